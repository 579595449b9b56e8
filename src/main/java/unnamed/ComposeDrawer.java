/*
 * Replay lambda for a composable call. It stores the layout modifier, scale and duration, and each
 * invoke calls ByteReader.render with them and the given Composer, ignores the second argument and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposeDrawer implements Function2 {
   public final Modifier layout;
   public final float scale;
   public final long duration;

   public ComposeDrawer(Modifier layout, float scale, long duration, int changed) {
      this.layout = layout;
      this.scale = scale;
      this.duration = duration;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int changedFlags = BitmaskUtils.updateChangedFlags(1);
      ByteReader.render(this.layout, this.scale, this.duration, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
