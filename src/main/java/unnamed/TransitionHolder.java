/*
 * Plain mutable record that groups a transition with its view, values, name, window id and
 * animator; it has no behaviour of its own.
 */
package unnamed;

import androidx.transition.TransitionValues;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionHolder {
    public TransitionValues values;
    public View view;
    public androidx.transition.Transition transition;
    public String transitionName;
    public WindowId windowId;
    public Animator animator;
}
