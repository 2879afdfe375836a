/*
 * Runs one of three settings actions, chosen by id, when invoked with no arguments: 0 reloads
 * settings in the view model's scope, 1 saves the general form, and any other id resets the form.
 * The save path compares the edited form with a form rebuilt from the loaded org settings. It
 * builds an update from the field differences and launches SaveOrgSettings only when that update
 * differs from an argument-less one. It reads and writes the view model's uiState, so it needs
 * orgSettings to be loaded first.
 */
package settings

import androidx.lifecycle.viewModelScope
import app.albetro.feature.settings.OrgSettingsUpdate
import common.changedOrNull
import kotlinx.coroutines.launch

/**
 * The id is fixed at construction, so each instance always performs the same one of the three
 * actions.
 */
class ClassAction(
    private val viewModel: SettingsActions,
    private val id: Int
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                viewModel.viewModelScope.launch(block = ReloadSettings(viewModel, null))
            }

            1 -> {
                val state = viewModel.uiState
                // Skips the whole save while isSavingGeneral is set, so repeated taps don't launch
                // overlapping saves.
                if (!state.value.isSavingGeneral) {
                    val orgSettings = state.value.orgSettings
                    // Without loaded org settings there is no baseline to compare against, so the
                    // save does nothing at all.
                    if (orgSettings != null) {
                        val form = state.value.form
                        // Rebuilding the form from orgSettings gives the values the user started
                        // from, and each field below compares that baseline with the edited form.
                        val original = SettingsActions.formFrom(orgSettings)
                        // Só os campos alterados entram no update; nome em branco não é enviado.
                        val companyName =
                            changedOrNull(original.companyName, form.companyName)
                                ?.takeUnless { it.isBlank() }
                        val cnpj =
                            changedOrNull(original.cnpj, form.cnpj)
                        val language =
                            changedOrNull(original.language, form.language)
                        val timezone =
                            changedOrNull(original.timezone, form.timezone)
                        val dateFormat =
                            changedOrNull(original.dateFormat, form.dateFormat)
                        val currency =
                            changedOrNull(original.currency, form.currency)
                        val fiscalYearStart =
                            changedOrNull(original.fiscalYearStart, form.fiscalYearStart)
                        val workWeekDays =
                            changedOrNull(original.workWeekDays, form.workWeekDays)
                        val cpfScope =
                            changedOrNull(original.cpfScope, form.cpfScope)
                        val salaryRange =
                            changedOrNull(original.salaryRange, form.salaryRange)
                        val candidateEditScope =
                            changedOrNull(original.candidateEditScope, form.candidateEditScope)
                        val twoFactorRequired =
                            changedOrNull(original.twoFactorRequired, form.twoFactorRequired)
                        val ssoDomain =
                            changedOrNull(original.ssoDomain, form.ssoDomain)
                        val update = OrgSettingsUpdate(
                            companyName,
                            cnpj,
                            language,
                            timezone,
                            dateFormat,
                            currency,
                            fiscalYearStart,
                            workWeekDays,
                            cpfScope,
                            salaryRange,
                            candidateEditScope,
                            twoFactorRequired,
                            ssoDomain,
                            null,
                        )
                        // When nothing went into the update, it equals OrgSettingsUpdate(). The
                        // state is then marked saved with the previous general error cleared, and
                        // no save coroutine is launched, so an unchanged form still reports
                        // success.
                        if (update == OrgSettingsUpdate()) {
                            state.value = state.value.copy(generalSaved = true, generalError = null)
                        } else viewModel.viewModelScope.launch(
                            block = SaveOrgSettings(
                                viewModel,
                                update,
                                null
                            )
                        )
                    }
                }
            }

            else -> {
                viewModel.resetForm()
            }
        }
    }

}
