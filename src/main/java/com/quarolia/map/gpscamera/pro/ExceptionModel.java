package com.quarolia.map.gpscamera.pro;

/** A crash report for an exception; CrashReportModel registers the one encoder for both. */
public abstract class ExceptionModel extends CrashReportModel {
}
