/*
 * A no-argument callback bound to one DashboardViewModel; invoking it refreshes that view model
 * and returns Unit.
 */
package app.screens.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final DashboardViewModel owner;

    public ActionDispatcher(DashboardViewModel dashboardViewModel, int kind) {
        this.kind = kind;
        this.owner = dashboardViewModel;
    }

    @Override
    public final Object invoke() {
        // The kind is checked, but every branch, the default included, makes the same refresh
        // call, so any int value behaves the same.
        switch (this.kind) {
            case 0:
                this.owner.refresh();
                return Unit.INSTANCE;
            case 1:
                this.owner.refresh();
                return Unit.INSTANCE;
            default:
                this.owner.refresh();
                return Unit.INSTANCE;
        }
    }
}
