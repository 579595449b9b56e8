/*
 * Binds a session history row to its SessionRowViewModel. Setting the model raises flag 0 and
 * schedules a rebind; executeBindings then copies thirteen model values into the row's text,
 * alpha, visibility, background, enabled, color and clickable properties, or type defaults when
 * the model is null. Two click listeners are created in the constructor. Source id 1 belongs to
 * the send button and is attached only on a full rebind; source id 2 belongs to the more icon and
 * is reattached on every model rebind. _internalCallbackOnClick routes each id to
 * onActionButtonClicked or onMoreClicked on the current model.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zoho.assist.R;

public class SessionRowLayoutBindingImpl extends SessionRowLayoutBinding implements com.zoho.assist.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The date separator and the guideline are found by id and placed at indexes 9 and 10. The
        // other nine views use binding tags at indexes 0 to 8.
        sViewsWithIds.put(R.id.session_date_separator, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public SessionRowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: nine tagged views plus the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SessionRowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its constructor parameter expects. For example, slot 8 is
        // the more icon, slot 5 the send button and slot 1 the topic.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only the nine tagged views are cleared; the guideline and the separator were matched by
        // id and had no binding tag.
        this.moreIcon.setTag(null);
        this.personIcon.setTag(null);
        this.sessionCustomerId.setTag(null);
        this.sessionDate.setTag(null);
        this.sessionItemLayout.setTag(null);
        this.sessionSendButton.setTag(null);
        this.sessionStatus.setTag(null);
        this.sessionTime.setTag(null);
        this.sessionTopic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.zoho.assist.generated.callback.OnClickListener(this, 1);
        // The case labels in _internalCallbackOnClick rely on these ids: 1 for the send button, 2
        // for the more icon.
        mCallback39 = new com.zoho.assist.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, so the full rebind it schedules can attach mCallback38.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) makes the next rebind attach the send-button listener. Because the
                // value test uses 0x3L, it also rereads every model value.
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
        // 54: binding id of sessionRowViewModel
        if (54 == variableId) {
            setSessionRowViewModel((com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSessionRowViewModel(@Nullable com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionRowViewModel SessionRowViewModel) {
        this.mSessionRowViewModel = SessionRowViewModel;
        synchronized(this) {
            // Flag 0 (0x1L) is OR-ed in, so a pending full rebind (0x2L) survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's observers that property 54 changed, before the rebind is requested.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the same lock. A setter racing with this
            // pass leaves its flag for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionRowViewModel sessionRowViewModel = mSessionRowViewModel;
        java.lang.String sessionRowViewModelCustomerEmail = null;
        java.lang.String sessionRowViewModelTime = null;
        java.lang.String sessionRowViewModelDate = null;
        boolean sessionRowViewModelOptionsEnabled = false;
        // This default of 0 equals View.VISIBLE, so the person icon shows when no model is set.
        int sessionRowViewModelPersonIconVisibility = 0;
        int sessionRowViewModelActionTitleColor = 0;
        java.lang.String sessionRowViewModelActionButtonTitle = null;
        // With a null model both alphas stay 0, so the more icon and the send button are drawn
        // fully transparent.
        float sessionRowViewModelActionBackgroundAlpha = 0;
        java.lang.String sessionRowViewModelTitle = null;
        java.lang.String sessionRowViewModelStatus = null;
        int sessionRowViewModelActionBackgroundDrawable = 0;
        boolean sessionRowViewModelActionButtonEnabled = false;
        float sessionRowViewModelOptionsAlpha = 0;

        // 0x3L covers flags 0 and 1, so either a model change or a full rebind rereads all
        // thirteen getters from the model.
        if ((dirtyFlags & 0x3L) != 0) {

                if (sessionRowViewModel != null) {
                    // read sessionRowViewModel.customerEmail
                    sessionRowViewModelCustomerEmail = sessionRowViewModel.getCustomerEmail();
                    // read sessionRowViewModel.time
                    sessionRowViewModelTime = sessionRowViewModel.getTime();
                    // read sessionRowViewModel.date
                    sessionRowViewModelDate = sessionRowViewModel.getDate();
                    // read sessionRowViewModel.optionsEnabled
                    sessionRowViewModelOptionsEnabled = sessionRowViewModel.getOptionsEnabled();
                    // read sessionRowViewModel.personIconVisibility
                    sessionRowViewModelPersonIconVisibility = sessionRowViewModel.getPersonIconVisibility();
                    // read sessionRowViewModel.actionTitleColor
                    sessionRowViewModelActionTitleColor = sessionRowViewModel.getActionTitleColor();
                    // read sessionRowViewModel.actionButtonTitle
                    sessionRowViewModelActionButtonTitle = sessionRowViewModel.getActionButtonTitle();
                    // read sessionRowViewModel.actionBackgroundAlpha
                    sessionRowViewModelActionBackgroundAlpha = sessionRowViewModel.getActionBackgroundAlpha();
                    // read sessionRowViewModel.title
                    sessionRowViewModelTitle = sessionRowViewModel.getTitle();
                    // read sessionRowViewModel.status
                    sessionRowViewModelStatus = sessionRowViewModel.getStatus();
                    // read sessionRowViewModel.actionBackgroundDrawable
                    sessionRowViewModelActionBackgroundDrawable = sessionRowViewModel.getActionBackgroundDrawable();
                    // read sessionRowViewModel.actionButtonEnabled
                    sessionRowViewModelActionButtonEnabled = sessionRowViewModel.getActionButtonEnabled();
                    // read sessionRowViewModel.optionsAlpha
                    sessionRowViewModelOptionsAlpha = sessionRowViewModel.getOptionsAlpha();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists only from API 11, so builds below that skip just the two alpha
            // updates.
            if(getBuildSdkInt() >= 11) {
                this.moreIcon.setAlpha(sessionRowViewModelOptionsAlpha);
                this.sessionSendButton.setAlpha(sessionRowViewModelActionBackgroundAlpha);
            }
            // Reattaches mCallback39 and then sets the clickable state from optionsEnabled. When
            // optionsEnabled is false, the icon stops being clickable even though the listener is
            // set.
            ViewBindingAdapter.setOnClick(this.moreIcon, mCallback39, sessionRowViewModelOptionsEnabled);
            this.personIcon.setVisibility(sessionRowViewModelPersonIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionCustomerId, sessionRowViewModelCustomerEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionDate, sessionRowViewModelDate);
            // actionBackgroundDrawable is an int resource id handed to the setBackgroundResource
            // adapter from ChatRowViewModelKt. With a null model that id is 0.
            com.zoho.assist.ui.streaming.streaming.options.chat.ChatRowViewModelKt.setBackgroundResource(this.sessionSendButton, sessionRowViewModelActionBackgroundDrawable);
            // When disabled, the button does not deliver clicks to mCallback38, so
            // onActionButtonClicked is not reached.
            this.sessionSendButton.setEnabled(sessionRowViewModelActionButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionSendButton, sessionRowViewModelActionButtonTitle);
            // actionTitleColor is applied as a color int, not a resource id.
            this.sessionSendButton.setTextColor(sessionRowViewModelActionTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionStatus, sessionRowViewModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionTime, sessionRowViewModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionTopic, sessionRowViewModelTitle);
        }
        // The send-button listener does not depend on the model, so only a full rebind attaches
        // it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.sessionSendButton.setOnClickListener(mCallback38);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an unknown id falls
        // through and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // sessionRowViewModel != null
                boolean sessionRowViewModelJavaLangObjectNull = false;
                // sessionRowViewModel
                com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionRowViewModel sessionRowViewModel = mSessionRowViewModel;

                sessionRowViewModelJavaLangObjectNull = (sessionRowViewModel) != (null);
                // A tap on the more icon with no model set is ignored.
                if (sessionRowViewModelJavaLangObjectNull) {

                    sessionRowViewModel.onMoreClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // sessionRowViewModel != null
                boolean sessionRowViewModelJavaLangObjectNull = false;
                // sessionRowViewModel
                com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionRowViewModel sessionRowViewModel = mSessionRowViewModel;

                sessionRowViewModelJavaLangObjectNull = (sessionRowViewModel) != (null);
                // A tap on the send button with no model set is ignored.
                if (sessionRowViewModelJavaLangObjectNull) {

                    sessionRowViewModel.onActionButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sessionRowViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
