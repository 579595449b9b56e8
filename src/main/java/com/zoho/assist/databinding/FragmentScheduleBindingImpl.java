/*
 * Binds the schedule-session screen's views to a ScheduleASessionViewModel. Eight observable
 * string fields in the model feed text into eight views, and three editable inputs (customer
 * email, title, description) write user edits back into the model. Assigning the model, or a
 * change in any registered field, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads only the affected fields, moves its change listeners
 * onto them, and pushes their values into the views. Every read and write of mDirtyFlags happens
 * inside a block synchronized on this binding.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.assist.R;
import com.zoho.assist.ui.remotesupport.schedule.viewmodel.ScheduleASessionViewModel;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    /**
     * Null because this layout pulls in no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to slots 9 to 24 of the
        // bindings array. Slots 0 to 8 hold the root and the eight views whose text is bound,
        // which mapBindings finds through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 9);
        sViewsWithIds.put(R.id.schedule_button, 10);
        sViewsWithIds.put(R.id.access_remote_screen_card, 11);
        sViewsWithIds.put(R.id.swipeContainer, 12);
        sViewsWithIds.put(R.id.vertical_layout, 13);
        sViewsWithIds.put(R.id.schedule_scrollview, 14);
        sViewsWithIds.put(R.id.access_remote_screen_card_content, 15);
        sViewsWithIds.put(R.id.cust_email_InputLayout, 16);
        sViewsWithIds.put(R.id.title_input_layout, 17);
        sViewsWithIds.put(R.id.desc_input_layout, 18);
        sViewsWithIds.put(R.id.date_layout, 19);
        sViewsWithIds.put(R.id.time_layout, 20);
        sViewsWithIds.put(R.id.reminder_layout, 21);
        sViewsWithIds.put(R.id.timezone_layout, 22);
        sViewsWithIds.put(R.id.timezone_info, 23);
        sViewsWithIds.put(R.id.user_icon_transparent, 24);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener custEmailInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of custEmailInput once the watcher from executeBindings is
        // installed, so it keeps the model in step with the typed email.
        @Override
        public void onChange() {
            // writes the edited text back to scheduleASessionViewModel.sessionCustomerEmail
            String textString = TextViewBindingAdapter.getTextString(custEmailInput);
            ScheduleASessionViewModel scheduleASessionViewModel = mScheduleASessionViewModel;
            // With no model bound, or a model whose field is null, the typed text is dropped and
            // nothing records it.
            if (scheduleASessionViewModel != null) {
                ObservableField<String> sessionCustomerEmail = scheduleASessionViewModel.getSessionCustomerEmail();
                if (sessionCustomerEmail != null) {
                    // Setting the field notifies its listeners, including this binding's own
                    // registration in slot 5. That marks bit 0x20 and schedules a pass that writes
                    // the same value back into custEmailInput.
                    sessionCustomerEmail.set(textString);
                }
            }
        }
    };
    /**
     * The same write-back pattern for descInput, feeding sessionDescription, whose registration in
     * slot 4 then marks bit 0x10.
     */
    private InverseBindingListener descInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to scheduleASessionViewModel.sessionDescription
            String textString = TextViewBindingAdapter.getTextString(descInput);
            ScheduleASessionViewModel scheduleASessionViewModel = mScheduleASessionViewModel;
            if (scheduleASessionViewModel != null) {
                ObservableField<String> sessionDescription = scheduleASessionViewModel.getSessionDescription();
                if (sessionDescription != null) {
                    sessionDescription.set(textString);
                }
            }
        }
    };
    /**
     * The same write-back pattern for titleInput, feeding sessionTitle, whose registration in slot
     * 7 then marks bit 0x80.
     */
    private InverseBindingListener titleInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to scheduleASessionViewModel.sessionTitle
            String textString = TextViewBindingAdapter.getTextString(titleInput);
            ScheduleASessionViewModel scheduleASessionViewModel = mScheduleASessionViewModel;
            if (scheduleASessionViewModel != null) {
                ObservableField<String> sessionTitle = scheduleASessionViewModel.getSessionTitle();
                if (sessionTitle != null) {
                    sessionTitle.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and returns an array of 25 views indexed by slot. The
     * size is the highest slot, 24, plus one, so every id in sViewsWithIds has a place.
     */
    public FragmentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable slots this binding can register, matching
        // slots 0 to 7 in onFieldChange. The null entries leave those base-class view fields unset
        // for this layout.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , null
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , null
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , null
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , null
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            );
        // The tags on these nine views were the markers mapBindings used to find slots 0 to 8.
        // Resetting them to null frees the views' tags for other use once the views are captured.
        this.custEmailInput.setTag(null);
        this.dateDisplay.setTag(null);
        this.descInput.setTag(null);
        this.reminderDisplay.setTag(null);
        this.scheduleMainLayout.setTag(null);
        this.scheduleTitle.setTag(null);
        this.timeDisplay.setTag(null);
        this.timezoneDisplay.setTag(null);
        this.titleInput.setTag(null);
        // Links this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings pass fills every view and
        // installs the text watchers.
        invalidateAll();
    }

    /**
     * Writes 0x200 (bit 9) instead of OR-ing it in. This loses nothing pending, because bit 9 is
     * part of every mask in executeBindings. For example, 0x200 & 0x340 = 0x200, which is nonzero,
     * so sessionDate is re-read even if bit 0x40 was cleared.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * This binding has no child bindings, so any dirty bit, including one set by a field change
     * not yet executed, means work is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 47 is the only variable this binding accepts, and it is the same id that
     * setScheduleASessionViewModel notifies. Any other id returns false so the caller knows the
     * value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (47 == variableId) {
                setScheduleASessionViewModel((com.zoho.assist.ui.remotesupport.schedule.viewmodel.ScheduleASessionViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setScheduleASessionViewModel(@Nullable ScheduleASessionViewModel ScheduleASessionViewModel) {
        this.mScheduleASessionViewModel = ScheduleASessionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a field was registered under in executeBindings, and each slot n
     * maps to dirty bit 1<<n. For example, sessionDate is registered in slot 6 and therefore sets
     * 0x40. Returning true tells the base class that a rebind is needed, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleASessionViewModelScheduleTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScheduleASessionViewModelSessionTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeScheduleASessionViewModelSessionReminder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeScheduleASessionViewModelSessionTimezone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeScheduleASessionViewModelSessionDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeScheduleASessionViewModelSessionCustomerEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeScheduleASessionViewModelSessionDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeScheduleASessionViewModelSessionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, which is the id ObservableField uses when its whole value changes.
     * Any other id is ignored and causes no rebind. This slot's value feeds scheduleTitle through
     * bit 0x1.
     */
    private boolean onChangeScheduleASessionViewModelScheduleTitle(androidx.databinding.ObservableField<java.lang.String> ScheduleASessionViewModelScheduleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * sessionTime feeds timeDisplay, so a whole-value change sets bit 1 (0x2).
     */
    private boolean onChangeScheduleASessionViewModelSessionTime(androidx.databinding.ObservableField<java.lang.String> ScheduleASessionViewModelSessionTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * sessionReminder feeds reminderDisplay, so a whole-value change sets bit 2 (0x4).
     */
    private boolean onChangeScheduleASessionViewModelSessionReminder(androidx.databinding.ObservableField<java.lang.String> ScheduleASessionViewModelSessionReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * sessionTimezone feeds timezoneDisplay, so a whole-value change sets bit 3 (0x8).
     */
    private boolean onChangeScheduleASessionViewModelSessionTimezone(androidx.databinding.ObservableField<java.lang.String> ScheduleASessionViewModelSessionTimezone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * sessionDescription feeds descInput, and it is also the target of that input's write-back, so
     * a whole-value change sets bit 4 (0x10).
     */
    private boolean onChangeScheduleASessionViewModelSessionDescription(androidx.databinding.ObservableField<java.lang.String> ScheduleASessionViewModelSessionDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * sessionCustomerEmail feeds custEmailInput, and it is also the target of that input's
     * write-back, so a whole-value change sets bit 5 (0x20).
     */
    private boolean onChangeScheduleASessionViewModelSessionCustomerEmail(androidx.databinding.ObservableField<java.lang.String> ScheduleASessionViewModelSessionCustomerEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * sessionDate feeds dateDisplay, so a whole-value change sets bit 6 (0x40).
     */
    private boolean onChangeScheduleASessionViewModelSessionDate(androidx.databinding.ObservableField<java.lang.String> ScheduleASessionViewModelSessionDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * sessionTitle feeds titleInput, and it is also the target of that input's write-back, so a
     * whole-value change sets bit 7 (0x80).
     */
    private boolean onChangeScheduleASessionViewModelSessionTitle(androidx.databinding.ObservableField<java.lang.String> ScheduleASessionViewModelSessionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock before any work is done. A change that
        // arrives during this pass therefore sets fresh bits and schedules another pass instead of
        // being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleASessionViewModelScheduleTitleGet = null;
        java.lang.String scheduleASessionViewModelSessionTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionTime = null;
        // The model is read once into a local, so the whole pass uses one consistent reference
        // even if the setter runs meanwhile.
        com.zoho.assist.ui.remotesupport.schedule.viewmodel.ScheduleASessionViewModel scheduleASessionViewModel = mScheduleASessionViewModel;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionTitle = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionDate = null;
        java.lang.String scheduleASessionViewModelSessionReminderGet = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionDescription = null;
        java.lang.String scheduleASessionViewModelSessionTitleGet = null;
        java.lang.String scheduleASessionViewModelSessionTimezoneGet = null;
        java.lang.String scheduleASessionViewModelSessionDescriptionGet = null;
        java.lang.String scheduleASessionViewModelSessionDateGet = null;
        java.lang.String scheduleASessionViewModelSessionCustomerEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelScheduleTitle = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionReminder = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionCustomerEmail = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionTimezone = null;

        // 0x3ff covers bits 0 to 9, which is every flag this binding uses, so the read phase is
        // skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines bit 0 (scheduleTitle changed), bit 8 (model replaced) and bit 9 (full
            // refresh). Any one of these makes scheduleTitle be re-read.
            if ((dirtyFlags & 0x301L) != 0) {

                if (scheduleASessionViewModel != null) {
                    // read scheduleASessionViewModel.scheduleTitle
                    scheduleASessionViewModelScheduleTitle = scheduleASessionViewModel.getScheduleTitle();
                }
                // The call runs even when the field is null, so that the listener on a previous
                // model's field is removed rather than left attached.
                updateRegistration(0, scheduleASessionViewModelScheduleTitle);


                // A null observable leaves the text null, which setText later writes into
                // scheduleTitle.
                if (scheduleASessionViewModelScheduleTitle != null) {
                    // read scheduleASessionViewModel.scheduleTitle.get()
                    scheduleASessionViewModelScheduleTitleGet = scheduleASessionViewModelScheduleTitle.get();
                }
            }
            // 0x302 combines bit 1 with bits 8 and 9, so sessionTime is re-read when it changes,
            // when the model is replaced, or on a full refresh.
            if ((dirtyFlags & 0x302L) != 0) {

                if (scheduleASessionViewModel != null) {
                    // read scheduleASessionViewModel.sessionTime
                    scheduleASessionViewModelSessionTime = scheduleASessionViewModel.getSessionTime();
                }
                // Moves the slot 1 listener onto the current sessionTime so that later changes
                // reach onFieldChange.
                updateRegistration(1, scheduleASessionViewModelSessionTime);


                if (scheduleASessionViewModelSessionTime != null) {
                    // read scheduleASessionViewModel.sessionTime.get()
                    scheduleASessionViewModelSessionTimeGet = scheduleASessionViewModelSessionTime.get();
                }
            }
            // 0x304 re-reads sessionReminder, which is slot 2.
            if ((dirtyFlags & 0x304L) != 0) {

                if (scheduleASessionViewModel != null) {
                    // read scheduleASessionViewModel.sessionReminder
                    scheduleASessionViewModelSessionReminder = scheduleASessionViewModel.getSessionReminder();
                }
                updateRegistration(2, scheduleASessionViewModelSessionReminder);


                if (scheduleASessionViewModelSessionReminder != null) {
                    // read scheduleASessionViewModel.sessionReminder.get()
                    scheduleASessionViewModelSessionReminderGet = scheduleASessionViewModelSessionReminder.get();
                }
            }
            // 0x308 re-reads sessionTimezone, which is slot 3.
            if ((dirtyFlags & 0x308L) != 0) {

                if (scheduleASessionViewModel != null) {
                    // read scheduleASessionViewModel.sessionTimezone
                    scheduleASessionViewModelSessionTimezone = scheduleASessionViewModel.getSessionTimezone();
                }
                updateRegistration(3, scheduleASessionViewModelSessionTimezone);


                if (scheduleASessionViewModelSessionTimezone != null) {
                    // read scheduleASessionViewModel.sessionTimezone.get()
                    scheduleASessionViewModelSessionTimezoneGet = scheduleASessionViewModelSessionTimezone.get();
                }
            }
            // 0x310 re-reads sessionDescription, which is slot 4.
            if ((dirtyFlags & 0x310L) != 0) {

                if (scheduleASessionViewModel != null) {
                    // read scheduleASessionViewModel.sessionDescription
                    scheduleASessionViewModelSessionDescription = scheduleASessionViewModel.getSessionDescription();
                }
                updateRegistration(4, scheduleASessionViewModelSessionDescription);


                if (scheduleASessionViewModelSessionDescription != null) {
                    // read scheduleASessionViewModel.sessionDescription.get()
                    scheduleASessionViewModelSessionDescriptionGet = scheduleASessionViewModelSessionDescription.get();
                }
            }
            // 0x320 re-reads sessionCustomerEmail, which is slot 5.
            if ((dirtyFlags & 0x320L) != 0) {

                if (scheduleASessionViewModel != null) {
                    // read scheduleASessionViewModel.sessionCustomerEmail
                    scheduleASessionViewModelSessionCustomerEmail = scheduleASessionViewModel.getSessionCustomerEmail();
                }
                updateRegistration(5, scheduleASessionViewModelSessionCustomerEmail);


                if (scheduleASessionViewModelSessionCustomerEmail != null) {
                    // read scheduleASessionViewModel.sessionCustomerEmail.get()
                    scheduleASessionViewModelSessionCustomerEmailGet = scheduleASessionViewModelSessionCustomerEmail.get();
                }
            }
            // 0x340 re-reads sessionDate, which is slot 6.
            if ((dirtyFlags & 0x340L) != 0) {

                if (scheduleASessionViewModel != null) {
                    // read scheduleASessionViewModel.sessionDate
                    scheduleASessionViewModelSessionDate = scheduleASessionViewModel.getSessionDate();
                }
                updateRegistration(6, scheduleASessionViewModelSessionDate);


                if (scheduleASessionViewModelSessionDate != null) {
                    // read scheduleASessionViewModel.sessionDate.get()
                    scheduleASessionViewModelSessionDateGet = scheduleASessionViewModelSessionDate.get();
                }
            }
            // 0x380 re-reads sessionTitle, which is slot 7.
            if ((dirtyFlags & 0x380L) != 0) {

                if (scheduleASessionViewModel != null) {
                    // read scheduleASessionViewModel.sessionTitle
                    scheduleASessionViewModelSessionTitle = scheduleASessionViewModel.getSessionTitle();
                }
                updateRegistration(7, scheduleASessionViewModelSessionTitle);


                if (scheduleASessionViewModelSessionTitle != null) {
                    // read scheduleASessionViewModel.sessionTitle.get()
                    scheduleASessionViewModelSessionTitleGet = scheduleASessionViewModelSessionTitle.get();
                }
            }
        }
        // Each view write uses the same mask as its read. A view is therefore set only when its
        // value was actually re-read this pass, and an unread local that is still null never
        // blanks a view.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custEmailInput, scheduleASessionViewModelSessionCustomerEmailGet);
        }
        // Only bit 9 triggers this block, and only invalidateAll sets bit 9. Replacing the model
        // or a field change therefore does not reinstall the watchers, and the three inverse
        // listeners stay in place from the first full pass onward.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.custEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, custEmailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInputandroidTextAttrChanged);
        }
        // Pushes the date text into dateDisplay when bit 6, 8 or 9 is set.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateDisplay, scheduleASessionViewModelSessionDateGet);
        }
        // Pushes the description into descInput. This also runs after the input's own listener
        // stores an edit, because that store sets bit 0x10.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descInput, scheduleASessionViewModelSessionDescriptionGet);
        }
        // Pushes the reminder text into reminderDisplay when bit 2, 8 or 9 is set.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderDisplay, scheduleASessionViewModelSessionReminderGet);
        }
        // Pushes the heading text into scheduleTitle when bit 0, 8 or 9 is set.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleTitle, scheduleASessionViewModelScheduleTitleGet);
        }
        // Pushes the time text into timeDisplay when bit 1, 8 or 9 is set.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDisplay, scheduleASessionViewModelSessionTimeGet);
        }
        // Pushes the timezone text into timezoneDisplay when bit 3, 8 or 9 is set.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timezoneDisplay, scheduleASessionViewModelSessionTimezoneGet);
        }
        // Pushes the session title into titleInput when bit 7, 8 or 9 is set, including just after
        // the user's own edit is stored.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, scheduleASessionViewModelSessionTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleASessionViewModel.scheduleTitle
        flag 1 (0x2L): scheduleASessionViewModel.sessionTime
        flag 2 (0x4L): scheduleASessionViewModel.sessionReminder
        flag 3 (0x8L): scheduleASessionViewModel.sessionTimezone
        flag 4 (0x10L): scheduleASessionViewModel.sessionDescription
        flag 5 (0x20L): scheduleASessionViewModel.sessionCustomerEmail
        flag 6 (0x40L): scheduleASessionViewModel.sessionDate
        flag 7 (0x80L): scheduleASessionViewModel.sessionTitle
        flag 8 (0x100L): scheduleASessionViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
