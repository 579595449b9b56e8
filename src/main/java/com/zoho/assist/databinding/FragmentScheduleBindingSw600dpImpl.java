/*
 * Keeps the views of a scheduling screen in step with eight string ObservableFields of a
 * ScheduleASessionViewModel, in both directions. Setting the view model, or a change notice from
 * any of its fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object's lock, re-reads only the fields whose bits are set,
 * re-registers listeners on them and writes their text into the matching views. Three text inputs
 * also work the other way: their watchers push each edit back into the view model's field, which
 * in turn marks that field dirty.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.assist.R;
import com.zoho.assist.ui.remotesupport.schedule.viewmodel.ScheduleASessionViewModel;

/**
 * Concrete binding for one layout variant; it fills in the view references inherited from
 * FragmentScheduleBinding and keeps them updated from the view model.
 */
public class FragmentScheduleBindingSw600dpImpl extends FragmentScheduleBinding  {

    /**
     * This layout has no included layouts, so sIncludes stays null and mapBindings looks up no
     * nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id but no data binding to its slot in the bindings array. Slots 9
     * to 28 come from this table, and slots 0 to 8 are the tagged, data-bound views, for 29 slots
     * in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftguideline, 9);
        sViewsWithIds.put(R.id.rightguideline, 10);
        sViewsWithIds.put(R.id.bottomguideline, 11);
        sViewsWithIds.put(R.id.topguideline, 12);
        sViewsWithIds.put(R.id.back_arrow, 13);
        sViewsWithIds.put(R.id.schedule_button, 14);
        sViewsWithIds.put(R.id.access_remote_screen_card, 15);
        sViewsWithIds.put(R.id.swipeContainer, 16);
        sViewsWithIds.put(R.id.vertical_layout, 17);
        sViewsWithIds.put(R.id.schedule_scrollview, 18);
        sViewsWithIds.put(R.id.access_remote_screen_card_content, 19);
        sViewsWithIds.put(R.id.cust_email_InputLayout, 20);
        sViewsWithIds.put(R.id.title_input_layout, 21);
        sViewsWithIds.put(R.id.desc_input_layout, 22);
        sViewsWithIds.put(R.id.date_layout, 23);
        sViewsWithIds.put(R.id.time_layout, 24);
        sViewsWithIds.put(R.id.reminder_layout, 25);
        sViewsWithIds.put(R.id.timezone_layout, 26);
        sViewsWithIds.put(R.id.timezone_info, 27);
        sViewsWithIds.put(R.id.user_icon_transparent, 28);
    }
    // Inverse Binding Event Handlers
        private InverseBindingListener custEmailInputandroidTextAttrChanged = new InverseBindingListener() {
            // Runs on each text change in custEmailInput once executeBindings has attached it as
            // the watcher, and copies the current text into sessionCustomerEmail. If the view
            // model or its field is null, the edit is dropped rather than stored.
            @Override
            public void onChange() {
                // Inverse of scheduleASessionViewModel.sessionCustomerEmail.get()
                //         is scheduleASessionViewModel.sessionCustomerEmail.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(custEmailInput);
                // localize variables for thread safety
                // scheduleASessionViewModel
                ScheduleASessionViewModel scheduleASessionViewModel = mScheduleASessionViewModel;
                // scheduleASessionViewModel.sessionCustomerEmail != null
                boolean scheduleASessionViewModelSessionCustomerEmailJavaLangObjectNull = false;
                // scheduleASessionViewModel.sessionCustomerEmail
                androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionCustomerEmail = null;
                // scheduleASessionViewModel != null
                boolean scheduleASessionViewModelJavaLangObjectNull = false;



                // The view model was copied into a local above, so a concurrent
                // setScheduleASessionViewModel cannot swap it between this null check and the use
                // below.
                scheduleASessionViewModelJavaLangObjectNull = (scheduleASessionViewModel) != (null);
                if (scheduleASessionViewModelJavaLangObjectNull) {


                    scheduleASessionViewModelSessionCustomerEmail = scheduleASessionViewModel.getSessionCustomerEmail();

                    scheduleASessionViewModelSessionCustomerEmailJavaLangObjectNull = (scheduleASessionViewModelSessionCustomerEmail) != (null);
                    if (scheduleASessionViewModelSessionCustomerEmailJavaLangObjectNull) {



                        // Setting the field fires its change notice, which marks bit 0x20 and
                        // schedules a rebind that writes the same text back into custEmailInput.
                        // The text adapter leaves a view alone when its contents are unchanged, so
                        // this round trip stops there instead of looping.
                        scheduleASessionViewModelSessionCustomerEmail.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * The same two-way pattern for descInput and sessionDescription; each store here ends up
         * marking bit 0x10.
         */
        private InverseBindingListener descInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of scheduleASessionViewModel.sessionDescription.get()
                //         is scheduleASessionViewModel.sessionDescription.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(descInput);
                // localize variables for thread safety
                // scheduleASessionViewModel.sessionDescription != null
                boolean scheduleASessionViewModelSessionDescriptionJavaLangObjectNull = false;
                // scheduleASessionViewModel.sessionDescription
                androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionDescription = null;
                // scheduleASessionViewModel != null
                boolean scheduleASessionViewModelJavaLangObjectNull = false;
                // scheduleASessionViewModel
                ScheduleASessionViewModel scheduleASessionViewModel = mScheduleASessionViewModel;



