package com.quarolia.map.gpscamera.pro;

/**
 * Combines declaration, annotation and classifier views with a tag, key and acceptance test.
 */
public interface TaggedMatcher<T> extends DeclarationContainer, AnnotatedElement, Classifier {
    boolean accepts(Object obj);

    String getTag();

    String getKey();
}
