/*
 * Compose Density that carries a pixel density, a font scale and a FontScaleConverter. Sp
 * conversions go through the converter instead of multiplying by fontScale. equals and hashCode
 * both use all three fields, so two instances with equal numbers but different converters are not
 * interchangeable.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.Density;

public final class DensityWithConverter implements Density {
    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public DensityWithConverter(float f, float f2, FontScaleConverter fontScaleConverter) {
        this.density = f;
        this.fontScale = f2;
        this.converter = fontScaleConverter;
    }

    @Override // unnamed.DensityConverter
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override // unnamed.DensityConverter
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0. This matches
        // the Float.hashCode values used in hashCode.
        if (Float.compare(this.density, densityWithConverter.density) != 0 || Float.compare(this.fontScale, densityWithConverter.fontScale) != 0) {
            return false;
        }
        return this.converter.equals(densityWithConverter.converter);
    }

    @Override
    public final int hashCode() {
        // Density's hash is multiplied by 31 and mixed with fontScale by Scale2.hash, then the
        // converter's hash is added. This covers the same fields as equals.
        int hash = Scale2.hash(Float.hashCode(this.density) * 31, 31, this.fontScale);
        return this.converter.hashCode() + hash;
    }

    // 4294967296L is the Sp unit type
    @Override // unnamed.DensityConverter
    public final long dpToSp(float f) {
        // The float from converter.toSp is packed with the Sp type, so the result is always an Sp
        // TextUnit.
        return TextUnitKt.pack(this.converter.toSp(f), 4294967296L);
    }

    @Override
    public final String toString() {
        return Scale2.builderOf("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=")
                .append(this.converter).append(")").toString();
    }

    @Override // unnamed.DensityConverter
    public final float spToPx(long j) {
        // Only Sp values are accepted, and for them the converter's toDp result is returned as is.
        // Any other unit type is reported through Errors2.report with a fixed message, and 0 is
        // returned.
        if (TextUnitType.areEqual(TextUnit.getType(j), 4294967296L)) {
            return this.converter.toDp(TextUnit.getValue(j));
        }
        Errors2.report("Only Sp can convert to Px");
        return 0.0f;
    }
}
