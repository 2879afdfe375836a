/*
 * Coroutine body that may restart call paging and may launch a contact load on the contact search
 * view model, each step gated on flags and UI state read from that view model. create builds a
 * fresh instance bound to the same view model, and invoke runs that instance at once. The body
 * never suspends.
 */
package app.phone.viewmodel;

import B7.E_2;
import B7.H_2;

import E7.c0_2;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;

import d7.B_2;

import i7.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.i_2;

import r7.e_2;

public final class PhoneRefreshEffect extends i_2 implements e_2 {
    public final PhoneContactSearchViewModel viewModel;

    public PhoneRefreshEffect(PhoneContactSearchViewModel phoneContactSearchViewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = phoneContactSearchViewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new PhoneRefreshEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhoneRefreshEffect refreshEffect = (PhoneRefreshEffect) create((E_2) obj, (d_2) obj2);
        B_2 unit = B_2.a;
        refreshEffect.invokeSuspend(unit);
        return unit;
    }

    // Loads the first page of calls and starts loading contacts unless either is already in progress.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PhoneContactSearchViewModel phoneContactSearchViewModel = this.viewModel;
        c0_2 uiState = phoneContactSearchViewModel._uiState;
        // Call paging restarts only when isLoadingMore is false and the current state's
        // callsLoading is false.
        if (!phoneContactSearchViewModel.isLoadingMore && !((PhoneUiState) uiState.getValue()).callsLoading) {
            phoneContactSearchViewModel.loadFirstPage();
        }
        // uiState is read again here, so this check sees any change that loadFirstPage has already
        // made to contactsLoading.
        if (!phoneContactSearchViewModel.isRefreshing && !((PhoneUiState) uiState.getValue()).contactsLoading && !phoneContactSearchViewModel.isRefreshing) {
            // The contact load goes to H_2.v with the view model's scope, which ties it to the
            // lifetime of that view model rather than to this effect.
            H_2.v(ViewModelKt.getViewModelScope(phoneContactSearchViewModel), null, null, new LoadContactsCoroutine(phoneContactSearchViewModel, null), 3);
        }
        return B_2.a;
    }
}
