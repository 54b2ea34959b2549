/*
 * A Kotlin classifier that also exposes an object test, accepts, plus string tag and key
 * accessors.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;

public interface TaggedMatcher<T> extends KDeclarationContainer, KAnnotatedElement, KClassifier {
    boolean accepts(Object obj);

    String getTag();

    String getKey();
}
