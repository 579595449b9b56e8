/*
 * Replay lambda that holds every argument of one UiSupport.layoutTextField call so the call can be
 * run again with a new Composer. Invoke takes only the Composer from its arguments and ignores the
 * second one. Both stored flag words go through BitmaskUtils.updateChangedFlags before the call,
 * and invoke returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
   public final Function2 first;
   public final Function2 second;
   public final Function3 third;
   public final Function2 fourth;
   public final Function2 fifth;
   public final Function2 sixth;
   public final Function2 seventh;
   public final boolean enabled;
   public final FieldState fieldState;
   public final FormatState formatState;
   public final ComposableLambda decorations;
   public final Function2 trailing;
   public final PaddingValues holder;
   /**
    * Changed-flag word of the first call. Invoke ORs in the lowest bit before converting it, so
    * every replayed call gets that bit set.
    */
   public final int changed;
   /**
    * Defaults bitmask of the first call. It is converted by the same helper but gets no extra
    * bits.
    */
   public final int changedDefault;

   public ContentInvoker(Function2 first, Function2 second, Function3 third, Function2 fourth, Function2 fifth, Function2 sixth, Function2 seventh, boolean enabled, FieldState fieldState, FormatState formatState, ComposableLambda decorations, Function2 trailing, PaddingValues holder, int changed, int changedDefault) {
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
      int changedFlags = BitmaskUtils.updateChangedFlags(this.changed | 1);
      int defaultFlags = BitmaskUtils.updateChangedFlags(this.changedDefault);
      UiSupport.layoutTextField(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.enabled, this.fieldState, this.formatState, this.decorations, this.trailing, this.holder, composer, changedFlags, defaultFlags);
      return Unit.INSTANCE;
   }
}
