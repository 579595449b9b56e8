/*
 * An AlertDialog builder that styles the dialog with Material components: the constructor resolves
 * a themed context, reads background insets and a fill color from the dialog style, and builds a
 * shaped background drawable. create then installs that drawable, inset, as the window background
 * and adds a touch listener that knows the insets. Several setters write straight into the
 * builder's AlertParams and return the same builder for chaining. Construction throws when the
 * theme lacks colorSurface.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.zoho.assist.R;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.InsetDialogOnTouchListener;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.app.AlertController;

public final class MaterialAlertDialog extends AlertDialog.Builder {
    public final MaterialShapeDrawable background;
    public final Rect backgroundInsets;

    /**
     * Applies the style overlay first, then wraps it in the theme from materialAlertDialogTheme
     * when that attribute resolves to a nonzero value; an unresolved attribute leaves the overlay
     * context as it is.
     */
    private static Context wrapContext(Context context) {
        int overlayTheme;
        TypedValue overlayValue = CloseSuppressor.resolveAttribute(context.getTheme(), R.attr.materialAlertDialogTheme);
        if (overlayValue == null) {
            overlayTheme = 0;
        } else {
            overlayTheme = overlayValue.data;
        }
        Context themedContext = LoggingFactory.wrapThemeOverlay(context, null, R.attr.alertDialogStyle, com.zoho.assist.R.style.MaterialAlertDialog_MaterialComponents);
        if (overlayTheme != 0) {
            themedContext = new ContextThemeWrapper(themedContext, overlayTheme);
        }
        return themedContext;
    }

    /**
     * A nonzero themeResId passed in wins; 0 falls back to materialAlertDialogTheme from the
     * caller's context, or stays 0 if that attribute is unresolved.
     */
    private static int resolveThemeResId(Context context, int themeResId) {
        if (themeResId == 0) {
            TypedValue themeValue = CloseSuppressor.resolveAttribute(context.getTheme(), R.attr.materialAlertDialogTheme);
            if (themeValue == null) {
                themeResId = 0;
            } else {
                themeResId = themeValue.data;
            }
        }
        return themeResId;
    }

    public MaterialAlertDialog(Context context, int themeResId) {
        super(wrapContext(context), resolveThemeResId(context, themeResId));
        // Uses the context the superclass stored in its params, which carries the dialog theme, so
        // every attribute below resolves against that theme and not the caller's.
        Context dialogContext = ((AlertController.AlertParams) this.params).context;
        Resources.Theme theme = dialogContext.getTheme();
        SupportUiUtils.checkMaterialTheme(dialogContext, null, R.attr.alertDialogStyle, com.zoho.assist.R.style.MaterialAlertDialog_MaterialComponents);
        int[] attrs = Styleables.MATERIAL_ALERT_DIALOG;
        SupportUiUtils.checkTextAppearance(dialogContext, null, attrs, R.attr.alertDialogStyle, com.zoho.assist.R.style.MaterialAlertDialog_MaterialComponents, new int[0]);
        TypedArray obtainStyledAttributes = dialogContext.obtainStyledAttributes(null, attrs, R.attr.alertDialogStyle, com.zoho.assist.R.style.MaterialAlertDialog_MaterialComponents);
        // Each inset comes from the dialog style and falls back to the library's default dimension
        // resource when the style leaves it unset.
        int insetStart = obtainStyledAttributes.getDimensionPixelSize(2, dialogContext.getResources().getDimensionPixelSize(com.zoho.assist.R.dimen.mtrl_alert_dialog_background_inset_start));
        int insetTop = obtainStyledAttributes.getDimensionPixelSize(3, dialogContext.getResources().getDimensionPixelSize(com.zoho.assist.R.dimen.mtrl_alert_dialog_background_inset_top));
        int insetEnd = obtainStyledAttributes.getDimensionPixelSize(1, dialogContext.getResources().getDimensionPixelSize(com.zoho.assist.R.dimen.mtrl_alert_dialog_background_inset_end));
        int insetBottom = obtainStyledAttributes.getDimensionPixelSize(0, dialogContext.getResources().getDimensionPixelSize(com.zoho.assist.R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // A TypedArray must be recycled after use, so both arrays here are released as soon as
        // their values are read.
        obtainStyledAttributes.recycle();
        int layoutDirection = dialogContext.getResources().getConfiguration().getLayoutDirection();
        // Start and end insets swap sides in right-to-left layouts.
        this.backgroundInsets = new Rect(layoutDirection == 1 ? insetEnd : insetStart, insetTop, layoutDirection == 1 ? insetStart : insetEnd, insetBottom);
        Class<?> cls = MaterialAlertDialog.class;
        String canonicalName = cls.getCanonicalName();
        // The surface color is a resource reference when resourceId is nonzero and an inline color
        // in data otherwise; a missing attribute stops construction with an exception naming this
        // class.
        TypedValue surfaceValue = CloseSuppressor.resolveAttribute(dialogContext.getTheme(), R.attr.colorSurface);
        int surfaceColor = 0;
        if (surfaceValue != null) {
            int resourceId = surfaceValue.resourceId;
            if (resourceId != 0) {
                surfaceColor = dialogContext.getColor(resourceId);
            } else {
                surfaceColor = surfaceValue.data;
            }
        } else {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", canonicalName, dialogContext.getResources().getResourceName(R.attr.colorSurface)));
        }
        TypedArray obtainStyledAttributes2 = dialogContext.obtainStyledAttributes(null, attrs, R.attr.alertDialogStyle, com.zoho.assist.R.style.MaterialAlertDialog_MaterialComponents);
        // The style's background color wins, and the surface color is only the default.
        int backgroundColor = obtainStyledAttributes2.getColor(4, surfaceColor);
        obtainStyledAttributes2.recycle();
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(ShapeAppearanceModel.builder(dialogContext, null, R.attr.alertDialogStyle, com.zoho.assist.R.style.MaterialAlertDialog_MaterialComponents).build());
        shapeDrawable.initializeFromContext(dialogContext);
        shapeDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));
        // On API 28 and later, a theme dialogCornerRadius of dimension type (TypedValue type 5)
        // that is zero or more replaces the shape's corner size; other types or negative values
        // keep the style's shape.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(((AlertController.AlertParams) this.params).context.getResources().getDisplayMetrics());
            if (typedValue.type == 5 && dimension >= 0.0f) {
                shapeDrawable.setShapeAppearanceModel(shapeDrawable.drawableState.shapeModel.withCornerSize(dimension));
            }
        }
        this.background = shapeDrawable;
    }

    @Override
    public final AlertDialog create() {
        // The window exists only once super.create has built the dialog, so the background and the
        // listener are installed here and not in the constructor.
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        MaterialShapeDrawable shapeDrawable = this.background;
        // Copies the decor view's elevation onto the drawable, which MaterialShapeDrawable uses
        // for its elevation-based rendering.
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(decorView.getElevation());
        }
        Rect rect = this.backgroundInsets;
        window.setBackgroundDrawable(new InsetDrawable(shapeDrawable, rect.left, rect.top, rect.right, rect.bottom));
        // The listener gets the same rect so it can tell touches on the visible card from touches
        // in the inset margin around it.
        decorView.setOnTouchListener(new InsetDialogOnTouchListener(dialog, rect));
        return dialog;
    }

    @Override
    public final AlertDialog.Builder setCancelable(boolean cancelable) {
        ((AlertController.AlertParams) this.params).cancelable = cancelable;
        // These setters write AlertParams directly instead of calling the superclass setter, then
        // return this builder.
        return this;
    }

    @Override
    public final AlertDialog.Builder setTitle(String title) {
        ((AlertController.AlertParams) this.params).title = title;
        return this;
    }

    @Override
    public final AlertDialog.Builder setNegativeButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        super.setNegativeButton(charSequence, onClickListener);
        return this;
    }

    @Override
    public final AlertDialog.Builder setMessage(String message) {
        ((AlertController.AlertParams) this.params).message = message;
        return this;
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        ((AlertController.AlertParams) this.params).onDismissListener = dismissListener;
    }

    @Override
    public final AlertDialog.Builder setPositiveButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        super.setPositiveButton(charSequence, onClickListener);
        return this;
    }

    @Override
    public final void setView(View view) {
        ((AlertController.AlertParams) this.params).view = view;
    }

    /**
     * Works like setPositiveButton but returns nothing.
     */
    public final void applyPositiveButton(String text, DialogInterface.OnClickListener onClickListener) {
        super.setPositiveButton(text, onClickListener);
    }
}
