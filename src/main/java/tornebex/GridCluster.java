/*
 * Groups points into clusters on a 0.001-degree grid and traces each outline. cluster turns points
 * into "lng lat" text keys, which gridClustering flood-fills into clusters of edge-adjacent keys.
 * It then ranks the clusters by size with ObjectWithLength, keeps the first topNum, and has
 * marginLine walk each boundary into a ring of corner keys. All lookups are string matches, so the
 * neighbour helpers must rebuild the exact text that formatLngLat gave each cell.
 */
package tornebex;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Stack;

import log.SimpleLogger;

public class GridCluster {
	private static SimpleDateFormat new_df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public ArrayList<String[]> cluster(ArrayList<Point> points, int topNum) {
		/**
		 * 网格聚类
		 */
		ArrayList<HashSet<String>> all_clusters = gridClustering(points);
		System.out.println("array list size:" + all_clusters.size());
		/**
		 * 根据聚类结果，输出topNum个聚类结果
		 */
		ObjectWithLength[] owl = new ObjectWithLength[all_clusters.size()];
		for(int i = 0; i < owl.length; i++) {
			owl[i] = new ObjectWithLength(all_clusters.get(i).size(), all_clusters.get(i));
		}
		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
		Arrays.sort(owl);
		int top_num = 0;
		// A topNum of 0 keeps every cluster; otherwise the number found caps it. With 5 clusters,
		// topNum 3 gives 3 and topNum 10 gives 5.
		if(topNum == 0) {
			top_num = owl.length;
		}else{
			top_num = owl.length<topNum?owl.length:topNum;
		}
		ArrayList<HashSet<String>> clusters = new ArrayList<HashSet<String>>();
		for (int i = 0; i < top_num; i++) {
			SimpleLogger.info("Output cluster size:" + owl[i].size);
			clusters.add((HashSet<String>)owl[i].slave);
		}

		/**
		 * 输出边集
		 */
		SimpleLogger.info("Finding edges");
		ArrayList<String[]> polygons = new ArrayList<>();
		for(int i = 0; i < clusters.size(); i++) {
			HashSet<String> cluster = clusters.get(i);
			if (cluster.size() > 0){
				String[] margin = marginLine(cluster);
				if(null != margin) {
					polygons.add(margin);
				}
			}
		}
		return polygons;
	}
	
	/**
	 * 网格聚类，本函数用于将点集划分为多个聚类
	 * @param points 点集
	 * @return 聚类集合
	 */
	public ArrayList<HashSet<String>> gridClustering(ArrayList<Point> points) {
		// 点格式化成 经纬度字符串
		HashSet<String> highGPS = new HashSet<String>();
		for(Point p : points) {
			// getX is taken as longitude and getY as latitude; points that round to the same cell
			// collapse into one key.
			highGPS.add(formatLngLat(p.getX()) + " " + formatLngLat(p.getY()));
		}
		
		ArrayList<HashSet<String>> clusters = new ArrayList<HashSet<String>>();
		// Each pass seeds a new cluster from an arbitrary remaining key. A key is removed from
		// highGPS as soon as it is queued, so it joins exactly one cluster and is never queued
		// twice. Diagonal cells are not neighbours, so "116.400 39.900" and "116.401 39.901" on
		// their own form two clusters.
		while (!highGPS.isEmpty()) {
			// 取一种子点
			String seed = highGPS.iterator().next();
			
			// 建立集合存储生长点
			HashSet<String> cache = new HashSet<String>();
			
			// 种子点加入生长点集合
			highGPS.remove(seed);
			cache.add(seed);
			
			HashSet<String> cluster = new HashSet<String>();
			while (!cache.isEmpty()) {
				// 获得生长点
				String one  = cache.iterator().next();
				
				// 存储生长点
				cluster.add(one);
				// 集合内丢弃生长点
				cache.remove(one);
				
				// 获得邻域点
				String left  = left(one);
				if (highGPS.contains(left)) {
					highGPS.remove(left);
					cache.add(left);
				}
				
				String above = above(one);
				if (highGPS.contains(above)) {
					highGPS.remove(above);
					cache.add(above);
				}
				
				String right = right(one);
				if (highGPS.contains(right)) {
					highGPS.remove(right);
					cache.add(right);
				}
				
				String below = below(one);
				if (highGPS.contains(below)) {
					highGPS.remove(below);
					cache.add(below);
				}
			}
			clusters.add(cluster);
		}
		return clusters;
	}
	
