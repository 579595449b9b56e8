/*
 * Coroutine continuation for a suspending call on ou3, with two long slots for saved values; on
 * resume it records the result, sets suspendState's sign bit and re-enters owner.p with 0L, 0L and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongSuspendContinuation extends ContinuationImpl {
   public long savedLongA;
   public long savedLongB;
   public Object result;
   public int suspendState;
   public final ou3 owner;

   public LongSuspendContinuation(ou3 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendState |= Integer.MIN_VALUE;
      return this.owner.p(0L, 0L, this);
   }
}
