/*
 * Format checks for 11-digit mobile numbers with an allowed three-digit prefix and for 15 to 19
 * digit bank card numbers verified by a Luhn checksum.
 */
package com.talvevex.zskche.utils;

import java.util.regex.Pattern;

public class RegularUtils {
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1(3\\d|4[5-9]|5[0-35-9]|6[2567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$");
    private static final Pattern BANK_CARD = Pattern.compile("^\\d{15,19}$");

    public static boolean isMobileExact(String mobile) {
        return mobile != null && MOBILE_EXACT.matcher(mobile).matches();
    }

    public static boolean checkBankCard(String card) {
        if (card == null || !BANK_CARD.matcher(card).matches()) return false;
        int sum = 0;
        for (int i = card.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = card.charAt(i) - '0';
            // Luhn step: every second digit from the right is doubled and 9 subtracted when above
            // 9, so 7 becomes 14 then 5; the total must end in 0.
            if (n % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
