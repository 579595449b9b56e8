/*
 * Screen key with no state, shared as INSTANCE. Type-only equality makes all objects of this class
 * equal, and the fixed hash and text keep that consistent. serializer() returns the value of a
 * lazy delegate.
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
public final class ZAssistScreenKey$PictureInPicture implements ScreenKey {
    public static final ZAssistScreenKey$PictureInPicture INSTANCE = new ZAssistScreenKey$PictureInPicture();
    /**
     * Built on the first call to serializer() by a ScreenKeySupplier that holds this class's byte
     * argument, under Kotlin's PUBLICATION mode.
     */
    public static final Lazy serializer$delegate = ComposeHelpers2.createLazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 16));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$PictureInPicture)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -313631598;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "PictureInPicture";
    }
}
