/*
 * If MD5 is unavailable, the stack trace is printed and an empty string is returned.
 */
package org.cocos2dx.cpp;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

	// Returns the lowercase hex MD5 digest of the string
	public static String hexDigest(String str) {
		String result = new String();

		try {
			MessageDigest md = MessageDigest.getInstance("MD5");

			// getBytes uses the platform's default charset.
			md.update(str.getBytes());

			byte[] b = md.digest();

			int i;

			StringBuffer buf = new StringBuffer("");
			for (int offset = 0; offset < b.length; offset++) {
				i = b[offset];

				// Java bytes are signed, so 0xF3 reads as -13, and adding 256 gives 243, written
				// f3. Values below 16 get a leading zero, so 10 becomes 0a and every byte takes
				// two digits.
				if (i < 0) {
					i += 256;
				}
				if (i < 16) {
					buf.append("0");
				}

				buf.append(Integer.toHexString(i));
			}

			result = buf.toString();

		} catch (NoSuchAlgorithmException e) {

			e.printStackTrace();

		}
		return result;
	}

}
