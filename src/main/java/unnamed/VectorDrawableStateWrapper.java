/*
 * Drawable constant state that wraps another one, so that every drawable it creates is a
 * VectorWrapperImpl delegating to the VectorDrawable made by the wrapped state. Theme support and
 * changing configurations are read straight from the wrapped state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState wrapped;

    public VectorDrawableStateWrapper(Drawable.ConstantState wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.wrapped.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorWrapper drawable = new VectorWrapperImpl();
        // Throws ClassCastException if the wrapped state produces anything other than a
        // VectorDrawable; the resources and theme overloads below forward their arguments to the
        // matching wrapped call.
        drawable.delegate = (VectorDrawable) this.wrapped.newDrawable();
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorWrapper drawable = new VectorWrapperImpl();
        drawable.delegate = (VectorDrawable) this.wrapped.newDrawable(resources);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorWrapper drawable = new VectorWrapperImpl();
        drawable.delegate = (VectorDrawable) this.wrapped.newDrawable(resources, theme);
        return drawable;
    }
}
