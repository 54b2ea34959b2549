/*
 * Collects unrelated static helpers that build strings and maps and that name small integer codes.
 * It also implements several single-method callbacks, so one instance can be registered as any of
 * them. The three fields are set only by the three-argument constructor and read only by invoke.
 * An instance made with the no-argument constructor passes null and zeros there.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.recyclerview.widget.RecyclerView;

import com.esotericsoftware.kryo.KryoException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.quarolia.map.gpscamera.pro.base.BaseLocationActivity;
import com.quarolia.map.gpscamera.pro.view.activity.MainActivity;

import java.util.HashMap;

public final class MiscHelpers implements d61.a, SuccessContinuation, GoogleMap.OnMapLoadedCallback, AnimatedDialog.DismissListener, ListenerSet.Event {
    private int droppedFrames;
    private long elapsedMs;
    private AnalyticsListener.EventTime eventTime;

    public MiscHelpers() {
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // RecyclerView's own exceptionLabel() is package-private: the same label, built here
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static String stringAppend(String s, String str) {
        return new StringBuilder(s).append(str).toString();
    }

    /**
     * Appends str, str2 and n in that order and returns the builder's whole content, including
     * anything it already held.
     */
    public static String appendAndBuild(StringBuilder sb, String str, String str2, int n) {
        sb.append(str);
        sb.append(str2);
        sb.append(n);
        return sb.toString();
    }

    public static StringBuilder makeBuilderWith(String str, long n, String str2) {
        return new StringBuilder().append(str).append(n).append(str2);
    }

    /**
     * Changes both builders: n goes onto sb, then all of sb is copied onto sb2. The result is a
     * new builder that starts with str.
     */
    public static StringBuilder appendAndStart(StringBuilder sb, int n, StringBuilder sb2, String str) {
        sb.append(n);
        sb2.append(sb.toString());
        return new StringBuilder().append(str);
    }

    public static HashMap singleKV(Class cls, ja value) {
        HashMap hashMap = new HashMap<>();
        hashMap.put(cls, value);
        return hashMap;
    }

    /**
     * Puts four pairs in argument order, so a repeated key keeps the later value; if str equals
     * str3, the map holds n3 under that key.
     */
    public static void putAll(int n, HashMap map, String str, int n2, String str2, int n3, String str3, int n4, String str4) {
        map.put(str, n);
        map.put(str2, n2);
        map.put(str3, n3);
        map.put(str4, n4);
    }

    public static void addKryoTrace(Class cls, StringBuilder sb, String str, KryoException kryoException) {
        sb.append(cls.getName());
        sb.append(str);
        kryoException.addTrace(sb.toString());
    }

    public static void logConcat(String string, String s, com.applovin.impl.sdk.x logger, String s2) {
        logger.f(s2, string + s);
    }

    /**
     * Only a score count of exactly 1 logs the first event; 0, 2 or any other count logs 2nd,back.
     */
    @Override
    public final void onDismissed() {
        MainActivity.Companion companion = MainActivity.Companion;
        if (AppUtils.getScoreBean().getScoreCount() == 1) {
            Analytics.logEvent("1st,back");
        } else {
            Analytics.logEvent("2nd,back");
        }
    }

    @Override
    public final void onMapLoaded() {
        int state = BaseLocationActivity.DEFAULT_STATE;
        MainActivity.Companion.getClass();
        MainActivity.isMapLoaded = true;
    }

    public MiscHelpers(int i, long j, AnalyticsListener.EventTime aVar) {
        this.droppedFrames = i;
        this.elapsedMs = j;
        this.eventTime = aVar;
    }

    /**
     * Codes 1 and 3 map to braces and 2 and 4 to brackets, which matches closeBracket for the same
     * code. Any other code throws NullPointerException through throw null.
     */
    public static char openBracket(int i) {
        if (i == 1) {
            return '{';
        } else if (i == 2) {
            return '[';
        } else if (i == 3) {
            return '{';
        } else if (i == 4) {
            return '[';
        } else {
            throw null;
        }
    }

    public static char closeBracket(int i) {
        if (i == 1) {
            return '}';
        } else if (i == 2) {
            return ']';
        } else if (i == 3) {
            return '}';
        } else if (i == 4) {
            return ']';
        } else {
            throw null;
        }
    }

    /**
     * The three ints are added before the call, so an overflowing sum wraps around before it
     * reaches Z.
     */
    public static char charAtSum(int i, int i2, int i3, zy0 reader) {
        return reader.Z(i + i2 + i3);
    }

    /**
     * Codes outside 1 to 3 return the four-letter string null, not a null reference; stateName
     * below follows the same pattern for codes 1 to 4.
     */
    public static String runReasonName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (i == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    public static String stateName(int i) {
        if (i == 1) {
            return "IDLE";
        }
        if (i == 2) {
            return "QUEUING";
        }
        if (i == 3) {
            return "QUEUED";
        }
        if (i == 4) {
            return "RUNNING";
        }
        return "null";
    }

    /**
     * Casts without checking the type, so anything other than a bj2 throws ClassCastException,
     * while null passes through.
     */
    @Override
    public final Object apply(Object next) {
        return (bj2) next;
    }

    /**
     * Forwards the values captured at construction to the listener.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs);
    }

    /**
     * Ignores its input and returns a task that is already complete with a null result.
     */
    @Override
    public final Task then(Object obj) {
        return Tasks.forResult(null);
    }
}
