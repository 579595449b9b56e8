/*
 * Stateless navigation key exposed as the single INSTANCE; equality depends only on the class, and
 * serializer() returns a serializer created on first use.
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
public final class ZAssistScreenKey$DeviceNotesLineSpacingScreen implements ScreenKey {
   public static final ZAssistScreenKey$DeviceNotesLineSpacingScreen INSTANCE = new ZAssistScreenKey$DeviceNotesLineSpacingScreen();
   /**
    * First access builds the serializer in PUBLICATION mode, so concurrent callers may all run the
    * supplier but receive the same stored value.
    */
   public static final Lazy lazySerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 3));

   public final KSerializer serializer() {
      return (KSerializer)lazySerializer$delegate.getValue();
   }

   @Override
   public final String toString() {
      return "DeviceNotesLineSpacingScreen";
   }

   @Override
   public final int hashCode() {
      // Any constant satisfies the hashCode contract here, since every instance of this class
      // equals every other.
      return -26731129;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ZAssistScreenKey$DeviceNotesLineSpacingScreen)) {
            return false;
         }
      }

      return true;
   }
}
