/*
 * Builds and walks chains of fallback intents, each linked to the next through its SUB_INTENT
 * extra.
 */
package com.quarolia.map.gpscamera.pro

import android.content.Intent

object IntentUtils {
    const val SUB_INTENT = "sub_intent"

    /**
     * Chains sub behind main as its fallback: the last intent in main's chain carries sub under
     * SUB_INTENT, so whoever starts main tries sub when main can't start.
     */
    @JvmStatic
    fun mergeIntents(main: Intent?, sub: Intent?): Intent? {
        // If one side is null the other is returned unchanged; if both are null the result is
        // null.
        if (main == null) return sub
        if (sub == null) return main
        var last: Intent = main
        // Walks to the tail: for main carrying A, and A carrying nothing, last becomes A,
        // nextIntent(A) is null, and the loop stops with last = A.
        while (true) {
            last = nextIntent(last) ?: break
        }
        last.putExtra(SUB_INTENT, sub)
        return main
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun nextIntent(intent: Intent): Intent? = intent.getParcelableExtra(SUB_INTENT)
}
