package logging

/**
 * Abstraction over a logger.
 */
abstract class Logger(val level: LogLevel) {

    /**
     * True when targetLevel is at or above this logger's level, e.g. INFO logger accepts ERROR.
     */
    fun isLoggable(targetLevel: LogLevel) = level <= targetLevel

    /**
     * Calls log without checking isLoggable first.
     */
    fun debug(msg: String) = log(LogLevel.DEBUG, msg)

    fun info(msg: String) = log(LogLevel.INFO, msg)

    abstract fun log(level: LogLevel, msg: String)

}
