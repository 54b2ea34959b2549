/*
 * Gives empty static bodies for player listener callbacks. Each method takes the listener first,
 * followed by the callback's own arguments, and ignores all of them. Calling any of these has no
 * effect, so a listener that routes its callbacks here reacts to none of those events.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.Nullable;

// Empty implementations of the player listener callbacks.
public final class PlayerListenerStubs {
   public static void onAudioSessionIdChanged(com.applovin.exoplayer2.an.b listener, int value) {
   }

   public static void onCues(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.an.a cues) {
   }

   public static void onEvents(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.an player, com.applovin.exoplayer2.an.c events) {
   }

   public static void onIsLoadingChanged(com.applovin.exoplayer2.an.b listener, boolean loading) {
   }

   public static void onIsPlayingChanged(com.applovin.exoplayer2.an.b listener, boolean playing) {
   }

   public static void onLoadCompleted(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.h.ad groups, com.applovin.exoplayer2.j.h selections) {
   }

   /**
    * Deprecated, yet present alongside onIsLoadingChanged with the same boolean argument; both do
    * nothing.
    */
   @Deprecated
   public static void onLoadingChanged(com.applovin.exoplayer2.an.b listener, boolean loading) {
   }

   public static void onMediaItemTransition(com.applovin.exoplayer2.an.b listener, @Nullable com.applovin.exoplayer2.ab item, int reason) {
   }

   public static void onMediaMetadataChanged(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.am metadata) {
   }

   public static void onMetadata(com.applovin.exoplayer2.an.b listener, @Nullable com.applovin.exoplayer2.ak metadata) {
   }

   public static void onPlayWhenReadyChanged(com.applovin.exoplayer2.an.b listener, boolean playWhenReady, int reason) {
   }

   public static void onPlaybackParametersChanged(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.ak parameters) {
   }

   public static void onPlaybackStateChanged(com.applovin.exoplayer2.an.b listener, int state) {
   }

   public static void onPlaybackSuppressionReasonChanged(com.applovin.exoplayer2.an.b listener, int reason) {
   }

   /**
    * Deprecated; it receives playWhenReady and state in one call, while onPlayWhenReadyChanged and
    * onPlaybackStateChanged here each take one of them.
    */
   @Deprecated
   public static void onPlayerStateChanged(com.applovin.exoplayer2.an.b listener, boolean playWhenReady, int state) {
   }

   public static void onPositionDiscontinuity(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.an.e oldPosition, com.applovin.exoplayer2.an.e newPosition, int reason) {
   }

   /**
    * Deprecated like onLoadingChanged and onPlayerStateChanged, and empty as well.
    */
   @Deprecated
   public static void onRepeatModeChanged(com.applovin.exoplayer2.an.b listener, int mode) {
   }

   /**
    * Deprecated and takes only the listener; the body is empty.
    */
   @Deprecated
   public static void onSeekProcessed(com.applovin.exoplayer2.an.b listener) {
   }

   public static void onShuffleModeEnabledChanged(com.applovin.exoplayer2.an.b listener, boolean enabled) {
   }

   public static void onTimelineChanged(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.ba timeline, int reason) {
   }

   public static void onTracksChangedCallback(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.ac tracks) {
   }
}
