/*
 * Serializes one class-file member entry into an ASM ByteVector. The constructor interns the name,
 * the descriptor and an optional signature in the shared constant pool. Callers then attach
 * annotation lists and a linked chain of custom attributes through the public fields. write emits
 * the two indices, an attribute count, and then each attribute, so it has to run after every field
 * is set.
 */
package com.quarolia.map.gpscamera.pro;

import org.objectweb.asm.ByteVector;

public final class AttributeWriter extends Attribute {
    public AnnotationList visibleAnnotations;
    public AnnotationList invisibleAnnotations;
    public AnnotationList visibleTypeAnnotations;
    public AnnotationList invisibleTypeAnnotations;
    public CustomAttribute customAttributes;
    public final ConstantPool constantPool;
    public final int nameIndex;
    public final int descriptorIndex;
    /**
     * Stays 0 when the constructor receives a null signature; write counts a signature attribute
     * only when this is nonzero.
     */
    public int signatureIndex;

    public AttributeWriter(ConstantPool constantPool, String str, String str2, String str3) {
        super(1, 0);
        this.constantPool = constantPool;
        this.nameIndex = constantPool.addUtf8(str);
        this.descriptorIndex = constantPool.addUtf8(str2);
        if (str3 != null) {
            this.signatureIndex = constantPool.addUtf8(str3);
        }
    }

    public final void write(ByteVector byteVector) {
        byteVector.putShort(this.nameIndex);
        byteVector.putShort(this.descriptorIndex);
        // The count starts at 1 for a signature and adds one per non-null annotation list and one
        // per node in the custom chain. For example, a signature, visible annotations only and two
        // custom attributes give 1 + 1 + 2 = 4. Any attribute added to the writing steps below
        // needs a matching increment here, or readers of the output will misparse it.
        int i = this.signatureIndex != 0 ? 1 : 0;
        if (this.visibleAnnotations != null) {
            i++;
        }
        if (this.invisibleAnnotations != null) {
            i++;
        }
        if (this.visibleTypeAnnotations != null) {
            i++;
        }
        if (this.invisibleTypeAnnotations != null) {
            i++;
        }
        CustomAttribute customAttribute = this.customAttributes;
        if (customAttribute != null) {
            int i2 = 0;
            while (customAttribute != null) {
                i2++;
                customAttribute = customAttribute.next;
            }
            i += i2;
        }
        byteVector.putShort(i);
        CustomAttribute.writeSignatureAttribute(this.constantPool, 0, this.signatureIndex, byteVector);
        AnnotationList.writeAnnotations(this.constantPool, this.visibleAnnotations, this.invisibleAnnotations, this.visibleTypeAnnotations, this.invisibleTypeAnnotations, byteVector);
        CustomAttribute customAttribute2 = this.customAttributes;
        if (customAttribute2 != null) {
            ConstantPool constantPool = this.constantPool;
            SymbolTable symbolTable = constantPool.symbolTable;
            // Each custom attribute goes out in chain order as a two-byte constant-pool index of
            // its name, a four-byte content length and the raw bytes. The name is interned through
            // addUtf8 at write time, not at construction.
            while (customAttribute2 != null) {
                byte[] bArr = customAttribute2.content;
                int length = bArr.length;
                byteVector.putShort(constantPool.addUtf8(customAttribute2.name));
                byteVector.putInt(length);
                byteVector.putByteArray(bArr, 0, length);
                customAttribute2 = customAttribute2.next;
            }
        }
    }
}
