package com.zoho.assist.app.shared.core.ui.theme;

import unnamed.ColorFilter3;
import unnamed.ContentColors;
import unnamed.FontFamilies;
import unnamed.FontWeight;
import unnamed.TextUnits;

public final class AssistTypographyKt {
  private static final ContentColors AssistMaterialTypography;

  static {
    // Each style sets a size, a weight of 400 or 500, letter spacing and a line height. For
    // example, regular57 is 57 sp with a 64 sp line height, 7 sp taller. Spacing is in em, except
    // where sp(0) is passed.
    ColorFilter3 regular57 = new ColorFilter3(0L, TextUnits.sp(57), new FontWeight(400), FontFamilies.Default, TextUnits.em(0.25), 0, TextUnits.sp(64), 16645977);
    ColorFilter3 regular45 = new ColorFilter3(0L, TextUnits.sp(45), new FontWeight(400), FontFamilies.Default, TextUnits.sp(0), 0, TextUnits.sp(52), 16645977);
    ColorFilter3 regular36 = new ColorFilter3(0L, TextUnits.sp(36), new FontWeight(400), FontFamilies.Default, TextUnits.sp(0), 0, TextUnits.sp(44), 16645977);
    ColorFilter3 regular32 = new ColorFilter3(0L, TextUnits.sp(32), new FontWeight(400), FontFamilies.Default, TextUnits.sp(0), 0, TextUnits.sp(40), 16645977);
    ColorFilter3 regular28 = new ColorFilter3(0L, TextUnits.sp(28), new FontWeight(400), FontFamilies.Default, TextUnits.sp(0), 0, TextUnits.sp(36), 16645977);
    ColorFilter3 regular24 = new ColorFilter3(0L, TextUnits.sp(24), new FontWeight(400), FontFamilies.Default, TextUnits.sp(0), 0, TextUnits.sp(32), 16645977);
    ColorFilter3 regular22 = new ColorFilter3(0L, TextUnits.sp(22), new FontWeight(400), FontFamilies.Default, TextUnits.sp(0), 0, TextUnits.sp(28), 16645977);
    ColorFilter3 medium16 = new ColorFilter3(0L, TextUnits.sp(16), new FontWeight(500), FontFamilies.Default, TextUnits.em(0.15), 0, TextUnits.sp(24), 16645977);
    ColorFilter3 medium14 = new ColorFilter3(0L, TextUnits.sp(14), new FontWeight(500), FontFamilies.Default, TextUnits.em(0.1), 0, TextUnits.sp(20), 16645977);
    // Same values as medium14 but a separate object, so either can change without affecting the
    // other.
    ColorFilter3 medium14Alt = new ColorFilter3(0L, TextUnits.sp(14), new FontWeight(500), FontFamilies.Default, TextUnits.em(0.1), 0, TextUnits.sp(20), 16645977);
    ColorFilter3 medium12 = new ColorFilter3(0L, TextUnits.sp(12), new FontWeight(500), FontFamilies.Default, TextUnits.em(0.5), 0, TextUnits.sp(16), 16645977);
    ColorFilter3 medium11 = new ColorFilter3(0L, TextUnits.sp(11), new FontWeight(500), FontFamilies.Default, TextUnits.em(0.5), 0, TextUnits.sp(16), 16645977);
    ColorFilter3 regular16 = new ColorFilter3(0L, TextUnits.sp(16), new FontWeight(400), FontFamilies.Default, TextUnits.em(0.5), 0, TextUnits.sp(24), 16645977);
    ColorFilter3 regular14 = new ColorFilter3(0L, TextUnits.sp(14), new FontWeight(400), FontFamilies.Default, TextUnits.em(0.25), 0, TextUnits.sp(20), 16645977);
    ColorFilter3 regular12 = new ColorFilter3(0L, TextUnits.sp(12), new FontWeight(400), FontFamilies.Default, TextUnits.em(0.4), 0, TextUnits.sp(16), 16645977);
    // The same fifteen styles are passed twice in the same order, 30 positional arguments in all.
    // Both halves share the same objects, so editing one style changes both positions.
    AssistMaterialTypography = new ContentColors(regular57, regular45, regular36, regular32, regular28, regular24, regular22,
            medium16, medium14, regular16, regular14, regular12, medium14Alt, medium12, medium11,
            regular57, regular45, regular36, regular32, regular28, regular24, regular22,
            medium16, medium14, regular16, regular14, regular12, medium14Alt, medium12, medium11);
  }

  public static final ContentColors getAssistMaterialTypography() {
    return AssistMaterialTypography;
  }
}
