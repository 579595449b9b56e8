/*
 * Holds one view's constraint description as four ConstraintSet parts (Layout, Motion,
 * PropertySet, Transform) plus an id and a custom-value map. It can write its layout part onto a
 * ConstraintLayout.LayoutParams or copy itself. The constructor resets every part it touches to
 * explicit defaults. clone copies field by field into a freshly constructed instance, and applyTo
 * writes only the Layout part to the target params. All state is public and mutable, so callers
 * fill the parts directly between construction and a call to applyTo or clone.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Instances have no locking. A clone shares only String values with its source; every part object
 * and the referenceIds array are its own.
 */
public final class ConstraintState {
    /**
     * A raw HashMap created by the instance initializer, so it is non-null once construction
     * finishes. clone does not carry its entries over.
     */
    public HashMap customValues;
    /**
     * Holds visibility, visibility mode, alpha and progress. These are defaulted in the
     * constructor and copied by clone, but applyTo never writes them.
     */
    public final ConstraintSet.PropertySet guideline = new ConstraintSet.PropertySet();
    /**
     * Holds motion settings: the relative animation target, arc mode, path rotation, stagger and
     * quantize values. clone copies only the first four of these.
     */
    public final ConstraintSet.Motion barrier = new ConstraintSet.Motion();
    public final ConstraintSet.Layout layoutParams = new ConstraintSet.Layout();
    /**
     * Not read by applyTo; clone is the only method here that touches it.
     */
    public int layoutId;
    public final ConstraintSet.Transform transform = new ConstraintSet.Transform();
    {
        // The initializer runs before the constructor body, so the map already exists when the
        // body executes.
        customValues = new HashMap<>();
    }

