/*
 * Holds the full set of feature settings as twelve nested config objects and converts them to and
 * from a serialized form through the nested $serializer. Decoding collects each element it meets
 * into a local and records it in a bit mask. The mask constructor then gives each element that was
 * not seen the same default the no-argument constructor uses. Encoding skips any element equal to
 * a freshly built default unless the encoder asks for defaults. The descriptor names, child
 * serializer order, mask bits and constructor defaults must line up index by index.
 */
package com.zoho.assist.app.shared.core.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.UnknownFieldErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.BoxingUtils;
import unnamed.HashUtils;

@Serializable
public final class FeatureConfig {
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared in element index order, from 0 (auth) to 11 (notes), matching the
     * descriptor and the mask bits 1 << index.
     */
    public final AuthConfig auth;
    public final FeedbackConfig feedback;
    public final OrganisationConfig organisation;


    /**
     * Has the same type as organisation and uses the same child serializer, but its default is
     * OrganisationConfig(true, true) rather than (false, false). It sits at index 3, right after
     * organisation at index 2.
     */
    public final OrganisationConfig debug;

    public final ScreenshotConfig screenshot;

    public final IapConfig iap;

    public final SessionConfig session;

    public final VideoStreamingConfig videoStreaming;

    public final SignupConfig signup;

    public final NotificationsConfig notifications;

    public final TechnicianConfig technician;

    public final NotesConfig notes;


