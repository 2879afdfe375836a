/*
 * Fetches conversation settings, applies the country code and hide flag to shared state, and saves
 * both in shared preferences under keys for that organization.
 */
package app.session

import app.albetro.core.net.ApiClient
import app.albetro.BoomApp
import app.albetro.ddi.DdiState as CountryCodeState
import app.albetro.org.CountryCodeSettings as DadosDaSessao

suspend fun boomAplicarPaisDaOrganizacao(organizationId: Long) {
    // A failed request returns silently, leaving state and preferences untouched.
    val settings = runCatching {
        ApiClient.settingsSub.getConversationsSettings()
    }.getOrNull() ?: return
    // Se enquanto lia eram outros dados, não tocar no que é de alguém.
    if (DadosDaSessao.organizationId != organizationId) return
    val defaultCountryCode = settings.defaultCountryCode
    CountryCodeState.update(settings.hideCountryCode, defaultCountryCode)
    runCatching {
        // Organization 42 writes ddi_42 and ocultar_ddi_42; the values come from the state after
        // update, and a failed write is ignored.
        BoomApp.instance.getSharedPreferences("boom_pais_da_org", 0).edit()
            .putString("ddi_$organizationId", CountryCodeState.countryCode.value)
            .putBoolean("ocultar_ddi_$organizationId", CountryCodeState.hideCountryCode.value)
            .apply()
    }
}
