/*
 * Stateless static helpers for strings: a random port in a fixed range, masking with asterisks,
 * duration text from milliseconds, and MD5 hex digests. They also handle URL and UTF-8
 * conversions, digit-to-Chinese numerals, splitting on '|', numeric checks, file-name and suffix
 * extraction, and app name and version lookups through PackageManager. Failures are handled per
 * method: some return a fallback value and some throw.
 */
package com.hd.common.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("DefaultLocale")
public class StringUtils {

	/**
	 * 获取 4000-5000 之间的随机HTTP端口
	 * 
	 * @return
	 */
	public static int getRandomPortNum() {
		int min = 4000; // 最小
		int max = 5000; // 最大
		// Math.random() lies in [0, 1), so the product lies in [4000, 5001) and the int cast
		// truncates it to 4000..5000 inclusive.
		return (int) (Math.random() * (max - min + 1) + min);
	}

	/**
	 * 用星号*隐藏字符串中间的字符
	 *
	 * @param str
	 *            要隐藏的字符串
	 * @return
	 */
	public static String textReplaceWithStar(String str) {
		// Under 11 characters only the last character is starred, so abcd becomes abc*. A single
		// character or an empty string is returned unchanged.
		if (str.length() < 11) {
			if(str.length() <= 1){
				return str;
			}else {
				return str.substring(0,str.length()-1) + "*";
			}
		}else if(str.length() <= 14){
			// Stars each digit that has three digits right before it and four after it, so
			// 12345678901 becomes 123****8901.
			return str.replaceAll("(?<=[\\d]{3})\\d(?=[\\d]{4})", "*");
		}else {
			// Only a run of 18 digits is masked, with its middle ten digits replaced by four
			// stars; for example, 123456789012345678 becomes 1234****5678. Text with no such run
			// is unchanged.
			return str.replaceAll("(\\d{4})\\d{10}(\\d{4})", "$1****$2");
		}
	}

	public static String formatMs(long time) {
		int s = (int) (time / 1000);
		int ss = s % 60;
		int mm = s / 60 % 60;
		int hh = s / 3600;
		StringBuilder sb = new StringBuilder("");
		// Hours appear only when non-zero, and every shown field is two digits wide; for example,
		// 3,725,000 ms gives 01:02:05 and 65,000 ms gives 01:05.
		if (hh > 9) {
			sb.append(hh).append(":");
		} else if (hh > 0) {
			sb.append("0").append(hh).append(":");
		}
		if (mm > 9) {
			sb.append(mm).append(":");
		} else if (mm > 0) {
			sb.append("0").append(mm).append(":");
		} else {
			sb.append("00:");
		}

		if (ss > 9) {
			sb.append(ss);
		} else if (ss > 0) {
			sb.append("0").append(ss);
		} else {
			sb.append("00");
		}
		return sb.toString();
	}

	/**
	 * double转string
	 *
	 * @param pattern
	 *            要转成的样式
	 * @param value
	 *            double类型的值
	 * @return
	 */
	public static String doubleToString(double value, String pattern) {
		DecimalFormat format = new DecimalFormat(pattern);
		return format.format(value);
	}

