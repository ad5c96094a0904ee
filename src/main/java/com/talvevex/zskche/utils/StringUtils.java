/*
 * Static helpers for splitting on whitespace, prefixing request paths with the service address,
 * null-safe text, joining lists, setting TextViews, clipboard copy and paste, and rounding to two
 * decimals.
 */
package com.talvevex.zskche.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class StringUtils {

	/**
	 * 将拼接字符串以空格形式分离以换行的新的字符串
	 *
	 * @return
	 */
	public static String SplitEmptytoStr(String str) {
		StringBuilder contextsnew = new StringBuilder();
		String[] arr = str.split("\\s+");// 注意哦，不是space而是\s,
		for (int i = 0; i < arr.length; i++) {
			if (i == arr.length - 1) {
				contextsnew.append(arr[i]);
			} else {
				contextsnew.append(arr[i] + "\n");
			}
		}
		return contextsnew.toString();
	}

	/**
	 * 添加服务器地址
	 *
	 * @param url
	 * @return
	 */
	public static String addServiceUrl(String url) {
		if (!url.contains("https://api.sample-host.example/")) {
			url = "https://api.sample-host.example/" + url;
		}
		Logger.d(url);
		return url;
	}

	/**
	 * 对于空字符串，返回“”
	 *
	 * @return
	 */
	public static String getStringText(String text) {
		try {
			if (TextUtils.isEmpty(text)) {
				text = "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			text = null;
		}
		return text;
	}

	/**
	 * list<String>转字符串
	 *
	 * @return
	 */
	public static String listToString(List<String> list) {
		if (list == null) {
			return null;
		}
		StringBuilder result = new StringBuilder();
		boolean first = true;
		//第一个前面不拼接","
		for (String string : list) {
			if (first) {
				first = false;
			} else {
				result.append(",");
			}
			result.append(string);
		}
		return result.toString();
	}

	/**
	 * 赋值textVIew
	 */
	public static void setStringText(TextView textView, String text) {
		if (!TextUtils.isEmpty(text) && !text.equals("")) {

			if (textView == null) {
				return;
			}
			textView.setText(text);
		}
	}

	/**
	 * 复制到剪切板
	 *
	 * @param str
	 */
	public static void CopyToCutAndPaste(Context mContext, String str) {
		ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
		// 将文本内容放到系统剪贴板里。
		cm.setText(str);
		ToastUtils.showString("成功复制到剪切板");
	}


	/**
	 * 读取剪切板内容
	 *
	 * @return
	 */
	public static String PasteContext(Context mContext) {
		// 得到剪贴板管理器
		ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
		try {
			String clipboardStr = cmb.getText().toString().trim();
			if (clipboardStr.isEmpty()) {
				ToastUtils.showString("剪切板上无内容");
				clipboardStr = "";
			}
			return clipboardStr;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}


	}

	/**
	 * 保留两位小数
	 *
	 * @param nums
	 * @return
	 */
	public static double filter2Point(double nums) {
		if(nums>0){
			// 固定用点作小数分隔符，保证能被Double.valueOf解析
			DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
			return Double.valueOf(df.format(nums));
		}else {
			return 0;
		}

	}
}
