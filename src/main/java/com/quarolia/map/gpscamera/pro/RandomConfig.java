/*
 * The constructor copies each of its twelve arguments into a public final field of the same name
 * and does nothing else. No value is checked or defaulted here, so the fields hold exactly what
 * the caller passed.
 */
package com.quarolia.map.gpscamera.pro;

/** The script runtime's configuration, built from an {@link Options}. */
public final class RandomConfig {
    public final String configPath;
    public final boolean logExits;
    public final boolean logScriptCalls;
    public final boolean logScriptTypeCheckCalls;
    public final boolean loadPlatformApis;
    public final boolean prefetch;
    public final boolean useRawKey;
    public final String scriptStagingDirPath;
    /**
     * The size is stored as given, and neither zero nor a negative value is rejected here.
     */
    public final int initialJsmFragmentCacheSize;
    public final boolean configureBlobPersistence;
    /**
     * These two fields are typed Object, so any value, including null, is accepted, and users must
     * cast it.
     */
    public final Object programmingErrorTracker;
    public final Object libraryLoader;

    public RandomConfig(String configPath, boolean logExits, boolean logScriptCalls, boolean logScriptTypeCheckCalls,
            boolean loadPlatformApis, boolean prefetch, boolean useRawKey, String scriptStagingDirPath,
            int initialJsmFragmentCacheSize, boolean configureBlobPersistence, Object programmingErrorTracker,
            Object libraryLoader) {
        this.configPath = configPath;
        this.logExits = logExits;
        this.logScriptCalls = logScriptCalls;
        this.logScriptTypeCheckCalls = logScriptTypeCheckCalls;
        this.loadPlatformApis = loadPlatformApis;
        this.prefetch = prefetch;
        this.useRawKey = useRawKey;
        this.scriptStagingDirPath = scriptStagingDirPath;
        this.initialJsmFragmentCacheSize = initialJsmFragmentCacheSize;
        this.configureBlobPersistence = configureBlobPersistence;
        this.programmingErrorTracker = programmingErrorTracker;
        this.libraryLoader = libraryLoader;
    }
}