                scheduleASessionViewModelJavaLangObjectNull = (scheduleASessionViewModel) != (null);
                if (scheduleASessionViewModelJavaLangObjectNull) {


                    // The field is fetched fresh on every keystroke, so swapping the view model
                    // takes effect without reattaching the watcher.
                    scheduleASessionViewModelSessionDescription = scheduleASessionViewModel.getSessionDescription();

                    scheduleASessionViewModelSessionDescriptionJavaLangObjectNull = (scheduleASessionViewModelSessionDescription) != (null);
                    if (scheduleASessionViewModelSessionDescriptionJavaLangObjectNull) {




                        scheduleASessionViewModelSessionDescription.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * The same two-way pattern for titleInput and sessionTitle; each store here ends up
         * marking bit 0x80.
         */
        private InverseBindingListener titleInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of scheduleASessionViewModel.sessionTitle.get()
                //         is scheduleASessionViewModel.sessionTitle.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(titleInput);
                // localize variables for thread safety
                // scheduleASessionViewModel != null
                boolean scheduleASessionViewModelJavaLangObjectNull = false;
                // scheduleASessionViewModel
                ScheduleASessionViewModel scheduleASessionViewModel = mScheduleASessionViewModel;
                // scheduleASessionViewModel.sessionTitle != null
                boolean scheduleASessionViewModelSessionTitleJavaLangObjectNull = false;
                // scheduleASessionViewModel.sessionTitle
                androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionTitle = null;



                scheduleASessionViewModelJavaLangObjectNull = (scheduleASessionViewModel) != (null);
                if (scheduleASessionViewModelJavaLangObjectNull) {




                    scheduleASessionViewModelSessionTitle = scheduleASessionViewModel.getSessionTitle();

                    scheduleASessionViewModelSessionTitleJavaLangObjectNull = (scheduleASessionViewModelSessionTitle) != (null);
                    if (scheduleASessionViewModelSessionTitleJavaLangObjectNull) {
                        // Only a non-null sessionTitle receives the text; a view model that
                        // returns a null field silently loses the edit.
                        scheduleASessionViewModelSessionTitle.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };

    /**
     * mapBindings walks the inflated tree once and fills a 29-slot array with the views it finds
     * by binding tag or by the id table; the private constructor then unpacks that array.
     */
    public FragmentScheduleBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentScheduleBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields and must match slots 0 to 7 used by
        // updateRegistration and onFieldChange. Each cast takes the slot that holds that view, so
        // if the id table or the layout tags change, these indexes must change with them.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the binding tags that mapBindings used to locate the nine data-bound views, slots
        // 0 to 8.
        this.custEmailInput.setTag(null);
        this.dateDisplay.setTag(null);
        this.descInput.setTag(null);
        this.reminderDisplay.setTag(null);
        this.scheduleMainLayout.setTag(null);
        this.scheduleTitle.setTag(null);
        this.timeDisplay.setTag(null);
        this.timezoneDisplay.setTag(null);
        this.titleInput.setTag(null);
        // Links the root view to this binding so later lookups from the root find this instance.
        setRootTag(root);
        // Requests the first bind, which gives the views their values and attaches the three text
        // watchers.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, and does not OR it in. Every block mask in executeBindings includes
     * 0x200, so this one bit re-reads all eight fields and reattaches the watchers; any bits it
     * overwrites would have done a subset of that work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings. The field starts as all
     * ones, so even a fresh instance reports pending work.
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
     * Only variable id 47 is known to this layout. Any other id leaves the binding unchanged and
     * returns false, so the caller can tell the variable does not belong here.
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

    /**
     * Stores the view model, then raises bit 0x100 under the lock. Every field block's mask in
     * executeBindings includes 0x100, so a new view model, or null, causes all eight fields to be
     * re-read and re-registered. The text watchers are not reattached.
     */
    @Override
    public void setScheduleASessionViewModel(@Nullable com.zoho.assist.ui.remotesupport.schedule.viewmodel.ScheduleASessionViewModel ScheduleASessionViewModel) {
        this.mScheduleASessionViewModel = ScheduleASessionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Uses the same id 47 that setVariable accepts, so observers of this binding see the
        // variable change.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Routes a change notice by the slot that updateRegistration gave each field: slots 0 to 7 map
     * to bits 0x1 to 0x80 in the same order. A true result makes the base class request a rebind;
     * an unknown slot returns false and nothing is marked.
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
     * Only fieldId 0, the whole-object notice that an ObservableField sends when its value is set,
     * marks a bit; any other id is ignored. Bit 0x1 for scheduleTitle is later matched by mask
     * 0x301.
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
     * Marks bit 0x2 for sessionTime, which mask 0x302 picks up to refresh timeDisplay.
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
     * Marks bit 0x4 for sessionReminder, which mask 0x304 picks up to refresh reminderDisplay.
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
     * Marks bit 0x8 for sessionTimezone, which mask 0x308 picks up to refresh timezoneDisplay.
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
     * Marks bit 0x10 for sessionDescription, which mask 0x310 picks up to refresh descInput.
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
     * Marks bit 0x20 for sessionCustomerEmail, which mask 0x320 picks up to refresh
     * custEmailInput.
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
     * Marks bit 0x40 for sessionDate, which mask 0x340 picks up to refresh dateDisplay.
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
     * Marks bit 0x80 for sessionTitle, which mask 0x380 picks up to refresh titleInput.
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

    /**
     * Each field block runs when its own bit, 0x100 (new view model) or 0x200 (full refresh) is
     * set. For example, when sessionDate changes, dirtyFlags is 0x40: 0x40 & 0x340 is non-zero, so
     * only the date block and dateDisplay update, while 0x40 & 0x301 is zero and the other blocks
     * are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a change that arrives during
        // binding sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleASessionViewModelSessionTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionDate = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelScheduleTitle = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionTitle = null;
        java.lang.String scheduleASessionViewModelScheduleTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionReminder = null;
        java.lang.String scheduleASessionViewModelSessionTimezoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionTimezone = null;
        java.lang.String scheduleASessionViewModelSessionDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionCustomerEmail = null;
        java.lang.String scheduleASessionViewModelSessionCustomerEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionDescription = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleASessionViewModelSessionTime = null;
        // Read once into a local so every block below works on the same view model, even if the
        // setter runs at the same time.
        com.zoho.assist.ui.remotesupport.schedule.viewmodel.ScheduleASessionViewModel scheduleASessionViewModel = mScheduleASessionViewModel;
        java.lang.String scheduleASessionViewModelSessionDateGet = null;
        java.lang.String scheduleASessionViewModelSessionReminderGet = null;
        java.lang.String scheduleASessionViewModelSessionTimeGet = null;

        // 0x3ff covers bits 0 to 9, every flag in the mapping, so this outer test fails only when
        // nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (scheduleASessionViewModel != null) {
                        // read scheduleASessionViewModel.scheduleTitle
                        scheduleASessionViewModelScheduleTitle = scheduleASessionViewModel.getScheduleTitle();
                    }
                    // Runs even when the field is null. It drops the listener from whatever field
                    // slot 0 observed before and listens to the new one, so a replaced or cleared
                    // view model stops driving this binding.
                    updateRegistration(0, scheduleASessionViewModelScheduleTitle);


                    // With a null view model or field, the value stays null and scheduleTitle is
                    // later given null text, which clears it.
                    if (scheduleASessionViewModelScheduleTitle != null) {
                        // read scheduleASessionViewModel.scheduleTitle.get()
                        scheduleASessionViewModelScheduleTitleGet = scheduleASessionViewModelScheduleTitle.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (scheduleASessionViewModel != null) {
                        // read scheduleASessionViewModel.sessionTime
                        scheduleASessionViewModelSessionTime = scheduleASessionViewModel.getSessionTime();
                    }
                    // Slot 1 here must stay paired with case 1 in onFieldChange and bit 0x2.
                    // Moving a field to another slot without changing all three would mark the
                    // wrong view dirty.
                    updateRegistration(1, scheduleASessionViewModelSessionTime);


                    if (scheduleASessionViewModelSessionTime != null) {
                        // read scheduleASessionViewModel.sessionTime.get()
                        scheduleASessionViewModelSessionTimeGet = scheduleASessionViewModelSessionTime.get();
                    }
            }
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
            // The last block, for sessionTitle, follows the same order: fetch the field, register
            // it in slot 7, then read its value.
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
        // Views are written only when their bits are set, so a field that did not change leaves
        // its view, and any text the user typed there, untouched.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custEmailInput, scheduleASessionViewModelSessionCustomerEmailGet);
        }
        // The watchers are attached only on a full refresh (0x200), not on a view-model change
        // (0x100). The listeners read mScheduleASessionViewModel each time they run, so swapping
        // the view model needs no new watcher.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.custEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, custEmailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateDisplay, scheduleASessionViewModelSessionDateGet);
        }
        // Writing descInput while its watcher is attached makes the watcher push the same text
        // back into sessionDescription. The rebind that follows finds the contents equal, so the
        // adapter skips the write and the exchange settles.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descInput, scheduleASessionViewModelSessionDescriptionGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderDisplay, scheduleASessionViewModelSessionReminderGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleTitle, scheduleASessionViewModelScheduleTitleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDisplay, scheduleASessionViewModelSessionTimeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timezoneDisplay, scheduleASessionViewModelSessionTimezoneGet);
        }
        // Like descInput and custEmailInput, titleInput is both written here and read by its
        // watcher, so it follows the same settle-on-equal round trip.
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
