/*
 * Gives a lite protobuf message's default instance, its syntax, and whether it uses the
 * message-set wire format.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

/** Schema info of a lite message (protobuf keeps its own MessageInfo package-private). */
public interface MessageInfo {
    MessageLite getDefaultInstance();

    ProtoSyntax getSyntax();

    boolean isMessageSetWireFormat();
}
