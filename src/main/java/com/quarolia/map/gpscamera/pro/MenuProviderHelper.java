/*
 * Static menu hooks taking a MenuProvider and a Menu; both bodies are empty, so calls leave the
 * menu unchanged.
 */
package com.quarolia.map.gpscamera.pro;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderHelper {

    public static void createMenu(MenuProvider provider, @NonNull Menu menu) {
    }

    public static void prepareMenu(MenuProvider provider, @NonNull Menu menu) {
    }
}
