/*
 * Source subtype that redeclares hashCode with the same Int signature as Any.
 */
package stream

interface HashedValue<in T> : Source {
    override fun hashCode(): Int
}
