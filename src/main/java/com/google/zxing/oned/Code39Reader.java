/*
 * Decodes one row of a Code 39 barcode into text. decodeRow locates the starting '*' with
 * findAsteriskPattern, then repeatedly records nine element widths, turns them into a nine-bit
 * narrow/wide pattern with toNarrowWidePattern and maps that to a character with patternToChar,
 * until a closing '*' appears. It then checks the quiet zone after the stop pattern, the optional
 * mod 43 check digit, and optionally expands full-ASCII pairs with decodeExtended. The counters
 * and decodeRowResult buffers belong to the instance and are reset at the start of each decodeRow,
 * so all calls on one instance share them.
 */
package com.google.zxing.oned;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;

import java.util.Arrays;
import java.util.Map;

public final class Code39Reader extends OneDReader {
	// bar/space width pattern of each character of the alphabet, in alphabet order
	static final int[] CHARACTER_ENCODINGS = { 52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265,
			73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82,
			7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 148,
			168, 162, 138, 42 };
	// pattern of the '*' start/stop character
	static final int ASTERISK_ENCODING = CHARACTER_ENCODINGS[39];
	// whether the last character is a check digit
	private final boolean usingCheckDigit;

	// whether the full ASCII escape sequences are decoded
	private final boolean extendedMode;
	/**
	 * Reused text buffer; its length is set to 0 on each decodeRow.
	 */
	private final StringBuilder decodeRowResult;
	/**
	 * Holds nine widths, one per element of a Code 39 character.
	 */
	private final int[] counters;

	public Code39Reader() {
		this(false);
	}

	public Code39Reader(boolean usingCheckDigit) {
		this(usingCheckDigit, false);
	}

	public Code39Reader(boolean usingCheckDigit, boolean extendedMode) {
		this.usingCheckDigit = usingCheckDigit;
		this.extendedMode = extendedMode;
		decodeRowResult = new StringBuilder(20);
		counters = new int[9];
	}

	/**
	 * Table index i maps to character i of the alphabet string, so index 39 is '*', which matches
	 * ASTERISK_ENCODING. A width pattern found in no table entry throws NotFoundException.
	 */
	private static char patternToChar(int pattern) throws NotFoundException {
		for (int i = 0; i < CHARACTER_ENCODINGS.length; i++) {
			if (CHARACTER_ENCODINGS[i] == pattern) {
				return "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%".charAt(i);
			}
		}
		throw NotFoundException.getNotFoundInstance();
	}

