/*
 * Abstract binding for the department_switch_dialog layout. It exposes the layout's RecyclerView
 * and a bindable DepartmentSwitchViewModel, and leaves the setter to a subclass. Every inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.department_switch_dialog.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.assist.R;
import com.zoho.assist.ui.homescreen.departmentswitch.DepartmentSwitchViewModel;

public abstract class DepartmentSwitchDialogBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    /**
     * Assigned by the subclass setter and read back by getDepartmentDialogViewModel.
     */
    @Bindable
    protected DepartmentSwitchViewModel mDepartmentDialogViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected DepartmentSwitchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setDepartmentDialogViewModel(@Nullable DepartmentSwitchViewModel departmentDialogViewModel);

    @Nullable
    public DepartmentSwitchViewModel getDepartmentDialogViewModel() {
        return mDepartmentDialogViewModel;
    }

    @NonNull
    public static DepartmentSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DepartmentSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<DepartmentSwitchDialogBinding>inflateInternal(inflater, R.layout.department_switch_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static DepartmentSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DepartmentSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated view gets no layout params from a parent and is not
        // attached.
        return ViewDataBinding.<DepartmentSwitchDialogBinding>inflateInternal(inflater, R.layout.department_switch_dialog, null, false, component);
    }
    public static DepartmentSwitchDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DepartmentSwitchDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from department_switch_dialog and casts the result to this
        // type.
        return (DepartmentSwitchDialogBinding)bind(component, view, R.layout.department_switch_dialog);
    }
}
