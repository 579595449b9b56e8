/*
 * Holds a HashSet of listeners and, under the object's lock, passes each dispatched message to
 * every listener in the set's unspecified order.
 */
package unnamed;

import java.util.HashSet;

public final class ListenerSet {
   public final HashSet listeners;

   public ListenerSet(byte b) {
      switch (b) {
         case 1:
            this.listeners = new HashSet<>();
            return;
         default:
            this.listeners = new HashSet<>();
            return;
      }
   }

   public synchronized void dispatch(Object msg) {
      for (Listener listener : (HashSet<Listener>)this.listeners) {
         listener.onEvent(msg);
      }
   }
}
