/*
 * Single-method contract that turns a request object into a Play services Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskProvider {
    Task createTask(Object request);
}
