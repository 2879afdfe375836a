/*
 * Ties a coroutine scope to remember callbacks: abandoning or forgetting cancels the scope, each
 * time with a fresh ScopeCancellation, while being remembered does nothing.
 */
package runtime;

import app.albetro.bridge.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import scopes.ScopeHolder;

public final class ScopedCallback implements FieldChangeHandler {
    public final ScopeHolder scope;

    public ScopedCallback(ScopeHolder scope) {
        super();
        this.scope = scope;
    }

    /**
     * The holder is returned as a CoroutineScope, so ScopeHolder has to be one.
     */
    public final CoroutineScope getScope() {
        return this.scope;
    }

    @Override
    public void onAbandoned() {
        ScopeCancellation cancellation = new ScopeCancellation();
        CoroutineLauncher.cancel(this.scope, cancellation);
    }

    @Override
    public void onForgotten() {
        ScopeCancellation cancellation = new ScopeCancellation();
        CoroutineLauncher.cancel(this.scope, cancellation);
    }

    @Override
    public void onRemembered() {
    }
}
