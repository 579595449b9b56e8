/*
 * Stateless navigation screen key with a shared INSTANCE. Its cached serializer comes from a
 * ScreenKeySerializerFactory rather than the ScreenKeySupplier that the neighbouring keys use.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;
import unnamed.ComposeHelpers2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.ScreenKey;
import unnamed.ScreenKeySerializerFactory;

@Serializable
public final class ZAssistScreenKey$UnattendedShareScreen implements ScreenKey {
    public static final ZAssistScreenKey$UnattendedShareScreen INSTANCE = new ZAssistScreenKey$UnattendedShareScreen();
    /**
     * The factory runs on the first getValue. PUBLICATION may let racing threads run it more than
     * once, but only the first result is kept.
     */
    public static final Lazy $cachedSerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySerializerFactory((byte) 0));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality by type means INSTANCE and any other instance of this class compare equal.
        return obj instanceof ZAssistScreenKey$UnattendedShareScreen;
    }

    @Override
    public final int hashCode() {
        // The hash is constant because equals never distinguishes instances, so any single value
        // meets the contract.
        return -1176584702;
    }

    @Override
    public final String toString() {
        return "UnattendedShareScreen";
    }

    public final KSerializer serializer() {
        // The cast to KSerializer assumes the factory's result is a serializer, and each call
        // returns the same cached object.
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
