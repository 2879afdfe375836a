/*
 * Disposable effect result carrying an int id. dispose reads that id and does nothing else, so
 * disposing leaves all state as it was.
 */
package app.viewmodel;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposableHandle implements DisposableEffectResult {
    public final int id;

    public DisposableHandle(int id) {
        this.id = id;
    }

    @Override
    public final void dispose() {
        int current = this.id;
    }

    private final void closeResources() {
    }

    private final void resetState() {
    }
}
