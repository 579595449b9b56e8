/*
 * Stateless navigation screen key: a shared INSTANCE plus a serializer that is built the first
 * time it is asked for.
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
public final class ZAssistScreenKey$SessionRatingsScreen implements ScreenKey {
    public static final ZAssistScreenKey$SessionRatingsScreen INSTANCE = new ZAssistScreenKey$SessionRatingsScreen();
    /**
     * The Lazy holds the serializer. Under PUBLICATION, concurrent first calls may each run the
     * supplier, but all of them see the first value stored.
     */
    public static final Lazy $cachedSerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 22));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check is by type, not identity, so any instance of this class equals INSTANCE.
        return obj instanceof ZAssistScreenKey$SessionRatingsScreen;
    }

    @Override
    public final int hashCode() {
        // A constant hash suits the type-only equals, since all instances must hash alike.
        return -528194589;
    }

    @Override
    public final String toString() {
        return "SessionRatingsScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
