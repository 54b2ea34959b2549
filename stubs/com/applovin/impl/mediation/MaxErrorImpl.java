// Stand-in for the AppLovin SDK (not served here): a MAX error.
package com.applovin.impl.mediation;

public class MaxErrorImpl {
}
