/*
 * Defines a navigation screen key that carries an optional String plan defaulting to "", along
 * with the kotlinx.serialization code that writes it as a one-element structure and reads it back.
 * The nested $serializer builds one descriptor in its static block. On output it omits plan when
 * plan equals "", unless the format asks for defaults, and on input it records in a bit mask
 * whether plan arrived. The (mask, plan) constructor turns a clear bit into "", so a missing plan
 * never fails, and equality, hash and text depend on plan alone.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ObjectEquality;
import unnamed.ScreenKey;
import unnamed.StringConcat;
import unnamed.UnknownFieldErrors;

@Serializable
public final class ZAssistScreenKey$SubscriptionDetailsScreen implements ScreenKey {
    public static final Companion Companion = new Companion();
    /**
     * Never assigned null by either constructor's default branch: when no plan arrives, it becomes
     * "".
     */
    public final String plan;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ZAssistScreenKey$SubscriptionDetailsScreen deserialize(Decoder decoder) {
            String plan;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // bit 0 is set once plan has been read
            int mask = 1;
            // Sequential formats supply element 0 in place, so the mask stays 1.
            if (input.decodeSequentially()) {
                plan = input.decodeStringElement(descriptor, 0);
            } else {
                plan = null;
                int loopMask = 0;
                boolean reading = true;
                // The loop reads indices until -1, DECODE_DONE. {"plan":"pro"} gives plan "pro"
                // with loopMask 1, while {} leaves plan null with loopMask 0.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        UnknownFieldErrors.throwUnknownFieldIndex(index);
                        return null;
                    } else {
                        plan = input.decodeStringElement(descriptor, 0);
                        loopMask |= 1;
                    }
                }
                // This mask tells the constructor whether plan was actually read or is still the
                // null placeholder.
                mask = loopMask;
            }
            input.endStructure(descriptor);
            return new ZAssistScreenKey$SubscriptionDetailsScreen(mask, plan);
        }

        public final void serialize(Encoder encoder, ZAssistScreenKey$SubscriptionDetailsScreen screen) {
            String plan = screen.plan;
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // shouldEncodeElementDefault reports whether the format wants default values written.
            // With it false and plan "", nothing is written, and decoding later restores ""
            // through the constructor.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !ObjectEquality.areEqual(plan, "")) {
                output.encodeStringElement(descriptor, 0, plan);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ZAssistScreenKey$SubscriptionDetailsScreen) obj);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SubscriptionDetailsScreen", serializer, 1);
            // true marks plan as optional, so input without it is accepted rather than rejected.
            desc.addElement("plan", true);
            descriptor = desc;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ZAssistScreenKey$SubscriptionDetailsScreen) && ObjectEquality.areEqual(this.plan, ((ZAssistScreenKey$SubscriptionDetailsScreen) obj).plan);
    }

    @Override
    public final int hashCode() {
        // This relies on plan being non-null, which the "" defaults in both constructors provide
        // when no value arrives.
        return this.plan.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("SubscriptionDetailsScreen(plan=", this.plan, ")");
    }

    public ZAssistScreenKey$SubscriptionDetailsScreen(int mask, String plan) {
        // A clear bit 0 means plan was absent. Storing "" instead of the incoming null keeps the
        // default that serialize skips.
        if ((mask & 1) == 0) {
            this.plan = "";
        } else {
            this.plan = plan;
        }
    }

    /**
     * The no-argument form starts with the same "" default, which serialize omits unless defaults
     * are requested.
     */
    public ZAssistScreenKey$SubscriptionDetailsScreen() {
        this.plan = "";
    }
}
