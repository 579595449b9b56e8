/*
 * Concrete binding for the feedback dialog layout that looks up its views once and never writes
 * data into them. The constructor fills an array of 25 slots from a static id table, passes the
 * views to the parent in field order, keeps the root scroll view in its own field, tags the root
 * and schedules a first pass. A dirty-flag field tracks whether a pass is pending; executeBindings
 * only clears it, and storing the view model through its setter leaves the views untouched.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.R;

public class FragmentFeedbackDialogBindingImpl extends FragmentFeedbackDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a slot; slot 0 is kept for the root, so the 24 ids use slots 1 to
        // 24 and the array has 25 entries. The id named guideline is absent, which is why its
        // field receives null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.guideline8, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.closeIcon, 4);
        sViewsWithIds.put(R.id.feedbackTitle, 5);
        sViewsWithIds.put(R.id.send, 6);
        sViewsWithIds.put(R.id.sub_layout, 7);
        sViewsWithIds.put(R.id.rate_experience_text, 8);
        sViewsWithIds.put(R.id.feedback_title_text, 9);
        sViewsWithIds.put(R.id.contentInside, 10);
        sViewsWithIds.put(R.id.emoji_layout, 11);
        sViewsWithIds.put(R.id.bad_emoji_layout, 12);
        sViewsWithIds.put(R.id.bad_emoji, 13);
        sViewsWithIds.put(R.id.bad_emoji_text, 14);
        sViewsWithIds.put(R.id.good_emoji_layout, 15);
        sViewsWithIds.put(R.id.good_emoji, 16);
        sViewsWithIds.put(R.id.good_emoji_text, 17);
        sViewsWithIds.put(R.id.great_emoji_layout, 18);
        sViewsWithIds.put(R.id.great_emoji, 19);
        sViewsWithIds.put(R.id.great_emoji_text, 20);
        sViewsWithIds.put(R.id.email_layout, 21);
        sViewsWithIds.put(R.id.email_text, 22);
        sViewsWithIds.put(R.id.commentsLayout, 23);
        sViewsWithIds.put(R.id.comments_text, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * All bits set, so the binding counts as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentFeedbackDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: for example badEmoji comes first from slot
        // 13, and the null stands for the guideline field that the id table does not list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag read from the root during lookup, then setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single refresh flag, and requestRebind queues executeBindings rather
                // than running it at once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still pending; read under the same lock that
            // invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is handled here; any other id returns false, and a value that is not
        // a StreamScreenViewModel fails the cast.
        if (22 == variableId) {
            setFeedbackViewModel((com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedbackViewModel(@Nullable com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel FeedbackViewModel) {
        // Keeps the reference only; no flag is set and no rebind requested, so the views stay as
        // they were.
        this.mFeedbackViewModel = FeedbackViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so any change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag without writing to any view, so hasPendingBindings is false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
