/*
 * Abstract contract for a composition host. Subclasses must supply change-set creation and
 * transformation for a composition, a coroutine context, and storage of movable-content state
 * keyed by its reference. They must also supply registration and binding of compositions. Optional
 * hooks default to inert values: a 1000 timeout, an empty local map, no observer holder, and false
 * for retry, resume and closed. Event and lifecycle callbacks do nothing by default. Only
 * isFeatureEnabled reads shared state, a flag held in ScopeRegistry2.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.ShouldPauseCallback;
import androidx.collection.ScatterSet;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionObserverHolder;

public abstract class RequestChannel {

public abstract ScatterSet create(ControlledComposition composition, ShouldPauseCallback worldState, Function2 callback) ;

/**
 * Unlike create, which starts from a callback, transform is handed the previous ScatterSet along
 * with the composition and pause callback.
 */
public abstract ScatterSet transform(ControlledComposition composition, ShouldPauseCallback worldState, ScatterSet previous) ;

public abstract CoroutineContext getChannel() ;

public abstract CancelHandle resolve(Function0 dimensions) ;

public abstract MovableContentState lookup(MovableContentStateReference host) ;

/**
 * lookup, dispatch, cancel and release all take the same movable-content reference as key. Only
 * dispatch also receives a state and an Applier.
 */
public abstract void dispatch(MovableContentStateReference host, MovableContentState result, Applier params) ;

public abstract void cancel(MovableContentStateReference host) ;

public abstract void release(MovableContentStateReference host) ;

public abstract void attach(ControlledComposition composition) ;

public abstract void detach(ControlledComposition composition) ;

public abstract void bind(ControlledComposition composition, Function2 callback) ;

public abstract void unbind(ControlledComposition composition) ;

public abstract void onMessage(ScopeUpdateScope data) ;

public long getTimeoutMillis() {
        return 1000L;
    }

public void reset() {
    }

public CompositionLocalMap getDefaultPolicy() {
        return CompositionLocalMaps.EMPTY;
    }

public CompositionObserverHolder getListener() {
        // The default supplies no observer holder, so callers of this base version receive null.
        return null;
    }

public boolean supportsRetry() {
        return false;
    }

public boolean supportsResume() {
        return false;
    }

public boolean isClosed() {
        return false;
    }

public void handleEvent(Composer composer) {
    }

public void onError(Composer error) {
    }

public void onPrepare() {
    }

public void applyOptions(Set options) {
    }

public boolean isFeatureEnabled() {
        // Reads the shared flag on every call, so a change to ScopeRegistry2.enabledFlag shows up
        // at once. A null or non-Boolean value would make the cast or unboxing throw.
        return ((Boolean) ScopeRegistry2.enabledFlag.get()).booleanValue();
    }
}
