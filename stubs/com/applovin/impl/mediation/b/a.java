// Stand-in for the AppLovin SDK (not served here): an obfuscated mediation type.
package com.applovin.impl.mediation.b;

public class a {
}
