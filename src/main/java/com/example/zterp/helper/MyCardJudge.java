package com.example.zterp.helper;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *@Title  身份证号校验
 */
public class MyCardJudge {

    /**
     * 前17位的加权因子
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * 加权和除以11的余数对应的校验码
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * An 18-character mainland ID number: 17 digits, a birth date (positions 7-14, yyyyMMdd) that
     * exists and is not in the future, and the check character computed from the first 17 digits.
     * A lower-case x is accepted as X.
     */
    public static boolean IDCard(String idCard) {
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            return false;
        }
        String card = idCard.toUpperCase(Locale.ROOT);
        if (!card.matches("^\\d{17}[\\dX]$")) {
            return false;
        }
        if (!isDate(card.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == card.charAt(17);
    }

    /**
     * Strict yyyyMMdd from 1900 up to today, so "19900230" fails.
     */
    private static boolean isDate(String value) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date date = format.parse(value);
            return Integer.parseInt(value.substring(0, 4)) >= 1900 && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
