/*
 * Sink with an invariant T and no further members.
 */
package stream

interface Stream<T> : Sink<T>
