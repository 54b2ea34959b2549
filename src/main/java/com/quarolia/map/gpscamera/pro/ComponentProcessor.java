package com.quarolia.map.gpscamera.pro;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComponentProcessor implements RegistrarProcessor {
   // Wraps every named component's factory in a NamedFactory.
   @Override
   public final List<ComponentDefinition<?>> process(ComponentRegistrar registrar) {
      ArrayList list = new ArrayList();
      Iterator iterator = registrar.getComponents().iterator();

      while(iterator.hasNext()) {
         ComponentDefinition component = (ComponentDefinition)iterator.next();
         String name = component.name;
         // Unnamed components are added unchanged. A rebuilt definition keeps every other field,
         // and the output order follows getComponents().
         if (name != null) {
            NamedFactory factory = new NamedFactory(name, component);
            component = new ComponentDefinition(name, component.dependencies, component.providedTypes, component.publishedEvents, component.type, factory, component.version);
         }

         list.add(component);
      }

      return list;
   }
}
