/*
 * Converts between pixels, dp and sp using two values an implementation supplies: density and font
 * scale. Pixel and dp conversions multiply or divide by density. Sp conversions go through the
 * font scale, using a FontScaleConverter table when the scale is at least 1.03 and a table exists,
 * and plain linear scaling otherwise. Packed sizes hold width in the high 32 bits and height in
 * the low 32, and one sentinel value passes through both size conversions unchanged.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

public interface DensityConverter {
     default long pxToSp(float pxValue) {
          // Goes from px to dp by density, then from dp to sp by font scale.
          return this.dpToSp(this.pxToDp(pxValue));
     }

     default float intPxToDp(int pxValue) {
          return pxValue / this.getDensity();
     }

     default float pxToDp(float pxValue) {
          return pxValue / this.getDensity();
     }

     default float dpToPx(float dpValue) {
          return this.getDensity() * dpValue;
     }

     /**
      * Rounds the complete sp-to-px result to the nearest int.
      */
     default int spToPxScaledInt(long sp) {
          return Math.round(this.spToPxScaled(sp));
     }

     default int dpToPxInt(float dpValue) {
          float num = this.dpToPx(dpValue);
          // Either infinity returns Integer.MAX_VALUE, so a negative infinite value also maps to
          // the largest int.
          if (Float.isInfinite(num)) {
               return Integer.MAX_VALUE;
          } else {
               return Math.round(num);
          }
     }

     default long dpToSp(float dpValue) {
          // reads the scale table so it is loaded before the lookup
          float[] scales = FontScaleConverterFactory.SCALES;
          // Below 1.03 the dp value is divided by the font scale, so 16 dp at scale 1.0 gives 16
          // sp. From 1.03 up, a converter for that scale is looked up, and the same division is
          // used if none is found.
          if (this.getFontScale() >= 1.03F) {
               FontScaleConverter converter = FontScaleConverterFactory.forScale(this.getFontScale());
               return TextUnitFactory.create(converter != null ? converter.toSp(dpValue) : dpValue / this.getFontScale(), 4294967296L);
          }
          return TextUnitFactory.create(dpValue / this.getFontScale(), 4294967296L);
     }

     default long toDpSize(long pxSize) {
          // Any value other than the sentinel is unpacked, each half is converted from px to dp,
          // and the halves are packed again.
          if (pxSize != 9205357640488583168L) {
               return InAppLanguageScreen.packSize(this.pxToDp(Float.intBitsToFloat((int)(pxSize >> 32))), this.pxToDp(Float.intBitsToFloat((int)(pxSize & 4294967295L))));
          }
          return 9205357640488583168L;
     }

     default long toPxSize(long dpSize) {
          // Mirrors toDpSize: each half goes from dp to px by density, and the sentinel is
          // returned untouched.
          if (dpSize != 9205357640488583168L) {
               float width = this.dpToPx(PackedFloatUtils.width(dpSize));
               float height = this.dpToPx(PackedFloatUtils.height(dpSize));
               // width in the high 32 bits, height in the low 32 bits
               return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
          }
          return 9205357640488583168L;
     }

     default float spToPx(long sp) {
          // Any unit type other than the one checked here goes to the fail call.
          if (!UnitTypes.isSame(TextUnitParts.type(sp), 4294967296L)) {
               ErrorLogger2.fail("Only Sp can convert to Px");
          }
          // reads the scale table so it is loaded before the lookup
          float[] scales = FontScaleConverterFactory.SCALES;
          // At scale 2.0 with no converter, 10 sp gives 20. With a converter, that table's toDp
          // result is returned instead.
          if (this.getFontScale() >= 1.03F) {
               FontScaleConverter converter = FontScaleConverterFactory.forScale(this.getFontScale());
               if (converter == null) {
                    float value = TextUnitParts.value(sp);
                    return this.getFontScale() * value;
               }
               return converter.toDp(TextUnitParts.value(sp));
          }
          float value = TextUnitParts.value(sp);
          return this.getFontScale() * value;
     }

     default float spToPxScaled(long sp) {
          if (!UnitTypes.isSame(TextUnitParts.type(sp), 4294967296L)) {
               ErrorLogger2.fail("Only Sp can convert to Px");
          }
          // The sp value first becomes dp through the font scale, then px through density.
          return this.dpToPx(this.spToPx(sp));
     }

     float getFontScale();

     float getDensity();
}
