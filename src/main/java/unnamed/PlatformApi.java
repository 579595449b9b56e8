/*
 * Static wrappers that each forward to one Android framework call, so callers reach these APIs
 * through a single class. Most of them pass arguments and results straight through. Icon methods
 * take Object and cast it to Icon, which throws ClassCastException for any other type.
 * createTextClassifier is the only method with its own logic. It maps a widget enum to a
 * classifier widget-type string, builds a classification context from the package name and opens a
 * session through the system TextClassificationManager.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class PlatformApi {

    /**
     * Messages posted to the returned Handler are asynchronous, so synchronization barriers on the
     * looper do not hold them back; createAsyncHandlerForLooper does the same.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }


    /**
     * The four safe-inset getters return pixel distances from each screen edge that content should
     * keep clear of the cutout.
     */
    public static int safeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }


    public static int safeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }


    public static int safeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }


    public static int safeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }


    public static TextClassifier createTextClassifier(Context context, TextWidgetType textClassifierWidget) {
        Object textClassificationManager = context.getSystemService(TextClassificationManager.class);

        String widgetType;

        // The mapping relies on the declaration order of TextWidgetType: ordinal 0 gives the
        // edit-text widget type and ordinal 1 the text-view type.
        switch (textClassifierWidget.ordinal()) {
            case 0:
                widgetType = TextClassifier.WIDGET_TYPE_EDITTEXT;
                break;

            case 1:
                widgetType = TextClassifier.WIDGET_TYPE_TEXTVIEW;
                break;

            default:
                // Any other ordinal reports the unmatched branch through Errors2 and, if that
                // returns, the method yields null.
                Errors2.noBranchMatched();
                return null;
        }

        String packageName = context.getPackageName();
        // The context ties the session to this app's package name and the chosen widget type.
        TextClassificationContext textClassificationContext =
                new TextClassificationContext.Builder(packageName, widgetType).build();

        return ((TextClassificationManager) textClassificationManager)
                .createTextClassificationSession(textClassificationContext);
    }


    /**
     * getIconUri, getIconType, getIconResId and getIconResPackage all cast their argument to Icon
     * before the call.
     */
    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }


    public static void setFirstBaselineHeight(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }


    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }


    public static Executor getMainExecutor(androidx.fragment.app.FragmentActivity activity) {
        return activity.getMainExecutor();
    }


    public static void setSemanticActionNone(Notification.Action.Builder builder) {
        builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }


    public static Handler createAsyncHandlerForLooper(Looper looper) {
        return Handler.createAsync(looper);
    }


    /**
     * Creates a typeface from the font family with the given numeric weight and italic flag.
     */
    public static Typeface createTypeface(Typeface font, int fontWeight, boolean italic) {

        return Typeface.create(font, fontWeight, italic);
    }


    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }


    public static int getIconType(Object icon) {

        return ((Icon) icon).getType();
    }


    public static int getIconResId(Object icon) {

        return ((Icon) icon).getResId();
    }


    public static String getIconResPackage(Object icon) {

        return ((Icon) icon).getResPackage();
    }


    /**
     * Returns the metrics parameters this text view uses, which text must be precomputed with to
     * be shown by this view.
     */
    public static PrecomputedText.Params textMetricsParams(AppCompatTextView textView) {

        return textView.getTextMetricsParams();
    }


    /**
     * Returns the locale's strings for the digits zero through nine.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols formatSymbols) {

        return formatSymbols.getDigitStrings();
    }
}
