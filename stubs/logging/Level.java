// Stands in for a logging library's log levels.
package logging;

public enum Level {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
