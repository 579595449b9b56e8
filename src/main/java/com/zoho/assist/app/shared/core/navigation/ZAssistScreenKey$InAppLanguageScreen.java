/*
 * Defines a parameterless navigation key for in-app language selection. It exposes one shared
 * INSTANCE, and serializer() returns the value of a Lazy built around a ScreenKeySupplier.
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
public final class ZAssistScreenKey$InAppLanguageScreen implements ScreenKey {

    // Serializer is created on first use
    public static final Lazy serializerDelegate = ComposeHelpers2.createBackendForMode(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 9));

    public static final ZAssistScreenKey$InAppLanguageScreen INSTANCE = new ZAssistScreenKey$InAppLanguageScreen();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Having no fields, the key compares by type only, so every instance equals INSTANCE.
        return obj instanceof ZAssistScreenKey$InAppLanguageScreen;
    }

    @Override
    public final int hashCode() {
        // The fixed hash matches the type-only equality, since all instances are equal.
        return -1942250359;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    @Override
    public final String toString() {
        return "InAppLanguageScreen";
    }
}
