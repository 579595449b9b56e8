package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode under the name the diagnostics panel (SessionStatsUi) reads its companion by. */
public final class UiNode {
    private UiNode() {
    }

    /** ComposeUiNode.Companion. */
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    /** The same companion, as ScreenshotPreviewKt reads it. */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
