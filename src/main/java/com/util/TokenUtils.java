/*
 * Creates random tokens and caches each under its account key with a lifetime of 604800 seconds,
 * that is seven days.
 */
package com.util;

import java.security.SecureRandom;

public class TokenUtils {
	private static int token_time = 604800;
	private static final SecureRandom RANDOM = new SecureRandom();
	public static String createToken(String account,String pass){
		long timestamp = System.currentTimeMillis();
		// random nonce keeps the token from being derivable from account, password and time
		String source = account+pass+timestamp+RANDOM.nextLong();
		return Md5Utils.md5(Md5Utils.md5(source));
	}
	public static boolean saveToken(String token,String account){
		Object tokenCache = CacheUtils.get(account);
		// An existing entry is overwritten with set; otherwise add stores the token.
		if(tokenCache!=null){
			return CacheUtils.put(account, token, token_time);
		}
		return CacheUtils.putNotExist(account,token,token_time);
	}
}
