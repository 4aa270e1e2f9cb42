package com.a.a;

/**
 * A decoded barcode: its text, raw bytes (may be null), the points where it was found and its
 * format.
 */
public final class m {
	final String a;
	final byte[] b;
	final o[] c;
	final a_2 d;

	public m(String text, byte[] rawBytes, o[] points, a_2 format) {
		a = text;
		b = rawBytes;
		c = points;
		d = format;
	}
}