    /**
     * Overwrites the target's constraint targets, margins, gone start/end/top/bottom margins,
     * biases, circle, ratio, chain, match-constraint, guideline and size fields with the Layout
     * part's values. Only constraintTag is written conditionally. The baseline margin, the gone
     * left/right/baseline margins, and the barrier, helper and reference-id fields are not written
     * here.
     */
    public final void applyTo(ConstraintLayout.LayoutParams target) {
        ConstraintSet.Layout layoutParams = this.layoutParams;
        target.leftToLeft = layoutParams.leftToLeft;
        target.leftToRight = layoutParams.leftToRight;
        target.rightToLeft = layoutParams.rightToLeft;
        target.rightToRight = layoutParams.rightToRight;
        target.topToTop = layoutParams.topToTop;
        target.topToBottom = layoutParams.topToBottom;
        target.bottomToTop = layoutParams.bottomToTop;
        target.bottomToBottom = layoutParams.bottomToBottom;
        target.baselineToBaseline = layoutParams.baselineToBaseline;
        target.baselineToTop = layoutParams.baselineToTop;
        target.baselineToBottom = layoutParams.baselineToBottom;
        target.startToEnd = layoutParams.startToEnd;
        target.startToStart = layoutParams.startToStart;
        target.endToStart = layoutParams.endToStart;
        target.endToEnd = layoutParams.endToEnd;
        target.leftMargin = layoutParams.leftMargin;
        target.rightMargin = layoutParams.rightMargin;
        target.topMargin = layoutParams.topMargin;
        target.bottomMargin = layoutParams.bottomMargin;
        target.goneStartMargin = layoutParams.goneStartMargin;
        target.goneEndMargin = layoutParams.goneEndMargin;
        target.goneTopMargin = layoutParams.goneTopMargin;
        target.goneBottomMargin = layoutParams.goneBottomMargin;
        target.horizontalBias = layoutParams.horizontalBias;
        target.verticalBias = layoutParams.verticalBias;
        target.circleConstraint = layoutParams.circleConstraint;
        target.circleRadius = layoutParams.circleRadius;
        target.circleAngle = layoutParams.circleAngle;
        target.dimensionRatio = layoutParams.dimensionRatio;
        target.editorAbsoluteX = layoutParams.editorAbsoluteX;
        target.editorAbsoluteY = layoutParams.editorAbsoluteY;
        target.verticalWeight = layoutParams.verticalWeight;
        target.horizontalWeight = layoutParams.horizontalWeight;
        target.verticalChainStyle = layoutParams.verticalChainStyle;
        target.horizontalChainStyle = layoutParams.horizontalChainStyle;
        target.constrainedWidth = layoutParams.constrainedWidth;
        target.constrainedHeight = layoutParams.constrainedHeight;
        // The Layout part's widthDefault/Max/Min/Percent and heightDefault/Max/Min/Percent map
        // onto the params' matchConstraint* fields of the same meaning.
        target.matchConstraintDefaultWidth = layoutParams.widthDefault;
        target.matchConstraintDefaultHeight = layoutParams.heightDefault;
        target.matchConstraintMaxWidth = layoutParams.widthMax;
        target.matchConstraintMaxHeight = layoutParams.heightMax;
        target.matchConstraintMinWidth = layoutParams.widthMin;
        target.matchConstraintMinHeight = layoutParams.heightMin;
        target.matchConstraintPercentWidth = layoutParams.widthPercent;
        target.matchConstraintPercentHeight = layoutParams.heightPercent;
        target.orientation = layoutParams.orientation;
        target.guidePercent = layoutParams.guidePercent;
        target.guideBegin = layoutParams.guideBegin;
        target.guideEnd = layoutParams.guideEnd;
        // The stored layout width and height become the ViewGroup width and height as-is,
        // including any negative MATCH_PARENT or WRAP_CONTENT constant.
        target.width = layoutParams.layoutWidth;
        target.height = layoutParams.layoutHeight;
        String layoutDesc = layoutParams.constraintTag;
        // A null tag leaves whatever tag the target already had instead of clearing it.
        if (layoutDesc != null) {
            target.constraintTag = layoutDesc;
        }
        target.wrapBehaviorInParent = layoutParams.wrapBehavior;
        // Start and end margins go through the MarginLayoutParams setters rather than plain
        // fields. That class keeps them separately and resolves them against the layout direction
        // later.
        target.setMarginStart(layoutParams.startMargin);
        target.setMarginEnd(layoutParams.endMargin);
        // validate() recomputes the params' derived internal state from the public fields set
        // above, so it must stay the last call. Any assignment moved after it would leave that
        // derived state stale.
        target.validate();
    }

