/*
 * Gives the name ClassHandle to any Kotlin class reference, KClass of star.
 */
package reflect

typealias ClassHandle = kotlin.reflect.KClass<*>
