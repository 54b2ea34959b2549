// Stand-in for the AppLovin SDK (not served here): the obfuscated SDK logger; the stand-in SDK logs nothing.
package com.applovin.impl.sdk;

public class x {
    public void f(String tag, String message) {
    }

    public void g(String tag, String message) {
    }
}
