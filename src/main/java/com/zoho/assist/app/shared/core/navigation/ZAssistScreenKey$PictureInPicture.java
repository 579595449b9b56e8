package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;

import unnamed.a83;
import unnamed.f43;
import unnamed.SerializableType;
import unnamed.ComposeHelpers2;
import unnamed.ScreenKeySupplier;
import unnamed.ScreenKey;

/**
 * Stateless singleton key; use INSTANCE. Every instance equals every other, so hashCode returns
 * one fixed constant.
 */
@SerializableType
public final class ZAssistScreenKey$PictureInPicture implements ScreenKey {
    public static final ZAssistScreenKey$PictureInPicture INSTANCE = new ZAssistScreenKey$PictureInPicture();
    public static final f43 serializer$delegate = ComposeHelpers2.createLazy(a83.PUBLICATION, new ScreenKeySupplier((byte) 16));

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

    /**
     * Returns the serializer held by serializer$delegate, which is built lazily.
     */
    public final KSerializer serializer() {
        return (KSerializer) serializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "PictureInPicture";
    }
}
