/*
 * Holds every argument of one ContentLayout.content call so the call can be replayed as a
 * two-argument function taking a Composer and an int. The constructor stores each argument in a
 * public final field. invoke casts the first argument to Composer and unboxes the second. It then
 * recomputes change flags from a fixed input and forwards all stored fields in the same order to
 * ContentLayout.content. Because the fields never change, each invoke repeats the same call with
 * only the Composer differing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    /**
     * Each field is set once in the constructor and is passed back unchanged, in constructor
     * order, on every invoke.
     */
    public final float $cornerRadius;
    public final float $ratio;
    public final Function0 $provider;
    public final Animatable $animationRunner;
    public final long $backgroundColor;
    public final Function1 $callback;
    public final Modifier $state;
    public final long $contentColor;
    public final Shape $options;
    public final SessionState $session;
    public final Function2 $leading;
    public final Function2 $trailing;
    public final ComposableLambda $content;
    public final CoroutineScope $scope;
    public final boolean $enabled;

    public ContentLambda(
            Animatable animationRunner,
            CoroutineScope scope,
            Function0 provider,
            Function1 callback,
            Modifier state,
            SessionState session,
            float ratio,
            boolean enabled,
            Shape options,
            long backgroundColor,
            long contentColor,
            float cornerRadius,
            Function2 leading,
            Function2 trailing,
            ComposableLambda content,
            int mask) {

        this.$animationRunner = animationRunner;
        this.$scope = scope;
        this.$provider = provider;
        this.$callback = callback;
        this.$state = state;
        this.$session = session;
        this.$ratio = ratio;
        this.$enabled = enabled;
        this.$options = options;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$cornerRadius = cornerRadius;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 an Integer, or the cast throws ClassCastException; the
        // Integer is unboxed, so a null p1 throws, but its value is not used.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The flags come from the fixed input 71 rather than from p1, so every replay passes the
        // same change flags.
        int flags = BitmaskUtils.changedFlags(71);
        // The argument order matches the constructor's parameter order, so adding a parameter
        // means changing the constructor, the fields and this call together.
        ContentLayout.content(this.$animationRunner, this.$scope, this.$provider, this.$callback, this.$state, this.$session, this.$ratio, this.$enabled, this.$options, this.$backgroundColor, this.$contentColor, this.$cornerRadius, this.$leading, this.$trailing, this.$content, composer, flags);
        // Returns Unit, as a Kotlin function that produces no value must.
        return Unit.INSTANCE;
    }
}
