/*
 * Builds call descriptors: create sets the defaults, and wrap copies the settings into a new
 * builder whose executor is the original builder.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;

public final class TaskBuilder {
    public Feature[] tasks;
    public Object executor;
    public boolean sequential;
    public char mode;

    public static TaskBuilder create() {
        TaskBuilder taskBuilder = new TaskBuilder();
        taskBuilder.sequential = true;
        taskBuilder.mode = 0;
        return taskBuilder;
    }

    public TaskBuilder wrap() {
        // wrap requires executor to hold a non-null RemoteCall. sequential carries over only when
        // tasks is non-null, so a builder without tasks always yields false.
        Checks.require((RemoteCall) this.executor != null, "execute parameter required");
        Feature[] parcelableItemArr = this.tasks;
        boolean z2 = this.sequential;
        char c = this.mode;
        TaskBuilder taskBuilder = new TaskBuilder();
        taskBuilder.executor = this;
        taskBuilder.tasks = parcelableItemArr;
        taskBuilder.sequential = parcelableItemArr != null && z2;
        taskBuilder.mode = c;
        return taskBuilder;
    }
}
