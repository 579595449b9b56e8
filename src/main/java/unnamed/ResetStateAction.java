/*
 * Bundles 22 no-argument actions on a PageManager into one lambda class, with the byte given at
 * construction picking the action. Type 0 shows the panel and hides the menu, and types 1 to 6
 * request a page with a color and markup pair. Type 7 shows the toolbar, and types 8 to 20 plus
 * the default each set one visibility state to false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetStateAction extends Lambda implements Function0 {
    /**
     * Fixed per instance; values 0 to 20 each have their own case and any other value falls to the
     * default, which hides the sheet.
     */
    public final byte $type;
    public final PageManager pageManager;

    // constructor
    public ResetStateAction(PageManager viewModel, byte type) {
        // Arity 0 matches Function0.
        super(0);
        this.$type = type;
        this.pageManager = viewModel;
    }

    // method: invoke
    @Override
    public final Object invoke() {
        byte type = $type;
        Unit value = Unit.INSTANCE;
        PageManager viewModel = pageManager;
        switch (type) {
            case 0: {
                // Sets two states in one call: panel shown and menu hidden.
                viewModel.panelVisible.setValue(Boolean.TRUE);
                viewModel.menuVisible.setValue(Boolean.FALSE);
                return value;
            }
            case 1: {
                // Each page request pairs one color with one markup type; YELLOW is used twice,
                // with SQUIGGLY in case 4 and HIGHLIGHT in case 6.
                viewModel.requestPage(ColorArgb.RED, MarkupType.UNDERLINE);
                return value;
            }
            case 2: {
                viewModel.requestPage(ColorArgb.PURPLE, MarkupType.TEXT);
                return value;
            }
            case 3: {
                viewModel.requestPage(ColorArgb.BLUE, MarkupType.INK);
                return value;
            }
            case 4: {
                viewModel.requestPage(ColorArgb.YELLOW, MarkupType.SQUIGGLY);
                return value;
            }
            case 5: {
                viewModel.requestPage(ColorArgb.GREEN, MarkupType.STRIKETHROUGH);
                return value;
            }
            case 6: {
                viewModel.requestPage(ColorArgb.YELLOW, MarkupType.HIGHLIGHT);
                return value;
            }
            case 7: {
                // Apart from case 0's panel, this is the only case that sets a visibility state to
                // true; case 19 hides the same toolbar.
                viewModel.toolbarVisible.setValue(Boolean.TRUE);
                return value;
            }
            case 8: {
                // Cases 8 to 20 each hide a different element, so a new hide action needs a new
                // case with its own byte.
                viewModel.dialogVisible.setValue(Boolean.FALSE);
                return value;
            }
            case 9: {
                viewModel.popupVisible.setValue(Boolean.FALSE);
                return value;
            }
            case 10: {
                viewModel.pickerVisible.setValue(Boolean.FALSE);
                return value;
            }
            case 11: {
                viewModel.tooltipVisible.setValue(Boolean.FALSE);
                return value;
            }
            case 12: {
                viewModel.bannerVisible.setValue(Boolean.FALSE);
                return value;
            }
            case 13: {
                viewModel.overlayVisible.setValue(Boolean.FALSE);
                return value;
            }
            case 14: {
                viewModel.drawerVisible.setValue(Boolean.FALSE);
                return value;
            }
            case 15: {
                viewModel.hintVisible.setValue(Boolean.FALSE);
                return value;
            }
            case 16: {
                viewModel.promptVisible.setValue(Boolean.FALSE);
                return value;
            }
            case 17: {
                viewModel.alertVisible.setValue(Boolean.FALSE);
                return value;
            }
            case 18: {
                viewModel.snackbarVisible.setValue(Boolean.FALSE);
                return value;
            }
            case 19: {
                viewModel.toolbarVisible.setValue(Boolean.FALSE);
                return value;
            }
            case 20: {
                viewModel.searchBarVisible.setValue(Boolean.FALSE);
                return value;
            }
            default: {
                viewModel.sheetVisible.setValue(Boolean.FALSE);
                return value;
            }
        }
    }
}
