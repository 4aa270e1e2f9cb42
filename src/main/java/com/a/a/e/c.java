package com.a.a.e;

import com.a.a.d_2;
import com.a.a.e_2;
import com.a.a.f_2;

import java.util.Arrays;
import java.util.Map;

/**
 * Reads one row as CODE_39. The counters and result buffer belong to the instance and are reused
 * on every call, so one instance must not decode two rows at once.
 */
public final class c extends k {
	// bar/space width pattern of each character of the alphabet, in alphabet order
	static final int[] a = { 52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265,
			73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82,
			7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 148,
			168, 162, 138, 42 };
	// pattern of the '*' start/stop character
	static final int b = a[39];
	// whether the last character is a check digit
	private final boolean c;

	// whether the full ASCII escape sequences are decoded
	private final boolean d;
	private final StringBuilder e;
	private final int[] f;

	public c() {
		this(false);
	}

	public c(boolean usingCheckDigit) {
		this(usingCheckDigit, false);
	}

	public c(boolean usingCheckDigit, boolean extendedMode) {
		c = usingCheckDigit;
		d = extendedMode;
		e = new StringBuilder(20);
		f = new int[9];
	}

	/**
	 * Maps a 9-bit wide/narrow pattern to its character. A pattern outside the table throws
	 * instead of guessing.
	 */
	private static char a(int pattern) throws com.a.a.i {
		for (int i = 0; i < a.length; i++) {
			if (a[i] == pattern) {
				return "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%".charAt(i);
			}
		}
		throw com.a.a.i.a();
	}

	// Raises the narrow-width threshold until exactly three elements are wide; -1 if that fails
	private static int a(int[] counters) {
		int max = counters.length;
		int index = 0;
		int maxNarrowCounter = 0;
		while (true) {
			int minCounter = Integer.MAX_VALUE;
			for (int counter : counters) {
				// The threshold is the smallest width strictly above the previous one, so it rises
				// on every pass and the loop always ends.
				if (counter < minCounter && counter > maxNarrowCounter) {
					minCounter = counter;
				}
			}
			int wideCounters = 0;
			int pattern = 0;
			int totalWideCountersWidth = 0;
			for (int i = 0; i < max; i++) {
				int current = counters[i];
				if (current > minCounter) {
					// The first element goes in the highest bit of the 9-bit pattern.
					pattern |= 1 << max - 1 - i;
					wideCounters++;
					totalWideCountersWidth += current;
				}
			}
			if (wideCounters == 3) {
				// no single wide element may take half or more of the total wide width
				for (; index < max && wideCounters > 0; index++) {
					int current = counters[index];
					if (current > minCounter) {
						wideCounters--;
						if (current << 1 >= totalWideCountersWidth) {
							return -1;
						}
					}
				}
				return pattern;
			}
			// Fewer than three wide elements cannot be fixed by raising the threshold further.
			if (wideCounters <= 3) {
				return -1;
			}
			// More than three are wide, so the current minimum also counts as narrow on the next
			// pass.
			maxNarrowCounter = minCounter;
		}
	}

