/*
 * Coroutine continuation for a suspending call on xf2: on resume it stores the result, sets the
 * sign bit of suspendState and calls owner.b again with 0.0F and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatSuspendContinuation extends ContinuationImpl {
   public int suspendState;
   public final xf2 owner;
   public Object result;

   public FloatSuspendContinuation(xf2 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendState |= Integer.MIN_VALUE;
      return this.owner.b(0.0F, this);
   }
}
