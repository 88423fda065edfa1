package stream

/**
 * Receives values of T.
 */
interface Sink<out T>
