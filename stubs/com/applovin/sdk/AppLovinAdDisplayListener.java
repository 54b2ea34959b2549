// Stand-in for the AppLovin SDK (not served here): the ad display listener type.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
}