	public String[] marginLine(HashSet<String> cluster) {
		// 收集聚类边界上的网格边
		HashSet<String> edges = new HashSet<String>();
		String[] nodes = cluster.toArray(new String[0]);
		// Each key is the lower-left corner of its cell. For each missing neighbour, the side they
		// share is added as a directed "from|to" edge, running up the left side, right along the
		// top, down the right side and left along the bottom. Sides between two cells of the
		// cluster are never added, so only the outline remains.
		for(String one : nodes) {
			String left  = left(one);
			String above = above(one);
			String right = right(one);
			String below = below(one);
			
			if (!cluster.contains(left)) {
				edges.add(one + "|" + above);
			}
			if (!cluster.contains(above)) {
				edges.add(above + "|" + right(above));
			}
			if (!cluster.contains(right)) {
				edges.add(right(above) + "|" + right);
			}
			if (!cluster.contains(below)) {
				edges.add(right + "|" + one);
			}
		}

        
        // 寻找经度最小的起始边
        double minLng = Double.MAX_VALUE;
        double minLat = Double.MAX_VALUE;
        String startEdge = null;
        
        Iterator<String> iter=edges.iterator();
        
        // The start edge is the one whose from-point has the smallest longitude; under the strict
        // comparison, a tie goes to whichever edge the set's iteration reaches first.
        while(iter.hasNext()){
    		String edge = iter.next();
    		String point = edge.split("\\|")[0];
    		String[] vals = point.split(" ");
    		
    		double lng = Double.valueOf(vals[0]);
    		double lat = Double.valueOf(vals[1]);
    		
    		if (lng < minLng) {
    			minLng = lng;
    			minLat = lat;
    			startEdge = edge;
    		}
    		
       }
        
		// 沿边界遍历区域边缘
		ArrayList<String> line = new ArrayList<String>();
		// A non-empty cluster always yields edges; an empty one would leave startEdge null here.
		line.add(startEdge.split("\\|")[0]);
		String endPoint = null;
		
		String currEdge = startEdge;
		
		// The walk follows edges head to tail, trying left, above, right and below in that order,
		// which picks the path where two loops meet at a corner. Used edges are removed, but the
		// start edge stays so the walk can reach it again and close the ring.
		while( true ){
			endPoint = currEdge.split("\\|")[1];//End point of current edge
			String left  = left(endPoint);
            
			String above = above(endPoint);
			
			String right = right(endPoint);
			
			String below = below(endPoint);
			
			if( edges.contains(endPoint + "|" + left) ) {
				currEdge = endPoint + "|" + left;
				edges.remove(endPoint + "|" + left);
			}else if( edges.contains(endPoint + "|" + above) ){
				currEdge = endPoint + "|" + above;
				edges.remove(endPoint + "|" + above);
			}else if( edges.contains(endPoint + "|" + right) ){
				currEdge = endPoint + "|" + right;
				edges.remove(endPoint + "|" + right);
			}else if( edges.contains(endPoint + "|" + below) ){
				currEdge = endPoint + "|" + below;
				edges.remove(endPoint + "|" + below);
			}else{
				break;
			}
			
			line.add(currEdge.split("\\|")[0]);
			if(currEdge.equals(startEdge)){//Close the ring
				break;
			}
		}

		// 去除边界上重复经过的回路
		Stack<String> tmp_data_stack = new Stack<String>();
		HashSet<String> tmp_data_hash = new HashSet<String>();
		// Cuts repeated loops out of the walk. When a point reappears before the end, the stack is
		// popped back to its first visit, and the final point, which repeats the start, is pushed.
		// For example, A,B,C,B,D,A leaves A,B,D,A.
		for( int i = 0; i < line.size(); i++ ){
			if(tmp_data_hash.contains(line.get(i))){
				if( i < line.size() - 1 ){
					while( !tmp_data_stack.isEmpty() ){
						if( !tmp_data_stack.peek().equals(line.get(i)) ){
							tmp_data_stack.pop();
						}else{
							break;
						}
					}
				}else{
					tmp_data_stack.push(line.get(i));
					tmp_data_hash.add(line.get(i));
				}
			}else{
				tmp_data_stack.push(line.get(i));
				tmp_data_hash.add(line.get(i));
			}
		}
		return tmp_data_stack.toArray(new String[0]);
	}
	
	public String left (String dot) {
		String[] vals = dot.split(" ");
		// Neighbour keys are rebuilt with formatLngLat so they match the keys in the set; for
		// example "116.400 39.900" gives "116.399 39.900".
		return formatLngLat(Double.valueOf(vals[0]) - 0.001D)  + " " + vals[1];
	}
	
	public String above (String dot) {
		String[] vals = dot.split(" ");
		return vals[0] + " " + formatLngLat(Double.valueOf(vals[1]) + 0.001D);
	}
	
	public String right (String dot) {
		String[] vals = dot.split(" ");
		return formatLngLat(Double.valueOf(vals[0]) + 0.001D) + " " + vals[1];
	}
	
	public String below (String dot) {
		String[] vals = dot.split(" ");
		return vals[0] + " " + formatLngLat(Double.valueOf(vals[1]) - 0.001D);
	}
	
	/**
	 * Locale.ROOT keeps '.' as the decimal mark, so keys split on the space and parse back with
	 * Double.valueOf under any default locale.
	 */
	public String formatLngLat (double lnglat) {
		return String.format(Locale.ROOT, "%.3f", lnglat);
	}
}
