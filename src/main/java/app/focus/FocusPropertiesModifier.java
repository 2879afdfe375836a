/*
 * Declares one hook that may adjust a FocusProperties, on top of CameraOpenEvent.
 */
package app.focus;

import app.layout.CameraOpenEvent;

public interface FocusPropertiesModifier extends CameraOpenEvent {
    void modifyFocusProperties(FocusProperties focusProperties);
}
