/*
 * Captures standard output while SimpleLogger logs once per level, and expects each line to be the
 * level, a space and the message, in call order.
 */
package log;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class SimpleLoggerTest {
	@Test
	public void logsEachLevel() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			SimpleLogger.info("m1");
			SimpleLogger.debug("m2");
			SimpleLogger.error("m3");
			SimpleLogger.warn("m4");
			SimpleLogger.fatal("m5");
			SimpleLogger.trace("m6");
		} finally {
			// Restored before asserting, so failures print to the real console.
			System.setOut(out);
		}
		// \\R matches any line break, so both Unix and Windows endings split correctly.
		String[] lines = buffer.toString().split("\\R");
		String[] levels = {"INFO", "DEBUG", "ERROR", "WARN", "FATAL", "TRACE"};
		assertEquals(levels.length, lines.length);
		for (int i = 0; i < levels.length; i++) {
			assertEquals(levels[i] + " m" + (i + 1), lines[i]);
		}
	}
}
