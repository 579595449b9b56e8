/*
 * Collects static helpers for Compose and Android code: packing size bounds into a long through
 * sm0.a, small CoroutineContext element operations, vector icons built on first use, replay of
 * PathNode lists onto an android Path, three Show composables, infinite-transition animation
 * state, Drawable-to-Bitmap conversion and exception plumbing. The icon getters share state only
 * through static cache fields on DateFormatter, each read before building and written once built.
 * drawPathNodes hands both arc node types to arcToPath, which splits the arc into cubic segments
 * and recurses with enlarged radii when they are too small. diagnoseFileNotFound records lookup
 * failures through addSuppressed, which rethrows its own failures unchecked through sneakyThrow,
 * and animateFloat is a thin front for animateValue. The three Show composables each open a
 * restart group on the passed Composer and close it on every path, so they must run inside a
 * composition.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.URI;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers used across screens: date and size formatting, host and URL parsing, back stack
 * edits, vector icons and path drawing. Each icon getter caches what it builds in one of the
 * fields below.
 */
// The library-internal static helpers of DateFormatter (no app code calls them), split out of it unchanged; kept out of the build.
public abstract class LibraryDateFormatter {
  public static ImageVector cachedEmailIcon;
  public static ImageVector cachedFontDownloadIcon;
  public static ImageVector cachedFormatColorFillIcon;
  public static ImageVector cachedHelpOutlineIcon;
  public static ImageVector cachedAuxIcon;
  public static ImageVector cachedAltIcon;
  public static ImageVector cachedArrowDropDownIcon;
  public static ImageVector cachedMoreVertIcon;

  /**
   * Clamps four size bounds and passes them to sm0.a, returning its long. Minimum height is capped
   * at 262142, and so is maximum height unless it is Integer.MAX_VALUE, which passes through as
   * unbounded. The height that picks the width cap is the maximum when bounded, otherwise the
   * minimum. Width cap: 262142 below 8191, 65534 below 32767, 32766 below 65535, else 8190.
   * Example: bounds (0, 100000, 0, 10000) give height size 10000 and cap 65534, so sm0.a receives
   * (0, 65534, 0, 10000).
   */
  public static long estimateTileBytes(int minWidth, int maxWidth, int minHeight, int maxHeight) {
    int widthLimit = 262142;
    int clampedMinHeight = Math.min(minHeight, 262142);
    int unbounded = Integer.MAX_VALUE;
    int clampedMaxHeight;
    if (maxHeight == Integer.MAX_VALUE) {
      clampedMaxHeight = Integer.MAX_VALUE;
    } else {
      clampedMaxHeight = Math.min(maxHeight, 262142);
    }
    int heightSize;
    if (clampedMaxHeight == Integer.MAX_VALUE) {
      heightSize = clampedMinHeight;
    } else {
      heightSize = clampedMaxHeight;
    }
    // The larger the height, the smaller the width that still fits into the packed value
    if (heightSize >= 8191) {
      if (heightSize < 32767) {
        widthLimit = 65534;
      } else if (heightSize < 65535) {
        widthLimit = 32766;
      } else {
        if (heightSize >= 262143) {
          sm0.l(heightSize);
          uh0.b();
          return 0L;
        }
        widthLimit = 8190;
      }
    }
    // An unbounded maximum width stays Integer.MAX_VALUE instead of being cut to the cap, while
    // the minimum width is always cut, so a minimum of 70000 at height 10000 becomes 65534.
    int clampedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(widthLimit, maxWidth) : unbounded;
    return sm0.a(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight);
  }

  /**
   * Mirrors estimateTileBytes with the axes swapped: width is capped at 262142 and picks the
   * height cap by the same thresholds. Example: bounds (0, 40000, 0, Integer.MAX_VALUE) give width
   * size 40000, which falls between 32767 and 65534, so the height cap is 32766 while the
   * unbounded maximum height stays Integer.MAX_VALUE.
   */
  public static long estimateTileBytesSwapped(int minWidth, int maxWidth, int minHeight, int maxHeight) {
    int heightLimit = 262142;
    int clampedMinWidth = Math.min(minWidth, 262142);
    int unbounded = Integer.MAX_VALUE;
    int clampedMaxWidth;
    if (maxWidth == Integer.MAX_VALUE) {
      clampedMaxWidth = Integer.MAX_VALUE;
    } else {
      clampedMaxWidth = Math.min(maxWidth, 262142);
    }
    int widthSize;
    if (clampedMaxWidth == Integer.MAX_VALUE) {
      widthSize = clampedMinWidth;
    } else {
      widthSize = clampedMaxWidth;
    }
    // The larger the width, the smaller the height that still fits into the packed value
    if (widthSize >= 8191) {
      if (widthSize < 32767) {
        heightLimit = 65534;
      } else if (widthSize < 65535) {
        heightLimit = 32766;
      } else {
        if (widthSize >= 262143) {
          sm0.l(widthSize);
          uh0.b();
          return 0L;
        }
        heightLimit = 8190;
      }
    }
    int clampedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : unbounded;
    return sm0.a(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight);
  }

  /**
   * The getClass call makes a null operation fail with NullPointerException before anything is
   * invoked; the result is whatever operation returns for the pair (initial, element).
   */
  public static Object applyBlock(CoroutineContext.Element element, Object initial, Function2 operation) {
    operation.getClass();
    return operation.invoke(initial, element);
  }

  /**
   * Returns element only when its key equals key under Intrinsics.areEqual, otherwise null.
   */
  public static CoroutineContext.Element filterByKey(CoroutineContext.Element element, CoroutineContext.Key key) {
    // A null key fails here with NullPointerException rather than comparing unequal; equality goes
    // through Intrinsics.areEqual, so a key whose equals matches also counts, not only the same
    // instance.
    key.getClass();
    if (Intrinsics.areEqual(element.getKey(), key)) {
      return element;
    }
    return null;
  }

