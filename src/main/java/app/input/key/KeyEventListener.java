/*
 * Declares two boolean-returning handlers for an Android KeyEvent, extending CameraOpenEvent.
 */
package app.input.key;

import android.view.KeyEvent;

import nodes.CameraOpenEvent;

public interface KeyEventListener extends CameraOpenEvent {
    boolean keyEvent(KeyEvent event);

    boolean previewKeyEvent(KeyEvent event);
}
