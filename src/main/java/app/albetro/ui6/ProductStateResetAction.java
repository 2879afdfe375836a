/*
 * Acts on an ImportViewModel when invoked with no arguments: index 0 submits the assembled import,
 * and every other index resets the import state.
 */
package app.albetro.ui6;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Ações da importação: enviar o lote (0) ou reiniciar o estado. */
public final class ProductStateResetAction implements Function0 {

    public final int switchIndex;
    public final ImportViewModel vm;

    public ProductStateResetAction(ImportViewModel vm, int switchIndex) {
        this.switchIndex = switchIndex;
        this.vm=vm;
    }

    @Override public final Object invoke() {
        switch(this.switchIndex) {
            default:
                // Clears the pending CSV first, then replaces the state with a fresh
                // ProductImportUiState built from nulls, false and 2047.
                vm.pendingCsv=null;
                final E7.c0_2 state = vm.state;
                ProductImportUiState productImportUiState = new ProductImportUiState(null,null,false,null,
                    null,null,null, 2047);
                state.getClass();
                state.f(null, productImportUiState);
                return Unit.INSTANCE;
            case 0:
                final E7.c0_2 stateFlow2 = vm.state;
                ProductImportUiState componentState = (ProductImportUiState)stateFlow2.getValue();
                ImportBundle bundle = componentState.assembly;
                // Nothing happens unless an assembly exists and canSubmit() returns true.
                // Otherwise the copy holding true and 0 is written to the state first, and only
                // then is a ProductImportBatches for the same bundle handed to B7.H_2.v with the
                // view model scope.
                if(bundle!=null && componentState.canSubmit()) {
                    stateFlow2.f(null, ProductImportUiState.copy(componentState, null,
                        null, null, true, 0, null,
                        null, 639));
                    B7.H_2.v(ViewModelKt.getViewModelScope(vm), null, null, new ProductImportBatches(bundle, vm, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
