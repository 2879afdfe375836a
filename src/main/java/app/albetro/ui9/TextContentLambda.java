/*
 * Forwards a composable call to ContactFormComposables.textField with the captured
 * SettingsUiState, SettingsViewModel2 and changed mask, and every index makes that same call.
 */
package app.albetro.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final int $$changed;
    public final SettingsUiState $state;
    public final SettingsViewModel2 $viewModel;
    /**
     * All three branches of invoke are identical, so the index never changes the result.
     */
    public final int index;

    public TextContentLambda(SettingsUiState state, SettingsViewModel2 viewModel, int changed, int index) {
        this.index = index;
        this.$state = state;
        this.$viewModel = viewModel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        C0.p_2 composer;
        switch (this.index) {
            case 0:
                composer = (C0.p_2) composerObj;
                ((Integer) changed).intValue();
                // The stored $$changed goes to C0.d_2.c0 with its lowest bit set, so 4 becomes 5
                // and 5 stays 5.
                ContactFormComposables.textField(this.$state, this.$viewModel, composer, C0.d_2.c0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                composer = (C0.p_2) composerObj;
                ((Integer) changed).intValue();
                ContactFormComposables.textField(this.$state, this.$viewModel, composer, C0.d_2.c0(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                composer = (C0.p_2) composerObj;
                ((Integer) changed).intValue();
                ContactFormComposables.textField(this.$state, this.$viewModel, composer, C0.d_2.c0(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
