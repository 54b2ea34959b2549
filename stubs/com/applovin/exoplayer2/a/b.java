// Stand-in for the AppLovin SDK (not served here): the obfuscated analytics listener type of its bundled player.
package com.applovin.exoplayer2.a;

public interface b {
    final class a {
    }
}
