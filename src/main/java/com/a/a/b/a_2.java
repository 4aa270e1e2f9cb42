package com.a.a.b;

/**
 * A row of bits, one per pixel of an image row: true for a dark pixel.
 */
public final class a_2 {
	private final boolean[] a;

	public a_2(int size) {
		a = new boolean[size];
	}

	// number of bits
	public int a() {
		return a.length;
	}

	public boolean a(int i) {
		return a[i];
	}

	// sets bit i
	public void b(int i) {
		a[i] = true;
	}

	// index of the first set bit at or after from, or the size if there is none
	public int c(int from) {
		int i = Math.max(0, from);
		while (i < a.length && !a[i]) {
			i++;
		}
		return i;
	}

	// whether every bit from start (inclusive) to end (exclusive) equals value
	public boolean a(int start, int end, boolean value) {
		for (int i = start; i < end; i++) {
			if (a[i] != value) {
				return false;
			}
		}
		return true;
	}
}
