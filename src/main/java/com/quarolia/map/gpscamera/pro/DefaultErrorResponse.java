package com.quarolia.map.gpscamera.pro;

public final class DefaultErrorResponse extends ApiResponse {

    public DefaultErrorResponse() {
        // Always carries code 10024, and every other field argument is null.
        super(Integer.valueOf(10024), null, null, null, null, null, 62, null);
    }
}
