// Stand-in for the AppLovin SDK (not served here): an obfuscated debugger list adapter; it holds no data.
package com.applovin.impl.mediation.debugger.ui.d;

public class d {
    public void notifyDataSetChanged() {
    }
}
