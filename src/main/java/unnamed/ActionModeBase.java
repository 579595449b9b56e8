/*
 * Declares the contract of an action mode for subclasses to fill in: a menu and its inflater, a
 * title and subtitle set as text or resource id, an optional custom view, a title-optional hint,
 * and invalidate and finish.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeBase {

    /**
     * Caller-attached object; nothing here reads it.
     */
    public Object tag;

    public boolean titleOptional;

    public abstract void invalidate();

    public abstract void finish();

    public abstract MenuBuilder getMenu();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(int subtitleResId);

    public abstract void setTitle(int titleResId);

    public abstract void setTitleOptionalHint(boolean titleOptional);

    public abstract View getCustomView();

    public abstract void setCustomView(View customView);

    public abstract MenuInflater getMenuInflater();

    public abstract boolean isTitleOptional();
}
