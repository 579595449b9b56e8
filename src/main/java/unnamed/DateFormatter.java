package unnamed;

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
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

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

/**
 * Static helpers used across screens: date and size formatting, host and URL parsing, back stack
 * edits, vector icons and path drawing. Each icon getter caches what it builds in one of the
 * fields below.
 */
public abstract class DateFormatter {
  /**
   * Each field is filled lazily by its getter and never cleared. If two threads make the first
   * call at once, both can build an icon, and the field keeps whichever write lands last.
   */
  public static nk2 cachedEmailIcon;
  public static nk2 cachedFontDownloadIcon;
  public static nk2 cachedFormatColorFillIcon;
  public static nk2 cachedHelpOutlineIcon;
  public static nk2 cachedAuxIcon;
  public static nk2 cachedAltIcon;
  public static nk2 cachedArrowDropDownIcon;
  public static nk2 cachedMoreVertIcon;

  /**
   * Clamps a min/max width and height pair before handing it to sm0.a. Integer.MAX_VALUE means
   * unbounded and is kept as is; any other bound is capped at 262142. The size bucket is chosen by
   * the max height, or by the min height when the max is unbounded.
   */
  public static long estimateTileBytes(int minWidth, int maxWidth, int minHeight, int maxHeight) {
    // This width cap applies while the chosen height stays below 8191.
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
    // An unbounded max width stays unbounded, and a bounded one is capped by the bucket limit. The
    // min width is capped by the same limit on the next line.
    int clampedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(widthLimit, maxWidth) : unbounded;
    return sm0.a(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight);
  }

  /**
   * Same clamping as estimateTileBytes with the roles swapped: the width picks the bucket, and the
   * height limit shrinks as the width grows. For example, a max width of 10000 caps heights at
   * 65534.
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
   * operation is invoked with initial first and element second. A null operation fails on getClass
   * before the call.
   */
  public static Object applyBlock(dr0 element, Object initial, f82 operation) {
    operation.getClass();
    return operation.invoke(initial, element);
  }

  /**
   * Divides by 1024 until the value is under 1024 or the GB unit is reached. So 1536 gives "1.5
   * KB" and 1023 gives "1023 B", while 2048 GB and more stay in GB, as in "2048.0 GB". Zero and
   * negative sizes both give "0 B".
   */
  public static final String formatByteSize(long sizeInBytes) {
    if (sizeInBytes <= 0L) {
      return "0 B";
    }
    String[] sizeUnits = {"B", "KB", "MB", "GB"};
    double sizeDouble = sizeInBytes;
    int index = 0;
    while (sizeDouble >= 1024.0 && index < 3) {
      sizeDouble /= 1024.0;
      ++index;
    }
    if (index == 0) {
      // Whole bytes print without a decimal place.
      return sizeInBytes + " B";
    }
    // String.format without a locale argument uses the default locale, so the decimal separator
    // follows it and may be a comma.
    return String.format("%.1f %s", Arrays.copyOf(new Object[]{Double.valueOf(sizeDouble), sizeUnits[index]}, 2));
  }

  /**
   * A timestampRaw that passes the checks always wins over epochMillis. epochMillis is used only
   * when the text is null or fails x56.D0, and only when it is above zero; otherwise the result is
   * "".
   */
  public static final String formatTimestamp(Long epochMillis, String timestampRaw) {
    if (timestampRaw == null || x56.D0(timestampRaw)) {
      if (epochMillis != null && epochMillis > 0L) {
        timestampRaw = String.valueOf(epochMillis.longValue());
      } else {
        timestampRaw = null;
      }
    }
    return formatDateTime(timestampRaw);
  }

  /**
   * Tries, in order: a plain number, then OffsetDateTime, ZonedDateTime and LocalDateTime in ISO
   * form. The first that parses is shown in the system zone with the pattern below. Text that
   * matches none is returned through normalizeAmPm, and null or x56.D0 input gives "".
   */
  public static final String formatDateTime(String rawTimestamp) {
    if (rawTimestamp != null && !x56.D0(rawTimestamp)) {
      ZoneId zone = ZoneId.systemDefault();
      Locale locale = Locale.getDefault();
      locale.getClass();
      // hh is the 12-hour clock, so the a marker is what tells morning from evening. Its text
      // depends on the default locale and passes through normalizeAmPm.
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", locale);
      formatter.getClass();
      // Numbers are tried first because the ISO parsers below reject a bare count of seconds or
      // milliseconds.
      Number number = e66.r0(rawTimestamp);
      if (number != null) {
        // Values of ten digits or fewer are scaled from seconds to milliseconds before formatting.
        long millis = normalizeEpochMillis(number.longValue(), rawTimestamp);
        Object result;
        try {
          ZonedDateTime dateTime = Instant.ofEpochMilli(millis).atZone(zone);
          dateTime.getClass();
          String formatted = formatter.format(dateTime);
          formatted.getClass();
          result = normalizeAmPm(formatted);
        } catch (Throwable e) {
          // Every failure is wrapped in c05, and the instanceof c05 checks pick the fallback. No
          // parse or format exception leaves this method.
          result = new c05(e);
        }
        // This runs before the check, so normalizeAmPm processes the raw text even when the
        // formatted value is the one returned.
        String fallback = normalizeAmPm(rawTimestamp);
        return (String) (result instanceof c05 ? fallback : result);
      }
      Object offsetResult;
      // Text that carries a bracketed region id fails here and is picked up by ZonedDateTime.parse
      // below.
      try {
        offsetResult = OffsetDateTime.parse(rawTimestamp);
      } catch (Throwable e) {
        offsetResult = new c05(e);
      }
      boolean offsetFailed = offsetResult instanceof c05;
      Object none = null;
      OffsetDateTime offsetDateTime = (OffsetDateTime) (offsetFailed ? null : offsetResult);
      if (offsetDateTime != null) {
        // The value is converted to the same instant in the device zone, not just relabelled with
        // it.
        ZonedDateTime local = offsetDateTime.atZoneSameInstant(zone);
        local.getClass();
        String formatted = formatter.format(local);
        formatted.getClass();
        return normalizeAmPm(formatted);
      }
      Object zonedResult;
      try {
        zonedResult = ZonedDateTime.parse(rawTimestamp);
      } catch (Throwable e) {
        zonedResult = new c05(e);
      }
      ZonedDateTime zonedDateTime = (ZonedDateTime) (zonedResult instanceof c05 ? null : zonedResult);
      if (zonedDateTime != null) {
        ZonedDateTime local = zonedDateTime.withZoneSameInstant(zone);
        local.getClass();
        String formatted = formatter.format(local);
        formatted.getClass();
        return normalizeAmPm(formatted);
      }
      Object localResult;
      try {
        // Text without an offset or zone is read as local time in the device zone.
        localResult = LocalDateTime.parse(rawTimestamp);
      } catch (Throwable e) {
        localResult = new c05(e);
      }
      LocalDateTime localDateTime = (LocalDateTime) (!(localResult instanceof c05) ? localResult : none);
      if (localDateTime != null) {
        ZonedDateTime local = localDateTime.atZone(zone);
        local.getClass();
        String formatted = formatter.format(local);
        formatted.getClass();
        return normalizeAmPm(formatted);
      }
      // Unparseable text is still shown, rather than an empty result.
      return normalizeAmPm(rawTimestamp);
    }
    return "";
  }

  /**
   * Returns element only when its key equals key under jq2.u, otherwise null.
   */
  public static dr0 filterByKey(dr0 element, er0 key) {
    key.getClass();
    if (jq2.u(element.getKey(), key)) {
      return element;
    }
    return null;
  }

