/*
 * Stores annotations as singly linked chains of already-encoded bytes, one chain per attribute
 * kind. Each chain is emitted as one class-file attribute. writeAnnotations takes the four chain
 * heads and writes them in a fixed order: visible, invisible, visible type, invisible type. A null
 * head means that attribute is left out entirely.
 */
package com.quarolia.map.gpscamera.pro;

import org.objectweb.asm.ByteVector;

/** One annotation's encoded bytes and the next one of the same attribute (ASM keeps its AnnotationWriter package-private). */
public final class AnnotationList {
    public final byte[] content;
    /**
     * Links to the next encoded annotation of the same attribute; null ends the chain.
     */
    public AnnotationList next;

    public AnnotationList(byte[] content, AnnotationList next) {
        this.content = content;
        this.next = next;
    }

    /** Writes each non-null list as its Runtime[In]Visible[Type]Annotations attribute: name, length, count, annotations. */
    public static void writeAnnotations(ConstantPool constantPool, AnnotationList visible, AnnotationList invisible,
            AnnotationList visibleType, AnnotationList invisibleType, ByteVector output) {
        write(constantPool, "RuntimeVisibleAnnotations", visible, output);
        write(constantPool, "RuntimeInvisibleAnnotations", invisible, output);
        write(constantPool, "RuntimeVisibleTypeAnnotations", visibleType, output);
        write(constantPool, "RuntimeInvisibleTypeAnnotations", invisibleType, output);
    }

    private static void write(ConstantPool constantPool, String name, AnnotationList list, ByteVector output) {
        if (list == null) {
            return;
        }
        int count = 0;
        // Starts at 2 for the two-byte count that precedes the entries, because attribute_length
        // excludes the name index and the length field itself. Example: two annotations of 7 and 5
        // bytes give count 2 and length 14.
        int length = 2;
        for (AnnotationList a = list; a != null; a = a.next) {
            count++;
            length += a.content.length;
        }
        output.putShort(constantPool.addUtf8(name)).putInt(length).putShort(count);
        // A second pass copies the bytes in chain order, so the count and length above must be
        // known before any entry is written.
        for (AnnotationList a = list; a != null; a = a.next) {
            output.putByteArray(a.content, 0, a.content.length);
        }
    }
}
