/*
 * Defers one of three static factory calls until get is invoked, and holds the two arguments that
 * call needs. The kind byte picks which call runs and how first and second are cast.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ProviderFactory implements Provider {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ProviderFactory(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Kind 0 expects a ComponentRuntime and a Component, and kind 1 expects a Context and a
        // String. Any other kind treats first as FirebaseApp and second as Context, so a
        // mismatched kind fails with ClassCastException.
        return switch (kind) {
            case 0 -> ComponentRuntime.a((ComponentRuntime) first, (Component) second);
            case 1 -> DefaultHeartBeatController.b((Context) first, (String) second);
            default -> FirebaseApp.b((FirebaseApp) first, (Context) second);
        };
    }
}
