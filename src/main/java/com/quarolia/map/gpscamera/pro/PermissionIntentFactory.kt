/*
 * Builds Android settings intents that take the user to the screen where a given permission can be
 * granted, alongside unrelated static helpers: a Glide encoder that writes a ByteBuffer to a file,
 * coroutine channel and linked-segment helpers, temperature, duration and date formatters, hash
 * smearing and argument checks. permissionSettingsIntent picks the screen for one permission, and
 * settingsIntentForPermissions calls it for single permissions or a few known groups. Most of its
 * branches try a specific settings action, check that something can resolve it, and fall back to
 * the app's own settings screen. allPermissionsGranted reads grants through the shared
 * permissionDelegate. The Symbol fields act as sentinels, and findSegment returns CLOSED when it
 * meets that value in a next link.
 */
package com.quarolia.map.gpscamera.pro

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.util.ByteBufferUtil
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.SortedSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Implements Glide's Encoder by writing a ByteBuffer's contents to the target file, reporting an
 * I/O failure as false rather than throwing.
 */
class PermissionIntentFactory : Encoder<Any> {

    /**
     * The Options argument is not read; the result depends only on whether ByteBufferUtil.toFile
     * completes without an IOException.
     */
    override fun encode(obj: Any, file: File, config: Options): Boolean {
        // The unchecked cast means a non-ByteBuffer object throws ClassCastException here, outside
        // the try, so it reaches the caller instead of becoming false.
        val buffer = obj as ByteBuffer
        return try {
            ByteBufferUtil.toFile(buffer, file)
            true
        } catch (e: IOException) {
            // Only IOException is turned into a false result; any other exception from the write
            // propagates.
            false
        }
    }

