// Stand-in for the AppLovin SDK (not served here): the bid token listener type.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
