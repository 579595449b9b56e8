package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieCompositionResult;
import android.net.Uri;

import androidx.compose.animation.core.Animatable;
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
import kotlin.coroutines.EmptyCoroutineContext;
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
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material3.ColorSchemeKt;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;

public abstract class DateFormatter {

  /**
   * Divides by 1024 per step and stops below 1024 or at GB, the last unit. For example, 1536
   * becomes 1.5 with index 1 and gives "1.5 KB", and 5 TB expressed in bytes stays in GB as
   * "5120.0 GB".
   */
  public static final String formatBytes(long sizeInBytes) {
    // Zero and every negative size give the same "0 B".
    if (sizeInBytes <= 0L) {
      return "0 B";
    }
    String[] sizeUnits = {"B", "KB", "MB", "GB"};
    double sizeDouble = sizeInBytes;
    int index = 0;
    // The index < 3 bound keeps sizeUnits[index] inside the four-entry array, so the largest sizes
    // keep growing in GB instead of moving to a further unit.
    while (sizeDouble >= 1024.0 && index < 3) {
      sizeDouble /= 1024.0;
      ++index;
    }
    // Below 1024 bytes nothing was divided, so the exact long is printed without a decimal part:
    // 512 gives "512 B", not "512.0 B".
    if (index == 0) {
      return sizeInBytes + " B";
    }
    // Rounds to one decimal only after the loop has chosen the unit, so 1048575 bytes stays at
    // 1023.999 KB and prints as "1024.0 KB". String.format without a Locale uses the default
    // locale, so the decimal separator can be a comma.
    return String.format("%.1f %s", Arrays.copyOf(new Object[]{Double.valueOf(sizeDouble), sizeUnits[index]}, 2));
  }

  /** The text printStackTrace writes (kotlin's stackTraceToString), under the name the Apptics code calls. */
  public static String getStackTraceString(Throwable throwable) {
    return kotlin.ExceptionsKt.stackTraceToString(throwable);
  }

  /** The same as isKeepScreenAwakeEnabled, under the name SettingsStore calls. */
  public static boolean isKeepScreenAwake(Context context) {
    return isKeepScreenAwakeEnabled(context);
  }

  /**
   * Reads "keep_screen_awake" from the "assist_keep_awake_prefs" file and defaults to true. Only
   * while that key is absent does it look for the string "shouldStayAwake" in the file named after
   * the package. A found value is mapped to a boolean, handed to ph4.w with the new key, and
   * returned without reading the new file again.
   */
  public static boolean isKeepScreenAwakeEnabled(Context context) {
    // getClass() makes a null context throw NullPointerException here, before any preferences are
    // opened.
    context.getClass();
    // Mode 0 is Context.MODE_PRIVATE.
    SharedPreferences preferences = context.getSharedPreferences("assist_keep_awake_prefs", 0);
    // Once the new key exists this whole migration branch is skipped, so a later change to the
    // older string has no effect.
    if (!preferences.contains("keep_screen_awake")) {
      // Migrates the value kept in the default preferences file, if any
      Object none = null;
      Object legacyValue;
      // getString throws ClassCastException when the stored value is not a String. That and any
      // other Throwable are caught and wrapped as a failure instead of escaping to the caller.
      try {
        legacyValue = context.getSharedPreferences(context.getPackageName(), 0).getString("shouldStayAwake", null);
      } catch (Throwable e) {
        legacyValue = new Result.Failure(e);
      }
      // A caught failure is mapped to null, so a broken older value is handled the same as a
      // missing one and falls through to the default.
      String legacy = (String) (!(legacyValue instanceof Result.Failure) ? legacyValue : none);
      if (legacy != null) {
        // The comparison ignores case, so "TRUE" and "True" give true, while any other text such
        // as "yes" or "1" gives false.
        boolean keepAwake = legacy.equalsIgnoreCase("true");
        ph4.w(preferences, "keep_screen_awake", keepAwake);
        return keepAwake;
      }
    }
    // Reached when the new key already exists or no older value was found, so a fresh install
    // reads true.
    return preferences.getBoolean("keep_screen_awake", true);
  }

  /**
   * Removes the top entry only while at least two remain, so the root screen can never be popped.
   * For example, [Dashboard, Settings] becomes [Dashboard], while [Dashboard] and an empty stack
   * are left unchanged.
   */
  public static final void back(Navigator backStack) {
    // getClass() turns a null stack into a NullPointerException before the size check.
    backStack.getClass();
    if (backStack.size() <= 1) {
      return;
    }
    CollectionsKt.removeLast(backStack);
  }

