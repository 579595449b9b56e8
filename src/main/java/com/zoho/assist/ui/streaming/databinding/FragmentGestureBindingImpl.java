/*
 * Builds the fragment_gesture binding. mapBindings collects the inflated tree into an array, and
 * the constructor hands the three id'd views to the parent and schedules a first pass.
 * setGestureTourViewModel only stores the reference; it sets no dirty bit and calls no
 * requestRebind. executeBindings only clears the flags, so a binding pass changes no view.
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
 * Binds fragment_gesture. The page's texts and animation are set by GestureFragment itself, so
 * the view model variable drives no view here.
 */
public class FragmentGestureBindingImpl extends FragmentGestureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot in the mapBindings array. Slot 0 is the root, so ids start at
   * 1. These numbers decide the casts in the private constructor; for example, gesture_title at
   * slot 2 is passed on as gestureTitle.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gesture_animation, 1);
    sViewsWithIds.put(R.id.gesture_title, 2);
    sViewsWithIds.put(R.id.gesture_message, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentGestureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 4 is the root plus the three mapped ids. Adding an id to sViewsWithIds needs
    // a larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentGestureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The cast follows the layout's root element. A different root class would throw
    // ClassCastException here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // This clears the tag mapBindings read from the root. setRootTag then stores this binding on
    // the root, which is where DataBindingUtil.getBinding finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only flag 1, which stands for no variable, so it marks a full refresh.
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
    // Any other id returns false, so a generic caller learns the layout has no such variable. A
    // non-null object of another type passed with this id throws ClassCastException.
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
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2.
   * hasPendingBindings stays true until executeBindings zeroes it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gestureTourViewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
