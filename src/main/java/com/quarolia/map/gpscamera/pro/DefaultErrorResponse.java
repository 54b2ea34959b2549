/*
 * A VungleError built with code 10024 and fixed remaining constructor arguments.
 */
package com.quarolia.map.gpscamera.pro;

import com.vungle.ads.VungleError;

public final class DefaultErrorResponse extends VungleError {

    public DefaultErrorResponse() {
        super(Integer.valueOf(10024), null, null, null, null, null, 62, null);
    }
}
