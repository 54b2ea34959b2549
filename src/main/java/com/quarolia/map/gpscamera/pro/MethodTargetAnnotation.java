/*
 * Marker annotation without elements for constructors and methods, kept at run time so reflection
 * can detect it.
 */
package com.quarolia.map.gpscamera.pro;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodTargetAnnotation {
}
