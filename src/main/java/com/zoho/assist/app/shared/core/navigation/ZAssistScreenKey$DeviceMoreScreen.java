/*
 * Screen key with no data that is used through its single INSTANCE. serializer() returns a
 * serializer produced on first access by SerializerInitializer and cached in lazySerializer.
 * Equality is decided by class alone, and every instance reports the same constant hash.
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
public final class ZAssistScreenKey$DeviceMoreScreen implements ScreenKey {
    public static final ZAssistScreenKey$DeviceMoreScreen INSTANCE = new ZAssistScreenKey$DeviceMoreScreen();
    // serializer is created on first use
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 28));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$DeviceMoreScreen)) {
            return false;
        }
        // Having no state, any two objects of this class are equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps the hash consistent with the class-only equality.
        return 1223029486;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "DeviceMoreScreen";
    }
}
