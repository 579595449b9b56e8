/*
 * Fieldless screen key offered as INSTANCE. Since equals checks only the class, every instance
 * equals every other, which is why hashCode can return one fixed value. The serializer comes from
 * a lazy delegate.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import unnamed.ComposeHelpers2;
import unnamed.ScreenKeySupplier;
import unnamed.ScreenKey;

@Serializable
public final class ZAssistScreenKey$ProfileScreen implements ScreenKey {
    public static final ZAssistScreenKey$ProfileScreen INSTANCE = new ZAssistScreenKey$ProfileScreen();
    /**
     * The delegate runs ScreenKeySupplier, built with this class's byte, on first access;
     * PUBLICATION mode allows racing runs but publishes one serializer.
     */
    public static final Lazy serializer$delegate = ComposeHelpers2.createLazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 17));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$ProfileScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -359111938;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "ProfileScreen";
    }
}
