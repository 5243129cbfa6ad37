/*
 * Tests the static cache helper's put, get, put-if-absent, delete and flush, each with a value of
 * 60 for the last argument. Every test uses its own key because entries live in state shared
 * across tests.
 */
package com.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class CacheUtilsTest {
	@Test
	public void putThenGet() {
		assertTrue(CacheUtils.put("cache.put", "v1", 60));
		assertEquals("v1", CacheUtils.get("cache.put"));
	}

	@Test
	public void putNotExistStoresOnlyWhenAbsent() {
		// Clears the key first so an entry left from an earlier run can't make the first
		// putNotExist fail.
		CacheUtils.delete("cache.add");
		assertTrue(CacheUtils.putNotExist("cache.add", "first", 60));
		assertFalse(CacheUtils.putNotExist("cache.add", "second", 60));
		assertEquals("first", CacheUtils.get("cache.add"));
	}

	@Test
	public void deleteRemovesKey() {
		CacheUtils.put("cache.delete", "v", 60);
		assertTrue(CacheUtils.delete("cache.delete"));
		assertFalse(CacheUtils.delete("cache.delete"));
		assertNull(CacheUtils.get("cache.delete"));
	}

	@Test
	public void flushEmptiesCache() {
		CacheUtils.put("cache.flush", "v", 60);
		// Unlike the other operations, flush is called on an instance; the test checks only that
		// this key is gone afterwards.
		assertTrue(new CacheUtils().flush());
		assertNull(CacheUtils.get("cache.flush"));
	}
}
