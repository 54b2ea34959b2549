/*
 * toString wraps the name in angle brackets, so Symbol("DONE", 0) prints as <DONE>. The kind is
 * not shown.
 */
package com.quarolia.map.gpscamera.pro

/**
 * A named marker value, compared by identity (kotlinx.coroutines' internal Symbol, whose
 * constructor takes only the name; the app's callers also pass a kind number).
 */
class Symbol(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
