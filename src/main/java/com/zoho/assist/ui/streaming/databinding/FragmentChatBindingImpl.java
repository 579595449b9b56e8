/*
 * Binds the chat screen layout's views to typed fields. A static table assigns each view id a
 * slot, the public constructor has the data binding library walk the inflated tree into a 21-slot
 * array, and the private constructor hands those slots to the superclass in its parameter order.
 * The only variable is a stream screen view model, which is stored but drives no view expressions,
 * so a rebind just clears the dirty flags.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 come from this table, and slot 0 is left for the root view, which is why
        // the array built below has 21 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_title, 1);
        sViewsWithIds.put(R.id.chat_close_button, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.zia_promotion_banner, 4);
        sViewsWithIds.put(R.id.zia_promotion_title, 5);
        sViewsWithIds.put(R.id.zia_promotion_content, 6);
        sViewsWithIds.put(R.id.zia_promotion_skip, 7);
        sViewsWithIds.put(R.id.zia_promotion_learn_more, 8);
        sViewsWithIds.put(R.id.chat_recyclerview, 9);
        sViewsWithIds.put(R.id.chat_down_arrow, 10);
        sViewsWithIds.put(R.id.chat_send_message_bar, 11);
        sViewsWithIds.put(R.id.generate_response_layout, 12);
        sViewsWithIds.put(R.id.gen_res_progress, 13);
        sViewsWithIds.put(R.id.gen_res_small_icon, 14);
        sViewsWithIds.put(R.id.generate_response_text, 15);
        sViewsWithIds.put(R.id.chat_container, 16);
        sViewsWithIds.put(R.id.chat_edittext, 17);
        sViewsWithIds.put(R.id.rephrase_icon, 18);
        sViewsWithIds.put(R.id.rephrase_lottie, 19);
        sViewsWithIds.put(R.id.chat_send_button, 20);
    }

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot with the view carrying the matching id, so changing the
        // layout's ids means updating both this table and the count 21 together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index and must line up with the superclass parameter order; a
        // mismatched slot throws ClassCastException at construction. The 0 is the base class's
        // count of observed local fields, which fits onFieldChange having nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag left on the root layout during mapping, before setRootTag links this
        // binding to root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by 0x2 here
        // and a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until executeBindings resets it
                // to 0.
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
        // Returns true only for the chat view model id; other ids are reported as false, and a
        // value of the wrong type fails the cast.
        if (BR.chatViewModel == variableId) {
            setChatViewModel((com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel ChatViewModel) {
        // Stores the reference without touching mDirtyFlags or requesting a rebind.
        this.mChatViewModel = ChatViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view expressions depend on the variable, so executing bindings only marks everything
        // clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