	/**
	 * Turns two-character escapes into full ASCII. For example "+A" gives 'a', "$A" gives code 1,
	 * "%F" gives ';' (70 - 11 = 59), "/A" gives '!' and "/Z" gives ':'.
	 */
	private static String a(CharSequence encoded)
			throws f_2 {
		int length = encoded.length();
		StringBuilder decoded = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			char c = encoded.charAt(i);
			if ((c == '+') || (c == '$') || (c == '%') || (c == '/')) {
				char next = i + 1 < length ? encoded.charAt(i + 1) : '\0';
				switch (c) {
				case '$':
					if ((next >= 'A') && (next <= 'Z')) {
						c = (char) (next - '@');
					} else {
						throw f_2.a();
					}
					break;
				case '%':
					if ((next >= 'A') && (next <= 'E')) {
						c = (char) (next - '&');
					} else if ((next >= 'F') && (next <= 'W')) {
						c = (char) (next - '\013');
					} else {
						throw f_2.a();
					}
					break;
				case '+':
					if ((next >= 'A') && (next <= 'Z')) {
						c = (char) (next + ' ');
					} else {
						throw f_2.a();
					}
					break;
				case '/':
					if ((next >= 'A') && (next <= 'O')) {
						c = (char) (next - ' ');
					} else if (next == 'Z') {
						c = ':';
					} else {
						throw f_2.a();
					}
					break;
				default:
					c = '\0';
					break;
				}
				// Skips the second character of the escape, which has already been consumed.
				i++;
			}
			decoded.append(c);
		}
		return decoded.toString();
	}

	/**
	 * Slides a 9-element window along the row until it holds the start pattern. It returns the
	 * pattern's first and end positions, or throws if none is found.
	 */
	private static int[] a(com.a.a.b.a_2 row, int[] counters)
			throws com.a.a.i {
		int end = row.a();
		int countersCount = counters.length;
		int start = row.c(0);
		int nextStart = start;
		boolean isWhite = false;
		int counterPosition = 0;
		for (int i = start; i < end; i++) {
			if (row.a(i) ^ isWhite) {
				counters[counterPosition]++;
			} else {
				int counterPositionIndex = countersCount - 1;
				if (counterPosition == counterPositionIndex) {
					// start pattern must be preceded by enough quiet zone
					if ((a(counters) == b)
							&& (row.a(
									Math.max(0, nextStart
											- (i - nextStart) / 2), nextStart, false))) {
						return new int[] { nextStart, i };
					}

					// Drops one bar and one space together, so the window always starts on a bar.
					nextStart += counters[0] + counters[1];
					int index = countersCount - 2;
					System.arraycopy(counters, 2, counters, 0, index);
					counters[index] = 0;
					counters[counterPositionIndex] = 0;
					// The element that ended this run becomes the new 8th counter.
					counterPosition--;
				} else {
					counterPosition++;
				}
				counters[counterPosition] = 1;
				isWhite ^= true;
			}
		}
		throw com.a.a.i.a();
	}

	@Override
	public com.a.a.m a(int rowNumber, com.a.a.b.a_2 row,
			Map<e_2, ?> hints) throws d_2,
			f_2, com.a.a.i {
		// Reset here because both buffers hold data from the previous call.
		int[] counters = f;
		Arrays.fill(counters, 0);
		StringBuilder result = e;
		result.setLength(0);

		int[] start = a(row, counters);
		int nextStart = row.c(start[1]);
		int end = row.a();

		do {
			a(row, nextStart, counters);
			int pattern = a(counters);
			if (pattern < 0) {
				throw com.a.a.i.a();
			}
			char decodedChar = a(pattern);
			result.append(decodedChar);
			int lastStart = nextStart;
			for (int counter : counters) {
				nextStart += counter;
			}
			nextStart = row.c(nextStart);

			if (decodedChar == '*') {
				// The stop character is not part of the content.
				result.setLength(result.length() - 1);

				int lastPatternSize = 0;
				for (int counter : counters) {
					lastPatternSize += counter;
				}
				int whiteSpaceAfterEnd = nextStart - lastStart
						- lastPatternSize;
				// After the stop pattern there must be white space of at least half its width,
				// unless the row ends there.
				if ((nextStart != end)
						&& ((whiteSpaceAfterEnd << 1) < lastPatternSize)) {
					throw com.a.a.i.a();
				}

				if (c) {
					int max = result.length() - 1;
					int total = 0;
					// The check digit is the sum of the data characters' indices mod 43, over the
					// alphabet without '*'. For example, "12" is followed by '3'.
					for (int i = 0; i < max; i++) {
						total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%"
								.indexOf(e.charAt(i));
					}
					if (result.charAt(max) != "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%"
							.charAt(total % 43)) {
						throw d_2.a();
					}

					result.setLength(max);
				}

				// Rejects a barcode that holds only start and stop, or only a check digit.
				if (result.length() == 0) {
					throw com.a.a.i.a();
				}

				String resultString;
				if (d) {
					resultString = a(result);
				} else {
					resultString = result.toString();
				}
				// Both result points are the centres of the start and stop patterns.
				float left = (start[1] + start[0]) / 2.0F;
				float right = lastStart + lastPatternSize / 2.0F;
				return new com.a.a.m(resultString, null, new com.a.a.o[] {
						new com.a.a.o(left, rowNumber),
						new com.a.a.o(right, rowNumber) },
						com.a.a.a_2.CODE_39);
			}
		} while (true);
	}
}