    @Override
    public final Object clone() {
        // The copy starts from constructor defaults. Any field not copied below keeps its default
        // rather than the source's value, and its custom-value map starts empty.
        ConstraintState other = new ConstraintState();
        ConstraintSet.Layout srcLayout = this.layoutParams;
        ConstraintSet.Layout dstLayout = other.layoutParams;
        boolean isGuideline = srcLayout.isGuideline;
        dstLayout.isGuideline = isGuideline;
        dstLayout.layoutWidth = srcLayout.layoutWidth;
        dstLayout.layoutHeight = srcLayout.layoutHeight;
        dstLayout.guideBegin = srcLayout.guideBegin;
        dstLayout.guideEnd = srcLayout.guideEnd;
        dstLayout.guidePercent = srcLayout.guidePercent;
        dstLayout.guidelineUseRtl = srcLayout.guidelineUseRtl;
        dstLayout.leftToLeft = srcLayout.leftToLeft;
        dstLayout.leftToRight = srcLayout.leftToRight;
        dstLayout.rightToLeft = srcLayout.rightToLeft;
        dstLayout.rightToRight = srcLayout.rightToRight;
        dstLayout.topToTop = srcLayout.topToTop;
        dstLayout.topToBottom = srcLayout.topToBottom;
        dstLayout.bottomToTop = srcLayout.bottomToTop;
        dstLayout.bottomToBottom = srcLayout.bottomToBottom;
        dstLayout.baselineToBaseline = srcLayout.baselineToBaseline;
        dstLayout.baselineToTop = srcLayout.baselineToTop;
        dstLayout.baselineToBottom = srcLayout.baselineToBottom;
        dstLayout.startToEnd = srcLayout.startToEnd;
        dstLayout.startToStart = srcLayout.startToStart;
        dstLayout.endToStart = srcLayout.endToStart;
        dstLayout.endToEnd = srcLayout.endToEnd;
        dstLayout.horizontalBias = srcLayout.horizontalBias;
        dstLayout.verticalBias = srcLayout.verticalBias;
        dstLayout.dimensionRatio = srcLayout.dimensionRatio;
        dstLayout.circleConstraint = srcLayout.circleConstraint;
        dstLayout.circleRadius = srcLayout.circleRadius;
        dstLayout.circleAngle = srcLayout.circleAngle;
        dstLayout.editorAbsoluteX = srcLayout.editorAbsoluteX;
        dstLayout.editorAbsoluteY = srcLayout.editorAbsoluteY;
        dstLayout.orientation = srcLayout.orientation;
        dstLayout.leftMargin = srcLayout.leftMargin;
        dstLayout.rightMargin = srcLayout.rightMargin;
        dstLayout.topMargin = srcLayout.topMargin;
        dstLayout.bottomMargin = srcLayout.bottomMargin;
        dstLayout.endMargin = srcLayout.endMargin;
        dstLayout.startMargin = srcLayout.startMargin;
        dstLayout.baselineMargin = srcLayout.baselineMargin;
        dstLayout.goneLeftMargin = srcLayout.goneLeftMargin;
        dstLayout.goneTopMargin = srcLayout.goneTopMargin;
        dstLayout.goneRightMargin = srcLayout.goneRightMargin;
        dstLayout.goneBottomMargin = srcLayout.goneBottomMargin;
        dstLayout.goneEndMargin = srcLayout.goneEndMargin;
        dstLayout.goneStartMargin = srcLayout.goneStartMargin;
        dstLayout.goneBaselineMargin = srcLayout.goneBaselineMargin;
        dstLayout.verticalWeight = srcLayout.verticalWeight;
        dstLayout.horizontalWeight = srcLayout.horizontalWeight;
        dstLayout.horizontalChainStyle = srcLayout.horizontalChainStyle;
        dstLayout.verticalChainStyle = srcLayout.verticalChainStyle;
        dstLayout.widthDefault = srcLayout.widthDefault;
        dstLayout.heightDefault = srcLayout.heightDefault;
        dstLayout.widthMax = srcLayout.widthMax;
        dstLayout.heightMax = srcLayout.heightMax;
        dstLayout.widthMin = srcLayout.widthMin;
        dstLayout.heightMin = srcLayout.heightMin;
        dstLayout.widthPercent = srcLayout.widthPercent;
        dstLayout.heightPercent = srcLayout.heightPercent;
        dstLayout.barrierDirection = srcLayout.barrierDirection;
        dstLayout.barrierMargin = srcLayout.barrierMargin;
        dstLayout.helperType = srcLayout.helperType;
        dstLayout.constraintTag = srcLayout.constraintTag;
        // The ids array is copied only when there is no id string. Example: ids {3, 7} with a null
        // string give the clone its own {3, 7}, so later edits to either array stay separate. If a
        // string is present, the clone gets null ids and shares the string, whatever the source
        // array held.
        int[] referenceIds = srcLayout.referenceIds;
        if (referenceIds != null && srcLayout.referenceIdString == null) {
            dstLayout.referenceIds = Arrays.copyOf(referenceIds, referenceIds.length);
        } else {
            dstLayout.referenceIds = null;
        }
        dstLayout.referenceIdString = srcLayout.referenceIdString;
        dstLayout.constrainedWidth = srcLayout.constrainedWidth;
        dstLayout.constrainedHeight = srcLayout.constrainedHeight;
        dstLayout.barrierAllowsGoneWidgets = srcLayout.barrierAllowsGoneWidgets;
        dstLayout.wrapBehavior = srcLayout.wrapBehavior;
        // Only animateRelativeTo, pathMotionArc, pathRotate and motionStagger are copied.
        // animateCircleAngleTo and the quantize fields keep the clone's defaults.
        ConstraintSet.Motion srcBarrier = this.barrier;
        int animateRelativeTo = srcBarrier.animateRelativeTo;
        ConstraintSet.Motion dstBarrier = other.barrier;
        dstBarrier.animateRelativeTo = animateRelativeTo;
        dstBarrier.pathMotionArc = srcBarrier.pathMotionArc;
        dstBarrier.pathRotate = srcBarrier.pathRotate;
        dstBarrier.motionStagger = srcBarrier.motionStagger;
        ConstraintSet.PropertySet srcGuideline = this.guideline;
        int visibility = srcGuideline.visibility;
        ConstraintSet.PropertySet dstGuideline = other.guideline;
        dstGuideline.visibility = visibility;
        dstGuideline.alpha = srcGuideline.alpha;
        dstGuideline.progress = srcGuideline.progress;
        dstGuideline.visibilityMode = srcGuideline.visibilityMode;
        ConstraintSet.Transform srcTransform = this.transform;
        float rotation = srcTransform.rotation;
        ConstraintSet.Transform dstTransform = other.transform;
        dstTransform.rotation = rotation;
        dstTransform.rotationX = srcTransform.rotationX;
        dstTransform.rotationY = srcTransform.rotationY;
        dstTransform.scaleX = srcTransform.scaleX;
        dstTransform.scaleY = srcTransform.scaleY;
        dstTransform.pivotX = srcTransform.pivotX;
        dstTransform.pivotY = srcTransform.pivotY;
        dstTransform.pivotTarget = srcTransform.pivotTarget;
        dstTransform.translationX = srcTransform.translationX;
        dstTransform.translationY = srcTransform.translationY;
        dstTransform.translationZ = srcTransform.translationZ;
        dstTransform.applyElevation = srcTransform.applyElevation;
        dstTransform.elevation = srcTransform.elevation;
        // The method is declared to return Object, so callers must cast the result back to
        // ConstraintState.
        other.layoutId = this.layoutId;
        return other;
    }

