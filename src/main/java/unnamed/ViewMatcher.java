/*
 * Shared singleton exposing a matches check over a view, its holder info and event info.
 */
package unnamed;

import android.view.View;

public final class ViewMatcher {
    public static final ViewMatcher instance = new ViewMatcher();

    public final boolean matches(View view, ViewHolderInfo viewHolderInfo, EventInfo eventInfo) {
        throw null;
    }
}
