package app.albetro.ddi

import kotlinx.coroutines.flow.MutableStateFlow

/** O DDI da organização: o código do país e se ele fica oculto. Sem valor salvo, oculto e sem código. */
object DdiState {
    val hideCountryCode = MutableStateFlow(true)
    val countryCode = MutableStateFlow<String?>(null)

    fun update(hide: Boolean?, code: String?) {
        hideCountryCode.value = hide ?: true
        countryCode.value = code
    }
}
