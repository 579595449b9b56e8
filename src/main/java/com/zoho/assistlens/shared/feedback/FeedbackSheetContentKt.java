/*
 * Composes the feedback sheet body without any surrounding bottom sheet. FeedbackSheetContent
 * resolves defaulted arguments, converts the tag map and the optional active-sentiment set, and
 * remembers a MonitorLayout. It hands that layout to FeedbackBody, which wraps a
 * UiLambdaDispatcher content lambda in FeedbackThemeWrapper.applyTheme. Both functions open a
 * restart group, fold per-parameter change flags into $dirty, run or skip the body, then close the
 * group and register an update object holding their arguments. The visible argument feeds both
 * boolean layout inputs and FeedbackBody's systemLogsAvailable.
 */
package com.zoho.assistlens.shared.feedback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ComposeHelpers2;
import kotlin.collections.EmptySet;
import unnamed.FeedbackBodyUpdate;
import unnamed.FeedbackSheetContentUpdate;
import unnamed.FeedbackThemeWrapper;
import kotlin.jvm.functions.Function1;
import unnamed.MonitorLayout;
import unnamed.SessionUtils;
import unnamed.UiHelpers;
import unnamed.UiLambdaDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeUiHelpers;
import androidx.compose.ui.Modifier;

public final class FeedbackSheetContentKt {
    /**
     * Each $default bit selects a default: 16 gives onSeeRecommendedWindows Modifier.Companion,
     * 32 gives theme FeedbackTheme.Companion.lens(), 64 sets visible false, 128 sets
     * activeSentiments null and 256 sets maxCommentLength 500.
     */
    public static final void FeedbackSheetContent(
            final FeedbackText text,
            final Map<FeedbackSentiment, ? extends List<String>> tagsBySentiment,
            final FeedbackSubmissionState submissionState,
            final Function1 onEvent,
            Modifier onSeeRecommendedWindows,
            FeedbackTheme theme,
            boolean visible,
            Set<? extends FeedbackSentiment> activeSentiments,
            int maxCommentLength,
            Composer composer,
            final int $changed,
            final int $default
    ) {
        Composer $composer;
        int $dirty;
        FeedbackTheme theme2;
        Set set;
        int i;
        // These getClass calls throw NullPointerException for a null text, tag map, submission
        // state or onEvent before the restart group opens.
        text.getClass();
        tagsBySentiment.getClass();
        submissionState.getClass();
        onEvent.getClass();
        $composer = (Composer) composer;
        $composer.startRestartGroup(-1610343585);
        // Record which parameters changed since the previous composition.
        $dirty = ($changed & 6) == 0
                ? $changed | ($composer.changed(text) ? 4 : 2)
                : $changed;
        // Each parameter owns a 3-bit slot of $changed after bit 0: text has bits 1 to 3, the tag
        // map bits 4 to 6, and so on. A zero slot means the caller did not know, so the composer
        // is asked and records 4 shifted into the slot for changed or 2 for unchanged; a changed
        // tag map, for example, adds 32.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(tagsBySentiment)
                    ? 32
                    : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(submissionState.ordinal())
                    ? 256
                    : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onEvent)
                    ? 2048
                    : 1024;
        }
        // A defaulted argument is not compared; both bits of its slot are set, here 24576 for
        // onSeeRecommendedWindows, so it never counts as changed.
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(onSeeRecommendedWindows)
                    ? 16384
                    : 8192;
        }
        // theme is compared only when its default bit is clear; when defaulted it is marked
        // unchanged with 65536 rather than with both bits, and that mark is cleared again once the
        // default is resolved.
        if (($changed & 196608) == 0) {
            if (($default & 32) == 0) {
                theme2 = theme;
                if ($composer.changed(theme2)) {
                    i = 131072;
                } else {
                    i = 65536;
                }
            } else {
                theme2 = theme;
                i = 65536;
            }
            $dirty |= i;
        } else {
            theme2 = theme;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer.changed(visible)
                    ? 1048576
                    : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
            set = activeSentiments;
        } else {
            set = activeSentiments;
            if ((12582912 & $changed) == 0) {
                $dirty |= $composer.changedInstance(set)
                        ? 8388608
                        : 4194304;
            }
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer.changed(maxCommentLength)
                    ? 67108864
                    : 33554432;
        }
        // The second argument is true when bit 0 is set or any slot lacks its unchanged bit. The
        // mask 38347923 picks bit 0 plus bits 1, 4, 7 and so on up to 25, one per parameter; if
        // all nine slots read 2 or 6, the masked value equals 38347922 and the argument is false.
        if ((ComposeUiHelpers.shouldExecute($composer, $dirty & 1, ($dirty & 38347923) != 38347922))) {
            $composer.startDefaults();
            // When bit 0 of $changed is set and the stored defaults are still valid, the defaults
            // group is skipped and the arguments passed in are kept as they are.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 32) != 0) {
                    // -458753 clears bits 16 to 18, theme's whole slot, because a defaulted
                    // theme's change record no longer applies.
                    $dirty &= -458753;
                }
            } else {
                if (($default & 16) != 0) {
                    onSeeRecommendedWindows = Modifier.Companion;
                }
                if (($default & 32) != 0) {
                    theme2 = FeedbackTheme.Companion.lens();
                    $dirty &= -458753;
                }
                if (($default & 64) != 0) {
                    visible = false;
                }
                if (($default & 128) != 0) {
                    set = null;
                }
                if (($default & 256) != 0) {
                    i = 500;
                } else {
                    i = maxCommentLength;
                }
                maxCommentLength = i;
            }
            $composer.endDefaults();
            LinkedHashMap linkedHashMap = ComposeHelpers2.mapSentimentKeys(tagsBySentiment);
            // A null active set, including the defaulted one, reaches the layout as an empty set.
            Set mappedSet = set != null
                    ? ComposeHelpers2.mapSentimentSet(set)
                    : null;
            if (mappedSet == null) {
                mappedSet = EmptySet.INSTANCE;
            }
            Set set2 = mappedSet;
            final boolean isCompact;
            // visible is copied into isCompact, which fills both boolean layout arguments and
            // FeedbackBody's systemLogsAvailable.
            isCompact = visible;
            final int maxCommentLength2;
            maxCommentLength2 = maxCommentLength;
            // The flag expressions move change slots into the callees' positions. For
            // rememberMonitorLayout, maxCommentLength's bits 25 to 27 shift right by 21 into slot
            // 1 (a changed 67108864 becomes 32), and visible's bits 19 to 21 land in slots 3 and
            // 4; the freshly built map and set get no slot. FeedbackBody gets text,
            // submissionState, visible, onEvent, theme and onSeeRecommendedWindows in its slots 1
            // to 6.
            FeedbackBody(
                    SessionUtils.rememberMonitorLayout(linkedHashMap, maxCommentLength2, set2, isCompact, isCompact, $composer, $dirty >> 21 & 112 | $dirty >> 9 & 7168 | $dirty >> 6 & 57344),
                    text,
                    submissionState,
                    isCompact,
                    onEvent,
                    theme2,
                    onSeeRecommendedWindows,
                    $composer,
                    $dirty << 3 & 57344 | ($dirty << 3 & 112 | $dirty & 896 | $dirty >> 9 & 7168) | $dirty & 458752 | $dirty << 6 & 3670016,
                    0
            );
        } else {
            $composer.skipToGroupEnd();
        }
        // The update object receives the resolved values together with the original $changed and
        // $default, for use when this scope restarts.
        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new FeedbackSheetContentUpdate(
                    text,
                    tagsBySentiment,
                    submissionState,
                    onEvent,
                    onSeeRecommendedWindows,
                    theme2,
                    visible,
                    set,
                    maxCommentLength,
                    $changed,
                    $default
            ));
        }
    }

    /**
     * Draws the sheet body inside applyTheme. theme must be non-null here, and only $default bit
     * 64 is honoured, giving onSeeRecommendedWindows Modifier.Companion.
     */
    public static final void FeedbackBody(
            final MonitorLayout layout,
            final FeedbackText text,
            final FeedbackSubmissionState submissionState,
            final boolean systemLogsAvailable,
            final Function1 onEvent,
            FeedbackTheme theme,
            Modifier onSeeRecommendedWindows,
            Composer composer,
            final int $changed,
            final int $default
    ) {
        Composer $composer;
        int $dirty;
        layout.getClass();
        text.getClass();
        submissionState.getClass();
        onEvent.getClass();
        // Unlike FeedbackSheetContent, this function also null-checks theme, so a null theme
        // throws here.
        theme.getClass();
        $composer = (Composer) composer;
        $composer.startRestartGroup(651317322);
        // Record which parameters changed since the previous composition.
        $dirty = ($changed & 6) == 0
                ? $changed | ($composer.changedInstance(layout)
                        ? 4
                        : 2)
                : $changed;
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(text)
                    ? 32
                    : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(submissionState.ordinal())
                    ? 256
                    : 128;
        }
        // Slot 3, systemLogsAvailable, is never compared, and the skip check below does not look
        // at it.
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onEvent)
                    ? 16384
                    : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changed(theme)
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
        // The mask 598163 covers bit 0 and the unchanged bits of slots 0, 1, 2, 4, 5 and 6. The
        // body runs unless all six of those slots read unchanged and bit 0 is clear.
        if (ComposeUiHelpers.shouldExecute($composer, $dirty & 1, ($dirty & 598163) != 598162)) {
            if (($default & 64) != 0) {
                onSeeRecommendedWindows = Modifier.Companion;
            }
            // $dirty >> 15 & 14 moves theme's slot from bits 16 to 18 into applyTheme's slot 0,
            // and 48 sets both bits of slot 1 for the remembered lambda.
            FeedbackThemeWrapper.applyTheme(theme, ComposableLambdaKt.rememberComposableLambda(-1149431668, true, new UiLambdaDispatcher(layout, submissionState, text, onEvent, onSeeRecommendedWindows), $composer, 54), $composer, $dirty >> 15 & 14 | 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new FeedbackBodyUpdate(
                    layout,
                    text,
                    submissionState,
                    systemLogsAvailable,
                    onEvent,
                    theme,
                    onSeeRecommendedWindows,
                    $changed,
                    $default
            ));
        }
    }
}
