/*
 * Stateless navigation screen key: INSTANCE is the shared value, and its serializer is created
 * lazily the first time it is requested.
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
public final class ZAssistScreenKey$SystemLogsScreen implements ScreenKey {
    public static final ZAssistScreenKey$SystemLogsScreen INSTANCE = new ZAssistScreenKey$SystemLogsScreen();
    /**
     * PUBLICATION means concurrent first requests may each build a serializer through the
     * supplier, but only the first becomes the Lazy's value.
     */
    public static final Lazy $cachedSerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 27));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal to any instance of this type, whether or not it is INSTANCE.
        return obj instanceof ZAssistScreenKey$SystemLogsScreen;
    }

    @Override
    public final int hashCode() {
        // The constant hash stays in line with equals, since instances are indistinguishable.
        return 1338501729;
    }

    @Override
    public final String toString() {
        return "SystemLogsScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
