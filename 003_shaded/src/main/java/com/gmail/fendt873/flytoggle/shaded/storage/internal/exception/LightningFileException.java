/*
 * Runtime exception that prints each given message line to standard error; none of them becomes
 * the exception's own message.
 */
package com.gmail.fendt873.flytoggle.shaded.storage.internal.exception;

public class LightningFileException extends RuntimeException {
  private static final long serialVersionUID = 781871632995757470L;

  public LightningFileException(String... message) {
	for (String string : message) {
	  System.err.println(string);
	}
  }
}
