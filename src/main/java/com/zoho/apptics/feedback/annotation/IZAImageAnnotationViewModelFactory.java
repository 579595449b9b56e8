/*
 * Builds annotation view models by reflection and hands each one an action object. A class named
 * by the fixed string is probed for a static INSTANCE field, and that object is used when the
 * probe succeeds. Otherwise the action given to this factory's constructor is passed instead.
 */
package com.zoho.apptics.feedback.annotation;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class IZAImageAnnotationViewModelFactory implements ViewModelProvider.Factory {

    private final IZAImageAnnotationAction izaImageAnnotationAction;

    public IZAImageAnnotationViewModelFactory(IZAImageAnnotationAction izaImageAnnotationAction) {
        this.izaImageAnnotationAction = izaImageAnnotationAction;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            IZAImageAnnotationAction actionToUse;
            try {
                Class<?> fakeClass = Class.forName("com.zoho.apptics.screenshotTesting.ImageAnnotationActionFake");
                Field instanceField = fakeClass.getDeclaredField("INSTANCE");
                Object fakeInstance = instanceField.get(null);
                actionToUse = (IZAImageAnnotationAction) fakeInstance;
            } catch (Exception e) {
                actionToUse = izaImageAnnotationAction;
            }

            // The view model class needs a public constructor that takes exactly this interface
            // type; otherwise NoSuchMethodException reaches the outer catch.
            Constructor<T> constructor = modelClass.getConstructor(com.zoho.apptics.feedback.annotation.IZAImageAnnotationAction.class);
            return constructor.newInstance(actionToUse);
        } catch (Throwable throwable) {
            // T is inferred as RuntimeException, so the original throwable escapes unwrapped. The
            // throw keyword only satisfies the compiler, because the call never returns.
            throw rethrowUnchecked(throwable);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
