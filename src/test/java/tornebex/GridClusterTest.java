/*
 * Checks GridCluster: touching cells merge, German defaults leave the result intact, an outline is
 * a closed ring of corner keys, and cluster returns outlines largest first, up to a count.
 */
package tornebex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

public class GridClusterTest {
	private final GridCluster grid = new GridCluster();

	/** 一个三格的L形聚类和约0.01之外的一个单格聚类 */
	private static ArrayList<Point> points() {
		// The fourth point lands in the first point's 0.001 cell, so the L counts three cells, not
		// four, and the far point forms its own cluster.
		return new ArrayList<Point>(Arrays.asList(
				new Point(116.4002F, 39.9002F), new Point(116.4012F, 39.9002F),
				new Point(116.4002F, 39.9012F), new Point(116.4004F, 39.9004F),
				new Point(116.4102F, 39.9102F)));
	}

	@Test
	public void splitsIntoTouchingCells() {
		List<Integer> sizes = new ArrayList<Integer>();
		for (HashSet<String> cluster : grid.gridClustering(points())) {
			sizes.add(cluster.size());
		}
		Collections.sort(sizes);
		assertEquals(Arrays.asList(1, 3), sizes);
	}

	@Test
	public void keysKeepDotsUnderCommaLocale() {
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals(2, grid.cluster(points(), 0).size());
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void outlineOfLIsClosedRing() {
		HashSet<String> l = new HashSet<String>(Arrays.asList("116.400 39.900", "116.401 39.900", "116.400 39.901"));
		List<String> ring = new ArrayList<String>(Arrays.asList(grid.marginLine(l)));
		// The closing key repeats the first one; dropping it and rotating to a known corner makes
		// the check independent of where the walk starts.
		assertEquals(ring.get(0), ring.remove(ring.size() - 1));
		Collections.rotate(ring, -ring.indexOf("116.400 39.900"));
		assertEquals(Arrays.asList("116.400 39.900", "116.400 39.901", "116.400 39.902", "116.401 39.902",
				"116.401 39.901", "116.402 39.901", "116.402 39.900", "116.401 39.900"), ring);
	}

	@Test
	public void keepsLargestClustersFirst() {
		List<String[]> top = grid.cluster(points(), 1);
		assertEquals(1, top.size());
		// Nine is the L's eight outline corners plus the closing repeat, and the single cell's
		// four corners plus one give five.
		assertEquals(9, top.get(0).length);
		List<String[]> all = grid.cluster(points(), 0);
		assertEquals(2, all.size());
		assertArrayEquals(top.get(0), all.get(0));
		assertEquals(5, all.get(1).length);
	}
}
