/*
 * Pair of two non-null strings, built on the androidx Pair.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.core.util.Pair;
import androidx.annotation.NonNull;

public final class StringPair extends Pair<String, String> {
	public StringPair(@NonNull String first, @NonNull String second) {
		super(first, second);
	}
}
