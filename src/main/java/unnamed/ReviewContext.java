package unnamed;

import android.content.Context;

/** The context the in-app review manager is built from (ActivityActions tag 3). */
public final class ReviewContext {
    public final Context context;

    public ReviewContext(Context context) {
        this.context = context;
    }
}
