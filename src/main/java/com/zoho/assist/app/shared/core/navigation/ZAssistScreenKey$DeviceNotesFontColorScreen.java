/*
 * Data-free navigation key with one shared INSTANCE whose equality depends only on the class, and
 * whose serializer is built lazily on first request.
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
public final class ZAssistScreenKey$DeviceNotesFontColorScreen implements ScreenKey {
   public static final ZAssistScreenKey$DeviceNotesFontColorScreen INSTANCE = new ZAssistScreenKey$DeviceNotesFontColorScreen();
   /**
    * The Lazy is requested in PUBLICATION mode, so concurrent first calls may each run the
    * ScreenKeySupplier while all callers see one published serializer.
    */
   public static final Lazy lazySerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 0));

   public final KSerializer serializer() {
      return (KSerializer)lazySerializer$delegate.getValue();
   }

   @Override
   public final String toString() {
      return "DeviceNotesFontColorScreen";
   }

   @Override
   public final int hashCode() {
      // A fixed value keeps the hashCode contract, since equals treats every instance of this
      // class as equal.
      return 344906604;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ZAssistScreenKey$DeviceNotesFontColorScreen)) {
            return false;
         }
      }

      return true;
   }
}
