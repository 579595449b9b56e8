/*
 * Gathers unrelated helpers behind one class whose instances differ by a byte tag: session
 * handshake text, Material text-field colors, three Compose drawing functions, layout offsets, a
 * packed-float scale, JSON color parsing, directory listing and key-to-command mapping. The two
 * handshake builders assemble lists of "NAME value" lines and then put a count header in front;
 * buildInitCommand chooses, by the mode's ordinal, between its own inline list and
 * buildConnectionCommand. Color lookup flows from rememberColors or rememberColorsWithDefaults
 * into resolveColors, which stores its result in the ColorScheme's cachedFieldColors field so that
 * later calls reuse it. The composable methods follow the Compose restart-group protocol and
 * register a restart block that calls them again with the same arguments. Failures in key-pair
 * creation and file listing leave through sneakyThrow as unchecked throws.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import com.airbnb.lottie.parser.moshi.JsonReader;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.State;
import java.util.List;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.KeyEvent;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.text.KeyMapping;

import java.io.File;
import java.io.FileNotFoundException;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.PaddingValues;
import com.google.android.datatransport.cct.internal.ClientInfo;

/**
 * Each public constant is a separate instance told apart by tag, and one object answers for every
 * interface it implements; which method a caller reaches depends on the interface it holds the
 * instance through. Within this class, tag is read only by toString.
 */
public final class UtilityHub implements ByteArrayCopier, Configurator, ValueProvider, SpacingProvider, EngineFactory, ValueParser, Arrangement.Horizontal, Arrangement.Vertical, BiasOffsetCalculator, ContentAlignment, ScaleFunction, KeyCommandMapper, FileLister, TextFieldDefaultsProvider {

    /**
     * Tags run 1 to 9, then 11, 12, 13 and 15; of these, toString gives its own text only for 11
     * and 13, and every other constant prints Object's default form.
     */
    public static final UtilityHub FIRST_TAG = new UtilityHub((byte) 1);
    public static final UtilityHub SECOND_TAG = new UtilityHub((byte) 2);
    public static final UtilityHub THIRD_TAG = new UtilityHub((byte) 3);
    public static final UtilityHub FOURTH_TAG = new UtilityHub((byte) 4);
    public static final UtilityHub FIFTH_TAG = new UtilityHub((byte) 5);
    public static final UtilityHub SIXTH_TAG = new UtilityHub((byte) 6);
    public static final UtilityHub SEVENTH_TAG = new UtilityHub((byte) 7);
    public static final UtilityHub EIGHTH_TAG = new UtilityHub((byte) 8);
    public static final UtilityHub NINTH_TAG = new UtilityHub((byte) 9);
    public static final UtilityHub CENTER_TAG = new UtilityHub((byte) 11);
    public static final UtilityHub TWELFTH_TAG = new UtilityHub((byte) 12);
    public static final UtilityHub TIME_SOURCE_TAG = new UtilityHub((byte) 13);
    /**
     * Unlike its neighbours, this constant is a Logger3 built with tag 16, so it is not a
     * UtilityHub and this class's toString does not apply to it.
     */
    public static final Logger3 SIXTEENTH_TAG = new Logger3((byte) 16);
    public static final UtilityHub FIFTEENTH_TAG = new UtilityHub((byte) 15);
    /**
     * Set once per instance by a constructor: 29 for the no-argument form, otherwise the caller's
     * byte.
     */
    public final byte tag;

    /**
     * Gives tag 29, which toString does not single out, so such an instance prints Object's
     * default form.
     */
    public UtilityHub() {
        this.tag = (byte) 29;
        new CompactMap(0);
        new HashMap<>();
    }

    /**
     * Used by every constant above except SIXTEENTH_TAG; any byte is accepted without checks.
     */
    public UtilityHub(byte tag) {
        this.tag = tag;
    }

    // Builds the newline-separated session handshake; the first line carries the entry count.
    public static String buildInitCommand(SessionInfo session, ConnectionMode mode) {
        // Ordinal 0 builds the longer form inline, ordinal 1 delegates to buildConnectionCommand
        // with connection number 4, and ordinal 2 delegates with mode.connectionNumber. Any other
        // ordinal reports through ErrorReporter.unexpectedBranch and returns null, so callers must
        // handle a null result for such modes.
        switch (mode.ordinal()) {
            case 0:
                ArrayList list = new ArrayList();
                // a starts as the session key and is then reused as a scratch slot for each
                // optional field; i holds authType, which feeds both AUTH_TYPE and
                // PARTICIPANT_ROLE below.
                String a = session.key;
                String i = session.authType;
                list.add("KEY " + a);
                list.add("CLIENT_ID " + session.clientId);
                // String.concat throws NullPointerException on a null argument, so displayName,
                // email, deviceType and clientBuildVersion must be non-null here, while the fields
                // joined with + would print the word null instead.
                list.add("DISPLAY_NAME ".concat(session.displayName));
                list.add("SESSION_TYPE SPEED");
                list.add("PRESENTER FALSE");
                // The inline form fixes the connection number at 4, the same value that case 1
                // passes to buildConnectionCommand.
                list.add("CONNECTION_NUMBER " + 4);
                list.add("TECHNOLOGY_USED ".concat("JAVA"));
                list.add("EMAIL ".concat(session.email));
                list.add("OS_TYPE ANDROID");
                list.add("OS_VERSION " + Build.VERSION.RELEASE);
                list.add("DEVICE_TYPE ".concat(session.deviceType));
                list.add("SYS_LANG " + "en");
                list.add("CLIENT_BUILD_VERSION ".concat(session.clientBuildVersion));
                // Raises the reported version to at least 54: a clVersion of 50 is sent as 54, and
                // 60 stays 60.
                list.add("CL_VERSION " + Math.max(session.clVersion, 54));
                String s = session.internalIp;
                // INTERNAL_IP, GROUP, AUTHTOKEN and AUTH_TYPE follow one pattern: the line is
                // added only when the field is non-null and non-empty, so a null or empty value
                // leaves the key out entirely rather than sending it blank.
                if (s != null) {
                    a = null;
                    if (s.length() > 0) {
                        a = s;
                    }
                    if (a != null) {
                        list.add("INTERNAL_IP ".concat(a));
                    }
                }
                String s2 = session.group;
                if (s2 != null) {
                    a = null;
                    if (s2.length() > 0) {
                        a = s2;
                    }
                    if (a != null) {
                        list.add("GROUP ".concat(a));
                    }
                }
                String s3 = session.authToken;
                if (s3 != null) {
                    a = null;
                    if (s3.length() > 0) {
                        a = s3;
                    }
                    if (a != null) {
                        list.add("AUTHTOKEN ".concat(a));
                    }
                }
                if (i != null) {
                    a = null;
                    if (i.length() > 0) {
                        a = i;
                    }
                    if (a != null) {
                        list.add("AUTH_TYPE ".concat(a));
                    }
                }
                // PARTICIPANT_ROLE is always sent and falls back to "0" only when authType is
                // null, so an empty authType skips AUTH_TYPE above but still yields a
                // PARTICIPANT_ROLE line with nothing after the space.
                String str = "0";
                if (i != null) {
                    str = i;
                }
                list.add("PARTICIPANT_ROLE ".concat(str));
                list.add("CP_FEATURES_SUPPORTED [{\"name\":\"remote_audio\"}]");
                // The header is inserted at index 0 after the count is taken, so the count leaves
                // out the header itself. With all four optional fields present the list holds 20
                // entries and the first line reads SEC INIT SESSION 20; with none of them it reads
                // 16.
                list.add(0, "SEC INIT SESSION " + list.size());
                return ListUtils.joinToString(list, "\n", null, null, null, 62);
            case 1:
                return buildConnectionCommand(session, 4);
            case 2:
                return buildConnectionCommand(session, mode.connectionNumber);
            default:
                ErrorReporter.unexpectedBranch();
                return null;
        }
    }

