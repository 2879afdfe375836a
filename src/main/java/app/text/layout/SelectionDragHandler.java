/*
 * Turns drag gestures into selection updates on a SelectionManager. onStart reports the start
 * point to the manager's drag listener and records it. onDrag adds each delta to a running sum and
 * asks the manager to extend the selection from the last accepted point to that point plus the
 * sum. The new point is kept only when the manager reports an update. onEnd and onCancel both fire
 * the manager's drag-end callback. Each step is skipped unless the layout is attached and
 * SelectionUtils.isSelectable accepts the registrar together with dragThreshold.
 */
package app.text.layout;

import drag.DragSelectionListener;
import geometry.FloatMath;
import gestures.DragCallback;
import measure.LayoutCoordinates;
import selection.SelectionAdjustments;
import selection.SelectionEndCallback;
import selection.SelectionManager;
import selection.SelectionRegistrar;
import selection.SelectionUtils;

public final class SelectionDragHandler implements DragCallback {

    public final CoordinatesProvider layoutProvider;
    public final SelectionRegistrar selectionState;
    /**
     * Passed with the registrar to SelectionUtils.isSelectable in every callback; what it gates is
     * decided there.
     */
    public final long dragThreshold;
    /**
     * The last position the manager accepted, used as the base for the next update; packed
     * positions are combined with FloatMath.plus.
     */
    public long lastDragPosition;
    /**
     * The sum of drag deltas since the last accepted update; it is cleared at start and whenever
     * the manager accepts.
     */
    public long accumulatedDelta;

    public SelectionDragHandler(CoordinatesProvider coordinatesProvider, SelectionRegistrar selectionRegistrar, long j) {
        this.layoutProvider = coordinatesProvider;
        this.selectionState = selectionRegistrar;
        this.dragThreshold = j;
        this.lastDragPosition = 0L;
        this.accumulatedDelta = 0L;
    }

    @Override
    public final void onStart(long j) {
        // The provider may return null; then the listener is not told and no start position is
        // stored, but the delta reset below can still run.
        LayoutCoordinates layout = (LayoutCoordinates) this.layoutProvider.invoke();
        if (layout != null) {
            if (!layout.isAttached()) {
                return;
            }

            SelectionManager manager = (SelectionManager) this.selectionState;
            DragSelectionListener listener = manager.dragListener;
            if (listener != null) {
                listener.onDrag(Boolean.TRUE, layout, new FloatMath(j), SelectionAdjustments.NONE);
            }

            // The start point becomes the base that later drag deltas are added to.
            this.lastDragPosition = j;
        }

        // The running sum is cleared only when selection is allowed; otherwise the old sum is
        // kept.
        if (!SelectionUtils.isSelectable(this.selectionState, this.dragThreshold)) {
            return;
        }

        this.accumulatedDelta = 0L;
    }

    @Override
    public final void onEnd() {
        if (SelectionUtils.isSelectable(this.selectionState, this.dragThreshold)) {
            SelectionManager manager = (SelectionManager) this.selectionState;
            SelectionEndCallback callback = manager.dragEndCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    /**
     * Press and release need no work here; all state changes happen in start, drag, end and
     * cancel.
     */
    @Override
    public final void onDown() {
    }

    @Override
    public final void onUp() {
    }

    @Override
    public final void onDrag(long j) {
        LayoutCoordinates layout = (LayoutCoordinates) this.layoutProvider.invoke();
        if (layout != null) {
            if (!layout.isAttached()) {
                return;
            }

            if (!SelectionUtils.isSelectable(this.selectionState, this.dragThreshold)) {
                return;
            }

            // Rejected deltas keep adding up. From base P with deltas d1 and d2 rejected, a third
            // delta d3 asks for P+d1+d2+d3.
            this.accumulatedDelta = FloatMath.plus(this.accumulatedDelta, j);
            long newPosition = FloatMath.plus(this.lastDragPosition, this.accumulatedDelta);

            SelectionManager manager = (SelectionManager) this.selectionState;
            // Only an accepted update moves the base and empties the sum, so a rejected step is
            // retried with the next delta added.
            if (manager.updateSelection(layout, newPosition, this.lastDragPosition, SelectionAdjustments.NONE, true)) {
                this.lastDragPosition = newPosition;
                this.accumulatedDelta = 0L;
            }
        }
    }

    @Override
    public final void onCancel() {
        // Cancelling ends the drag the same way as a normal release, firing the same callback
        // under the same check.
        if (SelectionUtils.isSelectable(this.selectionState, this.dragThreshold)) {
            SelectionManager manager = (SelectionManager) this.selectionState;
            SelectionEndCallback callback = manager.dragEndCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
