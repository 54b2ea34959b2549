/*
 * The attributes of one member form a singly linked list through next, each holding its name and
 * bytes as given.
 */
package com.quarolia.map.gpscamera.pro;

import org.objectweb.asm.ByteVector;

/** A non-standard attribute: its name, raw content and the next one of the same member. */
public final class CustomAttribute {
    public final String name;
    public final byte[] content;
    public CustomAttribute next;

    public CustomAttribute(String name, byte[] content, CustomAttribute next) {
        this.name = name;
        this.content = content;
        this.next = next;
    }

    /** Writes the Signature attribute when signatureIndex is not 0. */
    public static void writeSignatureAttribute(ConstantPool constantPool, int accessFlags, int signatureIndex, ByteVector output) {
        // Index 0 means no signature, since constant pool entries start at 1.
        if (signatureIndex != 0) {
            // Class file layout: a two-byte name index, a four-byte length of 2, then the two-byte
            // signature index.
            output.putShort(constantPool.addUtf8("Signature")).putInt(2).putShort(signatureIndex);
        }
    }
}
