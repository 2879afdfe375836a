package app.camera.rules;

import B7.H_2;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.S_2;
import androidx.lifecycle.X_2;

public final class RecordingRuleViewModel extends X_2 {
    public boolean loaded;
    /**
     * Starts with true and a null third field. loaded stays false until the first load runs.
     */
    public final c0_2 mutableState = O_2.b(new CameraElroDexUiState(e7.x_2.Y, true, null));
    public final J_2 state = new J_2(mutableState);

    public final void loadRules() {
        // Each call launches a separate LoadRulesJob in the S_2.i(this) scope.
        H_2.v(S_2.i(this), null, null, new LoadRulesJob(this, null), 3);
    }
}
