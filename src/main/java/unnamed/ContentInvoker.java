package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Restart body that re-runs layoutTextField with the exact arguments captured from the earlier
 * call, passing the composer it is given.
 */
public final class ContentInvoker implements SuspendFunction2 {
   public final SuspendFunction2 first;
   public final SuspendFunction2 second;
   public final Function3 third;
   public final SuspendFunction2 fourth;
   public final SuspendFunction2 fifth;
   public final SuspendFunction2 sixth;
   public final SuspendFunction2 seventh;
   public final boolean enabled;
   public final FieldState fieldState;
   public final FormatState formatState;
   public final ComposableLambda decorations;
   public final SuspendFunction2 trailing;
   public final ItemHolder holder;
   public final int changed;
   public final int changedDefault;

   public ContentInvoker(SuspendFunction2 first, SuspendFunction2 second, Function3 third, SuspendFunction2 fourth, SuspendFunction2 fifth, SuspendFunction2 sixth, SuspendFunction2 seventh, boolean enabled, FieldState fieldState, FormatState formatState, ComposableLambda decorations, SuspendFunction2 trailing, ItemHolder holder, int changed, int changedDefault) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.enabled = enabled;
      this.fieldState = fieldState;
      this.formatState = formatState;
      this.decorations = decorations;
      this.trailing = trailing;
      this.holder = holder;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      // Setting the lowest bit before updateChangedFlags makes the re-run count as forced. The
      // default flags pass through unchanged.
      int changedFlags = BitmaskUtils.updateChangedFlags(this.changed | 1);
      int defaultFlags = BitmaskUtils.updateChangedFlags(this.changedDefault);
      UiSupport.layoutTextField(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.enabled, this.fieldState, this.formatState, this.decorations, this.trailing, this.holder, composer, changedFlags, defaultFlags);
      return Unit.INSTANCE;
   }
}
