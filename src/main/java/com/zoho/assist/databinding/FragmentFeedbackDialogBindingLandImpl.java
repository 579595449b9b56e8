/*
 * Connects the views of the feedback dialog layout to FragmentFeedbackDialogBinding. The public
 * constructor has the base class collect the views into a 24-slot array using the id table below,
 * and the private constructor hands them to the superclass. A dirty-flag cycle then runs:
 * invalidateAll sets the flags and requests a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether that has happened yet. The single bindable variable, a
 * StreamScreenViewModel, is only stored and feeds no view.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.R;

@SuppressWarnings("unchecked")
public class FragmentFeedbackDialogBindingLandImpl extends FragmentFeedbackDialogBinding {

    /**
     * There are no included layouts, so mapBindings only resolves this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root ScrollView,
     * so the table fills slots 1 through 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.closeIcon, 4);
        sViewsWithIds.put(R.id.feedbackTitle, 5);
        sViewsWithIds.put(R.id.send, 6);
        sViewsWithIds.put(R.id.sub_layout, 7);
        sViewsWithIds.put(R.id.rate_experience_text, 8);
        sViewsWithIds.put(R.id.feedback_title_text, 9);
        sViewsWithIds.put(R.id.emoji_layout, 10);
        sViewsWithIds.put(R.id.bad_emoji_layout, 11);
        sViewsWithIds.put(R.id.bad_emoji, 12);
        sViewsWithIds.put(R.id.bad_emoji_text, 13);
        sViewsWithIds.put(R.id.good_emoji_layout, 14);
        sViewsWithIds.put(R.id.good_emoji, 15);
        sViewsWithIds.put(R.id.good_emoji_text, 16);
        sViewsWithIds.put(R.id.great_emoji_layout, 17);
        sViewsWithIds.put(R.id.great_emoji, 18);
        sViewsWithIds.put(R.id.great_emoji_text, 19);
        sViewsWithIds.put(R.id.email_layout, 20);
        sViewsWithIds.put(R.id.email_text, 21);
        sViewsWithIds.put(R.id.commentsLayout, 22);
        sViewsWithIds.put(R.id.comments_text, 23);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Bit field of pending work. The constructor's invalidateAll replaces the initial -1 with 0x2,
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentFeedbackDialogBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 24 is one for the root plus the 23 ids in sViewsWithIds. Adding a view to
        // the table means raising this count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackDialogBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view argument is read from its slot by position, so the order must match the
        // superclass constructor's parameters. Two of them are null, so those superclass fields
        // hold no view with this binding and callers must check them. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , null
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the root carried while its views were being located.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later bind calls on the same view find it instead of
        // building another.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, right after construction the flags are 0x2, so hasPendingBindings
                // returns true until executeBindings sets them to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and the read takes the same lock as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only id accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (22 == variableId) {
            setFeedbackViewModel((com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackViewModel(@Nullable com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel FeedbackViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, and
        // executeBindings reads no field, so no view changes.
        this.mFeedbackViewModel = FeedbackViewModel;
    }

    /**
     * Always false, since the superclass was given zero observable fields to watch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears all pending bits without updating any view, which ends the cycle that invalidateAll
     * started.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