  public static nk2 getArrowDropDownIcon() {
    // Built once with a 24 by 24 size and viewport, then served from the static field. The other
    // icon getters below follow the same pattern.
    nk2 cached = DateFormatter.cachedArrowDropDownIcon;
    if (cached != null) {
      return cached;
    }
    mk2 builder = new mk2("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
    int fillType = gx6.a;
    mt5 fill = new mt5(ef0.b);
    ArrayList nodes = new ArrayList<>(32);
    nodes.add(new fc4(7.0F, 10.0F));
    nodes.add(new mc4(5.0F, 5.0F));
    nodes.add(new mc4(5.0F, -5.0F));
    nodes.add(bc4.c);
    mk2.b(builder, nodes, fill, 1.0F, 2, 1.0F);
    return DateFormatter.cachedArrowDropDownIcon = builder.c();
  }

  public static final nk2 getEmailIcon() {
    nk2 cached = DateFormatter.cachedEmailIcon;
    if (cached != null) {
      return cached;
    }
    mk2 builder = new mk2("Filled.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = gx6.a;
    mt5 fill = new mt5(ef0.b);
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

  public static final nk2 getFontDownloadIcon() {
    nk2 cached = DateFormatter.cachedFontDownloadIcon;
    if (cached != null) {
      return cached;
    }
    mk2 builder = new mk2("Rounded.FontDownload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = gx6.a;
    mt5 fill = new mt5(ef0.b);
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

  public static final nk2 getFormatColorFillIcon() {
    nk2 cached = DateFormatter.cachedFormatColorFillIcon;
    if (cached != null) {
      return cached;
    }
    mk2 builder = new mk2("Filled.FormatColorFill", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = gx6.a;
    mt5 fill = new mt5(ef0.b);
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

  public static final nk2 getHelpOutlineIcon() {
    nk2 cached = DateFormatter.cachedHelpOutlineIcon;
    if (cached != null) {
      return cached;
    }
    mk2 builder = new mk2("Rounded.HelpOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = gx6.a;
    mt5 fill = new mt5(ef0.b);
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

  public static final nk2 getMoreVertIcon() {
    nk2 cached = DateFormatter.cachedMoreVertIcon;
    if (cached != null) {
      return cached;
    }
    mk2 builder = new mk2("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = gx6.a;
    mt5 fill = new mt5(ef0.b);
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
   * Null arguments fail on getClass. The table name and trigger type are placed into a
   * backtick-quoted name.
   */
  public static String getRoomTriggerName(String tableName, String triggerType) {
    tableName.getClass();
    triggerType.getClass();
    return wb2.m(new StringBuilder("`room_table_modification_trigger_").append(tableName).append('_'), triggerType, '`');
  }

  public static String normalizeHost(String input) {
    input.getClass();
    Object host;
    try {
      String trimmed = x56.i1(input).toString();
      host = (x56.s0(trimmed, "://", false) ? new URI(trimmed) : new URI("wss://".concat(trimmed))).getHost();
    } catch (Throwable e) {
      host = new c05(e);
    }
    // getHost is null for some inputs the URI constructor accepts, such as host names with
    // underscores. Those inputs take the text fallback below.
    String parsedHost = (String) (host instanceof c05 ? null : host);
    String result;
    if (parsedHost != null) {
      result = parsedHost.toLowerCase(Locale.ROOT);
      result.getClass();
    } else {
      // Falls back to the text between the scheme and the first slash
      String trimmed = x56.i1(input).toString();
      result = x56.c1(x56.Z0(trimmed, "://", trimmed), '/').toLowerCase(Locale.ROOT);
      result.getClass();
    }
    return result;
  }

  /**
   * Reads keep_screen_awake from its own preferences file and defaults to true. While that key is
   * absent, the string stored under shouldStayAwake in the package-named file is taken over:
   * "true" in any letter case means true, and any other text means false.
   */
  public static boolean isKeepScreenAwakeEnabled(Context context) {
    context.getClass();
    SharedPreferences preferences = context.getSharedPreferences("assist_keep_awake_prefs", 0);
    if (!preferences.contains("keep_screen_awake")) {
      // Migrates the value kept in the default preferences file, if any
      Object none = null;
      Object legacyValue;
      try {
        // getString throws when the stored value is not a String. That failure, like any other
        // here, leaves the default in place.
        legacyValue = context.getSharedPreferences(context.getPackageName(), 0).getString("shouldStayAwake", null);
      } catch (Throwable e) {
        legacyValue = new c05(e);
      }
      String legacy = (String) (!(legacyValue instanceof c05) ? legacyValue : none);
      if (legacy != null) {
        boolean keepAwake = legacy.equalsIgnoreCase("true");
        // The migrated value is returned directly, so this call does not read the new key back.
        ph4.w(preferences, "keep_screen_awake", keepAwake);
        return keepAwake;
      }
    }
    return preferences.getBoolean("keep_screen_awake", true);
  }

  /**
   * Returns kp1.e when element's key matches key, otherwise element unchanged.
   */
  public static fr0 removeKey(dr0 element, er0 key) {
    key.getClass();
    return jq2.u(element.getKey(), key) ? kp1.e : element;
  }

  /**
   * Pops the stack back to removeToScreen and pushes targetKey. Both steps run in one nested
   * snapshot, so the stack is never seen with only the pop applied. If removeToScreen is not on
   * the stack, nothing is popped and targetKey is still pushed.
   */
  public static final void navigateToDashboard(bt3 backStack, ZAssistScreenKey.DashboardScreen removeToScreen, u97 targetKey) {
    backStack.getClass();
    removeToScreen.getClass();
    targetKey.getClass();
    // Only a mutable current snapshot can be nested. Otherwise control reaches gs1.h with the
    // read-only message, and the stack is left untouched.
    bs5 current = hs5.h();
    ds3 mutable;
    if (current instanceof ds3) {
      mutable = (ds3) current;
    } else {
      mutable = null;
    }
    if (mutable != null) {
      ds3 nested = mutable.C(null, null);
      if (nested != null) {
        // Applies all back stack changes in one nested mutable snapshot
        try {
          // nested.j() makes the nested snapshot current, and bs5.q restores the previous one even
          // when a step throws.
          bs5 previous = nested.j();
          try {
            popUntilScreen(backStack, removeToScreen);
            backStack.k(targetKey);
          } finally {
            bs5.q(previous);
          }
        } catch (Throwable e) {
          // On failure the nested snapshot is disposed through nested.c() and the error is
          // rethrown. So nested.w().i() is reached only after both steps succeed.
          try {
            throw e;
          } finally {
            nested.c();
          }
        }
        nested.w().i();
        // nested.c() also runs on the success path, so the nested snapshot is disposed however the
        // block ends.
        nested.c();
        return;
      }
    }
    gs1.h("Cannot create a mutable snapshot of an read-only snapshot");
  }

  /**
   * Matches am and pm as whole words in any letter case and hands each match to the hq0
   * replacement.
   */
  public static final String normalizeAmPm(String input) {
    return new ev4("(?i)\\b(am|pm)\\b").e(input, new hq0((byte) 5));
  }

  /**
   * Uses the same parse order as formatDateTime but returns epoch milliseconds. Returns null when
   * nothing parses, or when the text is null or fails x56.D0. Text without an offset or zone is
   * read in the system default zone.
   */
  public static final Long parseToEpochMillis(String timestampRaw) {
    if (timestampRaw != null && !x56.D0(timestampRaw)) {
      Number rawNumber = e66.r0(timestampRaw);
      if (rawNumber != null) {
        return normalizeEpochMillis(rawNumber.longValue(), timestampRaw);
      }
      Object offsetResult;
      try {
        offsetResult = OffsetDateTime.parse(timestampRaw);
      } catch (Throwable e) {
        offsetResult = new c05(e);
      }
      OffsetDateTime offsetDateTime = (OffsetDateTime) (offsetResult instanceof c05 ? null : offsetResult);
      if (offsetDateTime != null) {
        return offsetDateTime.toInstant().toEpochMilli();
      }
      Object zonedResult;
      try {
        zonedResult = ZonedDateTime.parse(timestampRaw);
      } catch (Throwable e) {
        zonedResult = new c05(e);
      }
      ChronoZonedDateTime zonedDateTime = (ZonedDateTime) (zonedResult instanceof c05 ? null : zonedResult);
      if (zonedDateTime != null) {
        return zonedDateTime.toInstant().toEpochMilli();
      }
      Object localResult;
      try {
        localResult = LocalDateTime.parse(timestampRaw);
      } catch (Throwable e) {
        localResult = new c05(e);
      }
      LocalDateTime localDateTime = (LocalDateTime) (localResult instanceof c05 ? null : localResult);
      if (localDateTime != null) {
        return localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
      }
    }
    return null;
  }

  /**
   * Returns element alone when context is kp1.e. Otherwise folds context, with element as the
   * start value, through gl0.
   */
  public static fr0 plusContext(fr0 context, dr0 element) {
    context.getClass();
    if (context == kp1.e) {
      return element;
    }
    return (fr0) context.fold(element, new gl0((byte) 3));
  }

  /**
   * A stack with one entry or none is left alone, so the root entry is never removed here.
   */
  public static final void trimToRoot(bt3 backStack) {
    backStack.getClass();
    if (backStack.e.size() <= 1) {
      return;
    }
    cf0.p0(backStack);
  }

  /**
   * Keeps every entry up to and including the last occurrence of screen and removes the rest from
   * the top. If screen is not on the stack, nothing changes, and at least one entry is always
   * kept.
   */
  public static final void popUntilScreen(bt3 backStack, u97 screen) {
    backStack.getClass();
    ss5 entries = backStack.e;
    screen.getClass();
    ListIterator iterator = backStack.listIterator(entries.size());
    int index;
    // Finds the last occurrence of the screen
    while (true) {
      // Walking backwards from the end finds the last match first, so duplicates lower in the
      // stack are kept.
      if2 reverseIterator = (if2) iterator;
      if (!reverseIterator.hasPrevious()) {
        index = -1;
        break;
      }
      if (jq2.u((u97) reverseIterator.previous(), screen)) {
        index = reverseIterator.f + 1;
        break;
      }
    }
    if (index >= 0) {
      int keepCount = index + 1;
      if (keepCount < 1) {
        keepCount = 1;
      }
      // When nothing lies above the match, no snapshot is opened at all.
      if (entries.size() > keepCount) {
        bs5 current = hs5.h();
        ds3 mutable;
        if (current instanceof ds3) {
          mutable = (ds3) current;
        } else {
          mutable = null;
        }
        if (mutable != null) {
          ds3 nested = mutable.C(null, null);
          if (nested != null) {
            try {
              bs5 previous = nested.j();
              try {
                // Removing the last index each time keeps the indexes of the remaining entries
                // unchanged while the loop runs.
                while (entries.size() > keepCount) {
                  backStack.remove(entries.size() - 1);
                }
              } finally {
                bs5.q(previous);
              }
            } catch (Throwable e) {
              try {
                throw e;
              } finally {
                nested.c();
              }
            }
            nested.w().i();
            nested.c();
            return;
          }
        }
        // Reached when the current snapshot is not mutable or cannot be nested; the stack is not
        // changed.
        gs1.h("Cannot create a mutable snapshot of an read-only snapshot");
        return;
      }
    }
  }

  /**
   * Steps reader forward until group lies strictly between reader.v and reader.u, or until
   * reader.v and group are both 0. On each step, recorder.k runs only where reader.x(reader.v)
   * holds, between reader.N and reader.i.
   */
  public static final void popUntilEmptyGuard(tq5 reader, no recorder, int group) {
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
   * The pm2 is created only on the first call for this slot and reused afterwards; state.a runs on
   * every call.
   */
  public static final pm2 rememberSwipeState(Composer composer, int changed) {
    Composer impl = (Composer) composer;
    Object remembered = impl.rememberedValue();
    if (remembered == yj0.a) {
      remembered = new pm2();
      impl.updateRememberedValue(remembered);
    }
    pm2 state = (pm2) remembered;
    state.a(impl, 0);
    return state;
  }

  /**
   * Does nothing when the top already equals targetKey. If the top is of the same class, it is
   * replaced in one nested snapshot. Otherwise, including when the stack is empty, targetKey is
   * pushed on top.
   */
  public static final void replaceTopScreen(bt3 backStack, u97 targetKey) {
    backStack.getClass();
    u97 top = (u97) we0.G0(backStack);
    if (jq2.u(top, targetKey)) {
      return;
    }
    if (top != null && top.getClass() == targetKey.getClass()) {
      bs5 current = hs5.h();
      ds3 mutable;
      if (current instanceof ds3) {
        mutable = (ds3) current;
      } else {
        mutable = null;
      }
      if (mutable != null) {
        ds3 nested = mutable.C(null, null);
        if (nested != null) {
          try {
            bs5 previous = nested.j();
            try {
              // The remove and the push happen in the same snapshot, so no observer sees the stack
              // without its top.
              backStack.remove(backStack.e.size() - 1);
              backStack.k(targetKey);
            } finally {
              bs5.q(previous);
            }
          } catch (Throwable e) {
            try {
              throw e;
            } finally {
              nested.c();
            }
          }
          nested.w().i();
          nested.c();
          return;
        }
      }
      gs1.h("Cannot create a mutable snapshot of an read-only snapshot");
      return;
    }
    backStack.k(targetKey);
  }

  /**
   * dirty adds one of two bit values per argument, taken from impl.f or impl.h. When impl.V
   * returns false, the body is skipped through impl.Y. Either way, the block stored in scope.d
   * repeats the call with the same arguments.
   */
  public static final void ShowDialogSurface(String title, String message, Function0 onDismiss, Composer composer, int changed) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(634602782);
    int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changed(message) ? 32 : 16) | (impl.changedInstance(onDismiss) ? 256 : 128);
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
      AssistColors colorTheme = AssistThemeAccessor.INSTANCE.getColors(impl, 6);
      long surfaceColor = colorTheme.getSurface_0d7_KjU();
      m96.a(tp5.e(zn3.b, 1.0F), null, surfaceColor, 0L, 0.0F, 12.0F, null,
          io2.A(-1028607815, new j5(onDismiss, colorTheme, title, message), impl), impl, 12779526, 90);
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ac1(title, message, onDismiss, changed, (byte) 8));
    }
  }

  /**
   * Sets entries in [fromIndex, toIndex) to null; an empty or reversed range changes nothing.
   * Indexes are not checked here, so one past the end throws ArrayIndexOutOfBoundsException.
   */
  public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
    array.getClass();
    for (; fromIndex < toIndex; fromIndex++) {
      array[fromIndex] = null;
    }
  }

  /**
   * Dialog listing twenty fixed colours. onDismiss is passed to zw7.b twice, once for each of its
   * two callback slots.
   */
  public static final void ShowColorPaletteDialog(int changed, Composer composer, Function0 onDismiss, Function1 onColorSelected, String title) {
    title.getClass();
    onColorSelected.getClass();
    onDismiss.getClass();
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-1642751918);
    int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changedInstance(onColorSelected) ? 32 : 16) | (impl.changedInstance(onDismiss) ? 256 : 128);
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
      // All twenty slots are filled before xe0.Q builds the list, because an unset slot would
      // reach the list as null.
      ef0[] palette = new ef0[20];
      palette[0] = new ef0(if0.c(4278190080L));
      palette[1] = new ef0(if0.c(4282532418L));
      palette[2] = new ef0(if0.c(4285887861L));
      palette[3] = new ef0(if0.c(4290624957L));
      palette[4] = new ef0(if0.c(4294967295L));
      palette[5] = new ef0(if0.c(4292030255L));
      palette[6] = new ef0(if0.c(4293212469L));
      palette[7] = new ef0(if0.c(4294930176L));
      palette[8] = new ef0(if0.c(4294951175L));
      palette[9] = new ef0(if0.c(4294961979L));
      palette[10] = new ef0(if0.c(4281896508L));
      palette[11] = new ef0(if0.c(4283215696L));
      palette[12] = new ef0(if0.c(4278234305L));
      palette[13] = new ef0(if0.c(4279858898L));
      palette[14] = new ef0(if0.c(4280391411L));
      palette[15] = new ef0(if0.c(4284955319L));
      palette[16] = new ef0(if0.c(4288423856L));
      palette[17] = new ef0(if0.c(4293467747L));
      palette[18] = new ef0(if0.c(4286141768L));
      palette[19] = new ef0(if0.c(4294940672L));
      List paletteColors = xe0.Q(palette);
      nk2 icon = uf0.x();
      zw7.b(title, null, null, StringResources_androidKt.stringResource(R.string.notes_dialog_close, impl, 0), onDismiss, onDismiss, icon, false,
          io2.A(1649600388, new xa0(paletteColors, onColorSelected), impl), impl,
          dirty << 3 & 0x70 | 0x186 | dirty << 9 & 0x70000 | dirty << 12 & 0x380000, 776);
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new lf0(title, onColorSelected, onDismiss, changed, (byte) 0));
    }
  }

  /**
   * Returns the text printStackTrace writes, which includes causes and suppressed exceptions.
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
   * Bottom sheet listing DepartmentItem entries from state, filtered by the query. hasChanges is
   * computed here and handed to f41 for the sheet content.
   */
  public static final void ShowSearchableList(DepartmentViewModel state, Function0 onSelect, Function0 onDismiss, co3 modifier, Composer composer,
      int changed) {
    state.getClass();
    onSelect.getClass();
    onDismiss.getClass();
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-221271331);
    int dirty = changed | (impl.changedInstance(state) ? 4 : 2) | (impl.changedInstance(onSelect) ? 32 : 16) | (impl.changedInstance(onDismiss) ? 256 : 128) | 0xc00;
    co3 resolvedModifier;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x493) != 1170)) {
      fs3 uiState = xd0.j(state.getState(), impl);
      AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(impl, 6);
      Object remembered = impl.rememberedValue();
      ow0 empty = yj0.a;
      gr5 holder = (gr5) (remembered == empty ? wl0.e(impl) : remembered);
      u22 currentLocal = (u22) impl.consume(uk0.i);
      // The effect block is rebuilt when state or onDismiss changes, and on first composition.
      int reloadKey = ((dirty & 0xe) != 4 && !impl.changedInstance(state) ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
      Object effect = impl.rememberedValue();
      if (reloadKey != 0 || effect == empty) {
        x effectBlock = new x(state, onDismiss, holder, null, (byte) 14);
        impl.updateRememberedValue(effectBlock);
        effect = effectBlock;
      }
      wm1.d(impl, (f82) effect, jt6.a);
      // Holds the first selection seen. It starts as null and is filled by the jr0 effect below.
      Object initial = impl.rememberedValue();
      if (initial == empty) {
        initial = ComposeUiHelpers.createStateHolder(null);
        impl.updateRememberedValue(initial);
      }
      fw5 initialSelection = (fs3) initial;
      Boolean loading = ((DepartmentState) uiState.getValue()).loading;
      List items = ((DepartmentState) uiState.getValue()).items;
      boolean stateChanged = impl.changed(uiState);
      Object selectionEffect = impl.rememberedValue();
      if (stateChanged || selectionEffect == empty) {
        selectionEffect = new jr0(uiState, initialSelection, null, (byte) 3);
        impl.updateRememberedValue(selectionEffect);
      }
      wm1.e(loading, items, (f82) selectionEffect, impl);
      // The first item flagged as selected wins. With none selected, selectedId stays null and
      // hasChanges is false.
      Iterator iterator = ((DepartmentState) uiState.getValue()).items.iterator();
      Object candidate;
      do {
        if (!iterator.hasNext()) {
          candidate = null;
          break;
        }
        candidate = iterator.next();
      } while (!((DepartmentItem) candidate).selected);
      DepartmentItem selected = (DepartmentItem) candidate;
      String selectedId;
      if (selected != null) {
        selectedId = selected.id;
      } else {
        selectedId = null;
      }
      // The selection counts as changed once it differs from the first one seen
      boolean hasChanges = !((DepartmentState) uiState.getValue()).updating && selectedId != null
          && !selectedId.equals((String) initialSelection.getValue());
      DepartmentState value = (DepartmentState) uiState.getValue();
      String query = value.query;
      boolean queryBlank = x56.D0(query);
      List visible = value.items;
      // A blank query shows every item. Otherwise only items whose name passes x56.s0 against the
      // trimmed query are kept, in their original order.
      if (!queryBlank) {
        ArrayList filtered = new ArrayList<>();
        Iterator itemIterator = visible.iterator();
        while (itemIterator.hasNext()) {
          Object item = itemIterator.next();
          if (x56.s0(((DepartmentItem) item).name, x56.i1(query).toString(), true)) {
            filtered.add(item);
          }
        }
        visible = filtered;
      }
      long primaryColor = colors.getPrimary_0d7_KjU();
      long mutedColor = if0.c(4286218117L);
      wn5 sheetState = vn3.f(6, 2, impl);
      long surfaceBackground = colors.getSurfaceBackground_0d7_KjU();
      long scrimColor = colors.getAppDrawerScrim_0d7_KjU();
      // The dismiss block is rebuilt when the state or onSelect changes.
      boolean dismissChanged = impl.changed(uiState) | (dirty & 0x70) == 32;
      Object dismiss = impl.rememberedValue();
      if (dismissChanged || dismiss == empty) {
        dismiss = new e41(onSelect, uiState, (byte) 0);
        impl.updateRememberedValue(dismiss);
      }
      Function0 onDismissRequest = (Function0) dismiss;
      fi0 content = io2.A(-973221938,
          new f41(holder, colors, onSelect, uiState, state, currentLocal, visible, primaryColor, mutedColor, hasChanges), impl);
      zn3 defaultModifier = zn3.b;
      io2.a(onDismissRequest, defaultModifier, sheetState, surfaceBackground, scrimColor, null, content, impl, 1572912, 32);
      resolvedModifier = defaultModifier;
    } else {
      impl.skipToGroupEnd();
      resolvedModifier = modifier;
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new j5(state, onSelect, onDismiss, resolvedModifier, changed, (byte) 2));
    }
  }

  /**
   * Prints length elements starting at offset, as "[a, b]". An element that is owner itself prints
   * as "(this Collection)", which avoids endless recursion when a collection contains itself. The
   * caller must keep offset + length within the array.
   */
  public static final String rangeToString(Object[] array, int offset, int length, a1 owner) {
    // The capacity is only an estimate; the builder grows as needed.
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
   * Bottom sheet for device groups. selectedGroup and defaultGroup are local copies of the state
   * values, rebuilt whenever those values change, so local edits last only until the state
   * changes.
   */
  public static final void ShowGroupFilterSheet(DeviceViewModel viewModel, Function0 onDismiss, co3 modifier, Composer composer, int changed) {
    viewModel.getClass();
    onDismiss.getClass();
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-1846086599);
    int dirty = changed | (impl.changedInstance(viewModel) ? 4 : 2) | (impl.changedInstance(onDismiss) ? 32 : 16) | 0x180;
    boolean searching = true;
    co3 resolvedModifier;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
      fs3 uiState = xd0.j(viewModel.getState(), impl);
      AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(impl, 6);
      int loadKey = (dirty & 0xe) != 4 && !impl.changedInstance(viewModel) ? 0 : 1;
      Object loadEffect = impl.rememberedValue();
      ow0 empty = yj0.a;
      if (loadKey != 0 || loadEffect == empty) {
        loadEffect = new m91(viewModel, null, (byte) 0);
        impl.updateRememberedValue(loadEffect);
      }
      f82 loadBlock = (f82) loadEffect;
      jt6 unit = jt6.a;
      wm1.d(impl, loadBlock, unit);
      Object queryHolder = impl.rememberedValue();
      if (queryHolder == empty) {
        queryHolder = ComposeUiHelpers.createStateHolder("");
        impl.updateRememberedValue(queryHolder);
      }
      fs3 searchQuery = (fs3) queryHolder;
      // searching is true only while the query is non-empty. It is passed to dh7.c together with
      // the wf block built on the query.
      if (((String) searchQuery.getValue()).length() <= 0) {
        searching = false;
      }
      Object clearQuery = impl.rememberedValue();
      if (clearQuery == empty) {
        clearQuery = new wf(searchQuery, (byte) 13);
        impl.updateRememberedValue(clearQuery);
      }
      dh7.c(searching, (Function0) clearQuery, impl, 48, 0);
      boolean selectedChanged = impl.changed(((DeviceGroupState) uiState.getValue()).selectedGroup);
      Object selectedHolder = impl.rememberedValue();
      if (selectedChanged || selectedHolder == empty) {
        selectedHolder = ComposeUiHelpers.createStateHolder(((DeviceGroupState) uiState.getValue()).selectedGroup);
        impl.updateRememberedValue(selectedHolder);
      }
      fs3 selectedGroup = (fs3) selectedHolder;
      boolean defaultChanged = impl.changed(((DeviceGroupState) uiState.getValue()).defaultGroup);
      Object defaultHolder = impl.rememberedValue();
      if (defaultChanged || defaultHolder == empty) {
        defaultHolder = ComposeUiHelpers.createStateHolder(((DeviceGroupState) uiState.getValue()).defaultGroup);
        impl.updateRememberedValue(defaultHolder);
      }
      fs3 defaultGroup = (fs3) defaultHolder;
      String allGroupsLabel = StringResources_androidKt.stringResource(R.string.device_groups_all, impl, 0);
      String noGroupLabel = StringResources_androidKt.stringResource(R.string.device_no_group, impl, 0);
      Object animatable = impl.rememberedValue();
      if (animatable == empty) {
        // progress starts at 0 and is driven by the n91 effect.
        animatable = xf7.a(0.0F);
        impl.updateRememberedValue(animatable);
      }
      gh progress = (gh) animatable;
      boolean progressChanged = impl.changedInstance(progress);
      Object animation = impl.rememberedValue();
      if (progressChanged || animation == empty) {
        animation = new n91(progress, null, (byte) 0);
        impl.updateRememberedValue(animation);
      }
      wm1.d(impl, (f82) animation, unit);
      wn5 sheetState = vn3.f(6, 2, impl);
      long surfaceBackground = colors.getSurfaceBackground_0d7_KjU();
      long scrimColor = colors.getAppDrawerScrim_0d7_KjU();
      fi0 content = io2.A(474421034, new k91(progress, allGroupsLabel, selectedGroup, defaultGroup, noGroupLabel, colors,
          uiState, viewModel, onDismiss, searchQuery), impl);
      zn3 defaultModifier = zn3.b;
      io2.a(onDismiss, defaultModifier, sheetState, surfaceBackground, scrimColor, null, content, impl,
          dirty >> 3 & 0xe | 0x180030, 32);
      resolvedModifier = defaultModifier;
    } else {
      impl.skipToGroupEnd();
      resolvedModifier = modifier;
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ac1(viewModel, onDismiss, resolvedModifier, changed, (byte) 9));
    }
  }

  /**
   * Leaves the stack alone when screen is already on top. If su4.a of the top's class is in
   * typesToPop, the top is replaced by screen in one nested snapshot; otherwise screen is pushed.
   * typesToPop must hold values of the kind su4.a returns, or nothing matches.
   */
  public static final void popIfInTypes(bt3 backStack, u97 screen, Set typesToPop) {
    backStack.getClass();
    screen.getClass();
    typesToPop.getClass();
    u97 top = (u97) we0.G0(backStack);
    if (jq2.u(top, screen)) {
      return;
    }
    if (top != null && typesToPop.contains(su4.a(top.getClass()))) {
      bs5 current = hs5.h();
      ds3 mutable;
      if (current instanceof ds3) {
        mutable = (ds3) current;
      } else {
        mutable = null;
      }
      if (mutable != null) {
        ds3 nested = mutable.C(null, null);
        if (nested != null) {
          try {
            bs5 previous = nested.j();
            try {
              backStack.remove(backStack.e.size() - 1);
              backStack.k(screen);
            } finally {
              bs5.q(previous);
            }
          } catch (Throwable e) {
            try {
              throw e;
            } finally {
              nested.c();
            }
          }
          nested.w().i();
          nested.c();
          return;
        }
      }
      gs1.h("Cannot create a mutable snapshot of an read-only snapshot");
      return;
    }
    backStack.k(screen);
  }

  /**
   * Empty state built from the no_files.json animation, a title and a subtitle at 70% alpha.
   */
  public static final void ShowEmptyFileTransfers(co3 modifier, Composer composer, int changed) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-1580594097);
    int dirty = changed | (impl.changed(modifier) ? 4 : 2);
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 3) != 2)) {
      hg3 composition = xe4.L(new ig3("no_files.json"), impl, 6);
      gk3 boxPolicy = b30.c(ow0.k, false);
      int boxKey = impl.getCompoundKeyHash();
      CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
      co3 boxModifier = ge0.U(impl, modifier);
      sj0.c.getClass();
      // Each impl.i0 node is closed by one impl.endNode(). The two at the end close the column first
      // and then the box.
      impl.startReusableNode();
      boolean inserting = impl.getInserting();
      dz2 factory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        impl.createNode(factory);
      } else {
        impl.useNode();
      }
      si0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, boxPolicy);
      si0 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeUiHelpers.setComposerValue(impl, setLocalMap, boxLocals);
      Integer key = boxKey;
      si0 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
      ComposeUiHelpers.setComposerValue(impl, setCompositeKey, key);
      ComposeUiHelpers.registerEmptyObserver(impl);
      si0 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposeUiHelpers.setComposerValue(impl, setModifier, boxModifier);
      h00 centerHorizontally = ow0.t;
      zn3 base = zn3.b;
      co3 columnModifier = yb.I(base, 32.0F);
      eg0 columnPolicy = cg0.a(iq2.c, centerHorizontally, impl, 48);
      int columnKey = impl.getCompoundKeyHash();
      CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
      co3 columnMaterialized = ge0.U(impl, columnModifier);
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(factory);
      } else {
        impl.useNode();
      }
      ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, columnPolicy);
      ComposeUiHelpers.setComposerValue(impl, setLocalMap, columnLocals);
      wl0.s(columnKey, impl, setCompositeKey, impl);
      ComposeUiHelpers.setComposerValue(impl, setModifier, columnMaterialized);
      kf0.m((zf3) composition.getValue(), tp5.n(base, 160.0F), impl, 1572912);
      String title = wl0.i(base, 12.0F, impl, R.string.file_transfer_empty_title, impl);
      am1 typographyLocal = mr6.a;
      qi6 titleStyle = ((ir6) impl.consume(typographyLocal)).j;
      b52 titleWeight = b52.j;
      am1 colorLocal = sf0.a;
      ph6.b(title, null, ((qf0) impl.consume(colorLocal)).s, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl,
          196608, 0, 65498);
      String subtitle = wl0.i(base, 6.0F, impl, R.string.file_transfer_empty_subtitle, impl);
      qi6 subtitleStyle = ((ir6) impl.consume(typographyLocal)).l;
      ph6.b(subtitle, null, ef0.b(0.7F, ((qf0) impl.consume(colorLocal)).s), 0L, null, null, 0L, new pd6(3), 0L, 0, false, 0, 0,
          subtitleStyle, impl, 0, 0, 65018);
      impl.endNode();
      impl.endNode();
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new tu0(modifier, changed, (byte) 4));
    }
  }

  /**
   * Replays nodes into target, tracking the current point, the start of the current subpath and
   * the last control point. Relative nodes add their deltas to the current point, and absolute
   * nodes replace it.
   */
  public static final void drawPathNodes(List nodes, de target) {
    Path path = target.a;
    // The fill type is read before target.j() and given back through target.k, so the even-odd
    // setting is the same after that call.
    int evenOdd = path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
    target.j();
    target.k(evenOdd);
    tc4 previousNode;
    // previousNode starts as the first node, so a smooth curve at index 0 is tested against its
    // own flags.
    if (nodes.isEmpty()) {
      previousNode = bc4.c;
    } else {
      previousNode = (tc4) nodes.get(0);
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
      tc4 node = (tc4) nodes.get(index);
      if (node instanceof bc4) {
        path.close();
        // Closing returns the pen to the subpath start. The control point is reset there too, so a
        // following smooth curve does not mirror an old handle.
        ctrlX = segmentStartX;
        currentX = ctrlX;
        ctrlY = segmentStartY;
        currentY = ctrlY;
      } else if (node instanceof nc4) {
        nc4 moveTo = (nc4) node;
        float dx = moveTo.c;
        currentX += dx;
        float dy = moveTo.d;
        currentY += dy;
        path.rMoveTo(dx, dy);
        segmentStartX = currentX;
        segmentStartY = currentY;
      } else if (node instanceof fc4) {
        fc4 moveTo = (fc4) node;
        currentX = moveTo.c;
        currentY = moveTo.d;
        target.g(currentX, currentY);
        segmentStartY = currentY;
        segmentStartX = currentX;
      } else if (node instanceof mc4) {
        mc4 lineTo = (mc4) node;
        float dy = lineTo.d;
        float dx = lineTo.c;
        path.rLineTo(dx, dy);
        currentX += dx;
        currentY += dy;
      } else if (node instanceof ec4) {
        ec4 lineTo = (ec4) node;
        currentY = lineTo.d;
        currentX = lineTo.c;
        target.f(currentX, currentY);
      } else if (node instanceof lc4) {
        float dx = ((lc4) node).c;
        path.rLineTo(dx, 0.0F);
        currentX += dx;
      } else if (node instanceof dc4) {
        currentX = ((dc4) node).c;
        target.f(currentX, currentY);
      } else if (node instanceof rc4) {
        float dy = ((rc4) node).c;
        path.rLineTo(0.0F, dy);
        currentY += dy;
      } else if (node instanceof sc4) {
        currentY = ((sc4) node).c;
        target.f(currentX, currentY);
      } else if (node instanceof kc4) {
        kc4 cubic = (kc4) node;
        path.rCubicTo(cubic.c, cubic.d, cubic.e, cubic.f, cubic.g, cubic.h);
        // The second control point is stored in absolute terms so the next smooth curve can mirror
        // it.
        ctrlX = cubic.e + currentX;
        ctrlY = cubic.f + currentY;
        currentX += cubic.g;
        currentY += cubic.h;
      } else if (node instanceof cc4) {
        cc4 cubic = (cc4) node;
        target.d(cubic.c, cubic.d, cubic.e, cubic.f, cubic.g, cubic.h);
        ctrlX = cubic.e;
        ctrlY = cubic.f;
        currentX = cubic.g;
        currentY = cubic.h;
      } else if (node instanceof pc4) {
        float reflectY;
        float reflectX;
        // Mirrors the last control point through the current point only when the previous node has
        // flag a set; otherwise the first control point sits on the current point. With current
        // (10, 10) and control (8, 6), the relative offset is (2, 4).
        if (previousNode.a) {
          reflectY = currentY - ctrlY;
          reflectX = currentX - ctrlX;
        } else {
          reflectX = 0.0F;
          reflectY = 0.0F;
        }
        pc4 cubic = (pc4) node;
        path.rCubicTo(reflectX, reflectY, cubic.c, cubic.d, cubic.e, cubic.f);
        ctrlX = cubic.c + currentX;
        ctrlY = cubic.d + currentY;
        currentX += cubic.e;
        currentY += cubic.f;
      } else if (node instanceof hc4) {
        // currentX and currentY briefly hold the mirrored control point, 2 * current - control,
        // before the end point overwrites them. With current (10, 10) and control (8, 6), that
        // point is (12, 14).
        if (previousNode.a) {
          currentX = currentX * 2.0F - ctrlX;
          currentY = 2.0F * currentY - ctrlY;
        }
        hc4 cubic = (hc4) node;
        target.d(currentX, currentY, cubic.c, cubic.d, cubic.e, cubic.f);
        ctrlX = cubic.c;
        ctrlY = cubic.d;
        currentX = cubic.e;
        currentY = cubic.f;
      } else if (node instanceof oc4) {
        oc4 quad = (oc4) node;
        float dy2 = quad.f;
        float dx2 = quad.e;
        float dy1 = quad.d;
        float dx1 = quad.c;
        path.rQuadTo(dx1, dy1, dx2, dy2);
        ctrlX = dx1 + currentX;
        ctrlY = dy1 + currentY;
        currentX += dx2;
        currentY += dy2;
      } else if (node instanceof gc4) {
        gc4 quad = (gc4) node;
        currentY = quad.f;
        currentX = quad.e;
        ctrlY = quad.d;
        ctrlX = quad.c;
        path.quadTo(ctrlX, ctrlY, currentX, currentY);
      } else if (node instanceof qc4) {
        float reflectX;
        float reflectY;
        // Quadratic mirroring tests flag b, not flag a.
        if (previousNode.b) {
          reflectX = currentX - ctrlX;
          reflectY = currentY - ctrlY;
        } else {
          reflectX = 0.0F;
          reflectY = 0.0F;
        }
        qc4 quad = (qc4) node;
        float dy = quad.d;
        float dx = quad.c;
        path.rQuadTo(reflectX, reflectY, dx, dy);
        ctrlX = reflectX + currentX;
        ctrlY = reflectY + currentY;
        currentX += dx;
        currentY += dy;
      } else if (node instanceof ic4) {
        if (previousNode.b) {
          currentX = currentX * 2.0F - ctrlX;
          currentY = 2.0F * currentY - ctrlY;
        }
        ic4 quad = (ic4) node;
        float y = quad.d;
        float x = quad.c;
        path.quadTo(currentX, currentY, x, y);
        ctrlX = currentX;
        ctrlY = currentY;
        currentX = x;
        currentY = y;
      } else if (node instanceof jc4) {
        jc4 arc = (jc4) node;
        // The arc end point also becomes the control point, so any curve mirrored right after an
        // arc gets a zero offset.
        ctrlX = arc.h + currentX;
        ctrlY = arc.i + currentY;
        arcToPath(target, currentX, currentY, ctrlX, ctrlY, arc.c, arc.d, arc.e, arc.f, arc.g);
        currentX = ctrlX;
        currentY = ctrlY;
      } else {
        // An unknown node type stops drawing through gs1.e(), leaving in the path what was drawn
        // so far.
        if (!(node instanceof ac4)) {
          gs1.e();
          return;
        }
        ac4 arc = (ac4) node;
        ctrlY = arc.i;
        ctrlX = arc.h;
        arcToPath(target, currentX, currentY, ctrlX, ctrlY, arc.c, arc.d, arc.e, arc.f, arc.g);
        currentY = ctrlY;
        currentX = ctrlX;
      }
      index++;
      previousNode = node;
    }
  }

  /**
   * The third callback is both dh7.a's first argument and the content of the second ss block; the
   * second callback feeds the first ss block.
   */
  public static final void ShowContentPair(ArrayList visibleItems, Function0 onUndo, Function0 onAccept, Composer composer, int changed) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(1716062912);
    int dirty = changed | (impl.changed(visibleItems) ? 4 : 2) | (impl.changedInstance(onUndo) ? 32 : 16) | (impl.changedInstance(onAccept) ? 256 : 128);
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
      dh7.a(onAccept, io2.A(1321044744, new ss(onUndo, (byte) 5), impl), null, io2.A(1988426634, new ss(onAccept, (byte) 6), impl),
          null, iq2.t, io2.A(842015821, new ds1((byte) 18, visibleItems), impl), null, 0L, 0L, 0L, 0L, null, impl,
          dirty >> 6 & 0xe | 0x1b0c30, 0, 16276);
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ac1(visibleItems, onUndo, onAccept, changed, (byte) 13));
    }
  }

  /**
   * Returns exception unchanged when sys.user.<id>.ce_available reads "true" or when directory is
   * null. Otherwise it tries to create a probe file in directory, and wraps exception in jg1 only
   * if that creation throws IOException.
   */
  public static final Exception diagnoseFileNotFound(String directory, FileNotFoundException exception) {
    boolean storageAvailable = false;
    try {
      // android.os.SystemProperties is not in the public SDK, so it is reached through reflection.
      // Any failure is attached to exception as suppressed, and the probe below still runs.
      Method getProperty = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
      getProperty.getClass();
      int userId = 0;
      try {
        // Reads the user id from the parceled UserHandle
        Parcel parcel = Parcel.obtain();
        parcel.getClass();
        // The data position is reset to 0 so readInt returns the first value written. userId stays
        // 0 if this block fails.
        android.os.Process.myUserHandle().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        userId = parcel.readInt();
      } catch (Throwable ignored) {}
      // With "false" as the default, a missing property counts as unavailable.
      Object value = getProperty.invoke(null, "sys.user." + userId + ".ce_available", "false");
      value.getClass();
      storageAvailable = ((String) value).equals("true");
    } catch (Throwable error) {
      addSuppressed(exception, error);
    }
    if (storageAvailable || directory == null) {
      return exception;
    }
    File probe = new File(directory, "siblingTestFile.txt");
    // A probe left over from an earlier call is removed so createNewFile starts from a clean
    // state.
    if (probe.exists()) {
      probe.delete();
    }
    try {
      // createNewFile returning false does not count as a failure here; only an IOException does.
      probe.createNewFile();
    } catch (IOException createFailure) {
      return new jg1(exception);
    } finally {
      // This runs on every path, so the probe file does not stay behind.
      probe.delete();
    }
    return exception;
  }

  /**
   * Shows the accept and reject pair for transfers that are PENDING with direction RECEIVE.
   * LoadFileTransfers runs first, so its effect starts even when nothing is pending.
   */
  public static final void ShowPendingRequests(FileTransferViewModel viewModel, Composer composer, int changed) {
    viewModel.getClass();
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-333034968);
    int dirty = (impl.changedInstance(viewModel) ? 4 : 2) | changed;
    ScopeUpdateScope scope;
    fy1 restart;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 3) != 2)) {
      int viewModelDirty = dirty & 0xe;
      LoadFileTransfers(viewModel, impl, 8 | viewModelDirty);
      Iterable transfers = ((FileTransferState) qd4.p(viewModel.getState(), impl, 0).getValue()).transfers;
      ArrayList pending = new ArrayList<>();
      for (Object transfer : transfers) {
        TransferItem item = (TransferItem) transfer;
        if (item.status == TransferStatus.PENDING && item.direction == TransferDirection.RECEIVE) {
          pending.add(transfer);
        }
      }
      // With no pending transfers, the restart block is stored and the method returns without
      // drawing anything.
      if (pending.isEmpty()) {
        scope = impl.endRestartGroup();
        if (scope != null) {
          restart = new fy1(viewModel, changed, (byte) 1);
          scope.updateScope(restart);
          return;
        }
        return;
      }
      boolean acceptChanged = impl.changedInstance(pending) | (viewModelDirty == 4 || impl.changedInstance(viewModel));
      Object accept = impl.rememberedValue();
      ow0 empty = yj0.a;
      if (acceptChanged || accept == empty) {
        accept = new hy1(pending, viewModel, (byte) 0);
        impl.updateRememberedValue(accept);
      }
      Function0 onAccept = (Function0) accept;
      boolean pendingChanged = impl.changedInstance(pending);
      boolean rejectChanged = (viewModelDirty == 4 || impl.changedInstance(viewModel)) | pendingChanged;
      Object reject = impl.rememberedValue();
      if (rejectChanged || reject == empty) {
        reject = new hy1(pending, viewModel, (byte) 1);
        impl.updateRememberedValue(reject);
      }
      // onAccept is passed as the second argument and the reject block as the third.
      ShowContentPair(pending, onAccept, (Function0) reject, impl, 0);
    } else {
      impl.skipToGroupEnd();
    }
    scope = impl.endRestartGroup();
    if (scope == null) {
      return;
    }
    restart = new fy1(viewModel, changed, (byte) 2);
    scope.updateScope(restart);
  }

  /**
   * Starts the x effect keyed on viewModel. The block is rebuilt when either the context or
   * viewModel changes.
   */
  public static final void LoadFileTransfers(FileTransferViewModel viewModel, Composer composer, int changed) {
    viewModel.getClass();
    Composer impl = (Composer) composer;
    impl.startRestartGroup(108758257);
    int dirty = (impl.changedInstance(viewModel) ? 4 : 2) | changed;
    boolean viewModelChanged = true;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 3) != 2)) {
      Context context = (Context) impl.consume(zb.b);
      boolean ownerChanged = (dirty & 0xe) != 4 && !impl.changedInstance(viewModel) ? false : viewModelChanged;
      boolean keysChanged = impl.changedInstance(context) | ownerChanged;
      Object effect = impl.rememberedValue();
      if (keysChanged || effect == yj0.a) {
        effect = new x(viewModel, context, null, (byte) 16);
        impl.updateRememberedValue(effect);
      }
      wm1.d(impl, (f82) effect, viewModel);
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new fy1(viewModel, changed, (byte) 0));
    }
  }

  /**
   * Only a clickable card gets the click modifier. Other cards use the plain base, so onClick
   * never fires for them.
   */
  public static final void ShowTransferCard(TransferItem item, Function0 onCancel, Function0 onClick, Composer composer, int changed) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-530825702);
    int dirty = changed | (impl.changed(item) ? 4 : 2) | (impl.changedInstance(onCancel) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128);
    boolean clickable = true;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
      String localPath;
      // Only received files that completed and have a path can be opened
      if (item.status != TransferStatus.COMPLETED || item.direction != TransferDirection.RECEIVE
          || (localPath = item.localPath) == null || x56.D0(localPath)) {
        clickable = false;
      }
      co3 base = zn3.b;
      co3 cardModifier = tp5.e(base, 1.0F).d(clickable ? yb.q(base, false, null, null, onClick, 15) : base);
      Object semantics = impl.rememberedValue();
      if (semantics == yj0.a) {
        semantics = new ec1((byte) 22);
        impl.updateRememberedValue(semantics);
      }
      zv7.f(cd5.b(cardModifier, false, (Function1) semantics), ((dn5) impl.consume(en5.a)).e, dh7.l(((qf0) impl.consume(sf0.a)).G, impl),
          dh7.m(0.0F, 62), io2.A(1300383756, new j81((byte) 2, item, onCancel, clickable), impl), impl, 196608, 16);
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ac1(item, onCancel, onClick, changed, (byte) 14));
    }
  }

  /**
   * Resolves FileTransferViewModel from the current Koin scope and the nearest
   * ViewModelStoreOwner. Without an owner, gs1.h is called, nothing is composed and no restart
   * block is stored.
   */
  public static final void ShowFileTransferScreen(Function0 onBack, co3 modifier, Composer composer, int changed) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-2035548406);
    int dirty = changed | (impl.changedInstance(onBack) ? 4 : 2) | 0x30;
    co3 resolvedModifier;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x13) != 18)) {
      c07 owner = id3.a(impl);
      if (owner == null) {
        gs1.h("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return;
      }
      wr0 extras = CreationExtrasExtKt.defaultExtras(owner);
      Scope koinScope = KoinApplicationKt.currentKoinScope(impl, 0);
      BaseViewModel viewModel = (FileTransferViewModel) GetViewModelKt.resolveViewModel(su4.a(FileTransferViewModel.class),
          owner.getViewModelStore(), null, extras, null, koinScope, null);
      fw5 transferState = qd4.p(viewModel.getState(), impl, 0);
      Context context = (Context) impl.consume(zb.b);
      q4 pickContract = new q4((byte) 0);
      boolean viewModelChanged = impl.changedInstance(viewModel);
      Object pickCallback = impl.rememberedValue();
      ow0 empty = yj0.a;
      if (viewModelChanged || pickCallback == empty) {
        pickCallback = new pk0((byte) 18, viewModel);
        impl.updateRememberedValue(pickCallback);
      }
      sh3 launcher = jq2.k0(pickContract, (Function1) pickCallback, impl, 0);
      zn3 base = zn3.b;
      co3 columnModifier = iq2.J(tp5.c(tp5.e(base, 1.0F), 0.75F), iq2.t0);
      eg0 columnPolicy = cg0.a(iq2.c, ow0.s, impl, 0);
      int columnKey = impl.getCompoundKeyHash();
      CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
      co3 columnMaterialized = ge0.U(impl, columnModifier);
      sj0.c.getClass();
      impl.startReusableNode();
      boolean inserting = impl.getInserting();
      dz2 factory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        impl.createNode(factory);
      } else {
        impl.useNode();
      }
      si0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, columnPolicy);
      si0 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeUiHelpers.setComposerValue(impl, setLocalMap, columnLocals);
      Integer key = columnKey;
      si0 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
      ComposeUiHelpers.setComposerValue(impl, setCompositeKey, key);
      ComposeUiHelpers.registerEmptyObserver(impl);
      si0 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposeUiHelpers.setComposerValue(impl, setModifier, columnMaterialized);
      co3 headerModifier = yb.L(tp5.e(base, 1.0F), 24.0F, 20.0F, 16.0F, 16.0F);
      y25 headerPolicy = x25.a(iq2.f, ow0.q, impl, 54);
      int headerKey = impl.getCompoundKeyHash();
      CompositionLocalMap headerLocals = impl.getCurrentCompositionLocalMap();
      co3 headerMaterialized = ge0.U(impl, headerModifier);
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(factory);
      } else {
        impl.useNode();
      }
      ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, headerPolicy);
      ComposeUiHelpers.setComposerValue(impl, setLocalMap, headerLocals);
      wl0.s(headerKey, impl, setCompositeKey, impl);
      ComposeUiHelpers.setComposerValue(impl, setModifier, headerMaterialized);
      String title = StringResources_androidKt.stringResource(R.string.file_transfer_title, impl, 0);
      qi6 titleStyle = ((ir6) impl.consume(mr6.a)).g;
      b52 titleWeight = b52.j;
      am1 colorLocal = sf0.a;
      ph6.b(title, null, ((qf0) impl.consume(colorLocal)).o, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl,
          196608, 0, 65498);
      // Every impl.e0 group in this method must be closed by a matching impl.endReplaceGroup() on each
      // branch.
      impl.startReplaceGroup(-2043933127);
      co3 closeModifier = yb.q(yn4.r(kd0.r(tp5.n(base, 40.0F), p25.a), ((qf0) impl.consume(colorLocal)).G, ak3.t), false, null, null,
          onBack, 15);
      gk3 boxPolicy = b30.c(ow0.k, false);
      int boxKey = impl.getCompoundKeyHash();
      CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
      co3 boxMaterialized = ge0.U(impl, closeModifier);
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(factory);
      } else {
        impl.useNode();
      }
      ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, boxPolicy);
      ComposeUiHelpers.setComposerValue(impl, setLocalMap, boxLocals);
      wl0.s(boxKey, impl, setCompositeKey, impl);
      ComposeUiHelpers.setComposerValue(impl, setModifier, boxMaterialized);
      nk2 closeIcon = yd0.A();
      String closeLabel = StringResources_androidKt.stringResource(R.string.file_transfer_close, impl, 0);
      resolvedModifier = base;
      ej2.a(closeIcon, closeLabel, tp5.n(resolvedModifier, 24.0F), ((qf0) impl.consume(colorLocal)).s, impl, 384, 0);
      impl.endNode();
      impl.endReplaceGroup();
      impl.endNode();
      // The two branches use different e0 keys, so the empty view and the list keep separate
      // state.
      if (((FileTransferState) transferState.getValue()).transfers.isEmpty()) {
        impl.startReplaceGroup(1955665601);
        ShowEmptyFileTransfers(fg0.a(tp5.e(resolvedModifier, 1.0F)), impl, 0);
        impl.endReplaceGroup();
      } else {
        impl.startReplaceGroup(1955871162);
        co3 listModifier = fg0.a(yb.K(tp5.e(resolvedModifier, 1.0F), 16.0F, 0.0F, 2));
        fp spacing = new fp(10.0F, true, new gs1((byte) 12));
        boolean listChanged = impl.changed(transferState) | impl.changedInstance(viewModel);
        Object listContent = impl.rememberedValue();
        if (listChanged || listContent == empty) {
          listContent = new lw1(transferState, viewModel, (byte) 1);
          impl.updateRememberedValue(listContent);
        }
        kf0.h(listModifier, null, null, spacing, null, null, false, null, (Function1) listContent, impl, 24576, 494);
        impl.endReplaceGroup();
      }
      co3 buttonRowModifier = yb.J(tp5.e(resolvedModifier, 1.0F), 16.0F, 16.0F);
      y25 buttonRowPolicy = x25.a(new fp(12.0F, true, new gs1((byte) 12)), ow0.p, impl, 6);
      int buttonRowKey = impl.getCompoundKeyHash();
      CompositionLocalMap buttonRowLocals = impl.getCurrentCompositionLocalMap();
      co3 buttonRowMaterialized = ge0.U(impl, buttonRowModifier);
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(factory);
      } else {
        impl.useNode();
      }
      ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, buttonRowPolicy);
      ComposeUiHelpers.setComposerValue(impl, setLocalMap, buttonRowLocals);
      wl0.s(buttonRowKey, impl, setCompositeKey, impl);
      ComposeUiHelpers.setComposerValue(impl, setModifier, buttonRowMaterialized);
      boolean launcherChanged = impl.changedInstance(launcher);
      Object pick = impl.rememberedValue();
      if (launcherChanged || pick == empty) {
        pick = new ge((byte) 29, launcher);
        impl.updateRememberedValue(pick);
      }
      Function0 onPickFile = (Function0) pick;
      co3 weightedModifier = z25.a(resolvedModifier, 1.0F);
      am1 shapesLocal = en5.a;
      o25 buttonShape = ((dn5) impl.consume(shapesLocal)).d;
      f74 buttonDefaults = w40.a;
      dh7.d(onPickFile, weightedModifier, false, buttonShape, w40.a(((qf0) impl.consume(colorLocal)).a, 0L, 0L, 0L, impl, 14), null, null,
          null, iq2.p, impl, 805306368, 484);
      boolean secondChanged = impl.changedInstance(viewModel);
      Object secondAction = impl.rememberedValue();
      if (secondChanged || secondAction == empty) {
        secondAction = new gy1((byte) 0, viewModel);
        impl.updateRememberedValue(secondAction);
      }
      dh7.h((Function0) secondAction, z25.a(resolvedModifier, 1.0F), false, ((dn5) impl.consume(shapesLocal)).d, null, null, null, iq2.q, impl,
          805306368, 500);
      impl.endNode();
      impl.endNode();
    } else {
      impl.skipToGroupEnd();
      resolvedModifier = modifier;
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ya0(onBack, resolvedModifier, changed, (byte) 1));
    }
  }

  /**
   * Row for one device group. The bookmark action is drawn only when isDefault is set. The badge
   * also needs showDefault, which in addition selects the filled bookmark icon.
   */
  public static final void ShowDeviceGroupItem(String label, boolean isSelected, boolean showDefault, boolean isDefault, Function0 onClick,
      Function0 onSetDefault, Composer composer, int changed) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-260103450);
    int dirty = (impl.changed(label) ? 4 : 2) | changed | (impl.changed(isSelected) ? 32 : 16);
    // Bits already set in changed for this argument are kept as is; otherwise impl.g or impl.h
    // decides.
    if ((changed & 0x180) == 0) {
      dirty |= impl.changed(showDefault) ? 256 : 128;
    }
    int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (impl.changed(isDefault) ? 2048 : 1024) : dirty) | (impl.changedInstance(onClick) ? 16384 : 8192);
    if ((0x30000 & changed) == 0) {
      dirtyAll |= impl.changedInstance(onSetDefault) ? 131072 : 65536;
    }
    if (ComposeUiHelpers.shouldExecute(impl, dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
      AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(impl, 6);
      zn3 base = zn3.b;
      co3 background = yn4.r(kd0.r(tp5.e(base, 1.0F), p25.b(16.0F)),
          isSelected ? ef0.b(0.08F, colors.getPrimary_0d7_KjU()) : colors.getSurface_0d7_KjU(), ak3.t);
      co3 border;
      if (isSelected) {
        border = yb.i(base, 1.0F, colors.getPrimary_0d7_KjU(), p25.b(16.0F));
      } else {
        border = base;
      }
      co3 rowModifier = yb.J(yb.q(background.d(border), false, null, null, onClick, 15), 16.0F, 16.0F);
      i00 centerVertically = ow0.q;
      y25 rowPolicy = x25.a(iq2.a, centerVertically, impl, 48);
      int rowKey = impl.getCompoundKeyHash();
      CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
      co3 rowMaterialized = ge0.U(impl, rowModifier);
      sj0.c.getClass();
      impl.startReusableNode();
      boolean inserting = impl.getInserting();
      dz2 factory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        impl.createNode(factory);
      } else {
        impl.useNode();
      }
      si0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, rowPolicy);
      si0 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeUiHelpers.setComposerValue(impl, setLocalMap, rowLocals);
      Integer key = rowKey;
      si0 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
      ComposeUiHelpers.setComposerValue(impl, setCompositeKey, key);
      ComposeUiHelpers.registerEmptyObserver(impl);
      si0 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposeUiHelpers.setComposerValue(impl, setModifier, rowMaterialized);
      ej2.a(isSelected ? zg4.p() : qd4.w(), null, base,
          isSelected ? colors.getPrimary_0d7_KjU() : colors.getTextSecondary_0d7_KjU(), impl, 432, 0);
      gg4.g(impl, tp5.r(base, 8.0F));
      long fontSize = bf4.z(16);
      b52 fontWeight = isSelected ? b52.j : b52.i;
      long textColor = isSelected ? colors.getPrimary_0d7_KjU() : colors.getOnBackground_0d7_KjU();
      long letterSpacing = bf4.y(isSelected ? 0.15 : 0.5);
      ph6.d(label, new c43(1.0F, true), textColor, fontSize, fontWeight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, impl,
          dirtyAll & 0xe | 0x6000, 0, 261800);
      if (isDefault) {
        impl.startReplaceGroup(1123728630);
        y25 actionsPolicy = x25.a(new fp(8.0F, true, new gs1((byte) 12)), centerVertically, impl, 54);
        int actionsKey = impl.getCompoundKeyHash();
        CompositionLocalMap actionsLocals = impl.getCurrentCompositionLocalMap();
        co3 actionsMaterialized = ge0.U(impl, base);
        impl.startReusableNode();
        if (impl.getInserting()) {
          impl.createNode(factory);
        } else {
          impl.useNode();
        }
        ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, actionsPolicy);
        ComposeUiHelpers.setComposerValue(impl, setLocalMap, actionsLocals);
        wl0.s(actionsKey, impl, setCompositeKey, impl);
        ComposeUiHelpers.setComposerValue(impl, setModifier, actionsMaterialized);
        if (showDefault) {
          impl.startReplaceGroup(-73711591);
          j00 center = ow0.k;
          co3 badgeModifier = yb.K(yb.i(base, 1.0F, if0.c(4294945024L), p25.b(4.0F)), 8.0F, 0.0F, 2);
          gk3 badgePolicy = b30.c(center, false);
          int badgeKey = impl.getCompoundKeyHash();
          CompositionLocalMap badgeLocals = impl.getCurrentCompositionLocalMap();
          co3 badgeMaterialized = ge0.U(impl, badgeModifier);
          impl.startReusableNode();
          if (impl.getInserting()) {
            impl.createNode(factory);
          } else {
            impl.useNode();
          }
          ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, badgePolicy);
          ComposeUiHelpers.setComposerValue(impl, setLocalMap, badgeLocals);
          wl0.s(badgeKey, impl, setCompositeKey, impl);
          ComposeUiHelpers.setComposerValue(impl, setModifier, badgeMaterialized);
          String badgeLabel = StringResources_androidKt.stringResource(R.string.device_groups_default_badge, impl, 0);
          long badgeFontSize = bf4.z(12);
          ph6.d(badgeLabel, null, if0.c(4294945024L), badgeFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24960, 0,
              262122);
          impl.endNode();
          impl.endReplaceGroup();
        } else {
          impl.startReplaceGroup(-73170951);
          impl.endReplaceGroup();
        }
        z94 bookmark = se0.y(showDefault ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark_outline, 0, impl);
        String setDefaultLabel = StringResources_androidKt.stringResource(R.string.device_groups_set_default, impl, 0);
        long tint = ef0.i;
        ej2.b(bookmark, setDefaultLabel, yb.q(tp5.n(base, 24.0F), false, null, null, onSetDefault, 15), tint, impl, 3080, 0);
        impl.endNode();
        impl.endReplaceGroup();
      } else {
        impl.startReplaceGroup(1124970552);
        impl.endReplaceGroup();
      }
      impl.endNode();
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new j91(label, isSelected, showDefault, isDefault, onClick, onSetDefault, changed));
    }
  }

  /**
   * Row of shortcut keys for os. SHIFT is always listed; Mac gets COMMAND and OPTION, and other
   * systems get CONTROL and ALT. WINDOWS is added only for Windows and SUPER only for Linux,
   * followed by the navigation keys and twelve keys built from "F" and 1 to 12.
   */
  public static final void ShowKeyboardShortcuts(OperatingSystem os, Map keyStates, Function1 onKeyDown, Function1 onKeyPaste, Function1 onKeyUp,
      Composer composer, int changed) {
    bg2 rectangleShape = ak3.t;
    os.getClass();
    keyStates.getClass();
    onKeyDown.getClass();
    onKeyPaste.getClass();
    onKeyUp.getClass();
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-128680330);
    int dirty = changed | (impl.changed(os.ordinal()) ? 4 : 2) | (impl.changed(keyStates) ? 32 : 16) | (impl.changedInstance(onKeyDown) ? 256 : 128)
        | (impl.changedInstance(onKeyPaste) ? 2048 : 1024) | (impl.changedInstance(onKeyUp) ? 16384 : 8192);
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x2493) != 9362)) {
      qf0 colorScheme = (qf0) impl.consume(sf0.a);
      long accentColor = colorScheme.a;
      long keyTextColor = colorScheme.q;
      long barColor = colorScheme.p;
      long borderColor = colorScheme.B;
      if0.c(4280000075L);
      long lockedColor = if0.c(4294092301L);
      if0.c(4288323750L);
      if0.c(2566914048L);
      zn3 base = zn3.b;
      co3 rowModifier = yb.J(zw7.y(yn4.r(tp5.e(base, 1.0F), ef0.b(0.96F, barColor), rectangleShape), zw7.x(impl), false), 8.0F,
          8.0F);
      y25 rowPolicy = x25.a(new fp(6.0F, true, new gs1((byte) 12)), ow0.q, impl, 54);
      int rowKey = impl.getCompoundKeyHash();
      CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
      co3 rowMaterialized = ge0.U(impl, rowModifier);
      sj0.c.getClass();
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        impl.useNode();
      }
      ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
      ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
      Integer key = rowKey;
      ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), key);
      ComposeUiHelpers.registerEmptyObserver(impl);
      ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
      impl.startReplaceGroup(1220508099);
      int isMac = os == OperatingSystem.MAC ? 1 : 0;
      lb3 keys = xe0.x();
      keys.add(new ShortcutKey("SHIFT", true));
      keys.add(new ShortcutKey(isMac != 0 ? "COMMAND" : "CONTROL", true));
      keys.add(new ShortcutKey(isMac != 0 ? "OPTION" : "ALT", true));
      switch (os) {
        case WINDOWS:
          {
            keys.add(new ShortcutKey("WINDOWS", true));
            break;
          }
        case LINUX:
          {
            keys.add(new ShortcutKey("SUPER", true));
            break;
          }
        default:
          break;
      }
      keys.add(new ShortcutKey("TAB"));
      keys.add(new ShortcutKey("ESC"));
      keys.add(new ShortcutKey("HOME"));
      keys.add(new ShortcutKey("END"));
      keys.add(new ShortcutKey("LEFT"));
      keys.add(new ShortcutKey("RIGHT"));
      keys.add(new ShortcutKey("UP"));
      keys.add(new ShortcutKey("DOWN"));
      keys.add(new ShortcutKey("INSERT"));
      keys.add(new ShortcutKey("DELETE"));
      for (int functionIndex = 1; functionIndex < 13; functionIndex++) {
        keys.add(new ShortcutKey(ph4.m(functionIndex, "F")));
      }
      ListIterator iterator = xe0.u(keys).listIterator(0);
      while (true) {
        if2 keyIterator = (if2) iterator;
        if (!keyIterator.hasNext()) {
          break;
        }
        ShortcutKey shortcutKey = (ShortcutKey) keyIterator.next();
        // keyStates is looked up by label, so its keys must match the labels above. A missing
        // entry counts as UP.
        KeyState keyState = (KeyState) keyStates.get(shortcutKey.label);
        if (keyState == null) {
          keyState = KeyState.UP;
        }
        long keyBackground;
        // UP uses ef0.h, DOWN the locked colour at 18% alpha and LOCK the full locked colour. Any
        // other value stops through gs1.e().
        switch (keyState) {
          case UP:
            keyBackground = ef0.h;
            break;
          case DOWN:
            keyBackground = ef0.b(0.18F, lockedColor);
            break;
          case LOCK:
            keyBackground = lockedColor;
            break;
          default:
            gs1.e();
            return;
        }
        long textColor = keyState == KeyState.LOCK ? ef0.d : keyTextColor;
        String keyLabel = shortcutKey.label;
        long fontSize = bf4.z(13);
        b52 fontWeight = b52.j;
        co3 keyModifier = yb.i(yn4.r(kd0.r(tp5.f(base, 36.0F), p25.b(4.0F)), keyBackground, rectangleShape), 1.0F, borderColor,
            p25.b(4.0F));
        // Each handler is rebuilt when its own callback or the key changes.
        boolean pasteChanged = (dirty & 0x1c00) == 2048 | impl.changed(shortcutKey);
        Object paste = impl.rememberedValue();
        ow0 empty = yj0.a;
        if (pasteChanged || paste == empty) {
          paste = new o03(onKeyPaste, shortcutKey, (byte) 0);
          impl.updateRememberedValue(paste);
        }
        Function0 onPaste = (Function0) paste;
        boolean upChanged = (dirty & 0xe000) == 16384 | impl.changed(shortcutKey);
        Object up = impl.rememberedValue();
        if (upChanged || up == empty) {
          up = new o03(onKeyUp, shortcutKey, (byte) 1);
          impl.updateRememberedValue(up);
        }
        Function0 onUp = (Function0) up;
        boolean downChanged = (dirty & 0x380) == 256 | impl.changed(shortcutKey);
        Object down = impl.rememberedValue();
        if (downChanged || down == empty) {
          down = new o03(onKeyDown, shortcutKey, (byte) 2);
          impl.updateRememberedValue(down);
        }
        ph6.b(keyLabel, yb.J(yb.s(keyModifier, onPaste, onUp, (Function0) down, 207), 12.0F, 9.0F), textColor, fontSize, fontWeight, null,
            0L, new pd6(3), 0L, 0, false, 0, 0, null, impl, 199680, 0, 130512);
      }
      impl.endReplaceGroup();
      impl.endNode();
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new qq(os, keyStates, onKeyDown, onKeyPaste, onKeyUp, changed));
    }
  }

  /**
   * These arguments can take their defaults through the defaults mask: direction at 0x200,
   * thresholds at 0x400, velocity at 0x800 and background at 0x1000. A defaulted argument becomes
   * null unless the skip path is taken, and the restart block receives the resolved values.
   */
  public static final void ShowSwipeableContainer(co3 modifier, o73 drawerValue, d74 itemsConfig, boolean isRevealed,
      n02 revealedContent, boolean enableSwipe, yc swipeEdge, y8 swipeDirection, hp swipeThresholds, i00 swipeVelocityThreshold,
      ep backgroundContent, Function1 content, Composer composer, int changed, int changed1, int defaults) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(924924659);
    int dirty;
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
      dirty |= 0x2000000;
    }
    int directionDefault = defaults & 0x200;
    y8 direction;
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
    hp thresholds;
    i00 velocity;
    ep background;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
      impl.a0();
      fg4 noOverscroll = null;
      int resolvedDirty;
      // On the skip path, the values passed in are kept as they are.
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
      fs3 latestContent = SnapshotStateKt.rememberUpdatedState(content, impl, 0);
      // The item provider is rebuilt only when drawerValue changes.
      int providerChanged = (providerDirty & 0xe ^ 6) > 4 && impl.changed(drawerValue) || (providerDirty & 6) == 4 ? 1 : 0;
      Object provider = impl.rememberedValue();
      ow0 empty = yj0.a;
      if (providerChanged != 0 || provider == empty) {
        h53 intervals = new h53();
        intervals.a = new ua4(Integer.MAX_VALUE);
        intervals.b = new ua4(Integer.MAX_VALUE);
        pe0 policy = pe0.r;
        wf contentBlock = new wf(latestContent, (byte) 29);
        kw3 snapshotPolicy = ps5.a;
        a51 contentState = new a51(contentBlock, policy);
        fw providerBlock = new fw(contentState, drawerValue, intervals, (byte) 12);
        a51 providerState = new a51(providerBlock, policy);
        provider = new m43(providerState, fw5.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 2);
        impl.updateRememberedValue(provider);
      }
      ex2 itemProvider = (ex2) provider;
      int shifted9 = resolvedDirty >> 9;
      int semanticsDirty = stateDirty | shifted9 & 0x70;
      int stateChanged = (semanticsDirty & 0xe ^ 6) > 4 && impl.changed(drawerValue) || (semanticsDirty & 6) == 4 ? 1 : 0;
      int semanticsChanged = ((semanticsDirty & 0x70 ^ 0x30) > 32 && impl.changed(isRevealed) || (semanticsDirty & 0x30) == 32 ? 1 : 0)
          | stateChanged;
      Object semantics = impl.rememberedValue();
      if (semanticsChanged != 0 || semantics == empty) {
        semantics = new v63(drawerValue, isRevealed);
        impl.updateRememberedValue(semantics);
      }
      t63 semanticState = (t63) semantics;
      Object scopeHolder = impl.rememberedValue();
      if (scopeHolder == empty) {
        scopeHolder = wm1.i(impl);
        impl.updateRememberedValue(scopeHolder);
      }
      CoroutineScope coroutineScope = (CoroutineScope) scopeHolder;
      ic2 graphicsContext = (ic2) impl.consume(uk0.g);
      // The overscroll effect is null while uk0.x holds true.
      fg4 overscrollEffect = !((Boolean) impl.consume(uk0.x)).booleanValue() ? yw5.a : noOverscroll;
      int stateBits = resolvedDirty & 0x70;
      int shifted18 = dirty1 << 18;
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
      d63 measurePolicy = (d63) measure;
      z34 orientation;
      // A revealed container is laid out vertically, otherwise horizontally.
      if (isRevealed) {
        orientation = z34.Vertical;
      } else {
        orientation = z34.Horizontal;
      }
      co3 beyondBounds;
      // Only a swipeable container gets the a73 modifier; otherwise the plain base is used.
      if (enableSwipe) {
        impl.startReplaceGroup(-2077147368);
        boolean layoutChanged = ((shifted3 & 0xe ^ 6) > 4 && impl.changed(drawerValue) || (shifted3 & 6) == 4) | impl.changed(0);
        Object layoutState = impl.rememberedValue();
        if (layoutChanged || layoutState == empty) {
          layoutState = new a73(drawerValue);
          impl.updateRememberedValue(layoutState);
        }
        beyondBounds = io2.w((a73) layoutState, drawerValue.p, orientation);
        impl.endReplaceGroup();
      } else {
        impl.startReplaceGroup(-2076718545);
        impl.endReplaceGroup();
        beyondBounds = zn3.b;
      }
      int scrollChanged = stateBits == 32 ? 1 : 0;
      Object scrollable = impl.rememberedValue();
      if (scrollChanged != 0 || scrollable == empty) {
        scrollable = new nx0(drawerValue, (byte) 2);
        impl.updateRememberedValue(scrollable);
      }
      xw5 scrollIndicator = xd0.I(isRevealed, (Function0) scrollable, impl, shifted9 & 0x7e);
      se0.f(itemProvider,
          yb.Y(jq2.c0(yn4.B(modifier.d(drawerValue.m).d(drawerValue.n), itemProvider, semanticState, orientation, enableSwipe)
              .d(beyondBounds), drawerValue.o), drawerValue, orientation, swipeEdge, enableSwipe, revealedContent, drawerValue.g,
              scrollIndicator),
          drawerValue.q, measurePolicy, impl, 0);
    } else {
      impl.skipToGroupEnd();
      thresholds = swipeThresholds;
      velocity = swipeVelocityThreshold;
      background = backgroundContent;
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new e73(modifier, drawerValue, itemsConfig, isRevealed, revealedContent, enableSwipe, swipeEdge, direction,
          thresholds, velocity, background, content, changed, changed1, defaults));
    }
  }

  /**
   * When defaults apply, padding is zero on every side, direction is a g01 built on cv5.a, edge
   * comes from i54.b and enableSwipe is set to true, overriding the value passed in.
   */
  public static final void ShowScrollableAnchor(vc2 anchorState, co3 modifier, c53 layout, d74 contentPadding, hp swipeThresholds,
      ep swipeVelocityThreshold, n02 swipeDirection, boolean enableSwipe, yc swipeEdge, Function1 content, Composer composer, int changed) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-2072102870);
    int dirty = changed | (impl.changed(anchorState) ? 4 : 2) | (impl.changed(modifier) ? 32 : 16) | (impl.changed(layout) ? 256 : 128) | 0x16406c00;
    int dirty1;
    if (impl.changedInstance(content)) {
      dirty1 = 4;
    } else {
      dirty1 = 2;
    }
    d74 padding;
    yc edge;
    n02 direction;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2)) {
      impl.a0();
      ow0 empty = yj0.a;
      int resolvedDirty;
      if ((changed & 1) != 0 && !impl.C()) {
        impl.skipToGroupEnd();
        padding = contentPadding;
        edge = swipeEdge;
        resolvedDirty = dirty & 0x8e3fffff;
        direction = swipeDirection;
      } else {
        padding = new f74(0.0F, 0.0F, 0.0F, 0.0F);
        uy0 decaySpec = cv5.a(impl);
        boolean decayChanged = impl.changed(decaySpec);
        Object fling = impl.rememberedValue();
        if (decayChanged || fling == empty) {
          fling = new g01(decaySpec);
          impl.updateRememberedValue(fling);
        }
        g01 flingBehavior = (g01) fling;
        edge = i54.b(impl);
        direction = flingBehavior;
        resolvedDirty = dirty & 0x8e3fffff;
        enableSwipe = true;
      }
      impl.r();
      int stateDirty = resolvedDirty & 0xe | 0x30;
      int stateChanged = (stateDirty & 0xe ^ 6) > 4 && impl.changed(anchorState) || (stateDirty & 6) == 4 ? 1 : 0;
      Object provider = impl.rememberedValue();
      if (stateChanged != 0 || provider == empty) {
        // The provider is rebuilt only when anchorState changes. A new swipeVelocityThreshold on
        // its own keeps the old provider.
        provider = new yc2(new ds1(anchorState, swipeVelocityThreshold, (byte) 27));
        impl.updateRememberedValue(provider);
      }
      yc2 itemProvider = (yc2) provider;
      int shifted = resolvedDirty >> 3;
      uf0.i(modifier, layout, itemProvider, padding, direction, enableSwipe, edge, swipeThresholds, swipeVelocityThreshold, content,
          impl, shifted & 0x70 | (shifted & 0xe | 0x30000) | 0x30c06c00, 6 | dirty1 << 3 & 0x70);
    } else {
      impl.skipToGroupEnd();
      padding = contentPadding;
      direction = swipeDirection;
      edge = swipeEdge;
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new i43(anchorState, modifier, layout, padding, swipeThresholds, swipeVelocityThreshold, direction, enableSwipe, edge,
          content, changed));
    }
  }

  public static final void ShowTooltipBox(Function0 tooltip, Function0 delayProvider, fi0 content, Composer composer, int changed) {
    tooltip.getClass();
    delayProvider.getClass();
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-1383877013);
    int dirty = (impl.changedInstance(delayProvider) ? 32 : 16) | changed;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
      yn4.c(tooltip, new yf1(3), io2.A(-1369773374, new ch3(content, tooltip, delayProvider, (byte) 0), impl), impl, 438);
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ch3(tooltip, delayProvider, content, changed));
    }
  }

  /**
   * Picks the view by TransferStatus ordinal, so reordering that enum changes what is shown.
   * Ordinals 2 to 5 show completed, failed, canceled and rejected. Ordinal 1 always shows a button
   * wired to onCancel, and ordinal 0 shows one only for direction SEND.
   */
  public static final void ShowTransferStatusIcon(TransferItem item, Function0 onCancel, Composer composer, int changed) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(1264395842);
    int dirty = (impl.changed(item) ? 4 : 2) | changed | (impl.changedInstance(onCancel) ? 32 : 16);
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x13) != 18)) {
      TransferStatus status = item.status;
      int ordinal = status.ordinal();
      zn3 base = zn3.b;
      switch (ordinal) {
        case 2:
          {
            impl.startReplaceGroup(753512364);
            nk2 icon = jq2.V();
            String description = StringResources_androidKt.stringResource(R.string.file_transfer_status_completed, impl, 0);
            long tint = ((qf0) impl.consume(sf0.a)).a;
            ej2.a(icon, description, tp5.n(base, 24.0F), tint, impl, 384, 0);
            impl.endReplaceGroup();
            break;
          }
        case 3:
          {
            impl.startReplaceGroup(753843413);
            nk2 icon = gg4.r();
            String description = StringResources_androidKt.stringResource(R.string.file_transfer_status_failed, impl, 0);
            long tint = ((qf0) impl.consume(sf0.a)).w;
            ej2.a(icon, description, tp5.n(base, 24.0F), tint, impl, 384, 0);
            impl.endReplaceGroup();
            break;
          }
        case 4:
          {
            impl.startReplaceGroup(754168138);
            nk2 icon = yd0.A();
            String description = StringResources_androidKt.stringResource(R.string.file_transfer_status_canceled, impl, 0);
            long tint = ((qf0) impl.consume(sf0.a)).s;
            ej2.a(icon, description, tp5.n(base, 24.0F), tint, impl, 384, 0);
            impl.endReplaceGroup();
            break;
          }
        case 5:
          {
            impl.startReplaceGroup(754592807);
            String rejectedLabel = StringResources_androidKt.stringResource(R.string.file_transfer_status_rejected, impl, 0);
            qi6 labelStyle = ((ir6) impl.consume(mr6.a)).n;
            ph6.b(rejectedLabel, null, ((qf0) impl.consume(sf0.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, impl, 0, 0,
                65530);
            impl.endReplaceGroup();
            break;
          }
        case 1:
          impl.startReplaceGroup(754859841);
          zw7.h(onCancel, null, false, null, null, iq2.u, impl, dirty >> 3 & 0xe | 0x180000, 62);
          impl.endReplaceGroup();
          break;
        case 0:
          impl.startReplaceGroup(755221332);
          if (item.direction == TransferDirection.SEND) {
            impl.startReplaceGroup(755500673);
            zw7.h(onCancel, null, false, null, null, iq2.v, impl, dirty >> 3 & 0xe | 0x180000, 62);
            impl.endReplaceGroup();
          } else {
            impl.startReplaceGroup(755837984);
            impl.endReplaceGroup();
          }
          impl.endReplaceGroup();
          break;
        // Any other ordinal closes its group and stops through gs1.e().
        default:
          impl.startReplaceGroup(-391335254);
          impl.endReplaceGroup();
          gs1.e();
          return;
      }
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new xa0((byte) 17, changed, item, onCancel));
    }
  }

  /**
   * Attaches suppressed to exception, skipping the case where both are the same object, which
   * Throwable.addSuppressed rejects with IllegalArgumentException. Failures, including null
   * arguments, are rethrown unchecked.
   */
  public static void addSuppressed(Throwable exception, Throwable suppressed) {
    try {
      exception.getClass();
      suppressed.getClass();
      if (exception != suppressed) {
        Integer apiVersion = ot2.a;
        // A null ot2.a counts as new enough for the direct call.
        if ((apiVersion != null && apiVersion.intValue() < 19 ? 0 : 1) != 0) {
          exception.addSuppressed(suppressed);
          return;
        }
        // Older platforms go through the reflectively looked up method
        Method addSuppressedMethod = af4.a;
        // If the reflected method is null, nothing is attached.
        if (addSuppressedMethod != null) {
          addSuppressedMethod.invoke(exception, suppressed);
        }
      }
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  /**
   * The label is "FloatAnimation" when bit 8 of defaults is set, and "shimmer_translate"
   * otherwise.
   */
  public static final nm2 animateFloat(pm2 transition, float initialValue, float targetValue, mm2 animationSpec, Composer composer,
      int changed, int defaults) {
    String label = (defaults & 8) != 0 ? "FloatAnimation" : "shimmer_translate";
    return animateValue(transition, initialValue, targetValue, yf7.y, animationSpec, label, composer,
        changed & 0x3fe | 0x8000 | changed << 3 & 0x70000, 0);
  }

  /**
   * The nm2 is built only once. Later changes to the target or spec go through the oc block, and a
   * change of transition re-registers the lw1 block.
   */
  public static final nm2 animateValue(pm2 transition, Number initialValue, Number targetValue, ip6 converter, mm2 animationSpec,
      String label, Composer composer, int changed, int defaults) {
    Composer impl = (Composer) composer;
    Object remembered = impl.rememberedValue();
    ow0 empty = yj0.a;
    if (remembered == empty) {
      nm2 created = new nm2(transition, initialValue, targetValue, converter, animationSpec);
      impl.updateRememberedValue(created);
      remembered = created;
    }
    nm2 state = (nm2) remembered;
    int updateChanged = ((changed & 0x380 ^ 0x180) > 256 && impl.changedInstance(targetValue) || (changed & 0x180) == 256 ? 1 : 0)
        | (((0xe000 & changed ^ 0x6000) <= 16384 || !impl.changedInstance(animationSpec)) && (changed & 0x6000) != 16384 ? 0 : 1);
    Object update = impl.rememberedValue();
    if (updateChanged != 0 || update == empty) {
      oc updateBlock = new oc(initialValue, state, targetValue, animationSpec, (byte) 3);
      impl.updateRememberedValue(updateBlock);
      update = updateBlock;
    }
    wm1.h((Function0) update, impl);
    boolean transitionChanged = impl.changedInstance(transition);
    Object dispose = impl.rememberedValue();
    if (transitionChanged || dispose == empty) {
      dispose = new lw1(transition, state, (byte) 10);
      impl.updateRememberedValue(dispose);
    }
    wm1.a(state, (Function1) dispose, impl);
    return state;
  }

  /**
   * Builds a wss URL from serverUrl and socketPath; the scheme is always wss, whatever serverUrl
   * carries. A port is added only when the URI has one above 0, since getPort gives -1 when none
   * is given.
   */
  public static String buildWebSocketUrl(String serverUrl, String socketPath) {
    String trimmedServer = x56.i1(serverUrl).toString();
    Object parsed;
    try {
      if (x56.s0(trimmedServer, "://", false)) {
        parsed = new URI(trimmedServer);
      } else {
        parsed = new URI("wss://".concat(trimmedServer));
      }
    } catch (Throwable e) {
      parsed = new c05(e);
    }
    boolean failed = parsed instanceof c05;
    String rawQuery = null;
    URI uri = (URI) (failed ? null : parsed);
    String host;
    if (uri == null || (host = uri.getHost()) == null) {
      // Used when parsing fails or the host is null: takes the text after "://", cut at the first
      // '/' and then at the first '?'.
      host = x56.c1(x56.c1(x56.Z0(trimmedServer, "://", trimmedServer), '/'), '?');
    }
    String portSuffix;
    if (uri != null) {
      int port = uri.getPort();
      Number portNumber = port;
      if (port <= 0) {
        portNumber = null;
      }
      if (portNumber != null) {
        portSuffix = ph4.m(portNumber.intValue(), ":");
      } else {
        portSuffix = null;
      }
    } else {
      portSuffix = null;
    }
    String serverQuery = "";
    if (portSuffix == null) {
      portSuffix = "";
    }
    String trimmedPath = x56.n1(x56.i1(socketPath).toString(), '/');
    String path = x56.j1(x56.c1(trimmedPath, '?'), '/');
    // An empty socket path falls back to w_socket.
    if (path.length() == 0) {
      path = "w_socket";
    }
    // A query in socketPath wins; the server's query is used only when socketPath has none.
    String pathQuery = x56.Y0('?', trimmedPath, "");
    String rawPath;
    String trimmedRawPath;
    String basePath;
    if (uri != null && (rawPath = uri.getRawPath()) != null && (trimmedRawPath = x56.i1(rawPath).toString()) != null) {
      basePath = x56.j1(trimmedRawPath, '/');
    } else {
      basePath = null;
    }
    if (basePath == null) {
      basePath = "";
    }
    if (uri != null) {
      rawQuery = uri.getRawQuery();
    }
    if (rawQuery != null) {
      serverQuery = rawQuery;
    }
    // Prefixes the socket path with the server's path unless that path already ends with it
    if (basePath.length() != 0) {
      // For example, base path "api" with path "ws" gives "api/ws", while base path "api/ws" stays
      // as it is.
      if (!basePath.equals(path) && !e66.g0(basePath, "/".concat(path), false)) {
        path = wl0.l(basePath, "/", path);
      } else {
        path = basePath;
      }
    }
    if (pathQuery.length() == 0) {
      pathQuery = serverQuery;
    }
    String url = ph4.p("wss://", x56.l1(host.concat(portSuffix), '/'), "/", path);
    return pathQuery.length() != 0 ? wl0.l(url, "?", pathQuery) : url;
  }

  /**
   * minimum is not checked against maximum. With the range reversed, values below minimum get
   * minimum and other values above maximum get maximum. A NaN value fails both comparisons and is
   * returned as NaN.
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
   * When minimum exceeds maximum, this follows the same order of checks as the float version.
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
   * Clears the stack and pushes screen in one nested snapshot, so the stack is never seen empty.
   * If the current snapshot cannot be nested, the method ends at gs1.h and leaves the stack as it
   * is.
   */
  public static final void resetTo(bt3 backStack, u97 screen) {
    backStack.getClass();
    screen.getClass();
    bs5 current = hs5.h();
    ds3 mutable;
    if (current instanceof ds3) {
      mutable = (ds3) current;
    } else {
      mutable = null;
    }
    if (mutable != null) {
      ds3 nested = mutable.C(null, null);
      if (nested != null) {
        try {
          bs5 previous = nested.j();
          try {
            backStack.clear();
            backStack.k(screen);
          } finally {
            bs5.q(previous);
          }
        } catch (Throwable e) {
          try {
            throw e;
          } finally {
            nested.c();
          }
        }
        nested.w().i();
        nested.c();
        return;
      }
    }
    gs1.h("Cannot create a mutable snapshot of an read-only snapshot");
  }

  /**
   * Returns the drawable's own bitmap when its config already matches and either allowInexactSize
   * is set or the nd0.s multiplier is exactly 1.0. Otherwise the drawable is drawn into a new
   * bitmap.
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
        if (nd0.s(width, height, jq2.u(size, original) ? bitmap.getWidth() : l.e(size.a, scale),
            jq2.u(size, original) ? bitmap.getHeight() : l.e(size.b, scale), scale) == 1.0) {
          return bitmap;
        }
      }
    }
    // mutate() keeps changes to this drawable's state from reaching other drawables that share it.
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
    // Sizes of 0 or below, such as the -1 reported by a drawable without an intrinsic size, fall
    // back to 512.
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
    double multiplier = nd0.s(sourceWidth, sourceHeight, jq2.u(size, original) ? sourceWidth : l.e(size.a, scale),
        jq2.u(size, original) ? sourceHeight : l.e(size.b, scale), scale);
    // One multiplier scales both sides, so the aspect ratio is kept; a 100 by 50 source with
    // multiplier 2.0 gives a 200 by 100 bitmap.
    int targetWidth = ak3.u(sourceWidth * multiplier);
    int targetHeight = ak3.u(multiplier * sourceHeight);
    Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight,
        config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
    result.getClass();
    // The old bounds are saved here and restored after drawing, so callers see the drawable with
    // its original bounds.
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
   * Adds an elliptical arc from (x0, y0) to (x1, y1) as a series of cubic curves. theta is the
   * ellipse rotation in degrees. Equal end points add nothing.
   */
  public static final void arcToPath(de target, double x0, double y0, double x1, double y1, double radiusX, double radiusY,
      double theta, boolean largeArcFlag, boolean sweepFlag) {
    double thetaRadians = theta / 180.0 * 3.141592653589793;
    double cosTheta = Math.cos(thetaRadians);
    double sinTheta = Math.sin(thetaRadians);
    // Rotates both end points by -theta and divides by the radii, which maps the ellipse onto a
    // unit circle.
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
      // root times the chord (dx, dy) gives the centre's offset from the chord midpoint, with
      // length sqrt(1 - dsq / 4). A negative disc means the chord is longer than the unit circle's
      // diameter of 2.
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
      // Of the two possible centres, the choice depends on whether largeArcFlag and sweepFlag
      // agree.
      if (largeArcFlag == sweepFlag) {
        cx = xm - scaledDy;
        cy = ym + scaledDx;
      } else {
        cx = xm + scaledDy;
        cy = ym - scaledDx;
      }
      double eta1 = Math.atan2(y0p - cy, x0p - cx);
      double sweep = Math.atan2(y1p - cy, x1p - cx) - eta1;
      // The sweep is shifted by a full turn when its sign disagrees with sweepFlag; a true
      // sweepFlag means a positive sweep.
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
      // Each segment spans at most a quarter of pi, an eighth of a turn; a full circle gives 8
      // segments and a half turn 4.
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
        // alpha sets how far each control point sits along the tangent so the cubic follows the
        // arc. For a 45 degree segment it is about 0.265.
        double alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0;
        target.d((float) (derivativeX * alpha + x0), (float) (derivativeY * alpha + y0), (float) (endX - alpha * nextDerivativeX),
            (float) (endY - alpha * nextDerivativeY), (float) endX, (float) endY);
        // The segment end and its tangent become the start point and start tangent of the next
        // segment.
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
   * Non-positive values, and text with any non-digit character including a sign, are returned
   * unchanged. An all-digit "1234567890" becomes 1234567890000, while values of 11 or more digits
   * are taken as milliseconds already.
   */
  public static final long normalizeEpochMillis(long rawValue, String timestampRaw) {
    // All-digit values of up to 10 digits are taken as seconds
    if (rawValue > 0L) {
      // timestampRaw must be non-null whenever rawValue is above zero.
      for (int index = 0; index < timestampRaw.length(); index++) {
        if (!Character.isDigit(timestampRaw.charAt(index))) {
          return rawValue;
        }
      }
      if (timestampRaw.length() <= 10) {
        rawValue *= 1000L;
      }
    }
    return rawValue;
  }

  /**
   * Throws thrown without wrapping it. The unchecked cast to T lets a checked exception pass
   * without a throws clause. The RuntimeException return type only lets callers write throw
   * sneakyThrow(e); no value is ever returned.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
