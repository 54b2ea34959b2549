/*
 * An IOException that carries an integer error code fixed at construction; the four constructors
 * mirror IOException's message and cause variants, each taking the code as its last parameter.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.Nullable;

import java.io.IOException;

public class ErrorCodeException extends IOException {
    public static final int DEFAULT_CODE;
    public final int errorCode;

    static {
        DEFAULT_CODE = 0;
    }

    public ErrorCodeException(int i) {
        this.errorCode = i;
    }

    public ErrorCodeException(@Nullable String str, int i) {
        super(str);
        this.errorCode = i;
    }

    public ErrorCodeException(@Nullable Throwable th, int i) {
        super(th);
        this.errorCode = i;
    }

    public ErrorCodeException(@Nullable String str, @Nullable Throwable th, int i) {
        super(str, th);
        this.errorCode = i;
    }
}
