/*
 * Maps each click on the prospecting screen to one view-model operation, and $classId, fixed when
 * the handler is built, picks that operation. Ids 0 to 5 only switch the search tab. The other ids
 * read the current ProspectingUiState, check the input and launch one coroutine in the view
 * model's scope, so invoke returns before any network work finishes. Input that fails its check,
 * such as a CNPJ or CPF of the wrong length or a blank niche, is dropped with no message. Id 7 is
 * the only branch that writes state directly.
 */
package app.albetro.ui7;

import E7.c0_2;

import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.prospecting.BrasilApiCompany;

/** Click handlers of the prospecting screen, selected by {@code $classId}. */
public final class ProspectingActions implements r7.a_2 {
    /**
     * Values 0 to 13 each have a case. Any other value, 14 included, runs the load-more branch
     * under default.
     */
    public final int $classId;
    public final ProspectingViewModel $viewModel;

    @Override
    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                this.$viewModel.setSearchType(ProspectingSource.CNPJ);
                return d7.B_2.a;
            case 1:
                this.$viewModel.setSearchType(ProspectingSource.UNIVERSAL);
                return d7.B_2.a;
            case 2:
                this.$viewModel.setSearchType(ProspectingSource.CPF);
                return d7.B_2.a;
            case 3:
                this.$viewModel.setSearchType(ProspectingSource.PLACES);
                return d7.B_2.a;
            case 4:
                this.$viewModel.setSearchType(ProspectingSource.INSTAGRAM);
                return d7.B_2.a;
            case 5:
                this.$viewModel.setSearchType(ProspectingSource.DATASOCIO);
                return d7.B_2.a;
            case 6: {
                ProspectingViewModel vm = this.$viewModel;
                // The length is checked on the text after digitsOnly. A masked entry such as
                // 12.345.678/0001-90 passes if digitsOnly leaves its 14 digits, while a half-typed
                // entry launches nothing.
                String digits = ProspectingViewModel.digitsOnly(((ProspectingUiState) vm.state.getValue()).cnpjInput);
                // A CNPJ has 14 digits.
                if (digits.length() == 14) {
                    // The lookup gets the stripped digits, not the raw text of the field.
                    B7.H_2.v(ViewModelKt.getViewModelScope(vm), null, null, new LookupCompanyAction(vm, digits, null), 3);
                }
                return d7.B_2.a;
            }
            case 7: {
                ProspectingViewModel vm2 = this.$viewModel;
                c0_2 state = vm2.state;
                // The company comes from an earlier lookup stored in state, not from the current
                // text of the CNPJ field.
                BrasilApiCompany company = ((ProspectingUiState) state.getValue()).company;
                // A null company changes nothing. Otherwise a missing name, or one for which
                // isBlank is true, only sets the message. The copy$default mask -129 (all bits
                // but bit 7) keeps every field except the eighth, and 4194303 (2^22 − 1) keeps the
                // next 22.
                if (company != null) {
                    String razaoSocial = company.getRazaoSocial();
                    if (razaoSocial != null) {
                        if (kotlin.text.StringsKt.isBlank(razaoSocial)) {
                            razaoSocial = null;
                        }
                        if (razaoSocial != null) {
                            // The CNPJ passed on is read again from the input field. It reflects
                            // what the field holds now, which may differ from the CNPJ of the
                            // company that was looked up.
                            String digits = ProspectingViewModel.digitsOnly(((ProspectingUiState) state.getValue()).cnpjInput);
                            B7.H_2.v(ViewModelKt.getViewModelScope(vm2), null, null, new CreateEmpresaCoroutine(vm2, razaoSocial, company, digits, null), 3);
                            return d7.B_2.a;
                        }
                    }
                    // Without a company name the empresa cannot be created; show an error instead.
                    state.f(null, ProspectingUiState.copy$default((ProspectingUiState) state.getValue(), null, null, null, null, false, false, null, "Não foi possível criar a empresa: a consulta não trouxe a razão social deste CNPJ.", null, null, null, null, null, null, null, 0, false, false, false, false, null, null, null, null, false, null, false, null, null, null, false, null, false, null, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, 0, false, -129, 4194303));
                }
                return d7.B_2.a;
            }
            case 8: {
                ProspectingViewModel vm3 = this.$viewModel;
                String digits2 = ProspectingViewModel.digitsOnly(((ProspectingUiState) vm3.state.getValue()).cpfInput);
                // A CPF has 11 digits.
                if (digits2.length() == 11) {
                    // This is the same digitsOnly check as the CNPJ branch, with a length of 11,
                    // so a CPF with 10 or 12 digits starts nothing.
                    B7.H_2.v(ViewModelKt.getViewModelScope(vm3), null, null, new SearchCpfAction(vm3, digits2, null), 3);
                }
                return d7.B_2.a;
            }
            case 9: {
                ProspectingViewModel vm4 = this.$viewModel;
                // Cases 9 and 10 launch the same SearchDataSocioAction and differ only in the
                // boolean, which is true here and false in case 10.
                B7.H_2.v(ViewModelKt.getViewModelScope(vm4), null, null, new SearchDataSocioAction(vm4, true, null), 3);
                return d7.B_2.a;
            }
            case 10: {
                ProspectingViewModel vm5 = this.$viewModel;
                B7.H_2.v(ViewModelKt.getViewModelScope(vm5), null, null, new SearchDataSocioAction(vm5, false, null), 3);
                return d7.B_2.a;
            }
            case 11: {
                ProspectingViewModel vm6 = this.$viewModel;
                ProspectingUiState value3 = (ProspectingUiState) vm6.state.getValue();
                String niche = kotlin.text.StringsKt.trim(value3.igNiche).toString();
                // value3 is the state read at click time. The coroutine gets it along with the
                // niche after trim, and an empty niche launches nothing.
                if (niche.length() != 0) {
                    B7.H_2.v(ViewModelKt.getViewModelScope(vm6), null, null, new SearchInstagramAction(vm6, value3, niche, null), 3);
                }
                return d7.B_2.a;
            }
            case 12: {
                ProspectingViewModel vm7 = this.$viewModel;
                ProspectingUiState value4 = (ProspectingUiState) vm7.state.getValue();
                String query = kotlin.text.StringsKt.trim(value4.placesQuery).toString();
                String location = kotlin.text.StringsKt.trim(value4.placesLocation).toString();
                // Both query and location must be non-empty after trim, or nothing starts.
                if (query.length() != 0 && location.length() != 0) {
                    // The captured value4 is the state at click time, so the search does not see
                    // edits made after the click.
                    B7.H_2.v(ViewModelKt.getViewModelScope(vm7), null, null, new PlacesSearchCoroutine(vm7, value4, query, location), 3);
                }
                return d7.B_2.a;
            }
            case 13: {
                ProspectingViewModel vm8 = this.$viewModel;
                // Nothing is checked or captured here; the coroutine gets only the view model.
                B7.H_2.v(ViewModelKt.getViewModelScope(vm8), null, null, new CompanySearchCoroutine(vm8, null), 3);
                return d7.B_2.a;
            }
            default: {
                ProspectingViewModel vm9 = this.$viewModel;
                ProspectingUiState value5 = (ProspectingUiState) vm9.state.getValue();
                // Both flags come from one snapshot. A click launches nothing while uniLoadingMore
                // is true or while uniHasMore is false.
                if (value5.uniHasMore && !value5.uniLoadingMore) {
                    B7.H_2.v(ViewModelKt.getViewModelScope(vm9), null, null, new LoadMoreCompaniesCoroutine(vm9, value5, null), 3);
                }
                return d7.B_2.a;
            }
        }
    }

    public ProspectingActions(ProspectingViewModel prospectingViewModel, int i) {
        this.$classId = i;
        this.$viewModel = prospectingViewModel;
    }
}
