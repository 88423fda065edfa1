/*
 * Emitter adds no members to Sink and only fixes T as covariant.
 */
package stream

interface Emitter<out T> : Sink<T>
