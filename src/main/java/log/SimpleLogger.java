/*
 * Static facade that forwards each of six log levels, with the message unchanged, to one shared
 * LogTool created when the class loads.
 */
package log;

public class SimpleLogger {

    /**
     * Final, so every static method below delegates to this same instance for the life of the
     * class.
     */
    private final static LogTool logTool = new LogTool("");

    public static void info(String msg) {
        logTool.info(msg);
    }

    public static void debug(String msg) {
        logTool.debug(msg);
    }

    public static void error(String msg) {
        logTool.error(msg);
    }

    public static void warn(String msg) {
        logTool.warn(msg);
    }

    public static void fatal(String msg) {
        logTool.fatal(msg);
    }

    public static void trace(String msg) {
        logTool.trace(msg);
    }

}
