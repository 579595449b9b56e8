/*
 * Static helpers for Compose UI code: converting coil images to and from drawables, walking
 * modifier node chains and coordinators, reading alignment lines and constraint values, measuring
 * text across metric-affecting spans, resolving theme colors and cursor columns, and building one
 * cached vector icon. The larger part is a navigation display. NavDisplayWithBackstack maps
 * back-stack keys to NavEntry objects through entryProvider and calls NavDisplay. NavDisplay
 * decorates the entries, splits them into a current scene, overlay scenes and previous scenes,
 * keeps a NavigationEventState in step, and hands all of it to AnimatedContentScene, which stacks
 * scenes by remembered z-indices and seeks by back-gesture progress. Each composable computes a
 * dirty mask, runs its body or calls skipToGroupEnd, and, unless it returned early, registers a
 * restart lambda.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.enums.EnumEntries;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;
import android.view.View;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.node.DelegatableNode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.JsonEncoder;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import coil3.Image;
import coil3.BitmapImage;
import coil3.DrawableImage;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.gestures.Orientation;
import androidx.navigationevent.NavigationEventTransitionState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.animation.core.TransitionState;
import androidx.collection.MutableObjectFloatMap;
import androidx.compose.ui.node.Owner;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import kotlinx.serialization.json.internal.InternalJsonWriter;
import kotlinx.serialization.json.internal.WriteMode;
import kotlin.collections.builders.MapBuilder;
import androidx.navigationevent.compose.NavigationEventState;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavEntryDecorator;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.spatial.RectList;
import androidx.compose.ui.spatial.RectManager;
import androidx.compose.ui.autofill.AndroidAutofillManager;
import androidx.compose.ui.autofill.PlatformAutofillManagerImpl;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material3.ColorSchemeKt;
import kotlin.jvm.internal.Ref;

/**
 * Static helpers for drawables, layout nodes, text measurement, theme colours, cursors and the
 * app's composable screens. In the composables, each argument gets a 3-bit slot in the dirty mask,
 * with slot k at bits 3k+1 to 3k+3. A reported difference writes 2 into the slot (4 for slot 0, 32
 * for slot 1) and no difference writes 1 (2 or 16). A value of 3 marks an argument that is never
 * compared.
 */
// The library-internal static helpers of ComposeHelpers (no app code calls them), split out of it unchanged; kept out of the build.
public abstract class LibraryComposeHelpers {
    public static ImageVector firstCachedIcon;
    public static ImageVector secondCachedIcon;
    /**
     * Filled by the first getFormatSizeIcon call and returned unchanged by later calls; null means
     * the icon has not been built yet.
     */
    public static ImageVector cachedFormatSizeIcon;
    public static hd sharedHolder;
    public static na sharedHandle;
    public static j80 sharedReference;
    public static ImageVector thirdCachedIcon;

    /**
     * DrawableImage is checked first and its drawable is returned as is. A BitmapImage's bitmap is
     * wrapped in a new BitmapDrawable tied to resources, so its density follows them. Any other
     * Image becomes an n3 of kind 1 that holds the image.
     */
    public static final Drawable toDrawable(Image image, Resources resources) {
        if (image instanceof DrawableImage) {
            return ((DrawableImage) image).a;
        }
        if (!(image instanceof BitmapImage)) {
            return new n3((byte) 1, image);
        }
        Bitmap bitmap = ((BitmapImage) image).a;
        return new BitmapDrawable(resources, bitmap);
    }

    /**
     * A BitmapDrawable is unwrapped to its bitmap so the result is a BitmapImage; every other
     * drawable is wrapped whole in a DrawableImage.
     */
    public static final Image toPainter(Drawable drawable) {
        return drawable instanceof BitmapDrawable ? new BitmapImage(((BitmapDrawable) drawable).getBitmap()) : new DrawableImage(drawable);
    }

