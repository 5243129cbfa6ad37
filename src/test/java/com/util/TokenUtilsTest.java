/*
 * Checks that created tokens are 32 lowercase hex characters and differ between calls with
 * identical inputs, and that saveToken overwrites an existing cache entry.
 */
package com.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class TokenUtilsTest {
	@Test
	public void createTokenIsRandomDoubleMd5() {
		// Pins the MD5 helper to a fixed expected digest before checking token format.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc"));
		String token = TokenUtils.createToken("alice", "secret");
		assertTrue(token.matches("[0-9a-f]{32}"));
		assertNotEquals(token, TokenUtils.createToken("alice", "secret"));
	}

	@Test
	public void saveTokenStoresThenReplaces() {
		// Deleting first makes the first save hit an empty key and the second an occupied one.
		CacheUtils.delete("token.account");
		assertTrue(TokenUtils.saveToken("t1", "token.account"));
		assertEquals("t1", CacheUtils.get("token.account"));
		assertTrue(TokenUtils.saveToken("t2", "token.account"));
		assertEquals("t2", CacheUtils.get("token.account"));
	}
}
