// Stand-in for the AppLovin SDK (not served here): the SDK entry type; only its init listener type is used.
package com.applovin.sdk;

public final class AppLovinSdk {
    public interface SdkInitializationListener {
    }
}
