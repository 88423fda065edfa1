/*
 * Subclasses supply log; debug and info pass their level to it without checking isLoggable, so any
 * filtering is left to the subclass.
 */
package logging

import timber.log.Timber

/**
 * Abstraction over a logger.
 */
abstract class Logger(val level: LogLevel) {

    /**
     * Compares enum order: a logger at INFO allows INFO and ERROR, but not DEBUG.
     */
    fun isLoggable(targetLevel: LogLevel) = level <= targetLevel

    fun debug(msg: String) = log(LogLevel.DEBUG, msg)

    fun info(msg: String) = log(LogLevel.INFO, msg)

    abstract fun log(level: LogLevel, msg: String)

    /**
     * The static calls forward to Timber.
     */
    companion object {
        fun count() = Timber.treeCount

        fun handlerCount() = Timber.treeCount

        fun debug(msg: String) = Timber.d(msg)

        fun error(msg: String) = Timber.e(msg)

        fun error(t: Throwable) = Timber.e(t)

        fun log(msg: String) = Timber.i(msg)
    }
}
