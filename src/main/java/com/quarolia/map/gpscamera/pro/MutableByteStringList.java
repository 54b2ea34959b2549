/*
 * Extends ProtocolStringList so that elements can be read, added and replaced as ByteString or
 * byte[] as well as String. It also covers bulk adds from either form, raw element access, the
 * underlying element list, an unmodifiable view and merging from another such list.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.protobuf.ProtocolStringList;

import com.google.protobuf.ByteString;

import java.util.Collection;
import java.util.List;

public interface MutableByteStringList extends ProtocolStringList {
    void add(ByteString element);

    void add(byte[] element);

    boolean addAllByteArray(Collection<byte[]> values);

    boolean addAllByteString(Collection<? extends ByteString> values);

    List<byte[]> asByteArrayList();

    @Override
    List<ByteString> asByteStringList();

    byte[] getByteArray(int index);

    ByteString getByteString(int index);

    Object getRaw(int index);

    List<?> getUnderlyingElements();

    MutableByteStringList getUnmodifiableView();

    void mergeFrom(MutableByteStringList other);

    void set(int index, ByteString element);

    void set(int index, byte[] element);
}
