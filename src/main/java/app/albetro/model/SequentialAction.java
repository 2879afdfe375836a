/*
 * Function0 that runs firstAction and then secondAction and returns Unit. All five switch branches
 * are identical, so index does not change behavior. If firstAction throws, secondAction does not
 * run and the exception leaves invoke.
 */
package app.albetro.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequentialAction implements Function0 {
    public final int index;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public SequentialAction(Function0 function0, Function0 function02, int index) {
        this.index = index;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    // The calls run one after the other, so secondAction always sees whatever
                    // firstAction has already changed.
                    this.firstAction.invoke();
                    this.secondAction.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.firstAction.invoke();
                    this.secondAction.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.firstAction.invoke();
                    this.secondAction.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.firstAction.invoke();
                    this.secondAction.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.firstAction.invoke();
                    this.secondAction.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
