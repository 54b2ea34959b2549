package com.quarolia.map.gpscamera.pro;

import androidx.annotation.NonNull;

public final class StringPair extends BasePair {
	public StringPair(@NonNull String first, @NonNull String second) {
		super(first, second);
	}
}
