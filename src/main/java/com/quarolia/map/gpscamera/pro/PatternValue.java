package com.quarolia.map.gpscamera.pro;

/**
 * An R8-renamed library type of the app whose library the code doesn't tell: the value a
 * parameter listener receives with its key ({@link DispatchRunnable} opcode 13).
 */
public interface PatternValue {
}
