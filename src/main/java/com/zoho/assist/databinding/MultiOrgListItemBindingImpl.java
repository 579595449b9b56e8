/*
 * Applies a MultiOrgListItemViewModel to one organisation row. The model's name, text color,
 * alpha, radio visibility and checked state go onto the three views, and its onItemClicked handler
 * is wired to both the row and the radio button. Setting the model raises dirty bit 0x1 and
 * invalidateAll raises 0x2. executeBindings snapshots and clears the bits under the lock, then
 * rebinds everything if either bit is set.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.multiorg.viewmodel.MultiOrgListItemViewModel;

public class MultiOrgListItemBindingImpl extends MultiOrgListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no id map, mapBindings locates the views by their binding tags. The constructor's casts
    // show that slot 0 is the root row, slot 1 the radio button and slot 2 the name text.
    sViewsWithIds = null;
  }

  // variables
  @Nullable
  private OnClickListenerImpl mMultiOrgListItemViewModelOnItemClickedAndroidViewViewOnClickListener;

  public MultiOrgListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MultiOrgListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RadioButton) bindings[1]
        );
    this.organisationRow.setTag(null);
    this.organisationName.setTag(null);
    this.organisationSelectionRadioButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit. Because executeBindings tests the mask 0x3, this refreshes the
      // views even if no model was ever set, which applies the null-model defaults.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 39 is the id MultiOrgListAdapter's view holder binds; any other id returns false.
    if (39 == variableId) {
      setMultiOrgListItemViewModel((com.zoho.assist.ui.multiorg.viewmodel.MultiOrgListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMultiOrgListItemViewModel(
      @Nullable com.zoho.assist.ui.multiorg.viewmodel.MultiOrgListItemViewModel MultiOrgListItemViewModel) {
    this.mMultiOrgListItemViewModel = MultiOrgListItemViewModel;
    synchronized(this) {
      // Marks the model bit so the 0x3 test in executeBindings passes; for example, flags 0x0
      // become 0x1, and 0x1 & 0x3 is nonzero.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags under the lock means a setter call during this pass raises a
      // fresh bit and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what the views get when the model is null: no text, color 0 (fully
    // transparent), alpha 1, visibility 0 (View.VISIBLE), unchecked and no click listener.
    java.lang.CharSequence multiOrgListItemViewModelOrganisationName = null;
    int multiOrgListItemViewModelOrgTextColor = 0;
    float multiOrgListItemViewModelOrganisationVisibilityBasedOnActiveState = 1.0f;
    int multiOrgListItemViewModelOrganisationRadioButtonAvailabilityState = 0;
    boolean multiOrgListItemViewModelIsIntendedOrganisation = false;
    com.zoho.assist.ui.multiorg.viewmodel.MultiOrgListItemViewModel multiOrgListItemViewModel = mMultiOrgListItemViewModel;
    android.view.View.OnClickListener multiOrgListItemViewModelOnItemClickedAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (multiOrgListItemViewModel != null) {
        multiOrgListItemViewModelOrganisationName = multiOrgListItemViewModel.getOrganisationName();
        multiOrgListItemViewModelOrgTextColor = multiOrgListItemViewModel.getOrgTextColor();
        multiOrgListItemViewModelOrganisationVisibilityBasedOnActiveState = multiOrgListItemViewModel.getOrganisationVisibilityBasedOnActiveState();
        multiOrgListItemViewModelOrganisationRadioButtonAvailabilityState = multiOrgListItemViewModel.getOrganisationRadioButtonAvailabilityState();
        multiOrgListItemViewModelIsIntendedOrganisation = multiOrgListItemViewModel.getIsIntendedOrganisation();
        // read multiOrgListItemViewModel::onItemClicked
        OnClickListenerImpl temp = mMultiOrgListItemViewModelOnItemClickedAndroidViewViewOnClickListener;
        mMultiOrgListItemViewModelOnItemClickedAndroidViewViewOnClickListener = (temp == null) ? (temp = new OnClickListenerImpl()) : temp;
        // setValue returns the impl itself here, since the model is non-null; with a null model
        // this branch is skipped and the listener stays null.
        multiOrgListItemViewModelOnItemClickedAndroidViewViewOnClickListener = temp.setValue(multiOrgListItemViewModel);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The row and the radio button share one listener, so a tap on either calls onItemClicked
      // with the view that was tapped.
      this.organisationRow.setOnClickListener(multiOrgListItemViewModelOnItemClickedAndroidViewViewOnClickListener);
      this.organisationRow.setAlpha(multiOrgListItemViewModelOrganisationVisibilityBasedOnActiveState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organisationName, multiOrgListItemViewModelOrganisationName);
      this.organisationName.setTextColor(multiOrgListItemViewModelOrgTextColor);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.organisationSelectionRadioButton, multiOrgListItemViewModelIsIntendedOrganisation);
      this.organisationSelectionRadioButton.setVisibility(multiOrgListItemViewModelOrganisationRadioButtonAvailabilityState);
      this.organisationSelectionRadioButton.setOnClickListener(multiOrgListItemViewModelOnItemClickedAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private MultiOrgListItemViewModel value;
    public OnClickListenerImpl setValue(MultiOrgListItemViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Calls the model last given to setValue; this instance is attached to views only while that
      // model is non-null.
      value.onItemClicked(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): multiOrgListItemViewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
