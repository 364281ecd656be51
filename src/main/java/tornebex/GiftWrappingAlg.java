/*
 * Computes a convex hull by gift wrapping. It starts at the point from getExtremePoint and
 * repeatedly picks the next vertex by the sign from findTurn, breaking collinear ties with dist,
 * until it is back at the start. The returned list repeats the start point at its end. Lists of
 * fewer than three points come back as given, and null gives an empty list.
 */
package tornebex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftWrappingAlg{
	
	private static final Float ZERO = 0F;

	public List<Point> findConvexHull(final List<Point> vertices) {
		if (vertices == null)
			return Collections.emptyList();

		if (vertices.size() < 3)
			return vertices;

		final List<Point> points = new ArrayList<Point>(vertices);

		final List<Point> hull = new ArrayList<Point>();
		
		// Starts from the lowest point, the leftmost of those equally low, which lies on the hull.
		Point pointOnHull = getExtremePoint(points, true);
		System.out.println("first hull point:" + pointOnHull.toString());
		
		Point endpoint = null;
		while(true) {
			hull.add(pointOnHull);
			endpoint = points.get(0);
			for (Point r: points) {
				int turn = findTurn(pointOnHull, endpoint, r);
				// The candidate is replaced when it is still the current point, when r lies
				// counter-clockwise of it, or when r is collinear and farther. After the pass no
				// point lies counter-clockwise, so the walk runs clockwise and skips collinear
				// middle points.
				if((endpoint.equals(pointOnHull)) || (turn == -1) ||
						((turn == 0) && (dist(pointOnHull, r) > dist(endpoint, pointOnHull)))) {
					
					endpoint = r;
				}
			}
			
			pointOnHull = endpoint;
			
			// hull is closed
			if (endpoint.equals(hull.get(0))) {
				break;
			}
		}
		hull.add(pointOnHull);
		
		return hull;
	}
	
	private Point getExtremePoint(List<Point> points, final boolean isok) {
		Point extreme = points.get(0);
		System.out.println("init point:" + extreme.toString());
		for (Point p: points) {
			if( (p.getY() < extreme.getY()) || ((p.getY() == extreme.getY()) && (p.getX() < extreme.getX()))) {
				extreme = p;
			}
		}
		return extreme;
	}
	
	/**
	 * Squared distance, used only to compare candidates, so no square root is taken.
	 */
	private double dist(final Point p, final Point q) {
		double dx = q.getX() - p.getX();
		double dy = q.getY() - p.getY();
		return dx * dx + dy * dy;
	}
	
	/**
	 * This is the sign of the cross product of p→q and p→r, negated: -1 means r is
	 * counter-clockwise and 0 means collinear. For example, p=(0,0), q=(1,0), r=(0,1) gives x1=1
	 * and x2=0, and ZERO.compareTo(1) returns -1.
	 */
	private static int findTurn(final Point p, final Point q, final Point r) {
		final float x1 = (q.getX() - p.getX()) * (r.getY() - p.getY());
		final float x2 = (r.getX() - p.getX()) * (q.getY() - p.getY());
		return ZERO.compareTo(x1 - x2);
	}
}
