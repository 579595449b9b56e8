package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.enums.EnumEntries;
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

/**
 * Static helpers for drawables, layout nodes, text measurement, theme colours, cursors and the
 * app's composable screens. In the composables, each argument gets a 3-bit slot in the dirty mask,
 * with slot k at bits 3k+1 to 3k+3. A reported difference writes 2 into the slot (4 for slot 0, 32
 * for slot 1) and no difference writes 1 (2 or 16). A value of 3 marks an argument that is never
 * compared.
 */
public abstract class ComposeHelpers {
    public static nk2 firstCachedIcon;
    public static nk2 secondCachedIcon;
    public static nk2 cachedEditIcon;
    public static nk2 cachedFormatSizeIcon;
    public static hd sharedHolder;
    public static na sharedHandle;
    public static j80 sharedReference;
    public static nk2 thirdCachedIcon;

    /**
     * Inverse of toPainter: an ok1 returns the drawable it wraps. An e10 gets a new BitmapDrawable
     * using the density of resources. Anything else is wrapped in n3.
     */
    public static final Drawable toDrawable(fj2 image, Resources resources) {
        if (image instanceof ok1) {
            return ((ok1) image).a;
        }
        if (!(image instanceof e10)) {
            return new n3((byte) 1, image);
        }
        Bitmap bitmap = ((e10) image).a;
        return new BitmapDrawable(resources, bitmap);
    }

    /**
     * BitmapDrawables are reduced to their bitmap, so a round trip through toDrawable yields a new
     * BitmapDrawable. Other drawables come back as the same instance.
     */
    public static final fj2 toPainter(Drawable drawable) {
        return drawable instanceof BitmapDrawable ? new e10(((BitmapDrawable) drawable).getBitmap()) : new ok1(drawable);
    }

