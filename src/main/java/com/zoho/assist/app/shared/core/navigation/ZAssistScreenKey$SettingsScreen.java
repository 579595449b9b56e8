/*
 * Stateless navigation screen key exposed through INSTANCE, with its serializer created lazily and
 * then reused.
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
public final class ZAssistScreenKey$SettingsScreen implements ScreenKey {
    public static final ZAssistScreenKey$SettingsScreen INSTANCE = new ZAssistScreenKey$SettingsScreen();
    /**
     * PUBLICATION allows racing threads to run the ScreenKeySupplier, yet only the first result
     * becomes the stored serializer.
     */
    public static final Lazy $cachedSerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 23));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance of the type counts as equal, including ones built through the implicit
        // constructor.
        return obj instanceof ZAssistScreenKey$SettingsScreen;
    }

    @Override
    public final int hashCode() {
        // A constant is enough, because equal objects must share a hash and all instances are
        // equal.
        return -1252547578;
    }

    @Override
    public final String toString() {
        return "SettingsScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
