package com.quatavel.wxbuser.utils.aligntextview;

/**
 * Spreads a short label over the width of a number of Chinese characters, so labels of different
 * lengths line up: "姓名" over 4 becomes "姓　　名". ASCII characters count half a character.
 * No text gives empty text.
 */
public class Justified {
    private static final char EM_SPACE = '\u3000';
    private static final char EN_SPACE = '\u2002';

    public static CharSequence justifyString(String text, int width) {
        if (text == null) {
            return "";
        }
        if (text.length() < 2) {
            return text;
        }
        float used = 0;
        for (int i = 0; i < text.length(); i++) {
            used += text.charAt(i) < 0x80 ? 0.5f : 1f;
        }
        float free = width - used;
        if (free <= 0) {
            return text;
        }
        // The free width is shared between the gaps in half-character steps, the first gaps
        // taking the remainder.
        int gaps = text.length() - 1;
        int halves = Math.round(free * 2);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(text.charAt(i));
            if (i < gaps) {
                int gapHalves = halves / gaps + (i < halves % gaps ? 1 : 0);
                for (int j = 0; j < gapHalves / 2; j++) {
                    sb.append(EM_SPACE);
                }
                if (gapHalves % 2 == 1) {
                    sb.append(EN_SPACE);
                }
            }
        }
        return sb.toString();
    }
}
