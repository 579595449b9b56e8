/*
 * Base for a back-navigation input that can detach itself from a NavigationEventDispatcher.
 * unregister needs dispatcher to be set and fails otherwise. If this input owns an event still in
 * progress at priority -1, it completes the pending handler, or the one found for -1, or runs the
 * owner's fallback action when there is none. It resets the dispatcher's state and publishes Idle
 * before it marks itself unregistered.
 */
package unnamed;

import androidx.navigationevent.NavigationEventTransitionState;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventHandler;

public abstract class BackInputHandler {
    public boolean registered;
    public NavigationEventDispatcher dispatcher;
    
    public void onEnabledChanged(boolean enabled) {}
    
    public final void unregister() {
        final NavigationEventDispatcher dispatcher = this.dispatcher;
        if(dispatcher != null) {
            if(!registered) {
                dispatcher.attach(this, null);
            }
            final DispatchState state = dispatcher.state;
            final DispatcherOwner owner = dispatcher.owner;
            // Finish an event still in progress for this input
            if(equals(state.currentInput) && -1 == state.currentPriority) {
                NavigationEventHandler triggeringEvent = state.pendingEvent;
                if(triggeringEvent == null) {
                    triggeringEvent = state.findHandler(-1);
                }
                // The in-progress fields are cleared before the handler is completed, so the state
                // no longer points at this input.
                state.pendingEvent = null;
                state.currentPriority = 0;
                state.currentInput = null;
                final NavigationEventTransitionState.Idle idle = NavigationEventTransitionState.Idle.INSTANCE;
                if(triggeringEvent == null) {
                    ((FallbackHandler) owner.fallback).action.run();
                }
                else {
                    triggeringEvent.state = idle;
                    triggeringEvent.complete();
                }
                state.transitionState.setValue(idle);
            }
            registered = false;
        }
        else {
            Errors2.fail("This input is not added to any dispatcher.");
        }
    }
}
