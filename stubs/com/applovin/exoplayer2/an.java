// Stand-in for the AppLovin SDK (not served here): the obfuscated player type of its bundled player and its nested types.
package com.applovin.exoplayer2;

public class an {
    public static class a {
    }

    public interface b {
    }

    public static class c {
    }

    public static class e {
    }
}
