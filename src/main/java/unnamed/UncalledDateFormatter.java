package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.text.Regex;
import androidx.compose.runtime.State;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.collections.CollectionsKt;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DashboardScreen;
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

import kotlin.text.StringsKt;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Static helpers used across screens: date and size formatting, host and URL parsing, back stack
 * edits, vector icons and path drawing. Each icon getter caches what it builds in one of the
 * fields below.
 */
// Members of DateFormatter that nothing in the tree calls, moved here unchanged; kept out of the build.
public abstract class UncalledDateFormatter {


  /**
   * A timestampRaw that passes the checks always wins over epochMillis. epochMillis is used only
   * when the text is null or fails StringsKt.isBlank, and only when it is above zero; otherwise the result is
   * "".
   */
  public static final String formatTimestamp(Long epochMillis, String timestampRaw) {
    // Whitespace-only text counts as absent. Any text with a non-space character is used even if
    // it later fails to parse and is echoed back as given.
    if (timestampRaw == null || StringsKt.isBlank(timestampRaw)) {
      if (epochMillis != null && epochMillis > 0L) {
        // Converting the number to decimal text sends it through formatDateTime's plain-number
        // branch, where normalizeEpochMillis counts digits. 1700000000 has 10 digits and is read
        // as seconds, while 1700000000000 has 13 and stays milliseconds.
        timestampRaw = String.valueOf(epochMillis.longValue());
      } else {
        // Null here, from a null, zero or negative epochMillis, makes formatDateTime return "".
        timestampRaw = null;
      }
    }
    return formatDateTime(timestampRaw);
  }

  /**
   * Tries, in order: a plain number, then OffsetDateTime, ZonedDateTime and LocalDateTime in ISO
   * form. The first that parses is shown in the system zone with the pattern below. Text that
   * matches none is returned through normalizeAmPm, and null or StringsKt.isBlank input gives "".
   */
  public static final String formatDateTime(String rawTimestamp) {
    if (rawTimestamp != null && !StringsKt.isBlank(rawTimestamp)) {
      // Zone and locale are read on every call, so a change of system default applies from the
      // next call. Month abbreviations and the am/pm marker come from the default locale before
      // normalizeAmPm sees the text.
      ZoneId zone = ZoneId.systemDefault();
      Locale locale = Locale.getDefault();
      // These getClass calls, here and below, only dereference the value and throw
      // NullPointerException when it is null.
      locale.getClass();
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", locale);
      formatter.getClass();
      // Numbers are tried first, so digit-only text never reaches the ISO parsers. A negative
      // number such as -5 parses and passes through normalizeEpochMillis unchanged.
      Number number = StringsKt.toLongOrNull(rawTimestamp);
      if (number != null) {
        long millis = normalizeEpochMillis(number.longValue(), rawTimestamp);
        Object result;
        // Any Throwable from the instant conversion or the formatting is caught and wrapped in
        // Result.Failure. A bad numeric value then yields the raw text instead of an exception.
        try {
          ZonedDateTime dateTime = Instant.ofEpochMilli(millis).atZone(zone);
          dateTime.getClass();
          String formatted = formatter.format(dateTime);
          formatted.getClass();
          result = normalizeAmPm(formatted);
        } catch (Throwable e) {
          result = new Result.Failure(e);
        }
        String fallback = normalizeAmPm(rawTimestamp);
        // The cast picks the formatted string on success; on failure it returns the raw text after
        // normalizeAmPm.
        return (String) (result instanceof Result.Failure ? fallback : result);
      }
      // Every parse attempt below uses the same pattern. A thrown exception becomes a
      // Result.Failure, the instanceof check turns that into null, and the next format is tried.
      Object offsetResult;
      try {
        // OffsetDateTime.parse needs an explicit offset, such as a trailing Z or +05:30. It
        // rejects text that also carries a bracketed zone id, which is left to the zoned attempt.
        offsetResult = OffsetDateTime.parse(rawTimestamp);
      } catch (Throwable e) {
        offsetResult = new Result.Failure(e);
      }
      boolean offsetFailed = offsetResult instanceof Result.Failure;
      Object none = null;
      OffsetDateTime offsetDateTime = (OffsetDateTime) (offsetFailed ? null : offsetResult);
      if (offsetDateTime != null) {
        // atZoneSameInstant keeps the instant and moves the wall clock, so a value written with
        // +00:00 is shown in the device's local time, not as written.
        ZonedDateTime local = offsetDateTime.atZoneSameInstant(zone);
        local.getClass();
        String formatted = formatter.format(local);
        formatted.getClass();
        return normalizeAmPm(formatted);
      }
      Object zonedResult;
      try {
        // Reached only after the offset parse failed. ZonedDateTime.parse also accepts an offset
        // followed by a bracketed region id, as in text ending +01:00[Europe/Paris].
        zonedResult = ZonedDateTime.parse(rawTimestamp);
      } catch (Throwable e) {
        zonedResult = new Result.Failure(e);
      }
      ZonedDateTime zonedDateTime = (ZonedDateTime) (zonedResult instanceof Result.Failure ? null : zonedResult);
      if (zonedDateTime != null) {
        ZonedDateTime local = zonedDateTime.withZoneSameInstant(zone);
        local.getClass();
        String formatted = formatter.format(local);
        formatted.getClass();
        return normalizeAmPm(formatted);
      }
      Object localResult;
      try {
        // Text without any offset, such as a date and time joined by T, is read as a wall-clock
        // time in the system zone. Date-only text fails all three parsers.
        localResult = LocalDateTime.parse(rawTimestamp);
      } catch (Throwable e) {
        localResult = new Result.Failure(e);
      }
      LocalDateTime localDateTime = (LocalDateTime) (!(localResult instanceof Result.Failure) ? localResult : none);
      if (localDateTime != null) {
        ZonedDateTime local = localDateTime.atZone(zone);
        local.getClass();
        String formatted = formatter.format(local);
        formatted.getClass();
        return normalizeAmPm(formatted);
      }
      // Text that no parser accepts is still shown rather than replaced by an empty string.
      return normalizeAmPm(rawTimestamp);
    }
    return "";
  }

