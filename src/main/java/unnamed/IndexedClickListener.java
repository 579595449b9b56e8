package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of a legacy screen's views; kind picks what the click does on the activity:
 * 8 closes the screen (the deployment screen's close button).
 */
public final class IndexedClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int kind;

    public IndexedClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8:
                activity.finish();
                break;
            default:
                throw new IllegalStateException("Unknown click kind " + kind);
        }
    }
}
