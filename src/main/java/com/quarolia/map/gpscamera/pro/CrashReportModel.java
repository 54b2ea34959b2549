package com.quarolia.map.gpscamera.pro;

import androidx.annotation.NonNull;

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
    EncoderRegistry<EncoderConfigurator> configurator = new EncoderConfigurator();
    configurator.register(CrashReportModel.class, ObjectEncoder.INSTANCE);
    configurator.register(ExceptionModel.class, ObjectEncoder.INSTANCE);
  }
}
