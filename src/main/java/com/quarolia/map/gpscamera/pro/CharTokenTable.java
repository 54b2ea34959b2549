/*
 * Fills a lookup table indexed by character code once, when the class loads; the private
 * constructor keeps the class a pure holder.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * JSON lexer token class of each character below '~' (kotlinx-serialization's CharMappings.CHAR_TO_TOKEN,
 * which is not on the class path): 0 other, 1 string quote, 2 escape, 3 whitespace, 4 comma, 5 colon,
 * 6/7 begin/end object, 8/9 begin/end list, 127 invalid (control characters).
 */
public final class CharTokenTable {
    /**
     * Indices run from 0 to 125, so callers must range-check a character before indexing.
     */
    public static final byte[] TOKEN_CLASSES = new byte[126];

    static {
        // Every code up to the space starts as 127, so the whitespace lines below must come after
        // this loop to overwrite tab, newline, return and space.
        for (int i = 0; i <= 0x20; i++) {
            TOKEN_CLASSES[i] = Byte.MAX_VALUE;
        }
        TOKEN_CLASSES[0x09] = 3;
        TOKEN_CLASSES[0x0a] = 3;
        TOKEN_CLASSES[0x0d] = 3;
        TOKEN_CLASSES[0x20] = 3;
        TOKEN_CLASSES[','] = 4;
        TOKEN_CLASSES[':'] = 5;
        TOKEN_CLASSES['{'] = 6;
        TOKEN_CLASSES['}'] = 7;
        TOKEN_CLASSES['['] = 8;
        TOKEN_CLASSES[']'] = 9;
        TOKEN_CLASSES['"'] = 1;
        TOKEN_CLASSES['\\'] = 2;
    }

    private CharTokenTable() {
    }
}
