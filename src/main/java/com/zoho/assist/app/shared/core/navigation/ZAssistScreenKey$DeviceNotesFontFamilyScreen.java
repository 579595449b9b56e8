/*
 * Data-free navigation key: INSTANCE is the shared value, equality is decided by class alone, and
 * serializer() reads a lazily built serializer.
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
public final class ZAssistScreenKey$DeviceNotesFontFamilyScreen implements ScreenKey {
   public static final ZAssistScreenKey$DeviceNotesFontFamilyScreen INSTANCE = new ZAssistScreenKey$DeviceNotesFontFamilyScreen();
   /**
    * Built once on first access in PUBLICATION mode; under contention the supplier may run more
    * than once, but one result is kept for every caller.
    */
   public static final Lazy lazySerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 1));

   public final KSerializer serializer() {
      return (KSerializer)lazySerializer$delegate.getValue();
   }

   @Override
   public final String toString() {
      return "DeviceNotesFontFamilyScreen";
   }

   @Override
   public final int hashCode() {
      // Constant hash that agrees with equals, because any two instances of this class compare
      // equal.
      return 962154195;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ZAssistScreenKey$DeviceNotesFontFamilyScreen)) {
            return false;
         }
      }

      return true;
   }
}
