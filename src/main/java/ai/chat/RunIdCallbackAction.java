/*
 * Click action that passes the id of a bound AiRun to a callback; both kinds do the same thing.
 */
package ai.chat;

import app.albetro.feature.ai.AiRun;
import d7.Unit;
import r7.Function0;
import r7.Function1;

public final class RunIdCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final AiRun run;

    public RunIdCallbackAction(Function1 function1, AiRun aiRun, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.run = aiRun;
    }

    @Override // r7.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getId is called when invoke runs, on the run object held since construction.
                this.callback.invoke(this.run.getId());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.run.getId());
                return Unit.INSTANCE;
        }
    }
}
