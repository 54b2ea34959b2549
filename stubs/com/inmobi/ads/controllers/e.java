// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;

import java.util.Map;

public class e {
    public static void j(e target, com.inmobi.media.vc vc) {
    }

    public static void n(e target, AdMetaInfo info) {
    }

    public static void o(e target) {
    }

    public static void p(e target, byte[] response) {
    }

    public static void q(e target, InMobiAdRequestStatus status) {
    }

    public static void r(e target, Map<Object, Object> map) {
    }
}
