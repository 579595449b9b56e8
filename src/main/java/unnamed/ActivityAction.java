package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action on an activity picked by kind; kind 18 (the contact-us screen's back) finishes it. */
public final class ActivityAction implements Function0 {
    public final byte kind;
    public final Activity activity;

    public ActivityAction(byte kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 18:
                activity.finish();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActivityAction kind " + kind);
        }
    }
}
