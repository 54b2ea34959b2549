// Stand-in for the AppLovin SDK (not served here): an obfuscated type of its bundled player.
package com.applovin.exoplayer2;

public class v {
}
