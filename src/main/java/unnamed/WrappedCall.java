/*
 * Holds the arguments of one of several composable calls, chosen by a kind byte, and replays that
 * call when invoked with a composer. Each constructor fills the five shared Object slots and the
 * changed flags. The two typed constructors fix kind to 2 or 6, and the general one takes kind
 * from its caller. invoke casts the slots back to the parameter types the chosen target expects,
 * so a slot filled with the wrong type fails with ClassCastException at replay time, not at
 * construction. The second invoke argument is never read, and every branch that returns gives back
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material3.MotionScheme;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class WrappedCall implements Function2 {
    /**
     * The five Object fields are argument slots whose meaning depends on kind; their names do not
     * describe their contents, so check the matching invoke branch before changing one.
     */
    public final Object lastParam;
    public final Object maxTabletSize;
    public final byte kind;
    public final Object vocabSize;
    public final Object embeddingDim;
    /**
     * Changed-bit flags captured from the original call; invoke passes them through
     * RecomposeScopeImplKt.updateChangedFlags before replaying.
     */
    public final int afterConfig;
    public final Object destination;

    public WrappedCall(Modifier composeState, Arrangement.Horizontal arrangement, Arrangement.Vertical alignment, ow0 policyHolder, ComposableLambda content, int changed) {
        this.kind = (byte) 2;
        this.vocabSize = composeState;
        this.maxTabletSize = arrangement;
        this.embeddingDim = alignment;
        this.lastParam = policyHolder;
        this.destination = content;
        this.afterConfig = changed;
    }

    /**
     * Fixes kind to 6; the slot order chosen here, with host in destination and options in
     * embeddingDim, must stay in step with the default branch of invoke, which reads them back in
     * that order.
     */
    public WrappedCall(vn6 host, qn6 options, Object first, Object second, AnimationSpec callback, int changed) {
        this.kind = (byte) 6;
        this.destination = host;
        this.embeddingDim = options;
        this.vocabSize = first;
        this.maxTabletSize = second;
        this.lastParam = callback;
        this.afterConfig = changed;
    }

    /**
     * Takes kind from the caller without checking it; any value outside 0 to 5 falls to the
     * default branch and is treated as a kind 6 call.
     */
    public WrappedCall(Object destination, Object vocabSize, Object maxTabletSize, Object embeddingDim, Object lastParam, int afterConfig, byte kind) {
        this.kind = kind;
        this.destination = destination;
        this.vocabSize = vocabSize;
        this.maxTabletSize = maxTabletSize;
        this.embeddingDim = embeddingDim;
        this.lastParam = lastParam;
        this.afterConfig = afterConfig;
    }

    // Re-invokes the stored call selected by kind with the given composer.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ComposableLambda content = (ComposableLambda) this.destination;
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.afterConfig) | 1;
                content.h(this.vocabSize, this.maxTabletSize, this.embeddingDim, this.lastParam, (Composer) obj, updateChangedFlags);
                return unit;
            case 1:
                // Kind 1 re-ran ConnectionClosedContent, which stays out of the build with the
                // legacy remote-support screen, its only caller (SupportUiUtilsUnusedMembers.kt).
                throw new IllegalStateException("ConnectionClosedContent is not in this build");
            case 2:
                be0.d((Modifier) this.vocabSize, (Arrangement.Horizontal) this.maxTabletSize, (Arrangement.Vertical) this.embeddingDim, (ow0) this.lastParam, (ComposableLambda) this.destination, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.afterConfig | 1));
                return unit;
            case 3:
                zj3.a((ColorScheme) this.destination, (MotionScheme) this.vocabSize, (androidx.compose.material3.Shapes) this.maxTabletSize, (Typography) this.embeddingDim, (Function2) this.lastParam, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.afterConfig | 1));
                return unit;
            case 4:
                UiHelpers.HelpSheet((String) this.destination, (String) this.vocabSize, (CoroutineDispatcher) this.maxTabletSize, (Function0) this.embeddingDim, (Modifier) this.lastParam, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.afterConfig | 1));
                return unit;
            case 5:
                UiSupport.sessionListContent((SubscriptionViewModel) this.destination, (RequestGate) this.vocabSize, (Function0) this.maxTabletSize, (Modifier) this.embeddingDim, (AccessMode) this.lastParam, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.afterConfig | 1));
                return unit;
            // Reached for kind 6 and every other unlisted kind, so a slot layout that is not the
            // kind 6 one fails here on the first cast.
            default:
                hr6.o((vn6) this.destination, (qn6) this.embeddingDim, this.vocabSize, this.maxTabletSize, (AnimationSpec) this.lastParam, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.afterConfig | 1));
                return unit;
        }
    }
}