	/**
	 * md5加密
	 *
	 * @param string
	 * @return
	 */
	public static String computeMD5(String string) {
		try {
			MessageDigest mDigester = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset. Each digest byte becomes two lowercase
			// hex characters, giving 32 characters in all.
			return bytesToHexString(mDigester.digest(string.getBytes()));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Turns array of bytes into string
	 *
	 * @param bytes
	 *            Array of bytes to convert to hex string
	 * @return Generated hex string
	 */
	private static String bytesToHexString(byte bytes[]) {
		StringBuffer hexString = new StringBuffer();

		for (int i = 0; i < bytes.length; i++) {
			// For a negative byte, %02x prints its unsigned value, so -1 gives ff rather than a
			// sign.
			hexString.append(String.format("%02x", bytes[i]));
		}

		return hexString.toString();
	}

	/**
	 * 用UTF-8编码中文
	 *
	 * @param str
	 * @return
	 */
	public static String urlEncodeChinese(String str) {
		try {
			Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]");
			Matcher m = p.matcher(str);

			// The matcher scans the original text while str is rewritten, and replaceAll swaps
			// every occurrence of the ideograph at once, so a repeat found later changes nothing.
			// Each ideograph becomes its UTF-8 bytes as %XX escapes.
			while (m.find()) {
				String mm = m.group();
				str = str.replaceAll(mm, URLEncoder.encode(mm, "UTF-8"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return str;
	}

	/**
	 * 用于获取网络资源的文件名
	 *
	 * @param path
	 * @return
	 */
	public static String getNameFromUrl(String path) {
		// Returns the text after the last slash, or the whole string when there is none, since
		// lastIndexOf then gives -1.
		return path.substring(path.lastIndexOf("/") + 1);
	}

	/**
	 * 转码
	 *
	 * @param data
	 * @return
	 */
	public static String of(byte... data) {
		if (data == null)
			throw new IllegalArgumentException("data == null");
		// The array is cloned before it is decoded as UTF-8.
		return new String(data.clone(), Charset.forName("utf-8"));
	}

	public static String encodeUrl(String url) {
		// Characters in the allow list, including % and the URL delimiters, are left as they are,
		// so existing escapes and URL structure survive. Others, such as spaces and non-ASCII
		// characters, are percent-encoded.
		return Uri.encode(url ,"-![.:/,%?&=]");
	}

	/**
	 * * Converts a millisecond number to a duration in the format hour:min:sec when
	 * hours != 0, min:sec otherwise.
	 *
	 * @param ms
	 * @return hour:min:sec
	 */
	public static String formatDuration(int ms) {
		int secs = ms / 1000;
		int hours = secs / 3600;
		secs = secs - (hours * 3600);
		int mins = secs / 60;
		secs = secs - (mins * 60);
		// Hours are dropped when zero, so 65,000 ms gives 01:05, while 3,725,000 ms gives 1:02:05
		// with an unpadded hour.
		if (hours == 0) {
			return String.format("%1$02d:%2$02d", mins, secs); // MM:SS
		}
		return String.format("%1$d:%2$02d:%3$02d", hours, mins, secs); // H:MM:SS
	}

	public static String numToUpper(int num) {
		String[] str = new String[10];
		str[0] = "0";
		str[1] = "一";
		str[2] = "二";
		str[3] = "三";
		str[4] = "四";
		str[5] = "五";
		str[6] = "六";
		str[7] = "七";
		str[8] = "八";
		str[9] = "九";
		// Each decimal digit is mapped separately and zero stays 0, so 305 becomes 三0五. A negative
		// number sends - to Integer.parseInt, which throws NumberFormatException.
		char[] c = String.valueOf(num).toCharArray();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < c.length; i++) {
			sb.append(str[Integer.parseInt("" + c[i])]);
		}
		return sb.toString();
	}

	public static ArrayList<String> verticalStringToArray(String text) {
		// String.split drops trailing empty strings, so a||b| gives a, an empty string and b.
		String[] array = text.split("\\|");
		ArrayList<String> stringList = new ArrayList<>();
		for (int i = 0; i < array.length; i++) {
			stringList.add(array[i]);
		}
		return stringList;
	}

	public static boolean verificationPrice(String s) {
		try {
			// Any text Double.valueOf accepts counts, including NaN, exponents and surrounding
			// whitespace. Null is caught and returns false.
			Double.valueOf(s);
			return true;
		} catch (Exception e) {
		}
		return false;
	}



	//获取app应用名称
	public static String getAppName(Application application) {
		try {

			PackageManager packageManager = application.getPackageManager();
			PackageInfo packageInfo;
			packageInfo = packageManager.getPackageInfo(application.getPackageName(), 0);
			// If the label is a literal rather than a resource, labelRes is 0 and getString
			// throws, which returns an empty string.
			int labelRes = packageInfo.applicationInfo.labelRes;
			return application.getResources().getString(labelRes);
		} catch (Exception e) {
			return "";
		}
	}

	//获取应用版本号
	public static int getAppVersionCode(Application application){
		// Stays 1 if the package lookup fails.
		int versionCode = 1;
		try {
			PackageManager packageManager = application.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(application.getPackageName(),0);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	//获取应用版本号Name
	public static String getAppVersionName(Application application){
		String versionName = "1.0";
		try {
			PackageManager packageManager = application.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(application.getPackageName(),0);
			// versionName can be null when the manifest sets none.
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * 将毫秒化为小时：分钟：秒
	 * @param duration
	 * @return
	 */
	public static String getFormatHMS(long duration) {
		duration /= 1000;
		// Hours are neither capped nor dropped; for example, 3,725,000 ms gives 01:02:05.
		return String.format("%02d:%02d:%02d", (int) (duration / 3600), (int) ((duration / 60) % 60), (int) (duration % 60));
	}

	//解析出文件名的后缀
	public static String analysisSuffix(String path) {
		String suffix = path;
		try {
			// With no dot, lastIndexOf gives -1 and the whole path is returned. A dot only in a
			// folder name yields text that still contains the slash.
			suffix = path.substring(path.lastIndexOf(".") + 1);
		}catch (Exception e){}
		return suffix;
	}

}
