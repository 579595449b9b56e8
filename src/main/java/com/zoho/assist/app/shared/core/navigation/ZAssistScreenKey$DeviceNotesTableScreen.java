/*
 * Navigation key without fields: INSTANCE is the shared value, equals depends only on the class,
 * and serializer() returns a lazily created serializer.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;
import unnamed.ComposeHelpers2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.ScreenKey;
import unnamed.ScreenKeySupplier;

@Serializable
public final class ZAssistScreenKey$DeviceNotesTableScreen implements ScreenKey {
   public static final ZAssistScreenKey$DeviceNotesTableScreen INSTANCE = new ZAssistScreenKey$DeviceNotesTableScreen();
   /**
    * Created on first request in PUBLICATION mode; concurrent first calls may run the supplier
    * repeatedly, but only one serializer is published.
    */
   public static final Lazy lazySerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 4));

   public final KSerializer serializer() {
      return (KSerializer)lazySerializer$delegate.getValue();
   }

   @Override
   public final String toString() {
      return "DeviceNotesTableScreen";
   }

   @Override
   public final int hashCode() {
      // The constant stays consistent with equals, which treats all instances of this class as the
      // same key.
      return -1778635418;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ZAssistScreenKey$DeviceNotesTableScreen)) {
            return false;
         }
      }

      return true;
   }
}
