package com.a.a;

/**
 * Thrown when a barcode is read but its check digit does not match.
 */
public final class d_2 extends Exception {

	private d_2() {
		super("checksum mismatch");
	}

	public static d_2 a() {
		return new d_2();
	}
}
