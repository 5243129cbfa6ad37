/*
 * Wraps one shared Memcached client, built once in the static initializer from the "memcache"
 * resource bundle, behind static store, add-if-absent, read and delete helpers. Each write returns
 * a future that getBooleanValue waits on for at most DEFAULT_TIMEOUT DEFAULT_TIMEUNIT, so a slow
 * or failed server yields false instead of blocking.
 */
package com.util;

import com.exception.TokenException;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import net.spy.memcached.MemcachedClient;

public class CacheUtils {
	/**
	 * Public and mutable, so changing it alters the wait for every later write.
	 */
	public static int DEFAULT_TIMEOUT = 1;
	public static TimeUnit DEFAULT_TIMEUNIT = TimeUnit.SECONDS;
	private static MemcachedClient memCachedClient;
	public static final ResourceBundle cachePropertise;
	static {
		cachePropertise = ResourceBundle.getBundle("memcache");
		try {
			// servers are listed as "host:port" entries separated by ';'
			String hosts = cachePropertise.getString("memcache");
			String s[] = hosts.split(";");
			List<InetSocketAddress> addresses = new ArrayList<InetSocketAddress>();
			for (int i = 0; i < s.length; i++) {
				String hp[] = s[i].split(":");
				// For "a:11211;b:11212" this adds two addresses; an entry without ':' throws, and
				// the catch rethrows that as TokenException.
				addresses.add(new InetSocketAddress(hp[0], Integer.parseInt(hp[1])));
			}
			memCachedClient = new MemcachedClient(addresses);
		} catch (Exception e) {
			e.printStackTrace();
			throw new TokenException("初始化memcahe时异常");
		}
	}
	
	public static boolean put(String key, Object object, int time){
		Future<Boolean> f = memCachedClient.set(key,time,object);
		return getBooleanValue(f);
	}
	public static boolean putNotExist(String key, Object object, int time){
		// Add stores only if the key is absent, so an existing key yields false.
		Future<Boolean> f = memCachedClient.add(key,time,object);
		return getBooleanValue(f);
	}
	public static Object get(String key){
		// Synchronous read; returns null when the key is missing or expired.
		return memCachedClient.get(key);
	}
	public static boolean delete(String key){
		Future<Boolean> f = memCachedClient.delete(key);
		return getBooleanValue(f);
	}
	public boolean flush(){
		Future<Boolean> f = memCachedClient.flush();
		return getBooleanValue(f);
	}
	private static boolean getBooleanValue(Future<Boolean> f) {
		try {
			return f.get(DEFAULT_TIMEOUT, DEFAULT_TIMEUNIT);
		} catch (Exception e) {
			// Cancels without interrupting a running operation.
			f.cancel(false);
			e.printStackTrace();
			return false;
		}
	}

	public static void main(String args[]) {
		put("10000","demovalue",2);
		Thread thread = new Thread(new Runnable(){
			@Override
			public void run() {
				System.out.println(get("10000"));
			}
		});

		try {
			// The entry's expiry is 2 seconds, so the read after this 2000 ms sleep may print
			// null.
			Thread.sleep(2000);
			thread.start();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
