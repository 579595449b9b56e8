package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** A Play in-app review task, in the call form ActivityActions uses (addListener). */
public final class ReviewTask {
    public final Task task;

    public ReviewTask(Task task) {
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    public final ReviewTask addListener(OnCompleteListener listener) {
        this.task.addOnCompleteListener(listener);
        return this;
    }
}
