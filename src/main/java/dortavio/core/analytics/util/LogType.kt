/*
 * Three severity levels a log entry can be tagged with.
 */
package dortavio.core.analytics.util

enum class LogType {
    DEBUG,
    ERROR,
    WTF
}
