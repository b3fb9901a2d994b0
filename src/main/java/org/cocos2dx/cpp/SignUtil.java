/*
 * Hashes a canonical query string of the order fields, with a fixed suffix added, to form the
 * recharge sign.
 */
package org.cocos2dx.cpp;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SignUtil {
	public static String EncoderByMd5(String data)
			throws NoSuchAlgorithmException {

		MessageDigest.getInstance("MD5");
		// Adds a colon and a fixed suffix before hashing.
		String tempStr = data + ":SIGN_SECRET_PLACEHOLDER";

		return Md5Util.hexDigest(tempStr);

	}

	// Sorts the "key=value" pairs, joins them with '&' and hashes the result
	public static String getRechargeSign(Map<String, String> mparams)
			throws NoSuchAlgorithmException {

		StringBuffer SignParams = new StringBuffer();

		// The map is keyed by the whole "name=value" pair and sorted by that string, so {uid:7,
		// app_id:a1} gives app_id=a1&uid=7.
		Map<String, String> map = new TreeMap<String, String>();
		Iterator iter = mparams.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry element = (Map.Entry) iter.next();

			String keyString = (String) element.getKey();
			String valueString = (String) element.getValue();

			map.put(keyString + "=" + valueString, valueString);

		}

		Iterator<Map.Entry<String, String>> entries = map.entrySet().iterator();
		while (entries.hasNext()) {
			Map.Entry<String, String> entry = entries.next();

			SignParams.append(entry.getKey()).append("&");
		}

		// Drops the trailing '&'. With an empty map the length is 0, so deleteCharAt(-1) throws
		// StringIndexOutOfBoundsException.
		SignParams.deleteCharAt(SignParams.length() - 1);

		return EncoderByMd5(SignParams.toString());

	}
}
