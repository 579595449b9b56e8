/*
 * Pushes EmptyViewModel values onto the empty-state views, tracking changes in a bit set so each
 * rebind touches only the affected views. setEmptyViewModel and invalidateAll mark bits and
 * request a rebind. The two observable padding fields report their own changes through
 * onFieldChange, which marks one bit for each field. executeBindings snapshots and clears the bits
 * under the lock, reads only the values whose bits are set, and re-registers listeners on the
 * padding fields. It then writes text, visibility, size, animation file and padding to the views.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.EmptyViewModel;

public class LayoutEmptyViewBindingImpl extends LayoutEmptyViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the guidelines are found by ID; the button, animation and text views sit in slots 1 to
    // 4 through their binding tags.
    sViewsWithIds.put(R.id.top_guideline, 5);
    sViewsWithIds.put(R.id.bottom_guideline, 6);
  }

  public LayoutEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root container, 1 to 4 the tagged views, and 5 and 6 the guidelines.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 watches actionPaddingEnd and slot 1 actionPaddingStart, matching
    // the indices passed to updateRegistration in executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
    // Clears the tags used to find these views during mapping, so they do not stay on the views.
    this.action.setTag(null);
    this.container.setTag(null);
    this.lottieImage.setTag(null);
    this.subtext.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // The field initializer set every bit; invalidateAll replaces that with 0x8 and schedules the
    // first bind. If no model is set by then, the views receive the default values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 3 on its own; every mask in executeBindings includes 0x8, so a full invalidation
        // runs all blocks.
        mDirtyFlags = 0x8L;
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
    // Only the emptyViewModel id is accepted; returning false for other ids tells the caller the
    // variable is not part of this layout.
    if (BR.emptyViewModel == variableId) {
      setEmptyViewModel((com.zoho.assist.ui.streaming.streaming.viewmodel.EmptyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks flag 2, notifies observers of this binding that the variable changed, then schedules a
   * rebind. Masks 0xc, 0xd and 0xe all include 0x4, so a new model refreshes every view and moves
   * both padding listeners.
   */
  public void setEmptyViewModel(@Nullable EmptyViewModel EmptyViewModel) {
    this.mEmptyViewModel = EmptyViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.emptyViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration, so 0 is the end padding and 1 the
    // start padding; returning true asks the base class to rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeEmptyViewModelActionPaddingEnd((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        case 1 :
            return onChangeEmptyViewModelActionPaddingStart((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyViewModelActionPaddingEnd(androidx.databinding.ObservableField<java.lang.Float> EmptyViewModelActionPaddingEnd, int fieldId) {
    // ObservableField reports a set() with BR._all, so only that id marks flag 0; any other id is
    // ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyViewModelActionPaddingStart(androidx.databinding.ObservableField<java.lang.Float> EmptyViewModelActionPaddingStart, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change made during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals keep their defaults when the model is null: null strings, 0 for the visibilities
    // (View.VISIBLE) and 0f for sizes and padding.
    com.zoho.assist.ui.streaming.streaming.viewmodel.EmptyViewModel emptyViewModel = mEmptyViewModel;
    java.lang.String emptyViewModelActionText = null;
    float emptyViewModelWidth = 0f;
    int emptyViewModelActionVisibility = 0;
    float androidxDatabindingViewDataBindingSafeUnboxEmptyViewModelActionPaddingEndGet = 0f;
    java.lang.Float emptyViewModelActionPaddingEndGet = null;
    java.lang.Float emptyViewModelActionPaddingStartGet = null;
    float androidxDatabindingViewDataBindingSafeUnboxEmptyViewModelActionPaddingStartGet = 0f;
    java.lang.String emptyViewModelEmptyViewResource = null;
    java.lang.String emptyViewModelSubText = null;
    float emptyViewModelHeight = 0f;
    androidx.databinding.ObservableField<java.lang.Float> emptyViewModelActionPaddingStart = null;
    int emptyViewModelSubTextAvailable = 0;
    java.lang.String emptyViewModelEmptyViewText = null;
    androidx.databinding.ObservableField<java.lang.Float> emptyViewModelActionPaddingEnd = null;

    // 0xf is any of the four flags; with no bits set, nothing is read.
    if ((dirtyFlags & 0xfL) != 0) {



        // 0xc means a new model (0x4) or a full invalidation (0x8); a change to padding alone
        // skips these reads.
        if ((dirtyFlags & 0xcL) != 0) {

                if (emptyViewModel != null) {
                    // read emptyViewModel.getEmptyViewResource()
                    emptyViewModelEmptyViewResource = emptyViewModel.getEmptyViewResource();
                    // read emptyViewModel.getSubText()
                    emptyViewModelSubText = emptyViewModel.getSubText();
                    // read emptyViewModel.getActionText()
                    emptyViewModelActionText = emptyViewModel.getActionText();
                    // read emptyViewModel.getWidth()
                    emptyViewModelWidth = emptyViewModel.getWidth();
                    // read emptyViewModel.getEmptyViewText()
                    emptyViewModelEmptyViewText = emptyViewModel.getEmptyViewText();
                    // read emptyViewModel.getSubTextAvailable()
                    emptyViewModelSubTextAvailable = emptyViewModel.getSubTextAvailable();
                    // read emptyViewModel.getHeight()
                    emptyViewModelHeight = emptyViewModel.getHeight();
                    // read emptyViewModel.getActionVisibility()
                    emptyViewModelActionVisibility = emptyViewModel.getActionVisibility();
                }
        }
        // 0xd covers the end padding, a new model or a full invalidation. Example: flags 0x2 from
        // a start-padding change give 0x2 & 0xd = 0, so this block is skipped while the 0xe block
        // below runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (emptyViewModel != null) {
                    // read emptyViewModel.getActionPaddingEnd()
                    emptyViewModelActionPaddingEnd = emptyViewModel.getActionPaddingEnd();
                }
                // Points the slot 0 listener at the current field object, or removes it when the
                // field or model is null, so a replaced field no longer marks flags.
                updateRegistration(0, emptyViewModelActionPaddingEnd);


                // The field may hold null; safeUnbox below turns a null Float into 0f instead of
                // throwing.
                if (emptyViewModelActionPaddingEnd != null) {
                    // read emptyViewModel.getActionPaddingEnd().get()
                    emptyViewModelActionPaddingEndGet = emptyViewModelActionPaddingEnd.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(emptyViewModel.getActionPaddingEnd().get())
                androidxDatabindingViewDataBindingSafeUnboxEmptyViewModelActionPaddingEndGet = androidx.databinding.ViewDataBinding.safeUnbox(emptyViewModelActionPaddingEndGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (emptyViewModel != null) {
                    // read emptyViewModel.getActionPaddingStart()
                    emptyViewModelActionPaddingStart = emptyViewModel.getActionPaddingStart();
                }
                // Same registration for slot 1, the start padding.
                updateRegistration(1, emptyViewModelActionPaddingStart);


                if (emptyViewModelActionPaddingStart != null) {
                    // read emptyViewModel.getActionPaddingStart().get()
                    emptyViewModelActionPaddingStartGet = emptyViewModelActionPaddingStart.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(emptyViewModel.getActionPaddingStart().get())
                androidxDatabindingViewDataBindingSafeUnboxEmptyViewModelActionPaddingStartGet = androidx.databinding.ViewDataBinding.safeUnbox(emptyViewModelActionPaddingStartGet);
        }
    }
    // Uses the same mask as the read block, so views are written only with values that were just
    // read.
    if ((dirtyFlags & 0xcL) != 0) {

        this.action.setVisibility(emptyViewModelActionVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, emptyViewModelActionText);
        // Size and animation file go through the adapters declared in EmptyViewModelKt rather than
        // plain setters.
        com.zoho.assist.ui.streaming.streaming.viewmodel.EmptyViewModelKt.setLayoutHeight(this.lottieImage, emptyViewModelHeight);
        com.zoho.assist.ui.streaming.streaming.viewmodel.EmptyViewModelKt.setLayoutWidth(this.lottieImage, emptyViewModelWidth);
        com.zoho.assist.ui.streaming.streaming.viewmodel.EmptyViewModelKt.setLottieFileName(this.lottieImage, emptyViewModelEmptyViewResource);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtext, emptyViewModelSubText);
        // getSubTextAvailable supplies the visibility constant itself, not a boolean.
        this.subtext.setVisibility(emptyViewModelSubTextAvailable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, emptyViewModelEmptyViewText);
    }
    // Start padding follows 0xe and end padding follows 0xd, so a change to one field rewrites
    // only its own side of the button.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.action, androidxDatabindingViewDataBindingSafeUnboxEmptyViewModelActionPaddingStartGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.action, androidxDatabindingViewDataBindingSafeUnboxEmptyViewModelActionPaddingEndGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyViewModel.actionPaddingEnd
      flag 1 (0x2L): emptyViewModel.actionPaddingStart
      flag 2 (0x4L): emptyViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
