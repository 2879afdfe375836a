package app.session

import app.albetro.core.net.ApiClient
import app.context.AppContext
import app.country.CountryCodeState

suspend fun boomAplicarPaisDaOrganizacao(organizationId: Long) {
    // A failed fetch or a null result leaves the country settings untouched.
    val settings = runCatching {
        ApiClient.settingsSub.getConversationsSettings()
    }.getOrNull() ?: return
    // Se enquanto lia eram outros dados, não tocar no que é de alguém.
    if (DadosDaSessao.organizationId != organizationId) return
    val defaultCountryCode = settings.defaultCountryCode
    CountryCodeState.update(settings.hideCountryCode, defaultCountryCode)
    // Keys are per organization id, and a failed write is ignored because the in-memory state was
    // already updated.
    runCatching {
        AppContext.get().getSharedPreferences("boom_pais_da_org", 0).edit()
            .putString("ddi_$organizationId", CountryCodeState.countryCode.value)
            .putBoolean("ocultar_ddi_$organizationId", CountryCodeState.hideCountryCode.value)
            .apply()
    }
}
