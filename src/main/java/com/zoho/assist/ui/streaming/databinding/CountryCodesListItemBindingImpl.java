/*
 * Keeps a country row in step with its view model. Setting the model raises a dirty bit and
 * requests a rebind; the later executeBindings pass reads the name and selection state and writes
 * them into the text and the radio button. The row and the radio button share one click listener,
 * which forwards to the model's onItemClicked. The dirty flags are read and cleared under the
 * instance lock, so a model set during a pass raises a new bit for the next pass.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.streaming.options.viewmodel.CountryCodeListItemViewModel;

public class CountryCodesListItemBindingImpl extends CountryCodesListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No id map is needed here: mapBindings fills all three slots from the views' binding tags,
    // and the constructor then clears those tags.
    sViewsWithIds = null;
  }

  // variables
  @Nullable
  private OnClickListenerImpl mCountryCodeListItemViewModelOnItemClickedAndroidViewViewOnClickListener;

  public CountryCodesListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CountryCodesListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the row layout, slot 1 the radio button and slot 2 the name text, so the casts
    // must match that order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RadioButton) bindings[1]
        );
    this.countryCodeRow.setTag(null);
    this.countryName.setTag(null);
    this.radioButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full refresh. It falls inside the 0x3 mask that executeBindings checks, so
      // every view is rebound even if no model was ever set.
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
    // Any other id leaves the binding untouched and reports false.
    if (BR.countryCodeListItemViewModel == variableId) {
      setCountryCodeListItemViewModel((com.zoho.assist.ui.streaming.streaming.options.viewmodel.CountryCodeListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCountryCodeListItemViewModel(
      @Nullable com.zoho.assist.ui.streaming.streaming.options.viewmodel.CountryCodeListItemViewModel CountryCodeListItemViewModel) {
    this.mCountryCodeListItemViewModel = CountryCodeListItemViewModel;
    synchronized(this) {
      // OR keeps a pending 0x2 bit, so a refresh requested before this call is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.countryCodeListItemViewModel);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String countryCodeListItemViewModelCountryName = null;
    boolean countryCodeListItemViewModelIsSelectedCountry = false;
    com.zoho.assist.ui.streaming.streaming.options.viewmodel.CountryCodeListItemViewModel countryCodeListItemViewModel = mCountryCodeListItemViewModel;
    android.view.View.OnClickListener countryCodeListItemViewModelOnItemClickedAndroidViewViewOnClickListener = null;

    // Example: after only a model change the flags are 0x1, and 0x1 & 0x3 = 0x1, so the block
    // runs; with flags 0, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {



      if (countryCodeListItemViewModel != null) {
        // read countryCodeListItemViewModel.countryName
        countryCodeListItemViewModelCountryName = countryCodeListItemViewModel.getCountryName();
        // read countryCodeListItemViewModel::onItemClicked
        OnClickListenerImpl temp = mCountryCodeListItemViewModelOnItemClickedAndroidViewViewOnClickListener;
        // One listener instance is created lazily and reused on later passes; setValue points it
        // at the current model.
        mCountryCodeListItemViewModelOnItemClickedAndroidViewViewOnClickListener = (temp == null) ? (temp = new OnClickListenerImpl()) : temp;
        countryCodeListItemViewModelOnItemClickedAndroidViewViewOnClickListener = temp.setValue(countryCodeListItemViewModel);
        // read countryCodeListItemViewModel.isSelectedCountry
        countryCodeListItemViewModelIsSelectedCountry = countryCodeListItemViewModel.getIsSelectedCountry();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model the locals keep their defaults, so both listeners are cleared, the name
      // is set to null and the radio button is unchecked.
      this.countryCodeRow.setOnClickListener(countryCodeListItemViewModelOnItemClickedAndroidViewViewOnClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryName, countryCodeListItemViewModelCountryName);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, countryCodeListItemViewModelIsSelectedCountry);
      this.radioButton.setOnClickListener(countryCodeListItemViewModelOnItemClickedAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private CountryCodeListItemViewModel value;
    public OnClickListenerImpl setValue(CountryCodeListItemViewModel value) {
      this.value = value;
      // Returning null for a null model lets the binding clear the click listeners instead of
      // installing one with no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      value.onItemClicked(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): countryCodeListItemViewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
