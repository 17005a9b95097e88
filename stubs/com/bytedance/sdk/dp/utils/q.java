/*
 * Stand-in for the content SDK's count formatter (an obfuscated class of ByteDance's content SDK,
 * which no registry serves): below 10000 the count's digits, else tens of thousands with the given
 * number of decimals and a "w", e.g. a(12345, 2) is "1.23w".
 */
package com.bytedance.sdk.dp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class q {
    private q() {
    }

    public static String a(long count, int digits) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), digits, RoundingMode.DOWN).toPlainString() + "w";
    }
}