  public static String normalizeHost(String input) {
    // Null input throws here. After this point URI syntax errors are caught, so odd text ends in
    // the fallback branch instead.
    input.getClass();
    Object host;
    try {
      String trimmed = StringsKt.trim(input).toString();
      host = (StringsKt.contains(trimmed, "://", false) ? new URI(trimmed) : new URI("wss://".concat(trimmed))).getHost();
    } catch (Throwable e) {
      // A URISyntaxException, for instance from a space inside the text, lands here. A parse that
      // succeeds but has no host gives null directly, and both cases use the fallback.
      host = new Result.Failure(e);
    }
    String parsedHost = (String) (host instanceof Result.Failure ? null : host);
    String result;
    if (parsedHost != null) {
      // Locale.ROOT keeps lowercasing independent of the device locale; under a Turkish default,
      // "I" would otherwise become a dotless i.
      result = parsedHost.toLowerCase(Locale.ROOT);
      result.getClass();
    } else {
      // Falls back to the text between the scheme and the first slash
      String trimmed = StringsKt.trim(input).toString();
      // Unlike the URI branch, this text is cut only at the scheme and the first slash, so any
      // port or user info stays in the result.
      result = StringUtils.substringBefore(StringsKt.substringAfter(trimmed, "://", trimmed), '/').toLowerCase(Locale.ROOT);
      result.getClass();
    }
    return result;
  }

  /**
   * Pops back to the last occurrence of removeToScreen, keeping it, then pushes targetKey so the
   * target sits directly above that screen. When removeToScreen is not on the stack, nothing is
   * popped and targetKey is simply appended. Because both edits share one nested snapshot, readers
   * of the stack see a single change once it is applied.
   */
  public static final void navigateToDashboard(Navigator backStack, ZAssistScreenKey$DashboardScreen removeToScreen, ScreenKey targetKey) {
    backStack.getClass();
    removeToScreen.getClass();
    targetKey.getClass();
    // Only a mutable current snapshot can be nested. Otherwise control reaches gs1.illegalState with the
    // read-only message, and the stack is left untouched.
    Snapshot current = Snapshot.Companion.getCurrent();
    MutableSnapshot mutable;
    if (current instanceof MutableSnapshot) {
      mutable = (MutableSnapshot) current;
    } else {
      mutable = null;
    }
    if (mutable != null) {
      // The null arguments register no read or write observers for the nested snapshot.
      MutableSnapshot nested = mutable.takeNestedMutableSnapshot(null, null);
      if (nested != null) {
        // Applies all back stack changes in one nested mutable snapshot
        try {
          // nested.makeCurrent() makes the nested snapshot current, and bs5.q restores the previous one even
          // when a step throws.
          Snapshot previous = nested.makeCurrent();
          try {
            // While this nested snapshot is current, the current snapshot is mutable.
            // popUntilScreen therefore takes a further nested snapshot and applies it into this
            // one before the push.
            popUntilScreen(backStack, removeToScreen);
            backStack.add(targetKey);
          } finally {
            nested.restoreCurrent(previous);
          }
        } catch (Throwable e) {
          // On failure the nested snapshot is disposed through nested.c() and the error is
          // rethrown. So nested.apply().check() is reached only after both steps succeed.
          try {
            throw e;
          } finally {
            nested.dispose();
          }
        }
        try {
          // apply() merges the changes into the enclosing snapshot. check() throws when the result
          // is a failure, such as a conflicting write, and the finally still disposes the nested
          // snapshot.
          nested.apply().check();
        } finally {
          nested.dispose();
        }
        return;
      }
    }
    // Reached when the current snapshot is read-only or nesting returned null; no stack change has
    // been made at this point.
    gs1.illegalState("Cannot create a mutable snapshot of an read-only snapshot");
  }

