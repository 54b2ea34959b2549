/*
 * An injection qualifier for parameters, methods and fields that separates bindings of the same
 * type.
 */
package com.quarolia.map.gpscamera.pro;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface QualifierTarget {}
