package com.a.a;

/**
 * Thrown when a row holds no barcode that can be read.
 */
public final class i extends Exception {

	private i() {
		super("barcode not found");
	}

	public static i a() {
		return new i();
	}
}
