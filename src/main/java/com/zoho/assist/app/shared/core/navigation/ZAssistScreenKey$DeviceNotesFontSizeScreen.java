/*
 * Navigation key with no fields: callers use INSTANCE, equals accepts any instance of the class,
 * and the serializer is created lazily when serializer() is first called.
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
public final class ZAssistScreenKey$DeviceNotesFontSizeScreen implements ScreenKey {
   public static final ZAssistScreenKey$DeviceNotesFontSizeScreen INSTANCE = new ZAssistScreenKey$DeviceNotesFontSizeScreen();
   /**
    * PUBLICATION mode lets racing first calls each run the supplier, yet only one serializer is
    * published and returned afterwards.
    */
   public static final Lazy lazySerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 2));

   public final KSerializer serializer() {
      return (KSerializer)lazySerializer$delegate.getValue();
   }

   @Override
   public final String toString() {
      return "DeviceNotesFontSizeScreen";
   }

   @Override
   public final int hashCode() {
      // Fixed hash is valid because equals never distinguishes two instances of this class.
      return -1189394832;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ZAssistScreenKey$DeviceNotesFontSizeScreen)) {
            return false;
         }
      }

      return true;
   }
}
