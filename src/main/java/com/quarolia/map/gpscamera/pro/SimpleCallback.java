/*
 * Functional-style interface whose one method, execute, can be supplied as a lambda or a method
 * reference.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * 通用的回调接口，不带任何参数
 */
public interface SimpleCallback {
    void execute();
}
