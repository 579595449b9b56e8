/*
 * Builds the app's two AssistColors palettes, dark and light, and a Compose composition local that
 * carries the palette in effect. Each palette function constructs a new AssistColors on every call
 * from 36 colour values, each either run through AssistUiUtils2.shiftToHighBits or
 * ColorPalette.Unspecified, followed by a scrim value and a trailing null. The composition local
 * falls back to the light palette when no ancestor provides one; AssistTheme provides the dark or
 * light palette explicitly.
 */
package com.zoho.assist.app.shared.core.ui.theme;

import unnamed.AssistUiUtils2;
import unnamed.ColorPalette;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public final class AssistColorsKt {
  /**
   * Readers get the nearest provided AssistColors; the default provider runs only when nothing was
   * provided above them.
   */
  private static final ProvidableCompositionLocal LocalAssistColors;

  /**
   * Light is the fallback, so a composable that reads the colours outside AssistTheme gets light
   * colours even on a dark system setting.
   */
  private static final AssistColors defaultAssistColors() {
    return AssistColorsKt.assistLightColors();
  }

  // Supplies the default value of LocalAssistColors.
  public static AssistColors getAssistColors() {
    return defaultAssistColors();
  }

  public static final AssistColors assistDarkColors() {
    // Arguments are positional: the n-th value fills the n-th AssistColors slot, so inserting or
    // reordering one shifts every later colour. Dark gives all 36 colour slots concrete values,
    // and some repeat: the seventh equals the eighth, and the eleventh, twelfth and thirty-sixth
    // are equal.
    AssistColors assistColors = new AssistColors(AssistUiUtils2.shiftToHighBits(4285445631L),
            AssistUiUtils2.shiftToHighBits(4284131583L),
            AssistUiUtils2.shiftToHighBits(4286431487L),
            AssistUiUtils2.shiftToHighBits(4278205050L),
            AssistUiUtils2.shiftToHighBits(4278201180L),
            AssistUiUtils2.shiftToHighBits(4287604156L),
            AssistUiUtils2.shiftToHighBits(4279309080L),
            AssistUiUtils2.shiftToHighBits(4279309080L),
            AssistUiUtils2.shiftToHighBits(4280032803L),
            AssistUiUtils2.shiftToHighBits(4279045650L),
            AssistUiUtils2.shiftToHighBits(4293059560L),
            AssistUiUtils2.shiftToHighBits(4293059560L),
            AssistUiUtils2.shiftToHighBits(4288652717L),
            AssistUiUtils2.shiftToHighBits(4287533209L),
            AssistUiUtils2.shiftToHighBits(4285232512L),
            AssistUiUtils2.shiftToHighBits(4282007107L),
            AssistUiUtils2.shiftToHighBits(4281545523L),
            AssistUiUtils2.shiftToHighBits(4294937216L),
            AssistUiUtils2.shiftToHighBits(4283039744L),
            AssistUiUtils2.shiftToHighBits(4285071365L),
            AssistUiUtils2.shiftToHighBits(4284922730L),
            AssistUiUtils2.shiftToHighBits(4279974683L),
            AssistUiUtils2.shiftToHighBits(4294929274L),
            AssistUiUtils2.shiftToHighBits(4293306391L),
            AssistUiUtils2.shiftToHighBits(4282199808L),
            AssistUiUtils2.shiftToHighBits(4289297109L),
            AssistUiUtils2.shiftToHighBits(4281145930L),
            AssistUiUtils2.shiftToHighBits(4284922730L),
            AssistUiUtils2.shiftToHighBits(4294937189L),
            AssistUiUtils2.shiftToHighBits(4283047696L),
            AssistUiUtils2.shiftToHighBits(4294949176L),
            AssistUiUtils2.shiftToHighBits(4282199808L),
            AssistUiUtils2.shiftToHighBits(4279592384L),
            AssistUiUtils2.shiftToHighBits(4281084972L),
            AssistUiUtils2.shiftToHighBits(4280032803L),
            AssistUiUtils2.shiftToHighBits(4293059560L),
            ColorPalette.withAlpha(0.8F, ColorPalette.Scrim),
            null);

    return assistColors;
  }

  public static final AssistColors assistLightColors() {
    // Same slot order as the dark palette, but here five slots (the 5th, 8th, 9th, 20th and 35th)
    // are ColorPalette.Unspecified. Several raw values also appear in AssistThemeKt's light
    // ColorScheme, so changing one of them may need edits in both places.
    AssistColors assistColors = new AssistColors(AssistUiUtils2.shiftToHighBits(4278215372L),
            AssistUiUtils2.shiftToHighBits(4278225151L),
            AssistUiUtils2.shiftToHighBits(4282091255L),
            AssistUiUtils2.shiftToHighBits(4292208118L),
            ColorPalette.Unspecified,
            AssistUiUtils2.shiftToHighBits(4281414453L),
            AssistUiUtils2.shiftToHighBits(4294111991L),
            ColorPalette.Unspecified,
            ColorPalette.Unspecified,
            AssistUiUtils2.shiftToHighBits(4292730591L),
            AssistUiUtils2.shiftToHighBits(4281414453L),
            AssistUiUtils2.shiftToHighBits(4279769371L),
            AssistUiUtils2.shiftToHighBits(4282797139L),
            AssistUiUtils2.shiftToHighBits(4283256141L),
            AssistUiUtils2.shiftToHighBits(4293125608L),
            AssistUiUtils2.shiftToHighBits(4291349712L),
            AssistUiUtils2.shiftToHighBits(4292927712L),
            AssistUiUtils2.shiftToHighBits(4291298311L),
            AssistUiUtils2.shiftToHighBits(4294960613L),
            ColorPalette.Unspecified,
            AssistUiUtils2.shiftToHighBits(4283216719L),
            AssistUiUtils2.shiftToHighBits(4292865247L),
            AssistUiUtils2.shiftToHighBits(4294915920L),
            AssistUiUtils2.shiftToHighBits(4294945024L),
            AssistUiUtils2.shiftToHighBits(4294372309L),
            AssistUiUtils2.shiftToHighBits(4285017758L),
            AssistUiUtils2.shiftToHighBits(4293319919L),
            AssistUiUtils2.shiftToHighBits(4282687559L),
            AssistUiUtils2.shiftToHighBits(4293026888L),
            AssistUiUtils2.shiftToHighBits(4294765801L),
            AssistUiUtils2.shiftToHighBits(4294945024L),
            AssistUiUtils2.shiftToHighBits(4294637035L),
            AssistUiUtils2.shiftToHighBits(4278215372L),
            AssistUiUtils2.shiftToHighBits(4293454056L),
            ColorPalette.Unspecified,
            AssistUiUtils2.shiftToHighBits(4279769371L),
            ColorPalette.withAlpha(0.8F, ColorPalette.Scrim),
            null);

    return assistColors;
  }

  public static final ProvidableCompositionLocal getLocalAssistColors() {
    return LocalAssistColors;
  }

  static {
    Function0 provider = AssistColorsKt::getAssistColors;
    // With structuralEqualityPolicy, a newly provided palette counts as a change only when it is
    // not equals() to the previous one. Rebuilding an equal AssistColors on each composition
    // therefore need not invalidate readers, depending on how AssistColors defines equals.
    LocalAssistColors = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), provider);
  }
}