  /**
   * Bottom sheet listing DepartmentItem entries from state, filtered by the query. hasChanges is
   * computed here and handed to DepartmentSheetLambda for the sheet content.
   */
  public static final void ShowSearchableList(DepartmentViewModel state, Function0 onSelect, Function0 onDismiss, Modifier modifier, Composer composer,
      int changed) {
    // The three getClass() calls throw NullPointerException for null arguments before any
    // composition group is opened.
    state.getClass();
    onSelect.getClass();
    onDismiss.getClass();
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-221271331);
    // Each parameter has its own three-bit slot. state uses 2 or 4, onSelect 16 or 32 and
    // onDismiss 128 or 256, with the higher value when the argument changed; 0xc00 fills the
    // modifier slot outright.
    int dirty = changed | (impl.changedInstance(state) ? 4 : 2) | (impl.changedInstance(onSelect) ? 32 : 16) | (impl.changedInstance(onDismiss) ? 256 : 128) | 0xc00;
    Modifier resolvedModifier;
    // The mask 0x493 covers bit 0, the low bit of each of the three changed slots and 0x400 from
    // the fixed modifier slot. It equals 1170 only when bit 0 is clear and all three arguments are
    // unchanged, for example 2|16|128|0x400.
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x493) != 1170)) {
      // Snapshot state that follows the view model's flow, so every later read of
      // uiState.getValue() in this body sees the latest DepartmentState.
      State uiState = SnapshotStateKt.collectAsState(state.getState(), EmptyCoroutineContext.INSTANCE, impl, 0, 0);
      AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(impl, 6);
      Object remembered = impl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // The snackbar host is created only on the first composition, when the slot is empty, and is
      // then reused on every recomposition.
      SnackbarHostState holder = (SnackbarHostState) (remembered == empty ? ComposeSteps.storeNewSnackbarHostState(impl) : remembered);
      FocusManager currentLocal = (FocusManager) impl.consume(CompositionLocalsKt.getLocalFocusManager());
      // Is 1 when the state slot reads 4 or the onDismiss slot reads 256, so the x block is
      // rebuilt when state or onDismiss changes; onSelect is not part of this key.
      int reloadKey = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
      Object effect = impl.rememberedValue();
      if (reloadKey != 0 || effect == empty) {
        x effectBlock = new x(state, onDismiss, holder, null, (byte) 14);
        impl.updateRememberedValue(effectBlock);
        effect = effectBlock;
      }
      // Keyed on Unit, the effect starts once when the sheet enters composition. A rebuilt block
      // replaces only the remembered value; the coroutine that is already running keeps the block
      // it started with.
      EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, impl, 0);
      Object initial = impl.rememberedValue();
      if (initial == empty) {
        // The holder starts at null and is handed to the jr0 block. While it is null, hasChanges
        // reduces to "not updating and some item is selected", because equals(null) is false.
        initial = ComposeUiHelpers.createStateHolder(null);
        impl.updateRememberedValue(initial);
      }
      State initialSelection = (MutableState) initial;
      Boolean loading = ((DepartmentState) uiState.getValue()).loading;
      List items = ((DepartmentState) uiState.getValue()).items;
      boolean stateChanged = impl.changed(uiState);
      Object selectionEffect = impl.rememberedValue();
      if (stateChanged || selectionEffect == empty) {
        selectionEffect = new jr0(uiState, initialSelection, null, (byte) 3);
        impl.updateRememberedValue(selectionEffect);
      }
      // Keyed on both loading and items, so the jr0 block is relaunched each time either value
      // changes.
      EffectsKt.LaunchedEffect(loading, items, (Function2) selectionEffect, impl, 0);
      // Linear search for the first item whose selected flag is true; with several selected items
      // the earliest one wins, and with none candidate ends as null.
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
      // isBlank on the untrimmed query agrees with testing the trimmed one, since a query of only
      // whitespace is blank either way.
      boolean queryBlank = StringsKt.isBlank(query);
      List visible = value.items;
      // A blank query shows every item. Otherwise only items whose name passes StringsKt.contains against the
      // trimmed query are kept, in their original order.
      if (!queryBlank) {
        ArrayList filtered = new ArrayList<>();
        Iterator itemIterator = visible.iterator();
        while (itemIterator.hasNext()) {
          Object item = itemIterator.next();
          // The third argument makes the match ignore case, so the query " sal " keeps both
          // "Sales" and "Presales". The query is trimmed again for every item.
          if (StringsKt.contains(((DepartmentItem) item).name, StringsKt.trim(query).toString(), true)) {
            filtered.add(item);
          }
        }
        visible = filtered;
      }
      long primaryColor = colors.getPrimary_0d7_KjU();
      long mutedColor = ColorKt.Color(4286218117L);
      // The first argument, true, is material3's skipPartiallyExpanded, so the sheet opens fully
      // expanded.
      SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, impl, 6, 2);
      long surfaceBackground = colors.getSurfaceBackground_0d7_KjU();
      long scrimColor = colors.getAppDrawerScrim_0d7_KjU();
      // Rebuilt when uiState changes or the onSelect slot reads 32. Dismissing the sheet therefore
      // runs the e41 block built from onSelect and uiState; onDismiss reaches only the x effect.
      boolean dismissChanged = impl.changed(uiState) | (dirty & 0x70) == 32;
      Object dismiss = impl.rememberedValue();
      if (dismissChanged || dismiss == empty) {
        dismiss = new e41(onSelect, uiState, (byte) 0);
        impl.updateRememberedValue(dismiss);
      }
      Function0 onDismissRequest = (Function0) dismiss;
      // Every value the sheet body needs is captured here, including the filtered list and
      // hasChanges, so they are recomputed on each pass through this body.
      ComposableLambda content = UiHelpers.rememberComposableLambda(-973221938,
          new DepartmentSheetLambda(holder, colors, onSelect, uiState, state, currentLocal, visible, primaryColor, mutedColor, hasChanges), impl);
      Modifier defaultModifier = Modifier.Companion;
      // The sheet receives Modifier.Companion, and resolvedModifier records that same value for
      // the restart block.
      UiHelpers.AdaptiveSheet(onDismissRequest, defaultModifier, sheetState, surfaceBackground, scrimColor, null, content, impl, 1572912, 32);
      resolvedModifier = defaultModifier;
    } else {
      impl.skipToGroupEnd();
      // On a skipped pass nothing was composed, so the caller's modifier is kept for the restart
      // block.
      resolvedModifier = modifier;
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      // The stored block is invoked when this scope is invalidated, with the original changed
      // flags and resolvedModifier.
      scope.updateScope(new ComposableRestartBlock(state, onSelect, onDismiss, resolvedModifier, changed, (byte) 2));
    }
  }

  /**
   * Leaves the stack alone when screen is already on top. If Reflection.getOrCreateKotlinClass of the top's class is in
   * typesToPop, the top is replaced by screen in one nested snapshot; otherwise screen is pushed.
   * typesToPop must hold values of the kind Reflection.getOrCreateKotlinClass returns, or nothing matches.
   */
  public static final void pushWith(Navigator backStack, ScreenKey screen, Set typesToPop) {
    backStack.getClass();
    screen.getClass();
    typesToPop.getClass();
    // An empty stack gives null, which skips both the equality test and the replace branch, so
    // screen is simply pushed.
    ScreenKey top = (ScreenKey) CollectionsKt.lastOrNull(backStack);
    // Compared with equals, so a different instance equal to the top also counts as already shown.
    if (Intrinsics.areEqual(top, screen)) {
      return;
    }
    if (top != null && typesToPop.contains(Reflection.getOrCreateKotlinClass(top.getClass()))) {
      // Nesting needs a MutableSnapshot. A read-only current snapshot gives null here and the
      // method ends at gs1.illegalState without touching the stack.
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
            // The remove and add both run while the nested snapshot is current, so other readers
            // see either the old top or the new one, never a stack with the top missing.
            Snapshot previous = nested.makeCurrent();
            try {
              backStack.remove(backStack.size() - 1);
              backStack.add(screen);
            } finally {
              // restoreCurrent runs even when a list operation throws, so the thread does not stay
              // inside the nested snapshot.
              nested.restoreCurrent(previous);
            }
          } catch (Throwable e) {
            // The throwable is rethrown after dispose, so a failed nested snapshot is discarded
            // and never applied.
            try {
              throw e;
            } finally {
              nested.dispose();
            }
          }
          // apply publishes the remove and the add together; check() throws when the apply result
          // is a failure, for example a conflicting write to the stack.
          nested.apply().check();
          nested.dispose();
          return;
        }
      }
      // Also reached when takeNestedMutableSnapshot returns null, so the stack is left as it was.
      gs1.illegalState("Cannot create a mutable snapshot of an read-only snapshot");
      return;
    }
    backStack.add(screen);
  }

  /**
   * Chooses the trailing content for one transfer by the ordinal of its status. 0 shows a cancel
   * button for sends only, 1 a cancel button, 2 a check icon with the completed label, 3 the
   * failed icon, 4 the canceled icon, and 5 the rejected label as text.
   */
  public static final void renderActions(TransferItem item, Function0 onCancel, Composer composer, int changed) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(1264395842);
    // item uses slot values 2 or 4 and onCancel 16 or 32. The mask 0x13 equals 18 only when bit 0
    // is clear and both arguments are unchanged.
    int dirty = (impl.changed(item) ? 4 : 2) | changed | (impl.changedInstance(onCancel) ? 32 : 16);
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x13) != 18)) {
      TransferStatus status = item.status;
      int ordinal = status.ordinal();
      Modifier base = Modifier.Companion;
      switch (ordinal) {
        case 2:
          {
            // Each branch opens its own replace group with a distinct key, so a status change
            // replaces the previous content instead of reusing its slots.
            impl.startReplaceGroup(753512364);
            ImageVector icon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
            String description = StringResources_androidKt.stringResource(R.string.file_transfer_status_completed, impl, 0);
            // The tint is read from the current material3 colour scheme, so it follows theme
            // changes without extra parameters.
            long tint = ColorSchemes.fromToken(impl.consume(ColorSchemeKt.getLocalColorScheme()), androidx.compose.material3.tokens.ColorSchemeKeyTokens.Primary);
            ej2.a(icon, description, tp5.n(base, 24.0F), tint, impl, 384, 0);
            impl.endReplaceGroup();
            break;
          }
        case 3:
          {
            impl.startReplaceGroup(753843413);
            ImageVector icon = gg4.r();
            String description = StringResources_androidKt.stringResource(R.string.file_transfer_status_failed, impl, 0);
            long tint = ColorSchemes.fromToken(impl.consume(ColorSchemeKt.getLocalColorScheme()), androidx.compose.material3.tokens.ColorSchemeKeyTokens.Error);
            ej2.a(icon, description, tp5.n(base, 24.0F), tint, impl, 384, 0);
            impl.endReplaceGroup();
            break;
          }
        case 4:
          {
            impl.startReplaceGroup(754168138);
            ImageVector icon = yd0.A();
            String description = StringResources_androidKt.stringResource(R.string.file_transfer_status_canceled, impl, 0);
            long tint = ColorSchemes.fromToken(impl.consume(ColorSchemeKt.getLocalColorScheme()), androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSurfaceVariant);
            ej2.a(icon, description, tp5.n(base, 24.0F), tint, impl, 384, 0);
            impl.endReplaceGroup();
            break;
          }
        case 5:
          {
            impl.startReplaceGroup(754592807);
            String rejectedLabel = StringResources_androidKt.stringResource(R.string.file_transfer_status_rejected, impl, 0);
            TextStyle labelStyle = ((Typography) impl.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            ph6.b(rejectedLabel, null, ColorSchemes.fromToken(impl.consume(ColorSchemeKt.getLocalColorScheme()), androidx.compose.material3.tokens.ColorSchemeKeyTokens.Error), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, impl, 0, 0,
                65530);
            impl.endReplaceGroup();
            break;
          }
        case 1:
          impl.startReplaceGroup(754859841);
          // dirty >> 3 & 0xe moves onCancel's slot (bits 4 to 6) into slot 0 of zw7.h, where
          // onCancel is the first argument.
          zw7.h(onCancel, null, false, null, null, ComposePieces.cancelInProgressContent, impl, dirty >> 3 & 0xe | 0x180000, 62);
          impl.endReplaceGroup();
          break;
        case 0:
          impl.startReplaceGroup(755221332);
          // A pending receive still opens and closes an empty group of its own, so the group
          // structure stays the same shape whichever direction the item has.
          if (item.direction == TransferDirection.SEND) {
            impl.startReplaceGroup(755500673);
            zw7.h(onCancel, null, false, null, null, ComposePieces.cancelPendingSendContent, impl, dirty >> 3 & 0xe | 0x180000, 62);
            impl.endReplaceGroup();
          } else {
            impl.startReplaceGroup(755837984);
            impl.endReplaceGroup();
          }
          impl.endReplaceGroup();
          break;
        // Any other ordinal closes its group and stops through gs1.noWhenBranchMatched().
        default:
          impl.startReplaceGroup(-391335254);
          impl.endReplaceGroup();
          gs1.noWhenBranchMatched();
          return;
      }
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      // The restart block is given the unmodified changed flags together with item and onCancel.
      scope.updateScope(new xa0((byte) 17, changed, item, onCancel));
    }
  }

  /**
   * Clears the stack and pushes screen in one nested snapshot, so the stack is never seen empty.
   * If the current snapshot cannot be nested, the method ends at gs1.illegalState and leaves the stack as it
   * is.
   */
  public static final void resetTo(Navigator backStack, ScreenKey screen) {
    backStack.getClass();
    screen.getClass();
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
            // clear and add happen in the same nested snapshot, so the stack is published going
            // straight from its old contents to [screen].
            backStack.clear();
            backStack.add(screen);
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
        // check() throws when the apply fails, so a conflicting write surfaces here instead of
        // leaving a half-reset stack.
        nested.apply().check();
        nested.dispose();
        return;
      }
    }
    gs1.illegalState("Cannot create a mutable snapshot of an read-only snapshot");
  }

  /**
   * The parameters come in a different order from the dirty slots: title uses slot 0,
   * onColorSelected slot 1 and onDismiss slot 2.
   */
  public static final void ShowColorPaletteDialog(int changed, Composer composer, Function0 onDismiss, Function1 onColorSelected, String title) {
    title.getClass();
    onColorSelected.getClass();
    onDismiss.getClass();
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-1642751918);
    // The mask 0x93 used below equals 146 only when bit 0 is clear and title, onColorSelected and
    // onDismiss are all unchanged.
    int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changedInstance(onColorSelected) ? 32 : 16) | (impl.changedInstance(onDismiss) ? 256 : 128);
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
      // All twenty slots are filled before CollectionsKt.listOf builds the list, because an unset slot would
      // reach the list as null.
      ef0[] palette = new ef0[20];
      palette[0] = new ef0(ColorKt.Color(4278190080L));
      palette[1] = new ef0(ColorKt.Color(4282532418L));
      palette[2] = new ef0(ColorKt.Color(4285887861L));
      palette[3] = new ef0(ColorKt.Color(4290624957L));
      palette[4] = new ef0(ColorKt.Color(4294967295L));
      palette[5] = new ef0(ColorKt.Color(4292030255L));
      palette[6] = new ef0(ColorKt.Color(4293212469L));
      palette[7] = new ef0(ColorKt.Color(4294930176L));
      palette[8] = new ef0(ColorKt.Color(4294951175L));
      palette[9] = new ef0(ColorKt.Color(4294961979L));
      palette[10] = new ef0(ColorKt.Color(4281896508L));
      palette[11] = new ef0(ColorKt.Color(4283215696L));
      palette[12] = new ef0(ColorKt.Color(4278234305L));
      palette[13] = new ef0(ColorKt.Color(4279858898L));
      palette[14] = new ef0(ColorKt.Color(4280391411L));
      palette[15] = new ef0(ColorKt.Color(4284955319L));
      palette[16] = new ef0(ColorKt.Color(4288423856L));
      palette[17] = new ef0(ColorKt.Color(4293467747L));
      palette[18] = new ef0(ColorKt.Color(4286141768L));
      palette[19] = new ef0(ColorKt.Color(4294940672L));
      // The list keeps array order, so the index of a colour here is its position in the palette
      // handed to the xa0 content.
      List paletteColors = CollectionsKt.listOf(palette);
      ImageVector icon = uf0.x();
      // onDismiss fills two argument positions of zw7.b, and the shifts in the flag word move this
      // method's change slots into the slots zw7.b expects for those arguments.
      zw7.b(title, null, null, StringResources_androidKt.stringResource(R.string.notes_dialog_close, impl, 0), onDismiss, onDismiss, icon, false,
          UiHelpers.rememberComposableLambda(1649600388, new xa0(paletteColors, onColorSelected), impl), impl,
          dirty << 3 & 0x70 | 0x186 | dirty << 9 & 0x70000 | dirty << 12 & 0x380000, 776);
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      // The restart block receives title, onColorSelected and onDismiss in their declared order,
      // with the original changed flags.
      scope.updateScope(new DialogRestartBlock(title, onColorSelected, onDismiss, changed, (byte) 0));
    }
  }

  public static final void ShowGroupFilterSheet(DeviceViewModel viewModel, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
    viewModel.getClass();
    onDismiss.getClass();
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-1846086599);
    // 0x180 fills the modifier slot outright, so only viewModel and onDismiss decide whether the
    // body runs.
    int dirty = changed | (impl.changedInstance(viewModel) ? 4 : 2) | (impl.changedInstance(onDismiss) ? 32 : 16) | 0x180;
    boolean searching = true;
    Modifier resolvedModifier;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
      State uiState = SnapshotStateKt.collectAsState(viewModel.state(), EmptyCoroutineContext.INSTANCE, impl, 0, 0);
      AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(impl, 6);
      // Is 1 when the viewModel slot reads 4 or changedInstance reports a new instance, which
      // rebuilds the m91 block.
      int loadKey = (dirty & 0xe) != 4 && !impl.changedInstance(viewModel) ? 0 : 1;
      Object loadEffect = impl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (loadKey != 0 || loadEffect == empty) {
        loadEffect = new m91(viewModel, null, (byte) 0);
        impl.updateRememberedValue(loadEffect);
      }
      Function2 loadBlock = (Function2) loadEffect;
      Unit unit = Unit.INSTANCE;
      // Keyed on Unit, the load effect starts once per entry into composition and is not
      // relaunched when the block is rebuilt.
      EffectsKt.LaunchedEffect(unit, loadBlock, impl, 0);
      Object queryHolder = impl.rememberedValue();
      if (queryHolder == empty) {
        // The query starts empty and is remembered without a key, so it survives recompositions
        // but not removal of the sheet from composition.
        queryHolder = ComposeUiHelpers.createStateHolder("");
        impl.updateRememberedValue(queryHolder);
      }
      MutableState searchQuery = (MutableState) queryHolder;
      // searching is true only while the query is non-empty. It is passed to BackHandler together with
      // the wf block built on the query.
      if (((String) searchQuery.getValue()).length() <= 0) {
        searching = false;
      }
      Object clearQuery = impl.rememberedValue();
      if (clearQuery == empty) {
        clearQuery = new wf(searchQuery, (byte) 13);
        impl.updateRememberedValue(clearQuery);
      }
      // With searching false the handler is disabled, so a back press passes on to the next
      // enabled handler.
      BackHandlerKt.BackHandler(searching, (Function0) clearQuery, impl, 48, 0);
      // The holder is recreated whenever the state's selectedGroup changes, so any value written
      // into it is replaced by the view model's value at that moment. For example, state A with
      // holder B becomes holder C when the state moves to C.
      boolean selectedChanged = impl.changed(((DeviceGroupState) uiState.getValue()).selectedGroup);
      Object selectedHolder = impl.rememberedValue();
      if (selectedChanged || selectedHolder == empty) {
        selectedHolder = ComposeUiHelpers.createStateHolder(((DeviceGroupState) uiState.getValue()).selectedGroup);
        impl.updateRememberedValue(selectedHolder);
      }
      MutableState selectedGroup = (MutableState) selectedHolder;
      // defaultGroup follows the same rule as selectedGroup, keyed on the state's defaultGroup
      // value.
      boolean defaultChanged = impl.changed(((DeviceGroupState) uiState.getValue()).defaultGroup);
      Object defaultHolder = impl.rememberedValue();
      if (defaultChanged || defaultHolder == empty) {
        defaultHolder = ComposeUiHelpers.createStateHolder(((DeviceGroupState) uiState.getValue()).defaultGroup);
        impl.updateRememberedValue(defaultHolder);
      }
      MutableState defaultGroup = (MutableState) defaultHolder;
      String allGroupsLabel = StringResources_androidKt.stringResource(R.string.device_groups_all, impl, 0);
      String noGroupLabel = StringResources_androidKt.stringResource(R.string.device_no_group, impl, 0);
      Object animatable = impl.rememberedValue();
      if (animatable == empty) {
        // Starts at 0 with a visibility threshold of 0.01, and is kept across recompositions.
        animatable = AnimatableKt.Animatable(0.0F, 0.01F);
        impl.updateRememberedValue(animatable);
      }
      Animatable progress = (Animatable) animatable;
      boolean progressChanged = impl.changedInstance(progress);
      Object animation = impl.rememberedValue();
      if (progressChanged || animation == empty) {
        animation = new n91(progress, null, (byte) 0);
        impl.updateRememberedValue(animation);
      }
      // Also keyed on Unit, so the n91 animation block runs once per entry into composition.
      EffectsKt.LaunchedEffect(unit, (Function2) animation, impl, 0);
      SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, impl, 6, 2);
      long surfaceBackground = colors.getSurfaceBackground_0d7_KjU();
      long scrimColor = colors.getAppDrawerScrim_0d7_KjU();
      // The sheet body gets every local state holder here, so searchQuery, selectedGroup and
      // defaultGroup are shared between this method and GroupFilterSheetContent.
      ComposableLambda content = UiHelpers.rememberComposableLambda(474421034, new GroupFilterSheetContent(progress, allGroupsLabel, selectedGroup, defaultGroup, noGroupLabel, colors,
          uiState, viewModel, onDismiss, searchQuery), impl);
      Modifier defaultModifier = Modifier.Companion;
      // dirty >> 3 & 0xe moves onDismiss's slot into slot 0, matching onDismiss as the first
      // argument of AdaptiveSheet.
      UiHelpers.AdaptiveSheet(onDismiss, defaultModifier, sheetState, surfaceBackground, scrimColor, null, content, impl,
          dirty >> 3 & 0xe | 0x180030, 32);
      resolvedModifier = defaultModifier;
    } else {
      impl.skipToGroupEnd();
      resolvedModifier = modifier;
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      // The restart block gets resolvedModifier, which is Modifier.Companion after a full pass and
      // the caller's modifier after a skipped one.
      scope.updateScope(new ComposableBlockSwitch(viewModel, onDismiss, resolvedModifier, changed, (byte) 9));
    }
  }

  /**
   * Centres a column inside a box that uses the caller's modifier, holding a Lottie animation from
   * the "no_files.json" asset, then a title and a subtitle.
   */
  public static final void ShowEmptyFileTransfers(Modifier modifier, Composer composer, int changed) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-1580594097);
    // Only modifier has a slot. The mask 3 equals 2 only when bit 0 is clear and modifier is
    // unchanged.
    int dirty = changed | (impl.changed(modifier) ? 4 : 2);
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 3) != 2)) {
      // LottieCompositionResult's value is null until the asset has loaded, so the first frames
      // can pass null to kf0.m.
      LottieCompositionResult composition = xe4.L(xe4.asset("no_files.json"), impl, 6);
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
      int boxKey = impl.getCompoundKeyHash();
      CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
      Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, modifier);
      ComposeUiNode.Companion.getClass();
      // Each impl.i0 node is closed by one impl.endNode(). The two at the end close the column first
      // and then the box.
      impl.startReusableNode();
      // On first composition a layout node is created; on later passes the existing node is reused
      // and only its properties are updated.
      boolean inserting = impl.getInserting();
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        impl.createNode(factory);
      } else {
        impl.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      // Measure policy, composition locals, compound key and modifier are written to the node in
      // this order, the same order used for the column below.
      ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, boxPolicy);
      Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeUiHelpers.setComposerValue(impl, setLocalMap, boxLocals);
      Integer key = boxKey;
      Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
      ComposeUiHelpers.setComposerValue(impl, setCompositeKey, key);
      ComposeUiHelpers.registerEmptyObserver(impl);
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposeUiHelpers.setComposerValue(impl, setModifier, boxModifier);
      Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
      Modifier base = Modifier.Companion;
      Modifier columnModifier = yb.I(base, 32.0F);
      // Children are stacked from the top and centred horizontally.
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, impl, 48);
      int columnKey = impl.getCompoundKeyHash();
      CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(factory);
      } else {
        impl.useNode();
      }
      ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, columnPolicy);
      ComposeUiHelpers.setComposerValue(impl, setLocalMap, columnLocals);
      ComposeSteps.updateCompositeKeyHash(columnKey, impl, setCompositeKey, impl);
      ComposeUiHelpers.setComposerValue(impl, setModifier, columnMaterialized);
      // The animation is given a 160 dp size.
      kf0.m((LottieComposition) composition.getValue(), tp5.n(base, 160.0F), impl, 1572912);
      String title = ComposeSteps.spacerThenString(base, 12.0F, impl, R.string.file_transfer_empty_title, impl);
      ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
      TextStyle titleStyle = ((Typography) impl.consume(typographyLocal)).getBodyLarge();
      FontWeight titleWeight = FontWeight.Companion.getMedium();
      ProvidableCompositionLocal colorLocal = ColorSchemeKt.getLocalColorScheme();
      // The title is drawn with medium weight on top of the bodyLarge style, in OnSurfaceVariant.
      ph6.b(title, null, ColorSchemes.fromToken(impl.consume(colorLocal), androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSurfaceVariant), 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl,
          196608, 0, 65498);
      String subtitle = ComposeSteps.spacerThenString(base, 6.0F, impl, R.string.file_transfer_empty_subtitle, impl);
      TextStyle subtitleStyle = ((Typography) impl.consume(typographyLocal)).getBodySmall();
      ph6.b(subtitle, null, ef0.b(0.7F, ColorSchemes.fromToken(impl.consume(colorLocal), androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSurfaceVariant)), 0L, null, null, 0L, new pd6(3), 0L, 0, false, 0, 0,
          subtitleStyle, impl, 0, 0, 65018);
      impl.endNode();
      impl.endNode();
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope((c, i) -> {
        // Sets bit 0 of changed, which is the value that reaches the first argument of
        // shouldExecute when the restarted call runs.
        ShowEmptyFileTransfers(modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      });
    }
  }

  public static final void ShowTransferCard(TransferItem item, Function0 onCancel, Function0 onClick, Composer composer, int changed) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-530825702);
    // item, onCancel and onClick use slots 0 to 2; the mask 0x93 equals 146 only when bit 0 is
    // clear and none of them changed.
    int dirty = changed | (impl.changed(item) ? 4 : 2) | (impl.changedInstance(onCancel) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128);
    boolean clickable = true;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
      String localPath;
      // Only received files that completed and have a path can be opened
      if (item.status != TransferStatus.COMPLETED || item.direction != TransferDirection.RECEIVE
          || (localPath = item.fileUri) == null || StringsKt.isBlank(localPath)) {
        clickable = false;
      }
      Modifier base = Modifier.Companion;
      // Modifier.Companion.then(base) leaves the modifier unchanged, so a card that cannot be
      // opened gets no click handling at all.
      Modifier cardModifier = SizeKt.fillMaxWidth(base, 1.0F).then(clickable ? yb.q(base, false, null, null, onClick, 15) : base);
      zv7.f(cardModifier, MaterialTheme.INSTANCE.getShapes(impl, MaterialTheme.$stable).getExtraLarge(),
          dh7.l(ColorSchemes.fromToken(impl.consume(ColorSchemeKt.getLocalColorScheme()), androidx.compose.material3.tokens.ColorSchemeKeyTokens.SurfaceContainerHighest), impl),
          dh7.m(0.0F, 62), UiHelpers.rememberComposableLambda(1300383756, new FileTransferContentLambda((byte) 2, item, onCancel, clickable), impl), impl, 196608, 16);
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      scope.updateScope((c, i) -> {
        ShowTransferCard(item, onCancel, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      });
    }
  }

  /**
   * Resolves FileTransferViewModel from the current Koin scope and the nearest
   * ViewModelStoreOwner. Without an owner, gs1.illegalState is called, nothing is composed and no restart
   * block is stored.
   */
  public static final void ShowFileTransferScreen(Function0 onBack, Modifier modifier, Composer composer, int changed) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-2035548406);
    // 0x30 fills the modifier slot outright, so only onBack decides whether the body runs; the
    // mask 0x13 equals 18 when bit 0 is clear and onBack is unchanged.
    int dirty = changed | (impl.changedInstance(onBack) ? 4 : 2) | 0x30;
    Modifier resolvedModifier;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x13) != 18)) {
      ViewModelStoreOwner owner = ViewModelOwners.current(impl);
      if (owner == null) {
        gs1.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return;
      }
      CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
      Scope koinScope = KoinApplicationKt.currentKoinScope(impl, 0);
      // The view model is resolved through the owner's ViewModelStore, so recompositions under the
      // same owner get the instance kept in that store.
      FileTransferViewModel viewModel = (FileTransferViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FileTransferViewModel.class),
          owner.getViewModelStore(), null, extras, null, koinScope, null);
      State transferState = SnapshotStateKt.collectAsState(viewModel.getStateFlow(), EmptyCoroutineContext.INSTANCE, impl, 0, 0);
      Context context = (Context) impl.consume(zb.b);
      ActivityResultContracts.GetMultipleContents pickContract = new ActivityResultContracts.GetMultipleContents();
      boolean viewModelChanged = impl.changedInstance(viewModel);
      Object pickCallback = impl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (viewModelChanged || pickCallback == empty) {
        // GetMultipleContents returns an empty list when the picker is cancelled, and then nothing
        // is dispatched.
        pickCallback = (Function1<List<Uri>, Unit>) files -> {
          if (!files.isEmpty()) {
            viewModel.dispatch(new FilesSelected(files));
          }
          return Unit.INSTANCE;
        };
        impl.updateRememberedValue(pickCallback);
      }
      // The launcher is remembered, and the pick action below is rebuilt only when the launcher
      // instance changes.
      ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(pickContract, (Function1) pickCallback, impl, 0);
      Modifier base = Modifier.Companion;
      // The column takes the full width and 75% of the available height, with imePadding added.
      Modifier columnModifier = ComposePieces.then(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(base, 1.0F), 0.75F), ComposePieces.imePadding);
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
      int columnKey = impl.getCompoundKeyHash();
      CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
      ComposeUiNode.Companion.getClass();
      impl.startReusableNode();
      boolean inserting = impl.getInserting();
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        impl.createNode(factory);
      } else {
        impl.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, columnPolicy);
      Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeUiHelpers.setComposerValue(impl, setLocalMap, columnLocals);
      Integer key = columnKey;
      Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
      ComposeUiHelpers.setComposerValue(impl, setCompositeKey, key);
      ComposeUiHelpers.registerEmptyObserver(impl);
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposeUiHelpers.setComposerValue(impl, setModifier, columnMaterialized);
      // The header row spans the width with its own padding on all four sides and spreads its
      // children evenly.
      Modifier headerModifier = yb.L(SizeKt.fillMaxWidth(base, 1.0F), 24.0F, 20.0F, 16.0F, 16.0F);
      MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), impl, 54);
      int headerKey = impl.getCompoundKeyHash();
      CompositionLocalMap headerLocals = impl.getCurrentCompositionLocalMap();
      Modifier headerMaterialized = ComposedModifierKt.materializeModifier(impl, headerModifier);
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(factory);
      } else {
        impl.useNode();
      }
      ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, headerPolicy);
      ComposeUiHelpers.setComposerValue(impl, setLocalMap, headerLocals);
      ComposeSteps.updateCompositeKeyHash(headerKey, impl, setCompositeKey, impl);
      ComposeUiHelpers.setComposerValue(impl, setModifier, headerMaterialized);
      String title = StringResources_androidKt.stringResource(R.string.file_transfer_title, impl, 0);
      TextStyle titleStyle = ((Typography) impl.consume(TypographyKt.getLocalTypography())).getTitleLarge();
      FontWeight titleWeight = FontWeight.Companion.getMedium();
      ProvidableCompositionLocal colorLocal = ColorSchemeKt.getLocalColorScheme();
      ph6.b(title, null, ColorSchemes.fromToken(impl.consume(colorLocal), androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnBackground), 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl,
          196608, 0, 65498);
      // Every impl.e0 group in this method must be closed by a matching impl.endReplaceGroup() on each
      // branch.
      impl.startReplaceGroup(-2043933127);
      // The close button is a 40 dp circle clipped before its background is drawn, so the fill
      // stays round, and clicking it calls onBack.
      Modifier closeModifier = yb.q(yn4.r(ClipKt.clip(tp5.n(base, 40.0F), RoundedCornerShapeKt.getCircleShape()), ColorSchemes.fromToken(impl.consume(colorLocal), androidx.compose.material3.tokens.ColorSchemeKeyTokens.SurfaceContainerHighest), RectangleShapeKt.getRectangleShape()), false, null, null,
          onBack, 15);
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
      int boxKey = impl.getCompoundKeyHash();
      CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
      Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, closeModifier);
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(factory);
      } else {
        impl.useNode();
      }
      ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, boxPolicy);
      ComposeUiHelpers.setComposerValue(impl, setLocalMap, boxLocals);
      ComposeSteps.updateCompositeKeyHash(boxKey, impl, setCompositeKey, impl);
      ComposeUiHelpers.setComposerValue(impl, setModifier, boxMaterialized);
      ImageVector closeIcon = yd0.A();
      String closeLabel = StringResources_androidKt.stringResource(R.string.file_transfer_close, impl, 0);
      // Set to Modifier.Companion before the children are composed; the same value is reused as
      // the base for the later children and handed to the restart block.
      resolvedModifier = base;
      ej2.a(closeIcon, closeLabel, tp5.n(resolvedModifier, 24.0F), ColorSchemes.fromToken(impl.consume(colorLocal), androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSurfaceVariant), impl, 384, 0);
      // Closes the close-button box, then its replace group, then the header row, in the reverse
      // of the order they were opened.
      impl.endNode();
      impl.endReplaceGroup();
      impl.endNode();
      // An empty transfer list shows the empty state weighted to fill the remaining height;
      // otherwise a LazyColumn takes that space.
      if (((TransferState) transferState.getValue()).transfers.isEmpty()) {
        impl.startReplaceGroup(1955665601);
        ShowEmptyFileTransfers(ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(resolvedModifier, 1.0F), 1.0F, true), impl, 0);
        impl.endReplaceGroup();
      } else {
        impl.startReplaceGroup(1955871162);
        Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(yb.K(SizeKt.fillMaxWidth(resolvedModifier, 1.0F), 16.0F, 0.0F, 2), 1.0F, true);
        // Items are spaced 10 dp apart.
        fp spacing = new fp(10.0F, true, new gs1((byte) 12));
        // The list content is rebuilt when the state object or the view model instance changes.
        boolean listChanged = impl.changed(transferState) | impl.changedInstance(viewModel);
        Object listContent = impl.rememberedValue();
        if (listChanged || listContent == empty) {
          listContent = new TransferListContent(transferState, viewModel);
          impl.updateRememberedValue(listContent);
        }
        LazyDslKt.LazyColumn(listModifier, null, null, false, spacing, null, null, false, null, (Function1) listContent, impl, 24576, 494);
        impl.endReplaceGroup();
      }
      Modifier buttonRowModifier = yb.J(SizeKt.fillMaxWidth(resolvedModifier, 1.0F), 16.0F, 16.0F);
      // The two buttons are 12 dp apart and aligned to the top of the row.
      MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(new fp(12.0F, true, new gs1((byte) 12)), Alignment.Companion.getTop(), impl, 6);
      int buttonRowKey = impl.getCompoundKeyHash();
      CompositionLocalMap buttonRowLocals = impl.getCurrentCompositionLocalMap();
      Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(impl, buttonRowModifier);
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(factory);
      } else {
        impl.useNode();
      }
      ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, buttonRowPolicy);
      ComposeUiHelpers.setComposerValue(impl, setLocalMap, buttonRowLocals);
      ComposeSteps.updateCompositeKeyHash(buttonRowKey, impl, setCompositeKey, impl);
      ComposeUiHelpers.setComposerValue(impl, setModifier, buttonRowMaterialized);
      boolean launcherChanged = impl.changedInstance(launcher);
      Object pick = impl.rememberedValue();
      if (launcherChanged || pick == empty) {
        pick = (Function0<Unit>) () -> {
          launcher.launch("*/*");
          return Unit.INSTANCE;
        };
        impl.updateRememberedValue(pick);
      }
      Function0 onPickFile = (Function0) pick;
      // Both buttons get weight 1 with fill, so they split the row width equally.
      Modifier weightedModifier = resolvedModifier.then(LayoutWeightFnsKt.WeightModifier(1.0F, true));
      Shape buttonShape = MaterialTheme.INSTANCE.getShapes(impl, MaterialTheme.$stable).getLarge();
      dh7.d(onPickFile, weightedModifier, false, buttonShape, w40.a(ColorSchemes.fromToken(impl.consume(colorLocal), androidx.compose.material3.tokens.ColorSchemeKeyTokens.Primary), 0L, 0L, 0L, impl, 14), null, null,
          null, ComposePieces.sendFilesButtonContent, impl, 805306368, 484);
      boolean secondChanged = impl.changedInstance(viewModel);
      Object secondAction = impl.rememberedValue();
      if (secondChanged || secondAction == empty) {
        secondAction = (Function0<Unit>) () -> {
          // The second button dispatches ReceiveFilesEvent to the view model and does not go
          // through the launcher.
          viewModel.dispatch(FileTransferEvent2.ReceiveFilesEvent.INSTANCE);
          return Unit.INSTANCE;
        };
        impl.updateRememberedValue(secondAction);
      }
      dh7.h((Function0) secondAction, resolvedModifier.then(LayoutWeightFnsKt.WeightModifier(1.0F, true)), false, buttonShape, null, null, null, ComposePieces.receiveFilesButtonContent, impl,
          805306368, 500);
      // The first endNode closes the button row and the second closes the outer column.
      impl.endNode();
      impl.endNode();
    } else {
      impl.skipToGroupEnd();
      resolvedModifier = modifier;
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      // Copied into a local because a Java lambda can only capture effectively final variables,
      // and resolvedModifier is assigned on two branches.
      Modifier restartModifier = resolvedModifier;
      scope.updateScope((c, i) -> {
        ShowFileTransferScreen(onBack, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      });
    }
  }

  /**
   * Builds a dialog through dh7.a with two button lambdas and a body listing visibleItems.
   * onAccept is also passed as dh7.a's first argument, and ShowPendingRequests passes its hy1
   * byte-0 block as onUndo and its byte-1 block as onAccept.
   */
  public static final void ShowContentPair(ArrayList visibleItems, Function0 onUndo, Function0 onAccept, Composer composer, int changed) {
    Composer impl = (Composer) composer;
    impl.startRestartGroup(1716062912);
    int dirty = changed | (impl.changed(visibleItems) ? 4 : 2) | (impl.changedInstance(onUndo) ? 32 : 16) | (impl.changedInstance(onAccept) ? 256 : 128);
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
      // dirty >> 6 & 0xe moves onAccept's slot (bits 7 to 9) into slot 0, matching onAccept as the
      // first argument of dh7.a.
      dh7.a(onAccept, UiHelpers.rememberComposableLambda(1321044744, new ss(onUndo, (byte) 5), impl), null, UiHelpers.rememberComposableLambda(1988426634, new ss(onAccept, (byte) 6), impl),
          null, ComposePieces.incomingFilesTitle, UiHelpers.rememberComposableLambda(842015821, new ds1((byte) 18, visibleItems), impl), null, 0L, 0L, 0L, 0L, null, impl,
          dirty >> 6 & 0xe | 0x1b0c30, 0, 16276);
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      // The restart block receives the same list instance and both callbacks with the original
      // changed flags.
      scope.updateScope(new ComposableBlockSwitch(visibleItems, onUndo, onAccept, changed, (byte) 13));
    }
  }

  public static final void ShowPendingRequests(FileTransferViewModel viewModel, Composer composer, int changed) {
    viewModel.getClass();
    Composer impl = (Composer) composer;
    impl.startRestartGroup(-333034968);
    int dirty = (impl.changedInstance(viewModel) ? 4 : 2) | changed;
    ScopeUpdateScope scope;
    fy1 restart;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 3) != 2)) {
      int viewModelDirty = dirty & 0xe;
      // The load effect is set up before filtering, so it runs whether or not there are pending
      // requests.
      LoadFileTransfers(viewModel, impl, 8 | viewModelDirty);
      Iterable transfers = ((TransferState) SnapshotStateKt.collectAsState(viewModel.getStateFlow(), EmptyCoroutineContext.INSTANCE, impl, 0, 0).getValue()).transfers;
      ArrayList pending = new ArrayList<>();
      // Keeps only transfers that are both PENDING and RECEIVE, in list order; for example, a
      // pending SEND or a completed RECEIVE is left out.
      for (Object transfer : transfers) {
        TransferItem item = (TransferItem) transfer;
        if (item.status == TransferStatus.PENDING && item.direction == TransferDirection.RECEIVE) {
          pending.add(transfer);
        }
      }
      // With nothing pending, the group is closed here and the fy1 byte-1 restart block is stored,
      // so no dialog is composed.
      if (pending.isEmpty()) {
        scope = impl.endRestartGroup();
        if (scope != null) {
          restart = new fy1(viewModel, changed, (byte) 1);
          scope.updateScope(restart);
          return;
        }
        return;
      }
      // pending is a new ArrayList on every pass, and changedInstance compares by identity, so the
      // accept block is rebuilt on every pass that reaches this line.
      boolean acceptChanged = impl.changedInstance(pending) | (viewModelDirty == 4 || impl.changedInstance(viewModel));
      Object accept = impl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (acceptChanged || accept == empty) {
        accept = new hy1(pending, viewModel, (byte) 0);
        impl.updateRememberedValue(accept);
      }
      Function0 onAccept = (Function0) accept;
      boolean pendingChanged = impl.changedInstance(pending);
      // The reject block follows the same keys as the accept block, so it is also rebuilt on every
      // pass that reaches this line.
      boolean rejectChanged = (viewModelDirty == 4 || impl.changedInstance(viewModel)) | pendingChanged;
      Object reject = impl.rememberedValue();
      if (rejectChanged || reject == empty) {
        reject = new hy1(pending, viewModel, (byte) 1);
        impl.updateRememberedValue(reject);
      }
      // The dialog is given 0 as its changed flags, so it relies on its own change checks for the
      // list and both callbacks.
      ShowContentPair(pending, onAccept, (Function0) reject, impl, 0);
    } else {
      impl.skipToGroupEnd();
    }
    scope = impl.endRestartGroup();
    if (scope == null) {
      return;
    }
    // A normal pass stores the byte-2 restart block, while the early return above stores byte 1.
    restart = new fy1(viewModel, changed, (byte) 2);
    scope.updateScope(restart);
  }

  public static final void LoadFileTransfers(FileTransferViewModel viewModel, Composer composer, int changed) {
    viewModel.getClass();
    Composer impl = (Composer) composer;
    impl.startRestartGroup(108758257);
    int dirty = (impl.changedInstance(viewModel) ? 4 : 2) | changed;
    boolean viewModelChanged = true;
    if (ComposeUiHelpers.shouldExecute(impl, dirty & 1, (dirty & 3) != 2)) {
      Context context = (Context) impl.consume(zb.b);
      // True when the viewModel slot reads 4 or the instance differs from the remembered one.
      boolean ownerChanged = (dirty & 0xe) != 4 && !impl.changedInstance(viewModel) ? false : viewModelChanged;
      // The remembered x block is also rebuilt when the Context instance changes.
      boolean keysChanged = impl.changedInstance(context) | ownerChanged;
      Object effect = impl.rememberedValue();
      if (keysChanged || effect == Composer.Companion.getEmpty()) {
        effect = new x(viewModel, context, null, (byte) 16);
        impl.updateRememberedValue(effect);
      }
      // Keyed on viewModel only, so the effect is relaunched for a new view model. A new Context
      // rebuilds the remembered block, but the coroutine that is already running keeps the block
      // it started with.
      EffectsKt.LaunchedEffect(viewModel, (Function2) effect, impl, 0);
    } else {
      impl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    if (scope != null) {
      // The byte-0 restart block receives the view model and the original changed flags.
      scope.updateScope(new fy1(viewModel, changed, (byte) 0));
    }
  }
}