    /**
     * Nothing is searched unless bit 2 of node.g is set, and the node itself is returned if it is
     * a LayoutModifierNode. For a DelegatingNode, the chain starting at its t field is walked. The
     * first LayoutModifierNode met is returned, a delegate that is itself a DelegatingNode with
     * bit 2 set is entered through its own t, and any other delegate moves on to its j field. Null
     * comes back when the walk ends without a match.
     */
    public static final LayoutModifierNode findDelegateNode(Modifier.Node node) {
        if ((node.g & 2) != 0) {
            if (node instanceof LayoutModifierNode) {
                return (LayoutModifierNode) node;
            }
            if (node instanceof DelegatingNode) {
                Modifier.Node delegate = ((DelegatingNode) node).t;
                while (delegate != null) {
                    if (delegate instanceof LayoutModifierNode) {
                        return (LayoutModifierNode) delegate;
                    }
                    if ((delegate instanceof DelegatingNode) && (delegate.g & 2) != 0) {
                        delegate = ((DelegatingNode) delegate).t;
                    } else {
                        delegate = delegate.j;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A line already present in the map from scope.H0().a() is answered from that map, and a null
     * value there ends in Integer.MIN_VALUE. Otherwise the child's U result decides, and
     * Integer.MIN_VALUE from it means the line is absent. A found position is shifted by the
     * child's offset from J0(): the low 32 bits for a HorizontalAlignmentLine, the high 32 bits
     * otherwise. With J0() equal to (5L << 32) | 12 and a horizontal line at 7, the result is 19.
     */
    public static final int calculateAlignmentLine(LookaheadCapablePlaceable scope, AlignmentLine alignmentLine) {
        LookaheadCapablePlaceable child = scope.A0();
        if (child == null) {
            xm2.b("Child of " + scope + " cannot be null when calculating alignment line");
        }
        if (scope.H0().a().containsKey(alignmentLine)) {
            Integer num = (Integer) scope.H0().a().get(alignmentLine);
            if (num != null) {
                return num.intValue();
            }
        } else {
            int position = child.U(alignmentLine);
            if (position != Integer.MIN_VALUE) {
                // Both flags are saved, forced to true for the N0 call, and then restored, so the
                // values the caller had survive the call.
                boolean savedChildFlag = child.r;
                boolean savedScopeFlag = scope.s;
                child.r = true;
                scope.s = true;
                scope.N0();
                child.r = savedChildFlag;
                scope.s = savedScopeFlag;
                return position + (int) (alignmentLine instanceof HorizontalAlignmentLine ? child.J0() & 4294967295L : child.J0() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * withDefaultOnClick below calls this with a jf built from its click callback as the
     * Function3.
     */
    public static final Modifier applyDrawModifier(Modifier modifier, Function3 onDraw) {
        return modifier.d(new xj0(onDraw));
    }

    /**
     * For Horizontal, the values from qm0.k, i, j and h go to sm0.a in that order, exactly as in
     * transposeConstraints. For any other orientation, k trades places with j and i with h, so the
     * order becomes j, h, k, i.
     */
    public static long flipConstraintsForOrientation(long constraints, Orientation orientation) {
        Orientation horizontal = Orientation.Horizontal;
        return sm0.a(orientation == horizontal ? qm0.k(constraints) : qm0.j(constraints), orientation == horizontal ? qm0.i(constraints) : qm0.h(constraints), orientation == horizontal ? qm0.j(constraints) : qm0.k(constraints), orientation == horizontal ? qm0.h(constraints) : qm0.i(constraints));
    }

    /**
     * The first value is always 0. The third is qm0.j(constraints) only when bit 2 of flags is
     * set: flags 4 or 5 keep it, and flags 0 to 3 replace it with 0. The second and fourth pass
     * through from qm0.i and qm0.h.
     */
    public static long adjustConstraints(int flags, long constraints) {
        return sm0.a(0, qm0.i(constraints), (flags & 4) != 0 ? qm0.j(constraints) : 0, qm0.h(constraints));
    }

    /**
     * The getClass calls make a null json or serializer fail with NullPointerException before
     * anything is written. The encoder array is sized by x67.l.c() and handed over holding only
     * nulls to the StreamingJsonEncoder, which starts in WriteMode.OBJ and writes through a
     * Composer wrapped around output.
     */
    public static final void encodeSerializable(Json json, InternalJsonWriter output, SerializationStrategy serializer, Object value) {
        json.getClass();
        serializer.getClass();
        JsonEncoder[] modeEncoders = new JsonEncoder[x67.l.c()];
        kotlinx.serialization.json.internal.Composer writer = new kotlinx.serialization.json.internal.Composer(output);
        WriteMode root = WriteMode.OBJ;
        new StreamingJsonEncoder(writer, json, root, modeEncoders).encodeSerializableValue(serializer, value);
    }

    /**
     * A null array fails at getClass with NullPointerException; otherwise the array is handed to
     * enumEntries, whose result is returned.
     */
    public static final kotlin.enums.EnumEntries createEnumSerializer(Enum[] enums) {
        enums.getClass();
        return kotlin.enums.EnumEntriesKt.enumEntries(enums);
    }

    /**
     * index is kept when key is null, when a() reports zero items, or when index is in range and
     * the key from c(index) equals key. Only in the remaining cases is e(key) asked, and a -1
     * answer falls back to index. Example: with 3 items, index 5 and a key that e finds at 1, the
     * result is 1; if e returns -1, the result is 5.
     */
    public static final int indexOfKey(int index, LazyLayoutItemProvider keyIndex, Object key) {
        if (key != null && keyIndex.a() != 0 && (index >= keyIndex.a() || !key.equals(keyIndex.c(index)))) {
            int foundIndex = keyIndex.e(key);
            if (foundIndex != -1) {
                return foundIndex;
            }
        }
        return index;
    }

    /**
     * Spanned text whose nextSpanTransition from start - 1 returns something other than end has a
     * MetricAffectingSpan boundary in range and is measured run by run. All other text takes a
     * single getTextBounds call. On API 29 and up, getTextBounds accepts the CharSequence itself;
     * older versions need toString.
     */
    public static final Rect measureTextBounds(TextPaint textPaint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect rect = new Rect();
                Rect runRect = new Rect();
                TextPaint runPaint = new TextPaint();
                int runEnd;
                // Measure each run of uniform metric-affecting spans and join the results horizontally
                for (; start < end; start = runEnd) {
                    runEnd = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] metricAffectingSpans = spanned.getSpans(start, runEnd, MetricAffectingSpan.class);
                    // runPaint is reset from textPaint for every run, so one run's span
                    // adjustments do not carry over into the next.
                    runPaint.set(textPaint);
                    for (MetricAffectingSpan metricAffectingSpan : metricAffectingSpans) {
                        // Zero-length spans are skipped and leave the run's paint untouched.
                        if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                            metricAffectingSpan.updateMeasureState(runPaint);
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        runPaint.getTextBounds(text, start, runEnd, runRect);
                    } else {
                        runPaint.getTextBounds(text.toString(), start, runEnd, runRect);
                    }
                    // Runs are joined side by side: each run's width is added to right, top takes
                    // the minimum and bottom the maximum. Because rect starts at all zeros, left
                    // stays 0, top never rises above 0 and bottom never drops below 0. Two runs of
                    // widths 10 and 14 with tops -8 and -12 give right 24 and top -12.
                    int right = rect.right;
                    rect.right = runRect.width() + right;
                    rect.top = Math.min(rect.top, runRect.top);
                    rect.bottom = Math.max(rect.bottom, runRect.bottom);
                }
                return rect;
            }
        }
        Rect bounds = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            textPaint.getTextBounds(text, start, end, bounds);
            return bounds;
        }
        textPaint.getTextBounds(text.toString(), start, end, bounds);
        return bounds;
    }

    /**
     * be0.D looks the attribute up in the view context's theme. A null result throws
     * IllegalArgumentException naming the view's canonical class and the attribute's resource
     * name. A resource reference is read through Context.getColor, and a value with resourceId 0
     * returns typedValue.data directly.
     */
    public static int resolveThemeColor(View view, int attributeId) {
        Context context = view.getContext();
        Context themeContext = view.getContext();
        String canonicalName = view.getClass().getCanonicalName();
        TypedValue typedValue = be0.D(themeContext.getTheme(), attributeId);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", canonicalName, themeContext.getResources().getResourceName(attributeId)));
        }
        int resourceId = typedValue.resourceId;
        if (resourceId != 0) {
            return context.getColor(resourceId);
        }
        return typedValue.data;
    }

    /**
     * Same lookup as resolveThemeColor, but a missing attribute gives null instead of an
     * exception, leaving the fallback to the caller.
     */
    public static Integer resolveThemeColorOrNull(Context context, int attributeId) {
        TypedValue typedValue = be0.D(context.getTheme(), attributeId);
        if (typedValue != null) {
            int resourceId = typedValue.resourceId;
            return Integer.valueOf(resourceId != 0 ? context.getColor(resourceId) : typedValue.data);
        }
        return null;
    }

    /**
     * The plain name is tried first, then the name wrapped in backticks; -1 means neither exists.
     * Example: if id is absent but `id` is column 2, the result is 2.
     */
    public static final int findColumnIndex(Cursor cursor, String name) {
        cursor.getClass();
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int quotedColumnIndex = cursor.getColumnIndex("`" + name + "`");
        return quotedColumnIndex >= 0 ? quotedColumnIndex : -1;
    }

    /**
     * If getColumnNames itself throws, the message lists the columns as unknown rather than
     * failing a second time. The message goes to gs1.illegalArgument, after which 0 is returned.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        cursor.getClass();
        int columnIndex = findColumnIndex(cursor, name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String availableColumns = "unknown";
        try {
            String[] columnNames = cursor.getColumnNames();
            columnNames.getClass();
            availableColumns = aq.h0(columnNames, null, 63);
        } catch (Exception ignored) {
        }
        gs1.illegalArgument(ph4.p("column '", name, "' does not exist. Available columns: ", availableColumns));
        return 0;
    }

    /**
     * The layout node comes from getNodeCoordinator applied to node.e, and its s field holds the
     * AndroidViewHolder whose interop view is returned.
     */
    public static final View getInteropView(Modifier.Node node) {
        AndroidViewHolder viewHolder = getNodeCoordinator(node.e).s;
        View view = viewHolder != null ? viewHolder.getInteropView() : null;
        // When no view is found, gs1.illegalState is called and null is returned.
        if (view != null) {
            return view;
        }
        gs1.illegalState("Could not fetch interop view");
        return null;
    }

    public static final ImageVector getFormatSizeIcon() {
        ImageVector imageVector = cachedFormatSizeIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // The builder is set up for a 24 by 24 vector named Filled.FormatSize, and the finished
        // path is added through mk2.b with a solid fill from ef0.b.
        mk2 builder = new mk2("Filled.FormatSize", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFill = VectorKt.getDefaultFillType();
        SolidColor fill = SolidColorsKt.solidColor(ef0.b);
        jh pathBuilder = new jh((byte) 2);
        pathBuilder.m(9.0f, 4.0f);
        pathBuilder.r(3.0f);
        pathBuilder.j(5.0f);
        pathBuilder.r(12.0f);
        pathBuilder.j(3.0f);
        pathBuilder.k(17.0f, 7.0f);
        pathBuilder.j(5.0f);
        ot5.B(pathBuilder, 22.0f, 4.0f, 9.0f, 4.0f);
        wl0.u(pathBuilder, 3.0f, 12.0f, 3.0f, 7.0f);
        pathBuilder.j(3.0f);
        pathBuilder.r(-7.0f);
        pathBuilder.j(3.0f);
        pathBuilder.k(12.0f, 9.0f);
        wl0.t(pathBuilder, 3.0f, 9.0f, 3.0f);
        mk2.b(builder, pathBuilder.a, fill, 1.0f, 2, 1.0f);
        ImageVector built = builder.c();
        // Stored before returning, so every later call returns this same instance.
        cachedFormatSizeIcon = built;
        return built;
    }

    /**
     * Color 0 returns false at once, and alpha is ignored because only the red, green and blue
     * channels are read. Each channel is linearized: c / 12.92 below 0.04045, otherwise ((c +
     * 0.055) / 1.055) raised to 2.4. The channels are then combined into XYZ in the per-thread
     * buffer from zf0.a, and the color counts as light when Y / 100 exceeds 0.5. White gives Y 100
     * and true. A gray with every channel 128 gives 0.502, linear about 0.216, Y about 21.6 and
     * false.
     */
    public static boolean isLightColor(int color) {
        if (color != 0) {
            ThreadLocal threadLocal = zf0.a;
            double[] xyz = (double[]) threadLocal.get();
            if (xyz == null) {
                xyz = new double[3];
                threadLocal.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            // A buffer of any other length makes the method report through gs1.illegalArgument and
            // return false before any conversion.
            if (xyz.length != 3) {
                gs1.illegalArgument("outXyz must have a length of 3.");
                return false;
            }
            double redValue = red / 255.0d;
            double redLinear;
            if (redValue < 0.04045d) {
                redLinear = redValue / 12.92d;
            } else {
                redLinear = Math.pow((redValue + 0.055d) / 1.055d, 2.4d);
            }
            double greenValue = green / 255.0d;
            double greenLinear;
            if (greenValue < 0.04045d) {
                greenLinear = greenValue / 12.92d;
            } else {
                greenLinear = Math.pow((greenValue + 0.055d) / 1.055d, 2.4d);
            }
            double blueValue = blue / 255.0d;
            double blueLinear;
            if (blueValue < 0.04045d) {
                blueLinear = blueValue / 12.92d;
            } else {
                blueLinear = Math.pow((blueValue + 0.055d) / 1.055d, 2.4d);
            }
            xyz[0] = (0.1805d * blueLinear + (0.3576d * greenLinear + 0.4124d * redLinear)) * 100.0d;
            double luminance = (0.0722d * blueLinear + (0.7152d * greenLinear + 0.2126d * redLinear)) * 100.0d;
            xyz[1] = luminance;
            xyz[2] = (blueLinear * 0.9505d + (greenLinear * 0.1192d + redLinear * 0.0193d)) * 100.0d;
            if (luminance / 100.0d > 0.5d) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the foreground's alpha is scaled, rounded to the nearest integer, so alpha 200 with
     * factor 0.5 becomes 100; zf0.b then combines that color with background.
     */
    public static int withAlphaFactor(int background, int foreground, float alphaFactor) {
        return zf0.b(zf0.d(foreground, Math.round(Color.alpha(foreground) * alphaFactor)), background);
    }

    /**
     * Null and empty vectors give null; otherwise m is called with size - 1, so a vector of size 3
     * yields m(2).
     */
    public static final Modifier.Node peekTopNode(MutableVector stack) {
        if (stack != null) {
            int size = stack.g;
            if (size != 0) {
                size--;
                return (Modifier.Node) stack.m(size);
            }
        }
        return null;
    }

    /**
     * Nothing happens when layoutNode.x is set, when the owner has no autofill manager, or when
     * rectManager.a holds no node for semantics id f or that node's k equals -4. Otherwise, the
     * two longs at index and index + 1 of rects.b each pack two ints, high 32 bits then low. Left
     * and top come from the first long, right and bottom from the second. Example: (10L << 32) |
     * 20 and (110L << 32) | 60 fill the manager's reused rect with 10, 20, 110, 60 before
     * requestAutofill receives it with view g and id f.
     */
    public static final void requestAutofillForNode(DelegatableNode node) {
        m33 layoutNode = getNodeCoordinator(node);
        if (layoutNode.x) {
            return;
        }
        AndroidAutofillManager autofillManager_2 = ((AndroidComposeView) p33.a(layoutNode)).getAutofillManager_2();
        if (autofillManager_2 != null) {
            Rect rect = autofillManager_2.j;
            RectManager rectManager = autofillManager_2.h;
            m33 trackedNode = (m33) rectManager.a.b(layoutNode.f);
            if (trackedNode == null || trackedNode.k == -4) {
                return;
            }
            RectList rects = rectManager.c;
            int index = rectManager.d(trackedNode);
            long[] bounds = (long[]) rects.b;
            long topLeft = bounds[index];
            long bottomRight = bounds[index + 1];
            rect.set((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
            PlatformAutofillManagerImpl platformManager = autofillManager_2.e;
            AndroidComposeView ownerView = autofillManager_2.g;
            int semanticsId = layoutNode.f;
            platformManager.H().requestAutofill(ownerView, semanticsId, rect);
        }
    }

    /**
     * The coordinator in field l of the node's e is returned unless its a1() is this very node and
     * ax3.g(kind) holds; in that case the wrapped coordinator z is returned instead. The getClass
     * calls turn a null l or z into NullPointerException.
     */
    public static final NodeCoordinator getLayoutCoordinates(DelegatableNode node, int kind) {
        NodeCoordinator coordinator = ((Modifier.Node) node).e.l;
        coordinator.getClass();
        if (coordinator.a1() != node || !ax3.g(kind)) {
            return coordinator;
        }
        NodeCoordinator wrapped = coordinator.z;
        wrapped.getClass();
        return wrapped;
    }

    /**
     * Attachment is checked twice: the node's e.r before the lookup with kind 2, and the found
     * coordinator's a1().r after it. Each failed check passes its message to xm2.b.
     */
    public static final NodeCoordinator requireLayoutCoordinates(DelegatableNode node) {
        if (!((Modifier.Node) node).e.r) {
            xm2.b("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        NodeCoordinator layoutCoordinates = getLayoutCoordinates(node, 2);
        if (!layoutCoordinates.a1().r) {
            xm2.b("LayoutCoordinates is not attached.");
        }
        return layoutCoordinates;
    }

    /**
     * A null coordinator l raises the exception built by ot5.f, with an attach hint, instead of a
     * bare NullPointerException; otherwise its y field is returned. getOwnerOrThrow,
     * getInteropView, requestAutofillForNode and collectNodeChildren all reach the layout node
     * through this method.
     */
    public static final m33 getNodeCoordinator(DelegatableNode node) {
        NodeCoordinator coordinator = ((Modifier.Node) node).e.l;
        if (coordinator == null) {
            throw ot5.f("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.y;
    }

    /**
     * The owner, field r of that same layout node, gets the same handling: null becomes the
     * exception from ot5.f rather than a null return.
     */
    public static final Owner getOwnerOrThrow(DelegatableNode node) {
        Owner owner = getNodeCoordinator(node).r;
        if (owner == null) {
            throw ot5.f("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Bit 2 of defaults becomes the jf's boolean, so defaults 4 gives true and 0 gives false. A
     * null modifier or onClick fails at getClass with NullPointerException before the jf is built.
     */
    public static Modifier withDefaultOnClick(Modifier modifier, Function0 onClick, int defaults) {
        boolean useDefault = (defaults & 4) != 0;
        modifier.getClass();
        onClick.getClass();
        return applyDrawModifier(modifier, new jf(useDefault, onClick, (byte) 1));
    }

    /**
     * Same argument order as the Horizontal case of flipConstraintsForOrientation, so both return
     * the same value for Horizontal.
     */
    public static final long transposeConstraints(long constraints) {
        return sm0.a(qm0.k(constraints), qm0.i(constraints), qm0.j(constraints), qm0.h(constraints));
    }

    /**
     * Only items is compared; modifier never is. The mask test matches only when items compared
     * unchanged (bit 1) and the caller already set bit 4 for modifier. For example, changed 16
     * with the same items gives dirty 18, which matches, while changed 0 makes the second argument
     * true.
     */
    public static final void ScrollableList(List items, Modifier modifier, Composer composer, int changed) {
        items.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1246941247);
        int dirty = (composerImpl.changed(items) ? 4 : 2) | changed;
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            Modifier listModifier = yn4.r(ClipKt.clip(modifier, p25.b(16.0f)), ((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())).p, RectangleShapeKt.getRectangleShape());
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, 16.0f);
            // itemsChanged is 1 only when slot 0 holds 4, meaning items compared different in this
            // call. The remembered za0 is then replaced, so the list content is never left holding
            // an older items list.
            int itemsChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object contentHolder = composerImpl.rememberedValue();
            if (itemsChanged != 0 || contentHolder == Composer.Companion.getEmpty()) {
                contentHolder = new za0(items, (byte) 2);
                composerImpl.updateRememberedValue(contentHolder);
            }
            // 384 puts 3 into slot 2 (bits 7 to 9), marking the third argument, contentPadding, as
            // never compared; 506 is passed as the defaults mask.
            kf0.h(listModifier, null, contentPadding, null, null, null, false, null, (Function1) contentHolder, composerImpl, 384, 506);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The xa0 restart lambda gets the incoming changed rather than dirty, so a restart repeats
        // the items comparison from scratch.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xa0(items, modifier, changed));
        }
    }

    /**
     * The transition is driven by a SeekableTransitionState created once from the first current
     * scene. Scene keys, the pop flag, the scene map, z-indices, overlays and previous-entry sets
     * are each remembered in a fixed order of rememberedValue calls, so adding, removing or
     * reordering one shifts what every later call reads.
     */
    public static final void AnimatedContentScene(e65 sceneState, NavigationEventState transitionState, Modifier modifier, Alignment contentAlignment, Function1 transitionSpec, Function1 popTransitionSpec, Function2 predictivePopTransitionSpec, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-303833701);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(sceneState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(transitionState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(contentAlignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Slot 4 has no matching parameter and is filled by comparing null, which puts
            // transitionSpec, popTransitionSpec and predictivePopTransitionSpec in slots 5, 6 and
            // 7.
            dirty |= composerImpl.changedInstance(null) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(transitionSpec) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(popTransitionSpec) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(predictivePopTransitionSpec) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the low bit of each of slots 0 to 7. Equality with 4793490
        // (0x492492) means every slot holds an odd value, such as 1 (unchanged) or 3, and bit 0 is
        // clear. A single argument that compared different, for example 32 instead of 16 in slot
        // 1, breaks the equality and makes the second argument true.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.a0();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.r();
            a65 currentScene = sceneState.c;
            ArrayList entries = sceneState.a;
            Object transitionHolder = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (transitionHolder == empty) {
                transitionHolder = new SeekableTransitionState(currentScene);
                composerImpl.updateRememberedValue(transitionHolder);
            }
            SeekableTransitionState sceneTransitionState = (SeekableTransitionState) transitionHolder;
            Transition transition = hr6.G(sceneTransitionState, "scene", composerImpl, 56);
            a65 previousScene = (a65) CollectionsKt.lastOrNull(sceneState.d);
            NavigationEventTransitionState navigationEvent = (NavigationEventTransitionState) transitionState.a.getValue();
            boolean inProgress = navigationEvent instanceof NavigationEventTransitionState.InProgress;
            boolean predictiveBack;
            // predictiveBack needs both an InProgress event and a previous scene, which is the
            // last element of sceneState.d; an InProgress event with no previous scene takes the
            // same path as a normal scene change.
            if (inProgress && previousScene != null) {
                predictiveBack = true;
            } else {
                predictiveBack = false;
            }
            boolean idle = navigationEvent instanceof NavigationEventTransitionState.Idle;
            float progress;
            // Only zt3 and au3 events are handled. zt3 means progress 0 and swipe edge 2. Any
            // other event type leaves through gs1.noWhenBranchMatched() before a restart lambda is stored.
            if (idle) {
                progress = 0.0f;
            } else {
                if (!inProgress) {
                    gs1.noWhenBranchMatched();
                    return;
                }
                progress = ((NavigationEventTransitionState.InProgress) navigationEvent).a.b;
            }
            int swipeEdge;
            if (idle) {
                swipeEdge = 2;
            } else {
                if (!inProgress) {
                    gs1.noWhenBranchMatched();
                    return;
                }
                swipeEdge = ((NavigationEventTransitionState.InProgress) navigationEvent).a.a;
            }
            // The key list is built from the entries of the first composition only. After that,
            // previousKeys is replaced inside the pop check below, so each check compares against
            // the keys from the previous change.
            Object keysHolder = composerImpl.rememberedValue();
            if (keysHolder == empty) {
                ArrayList keys = new ArrayList<>(ye0.h0(entries, 10));
                int size = entries.size();
                int index = 0;
                while (index < size) {
                    Object entry = entries.get(index);
                    index++;
                    keys.add(((NavEntry) entry).getContentKey());
                }
                keysHolder = ComposeUiHelpers.createStateHolder(keys);
                composerImpl.updateRememberedValue(keysHolder);
            }
            MutableState previousKeys = (MutableState) keysHolder;
            // The pop flag is recomputed only when entries compare changed; between changes, the
            // remembered Boolean from the last computation is reused.
            boolean entriesChanged = composerImpl.changed(entries);
            Object popHolder = composerImpl.rememberedValue();
            if (entriesChanged || popHolder == empty) {
                List oldKeys = (List) previousKeys.getValue();
                ArrayList newKeys = new ArrayList<>(ye0.h0(entries, 10));
                int size = entries.size();
                int index = 0;
                while (index < size) {
                    Object entry = entries.get(index);
                    index++;
                    newKeys.add(((NavEntry) entry).getContentKey());
                }
                // A pop: same root, the new keys are a strict prefix of the old keys
                boolean popDetected;
                check: {
                    // Old keys [A, B, C] with new [A, B] give true. New [A, B, C] gives false
                    // because the sizes match, and new [A, D] gives false at index 1. A different
                    // first key gives false without running the loop. CollectionsKt.first throws
                    // NoSuchElementException on an empty list, so both key lists must be non-empty
                    // here.
                    if (Intrinsics.areEqual(CollectionsKt.first(oldKeys), CollectionsKt.first(newKeys)) && newKeys.size() <= oldKeys.size()) {
                        Object emptyRange = IntProgression.Companion;
                        int lastIndex = newKeys.size() - 1;
                        Iterator iterator = new IntProgression(0, lastIndex, 1).iterator();
                        while (true) {
                            IntProgressionIterator rangeIterator = (IntProgressionIterator) iterator;
                            Object mismatch;
                            if (rangeIterator.hasNext()) {
                                mismatch = rangeIterator.next();
                                int keyIndex = ((Number) mismatch).intValue();
                                if (Intrinsics.areEqual(newKeys.get(keyIndex), oldKeys.get(keyIndex))) {
                                    continue;
                                }
                            } else {
                                mismatch = null;
                            }
                            // mismatch is null only when the range ran out, meaning every index of
                            // newKeys matched oldKeys; any mismatch leaves the loop with
                            // popDetected false.
                            if ((Integer) mismatch == null && newKeys.size() != oldKeys.size()) {
                                popDetected = true;
                                break check;
                            }
                            break;
                        }
                    }
                    popDetected = false;
                }
                // newKeys become the old keys for the next comparison.
                previousKeys.setValue(newKeys);
                popHolder = popDetected;
                composerImpl.updateRememberedValue(popHolder);
            }
            boolean isPop = (Boolean) popHolder;
            Object scenesHolder = composerImpl.rememberedValue();
            if (scenesHolder == empty) {
                scenesHolder = new SnapshotStateMap();
                composerImpl.updateRememberedValue(scenesHolder);
            }
            SnapshotStateMap scenes = (SnapshotStateMap) scenesHolder;
            Object zIndicesHolder = composerImpl.rememberedValue();
            if (zIndicesHolder == empty) {
                int defaultCapacity = vy3.a;
                zIndicesHolder = new MutableObjectFloatMap(6);
                composerImpl.updateRememberedValue(zIndicesHolder);
            }
            MutableObjectFloatMap zIndices = (MutableObjectFloatMap) zIndicesHolder;
            TransitionState currentState = transition.a;
            MutableState targetState = transition.d;
            a65 initialScene = (a65) currentState.m();
            pi initialKey = new pi(initialScene);
            a65 targetScene = (a65) targetState.getValue();
            pi targetKey = new pi(targetScene);
            // A scene seen for the first time gets z-index 0, which is stored at once so later
            // passes read the same value.
            int initialIndex = zIndices.b(initialKey);
            float initialZIndex;
            if (initialIndex >= 0) {
                initialZIndex = zIndices.c[initialIndex];
            } else {
                initialZIndex = 0.0f;
                zIndices.e(initialKey, 0.0f);
            }
            float targetZIndex;
            // A target that already has a z-index keeps it, unless predictive back is running or
            // the target equals the current scene. Otherwise, the same scene reuses initialZIndex,
            // a forward move stacks the target one above (0 gives 1), and a pop or predictive back
            // puts it one below (0 gives -1).
            if (!predictiveBack && !Intrinsics.areEqual(targetState.getValue(), currentScene) && zIndices.b(targetKey) >= 0) {
                targetZIndex = zIndices.c(targetKey);
            } else if (initialKey.equals(targetKey)) {
                targetZIndex = initialZIndex;
            } else if (!isPop && !predictiveBack) {
                targetZIndex = 1.0f + initialZIndex;
            } else {
                targetZIndex = initialZIndex - 1.0f;
            }
            // Both maps gain the target on every pass; the LaunchedEffect keyed on transition near
            // the end receives scenes and zIndices.
            scenes.put(targetKey, targetState.getValue());
            is5 sceneEntries = scenes.f;
            zIndices.e(targetKey, targetZIndex);
            ArrayList overlayScenes = sceneState.b;
            Object overlaysHolder = composerImpl.rememberedValue();
            if (overlaysHolder == empty) {
                overlaysHolder = new SnapshotStateList();
                composerImpl.updateRememberedValue(overlaysHolder);
            }
            SnapshotStateList overlays = (SnapshotStateList) overlaysHolder;
            // The jr0 effect is rebuilt when overlayScenes changes by instance and relaunched when
            // that key changes, with the remembered overlays list passed alongside it.
            boolean overlaysChanged = composerImpl.changedInstance(overlayScenes);
            Object overlayEffect = composerImpl.rememberedValue();
            if (overlaysChanged || overlayEffect == empty) {
                overlayEffect = new jr0(overlayScenes, overlays, null, (byte) 15);
                composerImpl.updateRememberedValue(overlayEffect);
            }
            EffectsKt.LaunchedEffect(overlayScenes, (Function2) overlayEffect, composerImpl, 0);
            List sceneList = we0.X0(sceneEntries);
            overlays.getClass();
            d1 overlaySnapshot = yb.B(overlays).c;
            String zIndicesKey = zIndices.toString();
            // zIndices is compared through its toString because the map is the same object on
            // every pass; any changed entry alters the string and rebuilds the previous-entries
            // map.
            boolean mapChanged = composerImpl.changed(sceneList) | composerImpl.changed(overlaySnapshot) | composerImpl.changed(zIndicesKey);
            Object previousEntriesHolder = composerImpl.rememberedValue();
            if (mapChanged || previousEntriesHolder == empty) {
                MapBuilder previousEntries = new MapBuilder();
                ArrayList distinctScenes = new ArrayList<>();
                // Scenes are sorted by the xt1 comparator over zIndices, and duplicates are
                // dropped so that each scene's first occurrence stays. When the target is not
                // first after sorting, the overlays-plus-scenes list goes through we0.M0 before
                // the sets are built.
                Iterable sortedEntries = we0.R0(sceneEntries, new xt1((byte) 1, zIndices));
                ArrayList sortedScenes = new ArrayList<>(ye0.h0(sortedEntries, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                    sortedScenes.add((a65) entry.getValue());
                }
                int size = sortedScenes.size();
                int index = 0;
                while (index < size) {
                    Object item = sortedScenes.get(index);
                    index++;
                    a65 scene = (a65) item;
                    if (!distinctScenes.contains(scene)) {
                        distinctScenes.add(scene);
                    }
                }
                boolean targetOnTop = Intrinsics.areEqual(targetState.getValue(), CollectionsKt.first(distinctScenes));
                List orderedScenes = CollectionsKt.plus(overlays, distinctScenes);
                if (!targetOnTop) {
                    orderedScenes = we0.M0(orderedScenes);
                }
                Set seenKeys = new LinkedHashSet<>();
                int orderedCount = orderedScenes.size();
                // Each scene maps to a copy of the content keys of every scene before it in this
                // order, and only then adds its own keys. Example: S1 with keys a and b, then S2
                // with key c, maps S1 to an empty set and S2 to {a, b}.
                for (int sceneIndex = 0; sceneIndex < orderedCount; sceneIndex++) {
                    a65 scene = (a65) orderedScenes.get(sceneIndex);
                    previousEntries.put(new pi(scene), we0.a1(seenKeys));
                    List sceneEntryList = scene.b();
                    ArrayList sceneKeys = new ArrayList<>(sceneEntryList.size());
                    int entryCount = sceneEntryList.size();
                    for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                        sceneKeys.add(((NavEntry) sceneEntryList.get(entryIndex)).getContentKey());
                    }
                    seenKeys.addAll(sceneKeys);
                }
                previousEntriesHolder = previousEntries.b();
                composerImpl.updateRememberedValue(previousEntriesHolder);
            }
            Map previousEntriesMap = (Map) previousEntriesHolder;
            a65 settledScene;
            // settledScene is the initial scene when its z-index is at least the target's,
            // including equal values, and the target otherwise. Initial 0 with target -1 picks the
            // initial scene; initial 0 with target 1 picks the target.
            if (initialZIndex >= targetZIndex) {
                settledScene = (a65) transition.a.m();
            } else {
                settledScene = (a65) targetState.getValue();
            }
            // During predictive back, the ft3 effect is keyed on previousScene and progress, so
            // each new progress value relaunches it; otherwise the kf1 effect is keyed on
            // currentScene alone. The two replace groups use different keys, so switching mode
            // swaps the effect instead of reusing its slot.
            if (predictiveBack) {
                composerImpl.startReplaceGroup(-2006502809);
                Float progressKey = progress;
                boolean seekChanged = composerImpl.changedInstance(sceneTransitionState) | composerImpl.c(progress) | composerImpl.changed(previousScene);
                Object seekEffect = composerImpl.rememberedValue();
                if (seekChanged || seekEffect == empty) {
                    ft3 seek = new ft3(sceneTransitionState, progress, previousScene, null, (byte) 0);
                    composerImpl.updateRememberedValue(seek);
                    seekEffect = seek;
                }
                EffectsKt.LaunchedEffect(previousScene, progressKey, (Function2) seekEffect, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2006246408);
                boolean animateChanged = composerImpl.changedInstance(sceneTransitionState) | composerImpl.changed(currentScene) | composerImpl.changed(transition);
                Object animateEffect = composerImpl.rememberedValue();
                if (animateChanged || animateEffect == empty) {
                    kf1 animate = new kf1(sceneTransitionState, currentScene, transition, null, (byte) 5);
                    composerImpl.updateRememberedValue(animate);
                    animateEffect = animate;
                }
                EffectsKt.LaunchedEffect(currentScene, (Function2) animateEffect, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // For each spec, the term is true outright when its slot holds 2 (compared different).
            // changed is called on the spec only when the slot value XOR 3 exceeds 2, which means
            // a slot value of 0 or 4 and up; slots holding 1 or 3 add false. Example:
            // popTransitionSpec in slot 6 holding 2 makes dirty & 0x180000 equal 1048576.
            boolean specChanged = composerImpl.changed(predictiveBack) | composerImpl.changed(settledScene) | composerImpl.changed(swipeEdge)
                    | ((dirty & 0x1c00000 ^ 0xc00000) > 8388608 && composerImpl.changed(predictivePopTransitionSpec) || (dirty & 0xc00000) == 8388608)
                    | composerImpl.changed(isPop)
                    | ((dirty & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changed(popTransitionSpec) || (dirty & 0x180000) == 1048576)
                    | ((dirty & 0x70000 ^ 0x30000) > 131072 && composerImpl.changed(transitionSpec) || (dirty & 0x30000) == 131072);
            Object specHolder = composerImpl.rememberedValue();
            if (specChanged || specHolder == empty) {
                specHolder = new dt3(predictiveBack, settledScene, swipeEdge, predictivePopTransitionSpec, isPop, popTransitionSpec, transitionSpec);
                composerImpl.updateRememberedValue(specHolder);
            }
            Function1 contentTransform = (Function1) specHolder;
            Ref.ObjectRef animatedScopeRef = new Ref.ObjectRef();
            // The pr wrapper pairs contentTransform with targetZIndex and is rebuilt whenever
            // either changes, so a new z-index always reaches the transform handed to yf7.a.
            boolean transformChanged = composerImpl.changed(contentTransform) | composerImpl.c(targetZIndex) | composerImpl.changedInstance(null);
            Object zIndexTransformHolder = composerImpl.rememberedValue();
            if (transformChanged || zIndexTransformHolder == empty) {
                zIndexTransformHolder = new pr(contentTransform, targetZIndex, (byte) 2);
                composerImpl.updateRememberedValue(zIndexTransformHolder);
            }
            Function1 transformWithZIndex = (Function1) zIndexTransformHolder;
            Object contentKeyHolder = composerImpl.rememberedValue();
            if (contentKeyHolder == empty) {
                // Built once, so the l73 of kind 23 stays the same instance for the life of this
                // call site.
                contentKeyHolder = new l73((byte) 23);
                composerImpl.updateRememberedValue(contentKeyHolder);
            }
            // The flags move dirty's modifier from slot 2 to slot 1 (dirty >> 3 & 0x70) and keep
            // contentAlignment in slot 3 (dirty & 0x1c00), matching yf7.a's argument order.
            // 0x36000 writes 3 into slots 4 and 5 for the fifth and sixth arguments. The xb1
            // lambda receives animatedScopeRef, which the overlay loop below reads.
            yf7.a(transition, modifier, transformWithZIndex, contentAlignment, (Function1) contentKeyHolder, UiHelpers.rememberComposableLambda(-1167420988, new xb1(transition, overlays, animatedScopeRef, previousEntriesMap, (byte) 1), composerImpl), composerImpl,
                    dirty >> 3 & 0x70 | 0x36000 | dirty & 0x1c00);
            boolean cleanupChanged = composerImpl.changed(transition) | composerImpl.changedInstance(zIndices);
            Object cleanupEffect = composerImpl.rememberedValue();
            if (cleanupChanged || cleanupEffect == empty) {
                cleanupEffect = new x(transition, scenes, zIndices, null, (byte) 26);
                composerImpl.updateRememberedValue(cleanupEffect);
            }
            EffectsKt.LaunchedEffect(transition, (Function2) cleanupEffect, composerImpl, 0);
            d1 overlayList = yb.B(overlays).c;
            // Overlays are composed from the last index down to 0. Each one sits in a group opened
            // by c0 with key 43486632 and the overlay object, and closed by endReplaceGroup.
            int overlayIndex = overlayList.c() - 1;
            if (overlayIndex >= 0) {
                while (true) {
                    int nextIndex = overlayIndex - 1;
                    xr overlay = (xr) overlayList.get(overlayIndex);
                    composerImpl.c0(43486632, overlay);
                    // Only the overlay that Intrinsics.areEqual matches with CollectionsKt.firstOrNull(overlayScenes) gets
                    // i93.RESUMED; every other overlay still composed here gets i93.STARTED.
                    gj0 lifecycleOwner = oe4.I(Intrinsics.areEqual(CollectionsKt.firstOrNull(overlayScenes), overlay) ? i93.RESUMED : i93.STARTED, composerImpl);
                    ProvidedValue lifecycleValue = cd3.a.a(lifecycleOwner);
                    ProvidableCompositionLocal previousEntriesLocal = d65.a;
                    pi overlayKey = new pi(overlay);
                    Object overlayId = overlay.a;
                    // The previous-entries local gets this overlay's set from previousEntriesMap
                    // through qi3.R, and hn5.a gets the overlay itself.
                    ProvidedValue previousEntriesValue = previousEntriesLocal.a(qi3.R(previousEntriesMap, overlayKey));
                    ProvidedValue overlayValue = hn5.a.a(overlay);
                    ProvidableCompositionLocal animatedScopeLocal = dd3.a;
                    Object animatedScope = animatedScopeRef.element;
                    // animatedScopeRef.element must be set before the overlays are composed; a null
                    // value ends in Intrinsics.throwUninitializedPropertyAccessException followed by throw null, which raises a
                    // NullPointerException.
                    if (animatedScope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animatedContentScope");
                        throw null;
                    }
                    xe0.b(new ProvidedValue[]{lifecycleValue, previousEntriesValue, overlayValue, animatedScopeLocal.a((AnimatedContentScope) animatedScope)}, UiHelpers.rememberComposableLambda(-1656080439, new wr(overlay, (byte) 1), composerImpl), composerImpl, 56);
                    composerImpl.endReplaceGroup();
                    // An overlay whose id a is no longer among overlayScenes launches the e12
                    // effect keyed on that id, with the overlays list. The else branch opens an
                    // empty replace group, so both branches keep a group at this position.
                    int size = overlayScenes.size();
                    ArrayList activeIds = new ArrayList<>(size);
                    int count = overlayScenes.size();
                    for (int sceneIndex = 0; sceneIndex < count; sceneIndex++) {
                        activeIds.add(((xr) overlayScenes.get(sceneIndex)).a);
                    }
                    if (!activeIds.contains(overlayId)) {
                        composerImpl.startReplaceGroup(1349048764);
                        boolean overlayChanged = composerImpl.changed(overlay);
                        Object removeEffect = composerImpl.rememberedValue();
                        if (overlayChanged || removeEffect == empty) {
                            removeEffect = new e12(overlay, overlays, null, (byte) 10);
                            composerImpl.updateRememberedValue(removeEffect);
                        }
                        EffectsKt.LaunchedEffect(overlayId, (Function2) removeEffect, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1349212134);
                        composerImpl.endReplaceGroup();
                    }
                    if (nextIndex < 0) {
                        break;
                    }
                    overlayIndex = nextIndex;
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // et3 captures the original arguments and the incoming changed, so a restart calls
            // this function again with them.
            scope.updateScope(new et3(sceneState, transitionState, modifier, contentAlignment, transitionSpec, popTransitionSpec, predictivePopTransitionSpec, changed));
        }
    }

    /**
     * Requires a non-empty entries list. Entries pass through three decorators and are then split
     * into a current scene, overlay scenes stacked over it, and previous scenes. These form the
     * remembered e65 that if0.o and AnimatedContentScene share, together with one
     * NavigationEventState.
     */
    public static final void NavDisplay(ArrayList entries, Modifier modifier, Alignment contentAlignment, List sceneStrategies, List sceneDecorators, Function1 transitionSpec, Function1 popTransitionSpec, Function2 predictivePopTransitionSpec, Function0 onBack,
            Composer composer, int changed, int changed1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1914095277);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(entries) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(contentAlignment) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(sceneStrategies) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(sceneDecorators) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // Slots 5 and 6 match no parameter and are filled by comparing null. As a result,
            // transitionSpec, popTransitionSpec and predictivePopTransitionSpec take slots 7 to 9,
            // and onBack moves to slot 0 of dirty1.
            dirty |= composerImpl.changed(null) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(transitionSpec) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(popTransitionSpec) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(predictivePopTransitionSpec) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 0x12492493 keeps bit 0 and the low bit of slots 0 to 9, and 306783378 is 0x12492492. The
        // second test checks onBack in slot 0 of dirty1, where (dirty1 & 3) == 2 means unchanged
        // with bit 0 clear. Either test failing makes the second argument true.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2)) {
            composerImpl.a0();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.r();
            // Empty entries are reported through gs1.illegalArgument and the function returns before storing a
            // restart lambda.
            if (entries.isEmpty()) {
                gs1.illegalArgument("NavDisplay entries cannot be empty");
                return;
            }
            // shifted moves dirty down two slots. decoratorFlags keeps entries in slot 0, moves
            // slots 3, 4 and 5 to slots 1 to 3, and puts onBack from dirty1 into slot 4. Only its
            // slot 0 part reaches xd0.H below.
            int shifted = dirty >> 6;
            int decoratorFlags = shifted & 0x380 | (dirty & 0xe | shifted & 0x70) | shifted & 0x1c00 | dirty1 << 12 & 0xe000;
            SnapshotStateKt.rememberUpdatedState(onBack, composerImpl, 0);
            composerImpl.startReplaceGroup(-984503628);
            composerImpl.endReplaceGroup();
            ProvidableCompositionLocal previousEntriesLocal = d65.a;
            Object saveableHolder = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Built once per call site: a single SnapshotStateMap is shared by the ep4 removal
            // callback and the ComposableKindBlock of kind 7 that becomes the decorator's content,
            // so both work on the same map.
            if (saveableHolder == empty) {
                SnapshotStateMap savedStates = new SnapshotStateMap();
                ep4 onRemove = new ep4((byte) 12, savedStates);
                ComposableKindBlock decorate = new ComposableKindBlock((byte) 7, savedStates);
                ComposableLambda decorateContent = ComposeTypeNamesKt.fi0(true, -1714993007, decorate);
                saveableHolder = new NavEntryDecorator(onRemove, decorateContent);
                composerImpl.updateRememberedValue(saveableHolder);
            }
            NavEntryDecorator saveableDecorator = (NavEntryDecorator) saveableHolder;
            MutableState entriesState = SnapshotStateKt.rememberUpdatedState(entries, composerImpl, 0);
            ComposableLambda sceneContent = UiHelpers.rememberComposableLambda(1077673004, new gi5(entriesState, (byte) 1), composerImpl);
            l73 onPop = new l73((byte) 24);
            // Decorators are applied in the order null, the saveable decorator, then the onPop
            // decorator. That last decorator's content lambda gets entriesState, which
            // rememberUpdatedState keeps pointing at the latest entries.
            ArrayList decoratedEntries = xd0.H(entries, aq.a0(new NavEntryDecorator[]{null, saveableDecorator, new NavEntryDecorator(onPop, sceneContent)}), composerImpl, decoratorFlags & 0xe);
            // Scenes are rebuilt only when a copy of sceneStrategies or the decorated entries
            // compare changed; otherwise the remembered e65 is reused.
            boolean scenesChanged = composerImpl.changed(we0.X0(sceneStrategies)) | composerImpl.changed(decoratedEntries);
            Object sceneStateHolder = composerImpl.rememberedValue();
            if (scenesChanged || sceneStateHolder == empty) {
                di4 sceneScope = new di4((byte) 2);
                // The first scene is built by pg4.y from all decorated entries. The loop below
                // adds one scene per overlay level from the top xr scene's d list; an empty list
                // there goes to pm3.z and returns without storing anything.
                ArrayList sceneStack = xe0.R(new a65[]{pg4.y(sceneScope, decoratedEntries, sceneStrategies, sceneDecorators)});
                List overlaidEntries;
                // Keep stacking overlay scenes as long as the top scene overlays other entries
                do {
                    Object top = we0.F0(sceneStack);
                    xr overlayScene;
                    if (top instanceof xr) {
                        overlayScene = (xr) top;
                    } else {
                        overlayScene = null;
                    }
                    if (overlayScene != null) {
                        overlaidEntries = overlayScene.d;
                    } else {
                        overlaidEntries = null;
                    }
                    if (overlaidEntries != null) {
                        if (overlaidEntries.isEmpty()) {
                            pm3.z("Overlaid entries from ", overlayScene, " must not be empty");
                            return;
                        }
                        sceneStack.add(pg4.y(sceneScope, overlaidEntries, sceneStrategies, sceneDecorators));
                    }
                } while (overlaidEntries != null);
                // Each element from we0.v0 is cast to xr, so every scene it yields has to be an xr
                // or the cast fails with ClassCastException.
                List overlayList = we0.v0(sceneStack);
                int size = overlayList.size();
                ArrayList overlayScenes = new ArrayList<>(size);
                int count = overlayList.size();
                for (int index = 0; index < count; index++) {
                    a65 scene = (a65) overlayList.get(index);
                    scene.getClass();
                    overlayScenes.add((xr) scene);
                }
                a65 topScene = (a65) we0.F0(sceneStack);
                ArrayList previousScenes = xe0.R(new a65[]{topScene});
                // Scenes are prepended from the previous entries a() of the front scene until that
                // list is null or empty, and then the top scene is removed. Example: top T whose
                // previous entries build P1, whose previous entries build P0, whose list is empty,
                // gives [P0, P1].
                while (true) {
                    a65 firstScene = (a65) CollectionsKt.firstOrNull(previousScenes);
                    List previousEntries;
                    if (firstScene != null) {
                        previousEntries = firstScene.a();
                    } else {
                        previousEntries = null;
                    }
                    if (previousEntries != null && !previousEntries.isEmpty()) {
                        a65 previousScene = pg4.y(sceneScope, previousEntries, sceneStrategies, sceneDecorators);
                        previousScenes.add(0, previousScene);
                    }
                    if (previousEntries == null || previousEntries.isEmpty()) {
                        previousScenes.remove(topScene);
                        sceneStateHolder = new e65(decoratedEntries, overlayScenes, topScene, previousScenes);
                        composerImpl.updateRememberedValue(sceneStateHolder);
                        break;
                    }
                }
            }
            e65 sceneState = (e65) sceneStateHolder;
            a65 currentScene = sceneState.c;
            // Each scene is wrapped in a b65. The NavigationEventState is created once from the
            // first infos and afterwards updated through the oc SideEffect, which runs after each
            // successful composition.
            b65 currentInfo = new b65(currentScene);
            ArrayList previousSceneList = sceneState.d;
            int size = previousSceneList.size();
            ArrayList previousInfos = new ArrayList<>(size);
            int count = previousSceneList.size();
            for (int index = 0; index < count; index++) {
                a65 scene = (a65) previousSceneList.get(index);
                previousInfos.add(new b65(scene));
            }
            Object navStateHolder = composerImpl.rememberedValue();
            List emptyList = CollectionsKt.emptyList();
            if (navStateHolder == empty) {
                navStateHolder = new NavigationEventState(currentInfo, previousInfos, emptyList);
                composerImpl.updateRememberedValue(navStateHolder);
            }
            NavigationEventState transitionState = (NavigationEventState) navStateHolder;
            boolean infoChanged = composerImpl.changedInstance(currentInfo) | composerImpl.changedInstance(previousInfos) | composerImpl.changedInstance(emptyList);
            Object updateEffect = composerImpl.rememberedValue();
            if (infoChanged || updateEffect == empty) {
                updateEffect = new oc(transitionState, currentInfo, previousInfos, emptyList, (byte) 5);
                composerImpl.updateRememberedValue(updateEffect);
            }
            EffectsKt.SideEffect((Function0) updateEffect, composerImpl, 0);
            // dirty1 << 9 & 0x1c00 moves onBack from slot 0 of dirty1 to slot 3, its position
            // among if0.o's arguments.
            if0.o(sceneState, transitionState, null, onBack, composerImpl, dirty1 << 9 & 0x1c00);
            // The flags move dirty's slots 1 and 2 (modifier, contentAlignment) to slots 2 and 3.
            // Through shifted, its slots 6 to 9 go to slots 4 to 7, which are the null slot and
            // the three transition specs in AnimatedContentScene. Slots 0 and 1 stay 0, so
            // sceneState and transitionState are compared there.
            AnimatedContentScene(sceneState, transitionState, modifier, contentAlignment, transitionSpec, popTransitionSpec, predictivePopTransitionSpec, composerImpl, dirty << 3 & 0x1f80 | shifted & 0xe000 | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ct3(entries, modifier, contentAlignment, sceneStrategies, sceneDecorators, transitionSpec, popTransitionSpec, predictivePopTransitionSpec, onBack, changed, changed1));
        }
    }

    public static final void NavDisplayWithBackstack(List backStack, Modifier modifier, Alignment contentAlignment, Function0 onBack, List entryDecorators, List sceneStrategies, List sceneDecorators, Function1 transitionSpec, Function1 popTransitionSpec, Function2 predictivePopTransitionSpec,
            u entryProvider, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1398581072);
        // backStack, onBack, entryDecorators and sceneStrategies are compared. 0x1b0 writes 3 into
        // slots 1 and 2 (modifier, contentAlignment), and 0x6d80000 writes 3 into slots 6 to 8
        // (sceneDecorators and the first two transition specs), marking them as never compared.
        int dirty = changed | (composerImpl.changedInstance(backStack) ? 4 : 2) | 0x1b0 | (composerImpl.changedInstance(onBack) ? 2048 : 1024) | (composerImpl.changedInstance(entryDecorators) ? 16384 : 8192)
                | (composerImpl.changedInstance(sceneStrategies) ? 131072 : 65536) | 0x6d80000;
        // In dirty1, 0x36 writes 3 into slots 0 and 1, and entryProvider is compared into slot 2,
        // which both the 0x93 mask test and providerFlags read.
        int dirty1 = (composerImpl.changedInstance(entryProvider) ? 256 : 128) | 0x36;
        Modifier resolvedModifier;
        Alignment resolvedAlignment;
        List resolvedSceneDecorators;
        // On the Y() path the passed modifier, contentAlignment and sceneDecorators are kept;
        // otherwise Modifier.Companion, Alignment.Companion.getTopStart() and an empty list are used in their place.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146)) {
            composerImpl.a0();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedAlignment = contentAlignment;
                resolvedSceneDecorators = sceneDecorators;
            } else {
                Alignment topStart = Alignment.Companion.getTopStart();
                Modifier.Companion companion = Modifier.Companion;
                List emptyList = CollectionsKt.emptyList();
                resolvedAlignment = topStart;
                resolvedModifier = companion;
                resolvedSceneDecorators = emptyList;
            }
            composerImpl.r();
            // An empty back stack is reported through gs1.illegalArgument and the function returns without
            // storing a restart lambda.
            if (backStack.isEmpty()) {
                gs1.illegalArgument("NavDisplay backstack cannot be empty");
                return;
            }
            int shifted = dirty >> 9;
            int providerFlags = dirty1 & 0x380 | (dirty & 0xe | shifted & 0x70);
            // Entries are rebuilt only when a copy of backStack compares changed. RandomAccess
            // lists use indexed access and others an iterator; both keep back-stack order, and
            // each entryProvider result is cast to NavEntry, so any other type fails with
            // ClassCastException.
            boolean backStackChanged = composerImpl.changed(we0.X0(backStack));
            Object entriesHolder = composerImpl.rememberedValue();
            if (backStackChanged || entriesHolder == Composer.Companion.getEmpty()) {
                ArrayList resolvedEntries;
                if (backStack instanceof RandomAccess) {
                    resolvedEntries = new ArrayList<>(backStack.size());
                    int size = backStack.size();
                    for (int index = 0; index < size; index++) {
                        resolvedEntries.add((NavEntry) entryProvider.invoke(backStack.get(index)));
                    }
                } else {
                    resolvedEntries = new ArrayList<>(ye0.h0(backStack, 10));
                    Iterator iterator = backStack.iterator();
                    while (iterator.hasNext()) {
                        resolvedEntries.add((NavEntry) entryProvider.invoke(iterator.next()));
                    }
                }
                entriesHolder = resolvedEntries;
                composerImpl.updateRememberedValue(entriesHolder);
            }
            // dirty >> 6 & 0x1c00 moves sceneStrategies from slot 5 to NavDisplay's slot 3.
            // 0x36db61b0 writes 3 into slots 1, 2 and 4 to 9, and slot 0 stays 0 so NavDisplay
            // compares the decorated entries itself. shifted & 0xe carries onBack from slot 3 into
            // slot 0 of the second mask, and providerFlags & 0x70 moves entryDecorators from slot
            // 4 to xd0.H's slot 1.
            NavDisplay(xd0.H((List) entriesHolder, entryDecorators, composerImpl, providerFlags & 0x70), resolvedModifier, resolvedAlignment, sceneStrategies, resolvedSceneDecorators, transitionSpec, popTransitionSpec, predictivePopTransitionSpec, onBack, composerImpl,
                    dirty >> 6 & 0x1c00 | 0x36db61b0, shifted & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedAlignment = contentAlignment;
            resolvedSceneDecorators = sceneDecorators;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // f81 receives the resolved modifier, alignment and scene decorators, so a restart
            // reuses the values chosen on this pass.
            scope.updateScope(new f81(backStack, resolvedModifier, resolvedAlignment, onBack, entryDecorators, sceneStrategies, resolvedSceneDecorators, transitionSpec, popTransitionSpec, predictivePopTransitionSpec, entryProvider, changed));
        }
    }

    /**
     * The View comes from the composition local zb.f and the density from LocalDensity. dirty << 6
     * & 0x380 moves content from slot 0 to slot 2, its position in BindViewToCompose.
     */
    public static final void ViewWithLifecycle(Function0 content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1646555525);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            BindViewToCompose((View) composerImpl.consume(zb.f), (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity()), content, composerImpl, dirty << 6 & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fc1(content, changed));
        }
    }

    public static final void BindViewToCompose(View view, Density density, Function0 content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1319522472);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(view) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(density) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of slots 0 to 2, so 146 means all three slots hold odd
        // values, such as 1 (unchanged), with bit 0 clear.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            // The u callback is rebuilt when view changes by instance or when content's slot holds
            // 2 (256), meaning content compared different. A density change alone keeps the
            // callback and reaches wm1.b directly.
            boolean inputsChanged = composerImpl.changedInstance(view) | (dirty & 0x380) == 256;
            Object bindHolder = composerImpl.rememberedValue();
            if (inputsChanged || bindHolder == Composer.Companion.getEmpty()) {
                bindHolder = new u(view, content, (byte) 27);
                composerImpl.updateRememberedValue(bindHolder);
            }
            wm1.b(view, density, (Function1) bindHolder, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The pc of kind 10 captures view, density, content and the incoming changed for
            // restarts.
            scope.updateScope(new pc(view, density, content, changed, (byte) 10));
        }
    }

    /**
     * Children are visited from the last index down to 0, and each child's J.f is passed to c in
     * that reverse index order. An empty vector (g of 0) adds nothing, and the i < items.length
     * guard skips the loop when g exceeds the backing array.
     */
    public static final void collectNodeChildren(MutableVector children, Modifier.Node node) {
        MutableVector layoutChildren = getNodeCoordinator(node).A();
        int i = layoutChildren.g - 1;
        Object[] items = layoutChildren.e;
        if (i < items.length) {
            for (; i >= 0; i--) {
                children.c(((m33) items[i]).J.f);
            }
        }
    }

    /**
     * A range with start >= end yields 0 in reverse mode and end - start otherwise. Going forward
     * with start 10 and end 30, offset 15 gives 5, offset 25 gives 15, and offset 5 is returned as
     * 5. In reverse with the same range, offset 15 (below the length 20) is returned as is and
     * offset 25 gives 15; with start 25 and end 40, offset 20 gives 15.
     */
    public static final int computeScrollOffset(int offset, int start, int end, boolean reverse) {
        if (start >= end) {
            if (reverse) {
                return 0;
            }
            return end - start;
        }
        if (!reverse ? start <= offset : end - start > offset) {
            if (!reverse) {
                return offset - start;
            }
        } else {
            if (reverse ? start > offset : end - start <= offset) {
                if (!reverse) {
                    return 0;
                }
                return end - start;
            }
            if (reverse) {
                return offset - start;
            }
        }
        return offset;
    }
}
