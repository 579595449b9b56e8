/*
 * Declares a stateless navigation screen key used through one shared instance, with equality by
 * type, a fixed hash and a fixed toString, and a serializer taken from a lazily built value.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import unnamed.ComposeHelpers2;
import unnamed.ClientFactory;
import unnamed.ScreenKey;

@Serializable
public final class ZAssistScreenKey$DashboardScreen implements ScreenKey {
    public static final ZAssistScreenKey$DashboardScreen INSTANCE = new ZAssistScreenKey$DashboardScreen();

    /**
     * Built on first use with Kotlin's PUBLICATION mode, in which concurrent first reads may each
     * run the factory but only one result is kept. serializer() casts and returns that value.
     */
    public static final Lazy serializerLazy = ComposeHelpers2.createBackendForMode(LazyThreadSafetyMode.PUBLICATION, new ClientFactory((byte)24));
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, since it holds no fields.
        if (!(obj instanceof ZAssistScreenKey$DashboardScreen)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return 1194289513;
    }
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
    @Override
    public final String toString() {
        String dashboardScreen = "DashboardScreen";
        return dashboardScreen;
    }

}
