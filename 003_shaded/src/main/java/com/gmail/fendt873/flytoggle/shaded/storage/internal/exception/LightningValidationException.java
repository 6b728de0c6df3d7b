/*
 * Runtime exception that prints each message line to standard error when built; the first
 * constructor also keeps the cause, and neither sets the exception message.
 */
package com.gmail.fendt873.flytoggle.shaded.storage.internal.exception;

public class LightningValidationException extends RuntimeException {
	private final long serialVersionUID = -7961367314553460325L;

	public LightningValidationException(final Throwable cause, final String... message) {
		super(cause);
		for (final String string : message) {
			System.err.println(string);
		}
	}

	public LightningValidationException(final String... message) {
		for (final String string : message) {
			System.err.println(string);
		}
	}
}
