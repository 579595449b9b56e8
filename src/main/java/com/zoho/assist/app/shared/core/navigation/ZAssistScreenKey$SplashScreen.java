/*
 * Stateless navigation screen key, reached through INSTANCE, whose serializer is computed once on
 * demand and reused.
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
public final class ZAssistScreenKey$SplashScreen implements ScreenKey {
    public static final ZAssistScreenKey$SplashScreen INSTANCE = new ZAssistScreenKey$SplashScreen();
    /**
     * Under PUBLICATION, concurrent first reads may each invoke the ScreenKeySupplier, but every
     * caller receives the first stored result.
     */
    public static final Lazy $cachedSerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 26));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of this class is equal, so equality never depends on which instance is held.
        return obj instanceof ZAssistScreenKey$SplashScreen;
    }

    @Override
    public final int hashCode() {
        // The hash is fixed because it must match the type-only equality above.
        return 788908298;
    }

    @Override
    public final String toString() {
        return "SplashScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
