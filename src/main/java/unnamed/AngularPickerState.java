/*
 * Wraps a TimePickerState and keeps clock-face angles in radians for the hour and the minute, with
 * hour 0 and minute 0 both mapped to −π/2. Reads and selection changes go straight to the
 * delegate. setHour and setMinute also recompute the matching angle, and reset angleAnimation from
 * it when that field is the selected one. shortestAngleTo and normalizeAngle supply the
 * wrap-around angle math, and getAngle reads the float held in angleState.
 */
package unnamed;

import androidx.compose.foundation.MutatorMutex;
import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.Ref;

public final class AngularPickerState implements TimePickerState {
    public final Ref config;
    /**
     * Recomputed on each setHour call, so it follows the last hour written through this wrapper
     * rather than any later change made directly on the delegate.
     */
    public float hourAngle;
    public float minuteAngle;
    public Animatable angleAnimation;
    public final MutableState angleState;
    /**
     * Owns the real hour, minute and selection values; this class keeps only angles derived from
     * them.
     */
    public final TimePickerState delegate;
    public final MutatorMutex motionHelper = new MutatorMutex();

    public AngularPickerState(TimePickerState pickerDelegate, Ref config) {
        this.delegate = pickerDelegate;
        this.config = config;
        // angleState starts at 0, so getAngle returns 0 until something stores a different
        // FloatHelper.
        this.angleState = ComposeUiHelpers.createStateHolder(new FloatHelper(0.0F));
        // Each hour step is π/6. For hour 15, 15 % 12 = 3 gives 3·π/6 − π/2 = 0, and hours 0 and
        // 12 both give −π/2.
        this.hourAngle = pickerDelegate.getHour() % 12 * 0.5235988F - 1.5707964F;
        // Each minute step is π/30, and no modulo is applied. Minute 45 gives 45·π/30 − π/2 = π.
        this.minuteAngle = pickerDelegate.getMinute() * 0.10471976F - 1.5707964F;
        // The animation always starts from the hour angle, whatever the delegate's selection is.
        this.angleAnimation = AngleTools.fromAngle(this.hourAngle);
    }

    // Wraps an angle into [0, 2π).
    public static float normalizeAngle(float angle) {
        double wrapped = angle % 6.283185307179586;
        // Java's % keeps the sign of the dividend, so negative inputs need 2π added. For example,
        // −1.0 stays −1.0 after %, then becomes about 5.283.
        return (float) (wrapped < 0.0 ? wrapped + 6.283185307179586 : wrapped);
    }

    @Override
    public final void setHour(int i) {
        this.hourAngle = i % 12 * 0.5235988F - 1.5707964F;
        this.delegate.setHour(i);
        // Only selection 0 retargets the animation to the hour; with any other selection the hour
        // angle changes but the animation is left alone.
        if (this.delegate.getSelection() == 0) {
            this.angleAnimation = AngleTools.fromAngle(this.hourAngle);
        }
    }

    @Override
    public final void setMinute(int i) {
        this.minuteAngle = i * 0.10471976F - 1.5707964F;
        this.delegate.setMinute(i);
        // Selection 1 is the one tied to the minute here.
        if (this.delegate.getSelection() == 1) {
            this.angleAnimation = AngleTools.fromAngle(this.minuteAngle);
        }
        // Re-applies the minute without recording snapshot reads.
        Snapshot snapshot = SnapshotScopes.currentSnapshot();
        // The read observer is captured before the switch so the restore call can reinstate it
        // afterwards.
        Function1 readObserver = snapshot != null ? snapshot.readObserver() : null;
        Snapshot previous = SnapshotScopes.makeCurrentNonObservable(snapshot);
        try {
            this.delegate.setMinute(this.delegate.getMinute());
        } finally {
            // Runs in finally, so the earlier snapshot and observer come back even if the
            // delegate's setMinute throws.
            SnapshotScopes.restoreNonObservable(snapshot, previous, readObserver);
        }
    }

    @Override
    public final int getMinute() {
        return this.delegate.getMinute();
    }

    @Override
    public final void setSelection(int i) {
        this.delegate.setSelection(i);
    }

    @Override
    public final int getSelection() {
        return this.delegate.getSelection();
    }

    @Override
    public final boolean is24Hour() {
        return this.delegate.is24Hour();
    }

    @Override
    public final int getHour() {
        return this.delegate.getHour();
    }

    /**
     * Returns the angle equivalent to f, modulo 2π, that lies closest to the animation's current
     * value. The difference is wrapped into (−π, π], then subtracted from the current value. For
     * example, with current 0.1 and f 6.2, the difference is −6.1, which wraps to about 0.183, so
     * the result is about −0.083 (that is, 6.2 − 2π).
     */
    public final float shortestAngleTo(float f) {
        float value = ((Number) this.angleAnimation.currentValue()).floatValue() - f;
        // The while loops, rather than a single %, handle differences of several turns and keep
        // the boundary exact, so π stays and −π becomes π.
        while (value > 3.1415927F) {
            value -= 6.2831855F;
        }
        while (value <= -3.1415927F) {
            value += 6.2831855F;
        }
        return ((Number) this.angleAnimation.currentValue()).floatValue() - value;
    }

    public final float getAngle() {
        return ((FloatHelper) this.angleState.getValue()).value;
    }
}
