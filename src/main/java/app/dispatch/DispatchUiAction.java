/*
 * Zero-argument callback bound to a ManifestViewModel: indices 0 to 3 all call loadManifests, and
 * any other index clears the status filter by passing null.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchUiAction implements Function0<Unit> {
    public final ManifestViewModel owner;

    public DispatchUiAction(ManifestViewModel manifestViewModel, int index) {
        this.index = index;
        this.owner = manifestViewModel;
    }
    // Selects which action this instance runs.
    public final int index;
    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Four separate cases lead to the same reload; index 4 or -1, for example, takes the
        // default branch instead.
        switch (index) {
            case 0:
                this.owner.loadManifests();
                return Unit.INSTANCE;
            case 1:
                this.owner.loadManifests();
                return Unit.INSTANCE;
            case 2:
                this.owner.loadManifests();
                return Unit.INSTANCE;
            case 3:
                this.owner.loadManifests();
                return Unit.INSTANCE;
            default:
                this.owner.setStatusFilter(null);
                return Unit.INSTANCE;
        }
    }
}