	// Raises the narrow-width threshold until exactly three elements are wide; -1 if that fails
	private static int toNarrowWidePattern(int[] counters) {
		int max = counters.length;
		int index = 0;
		int maxNarrowCounter = 0;
		// Each pass takes the smallest width above the last threshold. Elements wider than it
		// become 1 bits, and the first element is the most significant of the nine bits. For
		// example {1,1,3,1,3,1,1,3,1} gives a threshold of 1, three wide elements at indexes 2, 4
		// and 7, and pattern 64+16+2 = 82.
		while (true) {
			int minCounter = Integer.MAX_VALUE;
			for (int counter : counters) {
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
						// For example, wide widths 2, 2 and 6 total 10, and 6*2 = 12 is at least
						// 10, so the pattern is rejected.
						if (current << 1 >= totalWideCountersWidth) {
							return -1;
						}
					}
				}
				return pattern;
			}
			// This check also ends the loop: once no width exceeds the threshold, minCounter stays
			// MAX_VALUE, no element is wide and -1 is returned.
			if (wideCounters <= 3) {
				return -1;
			}
			// More than three wide elements, so those at the current minimum are treated as narrow
			// and the next pass retries.
			maxNarrowCounter = minCounter;
		}
	}

	/**
	 * Replaces each shift character ('$', '%', '+', '/') together with the letter after it by one
	 * character, and passes other characters through. Examples: "+A" gives 'a' (65+32), "$A" gives
	 * char 1, "/A" gives '!' (65-32) and "/Z" gives ':'. A shift with no following letter sees
	 * '\0', fails every range test and throws FormatException.
	 */
	private static String decodeExtended(CharSequence encoded)
			throws FormatException {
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
						throw FormatException.getFormatInstance();
					}
					break;
				case '%':
					if ((next >= 'A') && (next <= 'E')) {
						c = (char) (next - '&');
					} else if ((next >= 'F') && (next <= 'W')) {
						c = (char) (next - '\013');
					} else {
						throw FormatException.getFormatInstance();
					}
					break;
				case '+':
					if ((next >= 'A') && (next <= 'Z')) {
						c = (char) (next + ' ');
					} else {
						throw FormatException.getFormatInstance();
					}
					break;
				case '/':
					if ((next >= 'A') && (next <= 'O')) {
						c = (char) (next - ' ');
					} else if (next == 'Z') {
						c = ':';
					} else {
						throw FormatException.getFormatInstance();
					}
					break;
				default:
					c = '\0';
					break;
				}
				// Skips the letter just consumed by the shift pair.
				i++;
			}
			decoded.append(c);
		}
		return decoded.toString();
	}

	/**
	 * Slides a nine-element window along the row, starting at the first set bit and alternating
	 * bar and space widths. It returns the start and end offsets of the first window that reads as
	 * '*', and throws if the row ends first. The counters must be zero on entry.
	 */
	private static int[] findAsteriskPattern(BitArray row, int[] counters)
			throws NotFoundException {
		int end = row.getSize();
		int countersCount = counters.length;
		int start = row.getNextSet(0);
		int nextStart = start;
		boolean isWhite = false;
		int counterPosition = 0;
		for (int i = start; i < end; i++) {
			if (row.get(i) ^ isWhite) {
				counters[counterPosition]++;
			} else {
				int counterPositionIndex = countersCount - 1;
				if (counterPosition == counterPositionIndex) {
					// start pattern must be preceded by enough quiet zone
					if ((toNarrowWidePattern(counters) == ASTERISK_ENCODING)
							&& (row.isRange(
									Math.max(0, nextStart
											- (i - nextStart) / 2), nextStart, false))) {
						return new int[] { nextStart, i };
					}

					// No match, so the leading bar and space are dropped: their widths advance
					// nextStart, the other seven shift left by two, and scanning continues into
					// slot 7.
					nextStart += counters[0] + counters[1];
					int index = countersCount - 2;
					System.arraycopy(counters, 2, counters, 0, index);
					counters[index] = 0;
					counters[counterPositionIndex] = 0;
					counterPosition--;
				} else {
					counterPosition++;
				}
				// Each new element begins with width 1 for the pixel that started it.
				counters[counterPosition] = 1;
				isWhite ^= true;
			}
		}
		throw NotFoundException.getNotFoundInstance();
	}

	@Override
	public Result decodeRow(int rowNumber, BitArray row,
			Map<DecodeHintType, ?> hints) throws ChecksumException,
			FormatException, NotFoundException {
		int[] counters = this.counters;
		// Clears widths left over from a previous call, which findAsteriskPattern relies on.
		Arrays.fill(counters, 0);
		StringBuilder result = decodeRowResult;
		result.setLength(0);

		int[] start = findAsteriskPattern(row, counters);
		// Skips the white gap between the start pattern and the first data character.
		int nextStart = row.getNextSet(start[1]);
		int end = row.getSize();

		do {
			// Fills counters with the nine widths starting at nextStart, overwriting the previous
			// character's widths.
			recordPattern(row, nextStart, counters);
			int pattern = toNarrowWidePattern(counters);
			if (pattern < 0) {
				throw NotFoundException.getNotFoundInstance();
			}
			char decodedChar = patternToChar(pattern);
			result.append(decodedChar);
			// Kept for the quiet-zone check and the right result point.
			int lastStart = nextStart;
			for (int counter : counters) {
				nextStart += counter;
			}
			nextStart = row.getNextSet(nextStart);

			if (decodedChar == '*') {
				// The stop '*' is not part of the decoded text.
				result.setLength(result.length() - 1);

				int lastPatternSize = 0;
				for (int counter : counters) {
					lastPatternSize += counter;
				}
				int whiteSpaceAfterEnd = nextStart - lastStart
						- lastPatternSize;
				// When another bar follows, the gap must be at least half the stop pattern's
				// width: with a width of 40, a gap of 19 fails because 38 < 40. Reaching the row
				// end skips this test.
				if ((nextStart != end)
						&& ((whiteSpaceAfterEnd << 1) < lastPatternSize)) {
					throw NotFoundException.getNotFoundInstance();
				}

				if (usingCheckDigit) {
					// The check character is the last one; it must equal the alphabet character at
					// the sum of the others' indexes mod 43, for example "AB" gives 10+11 = 21, so
					// "ABL" passes.
					int max = result.length() - 1;
					int total = 0;
					for (int i = 0; i < max; i++) {
						total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%"
								.indexOf(decodeRowResult.charAt(i));
					}
					if (result.charAt(max) != "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%"
							.charAt(total % 43)) {
						throw ChecksumException.getChecksumInstance();
					}

					result.setLength(max);
				}

				// Rejects a barcode with no content, such as a start and stop with nothing between
				// them, or only a check digit.
				if (result.length() == 0) {
					throw NotFoundException.getNotFoundInstance();
				}

				String resultString;
				if (extendedMode) {
					resultString = decodeExtended(result);
				} else {
					resultString = result.toString();
				}
				// Left is the midpoint of the start pattern and right is the midpoint of the stop
				// pattern, both on this row.
				float left = (start[1] + start[0]) / 2.0F;
				float right = lastStart + lastPatternSize / 2.0F;
				return new Result(resultString, null, new ResultPoint[] {
						new ResultPoint(left, rowNumber),
						new ResultPoint(right, rowNumber) },
						BarcodeFormat.CODE_39);
			}
		} while (true);
	}
}
