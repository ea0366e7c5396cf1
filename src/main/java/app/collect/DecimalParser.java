/*
 * Parses decimal strings into BigDecimal. It rejects inputs longer than 10000 characters and
 * results whose scale magnitude reaches 10000.
 */
package app.collect;

import java.math.BigDecimal;

public final class DecimalParser {
    public static BigDecimal parse(String input) {
        checkLength(input);
        BigDecimal result = new BigDecimal(input);
        // Widening to long keeps the absolute value of Integer.MIN_VALUE positive. For example,
        // 1E+20000 has scale -20000 and is rejected.
        if (Math.abs((long) result.scale()) < 10000) {
            return result;
        }
        throw new NumberFormatException(new StringBuilder(26).append("Number has unsupported scale: ").append(input).toString());
    }

    public static void checkLength(String input) {
        if (input.length() > 10000) {
            throw new NumberFormatException(new StringBuilder(33).append("Number string too large: ").append(input.substring(0, 30)).append("...").toString());
        }
    }
}
