/*
 * Severity levels in ascending order; Logger.isLoggable compares them by declaration order.
 */
package logging

enum class LogLevel {
    DEBUG,
    INFO,
    ERROR,
}
