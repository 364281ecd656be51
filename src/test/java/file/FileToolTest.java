/*
 * Runs FileTool's two line readers on files in a temporary directory: lines come back trimmed, a
 * missing file gives an empty list, lines starting with the marker are dropped even when indented,
 * and repeated reads must not pile up open descriptors.
 */
package file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.management.UnixOperatingSystemMXBean;

public class FileToolTest {
	@TempDir
	Path dir;

	@Test
	public void readsLinesTrimmed() throws IOException {
		Path file = Files.write(dir.resolve("a.txt"), Arrays.asList("  first  ", "\tsecond"));
		assertEquals(Arrays.asList("first", "second"), new FileTool().readFileByLine(file.toString()));
		assertTrue(new FileTool().readFileByLine(dir.resolve("missing.txt").toString()).isEmpty());
	}

	@Test
	public void leavesOutCommentLines() throws IOException {
		Path file = Files.write(dir.resolve("b.txt"), Arrays.asList("# head", "key=1", "   # indented", " key=2 "));
		assertEquals(Arrays.asList("key=1", "key=2"), new FileTool().readFileByLineIgnoreDesc(file.toString(), "#"));
	}

	@Test
	public void closesTheFile() throws IOException {
		Path file = Files.write(dir.resolve("c.txt"), Arrays.asList("line"));
		// The cast only works where the platform bean is the Unix variant; otherwise it throws
		// ClassCastException.
		UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
		long open = os.getOpenFileDescriptorCount();
		for (int i = 0; i < 20; i++) {
			new FileTool().readFileByLine(file.toString());
			new FileTool().readFileByLineIgnoreDesc(file.toString(), "#");
		}
		// Forty reads that left their files open would raise the count by about forty, and the
		// margin of ten allows for unrelated descriptors.
		assertTrue(os.getOpenFileDescriptorCount() < open + 10);
	}
}
