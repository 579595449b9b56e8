/*
 * Fills one session history row from a HistoryRowViewModel and sends three clicks back to it: on
 * the notes icon, the action button and the importance icon. Each click goes through a listener
 * object that holds a source id and calls _internalCallbackOnClick on this binding, which reads
 * the current model at click time. setHistoryRowViewModel and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, reads every value from the model and writes the texts, visibilities, importance image and
 * icon click state onto the views.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.R;

public class HistoryRowLayoutBindingImpl extends HistoryRowLayoutBinding implements com.zoho.assist.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 14 are found by id; slots 0 to 8 are mapped without an id entry, so
        // mapBindings is sized at 15.
        sViewsWithIds.put(R.id.favouriting_animation, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.history_date_icon, 11);
        sViewsWithIds.put(R.id.history_date_time_separator, 12);
        sViewsWithIds.put(R.id.guideline3, 13);
        sViewsWithIds.put(R.id.history_icon, 14);
    }
    // listeners
    private final android.view.View.OnClickListener mFavouriteToggleCallback;
    /**
     * The listeners are final and built in the constructor with fixed source ids, so the ones
     * attached to views never change; only the model they call into does.
     */
    private final android.view.View.OnClickListener mConnectCallback;
    private final android.view.View.OnClickListener mNotesCallback;

    public HistoryRowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HistoryRowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters, not slot order: slot 0, the root
        // ConstraintLayout, becomes historyItemLayout, and slot 1 becomes the notes image.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the nine views that get bound values or listeners; the six
        // views found by id are left as they are.
        this.historyActionButton.setTag(null);
        this.historyCustomerId.setTag(null);
        this.historyDate.setTag(null);
        this.historyDuration.setTag(null);
        this.historyItemLayout.setTag(null);
        this.historyNotes.setTag(null);
        this.historyTime.setTag(null);
        this.sessionImportanceIcon.setTag(null);
        this.sessionType.setTag(null);
        setRootTag(root);
        // listeners
        mFavouriteToggleCallback = new com.zoho.assist.generated.callback.OnClickListener(this, 3);
        // Source ids are 3 for the favourite toggle, 1 for notes and 2 for connect, and they must
        // match the cases in _internalCallbackOnClick. All three are built before invalidateAll,
        // so they exist when the first executeBindings attaches them.
        mNotesCallback = new com.zoho.assist.generated.callback.OnClickListener(this, 1);
        mConnectCallback = new com.zoho.assist.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set here, and only this flag makes executeBindings attach
                // the connect and notes callbacks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the only variable id accepted; other ids return false, and an object that is not a
        // HistoryRowViewModel fails the cast.
        if (31 == variableId) {
            setHistoryRowViewModel((com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.HistoryRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryRowViewModel(@Nullable com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.HistoryRowViewModel HistoryRowViewModel) {
        this.mHistoryRowViewModel = HistoryRowViewModel;
        // Sets flag 0 (0x1), which refreshes the row's values but not the two listeners guarded by
        // 0x2.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a model set during the bind raises
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyRowViewModelAgentEmail = null;
        int historyRowViewModelVisibilitySettingForNotesButton = 0;
        java.lang.String historyRowViewModelSessionType = null;
        java.lang.String historyRowViewModelDate = null;
        // With a null model these defaults are written: null texts, visibility 0 (View.VISIBLE),
        // image resource 0 and a non-clickable importance icon.
        int historyRowViewModelVisibilitySettingForGuest = 0;
        java.lang.String historyRowViewModelDuration = null;
        java.lang.String historyRowViewModelTime = null;
        int historyRowViewModelImportanceImage = 0;
        boolean historyRowViewModelIsClickable = false;
        com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.HistoryRowViewModel historyRowViewModel = mHistoryRowViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (historyRowViewModel != null) {
                    // read historyRowViewModel.visibilitySettingForNotesButton
                    historyRowViewModelVisibilitySettingForNotesButton = historyRowViewModel.getVisibilitySettingForNotesButton();
                    // read historyRowViewModel.agentEmail
                    historyRowViewModelAgentEmail = historyRowViewModel.getAgentEmail();
                    // read historyRowViewModel.sessionType
                    historyRowViewModelSessionType = historyRowViewModel.getSessionType();
                    // read historyRowViewModel.date
                    historyRowViewModelDate = historyRowViewModel.getDate();
                    // read historyRowViewModel.visibilitySettingForGuest
                    historyRowViewModelVisibilitySettingForGuest = historyRowViewModel.getVisibilitySettingForGuest();
                    // read historyRowViewModel.isClickable
                    historyRowViewModelIsClickable = historyRowViewModel.getIsClickable();
                    // read historyRowViewModel.duration
                    historyRowViewModelDuration = historyRowViewModel.getDuration();
                    // read historyRowViewModel.importanceImage
                    historyRowViewModelImportanceImage = historyRowViewModel.getImportanceImage();
                    // read historyRowViewModel.time
                    historyRowViewModelTime = historyRowViewModel.getTime();
                }
        }
        // Runs only after invalidateAll, as at construction when the flags are 0x2. A later
        // setHistoryRowViewModel leaves only 0x1 set, and 0x1 & 0x2 is 0, so the listeners already
        // attached stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.historyActionButton.setOnClickListener(mConnectCallback);
            this.historyNotes.setOnClickListener(mNotesCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.historyActionButton.setVisibility(historyRowViewModelVisibilitySettingForGuest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyCustomerId, historyRowViewModelAgentEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyDate, historyRowViewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyDuration, historyRowViewModelDuration);
            this.historyNotes.setVisibility(historyRowViewModelVisibilitySettingForNotesButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyTime, historyRowViewModelTime);
            com.zoho.assist.ui.unattendedaccess.viewmodel.ComputerRowViewModelKt.setImageResource(this.sessionImportanceIcon, historyRowViewModelImportanceImage);
            // Attaches the favourite callback and then sets the icon's clickable state from
            // isClickable; the order matters, because setting a click listener by itself makes a
            // view clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.sessionImportanceIcon, mFavouriteToggleCallback, historyRowViewModelIsClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionType, historyRowViewModelSessionType);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the source id held by the clicked listener; an id with no matching case does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // historyRowViewModel != null
                boolean historyRowViewModelJavaLangObjectNull = false;
                // historyRowViewModel
                com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.HistoryRowViewModel historyRowViewModel = mHistoryRowViewModel;



                // The model is read once into a local and checked there, so a setter call between
                // the check and the call cannot make it null; a click with no model does nothing.
                historyRowViewModelJavaLangObjectNull = (historyRowViewModel) != (null);
                if (historyRowViewModelJavaLangObjectNull) {




                    // Source id 3 comes from the importance icon.
                    historyRowViewModel.onFavouriteToggleIconClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // historyRowViewModel != null
                boolean historyRowViewModelJavaLangObjectNull = false;
                // historyRowViewModel
                com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.HistoryRowViewModel historyRowViewModel = mHistoryRowViewModel;



                historyRowViewModelJavaLangObjectNull = (historyRowViewModel) != (null);
                if (historyRowViewModelJavaLangObjectNull) {




                    // Source id 2 comes from the action button.
                    historyRowViewModel.onConnectClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // historyRowViewModel != null
                boolean historyRowViewModelJavaLangObjectNull = false;
                // historyRowViewModel
                com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.HistoryRowViewModel historyRowViewModel = mHistoryRowViewModel;



                historyRowViewModelJavaLangObjectNull = (historyRowViewModel) != (null);
                if (historyRowViewModelJavaLangObjectNull) {




                    // Source id 1 comes from the notes icon.
                    historyRowViewModel.onNotesIconClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyRowViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
