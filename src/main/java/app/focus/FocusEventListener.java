/*
 * Declares one callback that receives a FocusState, on top of CameraOpenEvent.
 */
package app.focus;

import app.layout.CameraOpenEvent;

public interface FocusEventListener extends CameraOpenEvent {
    void onFocusEvent(FocusState focusState);
}
