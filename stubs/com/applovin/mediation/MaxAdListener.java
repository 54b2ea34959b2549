// Stand-in for the AppLovin SDK (not served here): the MAX ad listener type.
package com.applovin.mediation;

public interface MaxAdListener {
}
