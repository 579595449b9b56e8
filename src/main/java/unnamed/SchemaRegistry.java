/*
 * Builds and caches one MessageSerializer per protobuf message class. getSchema first looks in a
 * concurrent map. On a miss it validates the class and gets MessageMetadata from the
 * FactoryRegistry held in schemaFactory. It then picks a serializer kind from the metadata flags
 * and a set of helpers from whether the class is a GeneratedMessageLite. The shared DEFAULT
 * instance lets callers reuse one cache.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry DEFAULT;

    static {
        DEFAULT = new SchemaRegistry();
    }

    public final MultiRoleHolder schemaFactory;
    public final ConcurrentHashMap schemaCache;

    public SchemaRegistry() {
        this.schemaCache = new ConcurrentHashMap();
        this.schemaFactory = new MultiRoleHolder((byte) 2);
    }

    public final MessageSerializer getSchema(Class messageType) {
        NullChecks.requireNonNull(messageType, "messageType");

        MessageSerializer retrieve = (MessageSerializer) this.schemaCache.get(messageType);
        if (retrieve == null) {
            // A class is rejected only when it is not a GeneratedMessageLite and
            // SchemaSupport.generatedMessageClass is set and is also not a supertype of it. With
            // that field null, any class passes this check.
            if (!GeneratedMessageLite.class.isAssignableFrom(messageType) &&
                    (SchemaSupport.generatedMessageClass != null && !SchemaSupport.generatedMessageClass.isAssignableFrom(messageType)))
            {
                Errors2.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");

                return null;
            }

            final FactoryRegistry factoryRegistry = (FactoryRegistry) this.schemaFactory.payload;
            final MessageMetadata messageInfo = factoryRegistry.factoryFor(messageType);

            // Flag bit 0x02 selects MessageSetSerializer, built from the unknown-field handler,
            // the extension handler and the default instance.
            if ((messageInfo.flags & 0x02) == 0x02) {
                if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    retrieve = new MessageSetSerializer(SchemaSupport.liteUnknownFields, ExtensionSchemaHolder.lite, messageInfo.defaultInstance);
                } else {
                    ExtensionHandler fullExtensions = ExtensionSchemaHolder.full;
                    // The full extension handler is required here; if it was never set,
                    // Errors2.throwIllegalState is called.
                    if (fullExtensions == null) {
                        Errors2.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    retrieve = new MessageSetSerializer(SchemaSupport.fullUnknownFields, fullExtensions, messageInfo.defaultInstance);
                }
            } else {
                if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    // The extension handler is omitted when the syntax ordinal is 1 and passed
                    // otherwise.
                    retrieve = FieldMessageSerializer.create(messageInfo, InstanceFactories.lite, ListFieldHandlers.lite, SchemaSupport.liteUnknownFields, (ComplianceBuilder.ordinalOf(messageInfo.syntax()) != 1 ? ExtensionSchemaHolder.lite : null), MapFieldHandlers.lite);
                } else {
                    ExtensionHandler fullExtensions;
                    // The full handler is looked up, and its absence reported, only when
                    // extensions are needed, so classes with syntax ordinal 1 work without it.
                    if (ComplianceBuilder.ordinalOf(messageInfo.syntax()) != 1) {
                        fullExtensions = ExtensionSchemaHolder.full;
                        if (fullExtensions == null) {
                            Errors2.throwIllegalState("Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                    } else {
                        fullExtensions = null;
                    }
                    retrieve = FieldMessageSerializer.create(messageInfo, InstanceFactories.full, ListFieldHandlers.full, SchemaSupport.fullUnknownFields, fullExtensions, MapFieldHandlers.full);
                }
            }

            // putIfAbsent keeps the first serializer stored. A thread that lost the race returns
            // that stored one and drops its own, so all callers share one instance per class.
            MessageSerializer messageSerializer = (MessageSerializer) this.schemaCache.putIfAbsent(messageType, retrieve);
            if (messageSerializer != null) {
                retrieve = messageSerializer;
            }
            return retrieve;
        }

        return retrieve;
    }
}
