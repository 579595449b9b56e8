/*
 * Holds the shareable configuration of a FocusRingDrawable as a Drawable.ConstantState:
 * newDrawable builds a FocusRingDrawable from this state, with or without resources, and
 * getChangingConfigurations merges the state's own flags with those of a delegate state. The copy
 * constructor takes every field from an existing state, copying the bounds rect and state set and
 * rebuilding or copying the tint where its type allows, so a new drawable can be changed without
 * touching the source.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {

    public Drawable.ConstantState delegate;

    public int changingConfigs = 0;

    public Rect bounds;

    /**
     * These values start at Integer.MIN_VALUE or NaN and keep them until assigned; the copy
     * constructor carries them over as they are.
     */
    public int minWidth = Integer.MIN_VALUE;
    public boolean isRtl = false;
    public int padding = Integer.MIN_VALUE;
    public int strokeWidth = Integer.MIN_VALUE;
    public int focusColor = Integer.MIN_VALUE;
    public float scaleX = Float.NaN;
    public int scaleXIndex = Integer.MIN_VALUE;
    public float scaleY = Float.NaN;
    public int scaleYIndex = Integer.MIN_VALUE;
    public float alpha = Float.NaN;
    public int alphaIndex = Integer.MIN_VALUE;
    public float radius = Float.NaN;
    public int radiusIndex = Integer.MIN_VALUE;
    public float elevation = Float.NaN;
    public int elevationIndex = Integer.MIN_VALUE;
    public ColorStateSource tint = null;
    public int tintMode = Integer.MIN_VALUE;
    public int tintColor = Integer.MIN_VALUE;
    public int strokeColor = Integer.MIN_VALUE;
    public int[] stateSet;
    public boolean hasOverride = false;

    public FocusRingState(FocusRingState orig) {
        // Default state set, kept when orig is null; otherwise it is replaced by a copy of orig's
        // array at the end.
        this.stateSet = FocusRingDrawable.u;
        // With a null source every field keeps its initial value.
        if (orig != null) {
            this.delegate = orig.delegate;
            this.changingConfigs = orig.changingConfigs;
            this.hasOverride = orig.hasOverride;
            this.minWidth = orig.minWidth;
            this.isRtl = orig.isRtl;
            this.padding = orig.padding;
            this.strokeWidth = orig.strokeWidth;
            this.strokeColor = orig.strokeColor;
            this.focusColor = orig.focusColor;
            this.scaleX = orig.scaleX;
            this.scaleXIndex = orig.scaleXIndex;
            this.scaleY = orig.scaleY;
            this.scaleYIndex = orig.scaleYIndex;
            this.alpha = orig.alpha;
            this.alphaIndex = orig.alphaIndex;
            this.radius = orig.radius;
            this.radiusIndex = orig.radiusIndex;
            this.elevation = orig.elevation;
            this.elevationIndex = orig.elevationIndex;
            this.tintMode = orig.tintMode;
            this.tintColor = orig.tintColor;
            // ShapeAppearanceModel tints are rebuilt through their builder. Tints of other kinds are shared
            // as they are.
            if (orig.tint instanceof ShapeAppearanceModel) {
                this.tint = ((ShapeAppearanceModel) orig.tint).toBuilder().build();
            } else if (orig.tint instanceof ColorStateArray) {
                // Copy the state list so the new state does not share its arrays
                ColorStateArray source = (ColorStateArray) orig.tint;
                PaintParams builder = new PaintParams();
                // Only the first count entries are copied, into arrays sized like the source's;
                // the ShapeAppearanceModel entries themselves are shared, not rebuilt.
                int count = builder.count = source.count;
                builder.defaultEntry = source.defaultEntry;
                int[][] sourceSpecs = source.stateSpecs;
                int[][] specs = (int[][]) (builder.stateSpecs = new int[sourceSpecs.length][]);
                ShapeAppearanceModel[] sourceEntries = source.entries;
                builder.entries = new ShapeAppearanceModel[sourceEntries.length];
                System.arraycopy(sourceSpecs, 0, specs, 0, count);
                System.arraycopy(sourceEntries, 0, (ShapeAppearanceModel[]) builder.entries, 0, builder.count);
                // A list with no entries yields a null tint rather than an empty ColorStateArray.
                this.tint = builder.count != 0 ? new ColorStateArray(builder) : null;
            } else {
                this.tint = orig.tint;
            }

            if (orig.bounds != null) {
                // A new Rect, so resizing one drawable's bounds leaves the other's alone.
                this.bounds = new Rect(orig.bounds);
            }

            // Copied so state changes on one drawable do not show in another; orig.stateSet must
            // not be null here.
            this.stateSet = Arrays.copyOf(orig.stateSet, orig.stateSet.length);
        }

    }

    @Override
    public int getChangingConfigurations() {
        // A missing delegate contributes no flags; for example, own flags 0x1 and delegate flags
        // 0x4 give 0x5.
        int delegateChanges = this.delegate != null ? this.delegate.getChangingConfigurations() : 0;
        return this.changingConfigs | delegateChanges;
    }

    @Override
    public Drawable newDrawable() {
        // Null resources are passed on to the drawable constructor.
        return new FocusRingDrawable(this, (Resources) null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new FocusRingDrawable(this, res);
    }
}
