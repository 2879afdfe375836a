/*
 * Runs one of three settings operations as a no-argument callback chosen by kind. Kind 0 launches
 * loadOrgProfile, kind 1 builds a patch of the changed general settings and saves it, and any
 * other value calls loadSettings directly. Each run reads viewModel.state when it is invoked, so
 * it sees the current state rather than the state at construction.
 */
package app.albetro.ui9

import androidx.lifecycle.viewModelScope
import app.albetro.feature.settings.OrgSettings
import app.albetro.feature.settings.OrgSettingsUpdate
import app.albetro.ui4.FieldDiff
import kotlinx.coroutines.launch

class SettingsAction(
    @JvmField val viewModel: SettingsViewModel2,
    @JvmField val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.viewModelScope.launch { viewModel.loadOrgProfile() }
            }
            1 -> {
                // A save already in progress makes the call do nothing, as does a null orgSettings
                // on the next line.
                if (viewModel.state.value.isSavingGeneral) return
                val cur: OrgSettings = viewModel.state.value.orgSettings ?: return
                val form = viewModel.state.value.form
                // The saved settings are converted to the form's shape so that each field can be
                // compared with the edited form; a company name that is blank is also dropped from
                // the patch.
                val snapshot = SettingsViewModel2.toForm(cur)
                // Only the fields that differ from the saved settings go into the patch
                val patch = OrgSettingsUpdate(
                    FieldDiff.changedValue(
                        snapshot.companyName,
                        form.companyName
                    )?.takeIf { !it.isBlank() },
                    FieldDiff.changedValue(
                        snapshot.companyDescription,
                        form.companyDescription
                    ),
                    FieldDiff.changedValue(snapshot.contactEmail, form.contactEmail),
                    FieldDiff.changedValue(snapshot.contactPhone, form.contactPhone),
                    FieldDiff.changedValue(snapshot.companyAddress, form.companyAddress),
                    FieldDiff.changedValue(snapshot.instagramHandle, form.instagramHandle),
                    FieldDiff.changedValue(snapshot.cnpj, form.cnpj),
                    FieldDiff.changedValue(snapshot.websiteUrl, form.websiteUrl),
                    FieldDiff.changedValue(snapshot.timezone, form.timezone),
                    FieldDiff.changedValue(snapshot.currency, form.currency),
                    FieldDiff.changedValue(snapshot.dateFormat, form.dateFormat),
                    FieldDiff.changedValue(
                        snapshot.defaultCountryCode,
                        form.defaultCountryCode
                    ),
                    FieldDiff.changedValue(snapshot.language, form.language),
                    null
                )
                // A patch equal to OrgSettingsUpdate() built from its defaults means nothing
                // changed, so the state is marked as saved with no error and no request is
                // launched.
                if (patch == OrgSettingsUpdate()) {
                    viewModel.state.value = viewModel.state.value.copy(generalSaved = true, generalError = null)
                } else {
                    // The save runs in viewModelScope, so it is cancelled together with the view
                    // model.
                    viewModel.viewModelScope.launch { viewModel.saveOrgSettings(patch) }
                }
            }
            else -> viewModel.loadSettings()
        }
    }
}