  /**
   * The pattern matches am or pm only as whole words, in any case through (?i), so "Camp" and
   * "pmx" hold no match. The Regex is built anew on each call.
   */
  public static final String normalizeAmPm(String input) {
    return new Regex("(?i)\\b(am|pm)\\b").e(input, new hq0((byte) 5));
  }

  /**
   * Uses the same parse order as formatDateTime but returns epoch milliseconds. Returns null when
   * nothing parses, or when the text is null or fails StringsKt.isBlank. Text without an offset or zone is
   * read in the system default zone.
   */
  public static final Long parseToEpochMillis(String timestampRaw) {
    // Follows formatDateTime's parse order, so both methods agree on which format a given string
    // is read as. Examples: "1700000000" gives 1700000000000, "1700000000000" is returned as is,
    // and "-5" stays -5.
    if (timestampRaw != null && !StringsKt.isBlank(timestampRaw)) {
      Number rawNumber = StringsKt.toLongOrNull(timestampRaw);
      if (rawNumber != null) {
        return normalizeEpochMillis(rawNumber.longValue(), timestampRaw);
      }
      Object offsetResult;
      try {
        offsetResult = OffsetDateTime.parse(timestampRaw);
      } catch (Throwable e) {
        offsetResult = new Result.Failure(e);
      }
      OffsetDateTime offsetDateTime = (OffsetDateTime) (offsetResult instanceof Result.Failure ? null : offsetResult);
      if (offsetDateTime != null) {
        // toInstant applies and then drops the offset, so texts ending in Z and in +00:00 for the
        // same moment give the same number.
        return offsetDateTime.toInstant().toEpochMilli();
      }
      Object zonedResult;
      try {
        zonedResult = ZonedDateTime.parse(timestampRaw);
      } catch (Throwable e) {
        zonedResult = new Result.Failure(e);
      }
      ChronoZonedDateTime zonedDateTime = (ZonedDateTime) (zonedResult instanceof Result.Failure ? null : zonedResult);
      if (zonedDateTime != null) {
        return zonedDateTime.toInstant().toEpochMilli();
      }
      Object localResult;
      try {
        localResult = LocalDateTime.parse(timestampRaw);
      } catch (Throwable e) {
        localResult = new Result.Failure(e);
      }
      LocalDateTime localDateTime = (LocalDateTime) (localResult instanceof Result.Failure ? null : localResult);
      if (localDateTime != null) {
        // In a daylight-saving gap, java.time moves the local time forward by the gap's length. In
        // an overlap it picks the earlier offset.
        return localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
      }
    }
    // Also returned when every parser failed, so callers cannot tell blank input from unreadable
    // input.
    return null;
  }

