/*
 * A no-argument callback whose fixed index picks one WebhookViewModel action. The action is one
 * of: rewrite the UI state, refresh webhooks, hand a LoadFunnels task to B7.H_2.v, or clear the
 * error. Each instance is tied to one action by the index given at construction.
 */
package app.integration;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WebhookActionLambda implements Function0 {
    public final int index;
    public final WebhookViewModel viewModel;

    public WebhookActionLambda(WebhookViewModel webhookViewModel, int i) {
        this.index = i;
        this.viewModel = webhookViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                E7.c0_2 uiState = this.viewModel.uiState;
                // Builds a copy of the current WebhooksUiState through copy$default, with the mask
                // 479 deciding which passed arguments replace existing fields. It then writes that
                // copy back via uiState.f.
                uiState.f(null, WebhooksUiState.copy$default((WebhooksUiState) uiState.getValue(), null, null, null, false, null, null, null, null, null, 479));
                return Unit.INSTANCE;
            }
            case 1:
                // Indices 1, 2 and 5 all lead to the same refreshWebhooks call.
                this.viewModel.refreshWebhooks();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.refreshWebhooks();
                return Unit.INSTANCE;
            case 3: {
                WebhookViewModel viewModel = this.viewModel;
                // A new LoadFunnels is created on every call and passed, with the view model's
                // viewModelScope, to B7.H_2.v. The callback returns right after.
                B7.H_2.v(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadFunnels(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 4:
                // Index 4, and any index not listed, such as 6 or -1, clears the error.
                this.viewModel.clearError();
                return Unit.INSTANCE;
            case 5:
                this.viewModel.refreshWebhooks();
                return Unit.INSTANCE;
            default:
                this.viewModel.clearError();
                return Unit.INSTANCE;
        }
    }

}
