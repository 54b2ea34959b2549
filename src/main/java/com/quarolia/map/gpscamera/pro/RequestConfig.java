package com.quarolia.map.gpscamera.pro;

/** The settings of one request (Requester.request's parameter); no member is called. */
public interface RequestConfig {
}
