/*
 * Base for activity-result contracts. Subclasses build the launch Intent from the input and turn a
 * result code plus data Intent into the output. getSynchronousResult returns null unless
 * overridden.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentContract<I, O> {
    public abstract Intent createIntent(Context context, I i);

    public androidx.activity.result.contract.ActivityResultContract.SynchronousResult<O> getSynchronousResult(Context context, I i) {
        return null;
    }

    public abstract O parseResult(int i, Intent intent);
}
