/*
 * Function0 that calls PostsViewModel.toggleVisibility depending on the agendar flag, which it
 * reads from state at invoke time. Kind 0 acts only when agendar is true and any other kind only
 * when it is false, so for a given state exactly one of the two kinds does anything.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final int kind;
    public final PostsViewModel callback;
    public final C0.e0_2 state;

    public StateAction(int kind, C0.e0_2 state, PostsViewModel callback) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                if (((InstagramUiState) this.state.getValue()).agendar) {
                    this.callback.toggleVisibility();
                }
                return Unit.INSTANCE;
            default:
                if (!((InstagramUiState) this.state.getValue()).agendar) {
                    this.callback.toggleVisibility();
                }
                return Unit.INSTANCE;
        }
    }
}
