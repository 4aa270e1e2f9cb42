package com.a.a;

/**
 * Thrown when a barcode is read but its content breaks the format's rules.
 */
public final class f_2 extends Exception {

	private f_2() {
		super("invalid barcode content");
	}

	public static f_2 a() {
		return new f_2();
	}
}
