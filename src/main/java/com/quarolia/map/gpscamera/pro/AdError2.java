package com.quarolia.map.gpscamera.pro;

// An ad error with no details (no ad to serve).
public class AdError2 {
    public static final AdError2 EMPTY = new AdError2();

    public AdError2() {
    }
}