    /**
     * Returns the first d33 reachable from node, or null. Nothing is searched unless bit 2 is set
     * in node.g. Inside the chain it descends into a v21's t only when that v21 also has bit 2
     * set, and otherwise moves on through j.
     */
    public static final d33 findDelegateNode(bo3 node) {
        if ((node.g & 2) != 0) {
            if (node instanceof d33) {
                return (d33) node;
            }
            if (node instanceof v21) {
                bo3 delegate = ((v21) node).t;
                while (delegate != null) {
                    if (delegate instanceof d33) {
                        return (d33) delegate;
                    }
                    if ((delegate instanceof v21) && (delegate.g & 2) != 0) {
                        delegate = ((v21) delegate).t;
                    } else {
                        delegate = delegate.j;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Integer.MIN_VALUE stands for no value. It is returned when a cached entry is null or the
     * child reports none.
     */
    public static final int calculateAlignmentLine(ff3 scope, a9 alignmentLine) {
        ff3 child = scope.A0();
        if (child == null) {
            xm2.b("Child of " + scope + " cannot be null when calculating alignment line");
        }
        // A key present in the scope's map wins even when its value is null, and then the child is
        // not asked.
        if (scope.H0().a().containsKey(alignmentLine)) {
            Integer num = (Integer) scope.H0().a().get(alignmentLine);
            if (num != null) {
                return num.intValue();
            }
        } else {
            int position = child.U(alignmentLine);
            if (position != Integer.MIN_VALUE) {
                boolean savedChildFlag = scope.r;
                boolean savedScopeFlag = scope.s;
                child.r = true;
                scope.s = true;
                scope.N0();
                child.r = savedChildFlag;
                scope.s = savedScopeFlag;
                // J0() packs two ints: wf2 lines add the low 32 bits, others the high 32. E.g. (7L
                // << 32) | 3 adds 3 for a wf2 line and 7 otherwise.
                return position + (int) (alignmentLine instanceof wf2 ? child.J0() & 4294967295L : child.J0() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    public static final co3 applyDrawModifier(co3 modifier, g82 onDraw) {
        return modifier.d(new xj0(onDraw));
    }

    /**
     * Horizontal passes the accessors in the order k, i, j, h, the same as transposeConstraints.
     * Any other orientation passes j, h, k, i.
     */
    public static long flipConstraintsForOrientation(long constraints, a43 orientation) {
        a43 horizontal = a43.Horizontal;
        return sm0.a(orientation == horizontal ? qm0.k(constraints) : qm0.j(constraints), orientation == horizontal ? qm0.i(constraints) : qm0.h(constraints), orientation == horizontal ? qm0.j(constraints) : qm0.k(constraints), orientation == horizontal ? qm0.h(constraints) : qm0.i(constraints));
    }

    /**
     * The first value is always 0. The third is qm0.j only when bit 4 of flags is set, otherwise
     * 0.
     */
    public static long adjustConstraints(int flags, long constraints) {
        return sm0.a(0, qm0.i(constraints), (flags & 4) != 0 ? qm0.j(constraints) : 0, qm0.h(constraints));
    }

    public static final void encodeSerializable(zt2 json, wp2 output, re5 serializer, Object value) {
        // The getClass() calls throw NullPointerException for a null json or serializer before
        // anything is written.
        json.getClass();
        serializer.getClass();
        yu2[] modeEncoders = new yu2[x67.l.c()];
        f20 writer = new f20(output);
        x67 root = x67.OBJ;
        new r26(writer, json, root, modeEncoders).encodeSerializableValue(serializer, value);
    }

    public static final kotlin.enums.EnumEntries createEnumSerializer(Enum[] enums) {
        enums.getClass();
        return kotlin.enums.EnumEntriesKt.enumEntries(enums);
    }

    /**
     * The given index is returned unchanged when key is null, when keyIndex.a() is 0, when the
     * index already holds key, or when e(key) gives -1. E.g. with a() = 3 and index 5, a hit at 1
     * returns 1 and a miss returns 5.
     */
    public static final int indexOfKey(int index, b63 keyIndex, Object key) {
        if (key != null && keyIndex.a() != 0 && (index >= keyIndex.a() || !key.equals(keyIndex.c(index)))) {
            int foundIndex = keyIndex.e(key);
            if (foundIndex != -1) {
                return foundIndex;
            }
        }
        return index;
    }

    /**
     * Bounds of text from start to end. With metric-affecting spans, each run is measured with its
     * own paint, and the runs are laid side by side from x = 0.
     */
    public static final Rect measureTextBounds(TextPaint textPaint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Starting at start - 1 lets a span beginning exactly at start count as a transition.
            // If the first transition is end, the whole range shares one paint.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect rect = new Rect();
                Rect runRect = new Rect();
                TextPaint runPaint = new TextPaint();
                int runEnd;
                // Measure each run of uniform metric-affecting spans and join the results horizontally
                for (; start < end; start = runEnd) {
                    runEnd = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] metricAffectingSpans = spanned.getSpans(start, runEnd, MetricAffectingSpan.class);
                    runPaint.set(textPaint);
                    for (MetricAffectingSpan metricAffectingSpan : metricAffectingSpans) {
                        // Zero-length spans are skipped and do not change the run's paint.
                        if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                            metricAffectingSpan.updateMeasureState(runPaint);
                        }
                    }
                    // The CharSequence overload of getTextBounds exists from API 29; older
                    // versions need a String, built from the whole text on every run.
                    if (Build.VERSION.SDK_INT >= 29) {
                        runPaint.getTextBounds(text, start, runEnd, runRect);
                    } else {
                        runPaint.getTextBounds(text.toString(), start, runEnd, runRect);
                    }
                    // Runs are joined by width only: left stays 0, and top and bottom start from
                    // 0, so the result always spans y = 0. E.g. runs 10 and 15 wide give right =
                    // 25.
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

    public static int resolveThemeColor(View view, int attributeId) {
        Context context = view.getContext();
        Context themeContext = view.getContext();
        String canonicalName = view.getClass().getCanonicalName();
        // Without a value for the attribute, this throws IllegalArgumentException naming the view
        // class and the attribute.
        TypedValue typedValue = be0.D(themeContext.getTheme(), attributeId);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", canonicalName, themeContext.getResources().getResourceName(attributeId)));
        }
        int resourceId = typedValue.resourceId;
        // A non-zero resourceId means the attribute points at a colour resource to resolve through
        // the context; otherwise data holds the colour itself.
        if (resourceId != 0) {
            return context.getColor(resourceId);
        }
        return typedValue.data;
    }

    public static Integer resolveThemeColorOrNull(Context context, int attributeId) {
        // Same resolution as resolveThemeColor, but a missing attribute gives null instead of an
        // exception.
        TypedValue typedValue = be0.D(context.getTheme(), attributeId);
        if (typedValue != null) {
            int resourceId = typedValue.resourceId;
            return Integer.valueOf(resourceId != 0 ? context.getColor(resourceId) : typedValue.data);
        }
        return null;
    }

    public static final int findColumnIndex(Cursor cursor, String name) {
        cursor.getClass();
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Also tries the backtick-quoted form, e.g. "`id`" for "id". Returns -1 when neither name
        // exists.
        int quotedColumnIndex = cursor.getColumnIndex("`" + name + "`");
        return quotedColumnIndex >= 0 ? quotedColumnIndex : -1;
    }

    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        cursor.getClass();
        int columnIndex = findColumnIndex(cursor, name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // "unknown" stays in the message when listing the columns throws.
        String availableColumns = "unknown";
        try {
            String[] columnNames = cursor.getColumnNames();
            columnNames.getClass();
            availableColumns = aq.h0(columnNames, null, 63);
        } catch (Exception ignored) {
        }
        gs1.o(ph4.p("column '", name, "' does not exist. Available columns: ", availableColumns));
        return 0;
    }

    public static final View getInteropView(bo3 node) {
        sg viewHolder = getNodeCoordinator(node.e).s;
        View view = viewHolder != null ? viewHolder.getInteropView() : null;
        // When no view is found, gs1.h is called and null is returned.
        if (view != null) {
            return view;
        }
        gs1.h("Could not fetch interop view");
        return null;
    }

    /**
     * Built once and cached in a static, in a 24 × 24 viewport. Concurrent first calls may each
     * build one, and the last write stays.
     */
    public static final nk2 getFormatSizeIcon() {
        nk2 imageVector = cachedFormatSizeIcon;
        if (imageVector != null) {
            return imageVector;
        }
        mk2 builder = new mk2("Filled.FormatSize", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFill = gx6.a;
        mt5 fill = new mt5(ef0.b);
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
        nk2 built = builder.c();
        cachedFormatSizeIcon = built;
        return built;
    }

    public static boolean isLightColor(int color) {
        // Colour 0 returns false at once. Other colours ignore alpha, so transparent white
        // 0x00FFFFFF still counts as light.
        if (color != 0) {
            ThreadLocal threadLocal = zf0.a;
            // A per-thread scratch array avoids an allocation on every call; its contents are
            // overwritten each time.
            double[] xyz = (double[]) threadLocal.get();
            if (xyz == null) {
                xyz = new double[3];
                threadLocal.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                gs1.o("outXyz must have a length of 3.");
                return false;
            }
            // sRGB decoding: below 0.04045 the curve is linear, above it a 2.4 power.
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
            // Only Y, the relative luminance from 0 to 100, decides the result; X and Z are
            // written to the scratch array but not used here. E.g. 0x808080 gives 128/255 ≈ 0.502,
            // linear ≈ 0.216 and Y ≈ 21.6, so it is dark. Pure yellow gives Y ≈ 92.8, so it is
            // light.
            double luminance = (0.0722d * blueLinear + (0.7152d * greenLinear + 0.2126d * redLinear)) * 100.0d;
            xyz[1] = luminance;
            xyz[2] = (blueLinear * 0.9505d + (greenLinear * 0.1192d + redLinear * 0.0193d)) * 100.0d;
            // The test is strictly greater, so a Y of exactly 50 counts as dark.
            if (luminance / 100.0d > 0.5d) {
                return true;
            }
        }
        return false;
    }

    public static int withAlphaFactor(int background, int foreground, float alphaFactor) {
        // The foreground's alpha is scaled and rounded before zf0.b sees it. E.g. alpha 200 with
        // factor 0.5 gives 100.
        return zf0.b(zf0.d(foreground, Math.round(Color.alpha(foreground) * alphaFactor)), background);
    }

    public static final co3 memoizeModifier(Composer composer, co3 modifier) {
        // When the t40 check passes, the modifier is returned unchanged and no group is opened.
        // Otherwise f0 opens a group that q(false) closes.
        if (modifier.a(new t40((byte) 14))) {
            return modifier;
        }
        Composer composerImpl = (Composer) composer;
        composerImpl.f0(1219399079);
        ds1 materializer = new ds1((byte) 9, composerImpl);
        co3 materialized = (co3) modifier.b(zn3.b, materializer);
        composerImpl.endReplaceGroup();
        return materialized;
    }

    public static final co3 memoizeModifierScoped(Composer composer, co3 modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(439770924);
        co3 materialized = memoizeModifier(composerImpl, modifier);
        composerImpl.endReplaceGroup();
        return materialized;
    }

    public static final bo3 peekTopNode(is3 stack) {
        // A null or empty stack gives null; otherwise the element at index g - 1 is read.
        if (stack != null) {
            int size = stack.g;
            if (size != 0) {
                size--;
                return (bo3) stack.m(size);
            }
        }
        return null;
    }

    public static final void requestAutofillForNode(u21 node) {
        m33 layoutNode = getNodeCoordinator(node);
        // Nothing happens when layoutNode.x is set.
        if (layoutNode.x) {
            return;
        }
        la autofillManager_2 = ((ib) p33.a(layoutNode)).getAutofillManager_2();
        if (autofillManager_2 != null) {
            // The Rect is autofillManager_2.j, shared and overwritten by each call.
            Rect rect = autofillManager_2.j;
            kt4 rectManager = autofillManager_2.h;
            m33 trackedNode = (m33) rectManager.a.b(layoutNode.f);
            // Nodes that rectManager doesn't track, or tracks with k == -4, are skipped.
            if (trackedNode == null || trackedNode.k == -4) {
                return;
            }
            id rects = rectManager.c;
            int index = rectManager.d(trackedNode);
            // Two longs per node. bounds[index] holds left and top, bounds[index + 1] right and
            // bottom, each with the first value in the high 32 bits. E.g. (10L << 32) | 20 gives
            // left 10 and top 20.
            long[] bounds = (long[]) rects.b;
            long topLeft = bounds[index];
            long bottomRight = bounds[index + 1];
            rect.set((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
            lj7 platformManager = autofillManager_2.e;
            ib ownerView = autofillManager_2.g;
            int semanticsId = layoutNode.f;
            platformManager.H().requestAutofill(ownerView, semanticsId, rect);
        }
    }

    public static final zw3 getLayoutCoordinates(u21 node, int kind) {
        zw3 coordinator = ((bo3) node).e.l;
        coordinator.getClass();
        // When the coordinator's a1() is the node itself and ax3.g(kind) holds, the wrapped
        // coordinator z is returned instead.
        if (coordinator.a1() != node || !ax3.g(kind)) {
            return coordinator;
        }
        zw3 wrapped = coordinator.z;
        wrapped.getClass();
        return wrapped;
    }

    public static final zw3 requireLayoutCoordinates(u21 node) {
        // Both the node and the coordinator's a1() must be attached; failures are reported through
        // xm2.b.
        if (!((bo3) node).e.r) {
            xm2.b("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        zw3 layoutCoordinates = getLayoutCoordinates(node, 2);
        if (!layoutCoordinates.a1().r) {
            xm2.b("LayoutCoordinates is not attached.");
        }
        return layoutCoordinates;
    }

    public static final m33 getNodeCoordinator(u21 node) {
        zw3 coordinator = ((bo3) node).e.l;
        // A detached node has no l, and the exception from ot5.f is thrown here.
        if (coordinator == null) {
            throw ot5.f("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.y;
    }

    public static final m54 getOwnerOrThrow(u21 node) {
        m54 owner = getNodeCoordinator(node).r;
        if (owner == null) {
            throw ot5.f("This node does not have an owner.");
        }
        return owner;
    }

    public static co3 withDefaultOnClick(co3 modifier, Function0 onClick, int defaults) {
        // useDefault comes from bit 4 of defaults.
        boolean useDefault = (defaults & 4) != 0;
        modifier.getClass();
        onClick.getClass();
        return applyDrawModifier(modifier, new jf(useDefault, onClick, (byte) 1));
    }

    /**
     * Same accessor order as the Horizontal case of flipConstraintsForOrientation.
     */
    public static final long transposeConstraints(long constraints) {
        return sm0.a(qm0.k(constraints), qm0.i(constraints), qm0.j(constraints), qm0.h(constraints));
    }

    public static final void DetailRow(int icon, String label, long color, Function0 onClick, Composer composer, int changed) {
        label.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-567562251);
        // All four slots are computed here regardless of what the caller passed in changed; the
        // caller's bits are ORed in as well.
        int dirty = (composerImpl.changed(icon) ? 4 : 2) | changed | (composerImpl.changed(label) ? 32 : 16) | (composerImpl.changed(color) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 takes bit 0 and the low bit of slots 0 to 3; 1170 is 0x492. The comparison differs
        // from 1170 as soon as any argument's check reported a difference, which writes a value
        // with its low bit clear.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x493) != 1170)) {
            fi0 iconContent = io2.A(243926834, new e61(icon, color), composerImpl);
            // dirty >> 3 drops the icon's slot, so label, color and onClick land in slots 0 to 2
            // of LabelWithIcon. 0xc00 writes 3 into slot 3 for iconContent, the same value
            // LabeledTextField writes for a defaulted argument.
            int shifted = dirty >> 3;
            LabelWithIcon(label, color, onClick, iconContent, composerImpl, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new f61(icon, label, color, onClick, changed));
        }
    }

    public static final void LabelWithIcon(String label, long color, Function0 onClick, fi0 icon, Composer composer, int changed) {
        label.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1415279521);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(icon) ? 2048 : 1024;
        }
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x493) != 1170)) {
            zn3 companion = zn3.b;
            co3 rowModifier = yb.M(yb.q(tp5.f(tp5.e(companion, 1.0f), 60.0f), false, null, null, onClick, 15), 20.0f, 0.0f, 0.0f, 0.0f, 14);
            i00 verticalAlignment = ow0.q;
            y25 measurePolicy = x25.a(iq2.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            co3 materialized = memoizeModifierScoped(composerImpl, rowModifier);
            sj0.c.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // dirty >> 9 & 0xe moves the icon's slot 3 (bits 10 to 12) down to slot 0 for the
            // lambda's own flags.
            icon.invoke(composerImpl, Integer.valueOf(dirty >> 9 & 0xe));
            gg4.g(composerImpl, tp5.r(companion, 16.0f));
            // dirty & 0xe keeps label in slot 0 and dirty << 3 & 0x380 moves color from slot 1 to
            // slot 2.
            ph6.d(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ir6) composerImpl.consume(mr6.a)).j, composerImpl, dirty & 0xe | dirty << 3 & 0x380, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a61(label, color, onClick, icon, changed));
        }
    }

    public static final void SuperAdminContactDialog(String superAdmin, Function0 onDismiss, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-39369105);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(superAdmin) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        // Two slots: 0x13 takes bit 0 and both low slot bits, and 18 is 0x12.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            String title = StringResources_androidKt.stringResource(R.string.contact_super_admin, new Object[]{superAdmin}, composerImpl, 0);
            String message = StringResources_androidKt.stringResource(R.string.super_admin_contact_desc, composerImpl, 0);
            String confirmText = StringResources_androidKt.stringResource(R.string.common_ok, composerImpl, 0);
            // dirty << 12 & 0x70000 moves onDismiss from slot 1 to slot 5, and dirty << 21 &
            // 0xe000000 copies it to slot 8, the two places onDismiss is passed. The 6 puts 3 in
            // slot 0 for ActionStyle.Info.
            AssistDialogs.ActionDialog(ActionStyle.Info, title, message, R.drawable.ic_card_membership, confirmText, onDismiss, null, null, onDismiss, null, null, false, composerImpl, dirty << 12 & 0x70000 | 6 | dirty << 21 & 0xe000000, 0, 3776);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xg((byte) 7, changed, superAdmin, onDismiss));
        }
    }

    public static final void DeviceActionsConfirmDialog(Function0 onDismiss, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, String osName, boolean powerEnabled, Function1 onConfirm, co3 modifier, Function1 onActionSelected, Function1 onCancel, Composer composer, int changed) {
        onDismiss.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        tertiaryAction.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1996515430);
        // Ten slots. The modifier's slot is fixed at 0xc00000 (value 3 in slot 7) rather than
        // compared, and only onDismiss honours a slot the caller already filled.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2) : changed) | (composerImpl.changedInstance(primaryAction) ? 32 : 16) | (composerImpl.changedInstance(secondaryAction) ? 256 : 128)
                | (composerImpl.changedInstance(tertiaryAction) ? 2048 : 1024) | (composerImpl.changed(osName) ? 16384 : 8192) | (composerImpl.changed(powerEnabled) ? 131072 : 65536)
                | (composerImpl.changedInstance(onConfirm) ? 1048576 : 524288) | 0xc00000 | (composerImpl.changedInstance(onActionSelected) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onCancel) ? 536870912 : 268435456);
        co3 resolvedModifier;
        // 0x12492493 takes bit 0 and the low bit of all ten slots; 306783378 is 0x12492492.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x12492493 & dirty) != 306783378)) {
            AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6);
            // Locale.ROOT keeps the result independent of the device locale; under a Turkish
            // locale "WINDOWS" would lower to a dotless ı and stop matching.
            String lowerCase = osName.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            // Power actions are only offered for desktop operating systems
            boolean showPowerActions = powerEnabled && onConfirm != null
                    && (x56.s0(lowerCase, "windows", false) || x56.s0(lowerCase, "mac", false) || x56.s0(lowerCase, "linux", false));
            Object pendingHolder = composerImpl.rememberedValue();
            ow0 empty = yj0.a;
            // The pending action lives in a state object remembered for this call site; while it
            // holds null, no confirmation dialog is composed.
            if (pendingHolder == empty) {
                pendingHolder = ComposeUiHelpers.createStateHolder(null);
                composerImpl.updateRememberedValue(pendingHolder);
            }
            fs3 pendingAction = (fs3) pendingHolder;
            DeviceAction action = (DeviceAction) pendingAction.getValue();
            if (action == null) {
                // Both branches open and close a group with their own key even when nothing is
                // drawn; keep each e0 paired with its q(false).
                composerImpl.startReplaceGroup(1484777742);
                composerImpl.endReplaceGroup();
            } else {
                Object[] messageArgs = new Object[1];
                Object[] titleArgs = new Object[1];
                String actionTitle = action.title;
                titleArgs[0] = actionTitle;
                composerImpl.startReplaceGroup(1484777743);
                messageArgs[0] = actionTitle;
                String title = StringResources_androidKt.stringResource(R.string.device_actions_confirm_title, titleArgs, composerImpl, 0);
                String message = StringResources_androidKt.stringResource(R.string.device_actions_confirm_message, messageArgs, composerImpl, 0);
                int icon = action.iconRes;
                String confirmButtonText = StringResources_androidKt.stringResource(R.string.common_confirm, composerImpl, 0);
                // 0x380000 is onConfirm's slot and 1048576 its "different" value. A change there,
                // or in action, builds a new d61.
                boolean confirmChanged = (dirty & 0x380000) == 1048576 | composerImpl.changedInstance(action);
                Object confirmHolder = composerImpl.rememberedValue();
                if (confirmChanged || confirmHolder == empty) {
                    confirmHolder = new d61(onConfirm, action, pendingAction, (byte) 2);
                    composerImpl.updateRememberedValue(confirmHolder);
                }
                Function0 onConfirmClick = (Function0) confirmHolder;
                String cancelButtonText = StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl, 0);
                // 0x70000000 is onCancel's slot and 536870912 its "different" value.
                boolean cancelChanged = (dirty & 0x70000000) == 536870912 | composerImpl.changedInstance(action);
                Object cancelHolder = composerImpl.rememberedValue();
                if (cancelChanged || cancelHolder == empty) {
                    cancelHolder = new d61(onCancel, action, pendingAction, (byte) 3);
                    composerImpl.updateRememberedValue(cancelHolder);
                }
                Function0 onCancelClick = (Function0) cancelHolder;
                AssistDialogs.ActionDialog(ActionStyle.Power, title, message, icon, confirmButtonText, onConfirmClick, cancelButtonText, onCancelClick, null, null, null, false, composerImpl, 6, 0, 3840);
                composerImpl.endReplaceGroup();
            }
            wn5 sheetState = vn3.f(6, 2, composerImpl);
            long containerColor = ((qf0) composerImpl.consume(sf0.a)).p;
            long appDrawerScrim_0d7_KjU = colors.getAppDrawerScrim_0d7_KjU();
            fi0 content = io2.A(1365091287, new e50(colors, primaryAction, secondaryAction, tertiaryAction, showPowerActions, onActionSelected, lowerCase, pendingAction), composerImpl);
            zn3 companion = zn3.b;
            io2.a(onDismiss, companion, sheetState, containerColor, appDrawerScrim_0d7_KjU, null, content, composerImpl, dirty & 0xe | 0x180030, 32);
            // The body always passes zn3.b and stores it for restart; the modifier argument is
            // carried over only on the Y() path.
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new g61(onDismiss, primaryAction, secondaryAction, tertiaryAction, osName, powerEnabled, onConfirm, resolvedModifier, onActionSelected, onCancel, changed));
        }
    }

    public static final void SurfaceWithScrim(Function0 onDismiss, Function0 primaryAction, Function0 secondaryAction, co3 modifier, Composer composer, int changed) {
        onDismiss.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1439494654);
        // The modifier's slot is fixed at 0xc00 instead of compared, and the body uses zn3.b in
        // its place.
        int dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2) | (composerImpl.changedInstance(primaryAction) ? 32 : 16) | (composerImpl.changedInstance(secondaryAction) ? 256 : 128) | 0xc00;
        co3 resolvedModifier;
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x493) != 1170)) {
            AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6);
            wn5 sheetState = vn3.f(6, 2, composerImpl);
            long surfaceBackground_0d7_KjU = colors.getSurfaceBackground_0d7_KjU();
            long appDrawerScrim_0d7_KjU = colors.getAppDrawerScrim_0d7_KjU();
            fi0 content = io2.A(-519685965, new ac1(colors, primaryAction, secondaryAction, (byte) 6), composerImpl);
            zn3 companion = zn3.b;
            io2.a(onDismiss, companion, sheetState, surfaceBackground_0d7_KjU, appDrawerScrim_0d7_KjU, null, content, composerImpl, dirty & 0xe | 0x180030, 32);
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new j5(onDismiss, primaryAction, secondaryAction, resolvedModifier, changed, (byte) 3));
        }
    }

    public static final void RenameDeviceDialog(int changed, Composer composer, Function0 onDismiss, Function1 onSave, String currentName) {
        currentName.getClass();
        onDismiss.getClass();
        onSave.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(516987158);
        int dirty = changed | (composerImpl.changed(currentName) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16) | (composerImpl.changedInstance(onSave) ? 256 : 128);
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6);
            Object textHolder = composerImpl.rememberedValue();
            ow0 empty = yj0.a;
            // The field state is seeded from currentName only on first composition. A later
            // currentName doesn't replace the text already in the field, but canSave still
            // compares against the new one.
            if (textHolder == empty) {
                // The range runs from 0 to the length, e.g. (0, 6) for a six-character name.
                textHolder = ComposeUiHelpers.createStateHolder(new zg6(4, currentName, TextRangeKt.TextRange(0, currentName.length())));
                composerImpl.updateRememberedValue(textHolder);
            }
            fs3 fieldValue = (fs3) textHolder;
            Object requesterHolder = composerImpl.rememberedValue();
            if (requesterHolder == empty) {
                requesterHolder = new b32();
                composerImpl.updateRememberedValue(requesterHolder);
            }
            b32 focusRequester = (b32) requesterHolder;
            Object focusEffect = composerImpl.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new m9((byte) 3, focusRequester, null);
                composerImpl.updateRememberedValue(focusEffect);
            }
            wm1.d(composerImpl, (f82) focusEffect, jt6.a);
            // 200 characters already counts: 199 gives false and 200 gives true. canSave does not
            // look at this flag.
            boolean tooLong = ((zg6) fieldValue.getValue()).a.f.length() >= 200;
            String title = StringResources_androidKt.stringResource(R.string.device_rename_title, composerImpl, 0);
            // Built once and kept in the static cachedEditIcon. Two threads arriving together
            // could each build one, and the last write stays.
            nk2 editIcon = cachedEditIcon;
            if (editIcon == null) {
                mk2 builder = new mk2("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFill = gx6.a;
                mt5 fill = new mt5(ef0.b);
                jh pathBuilder = new jh((byte) 2);
                pathBuilder.m(3.0f, 17.25f);
                pathBuilder.q(21.0f);
                pathBuilder.j(3.75f);
                pathBuilder.k(17.81f, 9.94f);
                pathBuilder.l(-3.75f, -3.75f);
                pathBuilder.k(3.0f, 17.25f);
                pathBuilder.f();
                pathBuilder.m(20.71f, 7.04f);
                pathBuilder.h(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                pathBuilder.l(-2.34f, -2.34f);
                pathBuilder.h(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                pathBuilder.l(-1.83f, 1.83f);
                pathBuilder.l(3.75f, 3.75f);
                pathBuilder.l(1.83f, -1.83f);
                pathBuilder.f();
                mk2.b(builder, pathBuilder.a, fill, 1.0f, 2, 1.0f);
                editIcon = builder.c();
                cachedEditIcon = editIcon;
            }
            String saveText = StringResources_androidKt.stringResource(R.string.device_rename_save, composerImpl, 0);
            boolean canSave = !x56.D0(((zg6) fieldValue.getValue()).a.f) && !jq2.u(((zg6) fieldValue.getValue()).a.f, currentName);
            String cancelText = StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl, 0);
            // A "different" value in onSave's slot (0x380, 256) or onDismiss's slot (0x70, 32)
            // builds a new tc1.
            int callbacksChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object saveHolder = composerImpl.rememberedValue();
            if (callbacksChanged != 0 || saveHolder == empty) {
                saveHolder = new tc1(onSave, onDismiss, fieldValue, (byte) 1);
                composerImpl.updateRememberedValue(saveHolder);
            }
            AssistDialogs.InputDialog(title, saveText, (Function0) saveHolder, cancelText, onDismiss, onDismiss, editIcon, canSave, io2.A(-1183603548, new pq(tooLong, focusRequester, colors, fieldValue, (byte) 2), composerImpl), composerImpl,
                    dirty << 12 & 0x70000 | 6 | dirty << 15 & 0x380000, 512);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lf0(currentName, onDismiss, onSave, changed, (byte) 1));
        }
    }

    public static final void PowerActionDialog(Function0 onDismiss, String osName, boolean powerEnabled, Function1 onConfirm, co3 modifier, Function1 onActionSelected, Function1 onCancel, Composer composer, int changed) {
        onDismiss.getClass();
        osName.getClass();
        onConfirm.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1978447896);
        // The modifier's slot is fixed at 0x6000 (value 3 in slot 4) instead of compared.
        int dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2) | (composerImpl.changed(osName) ? 32 : 16) | (composerImpl.changed(powerEnabled) ? 256 : 128) | (composerImpl.changedInstance(onConfirm) ? 2048 : 1024) | 0x6000
                | (composerImpl.changedInstance(onActionSelected) ? 131072 : 65536) | (composerImpl.changedInstance(onCancel) ? 1048576 : 524288);
        co3 resolvedModifier;
        // 0x92493 takes bit 0 and the low bit of seven slots; 599186 is 0x92492.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x92493 & dirty) != 599186)) {
            AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6);
            boolean desktopOs = PlatformUtils.isDesktopOs(osName);
            // When power is off or the OS isn't a desktop one, onDismiss is invoked during
            // composition, so it runs again on each recomposition while this holds. The restart
            // lambda here carries no modifier.
            if (!powerEnabled || !desktopOs) {
                onDismiss.invoke();
                ScopeUpdateScope earlyScope = composerImpl.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new ud(onDismiss, osName, powerEnabled, onConfirm, onActionSelected, onCancel, changed));
                    return;
                }
                return;
            }
            // Locale.ROOT for the same reason as the locale-independent lowering above.
            String lowerCase = osName.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            Object pendingHolder = composerImpl.rememberedValue();
            ow0 empty = yj0.a;
            if (pendingHolder == empty) {
                pendingHolder = ComposeUiHelpers.createStateHolder(null);
                composerImpl.updateRememberedValue(pendingHolder);
            }
            fs3 pendingAction = (fs3) pendingHolder;
            DeviceAction action = (DeviceAction) pendingAction.getValue();
            if (action == null) {
                composerImpl.startReplaceGroup(-104457484);
                composerImpl.endReplaceGroup();
            } else {
                Object[] messageArgs = new Object[1];
                Object[] titleArgs = new Object[1];
                String actionTitle = action.title;
                titleArgs[0] = actionTitle;
                composerImpl.startReplaceGroup(-104457483);
                messageArgs[0] = actionTitle;
                String title = StringResources_androidKt.stringResource(R.string.device_actions_confirm_title, titleArgs, composerImpl, 0);
                String message = StringResources_androidKt.stringResource(R.string.device_actions_confirm_message, messageArgs, composerImpl, 0);
                int icon = action.iconRes;
                String confirmButtonText = StringResources_androidKt.stringResource(R.string.common_confirm, composerImpl, 0);
                // 0x1c00 is onConfirm's slot and 2048 its "different" value. A change there, or in
                // action, builds a new d61.
                boolean confirmChanged = (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(action);
                Object confirmHolder = composerImpl.rememberedValue();
                if (confirmChanged || confirmHolder == empty) {
                    confirmHolder = new d61(onConfirm, action, pendingAction, (byte) 0);
                    composerImpl.updateRememberedValue(confirmHolder);
                }
                Function0 onConfirmClick = (Function0) confirmHolder;
                String cancelButtonText = StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl, 0);
                // 0x380000 is onCancel's slot and 1048576 its "different" value.
                boolean cancelChanged = (dirty & 0x380000) == 1048576 | composerImpl.changedInstance(action);
                Object cancelHolder = composerImpl.rememberedValue();
                if (cancelChanged || cancelHolder == empty) {
                    cancelHolder = new d61(onCancel, action, pendingAction, (byte) 1);
                    composerImpl.updateRememberedValue(cancelHolder);
                }
                Function0 onCancelClick = (Function0) cancelHolder;
                AssistDialogs.ActionDialog(ActionStyle.Power, title, message, icon, confirmButtonText, onConfirmClick, cancelButtonText, onCancelClick, null, null, null, false, composerImpl, 6, 0, 3840);
                composerImpl.endReplaceGroup();
            }
            wn5 sheetState = vn3.f(6, 2, composerImpl);
            long surfaceBackground_0d7_KjU = colors.getSurfaceBackground_0d7_KjU();
            long appDrawerScrim_0d7_KjU = colors.getAppDrawerScrim_0d7_KjU();
            fi0 content = io2.A(-51214503, new j5(colors, onActionSelected, lowerCase, pendingAction, (byte) 4), composerImpl);
            zn3 companion = zn3.b;
            io2.a(onDismiss, companion, sheetState, surfaceBackground_0d7_KjU, appDrawerScrim_0d7_KjU, null, content, composerImpl, dirty & 0xe | 0x180030, 32);
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new yn0(onDismiss, osName, powerEnabled, onConfirm, resolvedModifier, onActionSelected, onCancel, changed));
        }
    }

    /**
     * Defaults bits and the values they give: 0x10 minHeight 56, 0x20 singleLine true, 0x40
     * readOnly false, 0x80 required false, 0x100 errorText null, 0x200 trailingIcon null, 0x400
     * onClick null, 0x800 imeAction 1.
     */
    public static final void LabeledTextField(String label, String value, Function1 onValueChange, String placeholder, int minHeight, boolean singleLine, boolean readOnly, boolean required,
            String errorText, f82 trailingIcon, Function0 onClick, int imeAction, Composer composer, int changed, int changed1, int defaults) {
        label.getClass();
        value.getClass();
        onValueChange.getClass();
        placeholder.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2088214226);
        // label and value are always compared, even if the caller already filled their slots.
        // onValueChange is compared only when its slot is 0.
        int baseDirty = (composerImpl.changed(label) ? 4 : 2) | changed | (composerImpl.changed(value) ? 32 : 16);
        int dirty = ((changed & 0x180) == 0 ? baseDirty | (composerImpl.changedInstance(onValueChange) ? 256 : 128) : baseDirty) | (composerImpl.changed(placeholder) ? 2048 : 1024);
        int minHeightDefault = defaults & 0x10;
        if (minHeightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(minHeight) ? 16384 : 8192;
        }
        int singleLineDefault = defaults & 0x20;
        if (singleLineDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(singleLine) ? 131072 : 65536;
        }
        int readOnlyDefault = defaults & 0x40;
        if (readOnlyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(readOnly) ? 1048576 : 524288;
        }
        int requiredDefault = defaults & 0x80;
        if (requiredDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(required) ? 8388608 : 4194304;
        }
        int errorTextDefault = defaults & 0x100;
        int fullDirty;
        if (errorTextDefault != 0) {
            fullDirty = dirty | 0x6000000;
        } else {
            fullDirty = dirty | (composerImpl.changed(errorText) ? 67108864 : 33554432);
        }
        int trailingIconDefault = defaults & 0x200;
        if (trailingIconDefault != 0) {
            fullDirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            fullDirty |= composerImpl.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        // One int holds ten 3-bit slots after bit 0, so onClick and imeAction, the eleventh and
        // twelfth arguments, go into dirty1.
        int onClickDefault = defaults & 0x400;
        int dirty1;
        if (onClickDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int imeActionDefault = defaults & 0x800;
        if (imeActionDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(imeAction) ? 32 : 16;
        }
        Function0 resolvedOnClick;
        String resolvedErrorText;
        f82 resolvedTrailingIcon;
        if (ComposeUiHelpers.shouldExecute(composerImpl, fullDirty & 1, (fullDirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            if (minHeightDefault != 0) {
                minHeight = 56;
            }
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            readOnly = readOnlyDefault != 0 ? false : readOnly;
            if (requiredDefault != 0) {
                required = false;
            }
            resolvedOnClick = null;
            resolvedErrorText = errorTextDefault != 0 ? null : errorText;
            resolvedTrailingIcon = trailingIconDefault != 0 ? null : trailingIcon;
            if (onClickDefault == 0) {
                resolvedOnClick = onClick;
            }
            if (imeActionDefault != 0) {
                imeAction = 1;
            }
            AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6);
            zn3 companion = zn3.b;
            co3 columnModifier = yb.K(companion, 0.0f, 8.0f, 1);
            eg0 columnPolicy = cg0.a(iq2.c, ow0.s, composerImpl, 0);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            co3 materialized = memoizeModifierScoped(composerImpl, columnModifier);
            sj0.c.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            dz2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            si0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, columnPolicy);
            si0 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            si0 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiHelpers.setComposerValue(composerImpl, setKeyHash, keyHash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            si0 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, materialized);
            composerImpl.startReplaceGroup(-1322354463);
            wj labelBuilder = new wj();
            labelBuilder.c(label);
            if (required) {
                composerImpl.startReplaceGroup(506966193);
                int styleIndex = labelBuilder.e(new eu5(((qf0) composerImpl.consume(sf0.a)).w, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65534));
                // The style pushed by e is popped in finally, so the builder's style stack stays
                // balanced even if appending " *" throws.
                try {
                    labelBuilder.c(" *");
                } finally {
                    labelBuilder.d(styleIndex);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(507121875);
                composerImpl.endReplaceGroup();
            }
            yj labelText = labelBuilder.f();
            composerImpl.endReplaceGroup();
            long labelSize = bf4.z(14);
            b52 labelWeight = b52.j;
            ph6.e(labelText, null, ef0.b(0.5f, colors.getOnBackground_0d7_KjU()), labelSize, labelWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    null, null, composerImpl, 1597440, 0, 524202);
            gg4.g(composerImpl, tp5.f(companion, 6.0f));
            gk3 boxPolicy = b30.c(ow0.g, false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            co3 boxModifier = memoizeModifierScoped(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, boxLocalMap);
            wl0.s(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, boxModifier);
            // Any non-null errorText marks the field as an error, including an empty string.
            boolean isError = resolvedErrorText != null;
            co3 fieldModifier = kd0.r(tp5.h(tp5.e(companion, 1.0f), minHeight, 0.0f, 2), p25.b(12.0f));
            long surface_0d7_KjU = colors.getSurface_0d7_KjU();
            long surface_0d7_KjU1 = colors.getSurface_0d7_KjU();
            long transparent = ef0.h;
            long surface_0d7_KjU2 = colors.getSurface_0d7_KjU();
            ve6 fieldColors = rm1.r(colors.getOnBackground_0d7_KjU(), colors.getOnBackground_0d7_KjU(), surface_0d7_KjU,
                    surface_0d7_KjU1, 0L, surface_0d7_KjU2, colors.getPrimaryAccent_0d7_KjU(), transparent, transparent, 0L, transparent, composerImpl,
                    2147460684);
            am1 typographyLocal = mr6.a;
            qi6 textStyle = ((ir6) composerImpl.consume(typographyLocal)).j;
            o25 fieldShape = p25.b(12.0f);
            m03 keyboardOptions = new m03(null, imeAction, 0, null, 123);
            fi0 placeholderContent = io2.A(242997627, new dr((byte) 5, colors, placeholder), composerImpl);
            int shifted = fullDirty >> 3;
            hg4.z(value, onValueChange, fieldModifier, false, readOnly, textStyle, null, placeholderContent, null, resolvedTrailingIcon, isError, null, keyboardOptions, null, singleLine, 0, 0, fieldShape, fieldColors, composerImpl,
                    shifted & 0x70 | (shifted & 0xe | 0xc00000) | fullDirty >> 6 & 0xe000 | fullDirty & 0x70000000, fullDirty << 6 & 0x1c00000,
                    1924424);
            // The click overlay is added after the field in the same box, so it is stacked above
            // the field.
            if (resolvedOnClick != null) {
                composerImpl.startReplaceGroup(-494088051);
                co3 clickOverlay = g30.a.b();
                Object interactionHolder = composerImpl.rememberedValue();
                b30.a(yb.o(clickOverlay, (ar3) (interactionHolder == yj0.a ? ot5.g(composerImpl) : interactionHolder), null, false, null, resolvedOnClick, 28), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-493719988);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            if (resolvedErrorText != null) {
                composerImpl.startReplaceGroup(1959180853);
                qi6 errorStyle = ((ir6) composerImpl.consume(typographyLocal)).l;
                long errorColor = ((qf0) composerImpl.consume(sf0.a)).w;
                ph6.d(resolvedErrorText, yb.M(companion, 4.0f, 4.0f, 0.0f, 0.0f, 12), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composerImpl,
                        fullDirty >> 24 & 0xe | 0x30, 0, 131064);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1959422374);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resolvedTrailingIcon = trailingIcon;
            resolvedErrorText = errorText;
            resolvedOnClick = onClick;
        }
        // The restart lambda gets the resolved values together with the original defaults mask.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new j52(label, value, onValueChange, placeholder, minHeight, singleLine, readOnly, required, resolvedErrorText, resolvedTrailingIcon, resolvedOnClick, imeAction, changed, changed1, defaults));
        }
    }

    public static final void PurchasePromotion(String name, boolean isTrial, boolean canPurchase, boolean hasCurrentLicence, boolean hasTargetLicence, Function0 onUpgrade, Function0 onContactUs, Function0 onDismiss, Composer composer,
            int changed) {
        name.getClass();
        onUpgrade.getClass();
        onContactUs.getClass();
        onDismiss.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1029442622);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isTrial) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(canPurchase) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(hasCurrentLicence) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(hasTargetLicence) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onUpgrade) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onContactUs) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        // Eight slots: 0x492493 takes bit 0 and each low slot bit, and 4793490 is 0x492492.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x492493 & dirty) != 4793490)) {
            ow0 empty = yj0.a;
            // Branch order matters: the trial state is checked before the licences, so a trial
            // user with mismatched licences never reaches the licence card.
            if (isTrial && canPurchase) {
                composerImpl.startReplaceGroup(-1451869498);
                String title = StringResources_androidKt.stringResource(R.string.purchase_promotion_trail_title, composerImpl, 0);
                String message = StringResources_androidKt.stringResource(R.string.purchase_promotion_trail_desc, composerImpl, 0);
                String actionText = StringResources_androidKt.stringResource(R.string.remote_support_common_upgrade, composerImpl, 0);
                int callbacksChanged = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
                Object upgradeHolder = composerImpl.rememberedValue();
                if (callbacksChanged != 0 || upgradeHolder == empty) {
                    upgradeHolder = new i61(onDismiss, onUpgrade, (byte) 1);
                    composerImpl.updateRememberedValue(upgradeHolder);
                }
                // dirty >> 9 & 0xe000 moves onDismiss from slot 7 (bits 22 to 24) to slot 4 (bits
                // 13 to 15), where PromotionCard takes onDismiss.
                PromotionCard(title, message, actionText, (Function0) upgradeHolder, onDismiss, null, null, composerImpl, dirty >> 9 & 0xe000, 96);
                composerImpl.endReplaceGroup();
            } else if (isTrial && !canPurchase) {
                composerImpl.startReplaceGroup(-1451857208);
                // dirty & 0xe keeps name in slot 0, and dirty >> 18 & 0x70 moves onDismiss from
                // slot 7 to slot 1.
                SuperAdminContactDialog(name, onDismiss, composerImpl, dirty & 0xe | dirty >> 18 & 0x70);
                composerImpl.endReplaceGroup();
            } else if (!hasCurrentLicence && hasTargetLicence || !hasTargetLicence && hasCurrentLicence) {
                composerImpl.startReplaceGroup(-1451853802);
                String title = StringResources_androidKt.stringResource(R.string.purchase_promotion_different_licence_title, composerImpl, 0);
                String message = StringResources_androidKt.stringResource(R.string.purchase_promotion_different_licence_desc, composerImpl, 0);
                String actionText = StringResources_androidKt.stringResource(R.string.app_contactus_title, composerImpl, 0);
                int callbacksChanged = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0);
                Object contactHolder = composerImpl.rememberedValue();
                if (callbacksChanged != 0 || contactHolder == empty) {
                    contactHolder = new i61(onDismiss, onContactUs, (byte) 2);
                    composerImpl.updateRememberedValue(contactHolder);
                }
                PromotionCard(title, message, actionText, (Function0) contactHolder, onDismiss, null, null, composerImpl, dirty >> 9 & 0xe000, 96);
                composerImpl.endReplaceGroup();
            } else if (canPurchase) {
                composerImpl.startReplaceGroup(-2057396333);
                String title = StringResources_androidKt.stringResource(R.string.purchase_promotion_title, composerImpl, 0);
                Object[] descArgs = new Object[1];
                // Locale.ROOT keeps the lowered name the same on every device locale.
                String lowerCase = name.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                descArgs[0] = lowerCase;
                String message = StringResources_androidKt.stringResource(R.string.purchase_promotion_desc, descArgs, composerImpl, 0);
                String upgradeText = StringResources_androidKt.stringResource(R.string.remote_support_common_upgrade, composerImpl, 0);
                String contactText = StringResources_androidKt.stringResource(R.string.app_contactus_title, composerImpl, 0);
                int dismissChanged = dirty & 0x1c00000;
                int upgradeChanged = (dismissChanged == 8388608 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
                Object upgradeHolder = composerImpl.rememberedValue();
                if (upgradeChanged != 0 || upgradeHolder == empty) {
                    upgradeHolder = new i61(onDismiss, onUpgrade, (byte) 3);
                    composerImpl.updateRememberedValue(upgradeHolder);
                }
                Function0 onUpgradeClick = (Function0) upgradeHolder;
                int contactChanged = (dismissChanged == 8388608 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0);
                Object contactHolder = composerImpl.rememberedValue();
                if (contactChanged != 0 || contactHolder == empty) {
                    contactHolder = new i61(onDismiss, onContactUs, (byte) 4);
                    composerImpl.updateRememberedValue(contactHolder);
                }
                PromotionCard(title, message, upgradeText, onUpgradeClick, onDismiss, contactText, (Function0) contactHolder, composerImpl, dirty >> 9 & 0xe000, 0);
                composerImpl.endReplaceGroup();
            } else {
                // Reached when not on trial, both licence flags agree and purchase isn't allowed.
                composerImpl.startReplaceGroup(-1451825048);
                SuperAdminContactDialog(name, onDismiss, composerImpl, dirty & 0xe | dirty >> 18 & 0x70);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new px0(name, isTrial, canPurchase, hasCurrentLicence, hasTargetLicence, onUpgrade, onContactUs, onDismiss, changed));
        }
    }

    public static final void StatusIndicator(String name, String badge, boolean online, Composer composer, int changed) {
        name.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1053819090);
        int dirty = changed | (composerImpl.changed(name) ? 4 : 2) | (composerImpl.changed(badge) ? 32 : 16) | (composerImpl.changed(online) ? 256 : 128);
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6);
            zn3 companion = zn3.b;
            co3 rowModifier = tp5.e(companion, 1.0f);
            i00 verticalAlignment = ow0.q;
            y25 measurePolicy = x25.a(new fp(8.0f, true, new gs1((byte) 12)), verticalAlignment, composerImpl, 54);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            co3 materialized = memoizeModifierScoped(composerImpl, rowModifier);
            sj0.c.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUiHelpers.registerEmptyObserver(composerImpl);
            ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            ej2.a(jq2.V(), null, companion, online ? colors.getStatusOnline_0d7_KjU() : colors.getOnSurfaceVariant_0d7_KjU(), composerImpl, 432,
                    0);
            long nameSize = bf4.z(13);
            long onBackground_0d7_KjU = colors.getOnBackground_0d7_KjU();
            b52 nameWeight = b52.j;
            ph6.d(name, new c43(1.0f, true), onBackground_0d7_KjU, nameSize, nameWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty & 0xe | 0x186000, 0, 262056);
            // The badge is drawn only when x56.D0(badge) is false.
            if (!x56.D0(badge)) {
                composerImpl.startReplaceGroup(-2001443749);
                m96.a(null, p25.b(6.0f), ef0.b(0.1f, colors.getPrimary_0d7_KjU()), 0L, 0.0f, 0.0f, null,
                        io2.A(2017594696, new dr((byte) 6, colors, badge), composerImpl), composerImpl, 12582912, 121);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2000993040);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new tr(changed, online, name, badge));
        }
    }

    public static final void ScrollableList(List items, co3 modifier, Composer composer, int changed) {
        items.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1246941247);
        int dirty = (composerImpl.changed(items) ? 4 : 2) | changed;
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            co3 listModifier = yn4.r(kd0.r(modifier, p25.b(16.0f)), ((qf0) composerImpl.consume(sf0.a)).p, ak3.t);
            f74 contentPadding = new f74(16.0f, 16.0f, 16.0f, 16.0f);
            // The content lambda is rebuilt only when items' slot reports a difference; modifier
            // has no slot in dirty.
            int itemsChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object contentHolder = composerImpl.rememberedValue();
            if (itemsChanged != 0 || contentHolder == yj0.a) {
                contentHolder = new za0(items, (byte) 2);
                composerImpl.updateRememberedValue(contentHolder);
            }
            kf0.h(listModifier, null, contentPadding, null, null, null, false, null, (Function1) contentHolder, composerImpl, 384, 506);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xa0(items, modifier, changed));
        }
    }

    /**
     * The fifth dirty slot is filled from h(null), not from an argument.
     */
    public static final void AnimatedContentScene(e65 sceneState, yt3 transitionState, co3 modifier, z8 contentAlignment, Function1 transitionSpec, Function1 popTransitionSpec, f82 predictivePopTransitionSpec, Composer composer, int changed) {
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
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.a0();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.r();
            a65 currentScene = sceneState.c;
            ArrayList entries = sceneState.a;
            Object transitionHolder = composerImpl.rememberedValue();
            ow0 empty = yj0.a;
            if (transitionHolder == empty) {
                transitionHolder = new ua5(currentScene);
                composerImpl.updateRememberedValue(transitionHolder);
            }
            ua5 sceneTransitionState = (ua5) transitionHolder;
            vn6 transition = hr6.G(sceneTransitionState, "scene", composerImpl, 56);
            a65 previousScene = (a65) we0.G0(sceneState.d);
            bu3 navigationEvent = (bu3) transitionState.a.getValue();
            boolean inProgress = navigationEvent instanceof au3;
            boolean predictiveBack;
            // Predictive back needs both an in-progress event and a previous scene; without a
            // previous scene an in-progress event is handled like a normal transition.
            if (inProgress && previousScene != null) {
                predictiveBack = true;
            } else {
                predictiveBack = false;
            }
            boolean idle = navigationEvent instanceof zt3;
            float progress;
            // Only zt3 and au3 events are handled. zt3 means progress 0 and swipe edge 2. Any
            // other event type leaves through gs1.e() before a restart lambda is stored.
            if (idle) {
                progress = 0.0f;
            } else {
                if (!inProgress) {
                    gs1.e();
                    return;
                }
                progress = ((au3) navigationEvent).a.b;
            }
            int swipeEdge;
            if (idle) {
                swipeEdge = 2;
            } else {
                if (!inProgress) {
                    gs1.e();
                    return;
                }
                swipeEdge = ((au3) navigationEvent).a.a;
            }
            Object keysHolder = composerImpl.rememberedValue();
            if (keysHolder == empty) {
                // Seeded once from the entries at first composition; after that only the pop check
                // below replaces it.
                ArrayList keys = new ArrayList<>(ye0.h0(entries, 10));
                int size = entries.size();
                int index = 0;
                while (index < size) {
                    Object entry = entries.get(index);
                    index++;
                    keys.add(((lt3) entry).b);
                }
                keysHolder = ComposeUiHelpers.createStateHolder(keys);
                composerImpl.updateRememberedValue(keysHolder);
            }
            fs3 previousKeys = (fs3) keysHolder;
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
                    newKeys.add(((lt3) entry).b);
                }
                // A pop: same root, the new keys are a strict prefix of the old keys
                boolean popDetected;
                // Worked example of the pop test: old keys [A, B, C] and new keys [A, B] give a
                // pop. [A, B, C] again is not a pop because the sizes match, and [A, D] is not a
                // pop because index 1 differs.
                check: {
                    if (jq2.u(we0.x0(oldKeys), we0.x0(newKeys)) && newKeys.size() <= oldKeys.size()) {
                        Object emptyRange = zo2.h;
                        int lastIndex = newKeys.size() - 1;
                        Iterator iterator = new zo2(0, lastIndex, 1).iterator();
                        while (true) {
                            yo2 rangeIterator = (yo2) iterator;
                            Object mismatch;
                            if (rangeIterator.g) {
                                mismatch = rangeIterator.next();
                                int keyIndex = ((Number) mismatch).intValue();
                                if (jq2.u(newKeys.get(keyIndex), oldKeys.get(keyIndex))) {
                                    continue;
                                }
                            } else {
                                mismatch = null;
                            }
                            if ((Integer) mismatch == null && newKeys.size() != oldKeys.size()) {
                                popDetected = true;
                                break check;
                            }
                            break;
                        }
                    }
                    popDetected = false;
                }
                // previousKeys is replaced after every comparison, so the next change of entries
                // is compared against this list, not against the keys from the first composition.
                previousKeys.setValue(newKeys);
                popHolder = popDetected;
                composerImpl.updateRememberedValue(popHolder);
            }
            // isPop stays in the slot until entries changes again, so recompositions with the same
            // entries keep the same direction.
            boolean isPop = (Boolean) popHolder;
            Object scenesHolder = composerImpl.rememberedValue();
            if (scenesHolder == empty) {
                scenesHolder = new us5();
                composerImpl.updateRememberedValue(scenesHolder);
            }
            us5 scenes = (us5) scenesHolder;
            Object zIndicesHolder = composerImpl.rememberedValue();
            if (zIndicesHolder == empty) {
                int defaultCapacity = vy3.a;
                zIndicesHolder = new jr3(6);
                composerImpl.updateRememberedValue(zIndicesHolder);
            }
            jr3 zIndices = (jr3) zIndicesHolder;
            ix currentState = transition.a;
            xa4 targetState = transition.d;
            a65 initialScene = (a65) currentState.m();
            pi initialKey = new pi(initialScene);
            a65 targetScene = (a65) targetState.getValue();
            pi targetKey = new pi(targetScene);
            // zIndices maps pi wrappers of scenes to floats and is changed in place for the life
            // of this call site. A scene seen for the first time as the initial scene gets 0.
            int initialIndex = zIndices.b(initialKey);
            float initialZIndex;
            if (initialIndex >= 0) {
                initialZIndex = zIndices.c[initialIndex];
            } else {
                initialZIndex = 0.0f;
                zIndices.e(initialKey, 0.0f);
            }
            float targetZIndex;
            // Target z rules: outside predictive back, a known target other than currentScene
            // keeps its stored z. The same scene keeps its own z. A forward move stacks one above
            // the initial scene, and a pop or predictive back goes one below. E.g. with the
            // initial scene at 2, a push gives 3 and a pop gives 1.
            if (!predictiveBack && !jq2.u(targetState.getValue(), currentScene) && zIndices.b(targetKey) >= 0) {
                targetZIndex = zIndices.c(targetKey);
            } else if (initialKey.equals(targetKey)) {
                targetZIndex = initialZIndex;
            } else if (!isPop && !predictiveBack) {
                targetZIndex = 1.0f + initialZIndex;
            } else {
                targetZIndex = initialZIndex - 1.0f;
            }
            scenes.put(targetKey, targetState.getValue());
            is5 sceneEntries = scenes.f;
            zIndices.e(targetKey, targetZIndex);
            ArrayList overlayScenes = sceneState.b;
            Object overlaysHolder = composerImpl.rememberedValue();
            if (overlaysHolder == empty) {
                overlaysHolder = new ss5();
                composerImpl.updateRememberedValue(overlaysHolder);
            }
            ss5 overlays = (ss5) overlaysHolder;
            boolean overlaysChanged = composerImpl.changedInstance(overlayScenes);
            Object overlayEffect = composerImpl.rememberedValue();
            if (overlaysChanged || overlayEffect == empty) {
                overlayEffect = new jr0(overlayScenes, overlays, null, (byte) 15);
                composerImpl.updateRememberedValue(overlayEffect);
            }
            wm1.d(composerImpl, (f82) overlayEffect, overlayScenes);
            List sceneList = we0.X0(sceneEntries);
            overlays.getClass();
            d1 overlaySnapshot = yb.B(overlays).c;
            // zIndices is one remembered object changed in place, so its string form is the key.
            // Comparing the same instance with itself would not report that its values moved.
            String zIndicesKey = zIndices.toString();
            boolean mapChanged = composerImpl.changed(sceneList) | composerImpl.changed(overlaySnapshot) | composerImpl.changed(zIndicesKey);
            Object previousEntriesHolder = composerImpl.rememberedValue();
            if (mapChanged || previousEntriesHolder == empty) {
                yh3 previousEntries = new yh3();
                ArrayList distinctScenes = new ArrayList<>();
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
                    // The same scene can sit under several keys; only its first occurrence in z
                    // order is kept.
                    if (!distinctScenes.contains(scene)) {
                        distinctScenes.add(scene);
                    }
                }
                boolean targetOnTop = jq2.u(targetState.getValue(), we0.x0(distinctScenes));
                List orderedScenes = we0.I0(overlays, distinctScenes);
                if (!targetOnTop) {
                    orderedScenes = we0.M0(orderedScenes);
                }
                // In the final order, each scene maps to the entry keys of all scenes before it,
                // read from seenKeys before its own keys are added. E.g. order [S1(a, b), S2(c)]
                // gives S1 from {} and S2 from {a, b}.
                Set seenKeys = new LinkedHashSet<>();
                int orderedCount = orderedScenes.size();
                for (int sceneIndex = 0; sceneIndex < orderedCount; sceneIndex++) {
                    a65 scene = (a65) orderedScenes.get(sceneIndex);
                    previousEntries.put(new pi(scene), we0.a1(seenKeys));
                    List sceneEntryList = scene.b();
                    ArrayList sceneKeys = new ArrayList<>(sceneEntryList.size());
                    int entryCount = sceneEntryList.size();
                    for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                        sceneKeys.add(((lt3) sceneEntryList.get(entryIndex)).b);
                    }
                    seenKeys.addAll(sceneKeys);
                }
                previousEntriesHolder = previousEntries.b();
                composerImpl.updateRememberedValue(previousEntriesHolder);
            }
            Map previousEntriesMap = (Map) previousEntriesHolder;
            a65 settledScene;
            // The scene with the higher z counts as settled; on a tie the initial scene wins.
            if (initialZIndex >= targetZIndex) {
                settledScene = (a65) transition.a.m();
            } else {
                settledScene = (a65) targetState.getValue();
            }
            // Each branch opens its own keyed group. The seek effect is keyed on previousScene and
            // progress, so it restarts for each new progress value; the animate effect restarts
            // only when currentScene changes.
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
                wm1.e(previousScene, progressKey, (f82) seekEffect, composerImpl);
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
                wm1.d(composerImpl, (f82) animateEffect, currentScene);
                composerImpl.endReplaceGroup();
            }
            // Each spec term is true when the caller already marked that argument as different
            // (low slot bits equal 2). It is also true when the low bits are 0 or the slot's top
            // bit is set and a fresh comparison reports a difference. Low bits of 1 or 3 with the
            // top bit clear never trigger a comparison.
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
            ou4 animatedScopeRef = new ou4();
            boolean transformChanged = composerImpl.changed(contentTransform) | composerImpl.c(targetZIndex) | composerImpl.changedInstance(null);
            Object zIndexTransformHolder = composerImpl.rememberedValue();
            if (transformChanged || zIndexTransformHolder == empty) {
                zIndexTransformHolder = new pr(contentTransform, targetZIndex, (byte) 2);
                composerImpl.updateRememberedValue(zIndexTransformHolder);
            }
            Function1 transformWithZIndex = (Function1) zIndexTransformHolder;
            Object contentKeyHolder = composerImpl.rememberedValue();
            if (contentKeyHolder == empty) {
                contentKeyHolder = new l73((byte) 23);
                composerImpl.updateRememberedValue(contentKeyHolder);
            }
            yf7.a(transition, modifier, transformWithZIndex, contentAlignment, (Function1) contentKeyHolder, io2.A(-1167420988, new xb1(transition, overlays, animatedScopeRef, previousEntriesMap, (byte) 1), composerImpl), composerImpl,
                    dirty >> 3 & 0x70 | 0x36000 | dirty & 0x1c00);
            boolean cleanupChanged = composerImpl.changed(transition) | composerImpl.changedInstance(zIndices);
            Object cleanupEffect = composerImpl.rememberedValue();
            if (cleanupChanged || cleanupEffect == empty) {
                cleanupEffect = new x(transition, scenes, zIndices, null, (byte) 26);
                composerImpl.updateRememberedValue(cleanupEffect);
            }
            wm1.d(composerImpl, (f82) cleanupEffect, transition);
            d1 overlayList = yb.B(overlays).c;
            int overlayIndex = overlayList.c() - 1;
            if (overlayIndex >= 0) {
                // Overlays are visited from last to first, each inside a group keyed by the
                // overlay object itself.
                while (true) {
                    int nextIndex = overlayIndex - 1;
                    xr overlay = (xr) overlayList.get(overlayIndex);
                    composerImpl.c0(43486632, overlay);
                    // Only the overlay that jq2.u matches with we0.z0(overlayScenes) gets
                    // i93.RESUMED; every other overlay still composed here gets i93.STARTED.
                    gj0 lifecycleOwner = oe4.I(jq2.u(we0.z0(overlayScenes), overlay) ? i93.RESUMED : i93.STARTED, composerImpl);
                    jo4 lifecycleValue = cd3.a.a(lifecycleOwner);
                    am1 previousEntriesLocal = d65.a;
                    pi overlayKey = new pi(overlay);
                    Object overlayId = overlay.a;
                    jo4 previousEntriesValue = previousEntriesLocal.a(qi3.R(previousEntriesMap, overlayKey));
                    jo4 overlayValue = hn5.a.a(overlay);
                    am1 animatedScopeLocal = dd3.a;
                    Object animatedScope = animatedScopeRef.e;
                    // animatedScopeRef.e must be set before the overlays are composed; a null
                    // value ends in jq2.t0 followed by throw null, which raises a
                    // NullPointerException.
                    if (animatedScope == null) {
                        jq2.t0("animatedContentScope");
                        throw null;
                    }
                    xe0.b(new jo4[]{lifecycleValue, previousEntriesValue, overlayValue, animatedScopeLocal.a((gi) animatedScope)}, io2.A(-1656080439, new wr(overlay, (byte) 1), composerImpl), composerImpl, 56);
                    composerImpl.endReplaceGroup();
                    int size = overlayScenes.size();
                    ArrayList activeIds = new ArrayList<>(size);
                    int count = overlayScenes.size();
                    for (int sceneIndex = 0; sceneIndex < count; sceneIndex++) {
                        activeIds.add(((xr) overlayScenes.get(sceneIndex)).a);
                    }
                    // An overlay whose id is no longer among overlayScenes is still composed
                    // above, and also gets the e12 effect keyed on that id.
                    if (!activeIds.contains(overlayId)) {
                        composerImpl.startReplaceGroup(1349048764);
                        boolean overlayChanged = composerImpl.changed(overlay);
                        Object removeEffect = composerImpl.rememberedValue();
                        if (overlayChanged || removeEffect == empty) {
                            removeEffect = new e12(overlay, overlays, null, (byte) 10);
                            composerImpl.updateRememberedValue(removeEffect);
                        }
                        wm1.d(composerImpl, (f82) removeEffect, overlayId);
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
            scope.updateScope(new et3(sceneState, transitionState, modifier, contentAlignment, transitionSpec, popTransitionSpec, predictivePopTransitionSpec, changed));
        }
    }

    /**
     * Slots 5 and 6 of dirty come from f(null) and h(null), not from arguments. onBack is the
     * eleventh argument, so its slot is in dirty1.
     */
    public static final void NavDisplay(ArrayList entries, co3 modifier, z8 contentAlignment, List sceneStrategies, List sceneDecorators, Function1 transitionSpec, Function1 popTransitionSpec, f82 predictivePopTransitionSpec, Function0 onBack,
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
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2)) {
            composerImpl.a0();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.r();
            // Empty entries are reported through gs1.o and the function returns before storing a
            // restart lambda.
            if (entries.isEmpty()) {
                gs1.o("NavDisplay entries cannot be empty");
                return;
            }
            int shifted = dirty >> 6;
            int decoratorFlags = shifted & 0x380 | (dirty & 0xe | shifted & 0x70) | shifted & 0x1c00 | dirty1 << 12 & 0xe000;
            SnapshotStateKt.rememberUpdatedState(onBack, composerImpl, 0);
            composerImpl.startReplaceGroup(-984503628);
            composerImpl.endReplaceGroup();
            am1 previousEntriesLocal = d65.a;
            Object saveableHolder = composerImpl.rememberedValue();
            ow0 empty = yj0.a;
            // Built once per call site. savedStates is shared by onRemove and the decorate
            // content, so both act on the same map.
            if (saveableHolder == empty) {
                us5 savedStates = new us5();
                ep4 onRemove = new ep4((byte) 12, savedStates);
                j40 decorate = new j40((byte) 7, savedStates);
                fi0 decorateContent = new fi0(true, -1714993007, decorate);
                saveableHolder = new c65(onRemove, decorateContent);
                composerImpl.updateRememberedValue(saveableHolder);
            }
            c65 saveableDecorator = (c65) saveableHolder;
            fs3 entriesState = SnapshotStateKt.rememberUpdatedState(entries, composerImpl, 0);
            fi0 sceneContent = io2.A(1077673004, new gi5(entriesState, (byte) 1), composerImpl);
            l73 onPop = new l73((byte) 24);
            ArrayList decoratedEntries = xd0.H(entries, aq.a0(new mt3[]{null, saveableDecorator, new mt3(onPop, sceneContent)}), composerImpl, decoratorFlags & 0xe);
            boolean scenesChanged = composerImpl.changed(we0.X0(sceneStrategies)) | composerImpl.changed(decoratedEntries);
            Object sceneStateHolder = composerImpl.rememberedValue();
            // The scene state is rebuilt only when the contents of sceneStrategies or the
            // decorated entries change; sceneDecorators is not part of that key.
            if (scenesChanged || sceneStateHolder == empty) {
                di4 sceneScope = new di4((byte) 2);
                // The bottom of the stack is the scene built from all decorated entries. Each
                // further element is built from the overlaid entries of the scene below it, and
                // the loop stops at the first top that isn't an xr with non-null d.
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
                        // Empty overlaid entries are reported through pm3.z, and composition of
                        // this call stops there.
                        if (overlaidEntries.isEmpty()) {
                            pm3.z("Overlaid entries from ", overlayScene, " must not be empty");
                            return;
                        }
                        sceneStack.add(pg4.y(sceneScope, overlaidEntries, sceneStrategies, sceneDecorators));
                    }
                } while (overlaidEntries != null);
                List overlayList = we0.v0(sceneStack);
                int size = overlayList.size();
                ArrayList overlayScenes = new ArrayList<>(size);
                int count = overlayList.size();
                // Every scene in the list from we0.v0 must be an xr; any other scene type fails
                // the cast.
                for (int index = 0; index < count; index++) {
                    a65 scene = (a65) overlayList.get(index);
                    scene.getClass();
                    overlayScenes.add((xr) scene);
                }
                a65 topScene = (a65) we0.F0(sceneStack);
                ArrayList previousScenes = xe0.R(new a65[]{topScene});
                // Walks back from the top scene, building a scene from the first scene's a() and
                // putting it in front. E.g. top T with a() = [e1, e2] gives P1, P1.a() = [e1]
                // gives P0, and an empty P0.a() stops the walk. Removing T leaves [P0, P1], oldest
                // first.
                while (true) {
                    a65 firstScene = (a65) we0.z0(previousScenes);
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
            mp1 emptyList = mp1.e;
            // transitionState is created once; later current and previous scenes reach it only
            // through the oc effect below.
            if (navStateHolder == empty) {
                navStateHolder = new yt3(currentInfo, previousInfos, emptyList);
                composerImpl.updateRememberedValue(navStateHolder);
            }
            yt3 transitionState = (yt3) navStateHolder;
            boolean infoChanged = composerImpl.changedInstance(currentInfo) | composerImpl.changedInstance(previousInfos) | composerImpl.changedInstance(emptyList);
            Object updateEffect = composerImpl.rememberedValue();
            if (infoChanged || updateEffect == empty) {
                updateEffect = new oc(transitionState, currentInfo, previousInfos, emptyList, (byte) 5);
                composerImpl.updateRememberedValue(updateEffect);
            }
            wm1.h((Function0) updateEffect, composerImpl);
            if0.o(sceneState, transitionState, null, onBack, composerImpl, dirty1 << 9 & 0x1c00);
            AnimatedContentScene(sceneState, transitionState, modifier, contentAlignment, transitionSpec, popTransitionSpec, predictivePopTransitionSpec, composerImpl, dirty << 3 & 0x1f80 | shifted & 0xe000 | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ct3(entries, modifier, contentAlignment, sceneStrategies, sceneDecorators, transitionSpec, popTransitionSpec, predictivePopTransitionSpec, onBack, changed, changed1));
        }
    }

    public static final void NavDisplayWithBackstack(List backStack, co3 modifier, z8 contentAlignment, Function0 onBack, List entryDecorators, List sceneStrategies, List sceneDecorators, Function1 transitionSpec, Function1 popTransitionSpec, f82 predictivePopTransitionSpec,
            u entryProvider, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1398581072);
        int dirty = changed | (composerImpl.changedInstance(backStack) ? 4 : 2) | 0x1b0 | (composerImpl.changedInstance(onBack) ? 2048 : 1024) | (composerImpl.changedInstance(entryDecorators) ? 16384 : 8192)
                | (composerImpl.changedInstance(sceneStrategies) ? 131072 : 65536) | 0x6d80000;
        int dirty1 = (composerImpl.changedInstance(entryProvider) ? 256 : 128) | 0x36;
        co3 resolvedModifier;
        z8 resolvedAlignment;
        List resolvedSceneDecorators;
        // On the Y() path the passed modifier, contentAlignment and sceneDecorators are kept;
        // otherwise zn3.b, ow0.g and an empty list are used in their place.
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146)) {
            composerImpl.a0();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedAlignment = contentAlignment;
                resolvedSceneDecorators = sceneDecorators;
            } else {
                j00 topStart = ow0.g;
                zn3 companion = zn3.b;
                mp1 emptyList = mp1.e;
                resolvedAlignment = topStart;
                resolvedModifier = companion;
                resolvedSceneDecorators = emptyList;
            }
            composerImpl.r();
            // An empty back stack is reported through gs1.o and the function returns without
            // storing a restart lambda.
            if (backStack.isEmpty()) {
                gs1.o("NavDisplay backstack cannot be empty");
                return;
            }
            int shifted = dirty >> 9;
            int providerFlags = dirty1 & 0x380 | (dirty & 0xe | shifted & 0x70);
            // Entries are rebuilt only when the back stack's contents change; a new entryProvider
            // with the same back stack reuses the cached entries.
            boolean backStackChanged = composerImpl.changed(we0.X0(backStack));
            Object entriesHolder = composerImpl.rememberedValue();
            if (backStackChanged || entriesHolder == yj0.a) {
                ArrayList resolvedEntries;
                // RandomAccess lists are walked by index, avoiding an iterator. Other lists use
                // their iterator, since get(i) on a linked list walks from the head each time.
                if (backStack instanceof RandomAccess) {
                    resolvedEntries = new ArrayList<>(backStack.size());
                    int size = backStack.size();
                    for (int index = 0; index < size; index++) {
                        resolvedEntries.add((lt3) entryProvider.invoke(backStack.get(index)));
                    }
                } else {
                    resolvedEntries = new ArrayList<>(ye0.h0(backStack, 10));
                    Iterator iterator = backStack.iterator();
                    while (iterator.hasNext()) {
                        resolvedEntries.add((lt3) entryProvider.invoke(iterator.next()));
                    }
                }
                entriesHolder = resolvedEntries;
                composerImpl.updateRememberedValue(entriesHolder);
            }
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
            scope.updateScope(new f81(backStack, resolvedModifier, resolvedAlignment, onBack, entryDecorators, sceneStrategies, resolvedSceneDecorators, transitionSpec, popTransitionSpec, predictivePopTransitionSpec, entryProvider, changed));
        }
    }

    public static final long packFloatPair(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The mask keeps the low half from sign-extending into the high half. E.g. 1.0f and -1.0f
        // give 0x3F800000BF800000. Without it the result would be 0xFFFFFFFFBF800000. Raw bits
        // keep NaN payloads unchanged.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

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
            // dirty << 6 & 0x380 moves content from slot 0 to slot 2 of BindViewToCompose.
            BindViewToCompose((View) composerImpl.consume(zb.f), (l31) composerImpl.consume(uk0.h), content, composerImpl, dirty << 6 & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fc1(content, changed));
        }
    }

    public static final void BindViewToCompose(View view, l31 density, Function0 content, Composer composer, int changed) {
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
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            // The lambda is rebuilt when view changes or content's slot holds 256. density goes
            // straight to wm1.b and is not part of this key.
            boolean inputsChanged = composerImpl.changedInstance(view) | (dirty & 0x380) == 256;
            Object bindHolder = composerImpl.rememberedValue();
            if (inputsChanged || bindHolder == yj0.a) {
                bindHolder = new u(view, content, (byte) 27);
                composerImpl.updateRememberedValue(bindHolder);
            }
            wm1.b(view, density, (Function1) bindHolder, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new pc(view, density, content, changed, (byte) 10));
        }
    }

    /**
     * Defaults bit 0x20 makes secondaryText null and 0x40 makes onSecondary null. onDismiss serves
     * as both the cancel action and the dismiss action.
     */
    public static final void PromotionCard(String title, String message, String actionText, Function0 onAction, Function0 onDismiss, String secondaryText, Function0 onSecondary, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1147421410);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(actionText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 16384 : 8192;
        }
        int secondaryTextDefault = defaults & 0x20;
        String resolvedSecondaryText = secondaryText;
        if (secondaryTextDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(secondaryText) ? 131072 : 65536;
        }
        int onSecondaryDefault = defaults & 0x40;
        Function0 resolvedOnSecondary = onSecondary;
        if (onSecondaryDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSecondary) ? 1048576 : 524288;
        }
        if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (0x92493 & dirty) != 599186)) {
            if (secondaryTextDefault != 0) {
                resolvedSecondaryText = null;
            }
            if (onSecondaryDefault != 0) {
                resolvedOnSecondary = null;
            }
            String cancelText = StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl, 0);
            int shiftedBy3 = dirty << 3;
            int shiftedBy6 = dirty << 6;
            int shiftedBy12 = dirty << 12;
            AssistDialogs.ActionDialog(ActionStyle.Warning, title, message, R.drawable.ic_card_membership, actionText, onAction, cancelText, onDismiss, onDismiss, resolvedSecondaryText, resolvedOnSecondary, false, composerImpl,
                    shiftedBy3 & 0x380 | (shiftedBy3 & 0x70 | 6) | 0xe000 & shiftedBy6 | shiftedBy6 & 0x70000 | dirty << 9 & 0x1c00000 | 0xe000000 & shiftedBy12
                    | shiftedBy12 & 0x70000000, dirty >> 18 & 0xe, 2048);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new jh2(title, message, actionText, onAction, onDismiss, resolvedSecondaryText, resolvedOnSecondary, changed, defaults));
        }
    }

    public static final void collectNodeChildren(is3 children, bo3 node) {
        is3 layoutChildren = getNodeCoordinator(node).A();
        // Children are visited from last to first. The loop is skipped entirely when g exceeds the
        // backing array's length.
        int i = layoutChildren.g - 1;
        Object[] items = layoutChildren.e;
        if (i < items.length) {
            for (; i >= 0; i--) {
                children.c(((m33) items[i]).J.f);
            }
        }
    }

    /**
     * Worked values for start < end. Not reversed, start 10, end 30: offset 15 gives 5 and offset
     * 5 gives 5. Start 10, end 15, offset 7 gives 0. Reversed, start 10, end 30: offset 15 gives
     * 15 and offset 25 gives 15. Reversed, start 10, end 15, offset 7 gives 5.
     */
    public static final int computeScrollOffset(int offset, int start, int end, boolean reverse) {
        // An empty or inverted range returns 0 when reversed, else end - start. E.g. start 8, end
        // 5 gives -3.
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
    /** Updater.set as the inlined Layout code calls it: applies value to the current node through setter when it changed. */
    public static void setNodeValue(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        ComposeUiHelpers.setComposerValue(composer, setter, value);
    }

    /** The step the newer Layout inline runs after the key hash; see ComposeUiHelpers.registerEmptyObserver. */
    public static void applyKeyHash(Composer composer) {
        ComposeUiHelpers.registerEmptyObserver(composer);
    }

    /** stringResource(id) at the caller's composer. */
    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** rememberScrollState() at the caller's composer. */
    public static androidx.compose.foundation.ScrollState rememberScroll(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state, enabled). */
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, content) with the library call's $changed word and $default mask. */
    public static void textButton(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int mask) {
        DialogComponents.textButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, mask);
    }
}
