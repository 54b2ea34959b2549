// Stand-in for the AppLovin SDK (not served here): an SDK error.
package com.applovin.impl.sdk;

public class AppLovinError {
}
