/*
 * A mutable holder for one CreationExtras value, read and replaced through its public field.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the creation extras of the activity it was made for; it lives in a retained view model, so the
 * activity clears it when destroyed and the next instance fills it again.
 */
public final class SavedStateOwner {
    public CreationExtras a;
}
