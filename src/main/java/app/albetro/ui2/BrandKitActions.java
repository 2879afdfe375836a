/*
 * Zero-argument callback bound to a BrandKitViewModel, where the selector chooses one action: 0
 * saves the kit's visual, 1 refreshes, 2 loads, 3 distills a playbook, and any value above 3 or
 * below 0 also loads. Save and distill hand a job to D7.G_2.w with the view model scope instead of
 * running inline, and each is skipped while its getSalvando or getDestilando flag is true.
 */
package app.albetro.ui2;

import androidx.lifecycle.ViewModelKt;
import app.albetro.feature.marketing.BrandKitFull;
import app.albetro.feature.marketing.BrandVisual;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BrandKitActions implements Function0 {
    public final int $r8$classId;
    public final BrandKitViewModel viewModel;

    public BrandKitActions(BrandKitViewModel brandKitViewModel, int i) {
        this.$r8$classId = i;
        this.viewModel = brandKitViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        BrandKitViewModel brandKitViewModel = this.viewModel;
        switch (i) {
            case 0: {
                MutableStateFlow mutableStateFlow = brandKitViewModel.getMutableState();
                BrandKitFull kit = ((BrandKitUiState) mutableStateFlow.getValue()).getKit();
                if (kit != null) {
                    BrandVisual brandVisual = kit.getVisual();
                    // Saving needs a kit in the state and a non-null visual on it; if either is
                    // null, or getSalvando is true, the call just returns Unit.
                    if (brandVisual != null && !((BrandKitUiState) mutableStateFlow.getValue()).getSalvando()) {
                        // The visual read here is captured in the job, so the save uses the value
                        // seen at this moment.
                        D7.G_2.w(ViewModelKt.getViewModelScope(brandKitViewModel), null, null, new SaveBrandKitJob(brandKitViewModel, brandVisual, null), 3);
                    }
                }
                return unit;
            }
            case 1:
                brandKitViewModel.refresh();
                return unit;
            case 2:
                brandKitViewModel.load();
                return unit;
            case 3:
                // When getDestilando is true no DistillPlaybookJob is created.
                if (!((BrandKitUiState) brandKitViewModel.getMutableState().getValue()).getDestilando()) {
                    D7.G_2.w(ViewModelKt.getViewModelScope(brandKitViewModel), null, null, new DistillPlaybookJob(brandKitViewModel, null), 3);
                }
                return unit;
            default:
                brandKitViewModel.load();
                return unit;
        }
    }
}
