/*
 * Wraps the feedback body in a modal bottom sheet. After resolving defaults, and only while
 * visible is true, it maps the tag map and the optional active-sentiment set and remembers a
 * MonitorLayout. It takes the container color from the layout's color role for the current
 * submission state combined with the theme colors. It then passes onDismiss and a
 * FeedbackSheetLambda content block to BottomSheets.modalSheet. systemLogsAvailable feeds both
 * boolean layout inputs and the content lambda.
 */
package com.zoho.assistlens.shared.feedback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AssistUiUtils;
import unnamed.BottomSheets;
import unnamed.ColorRoleMapper;
import unnamed.ComposeHelpers2;
import androidx.compose.material3.BottomSheetDefaults;
import kotlin.collections.EmptySet;
import unnamed.FeedbackSheetLambda;
import unnamed.FeedbackSheetUpdate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ModifierChain;
import unnamed.MonitorLayout;
import unnamed.SessionState;
import unnamed.SessionUtils;
import unnamed.SheetColorRole;
import unnamed.StyleToken;
import unnamed.UiHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeUiHelpers;
import androidx.compose.ui.Modifier;

/**
 * Sheet that collects user feedback. Its content follows
 * {@code submissionState}: editing, sending, sent or failed.
 */
public final class FeedbackSheetKt {

