/*
 * Protobuf lite message with one int field, version_, at field number 1. dispatchMethod answers
 * the runtime's requests by mapped method index: the initialization flag, the field schema, a new
 * instance, a builder, the shared default instance, or a parser created once under a lock. The
 * static block registers the default instance when the class loads, and parseFrom delegates to
 * GeneratedMessageLite.parsePartialFrom starting from that instance.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class VersionInfo extends GeneratedMessageLite {
    private static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int method) {
        // OrdinalMapper.map turns the runtime's method code into the index used by this switch.
        switch (OrdinalMapper.map(method)) {
            case 0:
                // Always reports the message as initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema names the single backing field, which the runtime matches to field
                // number 1.
                Object[] fieldNames = {"version_"};
                VersionInfo versionInfo = DEFAULT_INSTANCE;
                return new br4(versionInfo, "", fieldNames);
            case 3:
                return new VersionInfo();
            case 4:
                // Builders start from the shared default instance.
                return new LazyDefault(DEFAULT_INSTANCE, (byte) 5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read avoids locking once PARSER is set, and the second read inside
                // the lock keeps two threads from each creating a parser.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (VersionInfo.class) {
                        Parser current = PARSER;
                        messageParser = current;
                        if (current == null) {
                            Parser cachedParser = new GeneratedParser();
                            PARSER = cachedParser;
                            messageParser = cachedParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any other index fails through Errors.fail, and null is returned only if that
                // call returns.
                Errors.fail();
                return null;
        }
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionInfo parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // A partial parse skips the initialization check that a full parse would apply.
        return (VersionInfo) GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }
}
