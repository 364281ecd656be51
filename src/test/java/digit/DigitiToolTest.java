/*
 * Checks DigitiTool rounding and formatting to two decimals, and also rounding under a default
 * locale that writes decimal commas.
 */
package digit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

public class DigitiToolTest {
	@Test
	public void roundsAndFormats() {
		assertEquals(Double.valueOf(3.14), DigitiTool.roundNumber(3.14159, 2));
		assertEquals("2.72", DigitiTool.formatNumber(2.71828, 2));
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals(Double.valueOf(3.14), DigitiTool.roundNumber(3.14159, 2));
		} finally {
			// Restored in finally so a failure cannot leak the German default.
			Locale.setDefault(locale);
		}
	}
}
