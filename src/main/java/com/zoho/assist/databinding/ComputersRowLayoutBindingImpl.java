/*
 * Fills the computer row from a ComputerRowViewModel: the name, the connect button text, opacity
 * and clickability, the online dot, the OS icon and three click handlers. setComputerRowViewModel
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * a snapshot of the bits and, if either is set, reads every property from the model and writes it
 * to the views in one pass. The three listener stubs are created on first bind, kept in fields and
 * pointed at the current model on each later bind, so the views never hold a listener bound to an
 * old model.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zoho.assist.R;
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputerRowViewModel;

public class ComputersRowLayoutBindingImpl extends ComputersRowLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only computer_image is found by its id, going to slot 6; slots 0 to 5 hold the root and the
    // views written in executeBindings.
    sViewsWithIds.put(R.id.computer_image, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // variables
  @Nullable
  private OnClickListenerImpl mComputerRowViewModelComputerMenuClickedAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl1 mComputerRowViewModelConnectClickedAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl2 mComputerRowViewModelComputerRowClickedAndroidViewViewOnClickListener;

  public ComputersRowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array needs 7 slots, indexed 0 to 6, to match the highest index read in the constructor
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ComputersRowLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order matters: 2 is circleOnlineIcon, 6 computerImage, 3 computerName, 4 connectButton,
    // 5 moreIcon and 1 osIcon, matching the superclass parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        );
    this.circleOnlineIcon.setTag(null);
    this.computerName.setTag(null);
    this.connectButton.setTag(null);
    // The root RelativeLayout in slot 0 is kept here because the abstract class has no field for
    // it; it receives the whole-row click listener.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.moreIcon.setTag(null);
    this.osIcon.setTag(null);
    setRootTag(root);
    // Marking the binding dirty before any model is set means the first pass still writes defaults
    // to every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces any pending bits instead of ORing them in, but 0x2 alone still passes
      // the 0x3 mask in executeBindings.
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
    // 8 is the id for computerRowViewModel, the same id later passed to notifyPropertyChanged.
    if (8 == variableId) {
      setComputerRowViewModel((com.zoho.assist.ui.unattendedaccess.viewmodel.ComputerRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComputerRowViewModel(
      @Nullable com.zoho.assist.ui.unattendedaccess.viewmodel.ComputerRowViewModel ComputerRowViewModel) {
    this.mComputerRowViewModel = ComputerRowViewModel;
    synchronized(this) {
      // Bit 0x1 marks the model as changed; the OR keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    // Schedules executeBindings, so the views update on the next binding pass and not inside this
    // call.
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
      // Copying and clearing under one lock means a setter that runs during this pass sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults reach the views when the model is null: alpha 0.0 hides the name and button,
    // visibility 0 equals View.VISIBLE, the texts become null, and the listeners are removed.
    float connectButtonAlpha = 0.0f;
    int ComputerRowViewModelStatusVisibility = 0;
    java.lang.String ComputerRowViewModelConnectText = null;
    int ComputerRowViewModelStatusColor = 0;
    float ComputerRowViewModelDeviceNameAlpha = 0.0f;
    boolean ComputerRowViewModelConnectButtonClickablity = false;
    java.lang.String ComputerRowViewModelComputerName = null;
    int ComputerRowViewModelImageResource = 0;
    int ComputerRowViewModelMoreVisibility = 0;
    com.zoho.assist.ui.unattendedaccess.viewmodel.ComputerRowViewModel ComputerRowViewModel = mComputerRowViewModel;
    android.view.View.OnClickListener ComputerRowViewModelComputerMenuClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener ComputerRowViewModelConnectClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener ComputerRowViewModelComputerRowClickedAndroidViewViewOnClickListener = null;

    // 0x3 covers both flags, so any change re-reads every property; onFieldChange returns false,
    // so no single property is tracked apart from the rest.
    if ((dirtyFlags & 0x3L) != 0) {



      if (ComputerRowViewModel != null) {
        // read ComputerRowViewModel.connectButtonAlpha
        connectButtonAlpha = ComputerRowViewModel.getConnectButtonAlpha();
        // read ComputerRowViewModel::computerMenuClicked
        OnClickListenerImpl temp = mComputerRowViewModelComputerMenuClickedAndroidViewViewOnClickListener;
        // The stub is created on the first bind and reused after that, so rebinding does not
        // allocate a new listener.
        mComputerRowViewModelComputerMenuClickedAndroidViewViewOnClickListener = (temp == null) ? (temp = new OnClickListenerImpl()) : temp;
        // The model is non-null here, so setValue returns the stub itself and the listener gets
        // attached.
        ComputerRowViewModelComputerMenuClickedAndroidViewViewOnClickListener = temp.setValue(ComputerRowViewModel);
        // read ComputerRowViewModel.statusVisibility
        ComputerRowViewModelStatusVisibility = ComputerRowViewModel.getStatusVisibility();
        // read ComputerRowViewModel.connectText
        ComputerRowViewModelConnectText = ComputerRowViewModel.getConnectText();
        // read ComputerRowViewModel.statusColor
        ComputerRowViewModelStatusColor = ComputerRowViewModel.getStatusColor();
        // read ComputerRowViewModel.deviceNameAlpha
        ComputerRowViewModelDeviceNameAlpha = ComputerRowViewModel.getDeviceNameAlpha();
        // read ComputerRowViewModel.connectButtonClickablity
        ComputerRowViewModelConnectButtonClickablity = ComputerRowViewModel.getConnectButtonClickablity();
        // read ComputerRowViewModel.computerName
        ComputerRowViewModelComputerName = ComputerRowViewModel.getComputerName();
        // read ComputerRowViewModel::connectClicked
        OnClickListenerImpl1 temp1 = mComputerRowViewModelConnectClickedAndroidViewViewOnClickListener;
        mComputerRowViewModelConnectClickedAndroidViewViewOnClickListener = (temp1 == null) ? (temp1 = new OnClickListenerImpl1()) : temp1;
        ComputerRowViewModelConnectClickedAndroidViewViewOnClickListener = temp1.setValue(ComputerRowViewModel);
        // read ComputerRowViewModel::computerRowClicked
        OnClickListenerImpl2 temp2 = mComputerRowViewModelComputerRowClickedAndroidViewViewOnClickListener;
        mComputerRowViewModelComputerRowClickedAndroidViewViewOnClickListener = (temp2 == null) ? (temp2 = new OnClickListenerImpl2()) : temp2;
        ComputerRowViewModelComputerRowClickedAndroidViewViewOnClickListener = temp2.setValue(ComputerRowViewModel);
        // read ComputerRowViewModel.imageResource
        ComputerRowViewModelImageResource = ComputerRowViewModel.getImageResource();
        // read ComputerRowViewModel.moreVisibility
        ComputerRowViewModelMoreVisibility = ComputerRowViewModel.getMoreVisibility();
      }
    }
    // Same mask as above; the writes run even when the model was null, so a cleared model also
    // clears the row.
    if ((dirtyFlags & 0x3L) != 0) {

      // Both image views go through the same model-side helper, with statusColor for the online
      // dot here and imageResource for the OS icon below.
      com.zoho.assist.ui.unattendedaccess.viewmodel.ComputerRowViewModelKt.setImageResource(this.circleOnlineIcon, ComputerRowViewModelStatusColor);
      this.circleOnlineIcon.setVisibility(ComputerRowViewModelStatusVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.computerName, ComputerRowViewModelComputerName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectButton, ComputerRowViewModelConnectText);
      // The androidx adapter sets the listener and then applies the clickable flag, so a false
      // connectButtonClickablity turns the button off even with a listener attached.
      ViewBindingAdapter.setOnClick(this.connectButton, ComputerRowViewModelConnectClickedAndroidViewViewOnClickListener, ComputerRowViewModelConnectButtonClickablity);
      this.mboundView0.setOnClickListener(ComputerRowViewModelComputerRowClickedAndroidViewViewOnClickListener);
      this.moreIcon.setOnClickListener(ComputerRowViewModelComputerMenuClickedAndroidViewViewOnClickListener);
      this.moreIcon.setVisibility(ComputerRowViewModelMoreVisibility);
      com.zoho.assist.ui.unattendedaccess.viewmodel.ComputerRowViewModelKt.setImageResource(this.osIcon, ComputerRowViewModelImageResource);
      // View.setAlpha exists only from API 11, so the opacity writes are guarded.
      if (getBuildSdkInt() >= 11) {

        this.computerName.setAlpha(ComputerRowViewModelDeviceNameAlpha);
        this.connectButton.setAlpha(connectButtonAlpha);
      }
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ComputerRowViewModel value;
    /**
     * Returning null for a null model lets setOnClickListener remove the listener instead of
     * attaching a stub that would dereference null on click.
     */
    public OnClickListenerImpl setValue(ComputerRowViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // value is non-null whenever this stub is attached, because setValue returns null for a null
      // model.
      value.computerMenuClicked(view); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private ComputerRowViewModel value;
    public OnClickListenerImpl1 setValue(ComputerRowViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Forwards the connect button tap, which can arrive only while the button's clickable flag
      // is true.
      value.connectClicked(view); 
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private ComputerRowViewModel value;
    public OnClickListenerImpl2 setValue(ComputerRowViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Forwards a tap anywhere on the row's root layout.
      value.computerRowClicked(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): computerRowViewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
