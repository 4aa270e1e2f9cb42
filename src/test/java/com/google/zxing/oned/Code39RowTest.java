package com.google.zxing.oned;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The Code 39 row reader reads a row drawn from the published bar/space patterns. */
public class Code39RowTest {
    /** Code 39 patterns of the characters used: 9 elements from a bar on, 1 = wide. */
    private static final Map<Character, String> PATTERNS = new HashMap<>();

    static {
        PATTERNS.put('1', "100100001");
        PATTERNS.put('2', "001100001");
        PATTERNS.put('A', "100001001");
        PATTERNS.put('B', "001001001");
        PATTERNS.put('O', "100010010");
        PATTERNS.put('P', "001010010");
        PATTERNS.put('*', "010010100");
    }

    /** A row of bits: a quiet zone, each character (narrow 2 px, wide 5 px) with a narrow gap, a quiet zone. */
    private static BitArray row(String text) {
        StringBuilder bits = new StringBuilder("00000000000000000000");
        for (char character : text.toCharArray()) {
            String pattern = PATTERNS.get(character);
            for (int i = 0; i < 9; i++) {
                char bit = i % 2 == 0 ? '1' : '0';
                for (int w = pattern.charAt(i) == '1' ? 5 : 2; w > 0; w--) {
                    bits.append(bit);
                }
            }
            bits.append("00");
        }
        bits.append("00000000000000000000");
        BitArray row = new BitArray(bits.length());
        for (int i = 0; i < bits.length(); i++) {
            if (bits.charAt(i) == '1') {
                row.set(i);
            }
        }
        return row;
    }

    @Test
    public void readsTheTextWithAndWithoutCheckDigit() throws Exception {
        Result plain = new Code39Reader().decodeRow(7, row("*AB12*"), new HashMap<>());
        assertEquals("AB12", plain.getText());
        assertEquals(BarcodeFormat.CODE_39, plain.getBarcodeFormat());
        // A + B + 1 + 2 = 10 + 11 + 1 + 2 = 24, the value of 'O'
        assertEquals("AB12", new Code39Reader(true).decodeRow(7, row("*AB12O*"), new HashMap<>()).getText());
        assertThrows(ChecksumException.class, () -> new Code39Reader(true).decodeRow(7, row("*AB12P*"), new HashMap<>()));
    }

    @Test
    public void rowWithoutStartPatternIsNotFound() {
        assertThrows(NotFoundException.class, () -> new Code39Reader().decodeRow(7, row("AB12"), new HashMap<>()));
    }
}
