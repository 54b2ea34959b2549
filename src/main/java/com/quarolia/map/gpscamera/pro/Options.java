/*
 * A mutable settings holder with public fields and no initializers. Unset booleans are false, the
 * cache size is zero and the references are null.
 */
package com.quarolia.map.gpscamera.pro;

/** Settings of the script runtime that {@link AppUtils#AppUtils(Options)} hands to a {@link RandomConfig}. */
public class Options {
    public String configPath;
    public boolean logExits;
    public boolean logScriptCalls;
    public boolean logScriptTypeCheckCalls;
    public boolean loadPlatformApis;
    public boolean prefetch;
    public boolean useRawKey;
    public String scriptStagingDirPath;
    public int initialJsmFragmentCacheSize;
    public boolean configureBlobPersistence;
    public Object programmingErrorTracker;
    public Object libraryLoader;
}
