/*
 * Binds a dashboard stats layout to a RemoteSupportViewModel. Three observable string counts
 * (favourites, sessions, history) fill three TextViews, and four click listeners send taps on
 * three ConstraintLayout Groups and on the root to view-model methods. Setting the view model, or
 * a change in any observed field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags and clears them under the lock, and refreshes only the
 * views whose bits are set, using the bit meanings listed in the flag-mapping block at the end.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel;

public class DashboardStatsLayoutBindingImpl extends DashboardStatsLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to slots 7–11 of the bindings array;
     * slots 0–6 are left for the root and the expression-bearing views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.session_title, 7);
        sViewsWithIds.put(R.id.divider_1, 8);
        sViewsWithIds.put(R.id.history_title, 9);
        sViewsWithIds.put(R.id.divider_2, 10);
        sViewsWithIds.put(R.id.favourites_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl2 favouritesClickListenerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 sessionClickListenerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl historyClickListenerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 dashboardClickListenerAndroidViewViewOnClickListener;

    public DashboardStatsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: slot 0 is the root, slots 1–6 are the tagged views
        // and slots 7–11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DashboardStatsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding tracks (favouriteCount,
        // sessionCount and historyCount), registered at slots 0–2 by updateRegistration. The casts
        // must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views, so the views' tag slot is
        // free for other use.
        this.favouritesDetails.setTag(null);
        this.favouritesGroup.setTag(null);
        this.historyDetails.setTag(null);
        this.historyGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sessionDetails.setTag(null);
        this.sessionGroup.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views show view-model data
        // without any other call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is flag 4, and every mask tested in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18) contains it, so a full invalidate
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has arrived that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for childRemoteSupportViewModel, the same id passed to
        // notifyPropertyChanged below. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (5 == variableId) {
            setChildRemoteSupportViewModel((com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildRemoteSupportViewModel(@Nullable com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel ChildRemoteSupportViewModel) {
        this.mChildRemoteSupportViewModel = ChildRemoteSupportViewModel;
        synchronized(this) {
            // Bit 0x8 is contained in masks 0x19, 0x1a, 0x1c and 0x18, so swapping the view model
            // re-reads all three counts and repoints all four listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // favouriteCount, 1 sessionCount, 2 historyCount. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeChildRemoteSupportViewModelFavouriteCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChildRemoteSupportViewModelSessionCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChildRemoteSupportViewModelHistoryCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildRemoteSupportViewModelFavouriteCount(androidx.databinding.ObservableField<java.lang.String> ChildRemoteSupportViewModelFavouriteCount, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports on set; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only masks 0x1f and 0x19 contain 0x1, so this change refreshes only the
                    // favourites text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildRemoteSupportViewModelSessionCount(androidx.databinding.ObservableField<java.lang.String> ChildRemoteSupportViewModelSessionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only masks 0x1f and 0x1a, so only the session text is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildRemoteSupportViewModelHistoryCount(androidx.databinding.ObservableField<java.lang.String> ChildRemoteSupportViewModelHistoryCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only masks 0x1f and 0x1c, so only the history text is
                    // refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change arriving during this
            // pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childRemoteSupportViewModelFavouriteCountGet = null;
        com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel childRemoteSupportViewModel = mChildRemoteSupportViewModel;
        com.zoho.assist.databinding.DashboardStatsLayoutBindingImpl.OnClickListenerImpl2 androidViewViewOnClickListenerValue = null;
        java.lang.String childRemoteSupportViewModelSessionCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> childRemoteSupportViewModelSessionCount = null;
        com.zoho.assist.databinding.DashboardStatsLayoutBindingImpl.OnClickListenerImpl3 androidViewViewOnClickListenerValue1 = null;
        androidx.databinding.ObservableField<java.lang.String> childRemoteSupportViewModelHistoryCount = null;
        androidx.databinding.ObservableField<java.lang.String> childRemoteSupportViewModelFavouriteCount = null;
        java.lang.String childRemoteSupportViewModelHistoryCountGet = null;
        com.zoho.assist.databinding.DashboardStatsLayoutBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerValue2 = null;
        com.zoho.assist.databinding.DashboardStatsLayoutBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListenerValue3 = null;

        // 0x1f covers all five flag bits, so any dirty bit leads into the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is favouriteCount (0x1), the view model (0x8) and invalidate-all (0x10). For
            // example, if only sessionCount changed, dirtyFlags is 0x2, 0x2 & 0x19 is 0, and this
            // block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (childRemoteSupportViewModel != null) {
                    // read childRemoteSupportViewModel.favouriteCount
                    childRemoteSupportViewModelFavouriteCount = childRemoteSupportViewModel.getFavouriteCount();
                }
                // Re-registers slot 0 on the current field, even when it is null, so a field from
                // a replaced view model no longer reaches onFieldChange.
                updateRegistration(0, childRemoteSupportViewModelFavouriteCount);


                // With a null view model or a null field, the text stays null and null is passed
                // to setText below.
                if (childRemoteSupportViewModelFavouriteCount != null) {
                    // read childRemoteSupportViewModel.favouriteCount.get()
                    childRemoteSupportViewModelFavouriteCountGet = childRemoteSupportViewModelFavouriteCount.get();
                }
            }
            // 0x1a is sessionCount (0x2), the view model (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                if (childRemoteSupportViewModel != null) {
                    // read childRemoteSupportViewModel.sessionCount
                    childRemoteSupportViewModelSessionCount = childRemoteSupportViewModel.getSessionCount();
                }
                updateRegistration(1, childRemoteSupportViewModelSessionCount);


                if (childRemoteSupportViewModelSessionCount != null) {
                    // read childRemoteSupportViewModel.sessionCount.get()
                    childRemoteSupportViewModelSessionCountGet = childRemoteSupportViewModelSessionCount.get();
                }
            }
            // 0x1c is historyCount (0x4), the view model (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                if (childRemoteSupportViewModel != null) {
                    // read childRemoteSupportViewModel.historyCount
                    childRemoteSupportViewModelHistoryCount = childRemoteSupportViewModel.getHistoryCount();
                }
                updateRegistration(2, childRemoteSupportViewModelHistoryCount);


                if (childRemoteSupportViewModelHistoryCount != null) {
                    // read childRemoteSupportViewModel.historyCount.get()
                    childRemoteSupportViewModelHistoryCountGet = childRemoteSupportViewModelHistoryCount.get();
                }
            }
        }
        // Listeners depend only on the view model, so 0x18 leaves out the count bits and a count
        // change never rebuilds them.
        if ((dirtyFlags & 0x18L) != 0) {


            // Each listener object is created once and then reused, and setValue points it at the
            // current view model. With a null view model all four values stay null, which clears
            // the click listeners below.
            if (childRemoteSupportViewModel != null) {
                // read (childRemoteSupportViewModel::favouritesClicked)
                androidViewViewOnClickListenerValue = ((favouritesClickListenerAndroidViewViewOnClickListener == null) ? (favouritesClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : favouritesClickListenerAndroidViewViewOnClickListener).setValue(childRemoteSupportViewModel);


                // read (childRemoteSupportViewModel::sessionClicked)
                androidViewViewOnClickListenerValue1 = ((sessionClickListenerAndroidViewViewOnClickListener == null) ? (sessionClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : sessionClickListenerAndroidViewViewOnClickListener).setValue(childRemoteSupportViewModel);


                // read (childRemoteSupportViewModel::historyClicked)
                androidViewViewOnClickListenerValue2 = ((historyClickListenerAndroidViewViewOnClickListener == null) ? (historyClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : historyClickListenerAndroidViewViewOnClickListener).setValue(childRemoteSupportViewModel);


                // read (childRemoteSupportViewModel::dashboardClicked)
                androidViewViewOnClickListenerValue3 = ((dashboardClickListenerAndroidViewViewOnClickListener == null) ? (dashboardClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : dashboardClickListenerAndroidViewViewOnClickListener).setValue(childRemoteSupportViewModel);
            }
        }
        // Each write below uses the same mask as its read above, so it never applies a value this
        // pass did not compute.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favouritesDetails, childRemoteSupportViewModelFavouriteCountGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.favouritesGroup.setOnClickListener(androidViewViewOnClickListenerValue);
            com.zoho.assist.utils.BindingAdaptersKt.setConstrainGroupClickListener(this.favouritesGroup, androidViewViewOnClickListenerValue);
            // History uses the OnClickListenerImpl instance, which calls historyClicked.
            this.historyGroup.setOnClickListener(androidViewViewOnClickListenerValue2);
            com.zoho.assist.utils.BindingAdaptersKt.setConstrainGroupClickListener(this.historyGroup, androidViewViewOnClickListenerValue2);
            // The root gets the dashboardClicked listener only through setOnClickListener, not
            // through the group adapter.
            this.rootLayout.setOnClickListener(androidViewViewOnClickListenerValue3);
            this.sessionGroup.setOnClickListener(androidViewViewOnClickListenerValue1);
            com.zoho.assist.utils.BindingAdaptersKt.setConstrainGroupClickListener(this.sessionGroup, androidViewViewOnClickListenerValue1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyDetails, childRemoteSupportViewModelHistoryCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionDetails, childRemoteSupportViewModelSessionCountGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * The view model that onClick calls into, replaced on each setValue.
         */
        private RemoteSupportViewModel value;
        /**
         * Returns null for a null view model, so the binding installs no listener rather than one
         * that would call into null.
         */
        public OnClickListenerImpl2 setValue(RemoteSupportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.favouritesClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl2, but it calls sessionClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private RemoteSupportViewModel value;
        public OnClickListenerImpl3 setValue(RemoteSupportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.sessionClicked(arg0); 
        }
    }
    /**
     * Same pattern, calling historyClicked; it is used for historyGroup.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RemoteSupportViewModel value;
        public OnClickListenerImpl setValue(RemoteSupportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.historyClicked(arg0); 
        }
    }
    /**
     * Same pattern, calling dashboardClicked; it is used for the root layout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RemoteSupportViewModel value;
        public OnClickListenerImpl1 setValue(RemoteSupportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.dashboardClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childRemoteSupportViewModel.favouriteCount
        flag 1 (0x2L): childRemoteSupportViewModel.sessionCount
        flag 2 (0x4L): childRemoteSupportViewModel.historyCount
        flag 3 (0x8L): childRemoteSupportViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