    companion object {
        /**
         * A mutable, nullable singleton slot that starts null; nothing in this class assigns it.
         */
        @JvmField
        var instance: PermissionIntentFactory? = null

        /**
         * Shared grant checker that allPermissionsGranted queries for each permission.
         */
        @JvmField
        val permissionDelegate = PermissionDelegate()

        /**
         * Sentinel stored in a segment's next link once the list is closed; findSegment compares
         * it by identity.
         */
        @JvmField
        val CLOSED = Symbol("CLOSED", 2)

        /**
         * One shared empty array, so callers that need an empty continuation array do not allocate
         * a new one each time.
         */
        @JvmField
        val EMPTY_ITEMS = emptyArray<Continuation<Unit>>()

        /**
         * Sentinel symbol, distinct by identity from CLOSED and PENDING.
         */
        @JvmField
        val NONE = Symbol("NONE", 2)

        /**
         * Sentinel symbol, distinct by identity from CLOSED and NONE.
         */
        @JvmField
        val PENDING = Symbol("PENDING", 2)

        /**
         * Shared encoder instance for callers that do not need their own.
         */
        @JvmField
        val defaultWriter = PermissionIntentFactory()

        // XORs the data in place with the repeating key and decodes the result as UTF-8
        @JvmStatic
        fun xorDecode(data: ByteArray, key: ByteArray): String {
            // The input array is overwritten in place, so the caller's bytes are changed after the
            // call. The key repeats: with a 3-byte key, data index 4 uses key[1]. If data is
            // non-empty and the key is empty, key[0] throws IndexOutOfBoundsException on the first
            // byte.
            var keyIndex = 0
            for (index in data.indices) {
                if (keyIndex >= key.size) {
                    keyIndex = 0
                }
                data[index] = (data[index].toInt() xor key[keyIndex].toInt()).toByte()
                keyIndex++
            }
            return String(data, StandardCharsets.UTF_8)
        }

        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            // The key is checked first, so when both are null the message reports the key.
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        @JvmStatic
        suspend fun <T> emitAll(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
            // A FailingCollector rethrows its stored error before the channel is read, so no
            // element is received.
            if (collector is FailingCollector) {
                throw collector.error
            }
            // Elements are taken one at a time through the channel iterator and emitted in order;
            // the loop ends when hasNext returns false because the channel has closed.
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                // On failure the channel is cancelled only when consume is true, and the original
                // throwable is rethrown either way.
                if (consume) {
                    // The channel is cancelled with the consumer's failure as its cause
                    channel.cancel(
                        e as? CancellationException
                            ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(e) }
                    )
                }
                throw e
            }
            // When consume is true, a normal end also cancels the channel, so the caller cannot
            // read it again.
            if (consume) {
                channel.cancel(null)
            }
        }

        // Walks the linked segments up to the given id, appending new segments as needed;
        // returns CLOSED if the list has been closed
        @JvmStatic
        fun findSegment(start: Segment, id: Long, createNewSegment: (Long, Segment) -> Segment): Any {
            // Both conditions keep the walk going: a segment below the target id, or one marked
            // removed even at or past the target. The returned segment can therefore have an id
            // larger than requested if removed segments were skipped.
            var current = start
            while (current.id < id || current.isRemoved()) {
                val updater = LinkedNode.nextUpdater
                // The next link is read through the shared atomic updater, because other threads
                // may append or close concurrently.
                val next = updater.get(current)
                if (next === CLOSED) {
                    return CLOSED
                }
                var nextSegment = next as Segment?
                if (nextSegment == null) {
                    // A missing next segment is created with id current.id + 1. For example,
                    // starting at id 3 with target 5 and no links, segments 4 and 5 are created
                    // and linked in turn, and segment 5 is returned.
                    nextSegment = createNewSegment.invoke(current.id + 1L, current) as Segment
                    var linked: Boolean
                    while (true) {
                        // The CAS succeeds only while the link is still null. If it fails and
                        // another thread has installed a link, the fresh segment is dropped and
                        // the outer loop re-reads that link. If it fails but the link still reads
                        // null, the CAS is retried.
                        if (updater.compareAndSet(current, null, nextSegment)) {
                            linked = true
                            break
                        }
                        if (updater.get(current) != null) {
                            linked = false
                            break
                        }
                    }
                    if (!linked) {
                        continue
                    }
                    // Once a successor is linked, a current segment that is marked removed gets
                    // remove() called on it.
                    if (current.isRemoved()) {
                        current.remove()
                    }
                }
                current = nextSegment
            }
            return current
        }

        @JvmStatic
        fun formatDuration(seconds: Long): String {
            // Example: 3725 seconds gives hours 1, minutes 2, seconds 5, formatted as "01:02:05";
            // 125 seconds stays below an hour and gives "02:05".
            val hours = seconds / 3600
            val minutes = (seconds % 3600) / 60
            val remainingSeconds = seconds % 60
            return if (seconds >= 3600L) {
                String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
            } else {
                String.format("%02d:%02d", minutes, remainingSeconds)
            }
        }

        @JvmStatic
        fun permissionSettingsIntent(context: Context, permission: String): Intent? {
            // The first branch whose permission matches decides the intent. A permission that
            // matches none reaches the final else, which asks for the app settings screen with
            // that one permission.
            var intent: Intent?
            if (PermissionUtils.isSamePermission(permission, "android.permission.POST_NOTIFICATIONS")) {
                intent = AppUtils.notificationSettingsIntent(context)
            } else if (PermissionUtils.isSamePermission(permission, "android.permission.SCHEDULE_EXACT_ALARM")) {
                // The exact-alarm screen is used only on S and later, with a package: URI so it
                // opens for this app, and only if something resolves it.
                if (!BuildVersion.isAtLeastS()) {
                    intent = SettingsIntents.appSettingsIntent(context, null)
                } else {
                    intent = Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
                    intent.data = PermissionUtils.packageUri(context)
                    if (!PermissionUtils.canResolve(context, intent)) {
                        intent = SettingsIntents.appSettingsIntent(context, null)
                    }
                }
            } else if (PermissionUtils.isSamePermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                // On R and later, the per-app all-files screen is tried first, then the general
                // all-files list without a package URI, then app settings.
                if (!BuildVersion.isAtLeastR()) {
                    intent = SettingsIntents.appSettingsIntent(context, null)
                } else {
                    intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                    intent.data = PermissionUtils.packageUri(context)
                    if (!PermissionUtils.canResolve(context, intent)) {
                        intent = Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION")
                    }
                    if (!PermissionUtils.canResolve(context, intent)) {
                        intent = SettingsIntents.appSettingsIntent(context, null)
                    }
                }
            } else if (PermissionUtils.isSamePermission(permission, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                if (!BuildVersion.isAtLeastO()) {
                    intent = SettingsIntents.appSettingsIntent(context, null)
                } else {
                    intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES")
                    intent.data = PermissionUtils.packageUri(context)
                    if (!PermissionUtils.canResolve(context, intent)) {
                        intent = SettingsIntents.appSettingsIntent(context, null)
                    }
                }
            } else if (PermissionUtils.isSamePermission(permission, "android.permission.PICTURE_IN_PICTURE")) {
                if (!BuildVersion.isAtLeastO()) {
                    intent = SettingsIntents.appSettingsIntent(context, null)
                } else {
                    intent = Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS")
                    intent.data = PermissionUtils.packageUri(context)
                    if (!PermissionUtils.canResolve(context, intent)) {
                        intent = SettingsIntents.appSettingsIntent(context, null)
                    }
                }
            } else if (PermissionUtils.isSamePermission(permission, "com.android.permission.GET_INSTALLED_APPS")) {
                // IntentUtils.mergeIntents combines the candidates, with app settings passed as
                // the later one; the app info intent is included only when
                // hasMiuiPermissionSupport is true.
                intent = if (RomUtils.isMiui()) {
                    IntentUtils.mergeIntents(
                        if (RomUtils.hasMiuiPermissionSupport()) SettingsIntents.appInfoIntent(context) else null,
                        SettingsIntents.appSettingsIntent(context, null)
                    )
                } else {
                    SettingsIntents.appSettingsIntent(context, null)
                }
            } else if (PermissionUtils.isSamePermission(permission, "android.permission.SYSTEM_ALERT_WINDOW")) {
                // From M onward, the platform overlay screen is used, except on R and later with
                // MIUI permission support, which uses the app info screen. The vendor-specific
                // branches below apply only to pre-M devices.
                if (BuildVersion.isAtLeastM()) {
                    if (BuildVersion.isAtLeastR() && RomUtils.isMiui() && RomUtils.hasMiuiPermissionSupport()) {
                        intent = IntentUtils.mergeIntents(SettingsIntents.appInfoIntent(context), SettingsIntents.appSettingsIntent(context, null))
                    } else {
                        intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                        intent.data = PermissionUtils.packageUri(context)
                        if (!PermissionUtils.canResolve(context, intent)) {
                            intent = SettingsIntents.appSettingsIntent(context, null)
                        }
                    }
                } else if (!TextUtils.isEmpty(RomUtils.systemProperty("ro.build.version.emui"))) {
                    var addViewMonitorIntent: Intent? = Intent().apply {
                        setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity")
                    }
                    var notificationManagerIntent: Intent? = Intent().apply {
                        setClassName("com.huawei.systemmanager", "com.huawei.notificationmanager.ui.NotificationManagmentActivity")
                    }
                    var launchIntentForPackage = context.packageManager.getLaunchIntentForPackage("com.huawei.systemmanager")
                    if (!PermissionUtils.canResolve(context, launchIntentForPackage)) {
                        launchIntentForPackage = null
                    }
                    val brand = Build.BRAND.lowercase(Locale.getDefault())
                    val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                    // The version string is read from a brand-specific system property. For the
                    // first brand list, a value such as "X_3.0.1" is split on "_" and its second
                    // part "3.0.1" is kept. Without an underscore, a recognised prefix is stripped
                    // with any following whitespace, and otherwise the whole value is used.
                    val romVersion: String? = if (RomUtils.isBrand(brand, manufacturer, RomUtils.emuiBrands)) {
                        val emuiVersion = RomUtils.systemProperty("ro.build.version.emui")
                        val split = emuiVersion.split("_".toRegex()).dropLastWhile { it.isEmpty() }
                        if (split.size > 1) {
                            split[1]
                        } else if (emuiVersion.contains("EmotionUI")) {
                            emuiVersion.replaceFirst("EmotionUI\\s*".toRegex(), "")
                        } else {
                            emuiVersion
                        }
                    } else if (RomUtils.isBrand(brand, manufacturer, RomUtils.vivoBrands)) {
                        RomUtils.systemProperty("ro.vivo.os.build.display.id")
                    } else if (RomUtils.isBrand(brand, manufacturer, RomUtils.miuiBrands)) {
                        RomUtils.systemProperty("ro.build.version.incremental")
                    } else if (RomUtils.isBrand(brand, manufacturer, RomUtils.colorOsBrands)) {
                        (0 until 2).asSequence()
                            .map { RomUtils.systemProperty(RomUtils.colorOsPropKeys[it]) }
                            .firstOrNull { !TextUtils.isEmpty(it) } ?: ""
                    } else if (RomUtils.isBrand(brand, manufacturer, RomUtils.letvBrands)) {
                        RomUtils.systemProperty("ro.letv.release.version")
                    } else if (RomUtils.isBrand(brand, manufacturer, RomUtils.smartisanBrands)) {
                        RomUtils.systemProperty("ro.build.uiversion")
                    } else if (RomUtils.isBrand(brand, manufacturer, RomUtils.miFavorBrands)) {
                        RomUtils.systemProperty("ro.build.MiFavor_version")
                    } else if (RomUtils.isBrand(brand, manufacturer, RomUtils.coolpadBrands)) {
                        RomUtils.systemProperty("ro.rom.version")
                    } else if (RomUtils.isBrand(brand, manufacturer, RomUtils.lenovoBrands)) {
                        RomUtils.systemProperty("ro.build.rom.id")
                    } else if (RomUtils.isBrand(brand, manufacturer, RomUtils.flymeBrands)) {
                        (0 until 2).asSequence()
                            .map { RomUtils.systemProperty(RomUtils.oppoPropKeys[it]) }
                            .firstOrNull { !TextUtils.isEmpty(it) } ?: ""
                    } else {
                        RomUtils.systemProperty("")
                    }
                    // EMUI 3.0 prefers the notification manager screen over the floating window monitor
                    if ((romVersion ?: "").startsWith("3.0")) {
                        if (!PermissionUtils.canResolve(context, notificationManagerIntent)) {
                            notificationManagerIntent = null
                        }
                        if (PermissionUtils.canResolve(context, addViewMonitorIntent)) {
                            notificationManagerIntent = IntentUtils.mergeIntents(notificationManagerIntent, addViewMonitorIntent)
                        }
                    } else {
                        // Outside 3.0, the floating-window monitor screen comes first and is
                        // merged with the notification manager screen only when that screen
                        // resolves.
                        if (!PermissionUtils.canResolve(context, addViewMonitorIntent)) {
                            addViewMonitorIntent = null
                        }
                        notificationManagerIntent = if (PermissionUtils.canResolve(context, notificationManagerIntent)) {
                            IntentUtils.mergeIntents(addViewMonitorIntent, notificationManagerIntent)
                        } else {
                            addViewMonitorIntent
                        }
                    }
                    // The vendor launch intent is merged in only when it resolves, and app
                    // settings is always passed as the last candidate.
                    intent = IntentUtils.mergeIntents(
                        if (PermissionUtils.canResolve(context, launchIntentForPackage)) IntentUtils.mergeIntents(notificationManagerIntent, launchIntentForPackage) else notificationManagerIntent,
                        SettingsIntents.appSettingsIntent(context, null)
                    )
                } else if (RomUtils.isMiui()) {
                    intent = IntentUtils.mergeIntents(
                        if (RomUtils.hasMiuiPermissionSupport()) SettingsIntents.appInfoIntent(context) else null,
                        SettingsIntents.appSettingsIntent(context, null)
                    )
                } else if ((0 until 2).any { !TextUtils.isEmpty(RomUtils.systemProperty(RomUtils.colorOsPropKeys[it])) }) {
                    // Taken when either of the two property keys is non-empty. Three vendor launch
                    // packages are tried in order, and the first that resolves is kept.
                    var permissionTopIntent: Intent? = Intent("com.oppo.safe.permission.PermissionTopActivity")
                    var launchIntentForPackage = context.packageManager.getLaunchIntentForPackage("com.oppo.safe")
                    if (!PermissionUtils.canResolve(context, launchIntentForPackage)) {
                        launchIntentForPackage = context.packageManager.getLaunchIntentForPackage("com.color.safecenter")
                        if (!PermissionUtils.canResolve(context, launchIntentForPackage)) {
                            launchIntentForPackage = context.packageManager.getLaunchIntentForPackage("com.oplus.safecenter")
                            if (!PermissionUtils.canResolve(context, launchIntentForPackage)) {
                                launchIntentForPackage = null
                            }
                        }
                    }
                    if (!PermissionUtils.canResolve(context, permissionTopIntent)) {
                        permissionTopIntent = null
                    }
                    intent = IntentUtils.mergeIntents(
                        if (PermissionUtils.canResolve(context, launchIntentForPackage)) IntentUtils.mergeIntents(permissionTopIntent, launchIntentForPackage) else permissionTopIntent,
                        SettingsIntents.appSettingsIntent(context, null)
                    )
                } else if (!TextUtils.isEmpty(RomUtils.systemProperty("ro.vivo.os.build.display.id"))) {
                    var launchIntentForPackage = context.packageManager.getLaunchIntentForPackage("com.iqoo.secure")
                    if (!PermissionUtils.canResolve(context, launchIntentForPackage)) {
                        launchIntentForPackage = null
                    }
                    intent = IntentUtils.mergeIntents(
                        if (!PermissionUtils.canResolve(context, launchIntentForPackage)) null else launchIntentForPackage,
                        SettingsIntents.appSettingsIntent(context, null)
                    )
                } else if (RomUtils.isBrand(Build.BRAND.lowercase(Locale.getDefault()), Build.MANUFACTURER.lowercase(Locale.getDefault()), RomUtils.appOpsBrands)) {
                    val appOpsIntent = Intent().apply {
                        setClassName("com.android.settings", "com.android.settings.Settings\$AppOpsDetailsActivity")
                        putExtra(":settings:show_fragment_args", Bundle().apply { putString("package", context.packageName) })
                        setData(PermissionUtils.packageUri(context))
                    }
                    intent = IntentUtils.mergeIntents(
                        if (!PermissionUtils.canResolve(context, appOpsIntent)) null else appOpsIntent,
                        SettingsIntents.appSettingsIntent(context, null)
                    )
                } else {
                    intent = SettingsIntents.appSettingsIntent(context, null)
                }
            } else if (PermissionUtils.isSamePermission(permission, "android.permission.WRITE_SETTINGS")) {
                if (!BuildVersion.isAtLeastM()) {
                    intent = SettingsIntents.appSettingsIntent(context, null)
                } else {
                    intent = Intent("android.settings.action.MANAGE_WRITE_SETTINGS")
                    intent.data = PermissionUtils.packageUri(context)
                    if (!PermissionUtils.canResolve(context, intent)) {
                        intent = SettingsIntents.appSettingsIntent(context, null)
                    }
                }
            } else if (PermissionUtils.isSamePermission(permission, "android.permission.ACCESS_NOTIFICATION_POLICY")) {
                if (!BuildVersion.isAtLeastM()) {
                    intent = SettingsIntents.appSettingsIntent(context, null)
                } else {
                    // On P and later, the per-app detail screen is used, unless the ROM check or
                    // the brand list selects the general list screen. Before P, only the list
                    // screen is used. Either one falls back to app settings when it cannot be
                    // resolved.
                    if (BuildVersion.isAtLeastP()) {
                        intent = Intent("android.settings.NOTIFICATION_POLICY_ACCESS_DETAIL_SETTINGS")
                        intent.data = PermissionUtils.packageUri(context)
                        if (RomUtils.hasNotificationPolicyRom() || RomUtils.isBrand(Build.BRAND.lowercase(Locale.getDefault()), Build.MANUFACTURER.lowercase(Locale.getDefault()), RomUtils.flymeBrands)) {
                            intent = Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
                        }
                    } else {
                        intent = Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
                    }
                    if (!PermissionUtils.canResolve(context, intent)) {
                        intent = SettingsIntents.appSettingsIntent(context, null)
                    }
                }
            } else if (PermissionUtils.isSamePermission(permission, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")) {
                if (!BuildVersion.isAtLeastM()) {
                    intent = SettingsIntents.appSettingsIntent(context, null)
                } else {
                    // The per-app request dialog is tried first, then the general battery
                    // optimization list, then app settings.
                    intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                    intent.data = PermissionUtils.packageUri(context)
                    if (!PermissionUtils.canResolve(context, intent)) {
                        intent = Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")
                    }
                    if (!PermissionUtils.canResolve(context, intent)) {
                        intent = SettingsIntents.appSettingsIntent(context, null)
                    }
                }
            } else if (PermissionUtils.isSamePermission(permission, "android.permission.PACKAGE_USAGE_STATS")) {
                intent = Intent("android.settings.USAGE_ACCESS_SETTINGS")
                // The usage access screen gets a package: URI only on P and later; earlier
                // versions open it without one.
                if (BuildVersion.isAtLeastP()) {
                    intent.data = PermissionUtils.packageUri(context)
                }
                if (!PermissionUtils.canResolve(context, intent)) {
                    intent = SettingsIntents.appSettingsIntent(context, null)
                }
            } else if (PermissionUtils.isSamePermission(permission, "android.permission.NOTIFICATION_SERVICE")) {
                intent = AppUtils.notificationSettingsIntent(context)
            } else if (PermissionUtils.isSamePermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                // On R and later, a detail screen can be opened for a listener component, but only
                // when the manifest declares exactly one service guarded by the listener
                // permission. With none, or with two or more, intent stays null and the general
                // screen is used.
                intent = null
                if (BuildVersion.isAtLeastR()) {
                    val manifestInfo = PermissionUtils.manifestInfo(context)
                    var listenerService: ManifestInfo.ServiceInfo? = null
                    if (manifestInfo != null) {
                        for (service in manifestInfo.services) {
                            if (!TextUtils.equals(service.permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                                continue
                            }
                            if (listenerService != null) {
                                // More than one listener service: no single component to open
                                listenerService = null
                                break
                            }
                            listenerService = service
                        }
                    }
                    if (listenerService != null) {
                        intent = Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS")
                        intent.putExtra(
                            "android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                            ComponentName(context, listenerService.name).flattenToString()
                        )
                        if (!PermissionUtils.canResolve(context, intent)) {
                            intent = null
                        }
                    }
                }
                // Reached when the detail screen was not chosen or could not be resolved.
                if (intent == null) {
                    intent = if (Build.VERSION.SDK_INT >= 22) {
                        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    } else {
                        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    }
                }
                if (!PermissionUtils.canResolve(context, intent)) {
                    intent = SettingsIntents.appSettingsIntent(context, null)
                }
            } else if (PermissionUtils.isSamePermission(permission, "android.permission.BIND_VPN_SERVICE")) {
                // VpnService.prepare returns null when the app is already prepared for VPN use,
                // and otherwise returns the consent intent.
                intent = VpnService.prepare(context)
                if (!PermissionUtils.canResolve(context, intent)) {
                    intent = SettingsIntents.appSettingsIntent(context, null)
                }
            } else {
                intent = SettingsIntents.appSettingsIntent(context, Collections.singletonList(permission))
            }
            return intent
        }

        @JvmStatic
        fun settingsIntentForPermissions(context: Context, permissions: ArrayList<String>?): Intent? {
            // An empty list means no particular permission, so the generic app settings screen is
            // returned.
            if (permissions!!.isEmpty()) {
                return SettingsIntents.appSettingsIntent(context, null)
            }
            // When none of the permissions is special, one permission gets its own screen and
            // several get app settings with the list passed along.
            return if (!permissions.any { PermissionChecker.isSpecialPermission(it) }) {
                if (permissions.size == 1) permissionSettingsIntent(context, permissions[0]) else SettingsIntents.appSettingsIntent(context, permissions)
            } else {
                val size = permissions.size
                // With special permissions, only a few shapes get a specific screen: a single
                // permission; NOTIFICATION_SERVICE together with POST_NOTIFICATIONS before T; or,
                // on R and later, the three storage permissions together. Any other combination
                // falls through to app settings without a list.
                if (size != 1) {
                    if (size != 2) {
                        if (size == 3 && BuildVersion.isAtLeastR() && PermissionUtils.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE") && PermissionUtils.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE") && PermissionUtils.containsPermission(permissions, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                            return permissionSettingsIntent(context, "android.permission.MANAGE_EXTERNAL_STORAGE")
                        }
                    } else if (!BuildVersion.isAtLeastT() && PermissionUtils.containsPermission(permissions, "android.permission.NOTIFICATION_SERVICE") && PermissionUtils.containsPermission(permissions, "android.permission.POST_NOTIFICATIONS")) {
                        return permissionSettingsIntent(context, "android.permission.NOTIFICATION_SERVICE")
                    }
                    // Reached for two or more special permissions that match none of the
                    // recognised groups.
                    SettingsIntents.appSettingsIntent(context, null)
                } else {
                    permissionSettingsIntent(context, permissions[0])
                }
            }
        }

        @JvmStatic
        fun hasSameComparator(comparator: Comparator<*>, elements: Iterable<*>): Boolean {
            // The result is true only if both comparators are equal by equals, so two separate but
            // equivalent comparator instances can still compare unequal.
            val otherComparator: Comparator<*>?
            if (elements is SortedSet<*>) {
                // A SortedSet with no comparator uses natural ordering, so it counts as
                // naturalOrder().
                otherComparator = elements.comparator() ?: naturalOrder<Comparable<Any>>()
            } else {
                // Iterables that are neither a SortedSet nor an OrderedIterable have no known
                // order, so they never match.
                if (elements !is OrderedIterable<*>) {
                    return false
                }
                otherComparator = elements.comparator()
            }
            return comparator == otherComparator
        }

        @JvmStatic
        fun allPermissionsGranted(context: Context, permissions: ArrayList<String>): Boolean {
            // An empty list returns false rather than true, so a request for nothing never counts
            // as granted.
            if (permissions.isEmpty()) {
                return false
            }
            for (permission in permissions) {
                // Stops at the first permission the delegate reports as not granted.
                if (!permissionDelegate.hasPermission(context, permission)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun kelvinToFahrenheit(kelvin: Double): String {
            // The result of the Double arithmetic is passed as its toString form to
            // NumberFormatter.format before the unit is added. For example, 300 K becomes 26.85 ×
            // 1.8 + 32, about 80.33, before formatting.
            return NumberFormatter.format(((kelvin - 273.15) * 1.8 + 32).toString()) + "\u00b0F"
        }

        // A "ddth" pattern gets the day of month with an English ordinal suffix
        @JvmStatic
        fun formatDate(str: String): String {
            val calendar = Calendar.getInstance()
            var formatted: String
            // The pattern is split on every "th". The part before the first one is formatted as
            // the day, and any part after it is formatted separately and appended. For example,
            // "ddth MMM" yields the day plus suffix, followed by the formatted " MMM".
            if (str.contains("ddth")) {
                val now = Calendar.getInstance()
                val parts = Regex("th").split(str).toTypedArray()
                val day = SimpleDateFormat(parts[0], Locale.getDefault()).format(now.time)
                val lastChar = day[day.length - 1]
                // Days ending in 11, 12 or 13 always get "th". Other days follow their last digit,
                // so 12 gives "12th", 22 gives "22nd" and 23 gives "23rd". substring(length - 2)
                // needs at least two characters, which the two-digit "dd" field provides.
                formatted = if (day.substring(day.length - 2).equals("13", true) || day.equals("13", true)) {
                    day + "th"
                } else if (day.substring(day.length - 2).equals("12", true) || day.equals("12", true)) {
                    day + "th"
                } else if (day.substring(day.length - 2).equals("11", true) || day.equals("11", true)) {
                    day + "th"
                } else if (lastChar == '1') {
                    day + "st"
                } else if (lastChar == '2') {
                    day + "nd"
                } else if (lastChar == '3') {
                    day + "rd"
                } else {
                    day + "th"
                }
                // When the pattern ends with "th", there is no second part, and the result is just
                // the day with its suffix.
                if (parts.size == 1) {
                    SimpleDateFormat(parts[0], Locale.getDefault())
                } else {
                    val format = SimpleDateFormat(parts[1], Locale.getDefault())
                    formatted = StringBuilder(formatted).append(format.format(now.time)).toString()
                }
            } else {
                // Patterns without "ddth" are formatted directly against the current time in the
                // default locale.
                formatted = SimpleDateFormat(str, Locale.getDefault()).format(calendar.time)
            }
            // Every lowercase "am" and "pm" in the result is uppercased, wherever it appears in
            // the formatted text.
            return formatted.replace("am", "AM").replace("pm", "PM")
        }

        @JvmStatic
        fun checkNonnegative(value: Int, name: String) {
            // Zero passes; only values below zero throw, with the given name in the message.
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
        }

        @JvmStatic
        fun kelvinToCelsius(kelvin: Double): String {
            // Same formatting path as kelvinToFahrenheit: 300 K gives about 26.85 before
            // NumberFormatter.format is applied.
            return NumberFormatter.format((kelvin - 273.15).toString()) + "\u00b0C"
        }

        // Spreads the bits of a hash code (multiply, rotate, multiply)
        @JvmStatic
        fun smear(hashCode: Int): Int {
            // The products are computed in Long and truncated to Int before the rotate and again
            // at the end, so overflow wraps instead of throwing. An input of 0 returns 0.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun smearedHash(obj: Any?): Int {
            // A null object hashes as 0, so smearedHash(null) is 0.
            return smear(obj?.hashCode() ?: 0)
        }
    }
}
