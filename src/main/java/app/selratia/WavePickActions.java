/*
 * Turns one WavePickViewModel operation into a no-argument callback chosen by kind: selecting the
 * zone all, refreshing, resetting filters, replacing the state with a copy, opening a bench job or
 * completing the current wave. The branches that start work read uiState once, take what they need
 * from that snapshot and pass a job built from those values, together with the view model's scope,
 * to H_2.v.
 */
package app.selratia;

import B7.H_2;

import E7.c0_2;

import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.selratia.WavePickSession;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WavePickActions implements Function0 {
    public final int kind;
    public final WavePickViewModel viewModel;

    public WavePickActions(WavePickViewModel wavePickViewModel, int i) {
        this.kind = i;
        this.viewModel = wavePickViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.viewModel.selectZone("all");
                return unit;
            case 1:
                this.viewModel.refresh();
                return unit;
            case 2:
                this.viewModel.refresh();
                return unit;
            case 3:
                SelraTiaUiState selraTiaUiState = (SelraTiaUiState) this.viewModel.uiState.getValue();
                String str = selraTiaUiState.platform;
                // Runs only when platform and stageCode are both non-null in the same snapshot; if
                // either is null the tap does nothing.
                if (str != null) {
                    String str2 = selraTiaUiState.stageCode;
                    if (str2 != null) {
                        H_2.v(ViewModelKt.getViewModelScope(this.viewModel), null, null, new OpenBenchJob(this.viewModel, str, str2, null), 3);
                        return unit;
                    }
                }
                return unit;
            case 4:
                c0_2 mutableStateFlow = this.viewModel.uiState;
                // Writes a copy of the current state through f with mask 49151; no job is started.
                mutableStateFlow.f(null, SelraTiaUiState.copy((SelraTiaUiState) mutableStateFlow.getValue(), null, null, null, null, false, null, false, null, null, null, null, null, null, false, null, null, 49151));
                return unit;
            case 5:
                this.viewModel.resetFilters();
                return unit;
            default:
                c0_2 mutableStateFlow2 = this.viewModel.uiState;
                SelraTiaUiState selraTiaUiState2 = (SelraTiaUiState) mutableStateFlow2.getValue();
                WavePickSession wavePickSession = selraTiaUiState2.session;
                // Without a session there is no id to complete, so nothing happens.
                if (wavePickSession != null) {
                    int id = wavePickSession.getId();
                    // only one completion request at a time
                    if (!selraTiaUiState2.completing) {
                        // Both counts come from the snapshot read before the state is replaced:
                        // for example three picked out of five items passes 3 and 5 to
                        // CompleteWaveAction.
                        int size = selraTiaUiState2.pickedSet.size();
                        int totalItems = selraTiaUiState2.totalItems();
                        // The new state is written before the job is launched, so a later tap
                        // reads it and not the old snapshot.
                        mutableStateFlow2.f(null, SelraTiaUiState.copy(selraTiaUiState2, null, null, null, null, false, null, true, null, null, null, null, null, null, false, null, null, 65471));
                        H_2.v(ViewModelKt.getViewModelScope(this.viewModel), null, null, new CompleteWaveAction(this.viewModel, id, size, totalItems, null), 3);
                    }
                }
                return unit;
        }
    }
}
