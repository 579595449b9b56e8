/*
 * Receives broadcasts and dispatches on kind. Kind 0 forwards every broadcast to a
 * BroadcastHandler. Any other kind treats the target as a SplitInstallListenerRegistry, decodes a
 * SessionState from the "session_state" bundle extra, and either notifies listeners or queues
 * module work on the installer.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public final class SessionStateReceiver extends BroadcastReceiver {
   public final byte kind;
   public final Object target;


   public SessionStateReceiver(byte kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            BroadcastHandler handler = (BroadcastHandler) target;
            handler.handleBroadcast();
            break;
         default:
            final SplitInstallListenerRegistry registry = (SplitInstallListenerRegistry) target;
            Bundle extras = intent.getBundleExtra("session_state");
            // Broadcasts without the "session_state" extra are ignored.
            if (extras != null) {
               SessionState state = SessionState.fromBundle(extras);
               registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", new Object[]{state});

               // Status 3 takes a separate path; every other status goes straight to the
               // listeners.
               if (state.status != 3) {
                  registry.notifyListeners(state);
               } else {
                  ModuleInstaller manager = (ModuleInstaller) ModuleInstallerHolder.instance.get();
                  // With no installer registered, a status-3 state reaches the listeners directly,
                  // like any other status.
                  if (manager != null) {
                     List moduleNames = state.moduleNames;
                     // SwitchTask captures the registry, state, intent and context for use by the
                     // queued work.
                     SwitchTask callback = new SwitchTask(registry, state, intent, context, (byte) 26);
                     // Work is queued on the installer's executor only when a SplitCompat instance
                     // exists. Otherwise an error is reported and this method notifies no
                     // listeners.
                     if (SplitCompatHolder.instance.get() != null) {
                        manager.executor.execute(new SwitchRunnable(manager, moduleNames, callback, (byte) 2));
                     } else {
                        Errors2.report("Ingestion should only be called in SplitCompat mode.");
                     }
                  } else {
                     registry.notifyListeners(state);
                  }
               }
            }
      }
   }
}
