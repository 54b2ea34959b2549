/*
 * Collects unrelated static helpers: Paper-backed reads and writes of saved app state, index and
 * argument checks that throw with formatted messages, colour blending in linear light, XML and
 * ExoPlayer parsing aids, Play Store launching, and local copies of kotlinx.coroutines resume
 * logic. As an instance it implements several listener, output and permission interfaces with
 * mostly empty bodies, so the shared instance can be passed wherever one is required and will
 * ignore the calls. The static helpers share no state with each other. The only shared storage is
 * Paper's default book, addressed by fixed string keys.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Trace;
import android.provider.Settings;
import android.view.animation.TranslateAnimation;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.Resource;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;
import com.quarolia.map.gpscamera.pro.model.CameraSettingBean;
import com.quarolia.map.gpscamera.pro.model.LocationBean;
import com.quarolia.map.gpscamera.pro.model.ScoreBean;
import com.quarolia.map.gpscamera.pro.model.SearchLocationBean;
import com.quarolia.map.gpscamera.pro.model.WatermarkSettingBean;

import io.paperdb.Paper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Lint requires every use of this class to be guarded for API 26 and up.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class AppUtils implements LifecycleCallbacks, ActivityListener, ExtractorOutput, PermissionHandler {

    /** Shared no-op instance. */
    public static final AppUtils instance = new AppUtils();

    public AppUtils(Options options) {
        new RandomConfig(
                options.configPath,
                options.logExits,
                options.logScriptCalls,
                options.logScriptTypeCheckCalls,
                options.loadPlatformApis,
                options.prefetch,
                options.useRawKey,
                options.scriptStagingDirPath,
                options.initialJsmFragmentCacheSize,
                options.configureBlobPersistence,
                options.programmingErrorTracker,
                options.libraryLoader);
    }

    public AppUtils() {}

    @Override
    public void onCreate() {}

    @Override
    public void onConfigChanged() {}

    @Override
    public void endTracks() {}

    @Override
    public void onInit() {}

    @Override
    public void onBind() {}

    @Override
    public void onUnbind() {}

    @Override
    public void seekMap(SeekMap seekMap) {}

    @Override
    public void onIdle() {}

    /**
     * Returns a DummyTrackOutput for every track id and type, so an extractor writing here has all
     * its samples dropped.
     */
    @Override
    public TrackOutput track(int uid, int type) {
        return new DummyTrackOutput();
    }

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    @Override
    public void onStart() {}

    /**
     * The only lifecycle hook here with a body: attaching a host starts it right away, and
     * detaching does nothing.
     */
    @Override
    public void onAttach(@NonNull LifecycleHost activityComponent) {
        activityComponent.onStart();
    }

    @Override
    public void onDetach(@NonNull LifecycleHost activityComponent) {}

    @Override
    public void onStop() {}

    @Override
    public void onSaveState() {}

    @Override
    public void onRestart() {}

    @Override
    public void onDetachListener() {}

    @Override
    public void onDestroy() {}

    @Override
    public void onEvent(Object... args) {}

    @Override
    public void onLowMemory() {}

    @Override
    public void onReset() {}

    @Override
    public void onFlush() {}

    @Override
    public void onUpdate() {}

    @Override
    public void onRefresh() {}

    @Override
    public void onRelease() {}

    @Nullable
    @Override
    public Resource onResultReceived(@NonNull Resource result, @NonNull com.bumptech.glide.load.Options request) {
        // Passes the decoded resource through unchanged, so no transformation is applied.
        return result;
    }

    @Override
    public void handlePermissions(Activity activity, ArrayList<String> allPermissions, ArrayList<String> resultPermissions, boolean flag, PermissionCallback callback) {
        // Only the result list, the flag and the callback go on to CommonUtils.notifyPermissions;
        // the activity and full list are not forwarded.
        CommonUtils.notifyPermissions(resultPermissions, flag, callback);
    }

    @Override
    public void handleResult(Activity activity, ArrayList<String> allPermissions, ArrayList<String> resultPermissions, boolean flag, PermissionCallback callback) {
        // Unlike handlePermissions, every call here reports the result list as denied; with a null
        // callback it does nothing.
        if (callback != null) {
            callback.onPermissionsDenied(resultPermissions, flag);
        }
    }

    @Override
    public void onComplete() {}

    public static void incrementMainPageClickCount() {
        int clickCount = getMainPageClickCount();
        // Writes the previous count plus one, so the first call on an empty book stores 1.
        Paper.book().write("mainPageFunctionClickCount", ++clickCount);
    }

    public static int getMainPageClickCount() {
        // A missing key returns 0 without reading, and the read's own default of 0 covers the
        // remaining case.
        if (Paper.book().contains("mainPageFunctionClickCount")) {
            return Paper.book().read("mainPageFunctionClickCount", Integer.valueOf(0)).intValue();
        }
        return 0;
    }

    /**
     * Accepts 0 <= index < size. A negative index is reported first; a negative size raises
     * IllegalArgumentException only when the index is non-negative. Example: index 3 with size 3
     * throws "index (3) must be less than size (3)".
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            message = String.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = String.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Builds the message for checkIndex and checkStartEndIndices, where index == size is allowed,
     * hence the "greater than" wording. A negative index takes precedence over a negative size,
     * and a negative size throws instead of returning a message.
     */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else {
            return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    public static void checkGlError() {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String message = Integer.toHexString(error);
        }
    }

    /**
     * Throws a {@link RuntimeException} if the given program location is negative.
     *
     * @param programId The location looked up in the OpenGL program.
     * @param name The name of the OpenGL program location to check exists.
     */
    public static void checkProgramLocation(int programId, String name) {
        if (programId < 0) {
            throw new RuntimeException("Unable to locate '" + name + "' in program");
        }
    }
    public static void checkStartEndIndices(
            int startIndex,
            int endIndex,
            int length) {
        // A valid range satisfies 0 <= start <= end <= length. The message names the first bad
        // bound: start outside [0, length], then end outside [0, length], otherwise end before
        // start. Example: start 2, end 1, length 5 gives "end index (1) must not be less than
        // start index (2)".
        if (startIndex < 0 || endIndex < startIndex || endIndex > length) {
            throw new IndexOutOfBoundsException(
                    startIndex < 0 || startIndex > length
                            ? outOfBoundsMessage(startIndex, length, "start index")
                            : endIndex < 0 || endIndex > length
                            ? outOfBoundsMessage(endIndex, length, "end index")
                            : String.format("end index (%s) must not be less than start index (%s)", endIndex,
                            startIndex));
        }
    }
    /**
     * Only IOException from close is swallowed; other exceptions still propagate, and a null
     * source does nothing.
     */
    public static void closeQuietly(@Nullable DataSource dataSource) {
        try {
            if (dataSource != null) {
                dataSource.close();
            }
        } catch (IOException e) {
            // Ignore.
        }
    }
    public static final Symbol UNDEFINED_MARKER = new Symbol("UNDEFINED", 2);
    public static final Symbol REUSABLE_CLAIMED_MARKER = new Symbol("REUSABLE_CLAIMED", 2);

    /**
     * Removes the matching elements after {@code to}, then every element in {@code [from, to)}.
     */
    public static void removeIfRange(List list, ElementFilter predicate, int from, int to) {
        // Walks back from the last index to to + 1, so a removal never shifts an element not yet
        // tested. The element at to is never tested or removed. Example: [a,b,c,d,e,f] with from
        // 1, to 3 and a filter matching only e ends as [a,d,f].
        int index = list.size();
        while (--index > to) {
            if (predicate.apply(list.get(index))) {
                list.remove(index);
            }
        }
        // Removes from the top of [from, to) down, so the lower indices still to be removed keep
        // their positions.
        while (--to >= from) {
            list.remove(to);
        }
    }
    public static String decodeUrl(String string) {
        try {
            // Turns %XX escapes into UTF-8 characters and '+' into a space. A malformed escape
            // throws IllegalArgumentException, which is not caught here. UTF-8 support is required
            // on every Java platform.
            return URLDecoder.decode(string, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Error decoding url", e);
        }
    }
    public static List<LocationBean> getAddressList() {
        // A fresh empty list is the default when nothing is stored, so callers get a list they can
        // modify and save back.
        return Paper.book().read("addressList", new ArrayList<LocationBean>());
    }

    public static List<SearchLocationBean> getLocationHistory() {
        return Paper.book().read("locationHistory", new ArrayList<SearchLocationBean>());
    }

    /**
     * Clears the first selected entry, replaces the stored entry equal to locationBean with the
     * given object, and saves the whole list. The selected flag is stored as the caller set it;
     * this method never sets it to true. If no entry is equal, only the deselection is saved.
     */
    public static void selectAddress(LocationBean locationBean) {
        //取消当前的选中
        List<LocationBean> addresses = getAddressList();
        for (int i = 0; i < addresses.size(); i++) {
            LocationBean address = addresses.get(i);
            if (address.getSelected()) {
                address.setSelected(false);
                addresses.set(i, address);
                // Stops at the first selected entry; any later entry that is also selected keeps
                // its flag.
                break;
            }
        }

        // Equality comes from LocationBean.equals, so a different instance with equal fields still
        // matches; -1 means absent, and the set is skipped.
        int index = addresses.indexOf(locationBean);
        if (index >= 0 && index < addresses.size()) {
            addresses.set(index, locationBean);
        }
        Paper.book().write("addressList", addresses);
    }
    public static void saveCameraSettings(CameraSettingBean cameraSettingBean) {
        Paper.book().write("cameraSettingBean", cameraSettingBean);
    }

    /**
     * Returns a freshly constructed bean when nothing is saved, without writing it back;
     * saveCameraSettings must be called to keep changes.
     */
    public static CameraSettingBean getCameraSettings() {
        return Paper.book().read("cameraSettingBean", new CameraSettingBean());
    }

    public static ScoreBean getScoreBean() {
        return Paper.book().read("scoreBean", new ScoreBean());
    }

    /**
     * Mixes two ARGB colours by ratio, where 0 or less gives color1 and 1 or more gives color2.
     * Red, green and blue are decoded to linear light, interpolated, and re-encoded to sRGB, so
     * midpoints come out brighter than a plain average of the stored bytes. Alpha is interpolated
     * on its own, with no curve. Equal colours return early with no rounding drift.
     */
    public static int blendColors(float ratio, @ColorInt int color1, @ColorInt int color2) {
        if (color1 == color2) {
            return color1;
        } else if (ratio <= 0f) {
            return color1;
        } else if (ratio >= 1f) {
            return color2;
        }
        float inputRatio = ratio;
        float a1 = ((float) Color.alpha(color1)) / 255f;
        float r1 = srgbToLinear(((float) Color.red(color1)) / 255f);
        float g1 = srgbToLinear(((float) Color.green(color1)) / 255f);
        float b1 = srgbToLinear(((float) Color.blue(color1)) / 255f);
        float a2 = ((float) Color.alpha(color2)) / 255f;

        float r2 = srgbToLinear(((float) Color.red(color2)) / 255f);
        float g2 = srgbToLinear(((float) Color.green(color2)) / 255f);
        float b2 = srgbToLinear(((float) Color.blue(color2)) / 255f);

        // The same ratio drives all four channels, each interpolated between its two endpoint
        // values.
        float a = CommonUtils.interpolate(a2, a1, inputRatio, a1);
        float r = CommonUtils.interpolate(r2, r1, inputRatio, r1);
        float g = CommonUtils.interpolate(g2, g1, inputRatio, g1);
        float b = CommonUtils.interpolate(b2, b1, inputRatio, b1);

        // Only the colour channels go back through the sRGB curve; alpha stays as interpolated.
        r = linearToSrgb(r) * 255f;
        g = linearToSrgb(g) * 255f;
        b = linearToSrgb(b) * 255f;

        // Packs the rounded channels as 0xAARRGGBB; each rounded value stays within 0..255 while
        // the inputs lie inside the colour range.
        return Math.round(a * 255f) << 24
                | Math.round(r) << 16
                | Math.round(g) << 8
                | Math.round(b);
    }
    /**
     * Decodes one sRGB channel in [0, 1] to linear light, using the linear segment up to 0.04045
     * and the 2.4 power curve above it. Example: 0.5 decodes to about 0.214.
     */
    public static float srgbToLinear(float component) {
        if (component <= 0.04045f) {
            return component / 12.92f;
        } else {
            return (float) Math.pow((component + 0.055f) / 1.055f, 2.4f);
        }
    }
    /**
     * Inverse of srgbToLinear. Example: linear 0.5 encodes to about 0.735, which is 188 after the
     * ×255 in blendColors.
     */
    public static float linearToSrgb(float srgb) {
        if (srgb <= 0.0031308f) {
            return srgb * 12.92f;
        } else {
            return (float) (1.055f * Math.pow(srgb, 1/2.4f) - 0.055f);
        }
    }

    /** Maps a character to its token class; characters from {@code '~'} on map to 0. */
    public static final byte tokenClassOf(char c) {
        // '~' is code 126, so only indices 0 to 125 are read and the table needs at least 126
        // entries.
        return c < '~' ? CharTokenTable.TOKEN_CLASSES[c] : (byte) 0;
    }
    @Nullable
    public static String findAttributeValue(XmlPullParser parser, String attributeName) {
        int numberOfAttributes = parser.getAttributeCount();
        for (int i = 0; i < numberOfAttributes; i++) {
            if (parser.getAttributeName(i).equals(attributeName)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }
    public static Intent notificationSettingsIntent(@NonNull Context context) {
        Intent intent;
        // From Android O the public notification-settings action is used with the package extra.
        // Older releases get the same action string with the "app_package" and "app_uid" extras
        // instead.
        if (BuildVersion.isAtLeastO()) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent =
                    new Intent()
                            .setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                            .putExtra("app_package", context.getPackageName())
                            .putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // Either intent falls back to the app's own settings screen when no activity can handle
        // it.
        if (!PermissionUtils.canResolve(context, intent)) {
            intent = SettingsIntents.appSettingsIntent(context, null);
        }
        return intent;
    }
    public static final RefTarget unwrapDelegate(Ref ref) {
        Intrinsics.checkNotNullParameter(ref, "<this>");
        // Follows Wrapper delegates recursively until it finds a Resolved and returns that value.
        // Any other Ref type, at any depth, yields null.
        return ref instanceof Resolved
                ? ((Resolved) ref).value
                : ref instanceof Wrapper ? unwrapDelegate(((Wrapper) ref).delegate) : null;
    }
    public static boolean isStartTag(XmlPullParser xpp) throws XmlPullParserException {
        return xpp.getEventType() == XmlPullParser.START_TAG;
    }

    /** Returns whether the {@code xpp} is a start tag with the given name. */
    public static boolean isStartTagNamed(XmlPullParser xpp, String name)
            throws XmlPullParserException {
        // The event type is checked first, so getName is only compared on a start tag.
        return isStartTag(xpp) && xpp.getName().equals(name);
    }

    /** Returns whether the {@code xpp} is a end tag with the given name. */
    public static boolean isEndTagNamed(XmlPullParser xpp, String name)
            throws XmlPullParserException {
        return xpp.getEventType() == XmlPullParser.END_TAG && xpp.getName().equals(name);
    }
    public static void throwOnFalse(@Nullable String statement, boolean condition)
            throws ParserException {
        // Lets parsing code assert container structure inline; the statement becomes the exception
        // message, with no cause attached.
        if (!condition) {
            throw ParserException.createForMalformedContainer(statement, null);
        }
    }
    public static void beginTrace(String traceName) {
        // Trace sections exist only from API 18. Both begin and end check the same condition, so
        // their calls stay paired on every level.
        if (Util.SDK_INT >= 18) {
            Trace.beginSection(traceName);
        }
    }

    /** Writes a trace message to indicate that a given section of code has finished. */
    public static void endTrace() {
        if (Util.SDK_INT >= 18) {
            Trace.endSection();
        }
    }
    public static void checkNotNullWithMessage(@CheckForNull Object reference, @CheckForNull String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    public static WatermarkSettingBean getStampBean() {
        return Paper.book().read("stampBean", new WatermarkSettingBean());
    }

    public static void checkIndex(int index, int size) {
        // Allows index == size, a position between elements. Example: index 3 with size 3 passes,
        // while index 4 throws "index (4) must not be greater than size (3)".
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"));
        }
    }
    public static void checkState(boolean expression, @CheckForNull String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
    public static Object lastElement(Iterable iterator) {
        // A List is read by index without iterating. Any other Iterable is walked to its end, and
        // if it is empty the first next() throws NoSuchElementException, just as the list branch
        // does.
        if (iterator instanceof List) {
            List list = (List) iterator;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        Iterator iterator1 = iterator.iterator();
        Object element;
        do {
            element = iterator1.next();
        } while (iterator1.hasNext());
        return element;
    }
    public static TranslateAnimation createSlideDownAnimation() {
        // Moves the view from one own-height above into place over 200 ms; createSlideUpAnimation
        // is the reverse.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(200);
        return animation;
    }
    public static TranslateAnimation createSlideUpAnimation() {
        // Ends one own-height up. No fillAfter is set, so the view returns to its layout position
        // when the animation ends unless the caller hides it.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
        animation.setDuration(200);
        return animation;
    }
    /**
     * Returns the only element. An empty collection throws NoSuchElementException from the first
     * next(). With more than one, the message lists up to five elements and adds ", ..." when more
     * remain. Example: 1 to 7 gives "expected one element but was: <1, 2, 3, 4, 5, ...>".
     */
    public static Object getSingle(AbstractCollection collection) {
        Iterator iterator = collection.iterator();
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return first;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("expected one element but was: <" + first);
        for (int i = 0; i < 4 && iterator.hasNext(); i++) {
            sb.append(", " + iterator.next());
        }
        if (iterator.hasNext()) {
            sb.append(", ...");
        }
        sb.append('>');
        throw new IllegalArgumentException(sb.toString());
    }
    public static void openAppOrStore(Activity activity, String packageName) {
        PackageManager manager = activity.getPackageManager();
        // Collects every installed package name just to test membership. If the app is missing, or
        // launching it throws for any reason, the store page is opened instead.
        List<PackageInfo> infoList = manager.getInstalledPackages(0);
        List<String> nameList = new ArrayList<String>();
        if (infoList != null) {
            for (int i = 0; i < infoList.size(); i++) {
                nameList.add(infoList.get(i).packageName);
            }
        }
        boolean opened = false;
        if (nameList.contains(packageName)) {
            Intent mLaunchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            try {
                activity.startActivity(mLaunchIntent);
                opened = true;
            } catch (Exception e) {
            }
        }
        if (!opened) {
            // %3D and %26 are "=" and "&" already URL-encoded, so the referrer stays inside the id
            // value and does not split the store URL's query parameters.
            openInPlayStore(activity, NameBuilder.start(packageName, "&referrer=utm_source%3D")
                    .append(activity.getPackageName())
                    .append("%26utm_campaign%3D").append("com.quarolia.map.gpscamera.pro").toString());
        }
    }
    public static void openInPlayStore(Activity activity, String packageName) {
        try {
            // Tries the store app's market link first, pinned to com.android.vending. If no
            // activity takes it, the web page is opened instead, and any failure there is only
            // printed.
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + packageName));
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public static final Object[] newObjectArray(int size) {
        // Only negative sizes are rejected; size 0 returns an empty array.
        boolean z = size >= 0;
        if (!z) {
            String message = "capacity must be non-negative.".toString();
            throw new IllegalArgumentException(message);
        }
        return new Object[size];
    }
    public static final boolean charsEqual(char c1, char c2, boolean ignoreCase) {
        if (c1 == c2) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            char upper1 = Character.toUpperCase(c1);
            char upper2 = Character.toUpperCase(c2);
            // Checks both upper and lower case, because some characters agree in only one of them.
            // Example: dotless 'ı' and 'i' both uppercase to 'I', so they compare equal.
            return upper1 == upper2 ? true : Character.toLowerCase(upper1) == Character.toLowerCase(upper2);
        }
    }
    public static final void clearRange(int fromIndex, int toIndex, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Clears slots fromIndex through toIndex - 1 so the array drops those references;
        // fromIndex >= toIndex does nothing.
        while (fromIndex < toIndex) {
            array[fromIndex++] = null;
        }
    }
    public static final boolean isWhitespaceOrSpace(char c) {
        // isSpaceChar adds the no-break spaces that isWhitespace excludes.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
    public static final List asList(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return ArraysKt.asList(array);
    }
    public static JobImpl createEmptyHolder() {
        // The job has no parent, so it is tied to no other job and stays active until it is
        // completed or cancelled.
        return new JobImpl(null);
    }
    public static final EnumEntries enumEntries(Enum[] enumArr) {
        Intrinsics.checkNotNullParameter(enumArr, "entries");
        return EnumEntriesKt.enumEntries(enumArr);
    }
    public static final ExecutorCoroutineDispatcherImpl asDispatcher(Executor executor) {
        if (executor instanceof DispatcherBackedExecutor) {
            DispatcherBackedExecutor dispatcherExecutor = (DispatcherBackedExecutor) executor;
        }
        return new ExecutorCoroutineDispatcherImpl(executor);
    }
    public static final void checkRadix(int radix) {
        // Accepts radixes 2 to 36 inclusive. Example: 37 throws "radix 37 was not in valid range
        // 2..36".
        if (new IntRange(2, 36).contains(radix)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("radix ");
        sb.append(radix);
        sb.append(" was not in valid range ");
        throw new IllegalArgumentException(sb.append(new IntRange(2, 36)).toString());
    }
    public static final void checkToIndex(int toIndex, int size) {
        // Only the upper bound is checked, and toIndex equal to size passes.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
    public static final Object withContextUndispatched(CoroutineContext context, Object oldValue, Object newValue, Function2 block, Continuation frame) {
        // Installs the thread-context elements for newValue and runs block(oldValue, wrapped
        // frame) on the current thread without dispatching. The previous thread state is restored
        // in finally, even if block throws. The result may be COROUTINE_SUSPENDED.
        Object newState = ThreadContextUtils.updateThreadContext(context, newValue);
        Object resultState;
        try {
            ContinuationWrapper wrapper = new ContinuationWrapper(frame, context);
            // Verifies that block really takes two arguments before it is invoked, throwing
            // ClassCastException otherwise.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            resultState = block.invoke(oldValue, wrapper);
        } finally {
            ThreadContextUtils.restoreThreadContext(context, newState);
        }
        if (resultState == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(frame, "frame");
        }
        return resultState;
    }
    public static final void resumeCancellableWith(Continuation continuation, Object obj, Function1 onCancellation) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            Throwable exception = ResultExceptions.exceptionOf(obj);
            // Converts the result into the stored state: a failure becomes CompletedExceptionally,
            // a success with an onCancellation handler becomes CompletedWithCancellation, and any
            // other success is kept as is.
            Object completedExceptionally = exception == null ? onCancellation != null ? new CompletedWithCancellation(obj, onCancellation) : obj : new CompletedExceptionally(exception, false);
            // When the dispatcher wants another thread, the state and resumeMode are stored first,
            // so the dispatched task reads them when it runs later.
            if (dispatchedContinuation.dispatcher.isDispatchNeeded(dispatchedContinuation.getContext())) {
                dispatchedContinuation._state = completedExceptionally;
                dispatchedContinuation.resumeMode = 1;
                dispatchedContinuation.dispatcher.dispatch(dispatchedContinuation.getContext(), dispatchedContinuation);
                return;
            }
            EventLoop eventLoop = LocalEventLoops.current();
            // Inside an unconfined event loop that is already running, the continuation is queued
            // rather than resumed here, so nested unconfined resumes do not deepen the stack.
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatchedContinuation._state = completedExceptionally;
                dispatchedContinuation.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatchedContinuation);
                return;
            }
            // Marks the loop busy for the direct resume; every exit below decrements the count
            // exactly once.
            eventLoop.incrementUseCount(true);
            try {
                boolean cancelled = true;
                Job job = dispatchedContinuation.getContext().get(Job.Key);
                // A missing or active Job lets the resume go ahead. A cancelled Job instead runs
                // any onCancellation handler and resumes with its CancellationException.
                if (job == null || job.isActive()) {
                    cancelled = false;
                } else {
                    CancellationException cancellationException = job.getCancellationException();
                    cancelCompletedResult(completedExceptionally, cancellationException);
                    dispatchedContinuation.resumeWith(ResultKt.createFailure(cancellationException));
                }
                if (!cancelled) {
                    Continuation continuation2 = dispatchedContinuation.continuation;
                    Object countOrElement = dispatchedContinuation.countOrElement;
                    CoroutineContext context = continuation2.getContext();
                    Object oldState = ThreadContextUtils.updateThreadContext(context, countOrElement);
                    // The continuation's thread-context elements are installed around the resume
                    // and restored in finally, unless an UndispatchedCoroutine reports that it
                    // still needs them.
                    UndispatchedCoroutine undispatched = oldState != ThreadContextUtils.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(continuation2, context, oldState) : null;
                    try {
                        dispatchedContinuation.continuation.resumeWith(obj);
                    } finally {
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            ThreadContextUtils.restoreThreadContext(context, oldState);
                        }
                    }
                }
                // Drains any unconfined tasks queued during the resume, on this same thread.
                do {
                } while (eventLoop.processUnconfinedEvent());
            } catch (Throwable th2) {
                try {
                    // Anything thrown by the resume or the drain goes to the context's exception
                    // handler as a CoroutinesInternalError instead of propagating.
                    handleFatalException(dispatchedContinuation, th2, null);
                } catch (Throwable th3) {
                    eventLoop.decrementUseCount(true);
                    throw th3;
                }
            }
            eventLoop.decrementUseCount(true);
        } else {
            continuation.resumeWith(obj);
        }
    }

    // DispatchedContinuation.cancelCompletedResult and DispatchedTask.handleFatalException are
    // Kotlin-internal members, so their bodies stand here.
    private static void cancelCompletedResult(Object takenState, Throwable cause) {
        // Only a CompletedWithCancellation carries a handler to run; any other state is left
        // untouched.
        if (takenState instanceof CompletedWithCancellation) {
            ((CompletedWithCancellation) takenState).onCancellation.invoke(cause);
        }
    }

    private static void handleFatalException(DispatchedContinuation task, Throwable exception, Throwable finallyException) {
        if (exception == null && finallyException == null) {
            return;
        }
        // When both are present, the finally exception is attached as suppressed and the first
        // exception becomes the reported cause.
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException);
        }
        Throwable cause = exception != null ? exception : finallyException;
        CoroutinesInternalError reason = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + task
                + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause);
        // Delivered to the CoroutineExceptionHandler in the continuation's context, or to the
        // global handling when none is installed.
        CoroutineExceptionHandlerKt.handleCoroutineException(task.continuation.getContext(), reason);
    }
}