    /**
     * A single shared instance built in the static block. The descriptor, the child serializer
     * array and both codec methods all use element indexes 0 to 11 in the same order.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {


        public static final int $stable = 0;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Position in this array is the element index, so OrganisationConfig's serializer
            // appears twice: at 2 for organisation and at 3 for debug. Reordering here without
            // changing the descriptor and the codec indexes would pair elements with the wrong
            // serializer.
            return new KSerializer[]{AuthConfig.$serializer.INSTANCE,
                    FeedbackConfig.$serializer.INSTANCE,
                    OrganisationConfig.$serializer.INSTANCE,
                    OrganisationConfig.$serializer.INSTANCE,
                    ScreenshotConfig.$serializer.INSTANCE,
                    IapConfig.$serializer.INSTANCE,
                    SessionConfig.$serializer.INSTANCE,
                    VideoStreamingConfig.$serializer.INSTANCE,
                    SignupConfig.$serializer.INSTANCE,
                    NotificationsConfig.$serializer.INSTANCE,
                    TechnicianConfig.$serializer.INSTANCE,
                    NotesConfig.$serializer.INSTANCE
            };

        }

        @Override
        public final FeatureConfig deserialize(Decoder decoder) {
            // Every local starts null and the mask starts at 0. An element that never appears
            // therefore stays null here, and the constructor replaces it with its default because
            // its bit is clear.
            boolean decoding = true;
            int index;
            int mask0 = 0;
            FeedbackConfig feedback = null;
            AuthConfig auth = null;
            OrganisationConfig organisation = null;
            OrganisationConfig debug = null;
            ScreenshotConfig screenshot = null;
            IapConfig iap = null;
            SessionConfig session = null;
            VideoStreamingConfig videoStreaming = null;
            SignupConfig signup = null;
            NotificationsConfig notifications = null;
            TechnicianConfig technician = null;
            NotesConfig notes = null;
            // Calling getClass on a null decoder throws NullPointerException before any structure
            // is opened.
            decoder.getClass();
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);

            // When the format reports sequential decoding, all twelve elements are read in index
            // order with no previous value. The mask is set to 4095, which is 2^12 - 1 with every
            // bit 0 to 11 set, so no defaults are applied.
            if (beginStructure.decodeSequentially()) {
                auth = (AuthConfig) beginStructure.decodeSerializableElement(serialDescriptor, 0, AuthConfig.$serializer.INSTANCE, null);
                feedback = (FeedbackConfig) beginStructure.decodeSerializableElement(serialDescriptor, 1, FeedbackConfig.$serializer.INSTANCE, null);
                OrganisationConfig.$serializer organisationSerializer = OrganisationConfig.$serializer.INSTANCE;
                organisation = (OrganisationConfig) beginStructure.decodeSerializableElement(serialDescriptor, 2, organisationSerializer, null);
                debug = (OrganisationConfig) beginStructure.decodeSerializableElement(serialDescriptor, 3, organisationSerializer, null);
                screenshot = (ScreenshotConfig) beginStructure.decodeSerializableElement(serialDescriptor, 4, ScreenshotConfig.$serializer.INSTANCE, null);
                iap = (IapConfig) beginStructure.decodeSerializableElement(serialDescriptor, 5, IapConfig.$serializer.INSTANCE, null);
                session = (SessionConfig) beginStructure.decodeSerializableElement(serialDescriptor, 6, SessionConfig.$serializer.INSTANCE, null);
                videoStreaming = (VideoStreamingConfig) beginStructure.decodeSerializableElement(serialDescriptor, 7, VideoStreamingConfig.$serializer.INSTANCE, null);
                signup = (SignupConfig) beginStructure.decodeSerializableElement(serialDescriptor, 8, SignupConfig.$serializer.INSTANCE, null);
                notifications = (NotificationsConfig) beginStructure.decodeSerializableElement(serialDescriptor, 9, NotificationsConfig.$serializer.INSTANCE, null);
                technician = (TechnicianConfig) beginStructure.decodeSerializableElement(serialDescriptor, 10, TechnicianConfig.$serializer.INSTANCE, null);
                notes = (NotesConfig) beginStructure.decodeSerializableElement(serialDescriptor, 11, NotesConfig.$serializer.INSTANCE, null);
                mask0 = 4095;
            } else {
                // Otherwise the format names each element by index, in any order and possibly
                // skipping some. Each read passes the value decoded so far as its previous value
                // and ORs in bit 1 << index; for example, index 7 sets 128.
                while (decoding) {
                    index = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 means the structure has no more elements, which ends the loop.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // Index 0 is auth with bit 1. Each case below follows the same
                            // pattern, using the next power of two.
                            auth = beginStructure.decodeSerializableElement(serialDescriptor, 0, AuthConfig.$serializer.INSTANCE, auth);
                            mask0 |= 1;
                            break;
                        case 1:
                            feedback = beginStructure.decodeSerializableElement(serialDescriptor, 1, FeedbackConfig.$serializer.INSTANCE, feedback);
                            mask0 |= 2;
                            break;
                        case 2:
                            organisation = beginStructure.decodeSerializableElement(serialDescriptor, 2, OrganisationConfig.$serializer.INSTANCE, organisation);
                            mask0 |= 4;
                            break;
                        case 3:
                            // Index 3 is debug. It is decoded with the OrganisationConfig
                            // serializer like index 2 but tracked by its own bit, 8.
                            debug = beginStructure.decodeSerializableElement(serialDescriptor, 3, OrganisationConfig.$serializer.INSTANCE, debug);
                            mask0 |= 8;
                            break;

                        case 4:
                            screenshot = beginStructure.decodeSerializableElement(serialDescriptor, 4, ScreenshotConfig.$serializer.INSTANCE, screenshot);
                            mask0 |= 16;
                            break;

                        case 5:
                            iap = (IapConfig) beginStructure.decodeSerializableElement(serialDescriptor, 5, IapConfig.$serializer.INSTANCE, iap);
                            mask0 |= 32;
                            break;
                        case 6:
                            session = beginStructure.decodeSerializableElement(serialDescriptor, 6, SessionConfig.$serializer.INSTANCE, session);
                            mask0 |= 64;
                            break;

                        case 7:
                            videoStreaming = beginStructure.decodeSerializableElement(serialDescriptor, 7, VideoStreamingConfig.$serializer.INSTANCE, videoStreaming);
                            mask0 |= 128;
                            break;

                        case 8:
                            signup = beginStructure.decodeSerializableElement(serialDescriptor, 8, SignupConfig.$serializer.INSTANCE, signup);
                            mask0 |= 256;
                            break;

                        case 9:
                            notifications = beginStructure.decodeSerializableElement(serialDescriptor, 9, NotificationsConfig.$serializer.INSTANCE, notifications);
                            mask0 |= 512;
                            break;

                        case 10:
                            technician = beginStructure.decodeSerializableElement(serialDescriptor, 10, TechnicianConfig.$serializer.INSTANCE, technician);
                            mask0 |= 1024;
                            break;

                        case 11:
                            notes = beginStructure.decodeSerializableElement(serialDescriptor, 11, NotesConfig.$serializer.INSTANCE, notes);
                            mask0 |= 2048;
                            break;

                        // Any index outside 0 to 11 goes to
                        // UnknownFieldErrors.throwUnknownFieldIndex; if that call returns,
                        // deserialize returns null without ending the structure.
                        default:
                            UnknownFieldErrors.throwUnknownFieldIndex(index);
                            return null;
                    }
                }
            }

            beginStructure.endStructure(serialDescriptor);
            // The mask decides which fields fall back to defaults. For example, a payload with
            // only auth and notes gives mask 1 | 2048 = 2049, so the other ten fields get their
            // defaults.
            return new FeatureConfig(mask0, auth, feedback, organisation, debug, screenshot, iap, session, videoStreaming, signup, notifications, technician, notes);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads all twelve fields first, then writes each element by index. An element is written
         * only if the encoder asks for defaults at that index or its value differs from a freshly
         * built default, compared through areEqualNullable.
         */
        public final void serialize(Encoder encoder, FeatureConfig featureConfig) {
            encoder.getClass();
            // Both arguments are dereferenced, so a null encoder or a null config fails before
            // anything is written.
            featureConfig.getClass();
            NotesConfig notes = featureConfig.notes;
            TechnicianConfig technician = featureConfig.technician;
            NotificationsConfig notifications = featureConfig.notifications;
            SignupConfig signup = featureConfig.signup;
            VideoStreamingConfig videoStreaming = featureConfig.videoStreaming;
            SessionConfig session = featureConfig.session;
            IapConfig iap = featureConfig.iap;
            ScreenshotConfig screenshot = featureConfig.screenshot;
            OrganisationConfig debug = featureConfig.debug;
            OrganisationConfig organisation = featureConfig.organisation;
            FeedbackConfig feedback = featureConfig.feedback;
            AuthConfig auth = featureConfig.auth;
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Each check builds a new default object identical to the one the mask constructor
            // uses, so the default here and the one there must be changed together. A value equal
            // to it is omitted and rebuilt when decoded.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !BoxingUtils.areEqualNullable(auth, new AuthConfig())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 0, AuthConfig.$serializer.INSTANCE, auth);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !BoxingUtils.areEqualNullable(feedback, new FeedbackConfig())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, FeedbackConfig.$serializer.INSTANCE, feedback);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !BoxingUtils.areEqualNullable(organisation, new OrganisationConfig(false, false))) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, OrganisationConfig.$serializer.INSTANCE, organisation);
            }
            // debug is compared against OrganisationConfig(true, true), while organisation is
            // compared against OrganisationConfig(false, false), matching their separate
            // constructor defaults.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !BoxingUtils.areEqualNullable(debug, new OrganisationConfig(true, true))) {
                beginStructure.encodeSerializableElement(serialDescriptor, 3, OrganisationConfig.$serializer.INSTANCE, debug);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !BoxingUtils.areEqualNullable(screenshot, new ScreenshotConfig())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 4, ScreenshotConfig.$serializer.INSTANCE, screenshot);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !BoxingUtils.areEqualNullable(iap, new IapConfig())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 5, IapConfig.$serializer.INSTANCE, iap);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !BoxingUtils.areEqualNullable(session, new SessionConfig())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 6, SessionConfig.$serializer.INSTANCE, session);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || !BoxingUtils.areEqualNullable(videoStreaming, new VideoStreamingConfig())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 7, VideoStreamingConfig.$serializer.INSTANCE, videoStreaming);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || !BoxingUtils.areEqualNullable(signup, new SignupConfig())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 8, SignupConfig.$serializer.INSTANCE, signup);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || !BoxingUtils.areEqualNullable(notifications, new NotificationsConfig())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 9, NotificationsConfig.$serializer.INSTANCE, notifications);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || !BoxingUtils.areEqualNullable(technician, new TechnicianConfig())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 10, TechnicianConfig.$serializer.INSTANCE, technician);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || !BoxingUtils.areEqualNullable(notes, new NotesConfig())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 11, NotesConfig.$serializer.INSTANCE, notes);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * FeatureConfig has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * The untyped entry point required by the serializer interface. It casts its argument, so
         * a value that is not a FeatureConfig fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FeatureConfig) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Registers twelve elements in index order under the serial names used in the encoded
            // form; only videoStreaming is renamed, to video_streaming. The true flag marks each
            // element optional, which lets a payload omit any of them and still decode.
            final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.assist.app.shared.core.config.FeatureConfig", serializer, 12);
            pluginDescriptor.addElement("auth", true);
            pluginDescriptor.addElement("feedback", true);
            pluginDescriptor.addElement("organisation", true);
            pluginDescriptor.addElement("debug", true);
            pluginDescriptor.addElement("screenshot", true);
            pluginDescriptor.addElement("iap", true);
            pluginDescriptor.addElement("session", true);
            pluginDescriptor.addElement("video_streaming", true);
            pluginDescriptor.addElement("signup", true);
            pluginDescriptor.addElement("notifications", true);
            pluginDescriptor.addElement("technician", true);
            pluginDescriptor.addElement("notes", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the same shared $serializer instance to callers that look it up through the
         * companion.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Compares all twelve fields in index order with areEqualNullable and returns false at the
     * first difference, so the result depends on each nested type's own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeatureConfig)) {
            return false;
        } else {
            FeatureConfig config = (FeatureConfig) other;
            if (!BoxingUtils.areEqualNullable(auth, config.auth)) {
                return false;
            } else if (!BoxingUtils.areEqualNullable(feedback, config.feedback)) {
                return false;
            } else if (!BoxingUtils.areEqualNullable(organisation, config.organisation)) {
                return false;
            } else if (!BoxingUtils.areEqualNullable(debug, config.debug)) {
                return false;
            } else if (!BoxingUtils.areEqualNullable(screenshot, config.screenshot)) {
                return false;
            } else if (!BoxingUtils.areEqualNullable(iap, config.iap)) {
                return false;
            } else if (!BoxingUtils.areEqualNullable(session, config.session)) {
                return false;
            } else if (!BoxingUtils.areEqualNullable(videoStreaming, config.videoStreaming)) {
                return false;
            } else if (!BoxingUtils.areEqualNullable(signup, config.signup)) {
                return false;
            } else if (!BoxingUtils.areEqualNullable(notifications, config.notifications)) {
                return false;
            } else if (!BoxingUtils.areEqualNullable(technician, config.technician)) {
                return false;
            } else if (!BoxingUtils.areEqualNullable(notes, config.notes)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a multiply-by-31 chain. screenshot, iap, session and notifications
        // contribute only one boolean each (v2Enabled, enabled, recordingEnabled,
        // pnsEventNotificationEnabled), passed to HashUtils.combineBoolean with the running result
        // and 31. The other fields contribute their full hashCode.
        int result = auth.hashCode() * 31;
        result = (feedback.hashCode() + result) * 31;
        result = (organisation.hashCode() + result) * 31;
        result = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((debug.hashCode() + result) * 31, 31, screenshot.v2Enabled), 31, iap.enabled), 31, session.recordingEnabled);
        result = (videoStreaming.hashCode() + result) * 31;
        result = HashUtils.combineBoolean((signup.hashCode() + result) * 31, 31, notifications.pnsEventNotificationEnabled);
        result = (technician.hashCode() + result) * 31;
        // notes is added last, without a further multiplication by 31.
        return notes.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FeatureConfig(auth=" + auth + ", feedback=" + feedback + ", organisation=" + organisation + ", debug=" + debug + ", screenshot=" + screenshot + ", iap=" + iap + ", session=" + session + ", videoStreaming=" + videoStreaming + ", signup=" + signup + ", notifications=" + notifications + ", technician=" + technician + ", notes=" + notes + ")";
    }

    // seen0: bit mask of the fields present in the serialized form
    public FeatureConfig(int seen0,
                          AuthConfig auth,
                          FeedbackConfig feedback,
                          OrganisationConfig organisation,
                          OrganisationConfig debug,
                          ScreenshotConfig screenshot,
                          IapConfig iap,
                          SessionConfig session,
                          VideoStreamingConfig videoStreaming,
                          SignupConfig signup,
                          NotificationsConfig notifications,
                          TechnicianConfig technician,
                          NotesConfig notes) {
        super();
        // Bit 1 << index tells whether element index was decoded. When the bit is clear, the
        // argument is ignored and the same default as the no-argument constructor is stored. For
        // example, seen0 = 4095 keeps all twelve arguments, while seen0 = 0 ignores them all.
        if ((seen0 & 1) == 0) {
            auth = new AuthConfig();
            this.auth = auth;
        } else {
            this.auth = auth;
        }

        if ((seen0 & 2) == 0) {
            feedback = new FeedbackConfig();
            this.feedback = feedback;
        } else {
            this.feedback = feedback;
        }

        if ((seen0 & 4) == 0) {
            organisation = new OrganisationConfig(false, false);
            this.organisation = organisation;
        } else {
            this.organisation = organisation;
        }

        // Bit 8 guards debug. Its fallback differs from organisation's, so the two
        // OrganisationConfig fields cannot share one default value.
        if ((seen0 & 8) == 0) {
            debug = new OrganisationConfig(true, true);
            this.debug = debug;
        } else {
            this.debug = debug;
        }

        if ((seen0 & 16) == 0) {
            screenshot = new ScreenshotConfig();
            this.screenshot = screenshot;
        } else {
            this.screenshot = screenshot;
        }

        if ((seen0 & 32) == 0) {
            iap = new IapConfig();
            this.iap = iap;
        } else {
            this.iap = iap;
        }

        if ((seen0 & 64) == 0) {
            session = new SessionConfig();
            this.session = session;
        } else {
            this.session = session;
        }

        if ((seen0 & 128) == 0) {
            videoStreaming = new VideoStreamingConfig();
            this.videoStreaming = videoStreaming;
        } else {
            this.videoStreaming = videoStreaming;
        }

        if ((seen0 & 256) == 0) {
            signup = new SignupConfig();
            this.signup = signup;
        } else {
            this.signup = signup;
        }

        if ((seen0 & 512) == 0) {
            notifications = new NotificationsConfig();
            this.notifications = notifications;
        } else {
            this.notifications = notifications;
        }

        if ((seen0 & 1024) == 0) {
            technician = new TechnicianConfig();
            this.technician = technician;
        } else {
            this.technician = technician;
        }

        // Bit 2048 is the highest of the twelve bits. Bits above it are never checked, so extra
        // set bits in seen0 have no effect.
        if ((seen0 & 2048) == 0) {
            notes = new NotesConfig();
            this.notes = notes;
        } else {
            this.notes = notes;
        }
    }


    public FeatureConfig() {
        // Builds every field with the defaults that serialize omits on write. Any change here must
        // be mirrored in the mask constructor and in the comparisons in serialize.
        this.auth = new AuthConfig();
        this.feedback = new FeedbackConfig();
        this.organisation = new OrganisationConfig(false, false);
        this.debug = new OrganisationConfig(true, true);
        this.screenshot = new ScreenshotConfig();
        this.iap = new IapConfig();
        this.session = new SessionConfig();
        this.videoStreaming = new VideoStreamingConfig();
        this.signup = new SignupConfig();
        this.notifications = new NotificationsConfig();
        this.technician = new TechnicianConfig();
        this.notes = new NotesConfig();
    }
}
