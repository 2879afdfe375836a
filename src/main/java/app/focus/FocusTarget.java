/*
 * Marker type with no members; FocusRequester keeps the attached instances in requesterNodes.
 */
package app.focus;

import app.layout.CameraOpenEvent;

public interface FocusTarget extends CameraOpenEvent {
}
