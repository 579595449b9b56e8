/*
 * Defines a parameterless navigation key. The shared INSTANCE stands for the device tools
 * destination, and serializer() fetches its serializer from a Lazy built around a
 * ScreenKeySupplier.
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
public final class ZAssistScreenKey$DeviceToolsScreen implements ScreenKey {

    // Serializer is created on first use
    public static final Lazy serializerDelegate = ComposeHelpers2.createBackendForMode(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 5));

    public static final ZAssistScreenKey$DeviceToolsScreen INSTANCE = new ZAssistScreenKey$DeviceToolsScreen();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class equals any other, so an extra instance made through the
        // implicit public constructor still matches INSTANCE.
        return obj instanceof ZAssistScreenKey$DeviceToolsScreen;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, since all instances compare
        // equal.
        return -2128568070;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    @Override
    public final String toString() {
        return "DeviceToolsScreen";
    }
}
