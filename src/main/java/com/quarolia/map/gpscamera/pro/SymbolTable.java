/*
 * Builds a constant pool of UTF-8 entries, returning the existing index when a string has already
 * been added.
 */
package com.quarolia.map.gpscamera.pro;

import org.objectweb.asm.ByteVector;

import java.util.HashMap;
import java.util.Map;

/** A class file's constant pool entries (ASM keeps its SymbolTable package-private): each UTF-8 constant once, by index. */
public final class SymbolTable {
    public final Map<String, Integer> utf8Indexes = new HashMap<>();
    public final ByteVector constantPool = new ByteVector();
    // Index 0 is unused in a class file's constant pool.
    public int constantPoolCount = 1;

    public int addConstantUtf8(String value) {
        Integer index = utf8Indexes.get(value);
        if (index != null) {
            return index;
        }
        // Tag 1 marks a CONSTANT_Utf8 entry; putUTF8 then writes the string's length followed by
        // its bytes.
        constantPool.putByte(1).putUTF8(value);
        utf8Indexes.put(value, constantPoolCount);
        // Returns the current count and then increments it: the first new string gets 1, the next
        // new one gets 2.
        return constantPoolCount++;
    }
}
