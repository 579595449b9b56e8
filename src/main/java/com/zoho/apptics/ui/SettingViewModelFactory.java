package com.zoho.apptics.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SettingViewModelFactory implements ViewModelProvider.Factory {

    private final SettingAction settingAction;

    public SettingViewModelFactory(SettingAction settingAction) {
        this.settingAction = settingAction;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // If SettingActionFake can be loaded and its static INSTANCE is non-null, it replaces the
        // given action. Any failure in that lookup is ignored.
        SettingAction settingActionFaKe = settingAction;
        try {
            // prefer the fake action when it is present on the classpath
            SettingAction settingActionInst = (SettingAction) Class.forName("com.zoho.apptics.core.SettingActionFake").getDeclaredField("INSTANCE").get(null);
            if(settingActionInst != null) {
                settingActionFaKe = settingActionInst;
            }
        }catch (Exception e){
            // no fake available, keep the given action
        }

        try {
            // The model class needs a public constructor taking exactly one SettingAction.
            // Reflection failures are rethrown unwrapped.
            return modelClass.getConstructor(SettingAction.class).newInstance(settingActionFaKe);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
