// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.media;

import java.util.Map;

public class dd {
    public static void a(Map map) {
    }
}
