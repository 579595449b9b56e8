/*
 * Runs one of five actions on an AndroidComposeView as a Function0, chosen by a byte fixed at
 * construction. Kind 0 lays out embedded view holders again, kind 1 registers the view for system
 * property change callbacks, kind 2 returns the view's boolean state, and kind 3 builds a Compose
 * LocaleList from the configuration. Any other kind re-posts a hover or scroll event when no
 * button is held, then runs the view's follow-up action. Kinds 2 and 3 return their value; the
 * others return Unit.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function0;
import androidx.core.os.LocaleListCompat;
import androidx.compose.ui.text.intl.Locale;
import kotlin.Unit;
import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class ViewActionTask implements Function0 {
    public final byte kind;
    public final AndroidComposeView view;

    public ViewActionTask(AndroidComposeView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Starts as 1, meaning true, and is cleared in the default branch when a button is down;
        // index is the loop counter used by kind 3.
        int noButtonsPressed = 1;
        int index = 0;
        AndroidComposeView view = this.view;
        switch (kind) {
            // Lays out again only those AndroidViewHolder children that requested layout, at their
            // current bounds, so they settle without moving. Other children are left alone.
            case 0:
                final ViewGroup viewGroup = view.childContainer;
                if (viewGroup != null) {
                    for (int childCount = viewGroup.getChildCount(), i = 0; i < childCount; ++i) {
                        final View child = viewGroup.getChildAt(i);
                        AndroidViewHolder accessibleView;
                        if (child instanceof AndroidViewHolder) {
                            accessibleView = (AndroidViewHolder)child;
                        }
                        else {
                            accessibleView = null;
                        }
                        if (accessibleView != null) {
                            if (accessibleView.isLayoutRequested()) {
                                accessibleView.layout(accessibleView.getLeft(), accessibleView.getTop(), accessibleView.getRight(), accessibleView.getBottom());
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1: {
                // Nothing is registered on API 28 or lower, or while the view is detached.
                if (Build.VERSION.SDK_INT > 28 && view.isAttachedToWindow()) {
                    // The callback and reflective lookup run once per process through static
                    // fields; because the callback field is set before the try, a failed lookup is
                    // not attempted again, and later calls only add the view.
                    if (AndroidComposeView.systemPropertiesCallback == null) {
                        final SystemPropertiesCallback callback = AndroidComposeView.systemPropertiesCallback = new SystemPropertiesCallback((byte)0);
                        // The current policy is saved because the lookup may switch to LAX; it is
                        // restored after the try whether or not reflection succeeded.
                        final StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        // Registers the callback through the hidden SystemProperties.addChangeCallback via reflection
                        try {
                            if (AndroidComposeView.systemPropertiesClass == null) {
                                AndroidComposeView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }
                            Method addChangeCallback = AndroidComposeView.addChangeCallbackMethod;
                            if (addChangeCallback == null) {
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                final Class propertiesClass = AndroidComposeView.systemPropertiesClass;
                                if (propertiesClass != null) {
                                    addChangeCallback = propertiesClass.getDeclaredMethod("addChangeCallback", Runnable.class);
                                }
                                else {
                                    addChangeCallback = null;
                                }
                                AndroidComposeView.addChangeCallbackMethod = addChangeCallback;
                            }
                            if (addChangeCallback != null) {
                                addChangeCallback.invoke(null, new Object[] { callback });
                            }
                        }
                        catch (final Throwable t) {}
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    // attachedViews is static and shared by all views, so the add happens under
                    // its lock.
                    synchronized (AndroidComposeView.attachedViews) {
                        AndroidComposeView.attachedViews.add(view);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Boolean value = (Boolean)view.booleanState.getValue();
                // getClass forces a NullPointerException if the state holds null, so this kind
                // never returns null.
                value.getClass();
                return value;
            }
            case 3: {
                // If the configuration has no locales, the device default list is used instead.
                LocaleListCompat locales = new LocaleListCompat(new LocaleListSource(view.getConfiguration().getLocales()));
                if (locales.isEmpty()) {
                    locales = new LocaleListCompat(new LocaleListSource(LocaleList.getDefault()));
                }
                // Each platform Locale is wrapped in a Compose Locale in the same order; for
                // example, en-US followed by fr-FR gives a two-entry list in that order.
                final int size = locales.source.localeList.size();
                final ArrayList list = new ArrayList(size);
                while (index < size) {
                    // requireNonNull makes a null entry throw instead of being stored in the list.
                    list.add(new Locale(Objects.requireNonNull(locales.get(index))));
                    ++index;
                }
                return new androidx.compose.ui.text.intl.LocaleList(list);
            }
            // Every kind other than 0 to 3, including negative bytes, lands here.
            default: {
                if (view.lastMotionEvent != null) {
                    // Hover enter (9), hover move (7) and scroll (8) actions
                    final boolean isHoverOrScroll = CollectionUtils.listOf(new Integer[] { 9, 7, 8 }).contains(view.lastMotionEvent.getActionMasked());
                    final MotionEvent event = view.lastMotionEvent;
                    // The event is read again and checked for null; any pressed button clears
                    // noButtonsPressed, so nothing is re-posted.
                    if (event == null || event.getButtonState() != 0) {
                        noButtonsPressed = 0;
                    }
                    if (isHoverOrScroll && noButtonsPressed != 0) {
                        // Records the current uptime in lastMotionEventTime, then posts
                        // motionEventRunnable to run later on the view's message queue.
                        view.lastMotionEventTime = SystemClock.uptimeMillis();
                        view.post(view.motionEventRunnable);
                    }
                }
                // followUpAction runs on every pass through this branch, whether or not an event
                // was re-posted.
                view.followUpAction.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
