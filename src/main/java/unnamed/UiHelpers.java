/*
 * Composable helpers that show content either as a modal bottom sheet or as a dialog, depending on
 * the current window width class. AdaptiveSheet resolves its defaulted arguments, reads the width
 * class, and calls SyncFullscreenFlag before composing either branch. SyncFullscreenFlag launches
 * an effect keyed on that mode. Both branches wrap their content with rememberLambda, which keeps
 * one ComposableLambdaImpl per call site across recompositions. The remaining static methods are
 * one-line delegates to Compose, Kotlin and Material3 library calls.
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
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.window.DialogWindowProvider;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class UiHelpers {

   /**
    * Creates the lambda only when the slot is empty, so the same instance survives recompositions.
    * It then calls update(block) on every call, so the cached lambda always runs the newest block
    * and its freshly captured values.
    */
   public static final ComposableLambdaImpl rememberLambda(int key, Function3 block, Composer composer) {
      Composer composerImpl = (Composer) composer;
      Object value = composerImpl.rememberedValue();
      if (value == Composer.Companion.getEmpty()) {
         value = new ComposableLambdaImpl(key, true, block);
         composerImpl.updateRememberedValue(value);
      }
      ComposableLambdaImpl lambda = (ComposableLambdaImpl) value;
      lambda.update(block);
      return lambda;
   }

   public static final void AdaptiveSheet(Function0 onDismiss, Modifier modifier, SheetState sheetState, long containerColor, long contentColor, Function2 dragHandle, ComposableLambda content, Composer composer, int changed, int defaults) {
      // Dereferences onDismiss so that a null callback fails at once with a NullPointerException.
      onDismiss.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1084653658);
      int dirty;
      // Each parameter has its own group of change bits. If the caller left onDismiss's group
      // blank, it is filled with 4 (changed) or 2 (unchanged) by comparing the instance.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(onDismiss) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         actualModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         actualModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      } else {
         actualModifier = modifier;
      }
      SheetState actualSheetState;
      if ((changed & 0x180) == 0) {
         int stateBits;
         if ((defaults & 4) == 0) {
            actualSheetState = sheetState;
            if (composerImpl.changed(sheetState)) {
               stateBits = 256;
            } else {
               stateBits = 128;
            }
         } else {
            actualSheetState = sheetState;
            stateBits = 128;
         }
         dirty |= stateBits;
      } else {
         actualSheetState = sheetState;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(containerColor) ? 2048 : 1024;
      }
      // 0x30000 is ORed in unconditionally, so dragHandle is never compared here.
      int flags = ((changed & 0x6000) == 0 ? dirty | (composerImpl.changed(contentColor) ? 16384 : 8192) : dirty) | 0x30000;
      if ((0x180000 & changed) == 0) {
         flags |= composerImpl.changedInstance(content) ? 1048576 : 524288;
      }
      Function2 actualDragHandle;
      // The body runs when bit 0 forces it or when the masked bits differ from the pattern in
      // which every checked parameter is reported unchanged. Otherwise the whole group is skipped.
      if (ComposeUiHelpers.shouldExecute(composerImpl, flags & 1, (0x92493 & flags) != 599186)) {
         composerImpl.startDefaults();
         // On a forced restart while not skipping, the caller's arguments are kept as given and no
         // defaults are recomputed.
         if ((changed & 1) != 0 && !composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 4) != 0) {
               // sheetState's change bits are cleared because the caller's comparison no longer
               // describes the value actually used.
               flags &= ~0x380;
            }
            actualDragHandle = dragHandle;
         } else {
            if (modifierDefault != 0) {
               actualModifier = EmptyModifier.INSTANCE;
            }
            if ((defaults & 4) != 0) {
               // A missing sheet state is remembered here, so it persists while this call site
               // stays in composition.
               actualSheetState = SheetComponents.rememberSheetState(6, 2, composerImpl);
               flags &= ~0x380;
            }
            actualDragHandle = (defaults & 32) != 0 ? SheetDefaults.dragHandle : dragHandle;
         }
         composerImpl.endDefaults();
         // A bottom sheet is used unless the width class is expanded, where a dialog is shown instead
         boolean useSheet;
         if ((WindowWidthClass) composerImpl.consume(WindowSizeLocals.windowWidthLocal) != WindowWidthClass.Expanded) {
            useSheet = true;
         } else {
            useSheet = false;
         }
         // This runs before either branch is chosen, so the effect keyed on the mode sees every
         // switch between sheet and dialog.
         SyncFullscreenFlag(useSheet, composerImpl, 0);
         if (useSheet) {
            composerImpl.startReplaceableGroup(-1877508032);
            // The change bits of the forwarded arguments are repacked into the callee's layout,
            // which spans two ints because it has more than ten parameters. For example, flags &
            // 0x3fe keeps the bits of onDismiss, modifier and sheetState in place, because those
            // are also its first three parameters.
            SheetComponents.modalBottomSheet(onDismiss, actualModifier, actualSheetState, 0.0F, false, null, containerColor, 0L, contentColor, actualDragHandle, null, null,
                    rememberLambda(-917695027, new ContentWrapper(content, (byte) 1), composerImpl),
                    composerImpl, flags & 0x3fe | flags << 9 & 0x380000 | flags << 15 & 0x70000000, flags >> 15 & 0xe | 0xc00, 6584);
            composerImpl.endReplaceableGroup();
         } else {
            composerImpl.startReplaceableGroup(-1876679836);
            DialogProps dialogProps = new DialogProps(3);
            DialogContentBlock dialogContent = new DialogContentBlock(contentColor, actualModifier, containerColor, content);
            // Only onDismiss's change bits are forwarded, together with fixed bits for the other
            // two arguments.
            DialogSupport.showDialog(onDismiss, dialogProps, rememberLambda(1713670539, dialogContent, composerImpl), composerImpl, flags & 0xe | 0x1b0);
            composerImpl.endReplaceableGroup();
         }
      } else {
         composerImpl.skipToGroupEnd();
         actualDragHandle = dragHandle;
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart lambda receives the resolved modifier and sheet state along with the
         // original changed and defaults. A recomposition of just this scope therefore reuses the
         // remembered sheet state instead of creating a new one.
         scope.updateScope(new SheetRestart(onDismiss, actualModifier, actualSheetState, containerColor, contentColor, actualDragHandle, content, changed, defaults, (byte) 1));
      }
   }

   public static final void SyncFullscreenFlag(boolean useSheet, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(360110098);
      // useSheet is compared against its previous value, so dirty bits 4 mean it changed.
      int dirty = (composerImpl.changed(useSheet) ? 4 : 2) | changed;
      boolean keyChanged = true;
      if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
         Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
         Object value = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The one-element array is remembered once, holding the initial mode. It is a shared
         // mutable cell handed to every SheetModeTask created later.
         if (value == empty) {
            value = new boolean[]{useSheet};
            composerImpl.updateRememberedValue(value);
         }
         boolean[] previous = (boolean[]) value;
         Boolean key = useSheet;
         // keyChanged is always true, so the middle term reduces to whether the dirty bits report
         // useSheet as changed. The task is rebuilt when that happens, or when the cell or the
         // context instance differs.
         boolean effectChanged = composerImpl.changedInstance(previous) | ((dirty & 0xe) != 4 ? false : keyChanged) | composerImpl.changedInstance(context);
         Object effect = composerImpl.rememberedValue();
         if (effectChanged || effect == empty) {
            effect = new SheetModeTask(previous, useSheet, context, null);
            composerImpl.updateRememberedValue(effect);
         }
         // Keying the effect on useSheet restarts the task each time the mode flips, for example
         // from sheet (true) to dialog (false).
         Effects.launchedEffect(composerImpl, (Function2) effect, key);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // On a restart the same useSheet and changed values are replayed through ModeInvoker.
         scope.updateScope(new ModeInvoker(useSheet, changed, (byte) 0));
      }
   }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        // The fixed value 54 is passed as the changed bits of the library call.
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** Same as rememberComposableLambda (the section-content form SessionStatsUi uses). */
    public static androidx.compose.runtime.internal.ComposableLambda rememberContent(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /** Same as rememberComposableLambda. */
    public static androidx.compose.runtime.internal.ComposableLambda rememberFiState(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** host.showSnackbar(message) with the defaults (no action, not dismissable, Short). */
    public static Object showSnackbar(androidx.compose.material3.SnackbarHostState host, String message, kotlin.coroutines.Continuation continuation) {
        // Because this is a suspending call made from Java, the result is either the snackbar
        // result or the coroutine suspension marker returned by the library.
        return host.showSnackbar(message, null, false, androidx.compose.material3.SnackbarDuration.Short, continuation);
    }

    /** Modifier.windowInsetsPadding(insets). */
    public static Modifier windowInsetsPadding(Modifier modifier, androidx.compose.foundation.layout.WindowInsets insets) {
        // The Modifier passed in is extended with padding from the given insets and returned.
        return androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
