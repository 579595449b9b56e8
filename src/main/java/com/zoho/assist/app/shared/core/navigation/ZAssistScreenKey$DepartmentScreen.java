/*
 * Declares a navigation screen key with no fields, used through one shared instance. It has
 * type-based equality, a fixed hash and name, and a serializer fetched from a lazy value.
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
public final class ZAssistScreenKey$DepartmentScreen implements ScreenKey {
    public static final ZAssistScreenKey$DepartmentScreen INSTANCE = new ZAssistScreenKey$DepartmentScreen();

    /**
     * Built once on first read with Kotlin's PUBLICATION mode, in which concurrent first reads may
     * run the factory more than once but only one result is kept.
     */
    public static final Lazy serializerLazy = ComposeHelpers2.createBackendForMode(LazyThreadSafetyMode.PUBLICATION, new ClientFactory((byte)26));
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class equals any other, since there is no state to compare.
        if (!(obj instanceof ZAssistScreenKey$DepartmentScreen)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return -286997963;
    }
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
    @Override
    public final String toString() {
        String departmentScreen = "DepartmentScreen";
        return departmentScreen;
    }

}
