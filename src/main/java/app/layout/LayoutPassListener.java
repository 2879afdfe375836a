/*
 * Both callbacks do nothing by default, so implementers override only the ones they need.
 */
package app.layout;

import measure.CoordinatesHandle;

public interface LayoutPassListener extends CameraOpenEvent {

    default void onMeasured(long measuredSize) {
    }

    default void onDrawLayer(CoordinatesHandle canvas) {
    }
}
