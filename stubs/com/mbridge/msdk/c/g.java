// Stand-in for the Mintegral SDK (not served here): an obfuscated settings type.
package com.mbridge.msdk.c;

public class g {
}
