/*
 * Describes a navigation screen key that carries a title and a url, and makes it serializable with
 * kotlinx.serialization. The nested $serializer singleton writes both fields as string elements 0
 * and 1 and reads them back, recording in a bitmask which elements arrived. The four-argument
 * constructor checks that mask before it builds the key. Companion.serializer hands out that
 * singleton, and equality, hashing and toString all go by the two fields.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.BitmaskUtils;
import unnamed.ScreenKey;
import unnamed.StringFormatter;
import unnamed.SupportUiUtils;

@Serializable
public final class ZAssistScreenKey$ZAssistWebViewScreen implements ScreenKey {
  public static final Companion Companion = new Companion();
  public final String title;
  public final String url;

  @Deprecated
  public static final class $serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final $serializer INSTANCE;

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      // The serial name, the two elements and their order define the encoded form; the false flags
      // mark neither element optional, so both are required on decode.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.ZAssistWebViewScreen", serializer, 2);
      serialDesc.addElement("title", false);
      serialDesc.addElement("url", false);
      descriptor = serialDesc;
    }

    private $serializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
      // Order must match the element indices in the descriptor: index 0 is title, index 1 is url.
      return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final ZAssistScreenKey$ZAssistWebViewScreen deserialize(final Decoder decoder) {
      String title;
      String url;
      int bitMask;
      // getClass() here only forces a NullPointerException when decoder is null.
      decoder.getClass();
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // When the format promises elements in declaration order, both strings are read directly and
      // the mask is set to 3, meaning both are present.
      if (composite.decodeSequentially()) {
        title = composite.decodeStringElement(descriptor, 0);
        url = composite.decodeStringElement(descriptor, 1);
        bitMask = 3;
      } else {
        title = null;
        url = null;
        int reading = 1;
        bitMask = 0;
        // Otherwise elements are read by index in any order until decodeElementIndex returns -1
        // (kotlinx's DECODE_DONE); each element read ORs in its bit, 1 for title and 2 for url.
        while (reading != 0) {
          final int index = composite.decodeElementIndex(descriptor);
          if (index != -1) {
            if (index != 0) {
              if (index != 1) {
                UnknownFieldErrors.throwUnknownFieldIndex(index);
                return null;
              } else {
                url = composite.decodeStringElement(descriptor, 1);
                bitMask |= 2;
              }
            } else {
              title = composite.decodeStringElement(descriptor, 0);
              bitMask |= 1;
            }
          } else {
            reading = 0;
          }
        }
      }
      composite.endStructure(descriptor);
      // A missing element leaves its bit clear; for example, input with only a title gives mask 1,
      // and since 1 & 3 is not 3 the constructor goes to throwMissingFields.
      return new ZAssistScreenKey$ZAssistWebViewScreen(bitMask, title, url);
    }

    public final void serialize(final Encoder encoder, final ZAssistScreenKey$ZAssistWebViewScreen value) {
      encoder.getClass();
      value.getClass();
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, value.title);
      composite.encodeStringElement(descriptor, 1, value.url);
      composite.endStructure(descriptor);
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
      serialize(encoder, (ZAssistScreenKey$ZAssistWebViewScreen) value);
    }
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }

  /**
   * Used by deserialize; seen0 must have both low bits set, one per field, or the missing ones are
   * reported through BitmaskUtils.throwMissingFields with the required mask 3.
   */
  public ZAssistScreenKey$ZAssistWebViewScreen(final int seen0, final String title, final String url) {
    if (3 == (seen0 & 3)) {
      this.title = title;
      this.url = url;
    } else {
      BitmaskUtils.throwMissingFields($serializer.INSTANCE.getDescriptor(), seen0, 3);
      throw null;
    }
  }

  /**
   * title.getClass() throws NullPointerException for a null title before any field is set.
   */
  public ZAssistScreenKey$ZAssistWebViewScreen(final String title, final String url) {
    title.getClass();
    this.title = title;
    this.url = url;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ZAssistScreenKey$ZAssistWebViewScreen)) {
      return false;
    }
    ZAssistScreenKey$ZAssistWebViewScreen screen = (ZAssistScreenKey$ZAssistWebViewScreen) other;

    if (
      !SupportUiUtils.areEqualNullable(title, screen.title) ||
      !SupportUiUtils.areEqualNullable(url, screen.url)
    ) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result;
    // Combines the two string hashes as 31 * title + url; for title "a" (97) and url "b" (98) that
    // is 31 * 97 + 98 = 3105.
    result = title.hashCode();
    result = 31 * result + url.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return StringFormatter.format("ZAssistWebViewScreen(title=", title, ", url=", url, ")");
  }
}
