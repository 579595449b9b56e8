/*
 * Static helpers for several Compose-based UI pieces: kotlinx.serialization lookup of a serializer
 * for a reflected KType, moving text-selection handles, emoji-aware character boundaries, Material
 * switch colors, Coil error results and per-view request managers, and vector icons that are built
 * once and then cached. Serializer lookup starts in findSerializer, which checks the static
 * caches, then compiled and built-in serializers, then the module's contextual ones, then a
 * polymorphic fallback for interfaces. For generic types it resolves each type argument through
 * typeArgSerializers, which calls back into findSerializer or serializerOrThrow, and hands the
 * results to createTypedSerializer. The icon getters share static fields as caches: the first call
 * builds and stores the vector, and later calls return that same instance. The remaining methods
 * compute their result only from their arguments, most of them from longs that pack two 32-bit
 * halves.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import kotlin.Pair;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Spanned;
import android.view.View;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor;

import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.foundation.text.selection.SelectionLayout;
import kotlinx.serialization.modules.SerialModuleImpl;
import androidx.compose.material3.ColorScheme;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.TripleSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.HashSetSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.modules.SerializersModule;
import coil3.Image;
import androidx.emoji2.text.EmojiCompat;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.material3.SwitchColors;
import coil3.request.ImageRequest;
import coil3.request.NullRequestDataException;
import androidx.emoji2.text.EmojiSpan;
import kotlin.Triple;
import coil3.request.ErrorResult;
import androidx.compose.foundation.text.selection.Selection;
import kotlinx.serialization.modules.ContextualProvider;
import coil3.request.ViewTargetRequestManager;
import com.google.protobuf.ByteString;

/**
 * Static helpers plus cached icons, together with abstract callbacks that subclasses implement.
 * onReset defaults to doing nothing.
 */
// The library-internal static helpers of ComposeHelpers3 (no app code calls them), split out of it unchanged; kept out of the build.
public abstract class LibraryComposeHelpers3 {
    /**
     * Cache for createRadioButtonCheckedIcon; it stays null until that method first runs and then
     * holds the vector it built. The two fields below play the same role for getSettingsIcon and
     * getNoInternetSignalIcon.
     */
    public static ImageVector radioButtonCheckedIcon;
    public static ImageVector settingsIcon;
    public static ImageVector noInternetSignalIcon;
    /**
     * Fixed opacity of 0.38 offered as a public constant; no method here reads it.
     */
    public static final float disabledAlpha = 0.38f;

    // Looks up a serializer for the given type and fails when none is found.
    public static final KSerializer serializerOrThrow(SerializersModule module, KType type) {
        // getClass() on each parameter serves as a null check, so a null module or type throws
        // NullPointerException before any lookup starts.
        module.getClass();
        type.getClass();

        // Passing true makes a type argument with no serializer throw inside typeArgSerializers,
        // so a nested failure such as List<Unknown> raises the not-serializable error instead of
        // silently giving null.
        KSerializer serializer = findSerializer(module, type, true);
        if (serializer == null) {
            // throwNotSerializable is called with the type's class to raise the error; the throw
            // null after it ends the branch, so no null serializer is ever returned from here.
            TypeUtils.throwNotSerializable(TypeUtils.classOf(type));
            throw null;
        }
        return serializer;
    }

