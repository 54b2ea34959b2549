package com.quarolia.map.gpscamera.pro;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlinx.coroutines.internal.Segment;

/**
 * Runtime retention lets the delegate class be read by reflection.
 */
@Documented
@Target({ElementType.TYPE, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
public @interface DelegatesTo {
   // Defaults to Segment when no delegate is named.
   Class<? extends Segment> with() default Segment.class;
}
