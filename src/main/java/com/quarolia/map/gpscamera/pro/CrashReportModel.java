/*
 * An abstract crash report exposing a name, version, id, timestamp and description. When the class
 * is loaded, its static block registers ObjectEncoder for this class and for ExceptionModel on a
 * new EncoderConfigurator.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.config.EncoderConfig;

public abstract class CrashReportModel {

  public abstract @NonNull String getName();

  public abstract @NonNull String getVersion();

  public abstract @NonNull String getId();

  public abstract long getTimestamp();


  public abstract @NonNull String getDescription();

  public abstract static class Builder {
    }

  public static final int ENCODER_VERSION = 0;

  static {
    // This runs once, on first class initialisation, and not on each instance.
    EncoderConfig<EncoderConfigurator> configurator = new EncoderConfigurator();
    configurator.registerEncoder(CrashReportModel.class, ObjectEncoder.INSTANCE);
    configurator.registerEncoder(ExceptionModel.class, ObjectEncoder.INSTANCE);
  }
}
