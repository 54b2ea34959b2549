/*
 * Each instance owns a fresh SymbolTable. addUtf8 returns the int the table assigns, which
 * CustomAttribute writes as an attribute name index.
 */
package com.quarolia.map.gpscamera.pro;

/** The constant pool a member writer adds its names to, over its SymbolTable. */
public final class ConstantPool {
    public final SymbolTable symbolTable = new SymbolTable();

    public int addUtf8(String value) {
        return symbolTable.addConstantUtf8(value);
    }
}
