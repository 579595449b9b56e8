/*
 * Builds, once at class load, the single Typography used by AssistTheme. Fifteen TextStyles use
 * the default font family with weight 400 or 500, and ThemeSupport.typography receives the same
 * fifteen-style sequence twice, thirty arguments in all.
 */
package com.zoho.assist.app.shared.core.ui.theme;

import unnamed.ColorFilter3;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThemeSupport;

public final class AssistTypographyKt {
  private static final Typography AssistMaterialTypography;

  static {
    // Each call passes a size in sp, a FontWeight, the default FontFamily, a spacing value in em
    // or sp and a second, larger sp value. For this first style those are 57 sp, weight 400, 0.25
    // em and 64 sp. Across all fifteen styles the second sp value exceeds the first by 4 to 8 sp.
    TextStyle regular57 = ColorFilter3.textStyle(0L, TextUnitKt.getSp(57), new FontWeight(400), FontFamily.Companion.getDefault(), TextUnitKt.getEm(0.25), 0, TextUnitKt.getSp(64), 16645977);
    TextStyle regular45 = ColorFilter3.textStyle(0L, TextUnitKt.getSp(45), new FontWeight(400), FontFamily.Companion.getDefault(), TextUnitKt.getSp(0), 0, TextUnitKt.getSp(52), 16645977);
    TextStyle regular36 = ColorFilter3.textStyle(0L, TextUnitKt.getSp(36), new FontWeight(400), FontFamily.Companion.getDefault(), TextUnitKt.getSp(0), 0, TextUnitKt.getSp(44), 16645977);
    TextStyle regular32 = ColorFilter3.textStyle(0L, TextUnitKt.getSp(32), new FontWeight(400), FontFamily.Companion.getDefault(), TextUnitKt.getSp(0), 0, TextUnitKt.getSp(40), 16645977);
    TextStyle regular28 = ColorFilter3.textStyle(0L, TextUnitKt.getSp(28), new FontWeight(400), FontFamily.Companion.getDefault(), TextUnitKt.getSp(0), 0, TextUnitKt.getSp(36), 16645977);
    TextStyle regular24 = ColorFilter3.textStyle(0L, TextUnitKt.getSp(24), new FontWeight(400), FontFamily.Companion.getDefault(), TextUnitKt.getSp(0), 0, TextUnitKt.getSp(32), 16645977);
    TextStyle regular22 = ColorFilter3.textStyle(0L, TextUnitKt.getSp(22), new FontWeight(400), FontFamily.Companion.getDefault(), TextUnitKt.getSp(0), 0, TextUnitKt.getSp(28), 16645977);
    TextStyle medium16 = ColorFilter3.textStyle(0L, TextUnitKt.getSp(16), new FontWeight(500), FontFamily.Companion.getDefault(), TextUnitKt.getEm(0.15), 0, TextUnitKt.getSp(24), 16645977);
    TextStyle medium14 = ColorFilter3.textStyle(0L, TextUnitKt.getSp(14), new FontWeight(500), FontFamily.Companion.getDefault(), TextUnitKt.getEm(0.1), 0, TextUnitKt.getSp(20), 16645977);
    // medium14Alt is built from the same arguments as medium14 but is a separate object, and each
    // fills its own slots.
    TextStyle medium14Alt = ColorFilter3.textStyle(0L, TextUnitKt.getSp(14), new FontWeight(500), FontFamily.Companion.getDefault(), TextUnitKt.getEm(0.1), 0, TextUnitKt.getSp(20), 16645977);
    TextStyle medium12 = ColorFilter3.textStyle(0L, TextUnitKt.getSp(12), new FontWeight(500), FontFamily.Companion.getDefault(), TextUnitKt.getEm(0.5), 0, TextUnitKt.getSp(16), 16645977);
    TextStyle medium11 = ColorFilter3.textStyle(0L, TextUnitKt.getSp(11), new FontWeight(500), FontFamily.Companion.getDefault(), TextUnitKt.getEm(0.5), 0, TextUnitKt.getSp(16), 16645977);
    // The regular 16, 14 and 12 sp styles use 0.5, 0.25 and 0.4 em, where the medium styles above
    // use 0.15, 0.1, 0.1, 0.5 and 0.5 em, and the regular 45 to 22 sp styles use 0 sp.
    TextStyle regular16 = ColorFilter3.textStyle(0L, TextUnitKt.getSp(16), new FontWeight(400), FontFamily.Companion.getDefault(), TextUnitKt.getEm(0.5), 0, TextUnitKt.getSp(24), 16645977);
    TextStyle regular14 = ColorFilter3.textStyle(0L, TextUnitKt.getSp(14), new FontWeight(400), FontFamily.Companion.getDefault(), TextUnitKt.getEm(0.25), 0, TextUnitKt.getSp(20), 16645977);
    TextStyle regular12 = ColorFilter3.textStyle(0L, TextUnitKt.getSp(12), new FontWeight(400), FontFamily.Companion.getDefault(), TextUnitKt.getEm(0.4), 0, TextUnitKt.getSp(16), 16645977);
    // The order here differs from declaration order: after medium16 and medium14 come regular16,
    // regular14 and regular12, then medium14Alt, medium12 and medium11. ThemeSupport.typography
    // takes styles by position, so moving one argument reassigns that style, and the second
    // fifteen repeat the first fifteen exactly.
    AssistMaterialTypography = ThemeSupport.typography(regular57, regular45, regular36, regular32, regular28, regular24, regular22,
            medium16, medium14, regular16, regular14, regular12, medium14Alt, medium12, medium11,
            regular57, regular45, regular36, regular32, regular28, regular24, regular22,
            medium16, medium14, regular16, regular14, regular12, medium14Alt, medium12, medium11);
  }

  /**
   * Callers receive the same instance built at class load each time.
   */
  public static final Typography getAssistMaterialTypography() {
    return AssistMaterialTypography;
  }
}
