/*
 * Defines a protobuf-lite message holding a config value and a timestamp, with presence tracked in
 * a bit field. The static setters write a field and set its presence bit. dynamicMethod answers
 * the runtime's requests for instances, builders and schema info from one shared default instance,
 * registered when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage extends GeneratedMessageLite {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    /**
     * Bit 1 marks config as set, and bit 2 marks timestamp as set.
     */
    private int bitField;
    private ConfigData config;
    private long timestamp;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Builders start from the shared default instance, so they begin with no fields present.
     */
    public static WrappedRequestFailure newBuilder() {
        return (WrappedRequestFailure) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setConfig(ConfigMessage message, ConfigData config) {
        message.config = config;
        message.bitField |= 1;
    }

    public static void setTimestamp(ConfigMessage message, long timestamp) {
        message.bitField |= 2;
        message.timestamp = timestamp;
    }

    // Dispatches on the requested operation: initialization flag, message info, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one: code 1 returns the flag 1, code 3 returns schema info,
        // code 4 a new message, code 5 a builder and code 6 the default instance.
        int operation = i - 1;
        if (operation != 0) {
            if (operation != 2) {
                if (operation == 3) {
                    return new ConfigMessage();
                }
                if (operation == 4) {
                    return new WrappedRequestFailure(DEFAULT_INSTANCE);
                }
                if (operation != 5) {
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            Object[] objects = {"", "", ""};
            ConfigMessage configMessage = DEFAULT_INSTANCE;
            return new ht7(configMessage, "", objects);
        }
        return (byte) 1;
    }
}