    /**
     * Reads the current ColorScheme from the composition local and hands it to resolveColors, so
     * the result is the scheme's cached colors; the changed argument is not consulted.
     */
    public static TextFieldColors rememberColors(Composer composer, int changed) {
        ProvidableCompositionLocal local = LocalColorSchemeKey.colorSchemeLocal;
        return resolveColors((ColorScheme) ((Composer) composer).consume(local), composer);
    }

    /**
     * Each bit of defaults marks an argument as omitted, and an omitted color is replaced by
     * ColorUtils.unspecified before copy: 0x2 primaryVariant, 0x8 secondary, 0x10
     * secondaryVariant, 0x20 background, 0x40 surface, 0x100 error, 0x4000 onBackground, 0x8000
     * onSurface, 0x10000 onError. primary, onPrimary and onSecondary have no bit and always pass
     * through as given. For example, defaults 0x22 sends primaryVariant and background as
     * unspecified.
     */
    public static TextFieldColors rememberColorsWithDefaults(long primary, long primaryVariant, long secondary, long secondaryVariant, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError, Composer composer, int defaults) {
        long resolvedPrimaryVariant = (defaults & 2) != 0 ? ColorUtils.unspecified : primaryVariant;
        long unspecified = ColorUtils.unspecified;
        long resolvedSecondary = (defaults & 8) != 0 ? unspecified : secondary;
        long resolvedSecondaryVariant = (defaults & 0x10) != 0 ? unspecified : secondaryVariant;
        long resolvedBackground = (defaults & 0x20) != 0 ? unspecified : background;
        long resolvedSurface = (defaults & 0x40) != 0 ? unspecified : surface;
        long resolvedError = (defaults & 0x100) != 0 ? unspecified : error;
        long resolvedOnBackground = (defaults & 0x4000) != 0 ? unspecified : onBackground;
        long resolvedOnSurface = (0x8000 & defaults) != 0 ? unspecified : onSurface;
        long resolvedOnError = (defaults & 0x10000) != 0 ? unspecified : onError;
        ProvidableCompositionLocal local = LocalColorSchemeKey.colorSchemeLocal;
        // Starts from the scheme-derived colors of resolveColors and calls copy with the resolved
        // values spread over the first seventeen slots, mixed with unspecified; the eleventh slot
        // gets null and every slot after the seventeenth gets unspecified.
        return resolveColors((ColorScheme) ((Composer) composer).consume(local), composer)
                .copy(primary, resolvedPrimaryVariant, unspecified, resolvedSecondary, resolvedSecondaryVariant,
                        resolvedBackground, resolvedSurface, unspecified, resolvedError, unspecified, null, onPrimary,
                        onSecondary, unspecified, resolvedOnBackground, resolvedOnSurface, resolvedOnError,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified);
    }

    /**
     * Builds the count-prefixed handshake with the connection number the caller supplies. It
     * differs from the inline list in buildInitCommand in several ways: INTERNAL_IP and GROUP are
     * always sent, empty after the key when null; there is no PARTICIPANT_ROLE line; SYS_LANG
     * comes before DEVICE_TYPE; and CL_VERSION follows INTERNAL_IP. The concat fields must again
     * be non-null.
     */
    public static String buildConnectionCommand(SessionInfo session, int i) {
        ArrayList list = new ArrayList();
        list.add("KEY " + session.key);
        list.add("CLIENT_ID " + session.clientId);
        list.add("DISPLAY_NAME ".concat(session.displayName));
        list.add("SESSION_TYPE SPEED");
        list.add("PRESENTER FALSE");
        list.add("CONNECTION_NUMBER " + i);
        list.add("TECHNOLOGY_USED " + "JAVA");
        list.add("EMAIL ".concat(session.email));
        list.add("OS_TYPE ANDROID");
        list.add("OS_VERSION " + Build.VERSION.RELEASE);
        list.add("SYS_LANG " + "en");
        list.add("DEVICE_TYPE ".concat(session.deviceType));
        list.add("CLIENT_BUILD_VERSION ".concat(session.clientBuildVersion));
        String s = session.internalIp;
        // A null internalIp still produces the key, as "INTERNAL_IP " with nothing after the
        // space; an empty string gives the same line.
        list.add("INTERNAL_IP " + (s != null ? s : ""));
        list.add("CL_VERSION " + Math.max(session.clVersion, 54));
        String s2 = session.authToken;
        // AUTHTOKEN and AUTH_TYPE stay optional here: each is dropped when its field is null or
        // empty.
        if (s2 != null) {
            String a = null;
            if (s2.length() > 0) {
                a = s2;
            }
            if (a != null) {
                list.add("AUTHTOKEN ".concat(a));
            }
        }
        String s3 = session.authType;
        if (s3 != null) {
            String a = null;
            if (s3.length() > 0) {
                a = s3;
            }
            if (a != null) {
                list.add("AUTH_TYPE ".concat(a));
            }
        }
        String s4 = session.group;
        list.add("GROUP " + (s4 != null ? s4 : ""));
        list.add("CP_FEATURES_SUPPORTED [{\"name\":\"remote_audio\"}]");
        // Seventeen entries are always present, and the two optional ones raise the total to at
        // most 19, so the header reads SEC INIT SESSION 17 through 19, never counting itself.
        list.add(0, "SEC INIT SESSION " + list.size());
        return ListUtils.joinToString(list, "\n", null, null, null, 62);
    }