  /**
   * Removes every entry above the last occurrence of screen, leaving it on top. When screen is
   * absent or already on top, the stack is left as is and no snapshot is taken.
   */
  public static final void popUntilScreen(Navigator backStack, ScreenKey screen) {
    backStack.getClass();
    List entries = backStack;
    screen.getClass();
    // Starting the iterator at size() lets previous() walk down from the top; after previous()
    // returns a match, nextIndex() is that match's index. Example: searching B in [A, B, C, B, D],
    // previous() returns D and then B, nextIndex() is 3, keepCount becomes 4 and only D is
    // removed.
    ListIterator iterator = backStack.listIterator(entries.size());
    int index;
    // Finds the last occurrence of the screen
    while (true) {
      ListIterator reverseIterator = iterator;
      if (!reverseIterator.hasPrevious()) {
        index = -1;
        break;
      }
      if (Intrinsics.areEqual((ScreenKey) reverseIterator.previous(), screen)) {
        index = reverseIterator.nextIndex();
        break;
      }
    }
    if (index >= 0) {
      int keepCount = index + 1;
      if (keepCount < 1) {
        keepCount = 1;
      }
      // The size check comes before any snapshot work, so a pop with nothing to remove never
      // reaches the read-only error below.
      if (entries.size() > keepCount) {
        Snapshot current = Snapshot.Companion.getCurrent();
        MutableSnapshot mutable;
        if (current instanceof MutableSnapshot) {
          mutable = (MutableSnapshot) current;
        } else {
          mutable = null;
        }
        if (mutable != null) {
          MutableSnapshot nested = mutable.takeNestedMutableSnapshot(null, null);
          if (nested != null) {
            try {
              Snapshot previous = nested.makeCurrent();
              try {
                // Removing from the end one at a time leaves the indexes of kept entries
                // unchanged; the loop runs size minus keepCount times.
                while (entries.size() > keepCount) {
                  backStack.remove(entries.size() - 1);
                }
              } finally {
                nested.restoreCurrent(previous);
              }
            } catch (Throwable e) {
              try {
                throw e;
              } finally {
                nested.dispose();
              }
            }
            try {
              nested.apply().check();
            } finally {
              nested.dispose();
            }
            return;
          }
        }
        // Reached only when entries must be removed but the current snapshot cannot be nested.
        gs1.illegalState("Cannot create a mutable snapshot of an read-only snapshot");
        return;
      }
    }
  }

  /**
   * Three outcomes: an equal key on top changes nothing, and a top key of the same runtime class
   * is swapped for targetKey. Any other case, including an empty stack, pushes targetKey on top.
   */
  public static final void replaceTopScreen(Navigator backStack, ScreenKey targetKey) {
    backStack.getClass();
    // lastOrNull gives null for an empty stack, which fails both checks below and falls through to
    // the plain push.
    ScreenKey top = (ScreenKey) CollectionsKt.lastOrNull(backStack);
    if (Intrinsics.areEqual(top, targetKey)) {
      return;
    }
    // Two unequal instances of one key class count as the same kind of screen, so the new one
    // replaces the old rather than stacking on it.
    if (top != null && top.getClass() == targetKey.getClass()) {
      Snapshot current = Snapshot.Companion.getCurrent();
      MutableSnapshot mutable;
      if (current instanceof MutableSnapshot) {
        mutable = (MutableSnapshot) current;
      } else {
        mutable = null;
      }
      if (mutable != null) {
        MutableSnapshot nested = mutable.takeNestedMutableSnapshot(null, null);
        if (nested != null) {
          try {
            Snapshot previous = nested.makeCurrent();
            try {
              // Remove and add share one nested snapshot, so observers never see the stack without
              // its top entry.
              backStack.remove(backStack.size() - 1);
              backStack.add(targetKey);
            } finally {
              nested.restoreCurrent(previous);
            }
          } catch (Throwable e) {
            try {
              throw e;
            } finally {
              nested.dispose();
            }
          }
          try {
            nested.apply().check();
          } finally {
            nested.dispose();
          }
          return;
        }
      }
      gs1.illegalState("Cannot create a mutable snapshot of an read-only snapshot");
      return;
    }
    // This push writes straight into the current snapshot, with no nested snapshot or apply step.
    backStack.add(targetKey);
  }

