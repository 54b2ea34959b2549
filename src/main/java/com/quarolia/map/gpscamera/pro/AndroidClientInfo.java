/*
 * Value object that carries device and build details as a CCT AndroidClientInfo; each getter
 * returns its field unchanged. equals and hashCode cover all twelve fields in the same order and
 * treat a null field as equal only to null, so instances can serve as hash keys. toString prints
 * every field.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.Nullable;

public final class AndroidClientInfo extends com.google.android.datatransport.cct.internal.AndroidClientInfo {
    /**
     * Every field may be null; equals, hashCode and toString each treat null as a value of its own
     * rather than failing.
     */
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    public final Integer sdkVersion;

    /**
     * Arguments arrive in a different order from the field declarations (sdkVersion first,
     * applicationBuild last), so callers must follow this parameter order, not the field list.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Getters return the stored values as they are, so a null passed to the constructor comes back
     * as null.
     */
    @Override // com.google.android.datatransport.cct.internal.AndroidClientInfo
    @Nullable
    public final String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override // com.google.android.datatransport.cct.internal.AndroidClientInfo
    @Nullable
    public final String getCountry() {
        return this.country;
    }

    @Override // com.google.android.datatransport.cct.internal.AndroidClientInfo
    @Nullable
    public final String getDevice() {
        return this.device;
    }

    @Override // com.google.android.datatransport.cct.internal.AndroidClientInfo
    @Nullable
    public final String getFingerprint() {
        return this.fingerprint;
    }

    @Override // com.google.android.datatransport.cct.internal.AndroidClientInfo
    @Nullable
    public final String getHardware() {
        return this.hardware;
    }

    @Override // com.google.android.datatransport.cct.internal.AndroidClientInfo
    @Nullable
    public final String getLocale() {
        return this.locale;
    }

    @Override // com.google.android.datatransport.cct.internal.AndroidClientInfo
    @Nullable
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Override // com.google.android.datatransport.cct.internal.AndroidClientInfo
    @Nullable
    public final String getMccMnc() {
        return this.mccMnc;
    }

    @Override // com.google.android.datatransport.cct.internal.AndroidClientInfo
    @Nullable
    public final String getModel() {
        return this.model;
    }

    @Override // com.google.android.datatransport.cct.internal.AndroidClientInfo
    @Nullable
    public final String getOsBuild() {
        return this.osBuild;
    }

    @Override // com.google.android.datatransport.cct.internal.AndroidClientInfo
    @Nullable
    public final String getProduct() {
        return this.product;
    }

    @Override // com.google.android.datatransport.cct.internal.AndroidClientInfo
    @Nullable
    public final Integer getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * Fields are printed in constructor order, and a null field appears as the text null.
     */
    public final String toString() {
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The identity shortcut skips the twelve field comparisons when an object is compared with
        // itself.
        if (obj == this) {
            return true;
        }
        // Any AndroidClientInfo can be equal to this one, because the comparison goes through getters.
        // Other implementations must compare the same way, or equality stops being symmetric.
        if (obj instanceof com.google.android.datatransport.cct.internal.AndroidClientInfo) {
            com.google.android.datatransport.cct.internal.AndroidClientInfo clientInfo = (com.google.android.datatransport.cct.internal.AndroidClientInfo) obj;
            Integer sdkVersion = this.sdkVersion;
            // Each step has the same null-safe shape: a null field matches only a null getter
            // result; otherwise Integer or String equals decides. The first mismatch drops out to
            // return false.
            if (sdkVersion != null ? sdkVersion.equals(clientInfo.getSdkVersion()) : clientInfo.getSdkVersion() == null) {
                String model = this.model;
                if (model != null ? model.equals(clientInfo.getModel()) : clientInfo.getModel() == null) {
                    String hardware = this.hardware;
                    if (hardware != null ? hardware.equals(clientInfo.getHardware()) : clientInfo.getHardware() == null) {
                        String device = this.device;
                        if (device != null ? device.equals(clientInfo.getDevice()) : clientInfo.getDevice() == null) {
                            String product = this.product;
                            if (product != null ? product.equals(clientInfo.getProduct()) : clientInfo.getProduct() == null) {
                                String osBuild = this.osBuild;
                                if (osBuild != null ? osBuild.equals(clientInfo.getOsBuild()) : clientInfo.getOsBuild() == null) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer != null ? manufacturer.equals(clientInfo.getManufacturer()) : clientInfo.getManufacturer() == null) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint != null ? fingerprint.equals(clientInfo.getFingerprint()) : clientInfo.getFingerprint() == null) {
                                            String locale = this.locale;
                                            if (locale != null ? locale.equals(clientInfo.getLocale()) : clientInfo.getLocale() == null) {
                                                String country = this.country;
                                                if (country != null ? country.equals(clientInfo.getCountry()) : clientInfo.getCountry() == null) {
                                                    String mccMnc = this.mccMnc;
                                                    if (mccMnc != null ? mccMnc.equals(clientInfo.getMccMnc()) : clientInfo.getMccMnc() == null) {
                                                        String applicationBuild = this.applicationBuild;
                                                        // The last field is written as explicit branches: a
                                                        // null applicationBuild needs a null getter result,
                                                        // and a non-null one needs an equal string. Any
                                                        // other case falls through to false.
                                                        if (applicationBuild == null) {
                                                            if (clientInfo.getApplicationBuild() == null) {
                                                                return true;
                                                            }
                                                        } else if (applicationBuild.equals(clientInfo.getApplicationBuild())) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first mismatching field, and also for null or any object that is not an
        // AndroidClientInfo, because instanceof is false for those.
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        // A null field contributes 0 to the hash, matching equals, which treats two nulls as
        // equal.
        int sdkVersionHash = sdkVersion == null ? 0 : sdkVersion.hashCode();
        String model = this.model;
        int modelHash = model == null ? 0 : model.hashCode();
        String hardware = this.hardware;
        int hardwareHash = hardware == null ? 0 : hardware.hashCode();
        String device = this.device;
        int deviceHash = device == null ? 0 : device.hashCode();
        String product = this.product;
        int productHash = product == null ? 0 : product.hashCode();
        String osBuild = this.osBuild;
        int osBuildHash = osBuild == null ? 0 : osBuild.hashCode();
        String manufacturer = this.manufacturer;
        int manufacturerHash = manufacturer == null ? 0 : manufacturer.hashCode();
        String fingerprint = this.fingerprint;
        int fingerprintHash = fingerprint == null ? 0 : fingerprint.hashCode();
        String locale = this.locale;
        int localeHash = locale == null ? 0 : locale.hashCode();
        String country = this.country;
        int countryHash = country == null ? 0 : country.hashCode();
        String mccMnc = this.mccMnc;
        int mccMncHash = mccMnc == null ? 0 : mccMnc.hashCode();
        String applicationBuild = this.applicationBuild;
        // Fields are folded in the same order equals checks them: XOR the running value with
        // 1000003 at the start and multiply by 1000003 before each next field's hash. For example,
        // sdkVersion 30 gives 30 ^ 1000003 = 1000029 before the first multiply. Overflow wraps
        // silently, as int arithmetic does. Another implementation that compares equal must hash
        // with this same formula, or hashed collections will see equal objects as different.
        return ((((((((((((((((((((((sdkVersionHash ^ 1000003) * 1000003) ^ modelHash) * 1000003) ^ hardwareHash) * 1000003) ^ deviceHash) * 1000003) ^ productHash) * 1000003) ^ osBuildHash) * 1000003) ^ manufacturerHash) * 1000003) ^ fingerprintHash) * 1000003) ^ localeHash) * 1000003) ^ countryHash) * 1000003) ^ mccMncHash) * 1000003) ^ (applicationBuild != null ? applicationBuild.hashCode() : 0);
    }
}
