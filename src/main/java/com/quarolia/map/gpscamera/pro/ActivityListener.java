/*
 * Callback pair invoked with a non-null LifecycleHost when it is attached and when it is detached.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.NonNull;

public interface ActivityListener {
   void onAttach(@NonNull LifecycleHost host);

   void onDetach(@NonNull LifecycleHost host);
}
