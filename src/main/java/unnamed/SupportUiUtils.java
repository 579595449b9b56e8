package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.internal.ThemeEnforcement;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers the shrinker merged under this name, as the Java callers reach them; each hands
 * the work to the Kotlin standard library or to the material library. (SupportUiUtils.kt holds the
 * merged library copies; it compiles to SupportUiUtilsKt.)
 */
public final class SupportUiUtils {
    private SupportUiUtils() {
    }

    public static boolean areEqualNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean u(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static int compareInts(int left, int right) {
        return Intrinsics.compare(left, right);
    }

    public static int compare(long left, long right) {
        return Intrinsics.compare(left, right);
    }

    /** Throws when the theme is not a MaterialComponents/AppCompat theme. */
    public static void checkMaterialTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ThemeEnforcement.obtainStyledAttributes(context, attrs, new int[0], defStyleAttr, defStyleRes).recycle();
    }

    /** Throws when the component's style asks for a text appearance and none is set. */
    public static void checkTextAppearance(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes, int... textAppearanceIndices) {
        ThemeEnforcement.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, defStyleRes, textAppearanceIndices).recycle();
    }
}
