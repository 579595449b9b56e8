/*
 * Gathers several small services behind one class: typeface creation and weight-based family
 * resolution, turning a Bundle into a completed Task, holder creation, and the elapsed-realtime
 * clock. The kind byte is set by the constructors and read only by toString. The source-taking
 * constructor ignores its argument and sets kind 7. resolveTypeface first tries a weight-suffixed
 * family through createTypeface and falls back to the plain family when the platform seems to
 * return a default.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class TypefaceProvider implements TypefaceLoader, TypefaceCreator, FontResolver,
        ProviderSource, TaskProvider {

    public static final TypefaceProvider DEFAULT_INSTANCE = new TypefaceProvider((byte) 8);
    public final byte kind;

    public TypefaceProvider(HttpMethodType source) {
        kind = 7;
    }

    public static Typeface createTypeface(String str, FontWeightValue fontWeight, int style) {
        // A null or empty family name with NORMAL weight and style 0 returns Typeface.DEFAULT
        // directly, without resolving a style.
        if (style == 0 && SupportUiUtils.areEqualNullable(fontWeight, FontWeightValue.NORMAL)) {
            if (str == null || str.length() == 0) {
                return Typeface.DEFAULT;
            }
        }
        int typefaceStyle = AnimatableKt.resolveStyle(fontWeight, style);
        // Without a family name, the platform default for the resolved style is used. Otherwise
        // the family is looked up by name.
        return (str == null || str.length() == 0) ? 
                Typeface.defaultFromStyle(typefaceStyle) : Typeface.create(str, typefaceStyle);
    }

    public static final CharSequence toCharSequence(Object value) {
        Objects.requireNonNull(value);
        if (value instanceof CharSequence) {
            return (CharSequence) value;
        }
        return value.toString();
    }

    @Override
    public Task createTask(Object obj) {
        Bundle bundle = (Bundle) obj;
        int messengerFlags = MessagingFlags.FLAGS;
        // A bundle that contains the "google.messenger" key completes with null. Any other bundle,
        // including null, completes with itself.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return TaskHelpers.completedTask(null);
        }
        return TaskHelpers.completedTask(bundle);
    }

    @Override
    public Object get() {
        return new HolderImpl((byte) 7);
    }

    @Override
    public Typeface createTypefaceForWeight(FontWeightValue fontWeight, int style) {
        return createTypeface(null, fontWeight, style);
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Typeface resolveTypeface(FamilyInfo info, FontWeightValue fontWeight, int style) {
        String family = info.family;
        // The weight is bucketed by hundreds. 300 gives "-light", 500 gives "-medium" and 900
        // gives "-black". 400, 600 and 700 get no suffix, and so does any value from 1100 up.
        int weight = fontWeight.weight / 100;
        String suffix = null;
        if (0 <= weight && weight < 2) {
            suffix = "-thin";
        } else if (2 <= weight && weight < 4) {
            suffix = "-light";
        } else if (weight == 4) {
            // No suffix for regular weight
        } else if (weight == 5) {
            suffix = "-medium";
        } else if (6 <= weight && weight < 8) {
            // No suffix for semibold/bold
        } else if (8 <= weight && weight < 11) {
            suffix = "-black";
        }
        if (suffix != null) {
            family += suffix;
        }
        // If the suffixed family equals the styled default or the nameless typeface, it is treated
        // as not found. For example, "sans-serif-light" falls back to "sans-serif".
        Typeface result = family.length() == 0 ? 
                null : createTypeface(family, fontWeight, style);
        if (result != null) {
            Typeface styledDefault = Typeface.create(Typeface.DEFAULT, 
                    AnimatableKt.resolveStyle(fontWeight, style));
            if (SupportUiUtils.areEqualNullable(result, styledDefault) || 
                    SupportUiUtils.areEqualNullable(result, createTypeface(null, fontWeight, style))) {
                result = null;
            }
        }
        return result == null ? createTypeface(info.family, fontWeight, style) : result;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                // Only kind 2 prints the key-style text with the hexadecimal hash code and the
                // ExtrasTarget simple name. Other kinds use Object.toString.
                int hc = hashCode();
                PaddingFactory.checkRadix(16);
                String hs = Integer.toString(hc, 16);
                return TextJoiner.join("CreationExtras.Key@", hs, "<",
                        ClassNames.classOf(ExtrasTarget.class).simpleName(), ">");
            default:
                return super.toString();
        }
    }

    public TypefaceProvider(byte kind) {
        this.kind = kind;
    }
}
