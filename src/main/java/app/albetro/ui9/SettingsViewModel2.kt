/*
 * Holds settings screen state in one MutableStateFlow that starts in loading, with the form built
 * from a default OrgSettings. loadSettings launches separate coroutines for the organisation
 * profile and the team, and each is guarded so repeat calls skip data already present or loading.
 * updateState rewrites the form through a caller's transform and resets generalSaved, while
 * clearSaveSuccess resets only that flag. toForm turns OrgSettings into GeneralForm text fields.
 */
package app.albetro.ui9

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.settings.OrgSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SettingsViewModel2 : ViewModel() {

    /**
     * toForm reads only its argument, so it can run while this property is still being
     * initialised.
     */
    val uiState = MutableStateFlow(
        SettingsUiState(
            currentUser = null,
            orgSettings = null,
            teamMembers = emptyList(),
            form = toForm(OrgSettings()),
            isLoading = true,
            isSavingGeneral = false,
            generalSaved = false,
            isLoadingTeam = false,
            teamError = null,
            error = null,
            orgSettingsError = null,
        ),
    )
    /**
     * A read-only view of the same flow.
     */
    val uiFlow = uiState.asStateFlow()

    fun clearSaveSuccess() {
        uiState.value = uiState.value.copy(generalSaved = false)
    }

    // Editing the form clears the "saved" flag.
    fun updateState(block: (GeneralForm) -> GeneralForm) {
        uiState.value = uiState.value.copy(form = block(uiState.value.form), generalSaved = false)
    }

    fun loadSettings() {
        // The organisation and the user are read only while neither is on screen yet.
        if (uiState.value.orgSettings == null && uiState.value.currentUser == null) {
            viewModelScope.launch { loadOrgProfile() }
        }
        // The team is fetched again whenever the list is empty and no load is running, so an empty
        // result is requested again on the next call.
        if (uiState.value.teamMembers.isEmpty() && !uiState.value.isLoadingTeam) {
            viewModelScope.launch {
                loadTeam()
            }
        }
    }

    /**
     * Null text fields become empty strings. Null language, timezone, currency, date format and
     * country code fall back to pt-BR, America/Sao_Paulo, BRL, dd/MM/yyyy and 55.
     */
    fun toForm(s: OrgSettings) = GeneralForm(
        companyName = s.companyName.orEmpty(),
        companyDescription = s.companyDescription.orEmpty(),
        websiteUrl = s.websiteUrl.orEmpty(),
        cnpj = s.cnpj.orEmpty(),
        contactEmail = s.contactEmail.orEmpty(),
        contactPhone = s.contactPhone.orEmpty(),
        companyAddress = s.companyAddress.orEmpty(),
        instagramHandle = s.instagramHandle.orEmpty(),
        language = s.language ?: "pt-BR",
        timezone = s.timezone ?: "America/Sao_Paulo",
        currency = s.currency ?: "BRL",
        dateFormat = s.dateFormat ?: "dd/MM/yyyy",
        defaultCountryCode = s.defaultCountryCode ?: "55",
    )
}
