/*
 * Pairs a raw HashMap and ArrayList whose references are fixed but whose contents can change.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.ArrayList;
import java.util.HashMap;

public final class EntryRegistry {

    public final HashMap map = new HashMap();

    public final ArrayList list = new ArrayList();
}
