/*
 * Describes the session-invite screen as a navigation key holding an invite link and two flags.
 * All three values must be present, both on the wire and in memory. The nested serializer writes
 * all of them every time; on decode it records each element it reads as one bit of a mask, and the
 * mask-taking constructor only builds the key when all three bits are set. equals, hashCode and
 * toString cover the same three fields.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SupportUiUtils;
import unnamed.BitmaskUtils;
import unnamed.HashUtils;
import unnamed.HashUtils;
import unnamed.ScreenKey;

@Serializable
public final class ZAssistScreenKey$SessionInviteScreen implements ScreenKey {
    public static final Companion Companion = new Companion();
    /**
     * Must be non-null: hashCode dereferences it, and decoding reads it with a non-nullable string
     * element.
     */
    public final String inviteLink;
    public final boolean isPaidPlan;
    public final boolean isSuperAdmin;

    public ZAssistScreenKey$SessionInviteScreen(String inviteLink, boolean isPaidPlan, boolean isSuperAdmin) {
        this.inviteLink = inviteLink;
        this.isPaidPlan = isPaidPlan;
        this.isSuperAdmin = isSuperAdmin;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Three required elements (addElement false): index 0 is inviteLink, 1 is isPaidPlan,
            // 2 is isSuperAdmin. The mask bits 1, 2 and 4 map to these indices in the same order.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SessionInviteScreen", $serializer, 3);
            generatedDescriptor.addElement("inviteLink", false);
            generatedDescriptor.addElement("isPaidPlan", false);
            generatedDescriptor.addElement("isSuperAdmin", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers for the three elements in index order: one string and two booleans, none
            // of them nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final ZAssistScreenKey$SessionInviteScreen deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int i;
            String inviteLink;
            boolean isPaidPlan;
            boolean isSuperAdmin;
            // A sequential format supplies every element in index order, so all three are read
            // directly and the mask is set to 7, meaning all bits present.
            if (beginStructure.decodeSequentially()) {
                inviteLink = beginStructure.decodeStringElement(serialDescriptor, 0);
                isPaidPlan = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                isSuperAdmin = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                i = 7;
            } else {
                i = 0;
                inviteLink = null;
                isPaidPlan = false;
                boolean reading = true;
                isSuperAdmin = false;
                // In the keyed path, elements can arrive in any order until -1 signals the end.
                // Each one ORs in its bit, and an index beyond 2 raises an unknown-field error
                // rather than being skipped.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex == 2) {
                                isSuperAdmin = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                                i |= 4;
                            } else {
                                UnknownFieldErrors.throwUnknownFieldIndex(decodeElementIndex);
                                return null;
                            }
                        } else {
                            isPaidPlan = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                            i |= 2;
                        }
                    } else {
                        inviteLink = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask goes to the checking constructor, so a structure that lacked any element
            // fails there and not later.
            return new ZAssistScreenKey$SessionInviteScreen(i, inviteLink, isPaidPlan, isSuperAdmin);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, ZAssistScreenKey$SessionInviteScreen self) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // There are no defaults, so every element is written unconditionally and in the same
            // order the descriptor declares.
            beginStructure.encodeStringElement(serialDescriptor, 0, self.inviteLink);
            beginStructure.encodeBooleanElement(serialDescriptor, 1, self.isPaidPlan);
            beginStructure.encodeBooleanElement(serialDescriptor, 2, self.isSuperAdmin);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ZAssistScreenKey$SessionInviteScreen) o);
        }
    }

    public ZAssistScreenKey$SessionInviteScreen(int i, String inviteLink, boolean isPaidPlan, boolean isSuperAdmin) {
        // all three fields are required
        if (7 == (i & 7)) {
            this.inviteLink = inviteLink;
            this.isPaidPlan = isPaidPlan;
            this.isSuperAdmin = isSuperAdmin;
            return;
        }
        // Reached when a bit is missing. For example, input holding only inviteLink and isPaidPlan
        // gives mask 3; since 3 & 7 is not 7, the descriptor, the seen mask 3 and the required
        // mask 7 are passed on for the missing-field report.
        BitmaskUtils.throwMissingFields($serializer.INSTANCE.getDescriptor(), i, 7);
        throw null;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZAssistScreenKey$SessionInviteScreen)) {
            return false;
        }
        ZAssistScreenKey$SessionInviteScreen sessionInviteScreen = (ZAssistScreenKey$SessionInviteScreen) other;
        if (!SupportUiUtils.areEqualNullable(this.inviteLink, sessionInviteScreen.inviteLink) || this.isPaidPlan != sessionInviteScreen.isPaidPlan || this.isSuperAdmin != sessionInviteScreen.isSuperAdmin) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the inviteLink hash, scaled by 31, with isPaidPlan and then isSuperAdmin, so
        // every field that equals compares also feeds the hash.
        return Boolean.hashCode(this.isSuperAdmin) + HashUtils.hashWith(this.inviteLink.hashCode() * 31, 31, this.isPaidPlan);
    }

    @Override
    public final String toString() {
        // The field order in the output matches the descriptor order.
        StringBuilder sb = new StringBuilder("SessionInviteScreen(inviteLink=");
        sb.append(this.inviteLink);
        sb.append(", isPaidPlan=");
        sb.append(this.isPaidPlan);
        sb.append(", isSuperAdmin=");
        return HashUtils.appendAndBuild(sb, this.isSuperAdmin, ")");
    }
}
