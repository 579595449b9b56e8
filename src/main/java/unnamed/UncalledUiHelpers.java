/*
 * These composable helpers work against the raw Composer API. Each opens a restart group, folds
 * argument comparisons into dirty bits, runs or skips its body, and stores a restart object that
 * replays the call. StreamOptionRow and HelpSheet emit layout nodes by hand, while OptionsSheet
 * and HelpSheet pass their content as remembered lambdas to a bottom sheet or a box.
 * TransparentDialogWindow uses findDialogWindow and applyTransparentWindow to clear the enclosing
 * dialog window's background once per view. ContentHost remembers a ContentHolder through
 * rememberHolder and provides it to its content through a composition local.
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
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ProvidableCompositionLocal;

// Members of UiHelpers that nothing in the tree calls, moved here unchanged; kept out of the build.
public abstract class UncalledUiHelpers {


   /**
    * Emits a clickable, full-width row with 10 of vertical padding. The row holds an 8 spacer, a
    * 32 box centering the option's icon tinted onSurface, a 12 spacer, the weighted title, a crown
    * icon only for premium options, and a final 8 spacer.
    */
   public static final void StreamOptionRow(StreamOption option, Function0 onClick, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(1554494827);
      // Option's bits land in 0xe and onClick's in 0x70; 4 or 32 marks a change, 2 or 16 no
      // change.
      int dirty = (composerImpl.changed(option) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
      // The mask 0x13 takes bit 0 and the low bits of both slots. 18 is 2+16, so the body is
      // skipped only when option and onClick both compare unchanged and bit 0 is clear.
      if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier rowModifier = ModifierExtensions.paddingAxes(ModifierExtensions.clickable(SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, onClick, 15), 0.0F, 10.0F, 1);
         Alignment.Vertical verticalAlignment = Defaults.centerVertically;
         RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Layouts.arrangementStart, verticalAlignment, composerImpl, 48);
         int hashCode = composerImpl.getCompoundKeyHash();
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
         UiNodeFactory.COMPANION.getClass();
         // startNode is paired with the endNode that closes the row. createNode builds a node on
         // first insertion, and useNode reuses the existing node on later compositions.
         composerImpl.startNode();
         boolean inserting = composerImpl.getInserting();
         Function0 constructor = LayoutNodes.CONSTRUCTOR;
         if (inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         // The setters are fetched once here and reused for the inner box node below.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeNodes.set(composerImpl, setMeasurePolicy, rowPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeNodes.set(composerImpl, setLocalMap, localMap);
         Integer hash = hashCode;
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeNodes.set(composerImpl, setCompositeKeyHash, hash);
         ComposeNodes.finishHashUpdate(composerImpl);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeNodes.set(composerImpl, setModifier, materialized);
         Spacers.spacer(composerImpl, SizeModifiers.size(modifier, 8.0F));
         Modifier iconBoxModifier = SizeModifiers.size(modifier, 32.0F);
         MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Defaults.center, false);
         int boxHashCode = composerImpl.getCompoundKeyHash();
         CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ModifierMaterializer.materialize(composerImpl, iconBoxModifier);
         // The icon box is a nested node closed by its own endNode before the title, so the title
         // and crown become siblings of the box inside the row.
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         ComposeNodes.set(composerImpl, setMeasurePolicy, boxPolicy);
         ComposeNodes.set(composerImpl, setLocalMap, boxLocalMap);
         NodeHashes.updateHash(boxHashCode, composerImpl, setCompositeKeyHash, composerImpl);
         ComposeNodes.set(composerImpl, setModifier, boxMaterialized);
         Painter iconPainter = ResourceLoaders.painterResource(option.iconRes, 0, composerImpl);
         CompositionLocal localColors = Themes.localColors;
         IconViews.icon(iconPainter, null, null, ((ColorScheme) composerImpl.consume(localColors)).onSurface, composerImpl, 56, 4);
         composerImpl.endNode();
         Spacers.spacer(composerImpl, SizeModifiers.size(modifier, 12.0F));
         String title = option.title;
         long textColor = ((ColorScheme) composerImpl.consume(localColors)).onSurface;
         long fontSize = Units.sp(16);
         // The layout weight of 1 lets the title take the row's leftover width, pushing the crown
         // and trailing spacer to the end.
         Texts.text(title, ModifierExtensions.paddingEdges(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 16.0F, 0.0F, 11), textColor, fontSize, null, null, 0L, null, 0L, 2,
                 false, 1, 0, null, composerImpl, 3072, 3120, 120816);
         if (option.premium) {
            // Each branch opens a group with its own key, so flipping premium replaces the group
            // instead of matching crown slots against an empty branch.
            composerImpl.startReplaceableGroup(-1097744942);
            Painter crownPainter = ResourceLoaders.painterResource(com.zoho.assist.R.drawable.ic_stream_crown, 0, composerImpl);
            long tint = ColorConstants.iconTint;
            IconViews.icon(crownPainter, null, ModifierExtensions.paddingEdges(modifier, 0.0F, 0.0F, 16.0F, 0.0F, 11), tint, composerImpl, 3512, 0);
            composerImpl.endReplaceableGroup();
         } else {
            composerImpl.startReplaceableGroup(-1097237317);
            composerImpl.endReplaceableGroup();
         }
         Spacers.spacer(composerImpl, SizeModifiers.width(modifier, 8.0F));
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The replay captures the original changed value, not dirty.
         scope.updateScope(new OptionRowRestart((byte) 4, changed, option, onClick));
      }
   }

   public static final void OptionsSheet(OptionList options, Function1 onSelect, Function0 onDismiss, Composer composer, int changed) {
      // Throws NullPointerException at once when onDismiss is null.
      onDismiss.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(649526502);
      int dirty = changed | (composerImpl.changed(options) ? 4 : 2) | (composerImpl.changedInstance(onSelect) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
      // 146 is 2+16+128, meaning all three arguments are unchanged. When that holds and bit 0 is
      // clear, the sheet is not emitted again.
      if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
         // dirty >> 6 & 0xe moves onDismiss's bits (0x1c0) into the first slot of the sheet call,
         // matching onDismiss as its first argument: 256 becomes 4. The sheet's content lambda
         // captures options and both callbacks.
         SheetComponents.modalBottomSheet(onDismiss, null, SheetComponents.rememberSheetState(6, 2, composerImpl), 0.0F, false, null, ((ColorScheme) composerImpl.consume(Themes.localColors)).surface, 0L, ColorFactory.fromArgb(2566914048L), null, null,
                 null, rememberLambda(-294705468, new OptionsSheetContent(options, onDismiss, onSelect, (byte) 8), composerImpl), composerImpl, dirty >> 6 & 0xe | 0x30000000, 3078, 6586);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new OptionsSheetRestart(options, onSelect, onDismiss, changed));
      }
   }

   /**
    * Makes the dialog window hosting this composition transparent and dims what lies behind it
    * when dimAmount is above 0. Bit 0 of defaults means dimAmount was omitted, and it then
    * resolves to 0, which leaves the window's dim settings as they were.
    */
   public static final void TransparentDialogWindow(float dimAmount, Composer composer, int changed, int defaults) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-2105184464);
      int dimDefault = defaults & 1;
      int dirty;
      // An omitted dimAmount is not compared; its slot bits are set to 6 outright.
      if (dimDefault != 0) {
         dirty = changed | 6;
      } else {
         dirty = (composerImpl.changed(dimAmount) ? 4 : 2) | changed;
      }
      boolean dimKeyChanged = false;
      ScopeUpdateScope scope;
      DimRestart restart;
      if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
         if (dimDefault != 0) {
            dimAmount = 0.0F;
         }
         View view = (View) composerImpl.consume(AndroidLocals.localView);
         // In edit mode no window lookup happens. The restart object is stored and the function
         // returns before anything is remembered.
         if (view.isInEditMode()) {
            scope = composerImpl.endRestartGroup();
            if (scope != null) {
               restart = new DimRestart(dimAmount, changed, defaults, (byte) 0);
               scope.updateScope(restart);
               return;
            }
            return;
         }
         boolean viewChanged = composerImpl.changed(view);
         Object value = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The one-element flag is remembered per view and recreated when the view changes, so a
         // new view gets its window reworked.
         if (viewChanged || value == empty) {
            value = new boolean[]{false};
            composerImpl.updateRememberedValue(value);
         }
         // Holds whether the window has already been made transparent
         boolean[] applied = (boolean[]) value;
         // The window is changed at most once per flag. When no dialog window is found, the flag
         // stays false and the next execution tries again.
         if (!applied[0]) {
            Window window = findDialogWindow(view);
            if (window != null) {
               applyTransparentWindow(window, dimAmount);
               applied[0] = true;
            }
         }
         // The effect is rebuilt when the flag array or view instance changes, or when dimAmount's
         // slot reports a change (bits 0xe equal 4).
         boolean effectChanged = composerImpl.changedInstance(applied) | ((dirty & 0xe) == 4 ? true : dimKeyChanged) | composerImpl.changedInstance(view);
         Object effect = composerImpl.rememberedValue();
         if (effectChanged || effect == empty) {
            effect = new DimEffect(view, applied, dimAmount, (byte) 1);
            composerImpl.updateRememberedValue(effect);
         }
         // The effect is keyed on the view, so it is disposed and restarted when the view changes.
         Effects.disposableEffect(view, (Function1) effect, composerImpl);
      } else {
         composerImpl.skipToGroupEnd();
      }
      scope = composerImpl.endRestartGroup();
      if (scope == null) {
         return;
      }
      restart = new DimRestart(dimAmount, changed, defaults, (byte) 1);
      scope.updateScope(restart);
   }

   /**
    * Shows a full-screen column with a title bar above a box of preview content. It loads a
    * preview of source on dispatcher and routes the system back action to onBack.
    */
   public static final void HelpSheet(String source, String title, CoroutineDispatcher dispatcher, Function0 onBack, Modifier modifier, Composer composer, int changed) {
      // Throws NullPointerException at once when dispatcher is null.
      dispatcher.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(1585800712);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(source) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(title) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(dispatcher) ? 256 : 128;
      }
      // 0x6000 sets modifier's slot without comparing it, so modifier never causes this body to
      // run.
      int flags = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onBack) ? 2048 : 1024) : dirty) | 0x6000;
      Modifier actualModifier;
      // 9362 is 2+16+128+1024+8192. Since 0x6000 is always set, the body is skipped only when
      // source, title, dispatcher and onBack all compare unchanged and bit 0 is clear.
      if (ComposeUiHelpers.shouldExecute(composerImpl, flags & 1, (flags & 0x2493) != 9362)) {
         Palette palette = Palettes.current(composerImpl);
         Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
         // sourceBits equals 4 when source compared as changed. Each of the three states below is
         // then replaced, so a new source starts from null results and loading false.
         int sourceBits = flags & 0xe;
         int firstInvalid = sourceBits == 4 ? 1 : 0;
         Object value = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (firstInvalid != 0 || value == empty) {
            value = ComposeNodes.mutableStateOf(null);
            composerImpl.updateRememberedValue(value);
         }
         MutableState firstState = (MutableState) value;
         int secondInvalid = sourceBits == 4 ? 1 : 0;
         Object secondValue = composerImpl.rememberedValue();
         if (secondInvalid != 0 || secondValue == empty) {
            secondValue = ComposeNodes.mutableStateOf(null);
            composerImpl.updateRememberedValue(secondValue);
         }
         MutableState secondState = (MutableState) secondValue;
         int loadingInvalid = sourceBits == 4 ? 1 : 0;
         Object loadingValue = composerImpl.rememberedValue();
         if (loadingInvalid != 0 || loadingValue == empty) {
            loadingValue = ComposeNodes.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(loadingValue);
         }
         MutableState loadingState = (MutableState) loadingValue;
         // The loader task is rebuilt when source, dispatcher or any of the three state objects
         // change. launchedEffect, keyed on source, starts it again for each new source.
         boolean loaderChanged = sourceBits == 4 | composerImpl.changedInstance(dispatcher) | composerImpl.changed(loadingState) | composerImpl.changed(firstState) | composerImpl.changed(secondState);
         Object loader = composerImpl.rememberedValue();
         if (loaderChanged || loader == empty) {
            PreviewLoader task = new PreviewLoader(dispatcher, source, loadingState, firstState, secondState, null);
            composerImpl.updateRememberedValue(task);
            loader = task;
         }
         Effects.launchedEffect(composerImpl, (Function2) loader, source);
         // Bits 0x1c00 equal 2048 only when onBack compared as changed, and only then is the back
         // callback rebuilt around the new onBack.
         int backInvalid = (flags & 0x1c00) == 2048 ? 1 : 0;
         Object backCallback = composerImpl.rememberedValue();
         if (backInvalid != 0 || backCallback == empty) {
            backCallback = new BackCallback(onBack, (byte) 11);
            composerImpl.updateRememberedValue(backCallback);
         }
         BackHandlers.backHandler(false, (Function0) backCallback, composerImpl, 0, 1);
         RoundedCornerShape shape = Shapes.roundedCorners(24.0F, 24.0F, 12);
         Modifier fillMaxSize = SizeModifiers.fillMaxSize;
         // Status bar padding sits outside the clip and background, so the rounded top starts
         // below the status bar. Navigation bar padding sits inside, so the background reaches
         // behind the navigation bar while the content stays above it.
         Modifier columnModifier = Layouts.windowInsetsPadding(DialogSupport.background(Clips.clip(Layouts.windowInsetsPadding(fillMaxSize, Layouts.statusBarInsets), shape), palette.background, shape), Layouts.navigationBarInsets);
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Layouts.arrangementTop, Defaults.alignStart, composerImpl, 0);
         int hashCode = composerImpl.getCompoundKeyHash();
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
         UiNodeFactory.COMPANION.getClass();
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
         } else {
            composerImpl.useNode();
         }
         ComposeNodes.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
         ComposeNodes.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The compound key hash is written only on insertion or when it differs from the
         // remembered value, which avoids a redundant setter call.
         if (composerImpl.getInserting() || !ComposeSupport.valueEquals(composerImpl.rememberedValue(), hashCode)) {
            NodeApplier.applyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash);
         }
         ComposeNodes.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         // flags >> 3 & 0xe passes title's bits as the first slot, and flags >> 6 & 0x70 passes
         // onBack's as the second. A changed title (32) becomes 4, and a changed onBack (2048)
         // becomes 32.
         TopBars.titleBar(title, onBack, null, composerImpl, flags >> 3 & 0xe | flags >> 6 & 0x70);
         Layouts.box(fillMaxSize, null, rememberLambda(-291043908, new PreviewContent(palette, title, firstState, secondState, loadingState, context), composerImpl), composerImpl, 3078, 6);
         composerImpl.endNode();
         // The restart object receives EmptyModifier after the body ran and the caller's modifier
         // after a skip.
         actualModifier = EmptyModifier.INSTANCE;
      } else {
         composerImpl.skipToGroupEnd();
         actualModifier = modifier;
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new WrappedCall(source, title, dispatcher, onBack, actualModifier, changed, (byte) 4));
      }
   }

   /**
    * Remembers a state and a ContentHolder and provides the holder to its content through the
    * given local. The holder is built from ComposeSupport.defaultContent, which occupies the third
    * dirty slot, while the content parameter occupies the fourth.
    */
   public static final void ContentHost(Modifier modifier, ProvidableCompositionLocal local, Painter content, Composer composer, int changed) {
      Painter defaultContent = ComposeSupport.defaultContent;
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-714464401);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(local) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(defaultContent) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
      }
      if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x493) != 1170)) {
         // The state is remembered once, with no key, an initial null and the structural policy,
         // so it survives every later execution of this group.
         Object value = composerImpl.rememberedValue();
         if (value == Composer.Companion.getEmpty()) {
            Policies policy = Policies.STRUCTURAL;
            SnapshotMutableStateImpl snapshotState = new SnapshotMutableStateImpl(null, policy);
            composerImpl.updateRememberedValue(snapshotState);
            value = snapshotState;
         }
         MutableState state = (MutableState) value;
         // dirty >> 6 & 0xe hands the default content's slot bits to rememberHolder as its first
         // slot: 256 becomes 4.
         ContentHolder holder = rememberHolder(defaultContent, composerImpl, dirty >> 6 & 0xe);
         LocalProviders.provide(local.provides(holder), rememberLambda(274270255, new HolderContent(modifier, state, content, holder, (byte) 1), composerImpl), composerImpl, 56);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new HolderRestart(modifier, local, content, changed, (byte) 3));
      }
   }

   /**
    * Remembers a ContentHolder for content, registers a disposal effect for it, and returns the
    * remembered holder.
    */
   public static final ContentHolder rememberHolder(Painter content, Composer composer, int changed) {
      // Java precedence reads this as ((changed & 0xe) ^ 6) > 4. Slot bits 0 give 6 and force a
      // comparison of content. Bits 4 give 2, skip the comparison and count as invalid through the
      // second test. Bits 2 give 4, so neither test holds and the existing holder is kept.
      int invalid = (changed & 0xe ^ 6) > 4 && ((Composer) composer).changed(content) || (changed & 6) == 4 ? 1 : 0;
      Composer composerImpl = (Composer) composer;
      Object value = composerImpl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (invalid != 0 || value == empty) {
         value = new ContentHolder(content);
         composerImpl.updateRememberedValue(value);
      }
      ContentHolder holder = (ContentHolder) value;
      boolean holderChanged = composerImpl.changed(holder);
      Object disposer = composerImpl.rememberedValue();
      // The disposer is rebuilt for each new holder, and disposableEffect is keyed on that holder,
      // so replacing the holder disposes the old effect.
      if (holderChanged || disposer == empty) {
         disposer = new HolderDisposer((byte) 15, holder);
         composerImpl.updateRememberedValue(disposer);
      }
      Effects.disposableEffect(holder, (Function1) disposer, composerImpl);
      return holder;
   }

   /**
    * Walks up the view's parents and returns the dialog window of the nearest
    * DialogWindowProvider. It returns null when the chain ends without one, including when the
    * view has no parent.
    */
   public static final Window findDialogWindow(View view) {
      for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
         if (parent instanceof DialogWindowProvider) {
            return ((DialogWindowProvider) parent).getDialogWindow();
         }
      }
      return null;
   }

   public static final void applyTransparentWindow(Window window, float dimAmount) {
      // Both the window background and the decor view background are set to color 0, which is
      // fully transparent.
      window.setBackgroundDrawable(new ColorDrawable(0));
      window.getDecorView().setBackgroundColor(0);
      // A dimAmount of 0 or below leaves the window's layout attributes untouched. Otherwise the
      // new dim amount, the flag and the removed window animations are written back in one
      // setAttributes call.
      if (dimAmount > 0.0F) {
         WindowManager.LayoutParams attributes = window.getAttributes();
         attributes.dimAmount = dimAmount;
         // Dim everything behind the window
         attributes.flags |= 2;
         attributes.windowAnimations = 0;
         window.setAttributes(attributes);
      }
   }
}
