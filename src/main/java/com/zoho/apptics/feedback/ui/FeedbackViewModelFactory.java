/*
 * Builds feedback view models by reflection and passes each one an IZAFeedbackAction. A static
 * INSTANCE field is looked up on a class named by the fixed string. If any step of that lookup
 * throws an Exception, the action given to this factory's constructor is used instead.
 */
package com.zoho.apptics.feedback.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class FeedbackViewModelFactory implements ViewModelProvider.Factory {

    private final IZAFeedbackAction appticsFeedbackAction;

    public FeedbackViewModelFactory(IZAFeedbackAction appticsFeedbackAction) {
        this.appticsFeedbackAction = appticsFeedbackAction;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            IZAFeedbackAction actionToUse;
            try {
                // Class.forName also runs the class's static initializer. An Error thrown there is
                // not caught by the inner catch and goes to the outer one.
                Class<?> fakeClass = Class.forName("com.zoho.apptics.screenshotTesting.AppticsFeedbackActionFake");
                Field instanceField = fakeClass.getDeclaredField("INSTANCE");
                Object fakeInstance = instanceField.get(null);
                actionToUse = (IZAFeedbackAction) fakeInstance;
            } catch (Exception e) {
                actionToUse = appticsFeedbackAction; // production or fake not present
            }

            // A NoSuchMethodException is raised unless the model class has a public constructor
            // whose only parameter is IZAFeedbackAction.
            Constructor<T> constructor = modelClass.getConstructor(IZAFeedbackAction.class);
            return constructor.newInstance(actionToUse);
        } catch (Throwable throwable) {
            // An InvocationTargetException thrown by the constructor is rethrown as it is, without
            // being unwrapped or wrapped again.
            throw rethrowUnchecked(throwable);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
