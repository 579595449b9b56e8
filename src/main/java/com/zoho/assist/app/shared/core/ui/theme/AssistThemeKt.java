/*
 * Wraps app content in the Assist theme. AssistTheme resolves dark mode, taking it from the system
 * when the caller omits it, picks the matching Material3 ColorScheme and AssistColors palette, and
 * provides AssistColors and AssistDimensions through their composition locals. Inside that, a
 * remembered ThemeContentLambda receives the same darkTheme, colorScheme and content that
 * themeContentBody takes. That body sets the status bar appearance and applies MaterialTheme with
 * the Assist shapes and typography. Both ColorSchemes are built once at class load.
 */
package com.zoho.assist.app.shared.core.ui.theme;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import unnamed.AssistUiUtils2;
import unnamed.ColorPalette;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import unnamed.CoroutineHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.LocalColorSchemeKey;
import androidx.compose.material3.MaterialThemeKt;
import unnamed.SystemBarsLambda;
import unnamed.ThemeContentLambda;
import unnamed.ThemeSupport;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeUiHelpers;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AssistThemeKt {
  private static final ColorScheme AssistLightColorScheme;
  private static final ColorScheme AssistDarkColorScheme;

  public static final void AssistTheme(boolean darkTheme, final Function2 content, Composer composer, final int changed, final int defaults) {
    // content must be non-null; getClass() throws NullPointerException otherwise.
    content.getClass();
    Composer composerImpl = composer;
    composerImpl.startRestartGroup(-879866065);
    int dirty;
    // When the caller did not report darkTheme's state, the composer is asked: 0x4 means changed
    // and 0x2 unchanged, and an omitted darkTheme counts as unchanged because its default is
    // resolved below.
    if ((changed & 0x6) == 0) {
      dirty = ((defaults & 0x1) == 0 && composerImpl.changed(darkTheme) ? 0x4 : 0x2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composerImpl.changedInstance(content) ? 0x20 : 0x10;
    }
    // The body may be skipped only when both parameters are known unchanged and bit 0 is clear.
    // dirty & 0x13 equal to 0x12 (0x2 for darkTheme plus 0x10 for content) allows skipping, while
    // 0x14, a changed darkTheme, forces it to run.
    if (ComposeUiHelpers.shouldExecute(composerImpl, (dirty & 0x1), ((dirty &
            0x13) != 0x12))) {
      composerImpl.startDefaults();
      // Defaults are computed on a normal call or when the composer flags them invalid. On a
      // forced restart (bit 0 of changed set) the stored defaults group is reused, so darkTheme
      // keeps the value passed back by restartAssistTheme.
      if (((changed & 0x1) == 0) || composerImpl.getDefaultsInvalid()) {
        if ((defaults & 0x1) != 0) {
          darkTheme = ThemeSupport.isSystemInDarkTheme(composerImpl);
        }
      } else {
        composerImpl.skipToGroupEnd();
      }
      composerImpl.endDefaults();
      ColorScheme colorScheme = darkTheme ? AssistDarkColorScheme : AssistLightColorScheme;
      // A new AssistColors is built each time this body runs.
      AssistColors colors = darkTheme ? AssistColorsKt.assistDarkColors() : AssistColorsKt.assistLightColors();
      ProvidedValue[] providerValues = new ProvidedValue[2];
      ProvidedValue composeNode = AssistColorsKt.getLocalAssistColors().provides(colors);
      providerValues[0] = composeNode;
      composeNode = AssistDimensionsKt.getLocalAssistDimensions().provides(AssistDimensionsKt.assistDimensions());
      providerValues[1] = composeNode;

      ThemeSupport.provideLocals(providerValues,
              ComposableLambdaKt.rememberComposableLambda(-127925265, true, new ThemeContentLambda(darkTheme, colorScheme, content, (byte) 1), composerImpl, 54),
              composerImpl,
              0x30
      );
    } else {
      composerImpl.skipToGroupEnd();
    }

    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      // Captures darkTheme after default resolution, so a restart replays the resolved theme
      // instead of reading the system setting again.
      boolean darkThemeValue = darkTheme;
      scope.updateScope((nextComposer, nextFlags) -> restartAssistTheme(darkThemeValue, content, changed, defaults, nextComposer, nextFlags));
    }
  }

  private static final Unit themeContentBody(final boolean darkTheme,
                                                  final ColorScheme colorScheme,
                                                  final Function2 content,
                                                  final Composer composer, final int changed) {
    // Skipping is possible only when the caller reports the low two changed bits as exactly 2; any
    // other value makes shouldExecute run the body.
    boolean hasChanges = (changed & 0x3) != 0x2;
    int flags = changed & 0x1;
    Composer composerImpl = composer;
    if (ComposeUiHelpers.shouldExecute(composerImpl, flags, hasChanges)) {
      View view = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());

      // View.isInEditMode is true in layout tooling previews, which have no Activity window to
      // style, so the effect is left out there. The empty replace group keeps the group structure
      // aligned when the branch switches.
      if (!view.isInEditMode()) {
        composerImpl.startReplaceGroup(-1385495384);
        // The system bar effect is rebuilt only when the view instance or darkTheme changes.
        // Composer.Companion.getEmpty() means nothing has been remembered yet.
        boolean invalid = composerImpl.changedInstance(view) | composerImpl.changed(darkTheme);
        Object effect = composerImpl.rememberedValue();
        if (invalid || (effect == Composer.Companion.getEmpty())) {
          Object created = new SystemBarsLambda(view, darkTheme, (byte) 0);
          composerImpl.updateRememberedValue(created);
          effect = created;
        }
        // The lambda itself is not invoked here; it is handed to CoroutineHelpers.sideEffect.
        CoroutineHelpers.sideEffect((Function0) effect, composerImpl);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-1385115789);
        composerImpl.endReplaceGroup();
      }
      Typography typography = AssistTypographyKt.getAssistMaterialTypography();
      // MaterialTheme gets the colour scheme chosen by AssistTheme plus the fixed Assist shapes
      // and typography, and composes content inside them.
      MaterialThemeKt.MaterialTheme(colorScheme, AssistShapesKt.getAssistShapes(), typography, content, composerImpl, 0, 0);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static final Unit systemBarsBody(View view, boolean darkTheme) {
    Context it = view.getContext();
    it.getClass();
    // view's context must itself be an Activity: a context of any other type makes the cast throw
    // ClassCastException, and a null one fails at getClass().
    Window window = ((Activity) it).getWindow();

    // Light bar appearance is requested for the light theme and turned off for the dark theme.
    // The compat controller picks its implementation by the running API level.
    new WindowInsetsControllerCompat(window, view)
            .setAppearanceLightStatusBars(!darkTheme);
    return Unit.INSTANCE;
  }

  private static final Unit restartAssistTheme(boolean darkTheme, Function2 content, int changed, int defaults, Composer composer, int flags) {
    // updateChangedFlags(changed | 1) sets the forced-recomposition bit, so the rerun skips the
    // defaults calculation and uses the captured darkTheme.
    AssistTheme(darkTheme, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }

  public static Unit configureSystemBars(View view, boolean darkTheme) {
    return systemBarsBody(view, darkTheme);
  }

  public static Unit AssistThemeContent(boolean darkTheme,
                                             ColorScheme colorScheme,
                                             Function2 content,
                                             Composer composer,
                                             int changed) {
    return themeContentBody(
            darkTheme,
            colorScheme,
            content,
            composer,
            changed
    );
  }

  static {
    // Arguments are positional per ColorScheme slot. Several raw values match those in
    // assistLightColors, such as the first, so the ColorScheme and the AssistColors palette may
    // need editing together.
    AssistLightColorScheme = LocalColorSchemeKey.lightColorScheme(AssistUiUtils2.shiftToHighBits(4278215372L),
            ColorPalette.Unspecified,
            AssistUiUtils2.shiftToHighBits(4292208118L),
            AssistUiUtils2.shiftToHighBits(4278197558L),
            0L,
            AssistUiUtils2.shiftToHighBits(4281414453L),
            ColorPalette.Unspecified,
            AssistUiUtils2.shiftToHighBits(4292208118L),
            AssistUiUtils2.shiftToHighBits(4279572766L),
            0L,
            0L,
            0L,
            0L,
            AssistUiUtils2.shiftToHighBits(4294111991L),
            AssistUiUtils2.shiftToHighBits(4279769371L),
            ColorPalette.Unspecified,
            AssistUiUtils2.shiftToHighBits(4279769371L),
            AssistUiUtils2.shiftToHighBits(4294111991L),
            AssistUiUtils2.shiftToHighBits(4282797139L),
            0L,
            AssistUiUtils2.shiftToHighBits(4281414453L),
            0L,
            AssistUiUtils2.shiftToHighBits(4291298311L),
            ColorPalette.Unspecified,
            0L, 0L,
            AssistUiUtils2.shiftToHighBits(4293125608L),
            AssistUiUtils2.shiftToHighBits(4291349712L),
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            AssistUiUtils2.shiftToHighBits(4292730591L),
            (-215474672),
            65527);

    // The dark scheme likewise reuses values from assistDarkColors, its first colour among them.
    AssistDarkColorScheme = LocalColorSchemeKey.darkColorScheme(
            AssistUiUtils2.shiftToHighBits(4285445631L),
            AssistUiUtils2.shiftToHighBits(4278201180L),
            AssistUiUtils2.shiftToHighBits(4278205050L),
            AssistUiUtils2.shiftToHighBits(4292208118L),
            0L,
            AssistUiUtils2.shiftToHighBits(4287604156L),
            AssistUiUtils2.shiftToHighBits(4278201180L),
            AssistUiUtils2.shiftToHighBits(4278205050L),
            AssistUiUtils2.shiftToHighBits(4292208118L),
            0L,
            0L,
            0L,
            0L,
            AssistUiUtils2.shiftToHighBits(4279309080L),
            AssistUiUtils2.shiftToHighBits(4293059560L),
            AssistUiUtils2.shiftToHighBits(4280032803L),
            AssistUiUtils2.shiftToHighBits(4293059560L),
            AssistUiUtils2.shiftToHighBits(4280953905L),
            AssistUiUtils2.shiftToHighBits(4288652717L),
            0L,
            AssistUiUtils2.shiftToHighBits(4293059560L),
            0L,
            AssistUiUtils2.shiftToHighBits(4294937216L),
            AssistUiUtils2.shiftToHighBits(4285071365L),
            0L, 0L,
            AssistUiUtils2.shiftToHighBits(4285232512L),
            AssistUiUtils2.shiftToHighBits(4282007107L),
            0L,
            0L,
            0L,
            0L, 0L, 0L, 0L,
            AssistUiUtils2.shiftToHighBits(4279045650L),
            (-215474672),
            65527);
  }
}
