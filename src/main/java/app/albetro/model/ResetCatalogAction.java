/*
 * Function0 bound to a ChannelSearchViewModel; its index selects one of two actions on the import
 * state. Index 0 starts an import only when the current CarrinhoUtils has an importAssembly and
 * canImport() is true. Any other index clears selectedFile and replaces the state with a freshly
 * built CarrinhoUtils.
 */
package app.albetro.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetCatalogAction implements Function0 {
    public final int index;
    public final ChannelSearchViewModel $consume$delegate;

    public ResetCatalogAction(ChannelSearchViewModel channelSearchViewModel, int index) {
        this.index = index;
        this.$consume$delegate = channelSearchViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    ChannelSearchViewModel viewModel = this.$consume$delegate;
                    G7.Z_2 state = viewModel.state;
                    CarrinhoUtils carrinhoUtils = (CarrinhoUtils) state.getValue();
                    ImportAssembly importAssembly = carrinhoUtils.importAssembly;
                    // Both checks use the one snapshot read above. The assembly handed to
                    // ProductImportBatchLoop comes from that same snapshot, so a later state
                    // change does not alter which assembly is imported. When either check fails,
                    // nothing happens.
                    if (importAssembly != null && carrinhoUtils.canImport()) {
                        // The state copy with true in the fourth slot goes to state.f before the
                        // loop is started, so the loop begins with that state already stored.
                        state.f(null, CarrinhoUtils.copy$default(carrinhoUtils, null, null, null, true, 0, null, null, 639));
                        D7.G_2.w(androidx.lifecycle.T_2.i(viewModel), null, null, new ProductImportBatchLoop(importAssembly, viewModel, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ChannelSearchViewModel viewModel = this.$consume$delegate;
                    viewModel.selectedFile = null;
                    CarrinhoUtils emptyState = new CarrinhoUtils(null, null, false, null, null, null, null, 2047);
                    G7.Z_2 state = viewModel.state;
                    state.f(null, emptyState);
                    return Unit.INSTANCE;
                }
        }
    }
}