  /**
   * Builds the arrow icon only when DateFormatter.cachedArrowDropDownIcon is null, then stores it
   * there so later calls get the same ImageVector. Its node list is written by hand instead of
   * through a jh builder: MoveTo (7,10), a relative line of (5,5) to (12,15), another of (5,-5) to
   * (17,10), then bc4.c.
   */
  public static ImageVector getArrowDropDownIcon() {
    ImageVector cached = DateFormatter.cachedArrowDropDownIcon;
    if (cached != null) {
      return cached;
    }
    mk2 builder = new mk2("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
    int fillType = VectorKt.getDefaultFillType();
    SolidColor fill = SolidColorsKt.solidColor(ef0.b);
    ArrayList nodes = new ArrayList<>(32);
    nodes.add(new PathNode.MoveTo(7.0F, 10.0F));
    nodes.add(new PathNode.RelativeLineTo(5.0F, 5.0F));
    nodes.add(new PathNode.RelativeLineTo(5.0F, -5.0F));
    nodes.add(bc4.c);
    // mk2.b must run before builder.c(), since it adds the nodes and fill to the builder whose
    // result c() returns.
    mk2.b(builder, nodes, fill, 1.0F, 2, 1.0F);
    // The assignment both fills the cache and yields the returned value, so the first caller and
    // every later caller see the same instance.
    return DateFormatter.cachedArrowDropDownIcon = builder.c();
  }

  /**
   * Same build-once pattern, cached in DateFormatter.cachedEmailIcon, but the commands go through
   * a jh builder seeded by ot5.e, and its list path.a is what mk2.b receives.
   */
  public static final ImageVector getEmailIcon() {
    ImageVector cached = DateFormatter.cachedEmailIcon;
    if (cached != null) {
      return cached;
    }
    mk2 builder = new mk2("Filled.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = VectorKt.getDefaultFillType();
    SolidColor fill = SolidColorsKt.solidColor(ef0.b);
    jh path = ot5.e(20.0F, 4.0F, 4.0F, 4.0F);
    path.h(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
    path.k(2.0F, 18.0F);
    path.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
    path.j(16.0F);
    path.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
    path.k(22.0F, 6.0F);
    path.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
    path.f();
    path.m(20.0F, 8.0F);
    path.l(-8.0F, 5.0F);
    path.l(-8.0F, -5.0F);
    path.k(4.0F, 6.0F);
    path.l(8.0F, 5.0F);
    path.l(8.0F, -5.0F);
    path.r(2.0F);
    path.f();
    mk2.b(builder, path.a, fill, 1.0F, 2, 1.0F);
    return DateFormatter.cachedEmailIcon = builder.c();
  }

  /**
   * Built once into DateFormatter.cachedFontDownloadIcon; unlike the email icon, the jh builder
   * starts empty through new jh((byte) 2), and its first command is path.m at (9.93, 13.5).
   */
  public static final ImageVector getFontDownloadIcon() {
    ImageVector cached = DateFormatter.cachedFontDownloadIcon;
    if (cached != null) {
      return cached;
    }
    mk2 builder = new mk2("Rounded.FontDownload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = VectorKt.getDefaultFillType();
    SolidColor fill = SolidColorsKt.solidColor(ef0.b);
    jh path = new jh((byte) 2);
    path.m(9.93F, 13.5F);
    path.j(4.14F);
    path.k(12.0F, 7.98F);
    path.k(9.93F, 13.5F);
    path.f();
    path.m(20.0F, 2.0F);
    path.k(4.0F, 2.0F);
    path.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
    path.r(16.0F);
    path.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
    path.j(16.0F);
    path.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
    path.k(22.0F, 4.0F);
    path.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
    path.f();
    path.m(15.71F, 17.88F);
    path.l(-0.9F, -2.38F);
    path.k(9.17F, 15.5F);
    path.l(-0.89F, 2.37F);
    path.h(-0.14F, 0.38F, -0.5F, 0.63F, -0.91F, 0.63F);
    path.h(-0.68F, 0.0F, -1.15F, -0.69F, -0.9F, -1.32F);
    path.l(4.25F, -10.81F);
    path.h(0.22F, -0.53F, 0.72F, -0.87F, 1.28F, -0.87F);
    path.p(1.06F, 0.34F, 1.27F, 0.87F);
    path.l(4.25F, 10.81F);
    path.h(0.25F, 0.63F, -0.22F, 1.32F, -0.9F, 1.32F);
    path.h(-0.4F, 0.0F, -0.76F, -0.25F, -0.91F, -0.62F);
    path.f();
    mk2.b(builder, path.a, fill, 1.0F, 2, 1.0F);
    return DateFormatter.cachedFontDownloadIcon = builder.c();
  }

  /**
   * Cached in DateFormatter.cachedFormatColorFillIcon once built; the builder is seeded by ot5.e
   * and also handed to ot5.x partway through, before the remaining jh calls, so the node list is
   * not made by the jh calls alone.
   */
  public static final ImageVector getFormatColorFillIcon() {
    ImageVector cached = DateFormatter.cachedFormatColorFillIcon;
    if (cached != null) {
      return cached;
    }
    mk2 builder = new mk2("Filled.FormatColorFill", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = VectorKt.getDefaultFillType();
    SolidColor fill = SolidColorsKt.solidColor(ef0.b);
    jh path = ot5.e(16.56F, 8.94F, 7.62F, 0.0F);
    path.k(6.21F, 1.41F);
    path.l(2.38F, 2.38F);
    path.k(3.44F, 8.94F);
    path.h(-0.59F, 0.59F, -0.59F, 1.54F, 0.0F, 2.12F);
    path.l(5.5F, 5.5F);
    path.g(9.23F, 16.85F, 9.62F, 17.0F, 10.0F, 17.0F);
    path.p(0.77F, -0.15F, 1.06F, -0.44F);
    path.l(5.5F, -5.5F);
    path.g(17.15F, 10.48F, 17.15F, 9.53F, 16.56F, 8.94F);
    ot5.x(path, 5.21F, 10.0F, 10.0F, 5.21F);
    path.k(14.79F, 10.0F);
    path.i(5.21F);
    path.f();
    path.m(19.0F, 11.5F);
    path.h(0.0F, 0.0F, -2.0F, 2.17F, -2.0F, 3.5F);
    path.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
    path.p(2.0F, -0.9F, 2.0F, -2.0F);
    path.g(21.0F, 13.67F, 19.0F, 11.5F, 19.0F, 11.5F);
    path.f();
    path.m(2.0F, 20.0F);
    path.j(20.0F);
    path.r(4.0F);
    path.i(2.0F);
    path.q(20.0F);
    path.f();
    mk2.b(builder, path.a, fill, 1.0F, 2, 1.0F);
    return DateFormatter.cachedFormatColorFillIcon = builder.c();
  }

  /**
   * Cached in DateFormatter.cachedHelpOutlineIcon once built; its builder is seeded by ot5.d at
   * (12, 2), and it carries the most commands of these icons, all added to one jh before a single
   * mk2.b call.
   */
  public static final ImageVector getHelpOutlineIcon() {
    ImageVector cached = DateFormatter.cachedHelpOutlineIcon;
    if (cached != null) {
      return cached;
    }
    mk2 builder = new mk2("Rounded.HelpOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = VectorKt.getDefaultFillType();
    SolidColor fill = SolidColorsKt.solidColor(ef0.b);
    jh path = ot5.d(12.0F, 2.0F);
    path.g(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
    path.p(4.48F, 10.0F, 10.0F, 10.0F);
    path.p(10.0F, -4.48F, 10.0F, -10.0F);
    path.o(17.52F, 2.0F, 12.0F, 2.0F);
    path.f();
    path.m(12.0F, 20.0F);
    path.h(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
    path.p(3.59F, -8.0F, 8.0F, -8.0F);
    path.p(8.0F, 3.59F, 8.0F, 8.0F);
    path.p(-3.59F, 8.0F, -8.0F, 8.0F);
    path.f();
    path.m(11.0F, 16.0F);
    path.j(2.0F);
    path.r(2.0F);
    path.j(-2.0F);
    path.f();
    path.m(12.61F, 6.04F);
    path.h(-2.06F, -0.3F, -3.88F, 0.97F, -4.43F, 2.79F);
    path.h(-0.18F, 0.58F, 0.26F, 1.17F, 0.87F, 1.17F);
    path.j(0.2F);
    path.h(0.41F, 0.0F, 0.74F, -0.29F, 0.88F, -0.67F);
    path.h(0.32F, -0.89F, 1.27F, -1.5F, 2.3F, -1.28F);
    path.h(0.95F, 0.2F, 1.65F, 1.13F, 1.57F, 2.1F);
    path.h(-0.1F, 1.34F, -1.62F, 1.63F, -2.45F, 2.88F);
    path.h(0.0F, 0.01F, -0.01F, 0.01F, -0.01F, 0.02F);
    path.h(-0.01F, 0.02F, -0.02F, 0.03F, -0.03F, 0.05F);
    path.h(-0.09F, 0.15F, -0.18F, 0.32F, -0.25F, 0.5F);
    path.h(-0.01F, 0.03F, -0.03F, 0.05F, -0.04F, 0.08F);
    path.h(-0.01F, 0.02F, -0.01F, 0.04F, -0.02F, 0.07F);
    path.h(-0.12F, 0.34F, -0.2F, 0.75F, -0.2F, 1.25F);
    path.j(2.0F);
    path.h(0.0F, -0.42F, 0.11F, -0.77F, 0.28F, -1.07F);
    path.h(0.02F, -0.03F, 0.03F, -0.06F, 0.05F, -0.09F);
    path.h(0.08F, -0.14F, 0.18F, -0.27F, 0.28F, -0.39F);
    path.h(0.01F, -0.01F, 0.02F, -0.03F, 0.03F, -0.04F);
    path.h(0.1F, -0.12F, 0.21F, -0.23F, 0.33F, -0.34F);
    path.h(0.96F, -0.91F, 2.26F, -1.65F, 1.99F, -3.56F);
    path.h(-0.24F, -1.74F, -1.61F, -3.21F, -3.35F, -3.47F);
    path.f();
    mk2.b(builder, path.a, fill, 1.0F, 2, 1.0F);
    return DateFormatter.cachedHelpOutlineIcon = builder.c();
  }

  /**
   * Cached in DateFormatter.cachedMoreVertIcon once built; three groups of path calls each end in
   * path.f(), the first seeded by ot5.d at (12, 8) and the others starting with path.m at (12, 10)
   * and (12, 16).
   */
  public static final ImageVector getMoreVertIcon() {
    ImageVector cached = DateFormatter.cachedMoreVertIcon;
    if (cached != null) {
      return cached;
    }
    mk2 builder = new mk2("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = VectorKt.getDefaultFillType();
    SolidColor fill = SolidColorsKt.solidColor(ef0.b);
    jh path = ot5.d(12.0F, 8.0F);
    path.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
    path.p(-0.9F, -2.0F, -2.0F, -2.0F);
    path.p(-2.0F, 0.9F, -2.0F, 2.0F);
    path.p(0.9F, 2.0F, 2.0F, 2.0F);
    path.f();
    path.m(12.0F, 10.0F);
    path.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
    path.p(0.9F, 2.0F, 2.0F, 2.0F);
    path.p(2.0F, -0.9F, 2.0F, -2.0F);
    path.p(-0.9F, -2.0F, -2.0F, -2.0F);
    path.f();
    path.m(12.0F, 16.0F);
    path.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
    path.p(0.9F, 2.0F, 2.0F, 2.0F);
    path.p(2.0F, -0.9F, 2.0F, -2.0F);
    path.p(-0.9F, -2.0F, -2.0F, -2.0F);
    path.f();
    mk2.b(builder, path.a, fill, 1.0F, 2, 1.0F);
    return DateFormatter.cachedMoreVertIcon = builder.c();
  }

  /**
   * Both arguments are null-checked first, so a null value fails before any text is built. The
   * builder holds a backtick, the fixed prefix, the table name and an underscore; wb2.m then
   * receives the trigger type and a closing backtick. Example: table "users" with type "INSERT"
   * hands "`room_table_modification_trigger_users_" plus "INSERT" and '`' to wb2.m.
   */
  public static String getRoomTriggerName(String tableName, String triggerType) {
    tableName.getClass();
    triggerType.getClass();
    return wb2.m(new StringBuilder("`room_table_modification_trigger_").append(tableName).append('_'), triggerType, '`');
  }

  /**
   * Returns kp1.e when the element's key equals key under Intrinsics.areEqual, otherwise the
   * element itself; a null key fails at getClass before the comparison.
   */
  public static CoroutineContext removeKey(CoroutineContext.Element element, CoroutineContext.Key key) {
    key.getClass();
    return Intrinsics.areEqual(element.getKey(), key) ? kp1.e : element;
  }

  /**
   * A context identical to kp1.e gets element itself back with no fold; any other context is
   * folded starting from element, with gl0 combining the accumulated value and each element of
   * context, and the result is cast back to CoroutineContext.
   */
  public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext.Element element) {
    context.getClass();
    if (context == kp1.e) {
      return element;
    }
    return (CoroutineContext) context.fold(element, new gl0((byte) 3));
  }

  /**
   * Loops until group lies strictly between reader.v and reader.u, or both reader.v and group are
   * zero. Each pass calls reader.N(), then recorder.k() only when reader.x(reader.v) is true, then
   * reader.i(); the exit test rereads reader.v and reader.u on every pass. Example: with v 3 and u
   * 10, group 5 returns at once without any call.
   */
  public static final void popUntilEmptyGuard(SlotWriter reader, no recorder, int group) {
    while (true) {
      int current = reader.v;
      if (group > current && group < reader.u || current == 0 && group == 0) {
        return;
      }
      reader.N();
      if (reader.x(reader.v)) {
        recorder.k();
      }
      reader.i();
    }
  }

  /**
   * The InfiniteTransition is created only when the slot holds the Composer empty sentinel, so
   * every later recomposition at this call site gets the same instance; state.a(impl, 0) still
   * runs on each call, after the remember step.
   */
  public static final InfiniteTransition rememberSwipeState(Composer composer, int changed) {
    Composer impl = (Composer) composer;
    Object remembered = impl.rememberedValue();
    if (remembered == Composer.Companion.getEmpty()) {
      remembered = new InfiniteTransition();
      impl.updateRememberedValue(remembered);
    }
    InfiniteTransition state = (InfiniteTransition) remembered;
    state.a(impl, 0);
    return state;
  }

  /**
   * Nulls slots from fromIndex up to but not including toIndex; when fromIndex is not below
   * toIndex nothing changes, though a null array still fails at getClass. Example: fromIndex 2 and
   * toIndex 5 clear slots 2, 3 and 4. An index outside the array throws
   * ArrayIndexOutOfBoundsException at the first bad write, leaving earlier slots already cleared.
   */
  public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
    array.getClass();
    for (; fromIndex < toIndex; fromIndex++) {
      array[fromIndex] = null;
    }
  }

  /**
   * printStackTrace writes the whole trace, with causes and suppressed exceptions, into an
   * in-memory writer; flush runs before toString so nothing written through the PrintWriter is
   * left out.
   */
  public static String stackTraceToString(Throwable throwable) {
    StringWriter stringWriter = new StringWriter();
    PrintWriter printWriter = new PrintWriter(stringWriter);
    throwable.printStackTrace(printWriter);
    printWriter.flush();
    String trace = stringWriter.toString();
    trace.getClass();
    return trace;
  }

  /**
   * Formats length elements starting at array[offset] as "[a, b, c]"; the capacity length * 3 + 2
   * is only a first guess, and the builder grows as needed. An element that is the owner itself is
   * written as "(this Collection)" instead of being appended, so a collection holding itself does
   * not appear inside its own text. Length 0 gives "[]"; offset plus length past the array end
   * throws.
   */
  public static final String rangeToString(Object[] array, int offset, int length, Collection owner) {
    StringBuilder builder = new StringBuilder(length * 3 + 2);
    builder.append("[");
    for (int index = 0; index < length; index++) {
      if (index > 0) {
        builder.append(", ");
      }
      Object element = array[offset + index];
      if (element == owner) {
        builder.append("(this Collection)");
      } else {
        builder.append(element);
      }
    }
    return builder.append("]").toString();
  }

  /**
   * Replays nodes onto target.a, the android Path, keeping state across nodes: the current point,
   * the last control point (ctrlX, ctrlY), the start of the current subpath and the previous node.
   * Relative nodes use the Path's relative methods directly; absolute moves, lines and cubics go
   * through target's own methods; absolute quads call path.quadTo; arcs go to arcToPath. The fill
   * type is read as evenOdd before target.j() and passed to target.k(evenOdd) after it.
   */
  public static final void drawPathNodes(List nodes, de target) {
    Path path = target.a;
    int evenOdd = path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
    target.j();
    target.k(evenOdd);
    PathNode previousNode;
    if (nodes.isEmpty()) {
      // For the first node, previousNode is that same node, so a reflective node at index 0 tests
      // its own flag; an empty list stores bc4.c and the loop never runs.
      previousNode = bc4.c;
    } else {
      previousNode = (PathNode) nodes.get(0);
    }
    int size = nodes.size();
    int index = 0;
    float ctrlX = 0.0F;
    float ctrlY = 0.0F;
    float currentX = 0.0F;
    float currentY = 0.0F;
    float segmentStartX = 0.0F;
    float segmentStartY = 0.0F;
    while (index < size) {
      PathNode node = (PathNode) nodes.get(index);
      if (node instanceof PathNode.Close) {
        // Close resets both the current point and the control point to the subpath start, so any
        // reflection that follows has zero offset.
        path.close();
        ctrlX = segmentStartX;
        currentX = ctrlX;
        ctrlY = segmentStartY;
        currentY = ctrlY;
      } else if (node instanceof PathNode.RelativeMoveTo) {
        PathNode.RelativeMoveTo moveTo = (PathNode.RelativeMoveTo) node;
        float dx = moveTo.c;
        currentX += dx;
        float dy = moveTo.d;
        currentY += dy;
        path.rMoveTo(dx, dy);
        // A relative move also starts a new subpath, taken after adding the offset: from (4,4), a
        // move of (2,3) sets both the current point and the subpath start to (6,7).
        segmentStartX = currentX;
        segmentStartY = currentY;
      } else if (node instanceof PathNode.MoveTo) {
        PathNode.MoveTo moveTo = (PathNode.MoveTo) node;
        currentX = moveTo.c;
        currentY = moveTo.d;
        target.g(currentX, currentY);
        segmentStartY = currentY;
        segmentStartX = currentX;
      } else if (node instanceof PathNode.RelativeLineTo) {
        PathNode.RelativeLineTo lineTo = (PathNode.RelativeLineTo) node;
        float dy = lineTo.d;
        float dx = lineTo.c;
        path.rLineTo(dx, dy);
        currentX += dx;
        currentY += dy;
      } else if (node instanceof PathNode.LineTo) {
        PathNode.LineTo lineTo = (PathNode.LineTo) node;
        currentY = lineTo.d;
        currentX = lineTo.c;
        target.f(currentX, currentY);
      } else if (node instanceof PathNode.RelativeHorizontalTo) {
        float dx = ((PathNode.RelativeHorizontalTo) node).c;
        path.rLineTo(dx, 0.0F);
        currentX += dx;
      } else if (node instanceof PathNode.HorizontalTo) {
        currentX = ((PathNode.HorizontalTo) node).c;
        target.f(currentX, currentY);
      } else if (node instanceof PathNode.RelativeVerticalTo) {
        float dy = ((PathNode.RelativeVerticalTo) node).c;
        path.rLineTo(0.0F, dy);
        currentY += dy;
      } else if (node instanceof PathNode.VerticalTo) {
        currentY = ((PathNode.VerticalTo) node).c;
        target.f(currentX, currentY);
      } else if (node instanceof PathNode.RelativeCurveTo) {
        PathNode.RelativeCurveTo cubic = (PathNode.RelativeCurveTo) node;
        path.rCubicTo(cubic.c, cubic.d, cubic.e, cubic.f, cubic.g, cubic.h);
        // The control point kept for reflection is the second one, made absolute by adding the
        // current point before the current point moves; at (10,10) a second control of (2,-4)
        // becomes (12,6).
        ctrlX = cubic.e + currentX;
        ctrlY = cubic.f + currentY;
        currentX += cubic.g;
        currentY += cubic.h;
      } else if (node instanceof PathNode.CurveTo) {
        PathNode.CurveTo cubic = (PathNode.CurveTo) node;
        target.d(cubic.c, cubic.d, cubic.e, cubic.f, cubic.g, cubic.h);
        ctrlX = cubic.e;
        ctrlY = cubic.f;
        currentX = cubic.g;
        currentY = cubic.h;
      } else if (node instanceof PathNode.RelativeReflectiveCurveTo) {
        float reflectY;
        float reflectX;
        // With previousNode.a set, the first control point mirrors the last control point through
        // the current point and is given here as an offset; otherwise the offset is zero and it
        // coincides with the current point. Example: current (10,10) and last control (8,6) give
        // offset (2,4).
        if (previousNode.a) {
          reflectY = currentY - ctrlY;
          reflectX = currentX - ctrlX;
        } else {
          reflectX = 0.0F;
          reflectY = 0.0F;
        }
        PathNode.RelativeReflectiveCurveTo cubic = (PathNode.RelativeReflectiveCurveTo) node;
        path.rCubicTo(reflectX, reflectY, cubic.c, cubic.d, cubic.e, cubic.f);
        ctrlX = cubic.c + currentX;
        ctrlY = cubic.d + currentY;
        currentX += cubic.e;
        currentY += cubic.f;
      } else if (node instanceof PathNode.ReflectiveCurveTo) {
        // currentX and currentY are reused to hold the reflected first control point before the
        // call: current (10,10) and last control (8,6) become (12,14); without previousNode.a the
        // current point itself serves.
        if (previousNode.a) {
          currentX = currentX * 2.0F - ctrlX;
          currentY = 2.0F * currentY - ctrlY;
        }
        PathNode.ReflectiveCurveTo cubic = (PathNode.ReflectiveCurveTo) node;
        target.d(currentX, currentY, cubic.c, cubic.d, cubic.e, cubic.f);
        ctrlX = cubic.c;
        ctrlY = cubic.d;
        currentX = cubic.e;
        currentY = cubic.f;
      } else if (node instanceof PathNode.RelativeQuadTo) {
        PathNode.RelativeQuadTo quad = (PathNode.RelativeQuadTo) node;
        float dy2 = quad.f;
        float dx2 = quad.e;
        float dy1 = quad.d;
        float dx1 = quad.c;
        path.rQuadTo(dx1, dy1, dx2, dy2);
        ctrlX = dx1 + currentX;
        ctrlY = dy1 + currentY;
        currentX += dx2;
        currentY += dy2;
      } else if (node instanceof PathNode.QuadTo) {
        PathNode.QuadTo quad = (PathNode.QuadTo) node;
        currentY = quad.f;
        currentX = quad.e;
        ctrlY = quad.d;
        ctrlX = quad.c;
        path.quadTo(ctrlX, ctrlY, currentX, currentY);
      } else if (node instanceof PathNode.RelativeReflectiveQuadTo) {
        float reflectX;
        float reflectY;
        // Same reflection as for cubics, but tested with previousNode.b; the reflected point is
        // also stored as the new control point, so a chain of reflective quads keeps mirroring.
        if (previousNode.b) {
          reflectX = currentX - ctrlX;
          reflectY = currentY - ctrlY;
        } else {
          reflectX = 0.0F;
          reflectY = 0.0F;
        }
        PathNode.RelativeReflectiveQuadTo quad = (PathNode.RelativeReflectiveQuadTo) node;
        float dy = quad.d;
        float dx = quad.c;
        path.rQuadTo(reflectX, reflectY, dx, dy);
        ctrlX = reflectX + currentX;
        ctrlY = reflectY + currentY;
        currentX += dx;
        currentY += dy;
      } else if (node instanceof PathNode.ReflectiveQuadTo) {
        if (previousNode.b) {
          // The reflected point held in currentX and currentY serves as the quad's control point
          // and is saved into ctrlX and ctrlY before the end point overwrites the current point.
          currentX = currentX * 2.0F - ctrlX;
          currentY = 2.0F * currentY - ctrlY;
        }
        PathNode.ReflectiveQuadTo quad = (PathNode.ReflectiveQuadTo) node;
        float y = quad.d;
        float x = quad.c;
        path.quadTo(currentX, currentY, x, y);
        ctrlX = currentX;
        ctrlY = currentY;
        currentX = x;
        currentY = y;
      } else if (node instanceof PathNode.RelativeArcTo) {
        // ctrlX and ctrlY briefly hold the arc's absolute end point, so after an arc the control
        // point equals the current point and a following reflection has zero offset. Example: from
        // (5,5) a relative arc of (3,-2) ends at (8,3).
        PathNode.RelativeArcTo arc = (PathNode.RelativeArcTo) node;
        ctrlX = arc.h + currentX;
        ctrlY = arc.i + currentY;
        arcToPath(target, currentX, currentY, ctrlX, ctrlY, arc.c, arc.d, arc.e, arc.f, arc.g);
        currentX = ctrlX;
        currentY = ctrlY;
      } else {
        // An unknown node type stops drawing through gs1.noWhenBranchMatched(), leaving in the path what was drawn
        // so far.
        if (!(node instanceof PathNode.ArcTo)) {
          gs1.noWhenBranchMatched();
          return;
        }
        PathNode.ArcTo arc = (PathNode.ArcTo) node;
        ctrlY = arc.i;
        ctrlX = arc.h;
        arcToPath(target, currentX, currentY, ctrlX, ctrlY, arc.c, arc.d, arc.e, arc.f, arc.g);
        currentY = ctrlY;
        currentX = ctrlX;
      }
      // previousNode advances only after a node is fully handled, so each reflective node sees its
      // immediate predecessor.
      index++;
      previousNode = node;
    }
  }

  /**
   * Decides whether a FileNotFoundException comes back as it is or wrapped in jg1. It first reads
   * sys.user.<id>.ce_available through reflection on android.os.SystemProperties; if that reads
   * "true", or directory is null, the original exception returns. Otherwise it tries to create a
   * probe file in directory, and only an IOException from that attempt yields new jg1(exception).
   */
  public static final Exception diagnoseFileNotFound(String directory, FileNotFoundException exception) {
    boolean storageAvailable = false;
    // Any failure in the reflective lookup, the invoke or the cast is attached to exception as
    // suppressed and leaves storageAvailable false, so the probe still runs when a directory is
    // given.
    try {
      Method getProperty = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
      getProperty.getClass();
      int userId = 0;
      try {
        // Reads the user id from the parceled UserHandle
        Parcel parcel = Parcel.obtain();
        parcel.getClass();
        android.os.Process.myUserHandle().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        userId = parcel.readInt();
      } catch (Throwable ignored) {}
      // The default "false" makes a missing property count as unavailable; only the exact string
      // "true" sets storageAvailable.
      Object value = getProperty.invoke(null, "sys.user." + userId + ".ce_available", "false");
      value.getClass();
      storageAvailable = ((String) value).equals("true");
    } catch (Throwable error) {
      addSuppressed(exception, error);
    }
    if (storageAvailable || directory == null) {
      return exception;
    }
    // A leftover probe is deleted first, so createNewFile tries a fresh file instead of returning
    // false for an existing one.
    File probe = new File(directory, "siblingTestFile.txt");
    if (probe.exists()) {
      probe.delete();
    }
    try {
      // A false return from createNewFile still ends with the original exception; the finally
      // removes the probe whether creation succeeded or threw.
      probe.createNewFile();
    } catch (IOException createFailure) {
      return new jg1(exception);
    } finally {
      probe.delete();
    }
    return exception;
  }

  /**
   * Passes drawerValue, a LazyListState, to se0.f along with a remembered item provider, a
   * LazyLayoutSemanticState, a coroutine scope and a g73 measure policy, each rebuilt only when
   * its own inputs change, and builds the modifier chain around modifier. Per-parameter change
   * flags are gathered in dirty and dirty1, parameters marked in defaults are replaced with null,
   * and the restart lambda e73 receives the resolved values.
   */
  public static final void ShowSwipeableContainer(Modifier modifier, LazyListState drawerValue, PaddingValues itemsConfig, boolean isRevealed,
      FlingBehavior revealedContent, boolean enableSwipe, OverscrollEffect swipeEdge, Alignment.Horizontal swipeDirection, Arrangement.Vertical swipeThresholds, Alignment.Vertical swipeVelocityThreshold,
      Arrangement.Horizontal backgroundContent, Function1 content, Composer composer, int changed, int changed1, int defaults) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(924924659);
    int dirty;
    // Each parameter owns a field in changed; when the caller left it zero, impl.changed picks the
    // changed flag (4 for modifier) or the same flag (2), and otherwise the caller's bits are
    // kept. Example: modifier with zero bits and a new value sets bit 4 of dirty.
    if ((changed & 6) == 0) {
      dirty = (impl.changed(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= impl.changed(drawerValue) ? 32 : 16;
    }
    int unchangedFlag = 128;
    if ((changed & 0x180) == 0) {
      dirty |= impl.changed(itemsConfig) ? 256 : 128;
    }
    int unchangedFlag2 = 1024;
    if ((changed & 0xc00) == 0) {
      // This slot is compared against the constant false, not against a parameter.
      dirty |= impl.changed(false) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= impl.changed(isRevealed) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= impl.changed(revealedContent) ? 131072 : 65536;
    }
    if ((changed & 0x180000) == 0) {
      dirty |= impl.changed(enableSwipe) ? 1048576 : 524288;
    }
    if ((changed & 0xc00000) == 0) {
      dirty |= impl.changed(swipeEdge) ? 8388608 : 4194304;
    }
    if ((changed & 0x6000000) == 0) {
      // The slot at 0x6000000 gets 0x2000000 with no comparison.
      dirty |= 0x2000000;
    }
    // Bits 0x200, 0x400, 0x800 and 0x1000 of defaults mark direction, thresholds, velocity and
    // background as defaulted: their slots get 0x30000000, 6, 0x30 and 0x180 without asking the
    // composer, and the values become null further down.
    int directionDefault = defaults & 0x200;
    Alignment.Horizontal direction;
    if (directionDefault != 0) {
      dirty |= 0x30000000;
      direction = swipeDirection;
    } else {
      direction = swipeDirection;
      if ((changed & 0x30000000) == 0) {
        dirty |= impl.changed(swipeDirection) ? 536870912 : 268435456;
      }
    }
    int thresholdsDefault = defaults & 0x400;
    int dirty1;
    if (thresholdsDefault != 0) {
      dirty1 = changed1 | 6;
    } else if ((changed1 & 6) == 0) {
      dirty1 = changed1 | (impl.changed(swipeThresholds) ? 4 : 2);
    } else {
      dirty1 = changed1;
    }
    int velocityDefault = defaults & 0x800;
    if (velocityDefault != 0) {
      dirty1 |= 0x30;
    } else if ((changed1 & 0x30) == 0) {
      dirty1 |= impl.changed(swipeVelocityThreshold) ? 32 : 16;
    }
    int backgroundDefault = defaults & 0x1000;
    if (backgroundDefault != 0) {
      dirty1 |= 0x180;
    } else if ((changed1 & 0x180) == 0) {
      dirty1 |= impl.changed(backgroundContent) ? 256 : unchangedFlag;
    }
    if ((changed1 & 0xc00) == 0) {
      dirty1 |= impl.changedInstance(content) ? 2048 : unchangedFlag2;
    }
    Arrangement.Vertical thresholds;
    Alignment.Vertical velocity;
    Arrangement.Horizontal background;
    // The body runs when ComposeUiHelpers.shouldExecute agrees, given dirty bit 1 and whether
    // dirty or dirty1 differ from the fixed patterns compared here; otherwise the group is skipped
    // and the passed values are kept.
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
      impl.a0();
      OverscrollEffect noOverscroll = null;
      int resolvedDirty;
      // When bit 1 of changed is set and impl.C() is false, skipToGroupEnd runs and the passed
      // values stay; otherwise defaulted parameters become null. Both branches clear bits
      // 0x0e000000 in resolvedDirty.
      if ((changed & 1) != 0 && !impl.C()) {
        impl.skipToGroupEnd();
        resolvedDirty = dirty & 0xf1ffffff;
        thresholds = swipeThresholds;
        velocity = swipeVelocityThreshold;
        background = backgroundContent;
      } else {
        resolvedDirty = dirty & 0xf1ffffff;
        if (directionDefault != 0) {
          direction = null;
        }
        if (thresholdsDefault != 0) {
          thresholds = null;
        } else {
          thresholds = swipeThresholds;
        }
        velocity = velocityDefault != 0 ? null : swipeVelocityThreshold;
        if (backgroundDefault != 0) {
          background = null;
        } else {
          background = backgroundContent;
        }
      }
      impl.r();
      int shifted3 = resolvedDirty >> 3;
      int stateDirty = shifted3 & 0xe;
      int providerDirty = stateDirty | dirty1 >> 6 & 0x70;
      // rememberUpdatedState lets the remembered provider read the latest content through a state,
      // so a new content lambda alone does not rebuild it.
      MutableState latestContent = SnapshotStateKt.rememberUpdatedState(content, impl, 0);
      // The provider is rebuilt only when drawerValue is known or found to have changed, or on
      // first composition; its two int states start at Integer.MAX_VALUE.
      int providerChanged = (providerDirty & 0xe ^ 6) > 4 && impl.changed(drawerValue) || (providerDirty & 6) == 4 ? 1 : 0;
      Object provider = impl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (providerChanged != 0 || provider == empty) {
        h53 intervals = new h53();
        intervals.a = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
        intervals.b = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
        pe0 policy = pe0.r;
        wf contentBlock = new wf(latestContent, (byte) 29);
        kw3 snapshotPolicy = ps5.a;
        a51 contentState = new a51(contentBlock, policy);
        fw providerBlock = new fw(contentState, drawerValue, intervals, (byte) 12);
        a51 providerState = new a51(providerBlock, policy);
        provider = new m43(providerState, State.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 2);
        impl.updateRememberedValue(provider);
      }
      Function0 itemProvider = (Function0) provider;
      int shifted9 = resolvedDirty >> 9;
      int semanticsDirty = stateDirty | shifted9 & 0x70;
      // A change in either drawerValue or isRevealed builds a new LazyLayoutSemanticState.
      int stateChanged = (semanticsDirty & 0xe ^ 6) > 4 && impl.changed(drawerValue) || (semanticsDirty & 6) == 4 ? 1 : 0;
      int semanticsChanged = ((semanticsDirty & 0x70 ^ 0x30) > 32 && impl.changed(isRevealed) || (semanticsDirty & 0x30) == 32 ? 1 : 0)
          | stateChanged;
      Object semantics = impl.rememberedValue();
      if (semanticsChanged != 0 || semantics == empty) {
        semantics = LazyLayoutSemanticStateKt.LazyLayoutSemanticState(drawerValue, isRevealed);
        impl.updateRememberedValue(semantics);
      }
      LazyLayoutSemanticState semanticState = (LazyLayoutSemanticState) semantics;
      Object scopeHolder = impl.rememberedValue();
      // The scope has no key, so it is created once for this call site and kept across
      // recompositions.
      if (scopeHolder == empty) {
        scopeHolder = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, impl);
        impl.updateRememberedValue(scopeHolder);
      }
      CoroutineScope coroutineScope = (CoroutineScope) scopeHolder;
      GraphicsContext graphicsContext = (GraphicsContext) impl.consume(CompositionLocalsKt.getLocalGraphicsContext());
      // Reading uk0.x as false selects yw5.a; true leaves overscrollEffect null.
      OverscrollEffect overscrollEffect = !((Boolean) impl.consume(uk0.x)).booleanValue() ? yw5.a : noOverscroll;
      int stateBits = resolvedDirty & 0x70;
      int shifted18 = dirty1 << 18;
      // measureDirty regroups bits from both dirty words so each input's field sits where it is
      // tested below; g73 is rebuilt when any of drawerValue, itemsConfig, isRevealed, direction,
      // velocity, background or thresholds changes, while graphicsContext and overscrollEffect are
      // always compared.
      int measureDirty = resolvedDirty & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000
          | dirty1 << 27 & 0x70000000;
      boolean stateKeyChanged = (measureDirty & 0x70 ^ 0x30) > 32 && impl.changed(drawerValue) || (measureDirty & 0x30) == 32;
      boolean measureChanged = ((measureDirty & 0x380 ^ 0x180) > 256 && impl.changed(itemsConfig) || (measureDirty & 0x180) == 256)
          | stateKeyChanged
          | ((measureDirty & 0x1c00 ^ 0xc00) > 2048 && impl.changed(false) || (measureDirty & 0xc00) == 2048)
          | ((0xe000 & measureDirty ^ 0x6000) > 16384 && impl.changed(isRevealed) || (measureDirty & 0x6000) == 16384) | impl.changed(0)
          | ((measureDirty & 0x380000 ^ 0x180000) > 1048576 && impl.changed(direction) || (measureDirty & 0x180000) == 1048576)
          | ((measureDirty & 0x1c00000 ^ 0xc00000) > 8388608 && impl.changed(velocity) || (measureDirty & 0xc00000) == 8388608)
          | ((measureDirty & 0xe000000 ^ 0x6000000) > 67108864 && impl.changed(background) || (measureDirty & 0x6000000) == 67108864)
          | ((measureDirty & 0x70000000 ^ 0x30000000) > 536870912 && impl.changed(thresholds)
              || (measureDirty & 0x30000000) == 536870912)
          | impl.changed(graphicsContext) | impl.changed(overscrollEffect);
      Object measure = impl.rememberedValue();
      if (measureChanged || measure == empty) {
        measure = new g73(drawerValue, isRevealed, itemsConfig, itemProvider, thresholds, background, coroutineScope,
            graphicsContext, overscrollEffect, direction, velocity);
        impl.updateRememberedValue(measure);
      }
      Function2 measurePolicy = (Function2) measure;
      Orientation orientation;
      // isRevealed true lays out vertically, false horizontally, and the same orientation feeds
      // the beyond-bounds, semantics and scrolling parts.
      if (isRevealed) {
        orientation = Orientation.Vertical;
      } else {
        orientation = Orientation.Horizontal;
      }
      Modifier beyondBounds;
      // The two branches use different replace-group keys and each opens and closes its group, so
      // toggling enableSwipe keeps remembered slots separate; with swiping off, beyondBounds is
      // the plain Modifier.Companion.
      if (enableSwipe) {
        impl.startReplaceGroup(-2077147368);
        boolean layoutChanged = ((shifted3 & 0xe ^ 6) > 4 && impl.changed(drawerValue) || (shifted3 & 6) == 4) | impl.changed(0);
        Object layoutState = impl.rememberedValue();
        if (layoutChanged || layoutState == empty) {
          layoutState = new LazyListBeyondBoundsState(drawerValue);
          impl.updateRememberedValue(layoutState);
        }
        beyondBounds = io2.w((LazyListBeyondBoundsState) layoutState, drawerValue.p, orientation);
        impl.endReplaceGroup();
      } else {
        impl.startReplaceGroup(-2076718545);
        impl.endReplaceGroup();
        beyondBounds = Modifier.Companion;
      }
      // scrollable is rebuilt only when stateBits equals 32, otherwise the nx0 from first
      // composition is kept.
      int scrollChanged = stateBits == 32 ? 1 : 0;
      Object scrollable = impl.rememberedValue();
      if (scrollChanged != 0 || scrollable == empty) {
        scrollable = new nx0(drawerValue, (byte) 2);
        impl.updateRememberedValue(scrollable);
      }
      xw5 scrollIndicator = xd0.I(isRevealed, (Function0) scrollable, impl, shifted9 & 0x7e);
      // The chain applies modifier, drawerValue.m and .n, the yn4.B part with the semantic state,
      // beyondBounds, jq2.c0 and then yb.Y with the scroll indicator, in that order; se0.f also
      // receives itemProvider, drawerValue.q and measurePolicy.
      se0.f(itemProvider,
          yb.Y(jq2.c0(yn4.B(modifier.d(drawerValue.m).d(drawerValue.n), itemProvider, semanticState, orientation, enableSwipe)
              .d(beyondBounds), drawerValue.o), drawerValue, orientation, swipeEdge, enableSwipe, revealedContent, drawerValue.g,
              scrollIndicator),
          drawerValue.q, measurePolicy, impl, 0);
    } else {
      // On skip the original parameter values are carried into the restart lambda.
      impl.skipToGroupEnd();
      thresholds = swipeThresholds;
      velocity = swipeVelocityThreshold;
      background = backgroundContent;
    }
    // When endRestartGroup returns a scope, e73 captures the resolved direction, thresholds,
    // velocity and background together with the original flags, so a restart recomposes with the
    // same inputs.
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new e73(modifier, drawerValue, itemsConfig, isRevealed, revealedContent, enableSwipe, swipeEdge, direction,
          thresholds, velocity, background, content, changed, changed1, defaults));
    }
  }

  /**
   * When defaults apply, padding is zero on every side, direction is a DefaultFlingBehavior built on cv5.a, edge
   * comes from i54.b and enableSwipe is set to true, overriding the value passed in.
   */
  public static final void ShowScrollableAnchor(vc2 anchorState, Modifier modifier, LazyListState layout, PaddingValues contentPadding, Arrangement.Vertical swipeThresholds,
      Arrangement.Horizontal swipeVelocityThreshold, FlingBehavior swipeDirection, boolean enableSwipe, OverscrollEffect swipeEdge, Function1 content, Composer composer, int changed) {
    // Only anchorState, modifier and layout are compared here; the rest of dirty is the fixed
    // constant 0x16406c00, and content is tracked in dirty1 through changedInstance.
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-2072102870);
    int dirty = changed | (impl.changed(anchorState) ? 4 : 2) | (impl.changed(modifier) ? 32 : 16) | (impl.changed(layout) ? 256 : 128) | 0x16406c00;
    int dirty1;
    if (impl.changedInstance(content)) {
      dirty1 = 4;
    } else {
      dirty1 = 2;
    }
    PaddingValues padding;
    OverscrollEffect edge;
    FlingBehavior direction;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2)) {
      impl.a0();
      Object empty = Composer.Companion.getEmpty();
      int resolvedDirty;
      // The default branch keys the remembered DefaultFlingBehavior on the decay spec, so it is
      // rebuilt only when impl.changed reports a new spec; the zero padding is made anew on each
      // pass.
      if ((changed & 1) != 0 && !impl.C()) {
        impl.skipToGroupEnd();
        padding = contentPadding;
        edge = swipeEdge;
        resolvedDirty = dirty & 0x8e3fffff;
        direction = swipeDirection;
      } else {
        padding = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
        DecayAnimationSpec decaySpec = cv5.a(impl);
        boolean decayChanged = impl.changed(decaySpec);
        Object fling = impl.rememberedValue();
        if (decayChanged || fling == empty) {
          fling = new DefaultFlingBehavior(decaySpec, ScrollableKt.getDefaultScrollMotionDurationScale());
          impl.updateRememberedValue(fling);
        }
        DefaultFlingBehavior flingBehavior = (DefaultFlingBehavior) fling;
        edge = i54.b(impl);
        direction = flingBehavior;
        resolvedDirty = dirty & 0x8e3fffff;
        enableSwipe = true;
      }
      impl.r();
      // The yc2 provider wraps a ds1 built from anchorState and swipeVelocityThreshold but is
      // keyed only on anchorState, so a new swipeVelocityThreshold alone does not rebuild it.
      int stateDirty = resolvedDirty & 0xe | 0x30;
      int stateChanged = (stateDirty & 0xe ^ 6) > 4 && impl.changed(anchorState) || (stateDirty & 6) == 4 ? 1 : 0;
      Object provider = impl.rememberedValue();
      if (stateChanged != 0 || provider == empty) {
        provider = new yc2(new ds1(anchorState, swipeVelocityThreshold, (byte) 27));
        impl.updateRememberedValue(provider);
      }
      yc2 itemProvider = (yc2) provider;
      int shifted = resolvedDirty >> 3;
      // All resolved values go to uf0.i, with its flag words built from resolvedDirty and dirty1.
      uf0.i(modifier, layout, itemProvider, padding, direction, enableSwipe, edge, swipeThresholds, swipeVelocityThreshold, content,
          impl, shifted & 0x70 | (shifted & 0xe | 0x30000) | 0x30c06c00, 6 | dirty1 << 3 & 0x70);
    } else {
      impl.skipToGroupEnd();
      padding = contentPadding;
      direction = swipeDirection;
      edge = swipeEdge;
    }
    // i43 receives the resolved padding, direction, enableSwipe and edge but the original changed,
    // so a restart goes through the same default step.
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new i43(anchorState, modifier, layout, padding, swipeThresholds, swipeVelocityThreshold, direction, enableSwipe, edge,
          content, changed));
    }
  }

  /**
   * A null tooltip or delayProvider throws before the restart group opens, so no group is left
   * open. Only delayProvider is compared for changes; content, tooltip and delayProvider go into a
   * ch3 remembered as a composable lambda under key -1369773374, which yn4.c receives with tooltip
   * and a yf1(3).
   */
  public static final void ShowTooltipBox(Function0 tooltip, Function0 delayProvider, ComposableLambda content, Composer composer, int changed) {
    tooltip.getClass();
    delayProvider.getClass();
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-1383877013);
    int dirty = (impl.changedInstance(delayProvider) ? 32 : 16) | changed;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
      yn4.c(tooltip, new yf1(3), UiHelpers.rememberComposableLambda(-1369773374, new ch3(content, tooltip, delayProvider, (byte) 0), impl), impl, 438);
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      // The restart uses ch3's four-argument form with changed, not the one wrapped as the tooltip
      // content.
      scope.updateScope(new ch3(tooltip, delayProvider, content, changed));
    }
  }

  /**
   * Attaches suppressed to exception unless both are the same object, which
   * Throwable.addSuppressed would reject with IllegalArgumentException. Any throwable raised here,
   * including a NullPointerException from a null argument, leaves through sneakyThrow unchecked.
   */
  public static void addSuppressed(Throwable exception, Throwable suppressed) {
    try {
      exception.getClass();
      suppressed.getClass();
      if (exception != suppressed) {
        Integer apiVersion = ot2.a;
        // Example: ot2.a of 18 takes the reflective route, while 19, any higher value or null
        // calls exception.addSuppressed directly.
        if ((apiVersion != null && apiVersion.intValue() < 19 ? 0 : 1) != 0) {
          exception.addSuppressed(suppressed);
          return;
        }
        // Older platforms go through the reflectively looked up method
        Method addSuppressedMethod = af4.a;
        // When af4.a is null on an older platform, the suppressed exception is silently not
        // recorded.
        if (addSuppressedMethod != null) {
          addSuppressedMethod.invoke(exception, suppressed);
        }
      }
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  public static final InfiniteTransition.TransitionAnimationState animateFloat(InfiniteTransition transition, float initialValue, float targetValue, InfiniteRepeatableSpec animationSpec, Composer composer,
      int changed, int defaults) {
    // The label depends only on bit 8 of defaults: "FloatAnimation" when set, "shimmer_translate"
    // otherwise. The flags passed on keep changed & 0x3fe, add 0x8000 and take the 0x70000 bits
    // from changed shifted left by three.
    String label = (defaults & 8) != 0 ? "FloatAnimation" : "shimmer_translate";
    return animateValue(transition, initialValue, targetValue, yf7.y, animationSpec, label, composer,
        changed & 0x3fe | 0x8000 | changed << 3 & 0x70000, 0);
  }

  public static final InfiniteTransition.TransitionAnimationState animateValue(InfiniteTransition transition, Number initialValue, Number targetValue, TwoWayConverter converter, InfiniteRepeatableSpec animationSpec,
      String label, Composer composer, int changed, int defaults) {
    // The state is created only on first composition, from the values passed then. The oc update
    // block, built from the current initial, target and spec with state, is rebuilt when
    // targetValue or animationSpec is known or found changed; initialValue is not compared.
    // SideEffect runs it after each successful composition. The lw1 dispose callback is rebuilt
    // when the transition instance changes and is registered through DisposableEffect keyed on
    // state.
    Composer impl = (Composer) composer;
    Object remembered = impl.rememberedValue();
    Object empty = Composer.Companion.getEmpty();
    if (remembered == empty) {
      InfiniteTransition.TransitionAnimationState created = new InfiniteTransition.TransitionAnimationState(transition, initialValue, targetValue, converter, animationSpec);
      impl.updateRememberedValue(created);
      remembered = created;
    }
    InfiniteTransition.TransitionAnimationState state = (InfiniteTransition.TransitionAnimationState) remembered;
    int updateChanged = ((changed & 0x380 ^ 0x180) > 256 && impl.changedInstance(targetValue) || (changed & 0x180) == 256 ? 1 : 0)
        | (((0xe000 & changed ^ 0x6000) <= 16384 || !impl.changedInstance(animationSpec)) && (changed & 0x6000) != 16384 ? 0 : 1);
    Object update = impl.rememberedValue();
    if (updateChanged != 0 || update == empty) {
      oc updateBlock = new oc(initialValue, state, targetValue, animationSpec, (byte) 3);
      impl.updateRememberedValue(updateBlock);
      update = updateBlock;
    }
    EffectsKt.SideEffect((Function0) update, impl, 0);
    boolean transitionChanged = impl.changedInstance(transition);
    Object dispose = impl.rememberedValue();
    if (transitionChanged || dispose == empty) {
      dispose = new lw1(transition, state, (byte) 10);
      impl.updateRememberedValue(dispose);
    }
    EffectsKt.DisposableEffect(state, (Function1) dispose, impl, 0);
    return state;
  }

  /**
   * The minimum is checked first, so an inverted range yields minimum for values below it:
   * coerceIn(5f, 10f, 0f) returns 10f, while coerceIn(20f, 10f, 0f) returns 0f. NaN fails both
   * comparisons and comes back unchanged.
   */
  public static float coerceIn(float value, float minimum, float maximum) {
    if (value < minimum) {
      return minimum;
    }
    if (value > maximum) {
      return maximum;
    }
    return value;
  }

  /**
   * Same order as the float version: coerceIn(7, 0, 5) returns 5 and coerceIn(-3, 0, 5) returns 0;
   * an inverted range throws nothing.
   */
  public static int coerceIn(int value, int minimum, int maximum) {
    if (value < minimum) {
      return minimum;
    }
    if (value > maximum) {
      return maximum;
    }
    return value;
  }

  /**
   * Returns the drawable's own bitmap when it is a BitmapDrawable whose config equals the
   * requested one, with null or HARDWARE meaning ARGB_8888, and either allowInexactSize is true or
   * nd0.s gives exactly 1.0. Otherwise it draws a mutated drawable into a new bitmap sized by
   * nd0.s's multiplier, whose config is never HARDWARE.
   */
  public static Bitmap toBitmap(Drawable drawable, Bitmap.Config config, op5 size, int scale, boolean allowInexactSize) {
    if (drawable instanceof BitmapDrawable) {
      Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
      if (bitmap.getConfig()
          == (config != null && config != Bitmap.Config.HARDWARE ? config : Bitmap.Config.ARGB_8888)) {
        if (allowInexactSize) {
          return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        op5 original = op5.c;
        // When size equals op5.c the source dimensions are the target ones; otherwise l.e(size.a,
        // scale) and l.e(size.b, scale) supply them.
        if (nd0.s(width, height, Intrinsics.areEqual(size, original) ? bitmap.getWidth() : l.e(size.a, scale),
            Intrinsics.areEqual(size, original) ? bitmap.getHeight() : l.e(size.b, scale), scale) == 1.0) {
          return bitmap;
        }
      }
    }
    // mutate gives the drawable its own state, so the setBounds calls below do not reach other
    // drawables sharing that state.
    Drawable mutated = drawable.mutate();
    Bitmap.Config[] supportedConfigs = l.a;
    boolean isBitmapDrawable = mutated instanceof BitmapDrawable;
    Integer bitmapHeight = null;
    BitmapDrawable widthSource;
    if (isBitmapDrawable) {
      widthSource = (BitmapDrawable) mutated;
    } else {
      widthSource = null;
    }
    Integer bitmapWidth;
    Bitmap sourceBitmap;
    if (widthSource != null && (sourceBitmap = widthSource.getBitmap()) != null) {
      bitmapWidth = sourceBitmap.getWidth();
    } else {
      bitmapWidth = null;
    }
    int sourceWidth;
    if (bitmapWidth == null) {
      sourceWidth = mutated.getIntrinsicWidth();
    } else {
      sourceWidth = bitmapWidth;
    }
    // A size of zero or less, as from a drawable reporting -1 for no intrinsic size, falls back to
    // 512, so such a drawable with size op5.c renders at 512 by 512.
    int sourceHeight = 512;
    if (sourceWidth <= 0) {
      sourceWidth = 512;
    }
    BitmapDrawable heightSource;
    if (isBitmapDrawable) {
      heightSource = (BitmapDrawable) mutated;
    } else {
      heightSource = null;
    }
    if (heightSource != null) {
      Bitmap heightBitmap = heightSource.getBitmap();
      if (heightBitmap != null) {
        bitmapHeight = heightBitmap.getHeight();
      }
    }
    int intrinsicHeight;
    if (bitmapHeight == null) {
      intrinsicHeight = mutated.getIntrinsicHeight();
    } else {
      intrinsicHeight = bitmapHeight;
    }
    if (intrinsicHeight > 0) {
      sourceHeight = intrinsicHeight;
    }
    op5 original = op5.c;
    double multiplier = nd0.s(sourceWidth, sourceHeight, Intrinsics.areEqual(size, original) ? sourceWidth : l.e(size.a, scale),
        Intrinsics.areEqual(size, original) ? sourceHeight : l.e(size.b, scale), scale);
    // Both sides are rounded after scaling: a 100 by 50 source with multiplier 1.5 gives 150 by
    // 75.
    int targetWidth = MathKt.roundToInt(sourceWidth * multiplier);
    int targetHeight = MathKt.roundToInt(multiplier * sourceHeight);
    Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight,
        config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
    result.getClass();
    // The bounds are saved and restored around draw, so the drawable keeps its caller's layout
    // while being painted at target size onto a canvas over the new bitmap.
    Rect bounds = mutated.getBounds();
    int left = bounds.left;
    int top = bounds.top;
    int right = bounds.right;
    int bottom = bounds.bottom;
    mutated.setBounds(0, 0, targetWidth, targetHeight);
    mutated.draw(new Canvas(result));
    mutated.setBounds(left, top, right, bottom);
    return result;
  }

  /**
   * Turns an elliptical arc from (x0,y0) to (x1,y1), with radii, rotation theta in degrees and the
   * two flags, into cubic curves sent to target.d. The end points are rotated by -theta and
   * divided by the radii so the ellipse becomes a unit circle; the center is found there and
   * mapped back, and the sweep is split into segments of at most 45 degrees. Equal end points draw
   * nothing.
   */
  public static final void arcToPath(de target, double x0, double y0, double x1, double y1, double radiusX, double radiusY,
      double theta, boolean largeArcFlag, boolean sweepFlag) {
    double thetaRadians = theta / 180.0 * 3.141592653589793;
    double cosTheta = Math.cos(thetaRadians);
    double sinTheta = Math.sin(thetaRadians);
    double x0p = (y0 * sinTheta + x0 * cosTheta) / radiusX;
    double y0p = (y0 * cosTheta + -x0 * sinTheta) / radiusY;
    double x1p = (y1 * sinTheta + x1 * cosTheta) / radiusX;
    double y1p = (y1 * cosTheta + -x1 * sinTheta) / radiusY;
    double dx = x0p - x1p;
    double dy = y0p - y1p;
    double xm = (x0p + x1p) / 2.0;
    double ym = (y0p + y1p) / 2.0;
    double dsq = dy * dy + dx * dx;
    if (dsq != 0.0) {
      // disc goes negative when the scaled end points are more than 2 apart (dsq above 4), so no
      // unit circle reaches both.
      double disc = 1.0 / dsq - 0.25;
      if (disc < 0.0) {
        // The radii are too small for the end points, so they are scaled up and the arc retried
        double adjust = (float) (Math.sqrt(dsq) / 1.99999);
        arcToPath(target, x0, y0, x1, y1, radiusX * adjust, radiusY * adjust, theta, largeArcFlag, sweepFlag);
        return;
      }
      double root = Math.sqrt(disc);
      double scaledDx = dx * root;
      double scaledDy = root * dy;
      double cx;
      double cy;
      // Of the two circle centers on the perpendicular bisector, largeArcFlag equal to sweepFlag
      // picks one side and unequal flags the other.
      if (largeArcFlag == sweepFlag) {
        cx = xm - scaledDy;
        cy = ym + scaledDx;
      } else {
        cx = xm + scaledDy;
        cy = ym - scaledDx;
      }
      double eta1 = Math.atan2(y0p - cy, x0p - cx);
      double sweep = Math.atan2(y1p - cy, x1p - cx) - eta1;
      // When the sweep's sign disagrees with sweepFlag, a full turn is added or removed: a sweep
      // of -π/2 with sweepFlag true becomes 3π/2.
      if (sweepFlag != sweep >= 0.0) {
        if (sweep > 0.0) {
          sweep -= 6.283185307179586;
        } else {
          sweep += 6.283185307179586;
        }
      }
      double scaledCx = cx * radiusX;
      double scaledCy = cy * radiusY;
      double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
      double centerY = scaledCy * cosTheta + scaledCx * sinTheta;
      // Example: a sweep of π/2 gives ceil(2) = 2 segments of π/4 each, and a full turn gives 8.
      int segments = (int) Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
      double cosPhi = Math.cos(thetaRadians);
      double sinPhi = Math.sin(thetaRadians);
      double cosEta1 = Math.cos(eta1);
      double sinEta1 = Math.sin(eta1);
      double negRadiusX = -radiusX;
      double negRxCos = negRadiusX * cosPhi;
      double rySin = radiusY * sinPhi;
      double negRxSin = negRadiusX * sinPhi;
      double ryCos = radiusY * cosPhi;
      double anglePerSegment = sweep / segments;
      // derivativeX and derivativeY are the ellipse tangent at eta1, scaled by the radii and
      // rotated; they set the direction of each segment's first control point.
      double derivativeX = negRxCos * sinEta1 - rySin * cosEta1;
      int index = 0;
      double derivativeY = cosEta1 * ryCos + sinEta1 * negRxSin;
      // Approximates each segment of the arc with a cubic curve
      while (index < segments) {
        double eta2 = eta1 + anglePerSegment;
        double sinEta2 = Math.sin(eta2);
        double cosEta2 = Math.cos(eta2);
        double endX = radiusX * cosPhi * cosEta2 + centerX - rySin * sinEta2;
        double endY = ryCos * sinEta2 + (radiusX * sinPhi * cosEta2 + centerY);
        double nextDerivativeX = negRxCos * sinEta2 - rySin * cosEta2;
        double nextDerivativeY = cosEta2 * ryCos + sinEta2 * negRxSin;
        double delta = eta2 - eta1;
        double tanHalf = Math.tan(delta / 2.0);
        double sinDelta = Math.sin(delta);
        // alpha sets how far the control points sit along the tangents: the first leaves the
        // segment start forward, the second comes back from the end, and the end point and its
        // tangent become the next segment's start.
        double alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0;
        target.d((float) (derivativeX * alpha + x0), (float) (derivativeY * alpha + y0), (float) (endX - alpha * nextDerivativeX),
            (float) (endY - alpha * nextDerivativeY), (float) endX, (float) endY);
        x0 = endX;
        index++;
        eta1 = eta2;
        derivativeY = nextDerivativeY;
        derivativeX = nextDerivativeX;
        y0 = endY;
      }
    }
  }

  /**
   * Throws thrown as it is; the cast to T is erased at runtime, so checked exceptions pass without
   * being declared. It never returns, and the RuntimeException return type only lets callers write
   * throw sneakyThrow(error).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
