/*
 * Rewrites a Firebase registrar's component list before registration. Each component that has a
 * name gets its factory replaced, through withFactory, by a NamedFactory built from that name and
 * the component. Unnamed components pass through as they are, and the list keeps the registrar's
 * order.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComponentProcessor implements ComponentRegistrarProcessor {
   // Wraps every named component's factory in a NamedFactory.
   @Override
   public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
      ArrayList list = new ArrayList();
      Iterator iterator = registrar.getComponents().iterator();

      while(iterator.hasNext()) {
         Component component = (Component)iterator.next();
         String name = component.getName();
         // Components whose getName returns null are added exactly as they came.
         if (name != null) {
            NamedFactory factory = new NamedFactory(name, component);
            component = component.withFactory(factory);
         }

         list.add(component);
      }

      return list;
   }
}
