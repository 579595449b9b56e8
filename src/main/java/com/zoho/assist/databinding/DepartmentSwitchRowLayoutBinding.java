/*
 * Abstract binding for the department_switch_row_layout layout. It exposes a TextView and a
 * RadioButton plus a bindable DepartmentSwitchRowViewModel, and leaves the setter to a subclass.
 * The inflate and bind factories follow the dialog binding's pattern and all resolve with
 * R.layout.department_switch_row_layout.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.homescreen.departmentswitch.DepartmentSwitchRowViewModel;

public abstract class DepartmentSwitchRowLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView qualityText;

    @NonNull
    public final RadioButton radioButtonItem;

    /**
     * Assigned by the subclass setter and read back by getDepartmentSwitchRowViewModel.
     */
    @Bindable
    protected DepartmentSwitchRowViewModel mDepartmentSwitchRowViewModel;

    /**
     * The views are stored in the order the subclass passes them: qualityText first, then
     * radioButtonItem.
     */
    protected DepartmentSwitchRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView qualityText, RadioButton radioButtonItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qualityText = qualityText;
        this.radioButtonItem = radioButtonItem;
    }

    /**
     * Each implementation decides whether setting the view model marks views dirty and schedules a
     * rebind.
     */
    public abstract void setDepartmentSwitchRowViewModel(@Nullable DepartmentSwitchRowViewModel departmentSwitchRowViewModel);

    @Nullable
    public DepartmentSwitchRowViewModel getDepartmentSwitchRowViewModel() {
        return mDepartmentSwitchRowViewModel;
    }

    @NonNull
    public static DepartmentSwitchRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DepartmentSwitchRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<DepartmentSwitchRowLayoutBinding>inflateInternal(inflater, R.layout.department_switch_row_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DepartmentSwitchRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DepartmentSwitchRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the row gets no layout params from a parent and is not
        // attached.
        return ViewDataBinding.<DepartmentSwitchRowLayoutBinding>inflateInternal(inflater, R.layout.department_switch_row_layout, null, false, component);
    }
    public static DepartmentSwitchRowLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DepartmentSwitchRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from department_switch_row_layout and casts the result to
        // this type.
        return (DepartmentSwitchRowLayoutBinding)bind(component, view, R.layout.department_switch_row_layout);
    }
}
