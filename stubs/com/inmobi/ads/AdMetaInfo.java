// Stand-in for the InMobi SDK (not served here): ad meta info.
package com.inmobi.ads;

public class AdMetaInfo {
}
