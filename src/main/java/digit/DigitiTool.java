package digit;

import java.util.Locale;

public class DigitiTool {
	/**
	 * 将输入的java.lang.Double类型的数据按照指定的保留小数位保留小数
	 * @param inputDouble 需要格式化的数据
	 * @param roundNo 保留的小数位数
	 * @return java.lang.Double 格式化后的结果
	 */
	public static Double roundNumber(Double inputDouble, int roundNo) 
	{
		// Formatted in Locale.ROOT so Double.valueOf can read the text back under any default
		// locale; a null input returns the text "null" here, which Double.valueOf cannot parse.
		return Double.valueOf(String.format(Locale.ROOT, "%." + roundNo + "f",inputDouble));
	}
	
	/**
	 * 将输入的java.lang.Double类型的数据按照指定的保留小数位保留小数
	 * @param inputDouble 需要格式化的数据
	 * @param roundNo 保留的小数位数
	 * @return 格式化后的结果
	 */
	public static String formatNumber(Double inputDouble, int roundNo) 
	{
		return String.format("%." + roundNo + "f",inputDouble);
	}
}
