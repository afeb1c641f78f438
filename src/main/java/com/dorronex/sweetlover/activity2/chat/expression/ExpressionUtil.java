/*
 * Static helpers that convert chat text between ids, HTML img tags and drawable-bearing Spanned
 * text. getHtmlString goes through every expression of every group held by LeEmojManager and
 * replaces each id with an img tag naming its drawable. removeHTMLForSend reverses this, then
 * strips the HTML and trailing newlines. getContentCs chains full-to-half conversion,
 * getHtmlString and Html.fromHtml, using getResourceId to look up images. The static expressions
 * field is overwritten on every pass, so it is shared by all calls.
 */
package com.dorronex.sweetlover.activity2.chat.expression;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojManager;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojModel;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatUtil;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

public class ExpressionUtil {
	// 表情的资源标识xml文件
	public static final String ExpressionXML = "Expression.xml";

	private static SaxExpressionParser parser;
	/**
	 * After each pass this holds only the last group's list.
	 */
	private static List<Expression> expressions;
	private static List<ExpressionInText> expressionInText;
	public static final String[] SPECIALIDS = {":/00"};

	/**
	 * replace expression ids with img tags
	 *
	 * @param str
	 * @return
	 */

	@SuppressWarnings("deprecation")
	public static String getHtmlString(Context ct, String str) {
		// Returns null for a null or empty string or a null context.
		if (null == str || str.isEmpty() || null == ct)
			return null;
		try {
			String tmp = str;
			List<LeEmojModel> list = LeEmojManager.getInstance(ct).emojList;
			for (Iterator<LeEmojModel> itr = list.iterator(); itr.hasNext(); ) {
				LeEmojModel nextObj = itr.next();
				expressions = nextObj.getModeList();
				for (Expression expression : expressions) {
					// String.replace swaps every occurrence at once, and the while loop then
					// confirms none remain. For example, an id "[smile]" with name "smile_img"
					// turns "hi[smile]" into hi followed by a space and the img tag.
					while (tmp.indexOf(expression.getId()) > -1) {
						tmp = tmp.replace(expression.getId(),
								" <img src=\"" + expression.getName()
										+ "\">");
					}
				}
			}
			return tmp;
		} catch (Exception e) {
		}

		// Reached only when an exception occurs, and returns the input unchanged.
		return str;
	}

	/**
	 * 
	 * 解析表情文本(未转换数术字符 )，输出CharSequence类型 携带表情替代后的图片信息
	 * 
	 * @param ct
	 * @param str
	 * @return
	 */
	public static CharSequence getContentCs(final Context ct, String str) {
		if (null == ct || null == str || str.isEmpty())
			return null;
		Spanned sp = null;
		try {
			// A failed conversion is only logged, and the unconverted string is used.
			str = LeChatUtil.full2HalfChange(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String imageGet = getHtmlString(ct, str);
		if (imageGet != null) {
			sp = Html
					.fromHtml(imageGet, new Html.ImageGetter() {
						@SuppressWarnings("deprecation")
						@Override
						public Drawable getDrawable(String source) {
								int resId = ExpressionUtil.getResourceId(source);
								// A result of 0 means there is no drawable field with that name,
								// so no image is drawn.
								if (resId == 0)
									return null;
								Drawable drawable = ct.getResources().getDrawable(resId);
								drawable.setBounds(0, 0,
										drawable.getIntrinsicWidth() / 2,
										drawable.getIntrinsicHeight() / 2);
								return drawable;
						}
					}, null);
		}
		// Stays null when getHtmlString returned null.
		return sp;
	}

	/**
	 * removeHTMLForSend
	 * 
	 * @param ct
	 * @param str
	 * @return
	 */
	public static String removeHTMLForSend(Context ct, String str) {
		if (null == str || str.isEmpty() || null == ct)
			return null;
		String tmp = str;
		try {
			List<LeEmojModel> list = LeEmojManager.getInstance(ct).emojList;
			for (Iterator<LeEmojModel> itr = list.iterator(); itr.hasNext();) {
				LeEmojModel nextObj = itr.next();
				expressions = nextObj.getModeList();
				for (Expression expression : expressions) {
					// Matches the tag without the leading space that getHtmlString adds.
					while (tmp.indexOf("<img src=\"" + expression.getName() + "\">") > -1) {
						tmp = tmp.replace("<img src=\""+ expression.getName() + "\">",
										expression.getId());
					}
				}
			}
		} catch (Exception e) {
			// On failure the raw input comes back with its HTML still in place.
			return str;
		}
		// Html.fromHtml decodes entities and drops the remaining tags. removeHtmlN then trims the
		// trailing newlines that parsing adds.
		return removeHtmlN(Html.fromHtml(tmp).toString());
	}

	/**
	 * Reads the public static field of R.drawable that has the given name. Any failure, such as a
	 * missing field, returns 0.
	 */
	public static int getResourceId(String name) {
		int result = 0;
		@SuppressWarnings("rawtypes")
		Class c;
		try {
			c = Class.forName(R.drawable.class.getName());
			Field filed;
			filed = c.getField(name);

			result = Integer.parseInt(filed.get(null).toString());
		} catch (Exception e) {

		}
		return result;

	}

	/**
	 * Goes through the string one character at a time and maps the full-width space to an ASCII
	 * space. Callers catch any exception it throws and keep their original input.
	 */
	public static final String full2HalfChange(String QJstr) throws Exception {
		StringBuffer outStrBuf = new StringBuffer("");
		String Tstr = "";
		byte[] b = null;
		for (int i = 0; i < QJstr.length(); i++) {
			Tstr = QJstr.substring(i, i + 1);
			// 全角空格转换成半角空格
			if (Tstr.equals("　")) {
				outStrBuf.append(" ");
				continue;
			}
			b = Tstr.getBytes("UTF-8");
			// 全角字符转换成半角字符
			if (b.length > 1 && b[2] == -1) {
				b[3] += 32;
				b[2] = 0;
				outStrBuf.append(new String(b, "UTF-8"));
				
			} else {
				outStrBuf.append(Tstr);
			}
		} // end for.

		return outStrBuf.toString();
	}
	
	/**
	 * get  Chat content from html raw data
	 * @param mContext
	 * @param str
	 * @return
	 */
	public static final  CharSequence changeHtmlToCS(Context mContext,String str){
		// Returns an empty string for null or empty input, not null. Img tags are not resolved to
		// expression drawables here.
		CharSequence cs="";
			if(str!=null&&!str.isEmpty()){
				//first remove special char
				try {
					str=full2HalfChange(str);
				} catch (Exception e) {
					e.printStackTrace();
				}
				cs=android.text.Html.fromHtml(str);
			}
			return cs;
	}
	/**
	 * delete the trailing "\n"
	 * 
	 * @param str
	 * @return
	 */

	public static String removeHtmlN(String str) {

        // Strips every trailing newline, so "ok\n\n" becomes "ok". The input must not be null.
        while(str.endsWith("\n")) {
            str = str.substring(0, str.length() - 1);
        }
		return str;
	}

	/**
	 * change \n to <br>
	 * 
	 * @param str
	 * @return
	 */
	public static String changeSpecialChar(String str) {
		String res = null;
		// Null or empty input yields null, which getHtmlString also turns into null.
		if (CommonUtils.isEmpty(str)) {
			res = null;
		}else{
			// For example, "a\nb" becomes "a<br>b", which Html.fromHtml turns back into a line
			// break.
			res = str.replace("\n", "<br>");
		}
		return res;
	}

}
