package unnamed;

import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Base for channels: the abstract members must be implemented, and the others default to no-ops,
 * null, false or empty values.
 */
public abstract class RequestChannel {

public abstract ScopeSet create(ManagedComposition composition, PauseCallback worldState, Function2 callback) ;

public abstract ScopeSet transform(ManagedComposition composition, PauseCallback worldState, ScopeSet previous) ;

public abstract CoroutineContextHolder getChannel() ;

public abstract CancelHandle resolve(FrameEndAction dimensions) ;

public abstract MovableContentSnapshot lookup(MovableContentRef host) ;

public abstract void dispatch(MovableContentRef host, MovableContentSnapshot result, DrawParams params) ;

public abstract void cancel(MovableContentRef host) ;

public abstract void release(MovableContentRef host) ;

public abstract void attach(ManagedComposition composition) ;

public abstract void detach(ManagedComposition composition) ;

public abstract void bind(ManagedComposition composition, Function2 callback) ;

public abstract void unbind(ManagedComposition composition) ;

public abstract void onMessage(ScopeUpdateScope data) ;

/**
 * Default timeout of one second; subclasses may override it.
 */
public long getTimeoutMillis() {
        return 1000L;
    }

public void reset() {
    }

/**
 * The default policy is the empty composition local map.
 */
public CompositionLocalMap getDefaultPolicy() {
        return CompositionLocalMaps.EMPTY;
    }

public Key2 getListener() {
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

/**
 * Reads a shared global flag, so every channel that does not override this gives the same answer.
 */
public boolean isFeatureEnabled() {
        return ((Boolean) ScopeRegistry2.enabledFlag.get()).booleanValue();
    }
}
