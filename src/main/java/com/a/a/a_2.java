package com.a.a;

/**
 * Barcode formats.
 */
public enum a_2 {
	CODE_39
}
