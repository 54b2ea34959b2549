package com.quarolia.map.gpscamera.pro;

/** The transport runtime as the rest of the transport code sees it (data transport keeps its own one package-private). */
public interface TransportInternal {
}
