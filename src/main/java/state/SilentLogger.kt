package state

import logging.LogLevel
import logging.Logger

/** The injector's default logger: silent, at ERROR. */
class SilentLogger : Logger(LogLevel.ERROR) {

    fun isAt(level: LogLevel) = isLoggable(level)

    /**
     * Every message is dropped at any level; isAt still reports the level check.
     */
    override fun log(level: LogLevel, msg: String) {}
}
