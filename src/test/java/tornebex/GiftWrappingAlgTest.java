/*
 * Checks findConvexHull: the hull lists only corner points clockwise and repeats its first point
 * to close. It is found even when the first input lies inside, and tiny or null inputs come back
 * as given or as an empty list.
 */
package tornebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * A separate thread lets JUnit abandon a walk that never closes instead of waiting on it forever.
 */
@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
public class GiftWrappingAlgTest {
	private static List<Point> points(float... xy) {
		Point[] result = new Point[xy.length / 2];
		for (int i = 0; i < result.length; i++) {
			result[i] = new Point(xy[2 * i], xy[2 * i + 1]);
		}
		return Arrays.asList(result);
	}

	@Test
	public void hullOfSquareSkipsInnerAndEdgePoints() {
		List<Point> square = points(0, 0, 0, 4, 4, 4, 4, 0, 0, 0);
		// The centre (2,2) and the edge midpoint (2,0) must both be left out.
		assertEquals(square, new GiftWrappingAlg().findConvexHull(points(2, 2, 4, 0, 2, 0, 0, 0, 4, 4, 0, 4)));
		assertEquals(square, new GiftWrappingAlg().findConvexHull(points(4, 0, 0, 0, 4, 4, 0, 4, 0, 0)));
	}

	@Test
	public void walkStartsOnHullWhenFirstPointIsInside() {
		assertEquals(points(10, 0, 0, 10, 10, 10, 10, 0),
				new GiftWrappingAlg().findConvexHull(points(6, 6, 0, 10, 10, 0, 10, 10)));
	}

	@Test
	public void fewPointsComeBackAsGiven() {
		List<Point> two = points(1, 1, 2, 2);
		assertSame(two, new GiftWrappingAlg().findConvexHull(two));
		assertTrue(new GiftWrappingAlg().findConvexHull(null).isEmpty());
	}
}