    /**
     * Sets a baseline for each part. It uses -1 for unset ids, guide offsets and modes;
     * Integer.MIN_VALUE for gone margins; NaN for floats with no value yet; and identity values
     * for alpha, scale and percent. layoutWidth and layoutHeight are not set here, so they keep
     * the Layout class's own initial values.
     */
    public ConstraintState() {
        ConstraintSet.PropertySet guidelineState = this.guideline;
        // Visibility 0 equals View.VISIBLE, and alpha 1 is fully opaque.
        guidelineState.visibility = 0;
        guidelineState.visibilityMode = 0;
        guidelineState.alpha = 1.0F;
        // NaN marks progress as not given, which keeps it distinct from a real 0.
        guidelineState.progress = Float.NaN;
        ConstraintSet.Motion barrierState = this.barrier;
        // -1 is the value of ConstraintSet.UNSET. Here it clears the animation target, arc mode,
        // quantize step count and interpolator id.
        barrierState.animateRelativeTo = -1;
        barrierState.animateCircleAngleTo = 0;
        barrierState.pathMotionArc = -1;
        barrierState.motionStagger = Float.NaN;
        barrierState.pathRotate = Float.NaN;
        barrierState.quantizeMotionPhase = Float.NaN;
        barrierState.quantizeMotionSteps = -1;
        barrierState.quantizeInterpolatorString = null;
        barrierState.quantizeInterpolatorId = -1;
        ConstraintSet.Layout constraintParams = this.layoutParams;
        constraintParams.isGuideline = false;
        // Guide begin, end and percent all start at the unset -1, so no guideline position is
        // chosen until one of them is set.
        constraintParams.guideBegin = -1;
        constraintParams.guideEnd = -1;
        constraintParams.guidePercent = -1.0F;
        constraintParams.guidelineUseRtl = true;
        // Every edge-to-edge target starts at -1, so the view has no constraints until ids are
        // assigned.
        constraintParams.leftToLeft = -1;
        constraintParams.leftToRight = -1;
        constraintParams.rightToLeft = -1;
        constraintParams.rightToRight = -1;
        constraintParams.topToTop = -1;
        constraintParams.topToBottom = -1;
        constraintParams.bottomToTop = -1;
        constraintParams.bottomToBottom = -1;
        constraintParams.baselineToBaseline = -1;
        constraintParams.baselineToTop = -1;
        constraintParams.baselineToBottom = -1;
        constraintParams.startToEnd = -1;
        constraintParams.startToStart = -1;
        constraintParams.endToStart = -1;
        constraintParams.endToEnd = -1;
        // A bias of 0.5 centres the view between two opposite constraints.
        constraintParams.horizontalBias = 0.5F;
        constraintParams.verticalBias = 0.5F;
        constraintParams.dimensionRatio = null;
        constraintParams.circleConstraint = -1;
        constraintParams.circleRadius = 0;
        constraintParams.circleAngle = 0.0F;
        constraintParams.editorAbsoluteX = -1;
        constraintParams.editorAbsoluteY = -1;
        constraintParams.orientation = -1;
        constraintParams.leftMargin = 0;
        constraintParams.rightMargin = 0;
        constraintParams.topMargin = 0;
        constraintParams.bottomMargin = 0;
        constraintParams.endMargin = 0;
        constraintParams.startMargin = 0;
        constraintParams.baselineMargin = 0;
        // Integer.MIN_VALUE marks each gone margin as unset, which is different from an explicit
        // 0.
        constraintParams.goneLeftMargin = Integer.MIN_VALUE;
        constraintParams.goneTopMargin = Integer.MIN_VALUE;
        constraintParams.goneRightMargin = Integer.MIN_VALUE;
        constraintParams.goneBottomMargin = Integer.MIN_VALUE;
        constraintParams.goneEndMargin = Integer.MIN_VALUE;
        constraintParams.goneStartMargin = Integer.MIN_VALUE;
        constraintParams.goneBaselineMargin = Integer.MIN_VALUE;
        constraintParams.verticalWeight = -1.0F;
        constraintParams.horizontalWeight = -1.0F;
        constraintParams.horizontalChainStyle = 0;
        constraintParams.verticalChainStyle = 0;
        constraintParams.widthDefault = 0;
        constraintParams.heightDefault = 0;
        constraintParams.widthMax = 0;
        constraintParams.heightMax = 0;
        constraintParams.widthMin = 0;
        constraintParams.heightMin = 0;
        // A percent of 1.0 means the full available size when a percent match-constraint default
        // is in effect.
        constraintParams.widthPercent = 1.0F;
        constraintParams.heightPercent = 1.0F;
        constraintParams.barrierDirection = -1;
        constraintParams.barrierMargin = 0;
        constraintParams.helperType = -1;
        constraintParams.constrainedWidth = false;
        constraintParams.constrainedHeight = false;
        constraintParams.barrierAllowsGoneWidgets = true;
        constraintParams.wrapBehavior = 0;
        ConstraintSet.Transform transformState = this.transform;
        // Zero rotation and translation with scale 1 give the identity transform. The NaN pivots
        // below leave the pivot unspecified.
        transformState.rotation = 0.0F;
        transformState.rotationX = 0.0F;
        transformState.rotationY = 0.0F;
        transformState.scaleX = 1.0F;
        transformState.scaleY = 1.0F;
        transformState.pivotX = Float.NaN;
        transformState.pivotY = Float.NaN;
        transformState.pivotTarget = -1;
        transformState.translationX = 0.0F;
        transformState.translationY = 0.0F;
        transformState.translationZ = 0.0F;
        transformState.applyElevation = false;
        transformState.elevation = 0.0F;
    }
}
