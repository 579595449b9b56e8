/*
 * Collects static helpers for Compose UI, text selection and HTTP caching, plus shared constants.
 * Modifier factories append a new element to the receiver with Modifier.then, so earlier modifiers
 * keep running first. The geometry helpers pass a point as one long, with the x float's raw bits
 * in the high 32 bits and y's bits in the low 32, and unpack it with Float.intBitsToFloat. The
 * remember helpers keep one object per composition slot and create it only when the composer
 * returns its Empty sentinel. combine and isEndToEnd together merge headers when a cached response
 * is revalidated, and magnifierCenter chains text-layout lookups to place a selection magnifier.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Headers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.foundation.layout.InsetsPaddingModifier;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.material3.tokens.ShapeKeyTokens;

// The library-internal static helpers of UiHelpers (no app code calls them), split out of it unchanged; kept out of the build.
public abstract class LibraryUiHelpers {
   public static Context appContext;
   public static Boolean isSupported;
   public static ImageVector mainDispatcherHolder;
   public static final DispatchLambda2 defaultsMarker = new DispatchLambda2((byte) 0);
   public static final VariantKey variantSmall = new VariantKey((byte) 0);
   public static final VariantKey variantMedium = new VariantKey((byte) 1);
   public static final VariantKey variantLarge = new VariantKey((byte) 2);
   public static final Object lock = new Object();
   /**
    * Each composable lambda is built once when the class initializes, with a fixed integer key and
    * a lambda instance chosen by its byte variant.
    */
   public static final ComposableLambda cacheKeyBadge = ComposeTypeNamesKt.fi0(false, 1753521412, new ConstantLambda((byte) 10));
   public static final ComposableLambda cacheKeyIcon = ComposeTypeNamesKt.fi0(false, -1481308939, new ConstantLambda((byte) 11));
   public static final ComposableLambda cacheKeyPanel = ComposeTypeNamesKt.fi0(false, 800991916, new ConstantLambda((byte) 12));
   public static final ComposableLambda cacheKeyRow = ComposeTypeNamesKt.fi0(false, 367579816, new ConstantLambda((byte) 26));
   public static final ComposableLambda cacheKeyTitle = ComposeTypeNamesKt.fi0(false, 706254272, new ValueLambda((byte) 1));
   public static final ComposableLambda cacheKeySubtitle = ComposeTypeNamesKt.fi0(false, -1099604016, new ValueLambda((byte) 2));
   public static final ComposableLambda cacheKeyFooter = ComposeTypeNamesKt.fi0(false, -51699941, new ComposableContentSwitch((byte) 17));
   public static final ComposableLambda cacheKeyDivider = ComposeTypeNamesKt.fi0(false, 93458143, new ComposeSwitchLambda((byte) 5));
   /**
    * Shared zero-length arrays, so callers need not allocate a new empty array each time.
    */
   public static final int[] EmptyIntArray = new int[0];
   public static final long[] EmptyLongArray = new long[0];
   public static final Object[] EmptyObjectArray = new Object[0];
   public static final ColorSchemeKeyTokens outlineVariantColor = ColorSchemeKeyTokens.OutlineVariant;
   public static final float outlineWidth = 1.0F;
   public static final ColorSchemeKeyTokens onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
   public static final ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;
   public static final ColorSchemeKeyTokens surfaceContainerHighestColor = ColorSchemeKeyTokens.SurfaceContainerHighest;
   public static final ShapeKeyTokens cornerExtraSmallTop = ShapeKeyTokens.CornerExtraSmallTop;
   public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
   public static final float disabledContentAlpha = 0.38F;
   /**
    * The token fields below form alias chains, and static initializers run in textual order, so
    * each alias must stay below the field it copies. For example, focusTrailingIconColor resolves
    * through the hover, suffix, prefix, placeholder, supporting, trailing, leading and label
    * aliases to OnSurfaceVariant. Every disabled color resolves to OnSurface, and caretColor
    * resolves to Primary.
    */
   public static final ColorSchemeKeyTokens disabledContentColor = onSurfaceColor;
   public static final float disabledIconAlpha = 0.38F;
   public static final ColorSchemeKeyTokens disabledIconColor = disabledContentColor;
   public static final float disabledBorderAlpha = 0.38F;
   public static final ColorSchemeKeyTokens disabledBorderColor = disabledIconColor;
   public static final float disabledTrackAlpha = 0.38F;
   public static final ColorSchemeKeyTokens disabledTrackColor = disabledBorderColor;
   public static final float disabledThumbAlpha = 0.38F;
   public static final ColorSchemeKeyTokens disabledThumbColor = disabledTrackColor;
   public static final float disabledLabelAlpha = 0.38F;
   public static final ColorSchemeKeyTokens errorColor = ColorSchemeKeyTokens.Error;
   public static final ColorSchemeKeyTokens errorIndicatorColor = errorColor;
   public static final ColorSchemeKeyTokens disabledLabelColor = disabledThumbColor;
   public static final ColorSchemeKeyTokens errorLabelColor = errorIndicatorColor;
   public static final ColorSchemeKeyTokens labelColor = onSurfaceVariantColor;
   public static final ColorSchemeKeyTokens errorSupportingColor = errorLabelColor;
   public static final ColorSchemeKeyTokens errorTrailingIconColor = errorSupportingColor;
   public static final ColorSchemeKeyTokens focusLabelColor = primaryColor;
   public static final ColorSchemeKeyTokens disabledSupportingColor = disabledLabelColor;
   public static final ColorSchemeKeyTokens focusIndicatorColor = focusLabelColor;
   public static final ColorSchemeKeyTokens leadingIconColor = labelColor;
   public static final ColorSchemeKeyTokens trailingIconColor = leadingIconColor;
   public static final ColorSchemeKeyTokens supportingColor = trailingIconColor;
   public static final ColorSchemeKeyTokens disabledPlaceholderColor = disabledSupportingColor;
   public static final ColorSchemeKeyTokens placeholderColor = supportingColor;
   public static final ColorSchemeKeyTokens prefixColor = placeholderColor;
   public static final ColorSchemeKeyTokens suffixColor = prefixColor;
   public static final ColorSchemeKeyTokens hoverLeadingIconColor = suffixColor;
   public static final ColorSchemeKeyTokens hoverTrailingIconColor = hoverLeadingIconColor;
   public static final ColorSchemeKeyTokens focusLeadingIconColor = hoverTrailingIconColor;
   public static final ColorSchemeKeyTokens focusTrailingIconColor = focusLeadingIconColor;
   public static final HttpMethodType noRippleState = new HttpMethodType(Boolean.FALSE);
   public static final ColorSchemeKeyTokens caretColor = focusIndicatorColor;
   public static final ColorSchemeKeyTokens secondaryContainerColor = ColorSchemeKeyTokens.SecondaryContainer;
   /**
    * The edges are inverted infinities, left and top at +infinity and right and bottom at
    * -infinity. Taking the minimum of left and top and the maximum of right and bottom against any
    * real rectangle therefore gives that rectangle's own edges.
    */
   public static final Rect emptyRect = new Rect(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
   public static final LongObjectMap emptyFontList = new LongObjectMap(0, new long[0], new Object[0]);

   public static final Modifier draggable(Modifier modifier, DragState state, Function1 onStart, DragConfig config, Function1 onStop) {
      // The element carries the state, both callbacks and the config, and is appended after the
      // receiver's existing modifiers.
      return modifier.then(new DragElement(state, onStart, config, onStop));
   }

   public static final void setTraceCounter(long value, String name) {
      // The counter call goes through Api29Impl only on API 29 and above. On older devices the
      // method does nothing.
      if (Build.VERSION.SDK_INT >= 29) {
         Api29Impl.setCounter(value, name);
      }
   }

   /**
    * Only the top-left corner is mapped: from the source's local space to the screen through its
    * root coordinates, then into the target's local space. The size is copied unchanged, so a
    * scaled or rotated target keeps the original width and height.
    */
   public static final Rect translateRect(Rect rect, LayoutCoordinates from, LayoutCoordinates to) {
      if (from.isAttached() && to.isAttached()) {
         long topLeft = rect.getTopLeft();
         return RectFactory.fromOffsetAndSize(to.screenToLocal(LayoutUtils.findRootCoordinates(from).localToScreen(topLeft)), rect.getSize());
      }
      // If either side is detached, nothing can be mapped, so Rect.Zero comes back.
      return Rect.Companion.getZero();
   }

   public static final Rect boundsInWindow(LayoutCoordinates coordinates) {
      // Takes the visible part of the node's bounds in its local coordinates and then converts the
      // two opposite corners to window coordinates separately.
      Rect bounds = LayoutUtils.visibleBounds(coordinates, true);
      long topLeft = coordinates.localToWindow(bounds.getTopLeft());
      float right = bounds.right;
      float bottom = bounds.bottom;
      // Packs (right, bottom) into one offset, with the raw bits of x in the high 32 bits and of y
      // in the low 32. For example, right = 10f has bits 0x41200000, which end up in the high
      // half.
      long bottomRight = coordinates.localToWindow((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
      // Unpacks each converted corner back into floats, the high half as x and the low half as y,
      // to build the window rectangle.
      return new Rect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
              Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
   }

   public static final Modifier paddingForInsets(Modifier modifier, WindowInsets insets) {
      return modifier.then(new InsetsPaddingModifier(insets));
   }

   public static final Modifier rememberNestedScroll(Modifier modifier, Composer composer) {
      // getClass() serves only as a null check and throws NullPointerException when modifier is
      // null.
      modifier.getClass();
      Object value = composer.rememberedValue();
      // The first composition finds the Empty sentinel, stores a new connection, and reuses that
      // same connection on every recomposition. It is then installed with no dispatcher.
      if (value == Composer.Companion.getEmpty()) {
         value = new DefaultScrollConnection();
         composer.updateRememberedValue(value);
      }
      return nestedScroll(modifier, (DefaultScrollConnection) value, null);
   }

   public static final void addSetProgressAction(AccessibilityNodeInfoCompat info, SemanticsNode node) {
      // The action is added only for enabled nodes whose configuration holds a SET_PROGRESS
      // action. It uses the platform's set-progress id and the action's own label.
      if (ComposeSupport.isNodeEnabled(node)) {
         SemanticsConfiguration config = node.config;
         SemanticsPropertyKey key = SemanticsActions.SET_PROGRESS;
         Object value = config.props.get(key);
         AccessibilityAction action = (AccessibilityAction) (value == null ? null : value);
         if (action != null) {
            info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionSetProgress, action.label));
         }
      }
   }

   // Returns the index of value among the first size entries, or the inverted insertion point
   public static final int binarySearch(int size, int value, int[] array) {
      // The first size entries must be sorted ascending. The midpoint uses (low + high) >>> 1,
      // where + binds before >>>, and the unsigned shift keeps the midpoint non-negative even if
      // the sum overflows. For example, with array [2, 5, 9], size 3 and value 6: mid 1 holds 5 <
      // 6, so low = 2; mid 2 holds 9 > 6, so high = 1, and the loop ends with ~2 = -3. ~(-3) gives
      // back insertion point 2, and size 0 returns -1.
      array.getClass();
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         int mid = low + high >>> 1;
         int midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
            continue;
         }
         // Having failed the < test, <= here means the values are equal. With duplicates, the
         // index of any matching entry may come back, not necessarily the first.
         if (midValue <= value) {
            return mid;
         }
         high = mid - 1;
      }
      return ~low;
   }

   /**
    * Same search as the int version over a long array, but note the different parameter order:
    * array, size, value.
    */
   public static final int binarySearch(long[] array, int size, long value) {
      array.getClass();
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         int mid = low + high >>> 1;
         long midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
            continue;
         }
         if (midValue <= value) {
            return mid;
         }
         high = mid - 1;
      }
      return ~low;
   }

   // Shifts value into the 3-bit field of the given slot
   public static final int slotShift(int value, int slot) {
      // The arithmetic binds before the shift, so the shift is slot % 10 * 3 + 1. Slots wrap every
      // 10 and bit 0 stays free. For example, slot 12 gives 2 * 3 + 1 = 7, so value << 7, and slot
      // 9 gives a shift of 28. A value wider than 3 bits reaches into the next slot's field.
      return value << slot % 10 * 3 + 1;
   }

   // Merges cached response headers with the headers of a validating network response
   public static Headers combine(Headers cachedHeaders, Headers networkHeaders) {
      // Cached headers are written first and network headers after them. Each kept pair is added,
      // never set, so repeated names are preserved as separate entries.
      Headers.Builder builder = new Headers.Builder();
      int size = cachedHeaders.size();
      int index = 0;
      int next;
      for (int position = 0; position < size; position = next) {
         next = position + 1;
         String name = cachedHeaders.name(position);
         String value = cachedHeaders.value(position);
         // A cached header is dropped when it is a Warning whose value starts with "1". Any other
         // cached header is kept if it is one of the three content headers, is hop-by-hop, or is
         // absent from the network response. For example, cached ETag a with network ETag b drops
         // the cached value, and the second loop adds b.
         if ((!"Warning".equalsIgnoreCase(name) || !StringUtils.startsWith(value, "1", false)) && ("Content-Length".equalsIgnoreCase(name)
                 || "Content-Encoding".equalsIgnoreCase(name) || "Content-Type".equalsIgnoreCase(name) || !isEndToEnd(name)
                 || networkHeaders.get(name) == null)) {
            builder.add(name, value);
         }
      }
      int networkSize = networkHeaders.size();
      int networkNext;
      for (; index < networkSize; index = networkNext) {
         networkNext = index + 1;
         String name = networkHeaders.name(index);
         // Network headers add only end-to-end fields other than Content-Length, Content-Encoding
         // and Content-Type, so those three always come from the cached response. For example,
         // cached Content-Length 100 is kept and a network Content-Length 0 is skipped.
         if (!"Content-Length".equalsIgnoreCase(name) && !"Content-Encoding".equalsIgnoreCase(name)
                 && !"Content-Type".equalsIgnoreCase(name) && isEndToEnd(name)) {
            builder.add(name, networkHeaders.value(index));
         }
      }
      return builder.build();
   }

   public static final ComposableLambda rememberGroupLambda(Composer composer, int key, Lambda block) {
      // The group key is the given key rotated left by one bit: key 1 gives 2, and 0x80000001
      // gives 3.
      int rotateLeft = Integer.rotateLeft(key, 1);
      Composer composerImpl = (Composer) composer;
      // startMovableGroup must be paired with the endMovableGroup below, or the composer's group
      // structure is left open.
      composerImpl.startMovableGroup(rotateLeft, UiHelpers.lock);
      Object value = composerImpl.rememberedValue();
      ComposableLambda lambda;
      // The first pass creates and stores the lambda. Later passes update the stored lambda's
      // block, so callers keep the same lambda instance across recompositions.
      if (value == Composer.Companion.getEmpty()) {
         lambda = ComposeTypeNamesKt.fi0(true, key, block);
         composerImpl.updateRememberedValue(lambda);
      } else {
         value.getClass();
         lambda = (ComposableLambda) value;
         lambda.update(block);
      }
      composerImpl.endMovableGroup();
      return lambda;
   }

   public static final Modifier consumeInsets(Modifier modifier, WindowInsets insets) {
      return modifier.then(new ConsumedInsetsElement(insets));
   }

   /**
    * All four edges are inclusive. With rect (0, 0, 10, 10), offset (10, 5) counts as inside. A
    * NaN coordinate fails every comparison, so the result is false.
    */
   public static final boolean contains(Rect rect, long offset) {
      float left = rect.left;
      float right = rect.right;
      float x = Float.intBitsToFloat((int) (offset >> 32));
      if (left <= x && x <= right) {
         float top = rect.top;
         float bottom = rect.bottom;
         float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
         if (top <= y && y <= bottom) {
            return true;
         }
      }
      return false;
   }

   public static final int allocationSize(Bitmap bitmap) {
      // A recycled bitmap has no size to report, so the method throws, with its dimensions and
      // config in the message.
      if (bitmap.isRecycled()) {
         String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x "
                 + bitmap.getHeight() + "] + " + bitmap.getConfig();
         throw new IllegalStateException(message.toString());
      }
      try {
         return bitmap.getAllocationByteCount();
      } catch (Exception e) {
         // When getAllocationByteCount throws, the size is estimated as pixels times bytes per
         // pixel: 1 for ALPHA_8, 2 for RGB_565 or ARGB_4444, 8 for RGBA_F16, and 4 otherwise,
         // including a null config. For example, 100 × 50 RGB_565 gives 5000 × 2 = 10000.
         int width = bitmap.getWidth();
         int pixels = bitmap.getHeight() * width;
         Bitmap.Config config = bitmap.getConfig();
         return pixels * (config == Bitmap.Config.ALPHA_8 ? 1
                 : config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 ? 2
                 : config == Bitmap.Config.RGBA_F16 ? 8 : 4);
      }
   }

   public static Drawable getDrawable(Context context, int resId) {
      // Resolves the drawable through the shared DrawableManager instance instead of the context
      // directly.
      return DrawableManager.get().getDrawable(context, resId);
   }

   /**
    * The result is a point in container coordinates, or the unspecified sentinel when the anchor
    * has no selectable, either coordinate space is missing, the offset lies past the last visible
    * offset, or a layout lookup fails. Lookups that fail along the way return -1.0F, and any -1 x
    * or y ends in the sentinel.
    */
   public static final long magnifierCenter(SelectionManager manager, long magnifierSize, Selection.AnchorInfo anchor) {
      MultiWidgetSelectionDelegate selectable = manager.selectableFor(anchor);
      if (selectable != null) {
         Function0 layoutProvider = selectable.layoutProvider;
         LayoutCoordinates containerCoordinates = manager.containerCoordinates;
         if (containerCoordinates != null) {
            LayoutCoordinates coordinates = selectable.coordinates();
            if (coordinates != null) {
               int offset = anchor.offset;
               TextLayoutResult layout = (TextLayoutResult) layoutProvider.invoke();
               // When no layout is available the limit is 0, so only offset 0 gets past this
               // check.
               if (offset <= (layout == null ? 0 : selectable.lastVisibleOffset(layout))) {
                  Offset position = (Offset) manager.handlePosition.getValue();
                  position.getClass();
                  // The drag position is the handle position converted from container space into
                  // the selectable's local space, of which only x is kept.
                  float dragX = Float.intBitsToFloat((int) (coordinates.localPositionOf(containerCoordinates, position.offset) >> 32));
                  TextLayoutResult rangeLayout = (TextLayoutResult) layoutProvider.invoke();
                  long lineRange;
                  if (rangeLayout == null) {
                     lineRange = TextRanges.ZERO;
                  } else {
                     MultiParagraph paragraphs = rangeLayout.paragraphs;
                     int lastOffset = selectable.lastVisibleOffset(rangeLayout);
                     if (lastOffset < 1) {
                        lineRange = TextRanges.ZERO;
                     } else {
                        // The offset is clamped into [0, lastOffset - 1] before looking up its
                        // line. lineRange then packs that line's start in the high 32 bits and its
                        // end in the low 32.
                        int line = paragraphs.lineForOffset(Ranges.clampInt(offset, 0, lastOffset - 1));
                        lineRange = ComposeNodes.packRange(rangeLayout.lineStart(line), paragraphs.lineEnd(line, true));
                     }
                  }
                  float centerX;
                  // An empty line has no text to clamp against, so the magnifier is centered on
                  // the line's left edge instead.
                  if (TextRanges.isCollapsed(lineRange)) {
                     TextLayoutResult lineLayout = (TextLayoutResult) layoutProvider.invoke();
                     if (lineLayout != null) {
                        MultiParagraph paragraphs = lineLayout.paragraphs;
                        int line = paragraphs.lineForOffset(offset);
                        if (line < paragraphs.lineCount) {
                           centerX = lineLayout.lineLeft(line);
                        } else {
                           centerX = -1.0F;
                        }
                     } else {
                        centerX = -1.0F;
                     }
                  } else {
                     int start = (int) (lineRange >> 32);
                     TextLayoutResult startLayout = (TextLayoutResult) layoutProvider.invoke();
                     float left;
                     if (startLayout != null) {
                        MultiParagraph paragraphs = startLayout.paragraphs;
                        int line = paragraphs.lineForOffset(start);
                        if (line < paragraphs.lineCount) {
                           left = startLayout.lineLeft(line);
                        } else {
                           left = -1.0F;
                        }
                     } else {
                        left = -1.0F;
                     }
                     // The packed line end is exclusive, so 1 is subtracted to look up the line of
                     // the last character.
                     int end = (int) (lineRange & 0xffffffffL) - 1;
                     TextLayoutResult endLayout = (TextLayoutResult) layoutProvider.invoke();
                     float right;
                     if (endLayout != null) {
                        MultiParagraph paragraphs = endLayout.paragraphs;
                        int line = paragraphs.lineForOffset(end);
                        if (line < paragraphs.lineCount) {
                           right = endLayout.lineRight(line);
                        } else {
                           right = -1.0F;
                        }
                     } else {
                        right = -1.0F;
                     }
                     // The drag x is clamped between the start's left edge and the end's right
                     // edge. min and max keep the range ordered whichever edge is larger.
                     centerX = Ranges.clampFloat(dragX, Math.min(left, right), Math.max(left, right));
                  }
                  // The magnifier width is the int in the high 32 bits of magnifierSize, and half
                  // of it uses integer division. For example, width 100, dragX 300 and centerX 240
                  // give 60 > 50, so no position comes back. A zero size skips this distance
                  // check.
                  if (centerX != -1.0F && (IntSizes.equal(magnifierSize, 0L) || !(Math.abs(dragX - centerX) > (int) (magnifierSize >> 32) / 2))) {
                     TextLayoutResult lineLayout = (TextLayoutResult) layoutProvider.invoke();
                     float centerY;
                     if (lineLayout != null) {
                        MultiParagraph paragraphs = lineLayout.paragraphs;
                        int line = paragraphs.lineForOffset(offset);
                        if (line < paragraphs.lineCount) {
                           float top = paragraphs.lineTop(line);
                           // Vertical center is the midpoint of the line: top 20 and bottom 40
                           // give (40 - 20) / 2 + 20 = 30.
                           centerY = (paragraphs.lineBottom(line) - top) / 2.0F + top;
                        } else {
                           centerY = -1.0F;
                        }
                     } else {
                        centerY = -1.0F;
                     }
                     if (centerY != -1.0F) {
                        // The (centerX, centerY) point is packed and converted from the
                        // selectable's space back into container coordinates.
                        return containerCoordinates.localPositionOf(coordinates,
                                (long) Float.floatToRawIntBits(centerX) << 32
                                | Float.floatToRawIntBits(centerY) & 0xffffffffL);
                     }
                  }
               }
            }
         }
      }
      // Unspecified offset
      return 9205357640488583168L;
   }

   public static boolean isEndToEnd(String name) {
      // Returns false for the eight hop-by-hop header names, compared ignoring case, and true for
      // every other name.
      return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
              && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
              && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
              && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
   }

   public static final Modifier createNodeElement(ElementOwner owner, ElementState state, ElementOptions options) {
      // Returns the element on its own rather than chaining it onto an existing modifier.
      return new CustomElement(owner, state, options);
   }

   public static final Modifier nestedScroll(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
      // The dispatcher may be null, as rememberNestedScroll passes it.
      return modifier.then(new NestedScrollElement(connection, dispatcher));
   }

   public static final Modifier thenCallback(Modifier modifier, Function1 callback) {
      return modifier.then(new CallbackElement(callback));
   }
}