    /**
     * Shows the feedback sheet while {@code visible} is true; otherwise nothing is
     * composed. The caller controls {@code visible}; the sheet never changes it
     * itself.
     * <p>
     * {@code tagsBySentiment} is keyed by {@link FeedbackSentiment}.
     * {@code activeSentiments} selects which sentiments are passed on to the layout.
     */
    public static final void FeedbackSheet(
            final boolean visible,
            final FeedbackText text,
            final Map<FeedbackSentiment, ? extends List<String>> tagsBySentiment,
            final FeedbackSubmissionState submissionState,
            final Function1 onEvent,
            final Function0 onDismiss,
            Modifier onSeeRecommendedWindows,
            FeedbackTheme theme,
            int maxCommentLength,
            boolean systemLogsAvailable,
            Set<? extends FeedbackSentiment> activeSentiments,
            Composer composer,
            final int $changed,
            final int $changed1,
            final int $default
    ) {
        Composer $composer;
        int $dirty;
        int $dirty1;
        boolean z;
        Set set;
        FeedbackTheme theme2;
        int i;
        // A null text, tag map, submission state, onEvent or onDismiss throws NullPointerException
        // here.
        text.getClass();
        tagsBySentiment.getClass();
        submissionState.getClass();
        onEvent.getClass();
        onDismiss.getClass();
        $composer = (Composer) composer;
        $composer.startRestartGroup(2124078791);
        // Record which parameters changed since the previous composition.
        $dirty = ($changed & 6) == 0
                ? $changed | ($composer.changed(visible)
                ? 4
                : 2)
                : $changed;
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(text)
                    ? 32
                    : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(tagsBySentiment)
                    ? 256
                    : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(submissionState.ordinal())
                    ? 2048
                    : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onEvent)
                    ? 16384
                    : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(onDismiss)
                    ? 131072
                    : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer.changed(onSeeRecommendedWindows)
                    ? 1048576
                    : 524288;
        }
        // A defaulted theme is not compared; it is recorded as unchanged with 4194304, and that
        // record is cleared again once the default is resolved.
        if (($changed & 12582912) == 0) {
            $dirty |= ($default & 128) == 0 && $composer.changed(theme)
                    ? 8388608
                    : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer.changed(maxCommentLength)
                    ? 67108864
                    : 33554432;
        }
        // $default bit 512 sets both bits of systemLogsAvailable's slot, 805306368, which is the
        // top slot of $dirty.
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else if ((805306368 & $changed) == 0) {
            $dirty |= $composer.changed(systemLogsAvailable)
                    ? 536870912
                    : 268435456;
        }
        // $dirty holds bit 0 plus ten 3-bit slots, 31 bits in all, so activeSentiments, the
        // eleventh parameter, is tracked in slot 0 of $dirty1, which starts from $changed1.
        $dirty1 = $changed1;
        if (($default & 1024) != 0) {
            $dirty1 |= 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 |= $composer.changedInstance(activeSentiments)
                    ? 4
                    : 2;
        }
        // The body runs if bit 0 is set, if any of the ten slots covered by 306783379 lacks its
        // unchanged bit, or if the low two bits of $dirty1 are not exactly 2.
        if ((ComposeUiHelpers.shouldExecute($composer, $dirty & 1, (306783379 & $dirty) != 306783378 || ($dirty1 & 3) != 2))) {
            $composer.startDefaults();
            // Defaults are computed on a first call or when the stored defaults are invalid;
            // otherwise the defaults group is skipped and the values passed in are kept.
            if (($changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                if (($default & 64) != 0) {
                    onSeeRecommendedWindows = Modifier.Companion;
                }
                if (($default & 128) != 0) {
                    theme2 = FeedbackTheme.Companion.lens();
                    // -29360129 clears bits 22 to 24, theme's whole slot.
                    $dirty &= -29360129;
                } else {
                    theme2 = theme;
                }
                // A defaulted maxCommentLength is 500, and a defaulted systemLogsAvailable is
                // false.
                if (($default & 256) != 0) {
                    i = 500;
                } else {
                    i = maxCommentLength;
                }
                if (($default & 512) != 0) {
                    z = false;
                } else {
                    z = systemLogsAvailable;
                }
                if (($default & 1024) != 0) {
                    set = null;
                } else {
                    set = activeSentiments;
                }
                maxCommentLength = i;
            } else {
                $composer.skipToGroupEnd();
                if (($default & 128) != 0) {
                    $dirty &= -29360129;
                }
                z = systemLogsAvailable;
                theme2 = theme;
                set = activeSentiments;
            }
            $composer.endDefaults();
            // When hidden, the function closes the restart group and registers the update scope
            // before returning, so every group start still has a matching end.
            if (!visible) {
                ScopeUpdateScope updateScope = $composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateScope(new FeedbackSheetUpdate(
                            visible, text, tagsBySentiment, submissionState, onEvent, onDismiss, onSeeRecommendedWindows,
                            theme2, maxCommentLength, z, set, $changed, $changed1,
                            $default, (byte) 0));
                    return;
                }
                return;
            }
            LinkedHashMap mapped = ComposeHelpers2.mapSentimentKeys(tagsBySentiment);
            // A null active set, including the defaulted one, becomes an empty set.
            Set mappedSet = set != null
                    ? ComposeHelpers2.mapSentimentSet(set)
                    : null;
            if (mappedSet == null) {
                mappedSet = EmptySet.INSTANCE;
            }
            Set sentimentSet = mappedSet;
            // The flag expressions shift systemLogsAvailable's slot, bits 28 to 30, into slots 3
            // and 4, and maxCommentLength's slot into slot 1; for example, 67108864 >> 21 & 112
            // gives 32.
            MonitorLayout layout = SessionUtils.rememberMonitorLayout(mapped, maxCommentLength, sentimentSet, z, z, $composer,
                    $dirty >> 15 & 57344 | ($dirty >> 21 & 112 | $dirty >> 18 & 7168));
            // The sheet's container color comes from the layout's color role for the mapped
            // submission state combined with theme2's colors, so it follows state changes.
            SheetColorRole rainbowColors = layout.sheetColorRole(ComposeHelpers2.mapSubmissionState(submissionState));
            SessionState rememberModalBottomSheetState = BottomSheets.rememberSheetState(6, 2, $composer);
            Modifier sheetModifier = ModifierChain.then(onSeeRecommendedWindows, ModifierChain.SHEET_ELEMENT);
            BottomSheetDefaults contentDrawer = BottomSheetDefaults.INSTANCE;
            // $dirty >> 15 & 14 carries onDismiss's slot, bits 16 to 18, into slot 0, which
            // matches onDismiss being the first argument; a changed onDismiss, 131072, arrives as
            // 4.
            BottomSheets.modalSheet(onDismiss, sheetModifier, rememberModalBottomSheetState, 0.0f, false,
                    ColorRoleMapper.resolveColorFromComposer(StyleToken.SHEET, $composer),
                    AssistUiUtils.resolveContainerColor(rainbowColors, theme2.getColors()), 0L, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1697179305, true, new FeedbackSheetLambda(layout, text, submissionState, z, onEvent, theme2, (byte) 1), $composer, 54),
                    $composer, $dirty >> 15 & 14,
                    3078, 7064);
        } else {
            // When the body is skipped, the incoming arguments are kept so the update object
            // receives them unchanged.
            $composer.skipToGroupEnd();
            z = systemLogsAvailable;
            theme2 = theme;
            set = activeSentiments;
        }
        ScopeUpdateScope updateScope2 = $composer.endRestartGroup();
        if (updateScope2 != null) {
            updateScope2.updateScope(new FeedbackSheetUpdate(
                    visible, text, tagsBySentiment, submissionState, onEvent, onDismiss, onSeeRecommendedWindows,
                    theme2, maxCommentLength, z, set, $changed, $changed1,
                    $default, (byte) 1));
        }
    }
}
