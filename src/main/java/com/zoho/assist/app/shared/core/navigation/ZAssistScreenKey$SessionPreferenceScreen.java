/*
 * Stateless navigation screen key with one shared INSTANCE, whose serializer is created lazily on
 * the first request.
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
public final class ZAssistScreenKey$SessionPreferenceScreen implements ScreenKey {
    public static final ZAssistScreenKey$SessionPreferenceScreen INSTANCE = new ZAssistScreenKey$SessionPreferenceScreen();
    /**
     * PUBLICATION mode lets several threads run the supplier at once but keeps only the first
     * result as the Lazy's value.
     */
    public static final Lazy $cachedSerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 21));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality goes by type, so an instance made through the implicit public constructor still
        // equals INSTANCE.
        return obj instanceof ZAssistScreenKey$SessionPreferenceScreen;
    }

    @Override
    public final int hashCode() {
        // Because every instance is equal, a fixed value keeps hashCode consistent with equals.
        return 345091110;
    }

    @Override
    public final String toString() {
        return "SessionPreferenceScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
