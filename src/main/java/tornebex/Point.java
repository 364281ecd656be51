/*
 * Immutable float coordinate pair whose equals and hashCode go by coordinates alone.
 */
package tornebex;

/**
 * 平面上的点，x为经度，y为纬度
 */
public class Point {
	private final float x;
	private final float y;

	/**
	 * @param x 横坐标（经度）
	 * @param y 纵坐标（纬度）
	 */
	public Point(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	/**
	 * 坐标相同的两点相等，凸包以此判断是否闭合
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Point))
			return false;
		Point p = (Point) o;
		// Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, keeping equals
		// consistent with Float.hashCode.
		return Float.compare(x, p.x) == 0 && Float.compare(y, p.y) == 0;
	}

	@Override
	public int hashCode() {
		return 31 * Float.hashCode(x) + Float.hashCode(y);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
}
