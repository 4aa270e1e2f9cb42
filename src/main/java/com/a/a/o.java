package com.a.a;

/**
 * A point of a barcode in the image: x along the row, y the row number.
 */
public final class o {
	final float a;
	final float b;

	public o(float x, float y) {
		a = x;
		b = y;
	}
}