    /**
     * Returns the TextFieldColors stored on the ColorScheme, building and storing them on first
     * use. The cache lives in colorScheme.cachedFieldColors, so every caller that shares a scheme
     * object shares one instance, and later calls pay only for the selection-color check.
     */
    public static TextFieldColors resolveColors(ColorScheme colorScheme, Composer composer) {
        TextFieldColors cached = colorScheme.cachedFieldColors;
        // Each branch opens and closes its own replace group with a distinct key even when it does
        // nothing, so the composer records a consistent group for whichever path ran on a given
        // pass.
        if (cached == null) {
            ((Composer) composer).startReplaceGroup(390452338);
            ((Composer) composer).endGroup(false);
            cached = null;
        } else {
            ((Composer) composer).startReplaceGroup(390452339);
            TextSelectionColors selection = (TextSelectionColors) ((Composer) composer).consume(SelectionColorLocals.localSelectionColors);
            // The cached colors embed the selection colors that were current when they were built.
            // If the composition's current value differs, a copy carrying the new selection colors
            // replaces the cache, so a nested provider of different selection colors rewrites the
            // entry shared through the scheme.
            if (!SupportUiUtils.areEqual(cached.selectionColors, selection)) {
                cached = TextFieldColors.withSelectionColors(cached, selection);
                colorScheme.cachedFieldColors = cached;
            }
            ((Composer) composer).endGroup(false);
        }
        // Reached with a null cache only on first use for this scheme; the colors are then read
        // from the scheme token by token, with disabled states dimmed through withAlpha.
        if (cached == null) {
            ((Composer) composer).startReplaceGroup(-1788321191);
            // Arguments come in groups of four, ordered focused, unfocused, disabled, error where
            // the tokens show it: input text, then four transparent values, the two caret colors,
            // the current selection colors, the outline with its disabled token at 0.12 alpha,
            // then leading icon, trailing icon, label, placeholder, supporting, prefix and suffix,
            // each disabled entry at 0.38 alpha. Placeholder reuses placeholderColor except in its
            // disabled entry, which dims disabledInputColor; prefix and suffix each use one token
            // for all four states.
            cached = new TextFieldColors(LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.focusInputColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.inputColor), ColorUtils.withAlpha(0.38f, LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.disabledInputColor)), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.errorInputColor), ColorUtils.transparent, ColorUtils.transparent, ColorUtils.transparent, ColorUtils.transparent, LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.caretColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.errorFocusCaretColor), (TextSelectionColors) ((Composer) composer).consume(SelectionColorLocals.localSelectionColors), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.focusOutlineColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.outlineColor), ColorUtils.withAlpha(0.12f, LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.disabledOutlineColor)), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.errorOutlineColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.focusLeadingIconColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.leadingIconColor), ColorUtils.withAlpha(0.38f, LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.disabledLeadingIconColor)), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.errorLeadingIconColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.focusTrailingIconColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.trailingIconColor), ColorUtils.withAlpha(0.38f, LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.disabledTrailingIconColor)), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.errorTrailingIconColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.focusLabelColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.labelColor), ColorUtils.withAlpha(0.38f, LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.disabledLabelColor)), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.errorLabelColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.placeholderColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.placeholderColor), ColorUtils.withAlpha(0.38f, LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.disabledInputColor)), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.placeholderColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.focusSupportingColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.supportingColor), ColorUtils.withAlpha(0.38f, LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.disabledSupportingColor)), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.errorSupportingColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.prefixColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.prefixColor), ColorUtils.withAlpha(0.38f, LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.prefixColor)), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.prefixColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.suffixColor), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.suffixColor), ColorUtils.withAlpha(0.38f, LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.suffixColor)), LocalColorSchemeKey.colorFor(colorScheme, ConfirmDialog.suffixColor));
            // Stored before the group closes, so the next call on the same scheme takes the cached
            // branch.
            colorScheme.cachedFieldColors = cached;
            ((Composer) composer).endGroup(false);
        } else {
            ((Composer) composer).startReplaceGroup(-1788515437);
            ((Composer) composer).endGroup(false);
        }
        return cached;
    }

    /**
     * Returns a new array of count bytes starting at startIndex. Arrays.copyOfRange pads with zero
     * bytes when the range runs past the end, so length 4, start 2, count 3 gives the last two
     * bytes followed by one zero. A negative count throws IllegalArgumentException, and a start
     * beyond the array length throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public byte[] copyBytes(byte[] bytes, int startIndex, int count) {
        return Arrays.copyOfRange(bytes, startIndex, startIndex + count);
    }

    /**
     * Returns 0.0 for every instance, whatever its tag.
     */
    @Override
    public float defaultFraction() {
        return 0.0f;
    }

    /**
     * Registers one encoder singleton for each of seven types; this configurator supplies no
     * encoder for any type not listed here.
     */
    @Override
    public void configure(EncoderConfig encoderConfig) {
        encoderConfig.registerEncoder(ProtoEncoderDoNotUse.class, RequestBatchEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientMetrics.class, EventEncoder.INSTANCE);
        encoderConfig.registerEncoder(LongPair.class, LongPairEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogSourceMetrics.class, LogRequestEncoder.INSTANCE);
        encoderConfig.registerEncoder(TimedValue.class, TimedValueEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientInfo.class, ClientDetailsEncoder.INSTANCE);
        encoderConfig.registerEncoder(StorageMetrics.class, NetworkDetailsEncoder.INSTANCE);
    }

    /**
     * Centers content in the space left after both paddings, with integer division truncating each
     * half: parent 100, content 30 and paddings 10 and 20 give (100 - 10 - 20) / 2 - 15 = 20. The
     * result is negative when the content exceeds the free space; parent 20, content 40 and no
     * padding give -10.
     */
    @Override
    public int centerOffset(int parentSize, int contentSize, int leadingPadding, int trailingPadding) {
        return ((parentSize - leadingPadding) - trailingPadding) / 2 - (contentSize / 2);
    }

    /**
     * Each long packs two floats, with the high half read as width and the low half as height. The
     * method divides content by max on each axis, keeps the larger ratio and packs it into both
     * halves: content 200 by 100 against max 100 by 100 gives ratios 2 and 1, so 2.0 fills both
     * halves. A zero max dimension yields infinity, or NaN when the content dimension is also
     * zero, and Math.max carries NaN through.
     */
    @Override
    public long maxScale(long maxBounds, long contentBounds) {
        float contentHeight = Float.intBitsToFloat((int) (contentBounds & 0xFFFFFFFFL));
        float contentWidth = Float.intBitsToFloat((int) (contentBounds >> 32));

        float maxHeight = Float.intBitsToFloat((int) (maxBounds & 0xFFFFFFFFL));
        float maxWidth = Float.intBitsToFloat((int) (maxBounds >> 32));

        float scaleX = contentWidth / maxWidth;
        float scaleY = contentHeight / maxHeight;

        float scale = Math.max(scaleX, scaleY);
        // floatToRawIntBits keeps the exact bit pattern. Masking the low copy with 0xFFFFFFFF
        // keeps sign extension from overwriting the high half when the scale is negative.
        long scaleAsLong = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
        int sentinel = ScaleFactors.sentinel;
        return scaleAsLong;
    }

    /**
     * Looks up a KeyPairGenerator for the algorithm, through the given provider when one is passed
     * and through the installed providers otherwise. NoSuchAlgorithmException and any other
     * failure leave unwrapped through sneakyThrow, even though the method declares no checked
     * exception.
     */
    @Override
    public Object createKeyPairGenerator(String keyAlgorithm, Provider provider) {
        try {
            if (provider == null) {
                return KeyPairGenerator.getInstance(keyAlgorithm);
            }
            return KeyPairGenerator.getInstance(keyAlgorithm, provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Captures NanoClock's elapsed nanoseconds at the moment of the call, so each call yields a
     * new mark.
     */
    @Override
    public ValueTimeMark provide() {
        long a = NanoClock.elapsedNanos();
        return new ValueTimeMark(a);
    }

    /**
     * Draws a bordered box whose border width and color follow checked, enabled and the focus
     * state read from interactionSource. changed carries the caller's comparison slots for each
     * argument, and defaults marks omitted arguments with bits 0x8 for modifier, 0x40 for
     * checkedElevation and 0x80 for uncheckedElevation.
     */
    public void drawAnimatedToggle(boolean checked, boolean enabled, InteractionSource interactionSource, Modifier modifier, KeyboardActions colors, Shape elevation, float checkedElevation, float uncheckedElevation, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1035477640);
        // Each argument owns a slot in dirty: Composer.changed picks the higher value when the
        // argument differs from the remembered one and the lower value when it is equal, e.g. 4 or
        // 2 for checked, 32 or 16 for enabled, 256 or 128 for interactionSource.
        int dirty = (composerImpl.changed(checked) ? 4 : 2) | changed | (composerImpl.changed(enabled) ? 32 : 16) | (composerImpl.changed(interactionSource) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Modifier modifier2;
        // When the modifier is omitted its slot is set to 0xc00 without a comparison; an explicit
        // modifier is compared only if the caller left its slot empty.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int dirtyAll = dirty | (composerImpl.changed(colors) ? 16384 : 8192) | (composerImpl.changed(elevation) ? 131072 : 65536);
        // An elevation whose default bit is set always takes the unchanged value, since the
        // default replaces that argument below.
        if ((0x180000 & changed) == 0) {
            int checkedBits;
            if ((defaults & 0x40) == 0 && composerImpl.changed(checkedElevation)) {
                checkedBits = 1048576;
            } else {
                checkedBits = 524288;
            }
            dirtyAll |= checkedBits;
        }
        if ((0xc00000 & changed) == 0) {
            int uncheckedBits;
            if ((defaults & 0x80) == 0 && composerImpl.changed(uncheckedElevation)) {
                uncheckedBits = 8388608;
            } else {
                uncheckedBits = 4194304;
            }
            dirtyAll |= uncheckedBits;
        }
        // The body runs when shouldExecute returns true, given the force bit and whether the
        // masked dirty bits differ from 0x2492492; otherwise skipToGroupEnd keeps the previous
        // output.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            composerImpl.startDefaults();
            // On a restart whose defaults are still valid, the defaults group is skipped and the
            // passed-in values stand, so only the dirty slots of defaulted elevations are cleared.
            // Otherwise an omitted modifier becomes the empty Modifier companion and omitted
            // elevations become 2.0 and 1.0; defaults 0xC8 sets all three.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = ModifierCompanion.INSTANCE;
                }
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                    checkedElevation = 2.0f;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                    uncheckedElevation = 1.0f;
                }
            }
            composerImpl.endDefaults();
            // Focus is read as a Boolean State, with the interactionSource slot bits shifted down
            // by six to sit where collectActiveState expects the slot of its first argument.
            boolean focused = (Boolean) InteractionStates.collectActiveState(interactionSource, composerImpl, dirtyAll >> 6 & 0xe).getValue();
            long targetColor = colors.resolveColor(checked, enabled, focused);
            MotionSchemeKeyTokens effects = MotionSchemeKeyTokens.FastEffects;
            FiniteAnimationSpec effectsSpec = ErrorFormatter.motionSpec(effects, composerImpl);
            State trackColor;
            // Only a checked toggle animates its color, using the FastEffects motion spec; an
            // unchecked toggle remembers the target as a plain State, so a color change there
            // jumps at once.
            if (checked) {
                composerImpl.startReplaceGroup(-1674507999);
                trackColor = ColorAnimations.animate(targetColor, effectsSpec, composerImpl, 0, 12);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1674427244);
                trackColor = ResultKt.rememberStateValue(new ColorUtils(targetColor), composerImpl);
                composerImpl.endReplaceGroup();
            }
            FiniteAnimationSpec spatialSpec = ErrorFormatter.motionSpec(MotionSchemeKeyTokens.FastSpatial, composerImpl);
            State thickness;
            // While checked, the width animates on the FastSpatial spec toward checkedElevation
            // when focused and uncheckedElevation otherwise; while unchecked it stays at
            // uncheckedElevation without animation. The branches use separate replace-group keys,
            // so toggling checked swaps which remembered state is used.
            if (checked) {
                composerImpl.startReplaceGroup(-1674245832);
                thickness = FloatAnimations.animate(focused ? checkedElevation : uncheckedElevation, spatialSpec, null, composerImpl, 0, 12);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1674063769);
                thickness = ResultKt.rememberStateValue(FloatHelper.box(uncheckedElevation), composerImpl);
                composerImpl.endReplaceGroup();
            }
            // The border stroke is rebuilt from the current width and color and held as a
            // remembered State; its width and brush feed the border modifier below.
            State stroke = ResultKt.rememberStateValue(ViewBase.strokeOf(((Dp) thickness.getValue()).getValue(), ((ColorUtils) trackColor.getValue()).value), composerImpl);
            // Traced choice of border color: unchecked picks disabledBorderColor; checked and
            // enabled picks errorBorderColor; checked, not enabled and focused picks
            // focusedBorderColor; otherwise unfocusedBorderColor. The result animates on the
            // FastEffects spec.
            State borderColor = ColorAnimations.animate(!checked ? colors.disabledBorderColor : enabled ? colors.errorBorderColor : focused ? colors.focusedBorderColor : colors.unfocusedBorderColor, ErrorFormatter.motionSpec(effects, composerImpl), composerImpl, 0, 12);
            BorderStroke strokeValue = (BorderStroke) stroke.getValue();
            float strokeWidth = strokeValue.width;
            Brush brush = strokeValue.brush;
            // The Shape received as elevation serves both as the border outline here and as the
            // outline handed to OutlineDrawer below.
            Modifier bordered = modifier2.then(new BorderModifierNodeElement(strokeWidth, brush, elevation));
            // The reference names State.getValue on borderColor, so ColorSupplier receives the
            // State object that holds the animated color rather than a color read at this point.
            ValueReference reference = new ValueReference(borderColor, State.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 3);
            ColorSupplier supplier = new ColorSupplier(reference);
            BoxKt.draw(SupportUiUtils.withLayoutCallback(bordered, new OutlineDrawer(elevation, supplier, (byte) 20)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope exists, it re-invokes this method through ToggleRestartBlock with
        // the resolved modifier and elevations and the original changed and defaults.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRestartBlock(this, checked, enabled, interactionSource, modifier2, colors, elevation, checkedElevation, uncheckedElevation, changed, defaults));
        }
    }

    /**
     * LayoutDirection.Ltr passes false to placeCentered and any other direction passes true, so
     * only the flag differs between the two directions.
     */
    @Override
    public void placeHorizontally(Density l, int width, int[] sizes, LayoutDirection iv3, int[] outPositions) {
        if (iv3 == LayoutDirection.Ltr) {
            ArrangementHelper.placeCentered(width, sizes, outPositions, false);
        } else {
            ArrangementHelper.placeCentered(width, sizes, outPositions, true);
        }
    }

    /**
     * Draws an outlined text field: the value goes through the VisualTransformation, the label
     * lambda is wrapped, and everything is handed to DpKt.decorate with ButtonVariant.Outlined.
     * Argument slots span two words, dirty for the first ten arguments and dirtySecond for the
     * rest.
     */
    public void drawOutlinedField(String value, Function2 unchecked, boolean enabled, boolean isError, VisualTransformation style, InteractionSource interactionSource, boolean singleLine, Function2 labelContent, Function2 placeholderContent, Function2 leadingContent, Function2 trailingContent, Function2 supportingContent, KeyboardActions keyboardActions, PaddingValues itemHolder, ComposableLambda painter, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1732281618);
        int dirty;
        // A slot is compared only when the caller's changed bits for it are empty; a caller that
        // already knows the answer passes it in, and the comparison is skipped.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(unchecked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        // supportingChangedBit and colorsUnchangedBit are slot values reused in dirtySecond for
        // supportingContent and keyboardActions.
        int supportingChangedBit = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(isError) ? 2048 : 1024;
        }
        int colorsUnchangedBit = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(style) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(singleLine) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(labelContent) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(placeholderContent) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(leadingContent) ? 536870912 : 268435456;
        }
        // dirtySecond compares trailingContent, two null instances that hold slots of their own,
        // supportingContent and keyboardActions; 0xd80000 and 0x10000 are set without any
        // comparison.
        int dirtySecond = 0xd80000 | (composerImpl.changedInstance(trailingContent) ? 4 : 2) | (composerImpl.changedInstance(null) ? 32 : 16) | (composerImpl.changedInstance(null) ? 256 : 128) | (!composerImpl.changedInstance(supportingContent) ? 1024 : supportingChangedBit)
                | (composerImpl.changed(keyboardActions) ? 16384 : colorsUnchangedBit) | 0x10000;
        PaddingValues paddingValues;
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtySecond & 0x492493) != 4793490)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // On a valid restart the caller's itemHolder is kept; otherwise the padding is 16 on
            // all four sides. Both paths clear the 0x70000 bits of dirtySecond before they are
            // shifted into the masks for decorate.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyDefaults = dirtySecond & ~0x70000;
                paddingValues = itemHolder;
            } else {
                paddingValues = new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f);
                dirtyDefaults = dirtySecond & ~0x70000;
            }
            composerImpl.endDefaults();
            // The transformed text is kept in the composer slot and recomputed only when style or
            // value changed or nothing is stored yet. Typing "ab" then "abc" sets the value slot
            // to 4, invalid becomes 1 and transform runs again; an unchanged value and style reuse
            // the stored TransformedText.
            int invalid = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = style.transform(new AnnotatedString(value));
                composerImpl.updateRememberedValue(remembered);
            }
            // decorate receives the plain string of the transformed annotated text, not the raw
            // value.
            String text = ((TransformedText) remembered).annotatedText.text;
            TextMeasurer measurer = new TextMeasurer();
            ComposableLambda labelLambda;
            // A null label yields an empty replace group and a null lambda; a label is wrapped
            // with rememberComposableLambda, so one lambda object is kept across recompositions.
            if (labelContent == null) {
                composerImpl.startReplaceGroup(1927058812);
                composerImpl.endReplaceGroup();
                labelLambda = null;
            } else {
                composerImpl.startReplaceGroup(1927058813);
                labelLambda = ComposableLambdaKt.rememberComposableLambda(-1459717586, true, new ContentSlot(labelContent, (byte) 1), composerImpl, 54);
                composerImpl.endReplaceGroup();
            }
            // shifted and shiftedDefaults move slot bits from this method's argument positions to
            // the positions decorate takes; the literal bits 6 and 0xc00000 are set
            // unconditionally.
            int shifted = dirty >> 9;
            int shiftedDefaults = dirtyDefaults << 21;
            int firstMask = dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | shiftedDefaults & 0x1c00000 | shiftedDefaults & 0xe000000
                    | shiftedDefaults & 0x70000000;
            int secondMask = dirty & 0x380 | (dirtyDefaults >> 9 & 0xe | dirty >> 6 & 0x70) | shifted & 0x1c00 | dirty >> 3 & 0xe000
                    | dirtyDefaults << 6 & 0x380000 | 0xc00000;
            DpKt.decorate(ButtonVariant.Outlined, text, unchecked, measurer, labelLambda, placeholderContent, leadingContent, trailingContent, supportingContent, isError, enabled, singleLine, interactionSource, paddingValues, keyboardActions, painter, composerImpl, firstMask, secondMask);
        } else {
            composerImpl.skipToGroupEnd();
            paddingValues = itemHolder;
        }
        // The restart block replays the call with the padding actually used and the original
        // changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OutlinedFieldRestartBlock(this, value, unchecked, enabled, isError, style, interactionSource, singleLine, labelContent, placeholderContent, leadingContent, trailingContent, supportingContent, keyboardActions, paddingValues, painter, changed));
        }
    }

    /**
     * Fills the available size and draws the Drawable through a remembered DrawableRenderer, which
     * is rebuilt only when changedInstance sees a different Drawable object or nothing is
     * remembered yet.
     */
    public void drawDrawable(Drawable drawable, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(257732500);
        int dirty = (composerImpl.changedInstance(drawable) ? 4 : 2) | changed;
        // With a single slot, (dirty & 3) != 2 holds when the drawable slot is not the unchanged
        // value or the force bit is set.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            Modifier sizedModifier = SizeKt.sized(ModifierCompanion.INSTANCE, SizeSpecs.FILL);
            boolean drawableChanged = composerImpl.changedInstance(drawable);
            Object remembered = composerImpl.rememberedValue();
            if (drawableChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new DrawableRenderer((byte) 1, drawable);
                composerImpl.updateRememberedValue(remembered);
            }
            BoxKt.draw(SupportUiUtils.withDrawCallback(sizedModifier, (Function1) remembered), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ComposeLambdaWrapper with tag 18 carries this instance, the drawable and changed for
            // the re-run.
            scope.updateScope(new ComposeLambdaWrapper((byte) 18, changed, this, drawable));
        }
    }

    /**
     * Always passes false, the flag that the Ltr branch of placeHorizontally uses, so this path
     * gives the same positions as left-to-right.
     */
    @Override
    public void placeRtl(Density l, int width, int[] sizes, int[] outPositions) {
        ArrangementHelper.placeCentered(width, sizes, outPositions, false);
    }

    /**
     * Reads three or four numbers as a color. When peek returns 1, the numbers sit in an array
     * that is opened and closed here, and a fourth value is read as alpha only when peek returns
     * 7. The scale argument does not affect the result.
     */
    @Override
    public Object parseColor(JsonReader reader, float scale) {
        boolean z2 = reader.peek() == 1;
        if (z2) {
            reader.beginArray();
        }
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = 1.0d;
        if (reader.peek() == 7) {
            a = reader.nextDouble();
        }
        if (z2) {
            reader.endArray();
        }
        // Fractions are detected per color, not per channel: only when red, green and blue are all
        // at most 1 are they multiplied by 255, and alpha is then scaled as well if it is at most
        // 1. [1.0, 0.5, 0.0] gives argb(255, 255, 127, 0) after truncation, while [0, 128, 255] is
        // used as given.
        if (r <= 1.0d && g <= 1.0d && b <= 1.0d) {
            r *= 255.0d;
            g *= 255.0d;
            b *= 255.0d;
            if (a <= 1.0d) {
                a *= 255.0d;
            }
        }
        // The double channels are truncated to int and packed by Color.argb in alpha, red, green,
        // blue order.
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * Lists a directory's entries as paths resolved against the given path, with each name passed
     * to ErrorFormatter.resolvePath.
     */
    public List listFiles(FilePath path) {
        try {
            File file = path.file;
            // A missing path throws FileNotFoundException carrying the absolute path, rethrown
            // unchecked through sneakyThrow.
            if (!file.exists()) {
                throw new FileNotFoundException(file.getAbsolutePath());
            }
            if (file.isDirectory()) {
                List collectionList = CollectionUtils.newList();
                // File.list returns null on an I/O error, which here yields an empty result rather
                // than an exception; the names keep whatever order File.list returns, which is not
                // guaranteed.
                String[] list = file.list();
                if (list != null) {
                    for (String name : list) {
                        collectionList.add(ErrorFormatter.resolvePath(path, new String[]{name}));
                    }
                }
                return CollectionUtils.build(collectionList);
            }
            // A path that exists but is not a directory goes to Errors.fail with its absolute
            // path; the null return is reached only if that call returns.
            Errors.fail(file.getAbsolutePath(), "Not a directory: ");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps a key event to a text-editing command by trying four tables in turn and returning the
     * first non-null match; null means no table matched. Every table keys on
     * DeviceNotesScreen.modifierMask compared with fixed values, plus the key code converted by
     * KeyCodes.keyOf.
     */
    public KeyCommand mapKeyEvent(KeyEvent keyEvent) {
        KeyCommand action2;
        KeyCommand action3;
        KeyCommand action = null;
        // First table: mask 9 turns left and right into SELECT_LINE_LEFT and SELECT_LINE_RIGHT and
        // up and down into SELECT_HOME and SELECT_END; mask 1 gives the matching moves and maps
        // backspace to DELETE_FROM_LINE_START. Only the main direction keys match here, not the
        // number-pad ones.
        int androidKeyEventType = DeviceNotesScreen.modifierMask(keyEvent);
        if (androidKeyEventType == 9) {
            long mapped = KeyCodes.keyOf(keyEvent.getKeyCode());
            if (MappedKeys.matches(mapped, MappedKeys.directionLeft)) {
                action2 = KeyCommand.SELECT_LINE_LEFT;
            } else if (MappedKeys.matches(mapped, MappedKeys.directionRight)) {
                action2 = KeyCommand.SELECT_LINE_RIGHT;
            } else if (MappedKeys.matches(mapped, MappedKeys.directionUp)) {
                action2 = KeyCommand.SELECT_HOME;
            } else if (MappedKeys.matches(mapped, MappedKeys.directionDown)) {
                action2 = KeyCommand.SELECT_END;
            } else {
                action2 = null;
            }
        } else if (androidKeyEventType != 1) {
            action2 = null;
        } else {
            long mapped2 = KeyCodes.keyOf(keyEvent.getKeyCode());
            if (MappedKeys.matches(mapped2, MappedKeys.directionLeft)) {
                action2 = KeyCommand.LINE_LEFT;
            } else if (MappedKeys.matches(mapped2, MappedKeys.directionRight)) {
                action2 = KeyCommand.LINE_RIGHT;
            } else if (MappedKeys.matches(mapped2, MappedKeys.directionUp)) {
                action2 = KeyCommand.HOME;
            } else if (MappedKeys.matches(mapped2, MappedKeys.directionDown)) {
                action2 = KeyCommand.END;
            } else if (MappedKeys.matches(mapped2, MappedKeys.backspace)) {
                action2 = KeyCommand.DELETE_FROM_LINE_START;
            } else {
                action2 = null;
            }
        }
        // Second table: backspace gives DELETE_PREV_CHAR with mask 0, 8 or 12 and DELETE_PREV_WORD
        // with mask 2 or 10; enter or number-pad enter gives NEW_LINE with mask 0, 2, 8 or 10.
        // Backspace with mask 1 never reaches this table, because the first table already maps it.
        if (action2 == null) {
            KeyMapping shortcuts = ComposeBox.defaultMapping;
            int androidKeyEventType2 = DeviceNotesScreen.modifierMask(keyEvent);
            long mapped3 = KeyCodes.keyOf(keyEvent.getKeyCode());
            if (MappedKeys.matches(mapped3, MappedKeys.backspace)) {
                if (androidKeyEventType2 == 0 || androidKeyEventType2 == 8 || androidKeyEventType2 == 12) {
                    action3 = KeyCommand.DELETE_PREV_CHAR;
                } else if (androidKeyEventType2 == 2 || androidKeyEventType2 == 10) {
                    action3 = KeyCommand.DELETE_PREV_WORD;
                } else {
                    action3 = null;
                }
            } else if ((MappedKeys.matches(mapped3, MappedKeys.enter) || MappedKeys.matches(mapped3, MappedKeys.numPadEnter)) && (androidKeyEventType2 == 0 || androidKeyEventType2 == 8 || androidKeyEventType2 == 2 || androidKeyEventType2 == 10)) {
                action3 = KeyCommand.NEW_LINE;
            } else {
                action3 = null;
            }
            // Third table: mask 10 gives word and paragraph selection on arrows; mask 2 gives word
            // and paragraph moves, plus H as DELETE_PREV_CHAR, delete as DELETE_NEXT_WORD and
            // backslash as DESELECT; mask 8 maps home and end to line-edge selection; mask 1 with
            // delete gives DELETE_TO_LINE_END. The number-pad arrows, home and end match alongside
            // the main keys.
            if (action3 == null) {
                int androidKeyEventType3 = DeviceNotesScreen.modifierMask(keyEvent);
                if (androidKeyEventType3 == 10) {
                    long mapped4 = KeyCodes.keyOf(keyEvent.getKeyCode());
                    if (MappedKeys.matches(mapped4, MappedKeys.directionLeft) || MappedKeys.matches(mapped4, MappedKeys.numPadLeft)) {
                        action3 = KeyCommand.SELECT_LEFT_WORD;
                    } else if (MappedKeys.matches(mapped4, MappedKeys.directionRight) || MappedKeys.matches(mapped4, MappedKeys.numPadRight)) {
                        action3 = KeyCommand.SELECT_RIGHT_WORD;
                    } else if (MappedKeys.matches(mapped4, MappedKeys.directionUp) || MappedKeys.matches(mapped4, MappedKeys.numPadUp)) {
                        action3 = KeyCommand.SELECT_PREV_PARAGRAPH;
                    } else if (MappedKeys.matches(mapped4, MappedKeys.directionDown) || MappedKeys.matches(mapped4, MappedKeys.numPadDown)) {
                        action3 = KeyCommand.SELECT_NEXT_PARAGRAPH;
                    } else {
                        action3 = null;
                    }
                } else if (androidKeyEventType3 == 2) {
                    long mapped5 = KeyCodes.keyOf(keyEvent.getKeyCode());
                    if (MappedKeys.matches(mapped5, MappedKeys.directionLeft) || MappedKeys.matches(mapped5, MappedKeys.numPadLeft)) {
                        action3 = KeyCommand.LEFT_WORD;
                    } else if (MappedKeys.matches(mapped5, MappedKeys.directionRight) || MappedKeys.matches(mapped5, MappedKeys.numPadRight)) {
                        action3 = KeyCommand.RIGHT_WORD;
                    } else if (MappedKeys.matches(mapped5, MappedKeys.directionUp) || MappedKeys.matches(mapped5, MappedKeys.numPadUp)) {
                        action3 = KeyCommand.PREV_PARAGRAPH;
                    } else if (MappedKeys.matches(mapped5, MappedKeys.directionDown) || MappedKeys.matches(mapped5, MappedKeys.numPadDown)) {
                        action3 = KeyCommand.NEXT_PARAGRAPH;
                    } else if (MappedKeys.matches(mapped5, MappedKeys.keyH)) {
                        action3 = KeyCommand.DELETE_PREV_CHAR;
                    } else if (MappedKeys.matches(mapped5, MappedKeys.delete)) {
                        action3 = KeyCommand.DELETE_NEXT_WORD;
                    } else if (MappedKeys.matches(mapped5, MappedKeys.backslash)) {
                        action3 = KeyCommand.DESELECT;
                    } else {
                        action3 = null;
                    }
                } else if (androidKeyEventType3 == 8) {
                    long mapped6 = KeyCodes.keyOf(keyEvent.getKeyCode());
                    if (MappedKeys.matches(mapped6, MappedKeys.moveHome) || MappedKeys.matches(mapped6, MappedKeys.numPadHome)) {
                        action3 = KeyCommand.SELECT_LINE_START;
                    } else if (MappedKeys.matches(mapped6, MappedKeys.moveEnd) || MappedKeys.matches(mapped6, MappedKeys.numPadEnd)) {
                        action3 = KeyCommand.SELECT_LINE_END;
                    } else {
                        action3 = null;
                    }
                } else if (androidKeyEventType3 != 1 || !MappedKeys.matches(KeyCodes.keyOf(keyEvent.getKeyCode()), MappedKeys.delete)) {
                    action3 = null;
                } else {
                    action3 = KeyCommand.DELETE_TO_LINE_END;
                }
                // Last table: mask 10 maps Z to REDO; mask 2 covers copy, paste, cut and
                // select-all, with Y as REDO and Z as UNDO; mask 8 covers character, line, page
                // and line-edge selection; mask 0 covers plain movement, page and line-edge keys,
                // enter, backspace, delete, the clipboard keys and tab. Insert means COPY with
                // mask 2 and PASTE with mask 8.
                if (action3 == null) {
                    Object delegate = shortcuts.delegate;
                    int androidKeyEventType4 = DeviceNotesScreen.modifierMask(keyEvent);
                    if (androidKeyEventType4 == 10) {
                        long mapped7 = KeyCodes.keyOf(keyEvent.getKeyCode());
                        if (MappedKeys.matches(mapped7, MappedKeys.keyZ)) {
                            action = KeyCommand.REDO;
                        }
                    } else if (androidKeyEventType4 == 2) {
                        long mapped8 = KeyCodes.keyOf(keyEvent.getKeyCode());
                        if (MappedKeys.matches(mapped8, MappedKeys.keyC) || MappedKeys.matches(mapped8, MappedKeys.insert) || MappedKeys.matches(mapped8, MappedKeys.numPadInsert)) {
                            action = KeyCommand.COPY;
                        } else if (MappedKeys.matches(mapped8, MappedKeys.keyV)) {
                            action = KeyCommand.PASTE;
                        } else if (MappedKeys.matches(mapped8, MappedKeys.keyX)) {
                            action = KeyCommand.CUT;
                        } else if (MappedKeys.matches(mapped8, MappedKeys.keyA)) {
                            action = KeyCommand.SELECT_ALL;
                        } else if (MappedKeys.matches(mapped8, MappedKeys.keyY)) {
                            action = KeyCommand.REDO;
                        } else if (MappedKeys.matches(mapped8, MappedKeys.keyZ)) {
                            action = KeyCommand.UNDO;
                        }
                    } else if (androidKeyEventType4 == 8) {
                        long mapped9 = KeyCodes.keyOf(keyEvent.getKeyCode());
                        if (MappedKeys.matches(mapped9, MappedKeys.directionLeft) || MappedKeys.matches(mapped9, MappedKeys.numPadLeft)) {
                            action = KeyCommand.SELECT_LEFT_CHAR;
                        } else if (MappedKeys.matches(mapped9, MappedKeys.directionRight) || MappedKeys.matches(mapped9, MappedKeys.numPadRight)) {
                            action = KeyCommand.SELECT_RIGHT_CHAR;
                        } else if (MappedKeys.matches(mapped9, MappedKeys.directionUp) || MappedKeys.matches(mapped9, MappedKeys.numPadUp)) {
                            action = KeyCommand.SELECT_UP;
                        } else if (MappedKeys.matches(mapped9, MappedKeys.directionDown) || MappedKeys.matches(mapped9, MappedKeys.numPadDown)) {
                            action = KeyCommand.SELECT_DOWN;
                        } else if (MappedKeys.matches(mapped9, MappedKeys.pageUp) || MappedKeys.matches(mapped9, MappedKeys.numPadPageUp)) {
                            action = KeyCommand.SELECT_PAGE_UP;
                        } else if (MappedKeys.matches(mapped9, MappedKeys.pageDown) || MappedKeys.matches(mapped9, MappedKeys.numPadPageDown)) {
                            action = KeyCommand.SELECT_PAGE_DOWN;
                        } else if (MappedKeys.matches(mapped9, MappedKeys.moveHome) || MappedKeys.matches(mapped9, MappedKeys.numPadHome)) {
                            action = KeyCommand.SELECT_LINE_START;
                        } else if (MappedKeys.matches(mapped9, MappedKeys.moveEnd) || MappedKeys.matches(mapped9, MappedKeys.numPadEnd)) {
                            action = KeyCommand.SELECT_LINE_END;
                        } else if (MappedKeys.matches(mapped9, MappedKeys.insert) || MappedKeys.matches(mapped9, MappedKeys.numPadInsert)) {
                            action = KeyCommand.PASTE;
                        }
                    } else if (androidKeyEventType4 == 0) {
                        long mapped10 = KeyCodes.keyOf(keyEvent.getKeyCode());
                        if (MappedKeys.matches(mapped10, MappedKeys.directionLeft) || MappedKeys.matches(mapped10, MappedKeys.numPadLeft)) {
                            action = KeyCommand.LEFT_CHAR;
                        } else if (MappedKeys.matches(mapped10, MappedKeys.directionRight) || MappedKeys.matches(mapped10, MappedKeys.numPadRight)) {
                            action = KeyCommand.RIGHT_CHAR;
                        } else if (MappedKeys.matches(mapped10, MappedKeys.directionUp) || MappedKeys.matches(mapped10, MappedKeys.numPadUp)) {
                            action = KeyCommand.UP;
                        } else if (MappedKeys.matches(mapped10, MappedKeys.directionDown) || MappedKeys.matches(mapped10, MappedKeys.numPadDown)) {
                            action = KeyCommand.DOWN;
                        } else if (MappedKeys.matches(mapped10, MappedKeys.directionCenter)) {
                            action = KeyCommand.CENTER;
                        } else if (MappedKeys.matches(mapped10, MappedKeys.pageUp) || MappedKeys.matches(mapped10, MappedKeys.numPadPageUp)) {
                            action = KeyCommand.PAGE_UP;
                        } else if (MappedKeys.matches(mapped10, MappedKeys.pageDown) || MappedKeys.matches(mapped10, MappedKeys.numPadPageDown)) {
                            action = KeyCommand.PAGE_DOWN;
                        } else if (MappedKeys.matches(mapped10, MappedKeys.moveHome) || MappedKeys.matches(mapped10, MappedKeys.numPadHome)) {
                            action = KeyCommand.LINE_START;
                        } else if (MappedKeys.matches(mapped10, MappedKeys.moveEnd) || MappedKeys.matches(mapped10, MappedKeys.numPadEnd)) {
                            action = KeyCommand.LINE_END;
                        } else if (MappedKeys.matches(mapped10, MappedKeys.enter) || MappedKeys.matches(mapped10, MappedKeys.numPadEnter)) {
                            action = KeyCommand.NEW_LINE;
                        } else if (MappedKeys.matches(mapped10, MappedKeys.backspace)) {
                            action = KeyCommand.DELETE_PREV_CHAR;
                        } else if (MappedKeys.matches(mapped10, MappedKeys.delete)) {
                            action = KeyCommand.DELETE_NEXT_CHAR;
                        } else if (MappedKeys.matches(mapped10, MappedKeys.paste)) {
                            action = KeyCommand.PASTE;
                        } else if (MappedKeys.matches(mapped10, MappedKeys.cut)) {
                            action = KeyCommand.CUT;
                        } else if (MappedKeys.matches(mapped10, MappedKeys.copy)) {
                            action = KeyCommand.COPY;
                        } else if (MappedKeys.matches(mapped10, MappedKeys.tab)) {
                            action = KeyCommand.TAB;
                        }
                    }
                    // action is still null here when no branch of the last table matched, and that
                    // null is the overall no-match result.
                    return action;
                }
                return action3;
            }
            return action3;
        }
        return action2;
    }

    /**
     * Only tags 11, 13 and 17 have fixed text; every other tag, including 29 from the no-argument
     * constructor, falls to Object's default form.
     */
    @Override
    public String toString() {
        switch (this.tag) {
            case 11:
                return "Center";
            case 13: {
                int sentinel = NanoClock.sentinel;
                return "TimeSource(System.nanoTime())";
            }
            case 17:
                return "Arrangement#SpaceAround";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at run time and the
        // original Throwable propagates unchanged. Call sites infer T as RuntimeException, which
        // lets their callers compile without a catch.
        throw (T) thrown;
    }
}
