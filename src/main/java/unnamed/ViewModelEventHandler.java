/*
 * Acts on a Receiver as one Function1 whose behavior is fixed by the kind byte given at
 * construction. invoke casts its argument to what that kind expects (a Boolean, a StateValue, a
 * Selection, a LayoutCoordinates or a numeric selectable id) and then updates the receiver's
 * loading, selection, anchor, layout or job state. Kind 1 returns mapped bounds or null, kind 0
 * returns a new ReceiverAction, and every other kind returns Unit. Any kind outside 0 to 7 takes
 * the default branch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.collection.LongObjectMap;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.foundation.text.selection.Selection;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a single kind of event, selected by {@code kind}, to a {@link Receiver}.
 */
public final class ViewModelEventHandler implements Function1 {

    public final byte kind;
    public final Receiver viewModel;

    public ViewModelEventHandler(Receiver viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        Receiver viewModel = this.viewModel;
        switch (kind) {
            case 6:
            {
                // p0 must be a Boolean; any other type fails the cast.
                viewModel.setLoading((Boolean) (p0));
                return Unit.INSTANCE;
            }
            case 1:
            {
                // Bounds are mapped only when both the receiver's view rectangle and its page
                // layout are set; with no view rectangle the result is null.
                LayoutCoordinates it = (LayoutCoordinates) (p0);
                Rect viewRect = (Rect) viewModel.viewRect.getValue();
                LayoutCoordinates pageLayout;
                if (viewRect != null) {
                    pageLayout = viewModel.pageLayout;

                    if (pageLayout != null) {
                        return UiUtils.mapBounds(viewRect, pageLayout, it);
                    }
                    Checks.requireValue("Required value was null.");
                    MultiFactory.throwUnsupportedOperation();
                }
                return null;
            }
            case 5:
            {
                StateValue it = (StateValue) (p0);
                MutableState _isLoading = viewModel.loading;

                // clearState runs only on the change from loading to not loading: a stored true
                // with an incoming false clears and then stores false, while a stored false with
                // an incoming false just stores false again.
                if (!it.isLoading() && (Boolean) _isLoading.getValue()) {
                    viewModel.clearState();
                }
                _isLoading.setValue(it.isLoading());
                return Unit.INSTANCE;
            }
            case 7:
            {
                Selection it = (Selection) (p0);
                viewModel.setSelection(it);
                return Unit.INSTANCE;
            }
            case 0:
            {
                // p0 is ignored; each call returns a new ReceiverAction tagged 14 over the same
                // receiver.
                return new ReceiverAction((byte) 14, viewModel);
            }
            case 4:
            {
                LayoutCoordinates visibleLayout = (LayoutCoordinates) (p0);
                PageRoute presenter = viewModel.presenter;
                // The layout is stored before any check, so a null or detached layout still
                // replaces the previous one.
                viewModel.pageLayout = visibleLayout;
                boolean visible = visibleLayout != null && visibleLayout.isAttached();
                if (visible) {
                    Selection selection = viewModel.getSelection();
                    // The selection map is rebuilt only for an attached layout, an existing
                    // selection and page index 0, and only when at least one layout is collected;
                    // the focus request below still runs when that list is empty.
                    if (selection != null && presenter.current().pageIndex == 0) {
                        ArrayList<LayoutCoordinates> visibleLayouts = presenter.collectLayouts(viewModel.containerLayout());
                        boolean layoutsChanged = !visibleLayouts.isEmpty();
                        if (layoutsChanged) {
                            LongObjectMap newMap = SelectionMapFactory.build(
                                    selection,
                                    visibleLayouts,
                                    new LambdaFunction((byte) 26),
                                    new LambdaFunction2((byte) 13),
                                    new SelectionFilter(selection, (byte) 1));
                            presenter.layoutMap.setValue(newMap);
                        }
                        StateLambda.request(viewModel.focusTarget);
                    }
                }
                // Recompute the anchor offset while loading and a selection exists.
                OffsetValue groupFirstCharcterOffset;
                if ((Boolean) viewModel.loading.getValue() && viewModel.getSelection() != null) {
                    if (visibleLayout != null) {
                        // 0L is the packed zero Offset, so this is the layout's origin in root
                        // coordinates; a null layout gives a null offset instead.
                        long l = visibleLayout.toRootOffset(0L);
                        groupFirstCharcterOffset = new OffsetValue(
                                l);
                    } else
                        groupFirstCharcterOffset = null;
                    // Positions and state are refreshed only when the offset differs, with null
                    // compared as a value, and updatePositions runs before refreshState.
                    if (!SupportUiUtils.areEqualNullable(
                            viewModel.anchorOffset,
                            groupFirstCharcterOffset)) {
                        viewModel.anchorOffset = groupFirstCharcterOffset;
                        viewModel.updatePositions();
                        viewModel.refreshState();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3:
            {
                // p0 is the selectable id, accepted as any Number.
                long it = ((Number) (p0)).longValue();
                Selection curSelection = viewModel.getSelection();
                if (curSelection != null) {
                    // An anchor is cleared only when the id matches that side's selectableId; a
                    // selection whose start and end share the id clears both.
                    Selection.AnchorInfo selectionStart = curSelection.start;
                    if (selectionStart != null && it == selectionStart.selectableId)
                        viewModel.startAnchor.setValue(null);
                }

                // The selection is read again before the end check instead of reusing the first
                // read.
                curSelection = viewModel.getSelection();

                if (curSelection != null) {
                    Selection.AnchorInfo selectionEnd = curSelection.end;
                    if (selectionEnd != null && it == selectionEnd.selectableId)
                        viewModel.endAnchor.setValue(null);
                }

                PageRoute presenter = viewModel.presenter;
                // refreshState runs only when the current page contains the id.
                if (presenter.current().contains(it)) {
                    viewModel.refreshState();
                }
                // Any job stored under the id is cancelled; a missing entry does nothing.
                Job job = (Job) viewModel.jobs.get(it);
                if (job != null) {
                    job.cancel();
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                long it = ((Number) (p0)).longValue();
                PageRoute presenter = viewModel.presenter;
                // Only an id on the current page clears the state and then drops the selection.
                boolean inside = presenter.current().contains(it);
                if (inside) {
                    viewModel.clearState();
                    viewModel.setSelection(null);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                // Any kind without its own case lands here and expects a numeric id.
                long it = ((Number) (p0)).longValue();
                PageRoute presenter = viewModel.presenter;
                if (presenter.current().contains(it)) {
                    // Setting updateSignal to Unit comes before updatePositions and refreshState,
                    // and all three run only for an id on the current page.
                    viewModel.updateSignal.setValue(Unit.INSTANCE);
                    viewModel.updatePositions();
                    viewModel.refreshState();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
