/*
 * Maps XML into plain Java objects with a pull parser, using reflection on the target class's
 * declared fields. Each start tag named itemElement creates a new instance, each tag whose name
 * matches a field copies its text into that field, and the closing itemElement tag adds the object
 * to the result. The String overload encodes the text as UTF-8 and passes it to the stream
 * version.
 */
package com.dorronex.sweetlover.utils;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * XML解析工具类，支持泛型
 */
public class XmlUtils {

	private final static String TAG = "XmlUtils";
	
	/**
	 * XML解析通过PULL方法，支持泛型
	 * @param xmlString xml字符串
	 * @param clasz 泛型类
	 * @param itemElement 具体xml元素tag
	 * @return 解析出的对象列表，类没有属性时为null
	 */
	public static <T> List<T> parseXmlToJavaBean(String xmlString, Class<T> clasz, String itemElement) {
		InputStream ins = stringToInputStream(xmlString);
		return XmlUtils.parseXmlToJavaBean(ins, clasz, itemElement);
	}
	
	/**
	 * XML解析通过PULL方法，支持泛型
	 * @param ins xml输入流
	 * @param clasz 泛型类
	 * @param itemElement 具体xml元素tag
	 * @return 解析出的对象列表，类没有属性时为null
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> parseXmlToJavaBean(InputStream ins, Class<T> clasz, String itemElement) {
		android.util.Log.v(TAG, "start parse xml");
		
		//初始化一个链表
		List<T> objList = new ArrayList<T>();
		//根据类动态获取所有元素tag
		ArrayList<String> eles = XmlUtils.getAllFieldName(clasz);
		
		android.util.Log.v(TAG, "get add elements===>>>"+eles);
		
		// Field names come only from clasz's own declared fields, not inherited ones; a class with
		// no fields gives null, not an empty list.
		if(eles == null || eles.size() == 0) {
			objList = null;;
		} else {
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(ins, "UTF-8"); //为Pull解释器设置要解析的XML数据
				int event = parser.getEventType(); //获得事件的类型
				
				Object currentObj = null;
				while(event != XmlPullParser.END_DOCUMENT) {
					switch (event) {
					case XmlPullParser.START_TAG: {
						String name = parser.getName();
						if (itemElement.equals(name)) {
							// newInstance needs an accessible no-argument constructor; if that
							// fails, the RuntimeException below is thrown.
							currentObj = clasz.newInstance();
						}
						
						if (currentObj != null && eles.contains(name)) {
							// nextText reads the element's text and moves to its end tag, so that
							// END_TAG never reaches the switch. The text is set as a String, so a
							// non-String field makes setFieldValue throw. For example, item "user"
							// with a field name turns <user><name>Ann</name></user> into one
							// object whose name is "Ann".
							XmlUtils.setFieldValue(currentObj, parser.getName(), parser.nextText());
						}
						break;
					}
						
					case XmlPullParser.END_TAG: {
						if (itemElement.equals(parser.getName())) {
							// An item is kept only once its tag closes; tags outside any item are
							// ignored because currentObj is null there.
							objList.add((T) currentObj);
							currentObj = null;
						}
						break;
					}
					}
					//捕获下一个事件
					event = parser.next();
				}
			} catch (Exception e) {
				android.util.Log.e(TAG, "parse xml exception" + e.getMessage());
				// Every parsing or reflection failure surfaces as an unchecked exception that
				// carries the original message.
				throw new RuntimeException("parse xml exception" + e.getMessage());
			}
		}
		
		
		
		return objList;
	}
	
	/**
	 * 向类对象设置属性值
	 * @param p 对象
	 * @param fieldName 属性名称
	 * @param value 要设置的缀
	 */
	public static void setFieldValue(Object p, String fieldName, Object value) {
		try {
			Field field = p.getClass().getDeclaredField(fieldName);
			field.setAccessible(true);
			field.set(p, value);
		} catch (Exception ex) {
			throw new RuntimeException();
		}
	}
	
	/**
	 * 获取类的所有属性名，没有属性时返回null
	 * @param p 类
	 * @return 属性名链表
	 */
	private static ArrayList<String> getAllFieldName(Class<?> p) {
		try {
			Field[] fs = p.getDeclaredFields();
			if (fs.length <= 0) {
				return null;
			}
			ArrayList<String> list = new ArrayList<String>();
			for(Field f : fs) {
				list.add(f.getName());
			}
			return list;
		} catch (Exception ex) {
			throw new RuntimeException();
		}
	}

	
	/**
	 * 将xml格式的String转换为InputStream,转换的时候，先编码为UTF-8
	 * @param str xml格式的String
	 */
	private static InputStream stringToInputStream(String str) {
		InputStream ins = null;
		try {
			// If UTF-8 is reported as unsupported, null is returned and handed on to the parser.
			ins = new ByteArrayInputStream(str.getBytes("UTF-8"));
		}catch(UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return ins;
	}
	
}
