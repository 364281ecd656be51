/*
 * Prints each message as one standard-output line prefixed by its level word; all six level
 * methods share print.
 */
package log;

/**
 * 简单日志工具，每条日志以一行写到标准输出
 */
public class LogTool {
	private final String name;

	/**
	 * @param name 日志名称，为空时不输出
	 */
	public LogTool(String name) {
		this.name = name;
	}

	public void info(String msg) {
		print("INFO", msg);
	}

	public void debug(String msg) {
		print("DEBUG", msg);
	}

	public void error(String msg) {
		print("ERROR", msg);
	}

	public void warn(String msg) {
		print("WARN", msg);
	}

	public void fatal(String msg) {
		print("FATAL", msg);
	}

	public void trace(String msg) {
		print("TRACE", msg);
	}

	/**
	 * 每次调用时取System.out，调用方重定向后的输出也能跟随
	 */
	private void print(String level, String msg) {
		// An empty name drops the name and its space, giving for example "INFO msg".
		System.out.println(level + " " + (name.isEmpty() ? "" : name + " ") + msg);
	}
}
