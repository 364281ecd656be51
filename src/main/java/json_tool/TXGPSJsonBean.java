/*
 * Models a reverse-geocoding JSON reply field for field, and TXGPSJsonParseTool fills it with a
 * default Gson. No naming policy or annotations map the names, so each field, including the
 * snake_case and leading-underscore ones, must match its JSON key exactly, or it silently stays
 * null or zero. The nested static classes mirror the nested JSON objects, and Location is reused
 * for every coordinate pair.
 */
package json_tool;

import java.util.List;

public class TXGPSJsonBean {
	/**
	 * A primitive int, so a reply without a status key reads as 0.
	 */
	public int status;
	public String message;
	public String request_id;
	public Result result;
    
	public static class Result {
		public String address;
		public Location location;
		public AddressComponent address_component;
		public AdInfo ad_info;
		public FormattedAddresses formatted_addresses;
		public AddressReference address_reference;
		public int poi_count;
		public List<POI> pois;
	}
	
	public static class Location {
		/**
		 * Boxed Double, so a missing coordinate stays null rather than becoming 0.
		 */
		public Double lat;
		public Double lng;
	}
	
	public static class AddressComponent {
		public String nation;
		public String province;
		public String city;
		public String district;
		public String street;
		public String street_number;
	}
	
	public static class AddressReference {
		public Area landmark_l2;
		public Area street_number;
		public Area street;
		public Area famous_area;
	}
	
	public static class Area {
		public String title;
		public Location location;
		public String _dir_desc;
		public Double _distance;
	}

	public static class POI {
		public String id;
		public String title;
		public Location location;
		public String address;
		public String category;
		public String _dir_desc;
		public Double _distance;
        public AdInfo ad_info;
	}
	
	public static class AdInfo {
		public String nation;
		public String province;
		public String city;
		public String district;
		public String adcode;
		public Location location;
		public String name;
	}
	
	public static class FormattedAddresses {
		public String recommend;
		public String rough;
	}
}
