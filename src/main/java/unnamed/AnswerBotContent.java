/*
 * Composable content lambda for the answer bot pane, called by Compose with a column scope, the
 * composer and a changed-flags int. When the composer allows it to run, it reads paging and
 * playback state from the SettingsState2 view model and derives a page offset that is never
 * negative. It also remembers three callbacks so the same instances survive recompositions. It
 * then passes those values, the callbacks and a full-width modifier to BitmaskUtils.AnswerBotPane.
 * The captured fields are set once in the constructor and only read here.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;

public final class AnswerBotContent implements Function3 {
    public final AnswerBotConfig $clientToken;
    public final Function2 $content;
    public final int $initialIndex;
    public final boolean $isExpanded;
    public final SessionConnectParams $sessionInfo;
    public final boolean $showHeader;
    public final SettingsState2 $viewModel;

    public AnswerBotContent(int i, SettingsState2 settingsState2, AnswerBotConfig answerBotConfig, boolean z, boolean z2, SessionConnectParams sessionConnectParams, Function2 suspendFunction2) {
        this.$initialIndex = i;
        this.$viewModel = settingsState2;
        this.$clientToken = answerBotConfig;
        this.$showHeader = z;
        this.$isExpanded = z2;
        this.$sessionInfo = sessionConnectParams;
        this.$content = suspendFunction2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        int pageOffset = 0;
        Composer composerImpl = (Composer) composer;
        // ComposeUiHelpers.shouldExecute gets bit 0 of the flags and whether bits 0x11 differ from
        // exactly 16. When it returns false, the else branch skips the whole group and no view
        // model state is read.
        if (ComposeUiHelpers.shouldExecute(composerImpl, intValue & 1, (intValue & 0x11) != 16)) {
            SettingsState2 settingsState2 = this.$viewModel;
            // The offset is initialIndex minus the current page, floored at 0. With initialIndex 5
            // and page 3 it is 2. With page 7 the difference is -2, so pageOffset keeps its
            // starting 0.
            int remainingPages = this.$initialIndex - settingsState2.currentPage.getIntValue();
            if (remainingPages >= 0) {
                pageOffset = remainingPages;
            }
            boolean booleanValue = (Boolean) settingsState2.playing.getValue();
            int pageCount = settingsState2.pageCount.getIntValue();
            int scrollOffset = settingsState2.scrollOffset.getIntValue();
            Modifier fillWidth = SizeKt.fillFraction(Modifier.Companion, 1.0f);
            boolean changed = composerImpl.changed(settingsState2);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The callback is rebuilt only when the view model instance changed or the slot is
            // still empty; otherwise the stored one is reused. The three rememberedValue reads
            // take composer slots in order, so reordering these blocks would mix up the stored
            // values.
            if (changed || rememberedValue == empty) {
                rememberedValue = new TypedCallback(settingsState2, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier callback = ComposeBox.withCallback(fillWidth, (Function1) rememberedValue);
            boolean changed2 = composerImpl.changed(settingsState2);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ClickCallback(settingsState2, (byte) 14);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            boolean z = this.$isExpanded;
            boolean changed3 = composerImpl.changed(z);
            SessionConnectParams sessionConnectParams = this.$sessionInfo;
            boolean changed4 = changed3 | composerImpl.changed(sessionConnectParams);
            boolean z2 = this.$showHeader;
            boolean changed5 = changed4 | composerImpl.changed(z2);
            AnswerBotConfig answerBotConfig = this.$clientToken;
            // The config is compared with changedInstance while the other keys use changed. If any
            // key differs, the callback is rebuilt, so it never keeps values from an earlier
            // composition.
            boolean changed6 = changed5 | composerImpl.changedInstance(answerBotConfig);
            Function2 suspendFunction2 = this.$content;
            boolean changed7 = changed6 | composerImpl.changed(suspendFunction2) | composerImpl.changed(settingsState2);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed7 || rememberedValue3 == empty) {
                TrialBannerUpgradeClick trialBannerUpgradeClick = new TrialBannerUpgradeClick(z, suspendFunction2, sessionConnectParams, settingsState2, z2, answerBotConfig);
                composerImpl.updateRememberedValue(trialBannerUpgradeClick);
                rememberedValue3 = trialBannerUpgradeClick;
            }
            BitmaskUtils.AnswerBotPane(pageOffset, z2, booleanValue, function0, (Function0) rememberedValue3, callback, pageCount, scrollOffset, 120, composerImpl, 0);
        } else {
            // Taken when shouldExecute says the previous output can stand, so AnswerBotPane is not
            // called on this pass.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
