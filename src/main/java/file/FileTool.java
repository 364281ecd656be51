/*
 * Reads a text file line by line into a list of trimmed strings, with a variant that drops lines
 * whose trimmed text begins with a given marker. Both methods close the reader on every exit
 * through try-with-resources. On a read error they print the stack trace and return the lines
 * collected before the error, which may be an empty list.
 */
package file;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class FileTool {
	/**
	 * 按行读取文件,将读取后的结果存入ArrayList<String>中
	 * @param filename 文件路径
	 * @return ArrayList<String> 文件内容
	 */
	public ArrayList<String> readFileByLine(String filename)
	{
		ArrayList<String> linelist = new ArrayList<String>();
		String line = null;
		try (FileReader reader = new FileReader(filename);
				BufferedReader br = new BufferedReader(reader)) {
			while((line = br.readLine()) != null)
			{
				linelist.add(line.trim());
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return linelist;
	}
	
	/**
	 * 按行读取文件内容，将读取后的结果存入ArrayList<String>中，忽略以<code>commentChar</code>
	 * 开头的行
	 * @param filename 文件路径
	 * @param commentChar 注释符号
	 * @return ArrayList<String> 读取内容
	 */
	public ArrayList<String> readFileByLineIgnoreDesc(String filename,String commentChar)
	{
		ArrayList<String> linelist = new ArrayList<String>();
		String line = null;
		try (FileReader reader = new FileReader(filename);
				BufferedReader br = new BufferedReader(reader)) {
			while((line = br.readLine()) != null)
			{
				// Trimming before the test means indented marker lines are skipped too.
				if(!line.trim().startsWith(commentChar))
					linelist.add(line.trim());
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return linelist;
	}
}
