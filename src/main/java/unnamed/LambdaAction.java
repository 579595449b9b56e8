/*
 * Captures the arguments of one JsonSerializer.render call so that it can run as a Compose
 * function taking (composer, changed). Each invoke replays the same captured arguments against the
 * composer it is given.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class LambdaAction implements Function2 {
   public final Painter session;
   public final String name;
   public final boolean flag;
   public final Function1 handler;
   public final Modifier config;
   public final String label;
   public final boolean enabled;
   public final Function0 options;
   public final short code;


   public LambdaAction(Painter session, String name, boolean flag, Function1 handler, Modifier config, String label, boolean enabled, Function0 options, int mask, int code) {
      this.session = session;
      this.name = name;
      this.flag = flag;
      this.handler = handler;
      this.config = config;
      this.label = label;
      this.enabled = enabled;
      this.options = options;
      // The int code is narrowed to a short, keeping only its low 16 bits; for example, 65537 is
      // stored as 1.
      this.code = (short) code;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      // The changed argument is not read. The flag word passed to render always comes from the
      // constant 9.
      int flags = BitmaskUtils.updateFlags(9);
      JsonSerializer.render(this.session, this.name, this.flag, this.handler, this.config, this.label, this.enabled, this.options, currentComposer, flags, this.code);
      // Unit.INSTANCE is the Kotlin no-value result this Function2 returns after render.
      return Unit.INSTANCE;
   }
}
