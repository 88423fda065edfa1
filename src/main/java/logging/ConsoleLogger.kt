/*
 * Logger at ERROR level that drops every message passed to log.
 */
package logging

class ConsoleLogger : Logger(LogLevel.ERROR) {

        override fun log(level: LogLevel, msg: String) { }
}