  /**
   * Draws a full-width surface in the theme's surface colour. Its content, built in
   * ComposableRestartBlock, receives onDismiss, the colour set, title and message.
   */
  public static final void ShowDialogSurface(String title, String message, Function0 onDismiss, Composer composer, int changed) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(634602782);
    // Each parameter gets two bits, 4 or 2 for title, 32 or 16 for message and 256 or 128 for
    // onDismiss. The higher value means changed since the last composition.
    int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changed(message) ? 32 : 16) | (impl.changedInstance(onDismiss) ? 256 : 128);
    // 0x93 keeps bits 0, 1, 4 and 7. The masked value equals 146 (2 + 16 + 128) only when all
    // three parameters are unchanged and bit 0 is clear, so any change makes the second argument
    // true.
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
      AssistColors colorTheme = AssistThemeAccessor.INSTANCE.getColors(impl, 6);
      long surfaceColor = colorTheme.getSurface_0d7_KjU();
      m96.a(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, surfaceColor, 0L, 0.0F, 12.0F, null,
          UiHelpers.rememberComposableLambda(-1028607815, new ComposableRestartBlock(onDismiss, colorTheme, title, message), impl), impl, 12779526, 90);
    } else {
      // With nothing to redo, the previous output is kept and the body is skipped.
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      // The registered block lets Compose rerun just this function with the same arguments when
      // state it read changes.
      scope.updateScope(new ComposableBlockSwitch(title, message, onDismiss, changed, (byte) 8));
    }
  }

  /**
   * Device group row: an icon, then a label taking the remaining width. Only when isDefault is
   * true it adds a trailing area with an optional badge, shown when showDefault is true, and a
   * bookmark button calling onSetDefault. Background, border and label style follow isSelected.
   */
  public static final void ShowDeviceGroupItem(String label, boolean isSelected, boolean showDefault, boolean isDefault, Function0 onClick,
      Function0 onSetDefault, Composer composer, int changed) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-260103450);
    int dirty = (impl.changed(label) ? 4 : 2) | changed | (impl.changed(isSelected) ? 32 : 16);
    // For showDefault, isDefault and onSetDefault, the comparison runs only when the caller's bits
    // for that parameter are zero; otherwise the caller's known state is kept.
    if ((changed & 0x180) == 0) {
      dirty |= impl.changed(showDefault) ? 256 : 128;
    }
    int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (impl.changed(isDefault) ? 2048 : 1024) : dirty) | (impl.changedInstance(onClick) ? 16384 : 8192);
    if ((0x30000 & changed) == 0) {
      dirtyAll |= impl.changedInstance(onSetDefault) ? 131072 : 65536;
    }
    // 0x12493 keeps bit 0 and the "unchanged" bit of each parameter pair. 74898 is 2 + 16 + 128 +
    // 1024 + 8192 + 65536, the sum of all six "unchanged" flags, so the second argument is true
    // once any parameter changed.
    if (ComposeUiHelpers.shouldExecute(impl, dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
      AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(impl, 6);
      Modifier base = Modifier.Companion;
      // Selected rows use the primary colour through ef0.b(0.08F, ...), clipped with p25.b(16.0F);
      // other rows use the plain surface colour.
      Modifier background = yn4.r(ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F), p25.b(16.0F)),
          isSelected ? ef0.b(0.08F, colors.getPrimary_0d7_KjU()) : colors.getSurface_0d7_KjU(), RectangleShapeKt.getRectangleShape());
      Modifier border;
      if (isSelected) {
        border = yb.i(base, 1.0F, colors.getPrimary_0d7_KjU(), p25.b(16.0F));
      } else {
        border = base;
      }
      // Modifiers apply in chain order: background and clip, then the border, then the yb.q
      // handler calling onClick, then yb.J with 16.0F on both axes.
      Modifier rowModifier = yb.J(yb.q(background.d(border), false, null, null, onClick, 15), 16.0F, 16.0F);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 48);
      int rowKey = impl.getCompoundKeyHash();
      CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
      ComposeUiNode.Companion.getClass();
      // First composition creates a new UI node and later passes reuse it. The setters that follow
      // write the measure policy, composition locals, key hash and modifier, and the matching
      // endNode closes the row.
      impl.startReusableNode();
      boolean inserting = impl.getInserting();
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        impl.createNode(factory);
      } else {
        impl.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, rowPolicy);
      Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeUiHelpers.setComposerValue(impl, setLocalMap, rowLocals);
      Integer key = rowKey;
      Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
      ComposeUiHelpers.setComposerValue(impl, setCompositeKey, key);
      ComposeUiHelpers.registerEmptyObserver(impl);
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposeUiHelpers.setComposerValue(impl, setModifier, rowMaterialized);
      // Selected rows show zg4.p() in the primary colour, others qd4.w() in the secondary text
      // colour.
      ej2.a(isSelected ? zg4.p() : qd4.w(), null, base,
          isSelected ? colors.getPrimary_0d7_KjU() : colors.getTextSecondary_0d7_KjU(), impl, 432, 0);
      SpacerKt.Spacer(tp5.r(base, 8.0F), impl, 0);
      long fontSize = TextUnitKt.getSp(16);
      // Selected labels are medium weight in the primary colour with 0.15sp letter spacing; others
      // are normal weight, in the onBackground colour, with 0.5sp.
      FontWeight fontWeight = isSelected ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal();
      long textColor = isSelected ? colors.getPrimary_0d7_KjU() : colors.getOnBackground_0d7_KjU();
      long letterSpacing = TextUnitKt.getSp(isSelected ? 0.15 : 0.5);
      // LayoutWeightElement(1.0F, true) gives the label all width left after the icon and spacer,
      // pushing the trailing actions to the end. dirtyAll & 0xe forwards the label's changed bits.
      ph6.d(label, new LayoutWeightElement(1.0F, true), textColor, fontSize, fontWeight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, impl,
          dirtyAll & 0xe | 0x6000, 0, 261800);
      // Distinct replace-group keys for the two branches keep the slot table consistent when
      // isDefault flips between compositions. The empty group in the else branch holds that place.
      if (isDefault) {
        impl.startReplaceGroup(1123728630);
        MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(new fp(8.0F, true, new gs1((byte) 12)), centerVertically, impl, 54);
        int actionsKey = impl.getCompoundKeyHash();
        CompositionLocalMap actionsLocals = impl.getCurrentCompositionLocalMap();
        Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(impl, base);
        impl.startReusableNode();
        if (impl.getInserting()) {
          impl.createNode(factory);
        } else {
          impl.useNode();
        }
        ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, actionsPolicy);
        ComposeUiHelpers.setComposerValue(impl, setLocalMap, actionsLocals);
        ComposeSteps.updateCompositeKeyHash(actionsKey, impl, setCompositeKey, impl);
        ComposeUiHelpers.setComposerValue(impl, setModifier, actionsMaterialized);
        // The badge depends on showDefault but sits inside the isDefault area, so it never appears
        // on rows where isDefault is false.
        if (showDefault) {
          impl.startReplaceGroup(-73711591);
          Alignment center = Alignment.Companion.getCenter();
          Modifier badgeModifier = yb.K(yb.i(base, 1.0F, ColorKt.Color(4294945024L), p25.b(4.0F)), 8.0F, 0.0F, 2);
          MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
          int badgeKey = impl.getCompoundKeyHash();
          CompositionLocalMap badgeLocals = impl.getCurrentCompositionLocalMap();
          Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(impl, badgeModifier);
          impl.startReusableNode();
          if (impl.getInserting()) {
            impl.createNode(factory);
          } else {
            impl.useNode();
          }
          ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, badgePolicy);
          ComposeUiHelpers.setComposerValue(impl, setLocalMap, badgeLocals);
          ComposeSteps.updateCompositeKeyHash(badgeKey, impl, setCompositeKey, impl);
          ComposeUiHelpers.setComposerValue(impl, setModifier, badgeMaterialized);
          // Badge text comes from device_groups_default_badge at 12sp, in the same colour as the
          // badge border.
          String badgeLabel = StringResources_androidKt.stringResource(R.string.device_groups_default_badge, impl, 0);
          long badgeFontSize = TextUnitKt.getSp(12);
          ph6.d(badgeLabel, null, ColorKt.Color(4294945024L), badgeFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24960, 0,
              262122);
          impl.endNode();
          impl.endReplaceGroup();
        } else {
          impl.startReplaceGroup(-73170951);
          impl.endReplaceGroup();
        }
        // showDefault picks the filled bookmark, otherwise the outline one.
        // device_groups_set_default is passed as its description, and its yb.q handler calls
        // onSetDefault.
        Painter bookmark = PainterResources_androidKt.painterResource(showDefault ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark_outline, impl, 0);
        String setDefaultLabel = StringResources_androidKt.stringResource(R.string.device_groups_set_default, impl, 0);
        long tint = ef0.i;
        ej2.b(bookmark, setDefaultLabel, yb.q(tp5.n(base, 24.0F), false, null, null, onSetDefault, 15), tint, impl, 3080, 0);
        impl.endNode();
        impl.endReplaceGroup();
      } else {
        impl.startReplaceGroup(1124970552);
        impl.endReplaceGroup();
      }
      // Closes the node opened for the whole row, after any actions node has been closed.
      impl.endNode();
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      // j91 holds all six arguments so this row can be recomposed on its own.
      scope.updateScope(new j91(label, isSelected, showDefault, isDefault, onClick, onSetDefault, changed));
    }
  }

  public static String buildWebSocketUrl(String serverUrl, String socketPath) {
    String trimmedServer = StringsKt.trim(serverUrl).toString();
    Object parsed;
    try {
      if (StringsKt.contains(trimmedServer, "://", false)) {
        parsed = new URI(trimmedServer);
      } else {
        parsed = new URI("wss://".concat(trimmedServer));
      }
    } catch (Throwable e) {
      parsed = new Result.Failure(e);
    }
    boolean failed = parsed instanceof Result.Failure;
    String rawQuery = null;
    URI uri = (URI) (failed ? null : parsed);
    String host;
    // The fallback also runs when URI parses but finds no host. It cuts at '/' and then '?', so a
    // port written in the text stays inside host. When parsing failed, portSuffix stays empty
    // because it comes only from a parsed URI.
    if (uri == null || (host = uri.getHost()) == null) {
      host = StringUtils.substringBefore(StringUtils.substringBefore(StringsKt.substringAfter(trimmedServer, "://", trimmedServer), '/'), '?');
    }
    String portSuffix;
    if (uri != null) {
      int port = uri.getPort();
      Number portNumber = port;
      // URI.getPort returns -1 when no port is written, so only an explicit port produces a
      // suffix; no scheme default is ever added.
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
    // Leading and trailing slashes are stripped and any query split off: "/ws/?a=1" gives path
    // "ws" and pathQuery "a=1". A blank socketPath falls back to w_socket.
    String trimmedPath = StringsKt.trimStart(StringsKt.trim(socketPath).toString(), '/');
    String path = StringsKt.trimEnd(StringUtils.substringBefore(trimmedPath, '?'), '/');
    if (path.length() == 0) {
      path = "w_socket";
    }
    String pathQuery = StringsKt.substringAfter(trimmedPath, '?', "");
    String rawPath;
    String trimmedRawPath;
    String basePath;
    // getRawPath keeps percent escapes as written. The trailing slash is dropped, so "/base/"
    // becomes "/base" and "/" becomes "".
    if (uri != null && (rawPath = uri.getRawPath()) != null && (trimmedRawPath = StringsKt.trim(rawPath).toString()) != null) {
      basePath = StringsKt.trimEnd(trimmedRawPath, '/');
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
      if (!basePath.equals(path) && !StringsKt.endsWith(basePath, "/".concat(path), false)) {
        path = ComposeSteps.concat(basePath, "/", path);
      } else {
        path = basePath;
      }
    }
    // A query in socketPath replaces the server's query rather than merging with it; the server
    // query is used only when the socket path has none.
    if (pathQuery.length() == 0) {
      pathQuery = serverQuery;
    }
    String url = ph4.p("wss://", StringsKt.trimEnd(host.concat(portSuffix), '/'), "/", path);
    return pathQuery.length() != 0 ? ComposeSteps.concat(url, "?", pathQuery) : url;
  }

  /**
   * Values of zero or below, and texts with any non-digit, are returned unchanged. A leading +
   * counts as a non-digit, so "+42" stays 42 while "0000000042" becomes 42000.
   */
  public static final long normalizeEpochMillis(long rawValue, String timestampRaw) {
    // All-digit values of up to 10 digits are taken as seconds
    if (rawValue > 0L) {
      for (int index = 0; index < timestampRaw.length(); index++) {
        if (!Character.isDigit(timestampRaw.charAt(index))) {
          return rawValue;
        }
      }
      if (timestampRaw.length() <= 10) {
        // At most 10 digits means at most 9999999999, and times 1000 stays far below
        // Long.MAX_VALUE.
        rawValue *= 1000L;
      }
    }
    return rawValue;
  }

  /**
   * Draws one strip of key chips, with each chip coloured by the key's entry in keyStates. Each
   * chip gets three remembered handlers built from onKeyPaste, onKeyUp and onKeyDown together with
   * its key.
   */
  public static final void ShowKeyboardShortcuts(Platform os, Map keyStates, Function1 onKeyDown, Function1 onKeyPaste, Function1 onKeyUp,
      Composer composer, int changed) {
    Shape rectangleShape = RectangleShapeKt.getRectangleShape();
    os.getClass();
    keyStates.getClass();
    onKeyDown.getClass();
    onKeyPaste.getClass();
    onKeyUp.getClass();
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-128680330);
    // os is compared by ordinal. The five parameters use bit pairs 4/2, 32/16, 256/128, 2048/1024
    // and 16384/8192, the higher value meaning changed.
    int dirty = changed | (impl.changed(os.ordinal()) ? 4 : 2) | (impl.changed(keyStates) ? 32 : 16) | (impl.changedInstance(onKeyDown) ? 256 : 128)
        | (impl.changedInstance(onKeyPaste) ? 2048 : 1024) | (impl.changedInstance(onKeyUp) ? 16384 : 8192);
    // 9362 is 2 + 16 + 128 + 1024 + 8192, all five "unchanged" flags, so the second argument is
    // false only when no parameter changed.
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x2493) != 9362)) {
      ColorScheme colorScheme = (ColorScheme) impl.consume(ColorSchemeKt.getLocalColorScheme());
      long accentColor = colorScheme.a;
      long keyTextColor = colorScheme.q;
      long barColor = colorScheme.p;
      long borderColor = colorScheme.B;
      ColorKt.Color(4280000075L);
      long lockedColor = ColorKt.Color(4294092301L);
      ColorKt.Color(4288323750L);
      ColorKt.Color(2566914048L);
      Modifier base = Modifier.Companion;
      // The strip fills the width, takes barColor at 0.96 alpha through ef0.b, and scrolls
      // vertically with a remembered scroll state.
      Modifier rowModifier = yb.J(ScrollKt.verticalScroll(yn4.r(SizeKt.fillMaxWidth(base, 1.0F), ef0.b(0.96F, barColor), rectangleShape), ScrollKt.rememberScrollState(0, impl, 0, 1), false, null, false), 8.0F,
          8.0F);
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new fp(6.0F, true, new gs1((byte) 12)), Alignment.Companion.getCenterVertically(), impl, 54);
      int rowKey = impl.getCompoundKeyHash();
      CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
      ComposeUiNode.Companion.getClass();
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
      // On MAC the second and third keys read COMMAND and OPTION instead of CONTROL and ALT. The
      // first three keys are built with true as their second argument.
      int isMac = os == Platform.MAC ? 1 : 0;
      List keys = xe0.x();
      keys.add(new ShortcutKey("SHIFT", true));
      keys.add(new ShortcutKey(isMac != 0 ? "COMMAND" : "CONTROL", true));
      keys.add(new ShortcutKey(isMac != 0 ? "OPTION" : "ALT", true));
      // Only WINDOWS adds a WINDOWS key and only LINUX adds SUPER; other platforms, MAC included,
      // add neither, giving 25 keys instead of 26.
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
      // Runs for 1 through 12, adding twelve keys built with ph4.m(functionIndex, "F").
      for (int functionIndex = 1; functionIndex < 13; functionIndex++) {
        keys.add(new ShortcutKey(ph4.m(functionIndex, "F")));
      }
      ListIterator iterator = xe0.u(keys).listIterator(0);
      while (true) {
        ListIterator keyIterator = (ListIterator) iterator;
        if (!keyIterator.hasNext()) {
          break;
        }
        ShortcutKey shortcutKey = (ShortcutKey) keyIterator.next();
        // Lookup is by label, so keyStates must use the same strings as the labels above, such as
        // "CONTROL" or "TAB". A key missing from the map shows as UP.
        KeyState keyState = (KeyState) keyStates.get(shortcutKey.label);
        if (keyState == null) {
          keyState = KeyState.UP;
        }
        long keyBackground;
        // UP uses ef0.h, DOWN the locked colour at 18% alpha and LOCK the full locked colour. Any
        // other value stops through gs1.noWhenBranchMatched().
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
            gs1.noWhenBranchMatched();
            return;
        }
        // Only a locked key switches its text to ef0.d; UP and DOWN keys keep keyTextColor.
        long textColor = keyState == KeyState.LOCK ? ef0.d : keyTextColor;
        String keyLabel = shortcutKey.label;
        long fontSize = TextUnitKt.getSp(13);
        FontWeight fontWeight = FontWeight.Companion.getMedium();
        Modifier keyModifier = yb.i(yn4.r(ClipKt.clip(tp5.f(base, 36.0F), p25.b(4.0F)), keyBackground, rectangleShape), 1.0F, borderColor,
            p25.b(4.0F));
        // The three handlers are read from consecutive remembered slots in a fixed order: paste,
        // up, then down. Each is rebuilt when its callback's bits show a change (2048, 16384 and
        // 256 are the "changed" values for onKeyPaste, onKeyUp and onKeyDown) or the key itself
        // changed. Reordering these reads would hand cached handlers to the wrong slots.
        boolean pasteChanged = (dirty & 0x1c00) == 2048 | impl.changed(shortcutKey);
        Object paste = impl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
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
        // Each label uses the key's text colour at 13sp medium weight, with yb.J applying 12.0F
        // and 9.0F around the chip.
        ph6.b(keyLabel, yb.J(yb.s(keyModifier, onPaste, onUp, (Function0) down, 207), 12.0F, 9.0F), textColor, fontSize, fontWeight, null,
            0L, new pd6(3), 0L, 0, false, 0, 0, null, impl, 199680, 0, 130512);
      }
      // Closes the group opened before the key list, so the chips' remembered values stay inside
      // their own group.
      impl.endReplaceGroup();
      impl.endNode();
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      // qq captures the five arguments so the strip can be recomposed on its own.
      scope.updateScope(new qq(os, keyStates, onKeyDown, onKeyPaste, onKeyUp, changed));
    }
  }
}
