/*
 * Zero-argument action that retries forecast loading on a ForecastViewModel. Variant 0 always
 * reloads everything. Any other variant retries only the selected pipeline, and falls back to a
 * full reload when none is selected.
 */
package forecast;

import B7.H_2;

import E7.c0_2;

import androidx.lifecycle.S_2;

import app.albetro.feature.forecast.Pipeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForecastRetryAction implements Function0 {
    // Selects which action this instance runs.
    public final int variant;
    public final ForecastViewModel viewModel;

    public ForecastRetryAction(ForecastViewModel forecastViewModel, int i) {
        this.variant = i;
        this.viewModel = forecastViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.refreshForecast();
                return Unit.INSTANCE;
            default:
                ForecastViewModel forecastViewModel = this.viewModel;
                c0_2 mutableStateFlow = forecastViewModel.state;
                // Read once from the current state; the null check below chooses between a full
                // reload and a reload for one pipeline.
                Pipeline pipeline = ((ForecastUiState) mutableStateFlow.getValue()).selectedPipeline;
                if (pipeline == null) {
                    forecastViewModel.refreshForecast();
                    return Unit.INSTANCE;
                }
                // State is replaced with a copy before the load for one pipeline is handed to
                // H_2.v, so observers see the new state before SelectPipelineAction runs.
                mutableStateFlow.f(null, ForecastUiState.copy$default((ForecastUiState) mutableStateFlow.getValue(), null, null, null, false, null, null, 31));
                H_2.v(S_2.i(forecastViewModel), null, null, new SelectPipelineAction(forecastViewModel, pipeline, null), 3);
                return Unit.INSTANCE;
        }
    }
}
