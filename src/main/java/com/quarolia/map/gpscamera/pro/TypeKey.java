/*
 * Pairs a type with a qualifier annotation for use as a lookup key. Both equals and hashCode
 * depend on the type and the annotation together. toString prints the plain type name only when
 * the key is unqualified.
 */
package com.quarolia.map.gpscamera.pro;

import java.lang.annotation.Annotation;

public final class TypeKey<T> {
   public final Class<? extends Annotation> annotation;
   public final Class<T> type;

   public TypeKey(Class<? extends Annotation> annotation, Class<T> type) {
      this.annotation = annotation;
      this.type = type;
   }

   /**
    * Unqualified keys use the nested Unqualified marker as their annotation.
    */
   public static <T> TypeKey<T> unqualified(Class<T> type) {
      return new TypeKey<>(Unqualified.class, type);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Requires an exact class match, so the comparison looks only at other TypeKey instances.
         if (other != null && TypeKey.class == other.getClass()) {
            TypeKey key = (TypeKey)other;
            if (this.type.equals(key.type)) {
               return this.annotation.equals(key.annotation);
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.annotation.hashCode() + this.type.hashCode() * 31;
   }

   @Override
   public final String toString() {
      if (this.annotation == Unqualified.class) {
         return this.type.getName();
      } else {
         // Qualified keys print as "@", the annotation's class name, a space, then whatever
         // TypeNames.appendTo produces for the type.
         StringBuilder builder = NameBuilder.start("@");
         builder.append(this.annotation.getName());
         builder.append(" ");
         return TypeNames.appendTo(this.type, builder);
      }
   }

   public @interface Unqualified {
   }
}
