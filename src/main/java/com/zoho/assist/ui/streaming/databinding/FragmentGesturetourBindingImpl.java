/*
 * Builds the fragment_gesturetour binding. The public constructor lets mapBindings gather six
 * slots from the inflated tree, and the private one casts slots 1 to 5 to the parent's fields. It
 * then tags the root and requests a first pass. Storing the view model neither marks it dirty nor
 * triggers a rebind. Since executeBindings only resets the flags, every pass leaves the views as
 * they are.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.gesturetour.GestureTourViewModel;

/**
 * Binds fragment_gesturetour. GestureTourDialog sets the texts and the pager itself, so the view
 * model variable drives no view here.
 */
public class FragmentGesturetourBindingImpl extends FragmentGesturetourBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each id its slot in the bindings array, starting at 1 because slot 0 holds the root. For
   * example, skip_gesture_button is slot 1 and is passed fourth, as skipGestureButton.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.skip_gesture_button, 1);
    sViewsWithIds.put(R.id.control_type, 2);
    sViewsWithIds.put(R.id.switch_control_type, 3);
    sViewsWithIds.put(R.id.gesture_viewpager, 4);
    sViewsWithIds.put(R.id.dots, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentGesturetourBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root plus the five ids put in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentGesturetourBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // This drops the layout tag that mapBindings used. setRootTag puts this binding on the root
    // for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only flag 1 is set, the bit tied to no variable, so it forces a full refresh.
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
    // Returns true only for this id. The cast throws ClassCastException for a non-null object of
    // another type, and null passes.
    if (BR.gestureTourViewModel == variableId) {
      setGestureTourViewModel((GestureTourViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGestureTourViewModel(@Nullable GestureTourViewModel GestureTourViewModel) {
    this.mGestureTourViewModel = GestureTourViewModel;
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
    // batch finished
  }

  /**
   * Replaced with 0x2 by invalidateAll in the constructor, then cleared by executeBindings. Any
   * nonzero value makes hasPendingBindings true.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gestureTourViewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
