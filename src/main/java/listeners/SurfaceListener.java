/*
 * Three callbacks: one for a surface event, one for a surface request typed as
 * AiSettingsViewModel, and release.
 */
package listeners;

import D.o0_2;

public interface SurfaceListener {
    void onSurfaceEvent(o0_2 event);
    void onSurfaceRequest(AiSettingsViewModel request);
    void release();
}
