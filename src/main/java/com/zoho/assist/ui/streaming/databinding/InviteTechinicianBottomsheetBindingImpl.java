/*
 * Concrete binding for the invite bottom sheet that locates the layout's views and keeps a minimal
 * dirty-flag state. The constructor maps the root into slot 0 and each ID'd view into slots 1 to
 * 12 through sViewsWithIds, then hands the child views to the parent constructor. The view model
 * variable is only stored. executeBindings reads nothing and just clears the flags, so a rebind
 * changes no view.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;

public class InviteTechinicianBottomsheetBindingImpl extends InviteTechinicianBottomsheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its slot in the array that mapBindings fills; slot 0 is kept for the
    // root ConstraintLayout, which is why 13 slots are requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.llInviteEmail, 3);
    sViewsWithIds.put(R.id.etInviteEmail, 4);
    sViewsWithIds.put(R.id.btnSend, 5);
    sViewsWithIds.put(R.id.tvInviteDescription, 6);
    sViewsWithIds.put(R.id.llOr, 7);
    sViewsWithIds.put(R.id.tvOr, 8);
    sViewsWithIds.put(R.id.shimmer_view, 9);
    sViewsWithIds.put(R.id.llInviteLink, 10);
    sViewsWithIds.put(R.id.tvInviteLink, 11);
    sViewsWithIds.put(R.id.btnCopy, 12);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InviteTechinicianBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private InviteTechinicianBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable field is ever registered, so onFieldChange has
    // nothing to react to.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (com.zoho.assist.ui.streaming.alertdialog.ShimmerView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it, where bind can later find
    // it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set every flag bit; invalidateAll replaces that with 0x2
    // and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 marks a full invalidation; hasPendingBindings stays true until executeBindings
        // resets the flags to 0.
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
    // Only the viewViewModel id is accepted; any other id returns false, telling the caller the
    // variable is not part of this layout.
    if (BR.viewViewModel == variableId) {
      setViewViewModel((com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference and requests no rebind; executeBindings reads nothing from it, so no
   * view would change anyway.
   */
  public void setViewViewModel(@Nullable com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel ViewViewModel) {
    this.mViewViewModel = ViewViewModel;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
