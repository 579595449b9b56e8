/*
 * Screen key with no data that is used through its single INSTANCE. serializer() reads a lazily
 * created serializer from lazySerializer, built by SerializerInitializer on first access. Because
 * equals checks only the class and hashCode is constant, every object of this type acts as the
 * same key.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import unnamed.SerializerInitializer;
import unnamed.ScreenKey;

@Serializable
public final class ZAssistScreenKey$DeviceNotesBgColorScreen implements ScreenKey {
    public static final ZAssistScreenKey$DeviceNotesBgColorScreen INSTANCE = new ZAssistScreenKey$DeviceNotesBgColorScreen();
    // serializer is created on first use
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 29));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$DeviceNotesBgColorScreen)) {
            return false;
        }
        // No fields exist, so matching the class is enough for equality.
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash agrees with equals, which treats all instances as equal.
        return -1799006026;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "DeviceNotesBgColorScreen";
    }
}
