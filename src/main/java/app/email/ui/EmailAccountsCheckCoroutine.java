/*
 * Triggers the first account load. Each launch reads the view model's state flow once and calls
 * loadAccounts only when the account list is empty and no load is running, so running it again
 * after accounts arrive does nothing. create copies the view model into a fresh instance per
 * launch, and invoke builds one and runs its body at once.
 */
package app.email.ui;

import E7.c0_2;

import J5.W3_2;

public final class EmailAccountsCheckCoroutine extends k7.i_2 implements r7.e_2 {
    public final MailViewModel viewModel;

    public EmailAccountsCheckCoroutine(MailViewModel mailViewModel, i7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = mailViewModel;
    }

    @Override
    public final i7.d_2 create(Object obj, i7.d_2 continuation) {
        return new EmailAccountsCheckCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmailAccountsCheckCoroutine) create((B7.E_2) obj, (i7.d_2) obj2)).invokeSuspend(d7.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        MailViewModel mailViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = mailViewModel.getState();
        // Load accounts only when none are present and no load is running.
        if (!((EmailUiState) mutableStateFlow.getValue()).getAccounts().isEmpty() || ((EmailUiState) mutableStateFlow.getValue()).isLoading()) {
            // The body has no suspension points, so both exits finish the coroutine immediately
            // with the unit value.
            return d7.B_2.a;
        }
        mailViewModel.loadAccounts();
        return d7.B_2.a;
    }
}
