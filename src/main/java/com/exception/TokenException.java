/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.exception;

public class TokenException extends RuntimeException {
	public TokenException(String message) {
		super(message);
	}
}
