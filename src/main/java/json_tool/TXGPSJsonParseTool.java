/*
 * Turns a JSON reply string into a TXGPSJsonBean with Gson; if parsing throws, it prints the stack
 * trace and returns null.
 */
package json_tool;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TXGPSJsonParseTool {
	/**
	 * 解析GPS反向地址解析API回复的JSON数据
	 * @param jsonStr 需要解析的JSON字符串
	 * @return TXGPSJsonBean 解析后的JSON数据指定格式，解析失败时返回null
	 */
	public TXGPSJsonBean parseJson(String jsonStr)
	{
		try
		{
			Gson gson = new Gson();
			Type type = new TypeToken<TXGPSJsonBean>(){}.getType();
			return gson.fromJson(jsonStr,type);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
}