    /**
     * Resolves a serializer for a full KType, including nullability and type arguments, and
     * returns null when none can be built. When failOnMissingTypeArgSerializer is true, a missing
     * serializer for a type argument throws instead of giving null.
     */
    public static final KSerializer findSerializer(SerializersModule module, KType type, boolean failOnMissingTypeArgSerializer) {
        KClass kClass = TypeUtils.classOf(type);
        boolean isNullable = type.isMarkedNullable();
        Iterable arguments = type.getArguments();
        // Collects the concrete KType of each type argument, in declaration order, for the cache
        // keys and for resolving argument serializers.
        ArrayList typeArguments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arguments, 10));
        for (KTypeProjection argument : (Iterable<KTypeProjection>) arguments) {
            argument.getClass();
            // A star projection such as List<*> has a null type in its KTypeProjection; that case
            // is rejected, and the method gives no serializer for such a type.
            KType argType = argument.type;
            if (argType != null) {
                typeArguments.add(argType);
                continue;
            }
            ArgumentChecks.requireNotNull(argType, "Star projections in type arguments are not allowed, but had ");
            return null;
        }

        // Cached serializers are looked up first.
        KSerializer serializer;
        // For a non-generic type, an interface that has a contextual serializer in the module
        // skips the cache, so the module's registration is not shadowed by a cached polymorphic
        // serializer.
        if (typeArguments.isEmpty()) {
            if (!JvmClassHelper.javaClass(kClass).isInterface() || SerialModule.getContextual(module, kClass) == null) {
                if (isNullable) {
                    // Nullable and non-null types use separate caches, so a cache hit already has
                    // the right nullability and is returned unchanged below.
                    serializer = SerializerCaches.nullableSerializers.get(kClass);
                } else {
                    serializer = SerializerCaches.serializers.get(kClass);
                }
            } else {
                serializer = null;
            }
        } else if (!((SerialModuleImpl) module).hasInterfaceContextualSerializers) {
            Object cached;
            if (!isNullable) {
                cached = SerializerCaches.parametrizedSerializers.get(kClass, typeArguments);
            } else {
                cached = SerializerCaches.nullableParametrizedSerializers.get(kClass, typeArguments);
            }
            // A Failure2 entry records that an earlier attempt failed; it counts as a miss here,
            // so resolution is tried again below.
            serializer = (KSerializer) (cached instanceof Failure2 ? null : cached);
        } else {
            serializer = null;
        }

        if (serializer != null) {
            return serializer;
        }

        // Built-in, contextual, or interface serializer.
        if (typeArguments.isEmpty()) {
            // Lookup order for a plain class: compiled or built-in serializer, then the module's
            // contextual one, then PolymorphicSerializer for an interface; an ordinary class with
            // none of these gives null.
            serializer = findBuiltinSerializer(kClass);
            if (serializer == null) {
                serializer = SerialModule.getContextual(module, kClass);
                if (serializer == null) {
                    if (JvmClassHelper.javaClass(kClass).isInterface()) {
                        serializer = new PolymorphicSerializer(kClass);
                    } else {
                        serializer = null;
                    }
                }
            }
        } else {  // collection, map, array or unknown generic
            // Null here happens only in lenient mode, when some argument has no serializer; the
            // whole type then has none either.
            ArrayList argSerializersList = typeArgSerializers(module, typeArguments, failOnMissingTypeArgSerializer);
            if (argSerializersList == null) {
                return null;
            }
            // The dispatcher built from the type arguments is passed as the element-class
            // supplier, which createTypedSerializer calls only for array classes.
            serializer = createTypedSerializer(kClass, argSerializersList, new LambdaDispatcher((byte) 19, typeArguments));
            if (serializer == null) {
                // If no standard serializer fits, a contextual provider registered for the class
                // may build one from the already resolved argument serializers.
                ContextualProvider factory = (ContextualProvider) ((SerialModuleImpl) module).contextualProviders.get(kClass);
                if (factory != null) {
                    serializer = factory.create(argSerializersList);
                } else {
                    serializer = null;
                }
                // Anything the provider returns that is not a KSerializer is discarded, so the
                // interface fallback below still gets its chance.
                if (!(serializer instanceof KSerializer)) {
                    serializer = null;
                }
                if (serializer == null) {
                    if (JvmClassHelper.javaClass(kClass).isInterface()) {
                        serializer = new PolymorphicSerializer(kClass);
                    } else {
                        serializer = null;
                    }
                }
            }
        }

        if (serializer != null) {
            // Nullable wrapping is applied once, here, to freshly built serializers only; cache
            // hits returned earlier came from the nullable caches already.
            if (isNullable) {
                return BuiltinSerializersKt.getNullable(serializer);
            }
            return serializer;
        }

        return null;
    }

    /**
     * Returns the serializer generated for the class when there is one, otherwise the entry from
     * the built-in table keyed by class, or null when neither exists.
     */
    public static final KSerializer findBuiltinSerializer(KClass kClass) {
        kClass.getClass();

        KSerializer registered = DpKt.compiledSerializerOrNull(kClass);
        if (registered == null) {
            return (KSerializer) BuiltinSerializers.byClass.get(kClass);
        }

        return registered;
    }

    /**
     * Builds argument serializers in the same order as the type arguments, which
     * createTypedSerializer relies on (index 0 is the element or key, index 1 the value). The
     * strict mode throws at the first argument with no serializer; the lenient mode returns null
     * at the first one.
     */
    public static final ArrayList typeArgSerializers(SerializersModule module, List list, boolean failOnMissingTypeArgSerializer) {
        module.getClass();
        if (failOnMissingTypeArgSerializer) {
            ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // serializerOrThrow recurses through findSerializer with strict mode, so nested
                // arguments such as Map<String, List<X>> are checked at every depth.
                result.add(serializerOrThrow(module, (KType) iterator.next()));
            }
            return result;
        }
        ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (KType argType : (List<KType>) list) {
            argType.getClass();
            // Lenient recursion: a nested type with no serializer makes the whole list null rather
            // than partial.
            KSerializer serializerOrNull = findSerializer(module, argType, false);
            if (serializerOrNull == null) {
                return null;
            }
            result.add(serializerOrNull);
        }
        return result;
    }

    /**
     * Formats the raw id, e.g. 5 gives "PointerId(value=5)".
     */
    public static String pointerIdToString(long value) {
        return StringFormatter.concat("PointerId(value=", value, ")");
    }

    /**
     * Chooses where the dragged handle lands in previousSelection. currentStartOffset is that
     * handle's raw offset and fixedOffset the other handle's offset, compared against the layout's
     * slot. The result is a plain cursor at the raw offset, the earlier endpoint unchanged, or the
     * anchor computed by AnchorForOffsetProvider.
     */
    public static final Selection.AnchorInfo getAdjustedSelection(SelectionLayout handleState, SelectionLayout previousSelection, Selection.AnchorInfo previousEndpoint) {
        int currentStartOffset = handleState.isStartHandle() ? previousSelection.rawStartOffset : previousSelection.rawEndOffset;
        int fixedOffset = handleState.isStartHandle() ? handleState.getEndOffset() : handleState.getStartOffset();
        int rawPrevOffset = previousSelection.slot;
        TextLayoutResult layoutResult = previousSelection.layoutResult;
        int prevCursorCrossedIndex = previousSelection.rawPreviousOffset;
        // When the other handle's offset does not match this layout's slot, no snapping applies
        // and the raw offset becomes the cursor.
        if (fixedOffset != rawPrevOffset) {
            return previousSelection.toCursorPosition(currentStartOffset);
        }

        CurrentLineIndexProvider lineIndexProvider = new CurrentLineIndexProvider(previousSelection, currentStartOffset, (byte) 0);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        // The line index and the anchor are wrapped in Lazy values with NONE thread-safety, so
        // each is computed at most once and only on the branches that read it, all on the calling
        // thread.
        Lazy currentLineIndex = LazyFactory.create(lazyMode, lineIndexProvider);
        int selectedEndOffset = handleState.isStartHandle() ? previousSelection.rawEndOffset : previousSelection.rawStartOffset;
        Lazy anchorEndpoint = LazyFactory.create(lazyMode,
                new AnchorForOffsetProvider(previousSelection, currentStartOffset, selectedEndOffset, handleState, currentLineIndex));
        // The previous endpoint belongs to another selectable, so there is nothing to compare
        // against and the computed anchor is used directly.
        if (previousSelection.selectableId != previousEndpoint.layoutId) {
            return (Selection.AnchorInfo) anchorEndpoint.getValue();
        }
        // The handle has not moved since the last update, so the earlier endpoint is kept as is,
        // keeping the handle from jumping back and forth.
        if (currentStartOffset == prevCursorCrossedIndex) {
            return previousEndpoint;
        }
        int previousLineIndex = layoutResult.layout.getLineForOffset(prevCursorCrossedIndex);
        // A move onto another line always takes the computed anchor.
        if (((Number) currentLineIndex.getValue()).intValue() != previousLineIndex) {
            return (Selection.AnchorInfo) anchorEndpoint.getValue();
        }
        int prevRawOffset = previousEndpoint.offset;
        // The range around the previous endpoint's offset comes packed in one long: start in the
        // high 32 bits, end in the low 32 bits.
        long prevCharacterRange = layoutResult.getRangeForOffset(prevRawOffset);
        boolean isStartHandle = handleState.isStartHandle();
        // Only a handle moving away from its previous position may snap to a word boundary.
        if (prevCursorCrossedIndex == -1 || currentStartOffset != prevCursorCrossedIndex
                && ((isStartHandle ^ (previousSelection.getDirection() == ResolvedDirection.CROSSED))
                        ? currentStartOffset < prevCursorCrossedIndex
                        : currentStartOffset > prevCursorCrossedIndex)) {
            // The previous endpoint sat strictly inside its range, neither at the start nor at the
            // end, so the handle keeps tracking the raw cursor. Only an endpoint that sat on a
            // range edge moves on to the computed anchor.
            if (prevRawOffset != (int) (prevCharacterRange >> 32) && prevRawOffset != (int) (prevCharacterRange & 0xffffffffL)) {
                return previousSelection.toCursorPosition(currentStartOffset);
            }
            return (Selection.AnchorInfo) anchorEndpoint.getValue();
        }
        // A handle moving back toward the other handle, for example a start handle moving right
        // when not crossed, follows the raw offset without snapping.
        return previousSelection.toCursorPosition(currentStartOffset);
    }

    /**
     * Maps a primitive Class to its wrapper class, e.g. int.class gives Integer.class and
     * void.class gives Void.class. Any other class, such as String.class, comes back unchanged.
     */
    public static Class boxedClass(Class cls) {
        if (cls == Integer.TYPE) {
            return Integer.class;
        }
        if (cls == Float.TYPE) {
            return Float.class;
        }
        if (cls == Byte.TYPE) {
            return Byte.class;
        }
        if (cls == Double.TYPE) {
            return Double.class;
        }
        if (cls == Long.TYPE) {
            return Long.class;
        }
        if (cls == Character.TYPE) {
            return Character.class;
        }
        if (cls == Boolean.TYPE) {
            return Boolean.class;
        }
        if (cls == Short.TYPE) {
            return Short.class;
        }
        return cls == Void.TYPE ? Void.class : cls;
    }

    /**
     * Returns a capacity able to hold needed elements. A negative needed means the size overflowed
     * int, which is reported as an error.
     */
    public static int growCapacity(int capacity, int needed) {
        if (needed < 0) {
            Errors2.illegalArgument("cannot store more than Integer.MAX_VALUE elements");
            return 0;
        }
        // Enough room already: the capacity is returned unchanged, so this method never shrinks.
        if (needed <= capacity) {
            return capacity;
        }
        // Grows by half plus one, e.g. capacity 10 and needed 11 gives 16. When that is still too
        // small, the smallest power of two not below needed is used: capacity 10 and needed 100
        // gives highestOneBit(99) << 1, which is 128.
        int grown = capacity + (capacity >> 1) + 1;
        if (grown < needed) {
            grown = Integer.highestOneBit(needed - 1) << 1;
        }
        // Past 2^30 the shift overflows to a negative value, e.g. needed 2^30 + 1 gives
        // Integer.MIN_VALUE, so the result is capped at Integer.MAX_VALUE.
        return grown >= 0 ? grown : Integer.MAX_VALUE;
    }

    /**
     * Checks only the first count slots of elementData and throws NullPointerException naming the
     * first null index, e.g. "at index 2"; slots past count are not inspected.
     */
    public static void requireNonNullElements(int count, Object[] elementData) {
        for (int i = 0; i < count; i++) {
            if (elementData[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    /**
     * Two passes: the first sums the lengths to size the result exactly, and the second copies
     * each array in argument order. With no arguments the result is an empty array.
     */
    public static byte[] concatByteArrays(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] array : arrays) {
            int length1 = array.length;
            System.arraycopy(array, 0, result, pos, length1);
            pos += length1;
        }
        return result;
    }

    /**
     * Builds the ErrorResult image for a failed request. When the request had no data
     * (NullRequestDataException), the fallback image is tried first, from the request and then
     * from its defaults, before the error image. Any other failure goes straight to the error
     * image, from the request and then from its defaults. The image may still be null when every
     * provider returns null.
     */
    public static final ErrorResult errorResult(ImageRequest request, Throwable throwable) {
        Image image;
        if (throwable instanceof NullRequestDataException) {
            Function1 fallback = request.fallback;
            ImageRequest.Defaults defaults = request.defaults;
            image = (Image) fallback.invoke(request);
            if (image == null) {
                image = (Image) defaults.fallback.invoke(request);
            }
            if (image == null) {
                image = (Image) request.error.invoke(request);
                if (image == null) {
                    image = (Image) defaults.error.invoke(request);
                }
            }
        } else {
            image = (Image) request.error.invoke(request);
            if (image == null) {
                image = (Image) request.defaults.error.invoke(request);
            }
        }
        return new ErrorResult(image, request, throwable);
    }

    /**
     * Unpacks two float pairs stored as raw bits: x (or width) in the high 32 bits and y (or
     * height) in the low 32 bits. For example offset (10, 20) and size (5, 5) give Rect(10, 20,
     * 15, 25).
     */
    public static final Rect offsetsToRect(long offset, long size) {
        int xBits = (int) (offset >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (offset & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(xBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(yBits);
        return new Rect(left, top, right, bottom);
    }

    /**
     * Computes both handle anchors for the current layout. Each handle is given the opposite
     * handle's offset as its fixed offset, and the crossed flag is stored in the Selection so
     * later drags know the direction.
     */
    public static final Selection getHandlePositions(SelectionLayout handleState, RangeMeasurer selectionPathMeasurer) {
        boolean crossed = handleState.getDirection() == ResolvedDirection.CROSSED;
        Selection.AnchorInfo startHandleOffset = getHandleOffset(handleState.getStartInfo(), crossed, true,
                handleState.getEndOffset(), selectionPathMeasurer);
        Selection.AnchorInfo endHandleOffset = getHandleOffset(handleState.getEndInfo(), crossed, false,
                handleState.getStartOffset(), selectionPathMeasurer);
        return new Selection(startHandleOffset, endHandleOffset, crossed);
    }

    /**
     * Anchor for one handle. When fixedOffset is not in this layout's slot, the raw offset is used
     * as is. Otherwise the offset snaps to an edge of the measured range, so the selection covers
     * whole ranges.
     */
    public static final Selection.AnchorInfo getHandleOffset(SelectionLayout layout, boolean isCrossed, boolean isStart,
            int fixedOffset, RangeMeasurer selectionPathMeasurer) {
        int rawOffset;
        if (isStart) {
            rawOffset = layout.rawStartOffset;
        } else {
            rawOffset = layout.rawEndOffset;
        }
        if (fixedOffset != layout.slot) {
            return layout.toCursorPosition(rawOffset);
        }

        // Snaps to the start or end of the measured range depending on handle and direction.
        long range = selectionPathMeasurer.rangeFor(layout, rawOffset);
        long adjustedOffset;
        // The XOR picks the range start (high 32 bits) for a start handle that is not crossed and
        // the range end (low 32 bits) for an end handle that is not crossed. Crossing swaps both,
        // so either way the selection grows outward.
        if (isCrossed ^ isStart) {
            adjustedOffset = range >> 32;
        } else {
            adjustedOffset = 0xffffffffL & range;
        }
        return layout.toCursorPosition((int) adjustedOffset);
    }

    public static final Selection.AnchorInfo copyWithOffset(Selection.AnchorInfo endpoint, SelectionLayout layout, int newOffset) {
        // The bidi direction is read again at the new offset because it can differ from the old
        // endpoint's direction in mixed-direction text; only the layout id is carried over.
        ResolvedTextDirection direction = layout.layoutResult.getBidiDirection(newOffset);
        long layoutId = endpoint.layoutId;
        return new Selection.AnchorInfo(direction, newOffset, layoutId);
    }

    /**
     * Assembles SwitchColors from the caller's enabled colors plus theme tokens. Bit 4 of
     * defaultsMask means the checked border was left at its default, which is transparent. Each
     * disabled color is its token color at the token opacity, composited over the color scheme's
     * surface, which gives solid colors rather than translucent ones.
     */
    public static SwitchColors switchColors(long checkedThumbColor, long checkedTrackColor, long checkedBorderColor,
            long uncheckedThumbColor, long uncheckedTrackColor, long uncheckedBorderColor, Composer composer,
            int defaultsMask) {
        // The unchecked border is not masked here; it is passed to SwitchColors as given.
        long checkedBorder = (defaultsMask & 4) != 0 ? ColorPalette.TRANSPARENT : checkedBorderColor;
        long checkedIcon = LocalColorSchemeKey.fromToken(TypeUtils.selectedIconColor, composer);
        long uncheckedIcon = LocalColorSchemeKey.fromToken(TypeUtils.unselectedIconColor, composer);
        long disabledSelectedHandle = LocalColorSchemeKey.fromToken(TypeUtils.disabledSelectedHandleColor, composer);
        long fadedSelectedHandle = ColorPalette.withAlpha(TypeUtils.disabledSelectedHandleOpacity, disabledSelectedHandle);
        // The color scheme is read from this composition local each time it is needed; each read
        // happens in the current composition through composer.consume.
        CompositionLocal colorSchemeKey = LocalColorSchemeKey.localColorScheme;
        long disabledCheckedThumb = MaterialHelpers.compositeOver(fadedSelectedHandle,
                ((ColorScheme) ((Composer) composer).consume(colorSchemeKey)).surface);
        long disabledSelectedTrack = LocalColorSchemeKey.fromToken(TypeUtils.disabledSelectedTrackColor, composer);
        float trackOpacity = TypeUtils.disabledTrackOpacity;
        long disabledCheckedTrack = MaterialHelpers.compositeOver(ColorPalette.withAlpha(trackOpacity, disabledSelectedTrack),
                ((ColorScheme) ((Composer) composer).consume(colorSchemeKey)).surface);
        // The disabled checked border is always transparent, whatever border colors were passed
        // in.
        long disabledCheckedBorder = ColorPalette.TRANSPARENT;
        long disabledSelectedIcon = LocalColorSchemeKey.fromToken(TypeUtils.disabledSelectedIconColor, composer);
        long disabledCheckedIcon = MaterialHelpers.compositeOver(
                ColorPalette.withAlpha(TypeUtils.disabledSelectedIconOpacity, disabledSelectedIcon),
                ((ColorScheme) ((Composer) composer).consume(colorSchemeKey)).surface);
        long disabledUnselectedHandle = LocalColorSchemeKey.fromToken(TypeUtils.disabledUnselectedHandleColor, composer);
        long disabledUncheckedThumb = MaterialHelpers.compositeOver(
                ColorPalette.withAlpha(TypeUtils.disabledUnselectedHandleOpacity, disabledUnselectedHandle),
                ((ColorScheme) ((Composer) composer).consume(colorSchemeKey)).surface);
        long disabledUncheckedTrack = MaterialHelpers.compositeOver(
                ColorPalette.withAlpha(trackOpacity, LocalColorSchemeKey.fromToken(TypeUtils.disabledUnselectedTrackColor, composer)),
                ((ColorScheme) ((Composer) composer).consume(colorSchemeKey)).surface);
        long disabledUncheckedBorder = MaterialHelpers.compositeOver(
                ColorPalette.withAlpha(trackOpacity, LocalColorSchemeKey.fromToken(TypeUtils.disabledUnselectedTrackOutlineColor, composer)),
                ((ColorScheme) ((Composer) composer).consume(colorSchemeKey)).surface);
        long disabledUnselectedIcon = LocalColorSchemeKey.fromToken(TypeUtils.disabledUnselectedIconColor, composer);
        long disabledUncheckedIcon = MaterialHelpers.compositeOver(
                ColorPalette.withAlpha(TypeUtils.disabledUnselectedIconOpacity, disabledUnselectedIcon),
                ((ColorScheme) ((Composer) composer).consume(colorSchemeKey)).surface);
        // The constructor order is checked then unchecked, each as thumb, track, border, icon, and
        // then the same eight for the disabled states; swapping two arguments would silently mix
        // up the colors.
        return new SwitchColors(checkedThumbColor, checkedTrackColor, checkedBorder, checkedIcon, uncheckedThumbColor,
                uncheckedTrackColor, uncheckedBorderColor, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack,
                disabledCheckedBorder, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack,
                disabledUncheckedBorder, disabledUncheckedIcon);
    }

    /**
     * Compares two packed values by their raw 64-bit pattern.
     */
    public static final boolean areLongsEqual(long a, long b) {
        return a == b;
    }

    /**
     * Escapes bytes the way a C-style string literal does: quotes and backslash get a backslash,
     * control bytes 7 to 13 get their letter escapes, other bytes outside printable ASCII (32 to
     * 126) become a backslash and three octal digits, and printable bytes are copied as
     * characters.
     */
    public static String escapeBytes(ByteString byteString) {
        StringBuilder stringBuilder = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte byteAt = byteString.byteAt(i);
            // 34 is the double quote, 39 the single quote and 92 the backslash in ASCII.
            if (byteAt == 34) {
                stringBuilder.append("\\\"");
            } else if (byteAt == 39) {
                stringBuilder.append("\\'");
            } else if (byteAt != 92) {
                switch (byteAt) {
                    case 7:
                        stringBuilder.append("\\a");
                        break;
                    case 8:
                        stringBuilder.append("\\b");
                        break;
                    case 9:
                        stringBuilder.append("\\t");
                        break;
                    case 10:
                        stringBuilder.append("\\n");
                        break;
                    case 11:
                        stringBuilder.append("\\v");
                        break;
                    case 12:
                        stringBuilder.append("\\f");
                        break;
                    case 13:
                        stringBuilder.append("\\r");
                        break;
                    default:
                        // Java bytes are signed, so bytes 128 to 255 arrive negative and are
                        // caught by byteAt < 32. For example byte 0xFF is -1, and masking its
                        // shifted bits gives the digits 3, 7, 7, which produce \377; byte 0
                        // produces \000.
                        if (byteAt < 32 || byteAt > 126) {
                            stringBuilder.append('\\');
                            stringBuilder.append((char) (((byteAt >>> 6) & 3) + 48));
                            stringBuilder.append((char) (((byteAt >>> 3) & 7) + 48));
                            stringBuilder.append((char) ((byteAt & 7) + 48));
                            break;
                        } else {
                            stringBuilder.append((char) byteAt);
                            break;
                        }
                }
            } else {
                stringBuilder.append("\\\\");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Offset of the next character boundary after offset. When EmojiCompat is loaded and an emoji
     * covers offset, its end is returned, so an emoji sequence made of several chars is stepped
     * over as one unit. Otherwise the platform character BreakIterator decides.
     */
    public static final int followingBoundary(int offset, String text) {
        EmojiCompat emojiSupport = getInitializedEmojiCompat();
        Integer endIndex = null;
        if (emojiSupport != null) {
            if (emojiSupport.getLoadState() != 1) {
                Errors2.illegalState("Not initialized yet");
                return 0;
            }
            NullChecks.checkNotNull(text, "charSequence cannot be null");
            EmojiScanner processor = emojiSupport.helper.processor;
            processor.getClass();
            int indexOfEmojiEnd;
            find: {
                // An offset outside the text finds no emoji (-1) and falls through to the
                // BreakIterator.
                if (offset >= 0 && offset < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiSpan.class);
                        if (spans.length > 0) {
                            indexOfEmojiEnd = spanned.getSpanEnd(spans[0]);
                            break find;
                        }
                    }
                    // The emoji scan is limited to a window of 16 chars on each side of offset,
                    // clamped to the text bounds; the EmojiMatch collector records where a match
                    // covering offset ends, or -1 when none does.
                    indexOfEmojiEnd = ((EmojiMatch) processor.process(text, Math.max(0, offset - 16),
                            Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true, new EmojiMatch(offset))).end;
                } else {
                    indexOfEmojiEnd = -1;
                }
            }
            if (indexOfEmojiEnd != -1) {
                endIndex = indexOfEmojiEnd;
            }
        }
        if (endIndex != null) {
            return endIndex;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // BreakIterator.following returns BreakIterator.DONE (-1) when no boundary follows, e.g.
        // for an offset at the very end of the text.
        return characterInstance.following(offset);
    }

    /**
     * Mirror of followingBoundary: the char just before offset is checked for an emoji, clamped to
     * index 0, and if one is found its start is returned; otherwise the character BreakIterator
     * gives the preceding boundary, or DONE (-1) at offset 0.
     */
    public static final int precedingBoundary(int offset, String text) {
        EmojiCompat emojiSupport = getInitializedEmojiCompat();
        Integer startIndex = null;
        if (emojiSupport != null) {
            Integer emojiStart = emojiSupport.getEmojiStart(text, Math.max(0, offset - 1));
            if (emojiStart.intValue() != -1) {
                startIndex = emojiStart;
            }
        }
        if (startIndex != null) {
            return startIndex;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(offset);
    }

    /**
     * Returns the EmojiCompat instance only when it is configured and its load state is 1,
     * EmojiCompat's LOAD_STATE_SUCCEEDED. Otherwise it returns null, so the boundary methods use
     * plain BreakIterator rules while emoji data is missing or still loading.
     */
    public static final EmojiCompat getInitializedEmojiCompat() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat emojiSupport = EmojiCompat.get();
            if (emojiSupport.getLoadState() == 1) {
                return emojiSupport;
            }
        }
        return null;
    }

    /**
     * Builds the checked radio icon on a 24 by 24 viewport, once; later calls return the cached
     * vector. It has three closed subpaths around (12, 12): a dot of radius 5, an outer circle of
     * radius 10 and an inner circle of radius 8, so that with the fill settings given to addPath a
     * ring and a centre dot are drawn.
     */
    public static final ImageVector createRadioButtonCheckedIcon() {
        ImageVector cached = radioButtonCheckedIcon;
        if (cached != null) {
            return cached;
        }

        VectorIconBuilder builder = new VectorIconBuilder(
                "Filled.RadioButtonChecked", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
        );
        SolidFill fill = new SolidFill(ColorPalette.BLACK);
        PathBuilder path = IconPaths.startPath(12.0f, 7.0f);
        path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
        path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
        path.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f);
        path.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
        path.close();
        path.moveTo(12.0f, 2.0f);
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        path.close();
        path.moveTo(12.0f, 20.0f);
        path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
        path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
        path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
        path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
        path.close();
        // All subpaths share one fill and are added as a single path node list, then the built
        // vector is stored in the static field and returned.
        VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f);
        return radioButtonCheckedIcon = builder.build();
    }

    /**
     * Returns the Coil request manager stored in the view's tag, creating it on first use. The tag
     * is checked again inside synchronized(view), so concurrent first calls on the same view end
     * up with one manager.
     */
    public static final ViewTargetRequestManager getOrCreateRequestManager(View view) {
        Object tag = view.getTag(R.id.coil3_request_manager);
        ViewTargetRequestManager requestManager = tag instanceof ViewTargetRequestManager ? (ViewTargetRequestManager) tag : null;
        if (requestManager == null) {
            synchronized (view) {
                tag = view.getTag(R.id.coil3_request_manager);
                requestManager = tag instanceof ViewTargetRequestManager ? (ViewTargetRequestManager) tag : null;
                if (requestManager == null) {
                    requestManager = new ViewTargetRequestManager();
                    // The new manager is registered as the view's attach-state listener before
                    // being stored in the tag, so it gets attach and detach events for as long as
                    // it is stored there.
                    view.addOnAttachStateChangeListener(requestManager);
                    view.setTag(R.id.coil3_request_manager, requestManager);
                }
            }
        }

        return requestManager;
    }

    /**
     * Builds the rounded settings gear once and caches it: the outer subpath traces the toothed
     * outline starting at (19.5, 12), and the second subpath is a circle of radius 3.5 around
     * (12.04, 12) that forms the centre hole with the fill settings given to addPath.
     */
    public static final ImageVector getSettingsIcon() {
        ImageVector cached = settingsIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Rounded.Settings", 24.0f,
                24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidFill fill = new SolidFill(ColorPalette.BLACK);
        PathBuilder path = IconPaths.startPath(19.5f, 12.0f);
        path.curveToRelative(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f);
        path.lineToRelative(1.86f, -1.41f);
        path.curveToRelative(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f);
        path.lineToRelative(-1.87f, -3.23f);
        path.curveToRelative(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f);
        path.lineToRelative(-2.15f, 0.91f);
        path.curveToRelative(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f);
        path.lineToRelative(-0.29f, -2.31f);
        path.curveTo(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f);
        path.horizontalLineToRelative(-3.73f);
        path.curveTo(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f);
        path.lineTo(8.85f, 5.19f);
        path.curveToRelative(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f);
        path.lineTo(5.53f, 4.96f);
        path.curveToRelative(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f);
        path.lineTo(2.41f, 8.62f);
        path.curveToRelative(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f);
        path.lineToRelative(1.86f, 1.41f);
        path.curveTo(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f);
        path.reflectiveCurveToRelative(0.01f, 0.45f, 0.03f, 0.68f);
        path.lineToRelative(-1.86f, 1.41f);
        path.curveToRelative(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f);
        path.lineToRelative(1.87f, 3.23f);
        path.curveToRelative(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f);
        path.lineToRelative(2.15f, -0.91f);
        path.curveToRelative(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f);
        path.lineToRelative(0.29f, 2.31f);
        path.curveTo(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f);
        path.horizontalLineToRelative(3.73f);
        path.curveToRelative(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f);
        path.lineToRelative(0.29f, -2.31f);
        path.curveToRelative(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f);
        path.lineToRelative(2.15f, 0.91f);
        path.curveToRelative(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f);
        path.lineToRelative(1.87f, -3.23f);
        path.curveToRelative(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f);
        path.lineToRelative(-1.86f, -1.41f);
        path.curveTo(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f);
        path.close();
        path.moveTo(12.04f, 15.5f);
        path.curveToRelative(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
        path.reflectiveCurveToRelative(1.57f, -3.5f, 3.5f, -3.5f);
        path.reflectiveCurveToRelative(3.5f, 1.57f, 3.5f, 3.5f);
        path.reflectiveCurveTo(13.97f, 15.5f, 12.04f, 15.5f);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f);
        return settingsIcon = builder.build();
    }

    /**
     * Builds the cellular no-internet icon once and caches it. One subpath is a rounded bar
     * spanning x 20 to 22 and y 10 to 18, one a small rounded dot centred at (21, 21), and the
     * last the signal wedge from the bottom left up to the top right, cut back at x 18 to leave
     * room for the bar.
     */
    public static final ImageVector getNoInternetSignalIcon() {
        ImageVector cached = noInternetSignalIcon;
        if (cached != null) {
            return cached;
        }

        VectorIconBuilder builder = new VectorIconBuilder(
                "Rounded.SignalCellularConnectedNoInternet4Bar", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
        );
        SolidFill fill = new SolidFill(ColorPalette.BLACK);

        PathBuilder path = IconPaths.startPathAt(21.0f, 18.0f, 21.0f, 18.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.verticalLineToRelative(-6.0f);
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.lineToRelative(0.0f, 0.0f);
        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path.verticalLineToRelative(6.0f);
        path.curveTo(20.0f, 17.55f, 20.45f, 18.0f, 21.0f, 18.0f);
        IconPaths.restartPath(path, 21.0f, 22.0f, 21.0f, 22.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.verticalLineToRelative(0.0f);
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.horizontalLineToRelative(0.0f);
        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path.verticalLineToRelative(0.0f);
        path.curveTo(20.0f, 21.55f, 20.45f, 22.0f, 21.0f, 22.0f);
        path.close();
        path.moveTo(4.41f, 22.0f);
        path.horizontalLineTo(18.0f);
        path.verticalLineTo(11.0f);
        path.curveToRelative(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f);
        path.horizontalLineToRelative(1.0f);
        path.verticalLineTo(4.41f);
        path.curveToRelative(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f);
        path.lineTo(3.71f, 20.29f);
        path.curveTo(3.08f, 20.92f, 3.52f, 22.0f, 4.41f, 22.0f);
        path.close();

        VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f);
        return noInternetSignalIcon = builder.build();
    }

    /**
     * True when any annotation range holds a LinkAnnotation that overlaps the whole text range [0,
     * length); a string with no ranges list gives false.
     */
    public static final boolean hasLinkSpan(AnnotatedString annotatedString) {
        int length = annotatedString.text.length();
        List list = annotatedString.ranges;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AnnotatedString.Range range = (AnnotatedString.Range) list.get(i);
                if (range.item instanceof LinkAnnotation && AnnotatedStringUtils.rangesOverlap(0, length, range.start, range.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Returns the largest measured value when selectLast is set, else the smallest; the fallback when none was found.
    public static final float selectExtremeValue(
            RangeValueReader reader, boolean selectLast, MeasuredRange[] ranges, float fallback
    ) {
        // NaN marks that no value has been taken yet, so the first measured value is always
        // accepted.
        float candidate = Float.NaN;

        for (MeasuredRange range : ranges) {
            float measuredValue = reader.valueOf(range);
            // With selectLast true, a strictly greater value replaces the candidate. With it
            // false, any value that is not greater replaces it, so ties go to the later range. For
            // example values 3, 1, 2 with selectLast false end at 1.
            if (Float.isNaN(candidate) || selectLast == measuredValue > candidate) {
                candidate = measuredValue;
            }
        }

        // No ranges, or a last candidate that is NaN, returns fallback instead.
        if (Float.isNaN(candidate)) {
            return fallback;
        }
        return candidate;
    }

    // Packs four 15-bit values into one long with the top bit set.
    public static long packIntsToLong(int v1, int v2, int v3, int v4) {
        // Layout: v1 in bits 0 to 14, v2 in bits 15 to 29, v3 in bits 30 to 44, v4 in bits 45 to
        // 59, with bits 60 to 62 zero and bit 63 set. Each value is cut to its low 15 bits, so
        // anything outside 0 to 32767 wraps, and the result is always a negative long.
        return (long) v1 & 0x7FFF |
                (((long) v2 & 0x7FFF) << 15) |
                (((long) v3 & 0x7FFF) << 30) |
                (((long) v4 & 0x7FFF) << 45) |
                0x8000000000000000L;
    }

    /**
     * Maps standard Kotlin collection and tuple classes to kotlinx.serialization's built-in
     * serializers, using the argument serializers in order. Read-only interfaces take the
     * insertion-ordered types: Collection and List take ArrayList, Set takes LinkedHashSet, Map
     * takes LinkedHashMap. The list must hold as many serializers as the class has type
     * parameters, or get throws IndexOutOfBoundsException.
     */
    public static final KSerializer createTypedSerializer(
            KClass kClass, ArrayList listSerializers, Function0 elementClassProvider
    ) {
        KSerializer serializer;

        if (kClass.equals(ClassRefs.of(Collection.class)) ||
                kClass.equals(ClassRefs.of(List.class)) ||
                kClass.equals(ClassRefs.of(List.class)) ||
                kClass.equals(ClassRefs.of(ArrayList.class))
        ) {
            serializer = new ArrayListSerializer((KSerializer) listSerializers.get(0));
        } else if (kClass.equals(ClassRefs.of(HashSet.class))) {
            serializer = new HashSetSerializer((KSerializer) listSerializers.get(0));
        } else if (kClass.equals(ClassRefs.of(Set.class)) ||
                kClass.equals(ClassRefs.of(Set.class)) ||
                kClass.equals(ClassRefs.of(LinkedHashSet.class))
        ) {
            serializer = new LinkedHashSetSerializer((KSerializer) listSerializers.get(0));
        } else if (kClass.equals(ClassRefs.of(HashMap.class))) {
            serializer = new HashMapSerializer((KSerializer) listSerializers.get(0), (KSerializer) listSerializers.get(1));
        } else if (kClass.equals(ClassRefs.of(Map.class)) ||
                kClass.equals(ClassRefs.of(Map.class)) ||
                kClass.equals(ClassRefs.of(LinkedHashMap.class))
        ) {
            serializer = new LinkedHashMapSerializer((KSerializer) listSerializers.get(0), (KSerializer) listSerializers.get(1));
        } else if (kClass.equals(ClassRefs.of(Map.Entry.class))) {
            KSerializer keySerializer = (KSerializer) listSerializers.get(0);
            KSerializer valueSerializer = (KSerializer) listSerializers.get(1);
            keySerializer.getClass();
            valueSerializer.getClass();
            serializer = new MapEntrySerializer(keySerializer, valueSerializer);
        } else if (kClass.equals(ClassRefs.of(Pair.class))) {
            KSerializer firstSerializer = (KSerializer) listSerializers.get(0);
            KSerializer secondSerializer = (KSerializer) listSerializers.get(1);
            firstSerializer.getClass();
            secondSerializer.getClass();
            serializer = new PairSerializer(firstSerializer, secondSerializer);
        } else if (kClass.equals(ClassRefs.of(Triple.class))) {
            KSerializer firstSerializer = (KSerializer) listSerializers.get(0);
            KSerializer secondSerializer = (KSerializer) listSerializers.get(1);
            KSerializer thirdSerializer = (KSerializer) listSerializers.get(2);
            firstSerializer.getClass();
            secondSerializer.getClass();
            thirdSerializer.getClass();
            serializer = new TripleSerializer(firstSerializer, secondSerializer, thirdSerializer);
        } else if (JvmClassHelper.javaClass(kClass).isArray()) {
            // Only arrays call the supplier, since ReferenceArraySerializer needs the element
            // KClass to create arrays of the right runtime type.
            Object elementClass = elementClassProvider.invoke();
            elementClass.getClass();
            KClass elementKClass = (KClass) elementClass;
            KSerializer elementSerializer = (KSerializer) listSerializers.get(0);
            elementSerializer.getClass();
            serializer = new ReferenceArraySerializer(elementKClass, elementSerializer);
        } else {
            serializer = null;
        }

        if (serializer == null) {
            // Classes with no standard mapping are handed to the serializer generated for them,
            // with the argument serializers copied into an array for the varargs call; that lookup
            // may also give null.
            KSerializer[] serializers = (KSerializer[]) listSerializers.toArray(new KSerializer[0]);
            return DpKt.serializerForTypeArgs(kClass, Arrays.copyOf(serializers, serializers.length));
        }
        return serializer;
    }

    /**
     * Strict lookup by class alone: only compiled and built-in serializers are tried, with no
     * module contextual or polymorphic fallback, and a class with neither raises the
     * not-serializable error.
     */
    public static final KSerializer serializerForClassOrThrow(KClass kClass) {
        kClass.getClass();

        KSerializer serializer = findBuiltinSerializer(kClass);
        if (serializer == null) {
            TypeUtils.throwNotSerializable(kClass);
            throw null;
        }
        return serializer;
    }
}
