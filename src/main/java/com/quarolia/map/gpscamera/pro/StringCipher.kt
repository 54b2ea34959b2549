/*
 * A static decrypt entry point that takes encoded bytes and a key.
 */
package com.quarolia.map.gpscamera.pro

/** The string cipher's call site; hidden strings are left encoded here. */
object StringCipher {

    @JvmStatic
    fun decrypt(data: ByteArray, key: ByteArray): String = ""
}
