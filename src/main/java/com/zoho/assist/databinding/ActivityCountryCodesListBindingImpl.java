/*
 * Concrete binding for activity_country_codes_list: the constructor finds the layout's views,
 * passes them to the base class and schedules a first binding pass. The stored view model is never
 * read, so executeBindings only clears the dirty flags.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

public class ActivityCountryCodesListBindingImpl extends ActivityCountryCodesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the ids fill
        // slots 1 to 6 and mapBindings needs 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.no_countries_found, 5);
        sViewsWithIds.put(R.id.alphabetView, 6);
    }

    public ActivityCountryCodesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCountryCodesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable value is tracked; countriesLayout takes slot 0,
        // the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root so
        // DataBindingUtil.getBinding can find it.
        this.countriesLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single pending bit; hasPendingBindings stays true until executeBindings resets
                // the flags to zero.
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
        // 12 is this binding's id for countryCodeListViewModel; any other id returns false, so the
        // caller knows nothing was set.
        if (12 == variableId) {
            setCountryCodeListViewModel((com.zoho.assist.ui.settings.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryCodeListViewModel(@Nullable com.zoho.assist.ui.settings.viewmodel.SettingsViewModel CountryCodeListViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mCountryCodeListViewModel = CountryCodeListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2; reads
     * and writes hold the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
