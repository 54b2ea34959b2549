// Stand-in for the Google Mobile Ads SDK (not served here): the AdMob adapter, named only as the key of a request's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
