// Stand-in for the AppLovin SDK (not served here): the obfuscated listener set of its bundled player and its event type.
package com.applovin.exoplayer2.l;

public class p {
    public interface a {
        void invoke(Object listener);
    }
}
