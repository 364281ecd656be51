/*
 * Parses a sample JSON reply into TXGPSJsonBean and checks one field at every nesting level, from
 * status and message down to the first POI entry.
 */
package json_tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

public class TXGPSJsonParseToolTest {
	@Test
	public void parsesReply() {
		// The values include Chinese text, so the parse must keep non-ASCII strings intact.
		String json = "{\"status\":0,\"message\":\"query ok\",\"result\":{"
				+ "\"address\":\"北京市东城区东长安街\",\"location\":{\"lat\":39.9,\"lng\":116.4},"
				+ "\"address_component\":{\"nation\":\"中国\",\"city\":\"北京市\",\"street\":\"东长安街\"},"
				+ "\"pois\":[{\"id\":\"1\",\"title\":\"天安门\",\"location\":{\"lat\":39.908,\"lng\":116.397},\"_distance\":12.5}]}}";
		TXGPSJsonBean bean = new TXGPSJsonParseTool().parseJson(json);
		assertEquals(0, bean.status);
		assertEquals("query ok", bean.message);
		assertEquals("北京市东城区东长安街", bean.result.address);
		assertEquals(Double.valueOf(116.4), bean.result.location.lng);
		assertEquals("北京市", bean.result.address_component.city);
		assertEquals("天安门", bean.result.pois.get(0).title);
		assertEquals(Double.valueOf(12.5), bean.result.pois.get(0)._distance);
	}

	@Test
	public void malformedGivesNull() {
		// Input cut off after a key must make parseJson return null instead of throwing.
		assertNull(new TXGPSJsonParseTool().parseJson("{\"status\":"));
	}
}
