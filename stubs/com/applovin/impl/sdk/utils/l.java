// Stand-in for the AppLovin SDK (not served here): an obfuscated image helper; the stand-in SDK has no such work.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public class l {
    public static void e(Uri uri, ImageView imageView) {
    }

    public static void f(Uri uri, ImageView imageView) {
    }

    public static void g(com.applovin.impl.sdk.n sdk, Bitmap bitmap, ImageView imageView) {
    }
}
