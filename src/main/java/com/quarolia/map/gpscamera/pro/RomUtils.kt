/*
 * Tells vendor ROMs apart in two ways. isBrand matches a brand or manufacturer against one of the
 * lowercase brand lists. The other checks read system properties through systemProperty, which
 * calls android.os.SystemProperties.get by reflection.
 */
package com.quarolia.map.gpscamera.pro

import android.text.TextUtils

/** Which vendor ROM the device runs, from its brand and system properties. */
object RomUtils {
    val emuiBrands = arrayOf("huawei", "honor")
    val vivoBrands = arrayOf("vivo")
    val miuiBrands = arrayOf("xiaomi")
    val colorOsBrands = arrayOf("oppo", "realme", "oneplus")
    val letvBrands = arrayOf("leeco", "letv")
    val smartisanBrands = arrayOf("smartisan", "deltainno")
    val miFavorBrands = arrayOf("zte")
    val coolpadBrands = arrayOf("coolpad", "yulong")
    val lenovoBrands = arrayOf("lenovo")
    val flymeBrands = arrayOf("meizu")
    val appOpsBrands = arrayOf("360", "qiku")

    val colorOsPropKeys = arrayOf("ro.build.version.opporom", "ro.build.version.oplusrom.display")

    /** Read for Flyme's version. */
    val oppoPropKeys = arrayOf("ro.flyme.version.id", "ro.build.display.id")

    @JvmStatic
    fun isBrand(brand: String, manufacturer: String, brands: Array<String>): Boolean =
        brands.any { it == brand || it == manufacturer }

    @JvmStatic
    fun isMiui(): Boolean = !TextUtils.isEmpty(systemProperty("ro.miui.ui.version.name"))

    /** MIUI optimisation is on (the default), so MIUI's own permission editor applies. */
    @JvmStatic
    fun hasMiuiPermissionSupport(): Boolean = systemProperty("persist.sys.miui_optimization") != "false"

    /** HarmonyOS or MagicOS, whose notification policy page is the general list. */
    @JvmStatic
    fun hasNotificationPolicyRom(): Boolean =
        !TextUtils.isEmpty(systemProperty("hw_sc.build.platform.version")) ||
            !TextUtils.isEmpty(systemProperty("ro.build.version.magic"))

    /** A system property, or "" when unset or unreadable. */
    @JvmStatic
    fun systemProperty(key: String): String {
        if (key.isEmpty()) return ""
        return try {
            // A null result and any reflection failure both become "", so callers only need the
            // empty check.
            Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String? ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
