package com.a.a.e;

import com.a.a.d_2;
import com.a.a.e_2;
import com.a.a.f_2;

import java.util.Arrays;
import java.util.Map;

/**
 * Base of the readers that decode one row of a one-dimensional barcode.
 */
public abstract class k {

	/**
	 * Decodes the barcode in one row. rowNumber is the row's y, used for the result points.
	 */
	public abstract com.a.a.m a(int rowNumber, com.a.a.b.a_2 row, Map<e_2, ?> hints)
			throws d_2, f_2, com.a.a.i;

	/**
	 * Fills counters with the widths of the next counters.length runs of equal bits, starting
	 * at start with whatever colour is there. Throws if start is past the row or the row ends
	 * before the last run has begun; a last run cut off by the row's end counts as it is.
	 */
	protected static void a(com.a.a.b.a_2 row, int start, int[] counters) throws com.a.a.i {
		Arrays.fill(counters, 0);
		int end = row.a();
		if (start >= end) {
			throw com.a.a.i.a();
		}
		boolean dark = row.a(start);
		int position = 0;
		for (int i = start; i < end; i++) {
			if (row.a(i) != dark) {
				position++;
				if (position == counters.length) {
					return;
				}
				dark = !dark;
			}
			counters[position]++;
		}
		if (position < counters.length - 1) {
			throw com.a.a.i.a();
		}
	}
}
