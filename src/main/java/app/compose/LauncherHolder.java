/*
 * Forwards launch requests to whatever result launcher the held reference points to at call time.
 */
package app.compose;

import app.ui4.PipelineUiState;

import d7.Unit;

public final class LauncherHolder extends PipelineUiState {
    public final LauncherRef launcher;

    public LauncherHolder(LauncherRef launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void launch(Object obj) {
        // Unit stays null when no launcher is set, so launching before initialization throws
        // IllegalStateException instead of silently doing nothing.
        Unit unit = null;
        i.ResultLauncher current = this.launcher.current;
        if (current != null) {
            current.launch(obj);
            unit = Unit.a;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
