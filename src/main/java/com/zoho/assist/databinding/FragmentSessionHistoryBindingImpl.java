/*
 * Concrete binding for the session-history screen. It maps the root CoordinatorLayout and 22 id'd
 * views into a 23-slot array and passes them, root included, to the parent binding. It stores a
 * SessionHistoryListingViewModel under variable id 51. No expression reads that model, so the
 * dirty flag only tracks the first bind: the constructor raises it through invalidateAll and
 * executeBindings clears it. hasPendingBindings reads the same flag under the same lock.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

/**
 * No expressions in this layout, so the dirty flag only tracks the initial full bind.
 */
public class FragmentSessionHistoryBindingImpl extends FragmentSessionHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the ids in the layout tree, from the app bar at 1 to
        // the floating button at 22; each must equal the bindings[] index that feeds the matching
        // parent field.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, the session_history_container.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.nested_scrollview, 3);
        sViewsWithIds.put(R.id.scrollview_layout, 4);
        sViewsWithIds.put(R.id.access_remote_computer_header, 5);
        sViewsWithIds.put(R.id.access_remote_computer, 6);
        sViewsWithIds.put(R.id.access_remote_computer_desc, 7);
        sViewsWithIds.put(R.id.access_remote_screen_icon, 8);
        sViewsWithIds.put(R.id.action_buttons_layout, 9);
        sViewsWithIds.put(R.id.start_button, 10);
        sViewsWithIds.put(R.id.schedule_button, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.back_button, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.sessionlist_parent_lefguideline, 15);
        sViewsWithIds.put(R.id.sessionlist_parent_rightguideline, 16);
        sViewsWithIds.put(R.id.content_constraint_layout, 17);
        sViewsWithIds.put(R.id.dummy_cardview, 18);
        sViewsWithIds.put(R.id.dummy_tab, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.pager, 21);
        sViewsWithIds.put(R.id.add_session_fab, 22);
    }

    public FragmentSessionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 covers slot 0 for the root and 22 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSessionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first
        // three are slots 6, 7 and 5, two TextViews and then a LinearLayout. The root, slot 0, is
        // also passed in as a field. Swapping two indices of the same type would still compile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // The root's plain tag is cleared through its field, then setRootTag attaches this binding
        // to the root.
        this.sessionHistoryContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists; setting it marks one pending full bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use to
            // write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // setVariable(51, model) stores the model and returns true; setVariable(27, model) is
        // ignored and returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 51: id of the sessionListingViewModel variable
        if (51 == variableId) {
            setSessionListingViewModel((com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSessionListingViewModel(@Nullable com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel SessionListingViewModel) {
        // Stores the model for the parent's getter only; it sets no dirty bit and queues no
        // rebind, since no view in the layout reads it.
        this.mSessionListingViewModel = SessionListingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever asks for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A bind only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
