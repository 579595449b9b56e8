/*
 * Builds the System Tools sheet for a remote session and turns a tapped tool into a text command
 * sent through the session's command processor. Fixed ToolItem lists, one power list, one per host
 * OS and one admin list, feed ToolsScreen, which picks lists by PlatformOs and the tools setting,
 * resolves each label, filters by the search text and groups rows in ToolCategory order. Tapping a
 * row either calls dispatchTool at once or, when requiresConfirm is set, parks the item so a
 * ConfirmDialog calls dispatchTool on confirm. dispatchTool logs analytics, reports the label
 * resource to onToolSelected, maps category and ToolId to a command string, sends it and then runs
 * onDispatched, which ToolsScreen wires to onBack. Mutable UI state is the query and the pending
 * confirm item, both remembered inside ToolsScreen.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.assist.R
import org.koin.compose.koinInject

/**
 * Central registry for the System Tools catalogue: the tool lists per host OS,
 * the tools screen with search and grouping, and the command dispatch.
 */
object ToolCatalog {

    // ─── Tool icons — each vector is built at most once ──────────────────────

    private val lockIconCache by lazy {
        // The lazy delegate runs this builder on first read and gives every later reader the same
        // ImageVector; powerItems reads this value while the object initializes, so in practice it
        // is built the first time ToolCatalog is touched.
        ImageVector.Builder(
            name = "Rounded.Lock", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            // The fill comes from ColorPalette.defaultFill, but ToolRow draws every item icon
            // through a Material Icon with an explicit tint, and that tint is painted over this
            // fill, so the fill color shows only where the vector is drawn without a tint.
            path(fill = SolidColor(ColorPalette.defaultFill)) {
                moveTo(18f, 8f); horizontalLineToRelative(-1f); lineTo(17f, 6f)
                curveToRelative(0f, -2.76f, -2.24f, -5f, -5f, -5f); reflectiveCurveTo(7f, 3.24f, 7f, 6f)
                verticalLineToRelative(2f); lineTo(6f, 8f); curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(10f); curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f); horizontalLineToRelative(12f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f); lineTo(20f, 10f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f); close()
                moveTo(12f, 17f); curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f); reflectiveCurveToRelative(0.9f, -2f, 2f, -2f)
                reflectiveCurveToRelative(2f, 0.9f, 2f, 2f); reflectiveCurveToRelative(-0.9f, 2f, -2f, 2f); close()
                moveTo(9f, 8f); lineTo(9f, 6f); curveToRelative(0f, -1.66f, 1.34f, -3f, 3f, -3f)
                reflectiveCurveToRelative(3f, 1.34f, 3f, 3f); verticalLineToRelative(2f); lineTo(9f, 8f); close()
            }
        }.build()
    }

    /**
     * Same once-only lazy pattern as the lock icon, read by powerItems for LOG_OFF during object
     * initialization.
     */
    private val logOffIconCache by lazy {
        // autoMirror = true lets Compose flip this vector horizontally in right-to-left layouts so
        // the arrow follows reading direction; none of the other vectors built in this object set
        // it.
        ImageVector.Builder(
            name = "AutoMirrored.Rounded.Logout", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f, autoMirror = true
        ).apply {
            path(fill = SolidColor(ColorPalette.defaultFill)) {
                moveTo(5f, 5f); horizontalLineToRelative(6f); curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f); verticalLineToRelative(0f)
                curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f); horizontalLineTo(5f)
                curveTo(3.9f, 3f, 3f, 3.9f, 3f, 5f); verticalLineToRelative(14f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f); horizontalLineToRelative(6f); curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                verticalLineToRelative(0f); curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f); horizontalLineTo(5f)
                verticalLineTo(5f); close()
            }
            // A second path on the same builder, drawn after the first with the same fill, so both
            // parts take the same tint when shown.
            path(fill = SolidColor(ColorPalette.defaultFill)) {
                moveTo(20.65f, 11.65f); lineToRelative(-2.79f, -2.79f)
                curveTo(17.54f, 8.54f, 17f, 8.76f, 17f, 9.21f); verticalLineTo(11f); horizontalLineToRelative(-7f)
                curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f); verticalLineToRelative(0f); curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                horizontalLineToRelative(7f); verticalLineToRelative(1.79f); curveToRelative(0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f)
                lineToRelative(2.79f, -2.79f)
                curveTo(20.84f, 12.16f, 20.84f, 11.84f, 20.65f, 11.65f); close()
            }
        }.build()
    }

    /**
     * Built once on first read and used for REBOOT in powerItems.
     */
    private val restartIconCache by lazy {
        ImageVector.Builder(
            name = "Rounded.RestartAlt", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(ColorPalette.defaultFill)) {
                moveTo(12f, 5f); verticalLineTo(3.21f); curveToRelative(0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f)
                lineTo(8.35f, 5.65f); curveToRelative(-0.2f, 0.2f, -0.2f, 0.51f, 0f, 0.71f); lineToRelative(2.79f, 2.79f)
                curveTo(11.46f, 9.46f, 12f, 9.24f, 12f, 8.79f); verticalLineTo(7f)
                curveToRelative(3.31f, 0f, 6f, 2.69f, 6f, 6f); curveToRelative(0f, 2.72f, -1.83f, 5.02f, -4.31f, 5.75f)
                curveTo(13.27f, 18.87f, 13f, 19.27f, 13f, 19.7f); verticalLineToRelative(0f)
                curveToRelative(0f, 0.65f, 0.62f, 1.16f, 1.25f, 0.97f)
                curveTo(17.57f, 19.7f, 20f, 16.64f, 20f, 13f); curveTo(20f, 8.58f, 16.42f, 5f, 12f, 5f); close()
            }
            // Second path, drawn after the first with the same fill; both make up the single
            // restart glyph.
            path(fill = SolidColor(ColorPalette.defaultFill)) {
                moveTo(6f, 13f); curveToRelative(0f, -1.34f, 0.44f, -2.58f, 1.19f, -3.59f)
                curveToRelative(0.3f, -0.4f, 0.26f, -0.95f, -0.09f, -1.31f); lineToRelative(0f, 0f)
                curveTo(6.68f, 7.68f, 5.96f, 7.72f, 5.6f, 8.2f); curveTo(4.6f, 9.54f, 4f, 11.2f, 4f, 13f)
                curveToRelative(0f, 3.64f, 2.43f, 6.7f, 5.75f, 7.67f); curveTo(10.38f, 20.86f, 11f, 20.35f, 11f, 19.7f)
                verticalLineToRelative(0f); curveToRelative(0f, -0.43f, -0.27f, -0.83f, -0.69f, -0.95f)
                curveTo(7.83f, 18.02f, 6f, 15.72f, 6f, 13f); close()
            }
        }.build()
    }

    /**
     * Used for REBOOT_IN_SAFE_MODE, which powerItems marks destructive and confirm-only like
     * REBOOT and SHUTDOWN.
     */
    private val shieldIconCache by lazy {
        ImageVector.Builder(
            name = "Rounded.Shield", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(ColorPalette.defaultFill)) {
                moveTo(11.3f, 2.26f); lineToRelative(-6f, 2.25f); curveTo(4.52f, 4.81f, 4f, 5.55f, 4f, 6.39f)
                verticalLineToRelative(4.7f)
                curveToRelative(0f, 4.83f, 3.13f, 9.37f, 7.43f, 10.75f); curveToRelative(0.37f, 0.12f, 0.77f, 0.12f, 1.14f, 0f)
                curveToRelative(4.3f, -1.38f, 7.43f, -5.91f, 7.43f, -10.75f)
                verticalLineToRelative(-4.7f); curveToRelative(0f, -0.83f, -0.52f, -1.58f, -1.3f, -1.87f)
                lineToRelative(-6f, -2.25f); curveTo(12.25f, 2.09f, 11.75f, 2.09f, 11.3f, 2.26f); close()
            }
        }.build()
    }

    /**
     * Used for PROGRAM_MANAGER in windowsToolItems; like the other cached vectors it is built once
     * and shared by every reader.
     */
    private val appsIconCache by lazy {
        ImageVector.Builder(
            name = "Rounded.Apps", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(ColorPalette.defaultFill)) {
                moveTo(4f, 8f); horizontalLineToRelative(4f); lineTo(8f, 4f)
                lineTo(4f, 4f); verticalLineToRelative(4f); close()
                moveTo(10f, 20f); horizontalLineToRelative(4f); verticalLineToRelative(-4f)
                horizontalLineToRelative(-4f); verticalLineToRelative(4f); close()
                moveTo(4f, 20f); horizontalLineToRelative(4f); verticalLineToRelative(-4f); lineTo(4f, 16f)
                verticalLineToRelative(4f); close()
                moveTo(4f, 14f); horizontalLineToRelative(4f); verticalLineToRelative(-4f); lineTo(4f, 10f)
                verticalLineToRelative(4f); close()
                moveTo(10f, 14f); horizontalLineToRelative(4f); verticalLineToRelative(-4f)
                horizontalLineToRelative(-4f); verticalLineToRelative(4f); close()
                moveTo(16f, 4f); verticalLineToRelative(4f); horizontalLineToRelative(4f)
                lineTo(20f, 4f); horizontalLineToRelative(-4f); close()
                moveTo(10f, 8f); horizontalLineToRelative(4f); lineTo(14f, 4f); horizontalLineToRelative(-4f); verticalLineToRelative(4f)
                close()
                moveTo(16f, 14f); horizontalLineToRelative(4f); verticalLineToRelative(-4f)
                horizontalLineToRelative(-4f); verticalLineToRelative(4f); close()
                moveTo(16f, 20f); horizontalLineToRelative(4f); verticalLineToRelative(-4f); horizontalLineToRelative(-4f)
                verticalLineToRelative(4f); close()
            }
        }.build()
    }

    /**
     * Used for COMPUTER_MANAGER in windowsToolItems.
     */
    private val computerIconCache by lazy {
        ImageVector.Builder(
            name = "Rounded.Computer", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(ColorPalette.defaultFill)) {
                moveTo(20f, 18f); curveToRelative(1.1f, 0f, 1.99f, -0.9f, 1.99f, -2f); lineTo(22f, 6f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f); horizontalLineTo(4f); curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(10f); curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f); horizontalLineTo(1f)
                curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f); reflectiveCurveToRelative(0.45f, 1f, 1f, 1f)
                horizontalLineToRelative(22f); curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f); reflectiveCurveToRelative(-0.45f, -1f, -1f, -1f)
                horizontalLineToRelative(-3f); close()
                moveTo(5f, 6f); horizontalLineToRelative(14f); curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f); verticalLineToRelative(8f)
                curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f); horizontalLineTo(5f)
                curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f); verticalLineTo(7f)
                curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f); close()
            }
        }.build()
    }

    /**
     * Used for CONTROL_PANEL in windowsToolItems.
     */
    private val tuneIconCache by lazy {
        ImageVector.Builder(
            name = "Rounded.Tune", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(ColorPalette.defaultFill)) {
                moveTo(3f, 18f); curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f); horizontalLineToRelative(5f)
                verticalLineToRelative(-2f); lineTo(4f, 17f); curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f); close()
                moveTo(3f, 6f); curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f); horizontalLineToRelative(9f); lineTo(13f, 5f)
                lineTo(4f, 5f); curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f); close()
                moveTo(13f, 20f); verticalLineToRelative(-1f); horizontalLineToRelative(7f)
                curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f); reflectiveCurveToRelative(-0.45f, -1f, -1f, -1f)
                horizontalLineToRelative(-7f); verticalLineToRelative(-1f)
                curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f); reflectiveCurveToRelative(-1f, 0.45f, -1f, 1f)
                verticalLineToRelative(4f); curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                reflectiveCurveToRelative(1f, -0.45f, 1f, -1f); close()
                moveTo(7f, 10f); verticalLineToRelative(1f); lineTo(4f, 11f); curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                reflectiveCurveToRelative(0.45f, 1f, 1f, 1f); horizontalLineToRelative(3f); verticalLineToRelative(1f)
                curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f); reflectiveCurveToRelative(1f, -0.45f, 1f, -1f)
                verticalLineToRelative(-4f); curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                reflectiveCurveToRelative(-1f, 0.45f, -1f, 1f); close()
                moveTo(21f, 12f); curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f); horizontalLineToRelative(-9f)
                verticalLineToRelative(2f); horizontalLineToRelative(9f); curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f); close()
                moveTo(16f, 9f); curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f); lineTo(17f, 7f)
                horizontalLineToRelative(3f); curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                reflectiveCurveToRelative(-0.45f, -1f, -1f, -1f); horizontalLineToRelative(-3f); lineTo(17f, 4f)
                curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f); reflectiveCurveToRelative(-1f, 0.45f, -1f, 1f)
                verticalLineToRelative(4f); curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f); close()
            }
        }.build()
    }

    /**
     * Used for FIREWALL in windowsToolItems.
     */
    private val securityIconCache by lazy {
        ImageVector.Builder(
            name = "Rounded.Security", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(ColorPalette.defaultFill)) {
                moveTo(11.19f, 1.36f); lineToRelative(-7f, 3.11f); curveTo(3.47f, 4.79f, 3f, 5.51f, 3f, 6.3f)
                verticalLineTo(11f)
                curveToRelative(0f, 5.55f, 3.84f, 10.74f, 9f, 12f); curveToRelative(5.16f, -1.26f, 9f, -6.45f, 9f, -12f)
                verticalLineTo(6.3f); curveToRelative(0f, -0.79f, -0.47f, -1.51f, -1.19f, -1.83f)
                lineToRelative(-7f, -3.11f); curveToRelative(-0.51f, -0.23f, -1.11f, -0.23f, -1.62f, 0f); close()
                moveTo(12f, 11.99f); horizontalLineToRelative(7f); curveToRelative(-0.53f, 4.12f, -3.28f, 7.79f, -7f, 8.94f)
                verticalLineTo(12f); horizontalLineTo(5f); verticalLineTo(6.3f); lineToRelative(7f, -3.11f)
                verticalLineToRelative(8.8f); close()
            }
        }.build()
    }

    /**
     * Used for RUN_WIN_R, the one QUICK_LAUNCH tool that dispatchTool turns into key lines instead
     * of a QO operation.
     */
    private val playArrowIconCache by lazy {
        ImageVector.Builder(
            name = "Rounded.PlayArrow", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(ColorPalette.defaultFill)) {
                moveTo(8f, 6.82f); verticalLineToRelative(10.36f)
                curveToRelative(0f, 0.79f, 0.87f, 1.27f, 1.54f, 0.84f)
                lineToRelative(8.14f, -5.18f)
                curveToRelative(0.62f, -0.39f, 0.62f, -1.29f, 0f, -1.69f)
                lineTo(9.54f, 5.98f)
                curveTo(8.87f, 5.55f, 8f, 6.03f, 8f, 6.82f)
                close()
            }
        }.build()
    }

    // ─── Tool items ──────────────────────────────────────────────────────────

    val powerItems = listOf(
        ToolItem(name = ToolId.LOCK_SCREEN.name,    labelRes = R.string.tool_lock_screen,   category = ToolCategory.POWER, iconVector = lockIconCache),
        ToolItem(name = ToolId.LOG_OFF.name,         labelRes = R.string.tool_log_off,       category = ToolCategory.POWER, iconVector = logOffIconCache),
        ToolItem(name = ToolId.REBOOT.name,          labelRes = R.string.tool_reboot,        category = ToolCategory.POWER, iconVector = restartIconCache,           isDestructive = true, requiresConfirm = true),
        ToolItem(name = ToolId.REBOOT_IN_SAFE_MODE.name, labelRes = R.string.tool_reboot_safe_mode, category = ToolCategory.POWER, iconVector = shieldIconCache,         isDestructive = true, requiresConfirm = true),
        ToolItem(name = ToolId.SHUTDOWN.name,        labelRes = R.string.tool_shutdown,      category = ToolCategory.POWER, iconVector = ToolCatalogIcons.shutdown(), isDestructive = true, requiresConfirm = true)
    )

    /**
     * Order within each list is the order rows show within their section, because ToolsScreen
     * keeps list order through filtering and grouping. Every name comes from ToolId.X.name, which
     * lets dispatchTool turn it back with ToolId.valueOf; a hand-typed name that is not a ToolId
     * constant would throw there. Helper calls such as terminalIcon() run once per entry when the
     * object initializes, not on each recomposition.
     */
    val windowsToolItems = listOf(
        ToolItem(name = ToolId.PROGRAM_MANAGER.name,         labelRes = R.string.tool_program_manager,        category = ToolCategory.QUICK_LAUNCH, iconVector = appsIconCache),
        ToolItem(name = ToolId.COMMAND_PROMPT.name,         labelRes = R.string.tool_command_prompt,        category = ToolCategory.QUICK_LAUNCH, iconVector = terminalIcon()),
        ToolItem(name = ToolId.COMPUTER_MANAGER.name,       labelRes = R.string.tool_computer_manager,      category = ToolCategory.QUICK_LAUNCH, iconVector = computerIconCache),
        ToolItem(name = ToolId.CONTROL_PANEL.name,          labelRes = R.string.tool_control_panel,         category = ToolCategory.QUICK_LAUNCH, iconVector = tuneIconCache),
        ToolItem(name = ToolId.DEVICE_MANAGER.name,         labelRes = R.string.tool_device_manager,        category = ToolCategory.QUICK_LAUNCH, iconVector = deviceManagerIcon()),
        ToolItem(name = ToolId.DISPLAY_SETTINGS.name,       labelRes = R.string.tool_display_settings,      category = ToolCategory.QUICK_LAUNCH, iconVector = displayIcon()),
        ToolItem(name = ToolId.EVENT_VIEWER.name,           labelRes = R.string.tool_event_viewer,          category = ToolCategory.QUICK_LAUNCH, iconVector = eventViewerIcon()),
        ToolItem(name = ToolId.EXPLORER.name,               labelRes = R.string.tool_explorer,              category = ToolCategory.QUICK_LAUNCH, iconVector = explorerIcon()),
        ToolItem(name = ToolId.FILE_SYSTEM_MANAGER.name,    labelRes = R.string.tool_file_system_manager,   category = ToolCategory.QUICK_LAUNCH, iconVector = diskIcon()),
        ToolItem(name = ToolId.FIREWALL.name,               labelRes = R.string.tool_firewall,              category = ToolCategory.QUICK_LAUNCH, iconVector = securityIconCache),
        ToolItem(name = ToolId.GROUP_POLICY_EDITOR.name,    labelRes = R.string.tool_group_policy_editor,   category = ToolCategory.QUICK_LAUNCH, iconVector = groupPolicyIcon()),
        ToolItem(name = ToolId.LOCAL_SECURITY_POLICY.name,  labelRes = R.string.tool_local_security_policy, category = ToolCategory.QUICK_LAUNCH, iconVector = localSecurityPolicyIcon()),
        ToolItem(name = ToolId.NS_LOOKUP.name,              labelRes = R.string.tool_ns_lookup,             category = ToolCategory.QUICK_LAUNCH, iconVector = nsLookupIcon()),
        ToolItem(name = ToolId.NETWORK_CONNECTION.name,     labelRes = R.string.tool_network_connection,    category = ToolCategory.QUICK_LAUNCH, iconVector = networkConnectionIcon()),
        ToolItem(name = ToolId.PERFORMANCE_MONITOR.name,    labelRes = R.string.tool_performance_monitor,   category = ToolCategory.QUICK_LAUNCH, iconVector = performanceMonitorIcon()),
        ToolItem(name = ToolId.REGISTRY.name,               labelRes = R.string.tool_registry,              category = ToolCategory.QUICK_LAUNCH, iconVector = registryIcon()),
        ToolItem(name = ToolId.RUN_WIN_R.name,              labelRes = R.string.tool_run_win_r,             category = ToolCategory.QUICK_LAUNCH, iconVector = playArrowIconCache),
        ToolItem(name = ToolId.SERVICE.name,                labelRes = R.string.tool_service,               category = ToolCategory.QUICK_LAUNCH, iconVector = serviceIcon()),
        ToolItem(name = ToolId.SYSTEM_INFO.name,            labelRes = R.string.tool_system_info,           category = ToolCategory.QUICK_LAUNCH, iconVector = systemInfoIcon()),
        ToolItem(name = ToolId.SYSTEM_PROPERTIES.name,      labelRes = R.string.tool_system_properties,     category = ToolCategory.QUICK_LAUNCH, iconVector = systemPropertiesIcon()),
        ToolItem(name = ToolId.TASK_MANAGER.name,           labelRes = R.string.tool_task_manager,          category = ToolCategory.QUICK_LAUNCH, iconVector = taskManagerIcon())
    )

    /**
     * Linux quick-launch tools; TERMINAL also appears in macToolItems, and dispatchTool picks its
     * operation by os rather than by list, while diskIcon() is also called for the Windows and Mac
     * lists.
     */
    val linuxToolItems = listOf(
        ToolItem(name = ToolId.CHARACTER_MAP.name,         labelRes = R.string.tool_character_map,       category = ToolCategory.QUICK_LAUNCH, iconVector = characterMapIcon()),
        ToolItem(name = ToolId.FILESHARE_PROPERTY.name,   labelRes = R.string.tool_fileshare_property,  category = ToolCategory.QUICK_LAUNCH, iconVector = fileShareIcon()),
        ToolItem(name = ToolId.IMAGE_MOUNTER.name,        labelRes = R.string.tool_image_mounter,       category = ToolCategory.QUICK_LAUNCH, iconVector = imageMounterIcon()),
        ToolItem(name = ToolId.LANGUAGE_SELECTOR.name,    labelRes = R.string.tool_language_selector,   category = ToolCategory.QUICK_LAUNCH, iconVector = languageIcon()),
        ToolItem(name = ToolId.POWER_STATICS.name,        labelRes = R.string.tool_power_statics,       category = ToolCategory.QUICK_LAUNCH, iconVector = powerStatisticsIcon()),
        ToolItem(name = ToolId.SESSION_PROPERTY.name,     labelRes = R.string.tool_session_property,    category = ToolCategory.QUICK_LAUNCH, iconVector = sessionPropertyIcon()),
        ToolItem(name = ToolId.SOFTWARE.name,             labelRes = R.string.tool_software,            category = ToolCategory.QUICK_LAUNCH, iconVector = softwareIcon()),
        ToolItem(name = ToolId.SYSTEM_CONTACTS.name,      labelRes = R.string.tool_system_contacts,     category = ToolCategory.QUICK_LAUNCH, iconVector = contactsIcon()),
        ToolItem(name = ToolId.SYSTEM_DISK.name,          labelRes = R.string.tool_system_disk,         category = ToolCategory.QUICK_LAUNCH, iconVector = diskIcon()),
        ToolItem(name = ToolId.SYSTEM_HELP.name,          labelRes = R.string.tool_system_help,         category = ToolCategory.QUICK_LAUNCH, iconVector = helpIcon()),
        ToolItem(name = ToolId.SYSTEM_LOG.name,           labelRes = R.string.tool_system_log,          category = ToolCategory.QUICK_LAUNCH, iconVector = logIcon()),
        ToolItem(name = ToolId.SYSTEM_MONITOR.name,       labelRes = R.string.tool_system_monitor,      category = ToolCategory.QUICK_LAUNCH, iconVector = monitorIcon()),
        ToolItem(name = ToolId.TERMINAL.name,             labelRes = R.string.tool_terminal,            category = ToolCategory.QUICK_LAUNCH, iconVector = terminalIcon())
    )

    /**
     * Mac quick-launch tools; SHARING_PREFERENCE takes its icon from SessionUtils rather than from
     * a helper in this object.
     */
    val macToolItems = listOf(
        ToolItem(name = ToolId.ACTIVITY_MONITOR.name,     labelRes = R.string.tool_activity_monitor,      category = ToolCategory.QUICK_LAUNCH, iconVector = monitorIcon()),
        ToolItem(name = ToolId.DISK_UTILITY.name,         labelRes = R.string.tool_disk_utility,          category = ToolCategory.QUICK_LAUNCH, iconVector = diskIcon()),
        ToolItem(name = ToolId.CONSOLE.name,              labelRes = R.string.tool_console,               category = ToolCategory.QUICK_LAUNCH, iconVector = logIcon()),
        ToolItem(name = ToolId.NETWORK_PREFERENCE.name,   labelRes = R.string.tool_network_preference,    category = ToolCategory.QUICK_LAUNCH, iconVector = networkPreferenceIcon()),
        ToolItem(name = ToolId.DISPLAY_PREFERENCE.name,   labelRes = R.string.tool_display_preference,    category = ToolCategory.QUICK_LAUNCH, iconVector = displayIcon()),
        ToolItem(name = ToolId.ENERGY_SAVER.name,         labelRes = R.string.tool_energy_saver,          category = ToolCategory.QUICK_LAUNCH, iconVector = energySaverIcon()),
        ToolItem(name = ToolId.SECURITY_PRIVACY.name,     labelRes = R.string.tool_security_privacy,      category = ToolCategory.QUICK_LAUNCH, iconVector = securityPrivacyIcon()),
        ToolItem(name = ToolId.SHARING_PREFERENCE.name,   labelRes = R.string.tool_sharing_preference,    category = ToolCategory.QUICK_LAUNCH, iconVector = SessionUtils.sharingPreferenceIcon()),
        ToolItem(name = ToolId.TERMINAL.name,             labelRes = R.string.tool_terminal,              category = ToolCategory.QUICK_LAUNCH, iconVector = terminalIcon())
    )

    /**
     * Every admin entry uses ToolCategory.ADMIN, which dispatchTool sends with the AT prefix;
     * ToolsScreen shows this list only for a WINDOWS host with the tools setting on.
     */
    val adminItems = listOf(
        ToolItem(name = ToolId.CLEANUP_DISK.name,         labelRes = R.string.tool_cleanup_disk,        category = ToolCategory.ADMIN, iconVector = cleanupDiskIcon()),
        ToolItem(name = ToolId.CONFIGURE_CLEANUP.name,    labelRes = R.string.tool_configure_cleanup,   category = ToolCategory.ADMIN, iconVector = configureCleanupIcon()),
        ToolItem(name = ToolId.TASK_SCHEDULER.name,       labelRes = R.string.tool_task_scheduler,      category = ToolCategory.ADMIN, iconVector = taskSchedulerIcon()),
        ToolItem(name = ToolId.UPDATE_GROUP_POLICY.name,  labelRes = R.string.tool_update_group_policy, category = ToolCategory.ADMIN, iconVector = groupPolicyIcon())
    )

    // ─── Empty results ────────────────────────────────────────────────────────

    /**
     * Shown when the search [query] matches no tools.
     */
    @Composable
    fun EmptyResults(query: String) {
        // Shown as the sole LazyColumn item when no category has a match; the 40dp vertical
        // padding keeps the message away from the search field.
        Column(
            modifier            = Modifier.fillMaxWidth().padding(vertical = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Decorative icon: contentDescription is null so screen readers read only the two
            // texts below.
            Icon(
                imageVector        = noResultsIcon(),
                contentDescription = null,
                modifier           = Modifier.size(32.dp),
                tint               = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(Modifier.height(12.dp))
            // The query is passed as a format argument to tools_no_results exactly as typed,
            // untrimmed, so the message repeats what the user entered.
            Text(
                text     = stringResource(R.string.tools_no_results, query),
                color    = MaterialTheme.colorScheme.onSurface,
                fontSize = 15.sp
            )
            Spacer(Modifier.height(4.dp))
            // The hint uses onSurfaceVariant at 13sp, a step below the 15sp message, so it reads
            // as secondary text.
            Text(
                text     = stringResource(R.string.tools_no_results_hint),
                color    = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp
            )
        }
    }

    // ─── Grouped tool list ────────────────────────────────────────────────────

    /**
     * Rounded card that holds the rows of one tool section.
     */
    @Composable
    fun ToolSection(content: @Composable ColumnScope.() -> Unit) {
        // One card per category: the background is drawn in the 14dp rounded shape with
        // surfaceVariant at 0.35 alpha, and ToolsScreen places all rows of a section inside it
        // with no gap between them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f),
                    RoundedCornerShape(14.dp)
                )
        ) {
            // content runs in ColumnScope, so callers can use Column-only modifiers such as weight
            // or align on the rows they add.
            content()
        }
    }

    // ─── Shared row ───────────────────────────────────────────────────────────

    @Composable
    fun ToolRow(
        label: String,
        icon: ImageVector,
        isDestructive: Boolean,
        toolName: String,
        onClick: () -> Unit
    ) {
        // Destructive tools use the error color for both this label color and the icon tint below;
        // other tools use onSurface for text and onSurfaceVariant for the icon.
        val textColor = if (isDestructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
        // Modifier order matters: clickable comes before the size and padding modifiers, so the
        // whole row, including its 12dp side padding, takes the tap, and
        // minimumInteractiveComponentSize plus heightIn keep it at least 56dp high. The semantics
        // label makes the row announce itself by label, which is why the icon inside has no
        // description.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .minimumInteractiveComponentSize()
                .heightIn(min = 56.dp)
                .padding(horizontal = 12.dp)
                .semantics { contentDescription = label },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 28dp box centers the 22dp icon, so labels start at the same x position on
            // every row whatever the vector's visible shape.
            Box(modifier = Modifier.size(28.dp), contentAlignment = Alignment.Center) {
                Icon(
                    imageVector        = icon,
                    contentDescription = null,
                    modifier           = Modifier.size(22.dp),
                    tint               = if (isDestructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the label the width left after the icon box and spacer; a long
            // label wraps to two lines and then ends in an ellipsis.
            Text(
                text     = label,
                modifier = Modifier.weight(1f),
                color    = textColor,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }

    // ─── Tools screen ─────────────────────────────────────────────────────────

    /**
     * Root of the System Tools screen: header with close action, search field,
     * tool rows grouped by [ToolCategory], and a confirmation dialog for tools
     * that require it.
     */
    @Composable
    fun ToolsScreen(
        h: SessionScreenState,
        onBack: (() -> Unit),
        modifier: Modifier = Modifier,
        os: PlatformOs?,
        onAnalyticsEvent: FeatureTracker,
        onToolSelected: (Int) -> Unit
    ) {
        // Search text remembered across recompositions; each edit recomputes the filtered, grouped
        // list below within the same composition.
        var query   by remember { mutableStateOf("") }
        // Tool waiting for confirmation; non-null means the ConfirmDialog at the end of this
        // function is shown. A row tap sets it, and confirm, cancel or dismiss clears it.
        var confirmItem by remember { mutableStateOf<ToolItem?>(null) }

        // ── Feature flags ──────────────────────────────────────────────────────
        val hasClipboardFeature = koinInject<SettingsRepository>()
            .settings
            .current()
            .tools
            .enabled

        // Precondition: os must be non-null when this screen composes, since the !! throws
        // NullPointerException otherwise; the dispatch calls below still receive the nullable os.
        val platformOs2 = os!!

        // LOG_OFF and REBOOT_IN_SAFE_MODE are offered only for Windows hosts.
        val powerSection = when (platformOs2) {
            // WINDOWS hosts get all five power items.
            PlatformOs.WINDOWS -> powerItems
            // MAC and LINUX keep LOCK_SCREEN, REBOOT and SHUTDOWN; names are compared as strings
            // because ToolItem.name holds the ToolId constant name. This when has no else, so a
            // new PlatformOs entry needs a branch here and in the osSection when below.
            PlatformOs.MAC, PlatformOs.LINUX -> powerItems.filter {
                it.name != ToolId.LOG_OFF.name && it.name != ToolId.REBOOT_IN_SAFE_MODE.name
            }
        }
        // OS-specific and admin tools are shown only when the tools setting is enabled.
        val osSection = if (!hasClipboardFeature) {
            // With the setting off only the power section remains, so search and grouping then run
            // over power items alone.
            emptyList()
        } else {
            // Exactly one OS list is chosen and the lists are never merged, so a tool listed only
            // for another OS does not appear.
            when (platformOs2) {
                PlatformOs.WINDOWS -> windowsToolItems
                PlatformOs.MAC -> macToolItems
                PlatformOs.LINUX -> linuxToolItems
            }
        }
        // Admin tools need both the setting and a WINDOWS host; os here holds the same value as
        // platformOs2.
        val adminSection = if (hasClipboardFeature && os == PlatformOs.WINDOWS) adminItems else emptyList()

        // ── Filter by query and group by category ──────────────────────────────
        val labelledItems = (powerSection + osSection + adminSection).map { it to stringResource(it.labelRes) }
        // A blank query, including one of only spaces, shows every item. Otherwise the query is
        // trimmed and matched as a case-insensitive substring: a label such as Reboot matches a
        // typed "  REB " because trimming leaves REB and contains ignores case.
        val matchingItems = if (query.isBlank()) {
            labelledItems
        } else {
            labelledItems.filter { (_, label) -> label.contains(query.trim(), ignoreCase = true) }
        }

        // Group by category in declaration order and filter out empty sections
        val groupedItems = ToolCategory.entries.mapNotNull { category ->
            val categoryItems = matchingItems.filter { it.first.category == category }
            // Sections follow ToolCategory.entries order and empty ones are dropped; for example,
            // a query matching only one power item yields a single POWER pair, and with zero
            // matches the result is empty and the list shows EmptyResults.
            if (categoryItems.isEmpty()) null else category to categoryItems
        }

        // The caller's modifier is the base of the chain, so the caller's own sizing applies
        // before this screen's 16dp horizontal padding.
        Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // The same onBack also runs after each dispatch, passed to dispatchTool as
            // onDispatched.
            SheetHeader(stringResource(R.string.tools_title), null, onBack, 24f)

            Spacer(Modifier.height(12.dp))

            // Controlled field: its value is query and each edit writes back to query, which
            // re-runs the filter above, so results update while typing and no keyboard action is
            // needed to apply the search.
            OutlinedTextField(
                value           = query,
                onValueChange   = { query = it },
                modifier        = Modifier.fillMaxWidth(),
                textStyle       = MaterialTheme.typography.bodyMedium.copy(
                    color    = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp
                ),
                placeholder     = { Text(stringResource(R.string.tools_search_placeholder)) },
                leadingIcon     = { Icon(Icons.Rounded.Search, contentDescription = null) },
                trailingIcon    = {
                    if (query.isNotEmpty()) {
                        // The clear button shows for any non-empty query, spaces included, and
                        // resets query to empty, which brings back the full list.
                        IconButton(onClick = { query = "" }) {
                            Icon(Icons.Rounded.Close, contentDescription = null)
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                singleLine      = true,
                shape           = RoundedCornerShape(12.dp),
                colors          = OutlinedTextFieldDefaults.colors(
                    focusedTextColor        = MaterialTheme.colorScheme.onSurface,
                    unfocusedTextColor      = MaterialTheme.colorScheme.onSurface,
                    focusedContainerColor   = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    focusedBorderColor      = MaterialTheme.colorScheme.primary,
                    unfocusedBorderColor    = MaterialTheme.colorScheme.outlineVariant
                )
            )

            // imePadding keeps the lower rows reachable above the on-screen keyboard while
            // searching. Each section is one lazy item, so a whole card is composed or skipped as
            // one unit.
            LazyColumn(
                modifier            = Modifier.fillMaxWidth().imePadding(),
                contentPadding      = PaddingValues(top = 8.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // With a blank query this branch is never taken, because the power section always
                // holds at least three items; it shows only when a typed query matches nothing.
                if (groupedItems.isEmpty()) {
                    item { EmptyResults(query = query) }
                } else {
                    // The category key is ignored: sections have no headings and differ only by
                    // being separate cards.
                    groupedItems.forEach { (_, sectionItems) ->
                        item {
                            ToolSection {
                                // Each pair carries the item and its already resolved label, which
                                // ToolRow uses both as row text and as the row's accessibility
                                // description.
                                sectionItems.forEach { (item, label) ->
                                    ToolRow(label, item.iconVector, item.isDestructive, item.name) {
                                        // Items with requiresConfirm are only parked in
                                        // confirmItem here and dispatch waits for the dialog; in
                                        // the shown lists these are REBOOT, REBOOT_IN_SAFE_MODE
                                        // and SHUTDOWN.
                                        if (item.requiresConfirm) {
                                            confirmItem = item
                                        } else {
                                            // Direct dispatch passes onBack as onDispatched, so
                                            // the sheet is asked to close right after the command
                                            // is sent.
                                            dispatchTool(onToolSelected, h, os, onBack, onAnalyticsEvent, item)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Composed after the Column, so the dialog sits on top of the list whenever an item is
        // pending.
        if (confirmItem != null) {
            // Local copy of the pending item so the dialog's strings and callbacks all refer to
            // one item even after confirmItem is cleared.
            val item = confirmItem!!
            // confirmText formats the item label into tools_confirm_yes_format. On confirm,
            // dispatch runs first and confirmItem is cleared after it, so the dialog leaves on the
            // next recomposition; cancel and dismiss only clear it and send nothing. isDestructive
            // is passed through from the item.
            ConfirmDialog(
                icon           = DialogIcon.Power,
                title          = stringResource(item.labelRes),
                message        = stringResource(R.string.tools_confirm_message),
                confirmText    = stringResource(R.string.tools_confirm_yes_format, stringResource(item.labelRes)),
                onConfirm      = {
                    dispatchTool(onToolSelected, h, os, onBack, onAnalyticsEvent, item)
                    confirmItem = null
                },
                cancelText     = stringResource(R.string.common_cancel),
                onCancel       = { confirmItem = null },
                onDismiss      = { confirmItem = null },
                isDestructive  = item.isDestructive,
                modifier       = Modifier.width(300.dp)
            )
        }
    }

    // ─── Dispatcher ──────────────────────────────────────────────────────────

    /**
     * Dispatch a tapped tool to the FWD command processor.
     *
     * For tools with [ToolItem.requiresConfirm] the caller shows a [ConfirmDialog]
     * before invoking this function. [onDispatched] is called after every dispatch.
     */
    fun dispatchTool(
        onToolSelected: (Int) -> Unit,
        h: SessionScreenState,
        os: PlatformOs?,
        onDispatched: () -> Unit,
        onAnalyticsEvent: FeatureTracker,
        item: ToolItem
    ) {
        // ── Fire analytics event & track usage ────────────────────────────────
        ToolFeatureIndex.toolFeatures[item.name]?.let { featureId ->
            SessionUtils.logFeatureUsage(onAnalyticsEvent, featureId)
        }
        // Analytics fire only for names present in ToolFeatureIndex.toolFeatures, and other tools
        // skip logging without error. onToolSelected then receives the label string resource id,
        // not the tool name, before any command is built.
        onToolSelected(item.labelRes)

        // ── Build and send FWD command ────────────────────────────────────────
        val cmd = h.cmdProcessor
        // Turns the stored name back into its ToolId; this relies on every ToolItem name being a
        // ToolId constant name, otherwise valueOf throws IllegalArgumentException before anything
        // is sent.
        val toolId = ToolId.valueOf(item.name)
        // The item's category, not the OS list it came from, picks the command family. This when
        // has no else, so a new ToolCategory entry needs a branch here as well as a place in the
        // screen's grouping order.
        val command = when (item.category) {

            // Power commands differ in shape: lock, log off and shutdown go through FWD
            // QUICK_LAUNCH PO, while both reboot variants use FWD REBOOT_REQUEST followed by a
            // mode word.
            ToolCategory.POWER -> when (toolId) {
                ToolId.LOCK_SCREEN          -> "FWD QUICK_LAUNCH PO PO_LOCK_USER"
                ToolId.LOG_OFF              -> "FWD QUICK_LAUNCH PO PO_LOGOFF_USER"
                ToolId.REBOOT               -> "FWD REBOOT_REQUEST NORMAL_REBOOT_REQUEST"
                ToolId.REBOOT_IN_SAFE_MODE  -> "FWD REBOOT_REQUEST SAFE_MODE_REBOOT_REQUEST"
                ToolId.SHUTDOWN             -> "FWD QUICK_LAUNCH PO PO_SHUTDOWN"
                else -> ""
            }

            // The four key lines travel as one newline-separated string through the same single
            // send call as every other tool, not as a FWD command.
            ToolCategory.QUICK_LAUNCH -> if (toolId == ToolId.RUN_WIN_R) {
                // Raw key events: Win down, R down, R up, Win up.
                "K 0x5b 0 D 123 0 0\nK 0x52 0 D 123 0 0\nK 0x52 0 U 123 0 0\nK 0x5b 0 U 123 0 0"
            } else {
                // Every other quick-launch tool maps to a QO operation appended after FWD
                // QUICK_LAUNCH QO; for example CONTROL_PANEL yields FWD QUICK_LAUNCH QO
                // QO_CONTROL_PANEL.
                val operation = when (toolId) {
                    ToolId.PROGRAM_MANAGER       -> "QO_ADD_REM_PROGRAM"
                    ToolId.COMMAND_PROMPT        -> "QO_CMD_WINDOW"
                    ToolId.COMPUTER_MANAGER      -> "QO_COMP_MANAGEMENT"
                    ToolId.CONTROL_PANEL         -> "QO_CONTROL_PANEL"
                    ToolId.DEVICE_MANAGER        -> "QO_DEVICE_MANAGER"
                    ToolId.DISPLAY_SETTINGS      -> "QO_DISP_SETTINGS"
                    ToolId.EVENT_VIEWER          -> "QO_EVENT_VIEWER"
                    ToolId.EXPLORER              -> "QO_EXPLORER"
                    ToolId.FILE_SYSTEM_MANAGER   -> "QO_FILESHARE_MGMT"
                    ToolId.FIREWALL              -> "QO_FIREWALL"
                    ToolId.GROUP_POLICY_EDITOR   -> "QO_GROUP_POLICY"
                    ToolId.LOCAL_SECURITY_POLICY -> "QO_LOCAL_SEC_POLICY"
                    ToolId.NS_LOOKUP             -> "QO_NS_LOOKUP"
                    ToolId.NETWORK_CONNECTION    -> "QO_NTW_CONNECTIONS"
                    ToolId.PERFORMANCE_MONITOR   -> "QO_PERF_MONITOR"
                    ToolId.REGISTRY              -> "QO_REGISTRY"
                    ToolId.SERVICE               -> "QO_SERVICES"
                    ToolId.SYSTEM_INFO           -> "QO_SYSTEM_INFO"
                    ToolId.SYSTEM_PROPERTIES     -> "QO_SYSTEM_PROPS"
                    ToolId.TASK_MANAGER          -> "QO_TASK_MANAGER"
                    ToolId.CHARACTER_MAP         -> "QO_CHARACTER_MAP"
                    ToolId.FILESHARE_PROPERTY   -> "QO_FSHARE_PROPERTY"
                    ToolId.IMAGE_MOUNTER        -> "QO_IMAGE_MOUNTER"
                    ToolId.LANGUAGE_SELECTOR    -> "QO_LANGUAGE_SELECTOR"
                    ToolId.POWER_STATICS        -> "QO_POWER_STATICS"
                    ToolId.SESSION_PROPERTY     -> "QO_SESSION_PROPERTY"
                    ToolId.SOFTWARE             -> "QO_SYSTEM_SOFTWARE"
                    ToolId.SYSTEM_CONTACTS      -> "QO_SYSTEM_CONTACTS"
                    ToolId.SYSTEM_DISK          -> "QO_SYSTEM_DISK"
                    ToolId.SYSTEM_HELP          -> "QO_SYSTEM_HELP"
                    ToolId.SYSTEM_LOG           -> "QO_SYSTEM_LOG"
                    ToolId.SYSTEM_MONITOR       -> "QO_SYSTEM_MONITOR"
                    // TERMINAL is shared by the Linux and Mac lists, so os decides: LINUX gives
                    // QO_SYSTEM_TERMINAL, while MAC, WINDOWS or a null os give QO_TERMINAL.
                    ToolId.TERMINAL             -> when (os) {
                        PlatformOs.LINUX -> "QO_SYSTEM_TERMINAL"
                        else       -> "QO_TERMINAL"
                    }
                    ToolId.ACTIVITY_MONITOR     -> "QO_ACTIVITY_MONITOR"
                    ToolId.DISK_UTILITY         -> "QO_DISK_UTILS"
                    ToolId.CONSOLE              -> "QO_CONSOLE_LOG"
                    ToolId.NETWORK_PREFERENCE   -> "QO_NETWORK_PREF"
                    ToolId.DISPLAY_PREFERENCE   -> "QO_DISPLAY_PREF"
                    ToolId.ENERGY_SAVER         -> "QO_ENERGY_PREF"
                    ToolId.SECURITY_PRIVACY     -> "QO_SECURITY_PREF"
                    ToolId.SHARING_PREFERENCE   -> "QO_SHARING_PREF"
                    else -> ""
                }
                "FWD QUICK_LAUNCH QO $operation"
            }

            // Admin operations go after FWD QUICK_LAUNCH AT; for example TASK_SCHEDULER yields FWD
            // QUICK_LAUNCH AT AT_SCHEDULT_TASK.
            ToolCategory.ADMIN -> {
                val operation = when (toolId) {
                    ToolId.CLEANUP_DISK        -> "AT_DELETE_TEMP"
                    ToolId.CONFIGURE_CLEANUP   -> "AT_DELTEMP_CONFIG"
                    ToolId.TASK_SCHEDULER      -> "AT_SCHEDULT_TASK"
                    ToolId.UPDATE_GROUP_POLICY -> "AT_GP_UPDATE"
                    else -> ""
                }
                "FWD QUICK_LAUNCH AT $operation"
            }
        }

        // The built string goes to the session's command processor in one call, and any result of
        // send is not used here.
        cmd.send(command)

        // Runs after send for every tool, whether tapped directly or confirmed through the dialog;
        // ToolsScreen passes its onBack here.
        onDispatched()
    }
}
