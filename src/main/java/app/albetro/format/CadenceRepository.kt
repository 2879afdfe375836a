package app.albetro.format

import app.albetro.ddi.DdiState
import kotlinx.coroutines.flow.StateFlow

/** O DDI da organização (DdiState) como os formatadores de telefone o leem. */
internal object CadenceRepository {
    /** O DDI padrão da organização, null sem configuração. */
    val defaultRegion: StateFlow<String?> get() = DdiState.countryCode

    /** Oculta o "+DDI" nos números da própria região. */
    val keepPlus: StateFlow<Boolean> get() = DdiState.hideCountryCode

    /** Só os dígitos do DDI ("+55" ou "55" dão "55"); null quando não há dígitos. */
    fun codeFor(region: String?): String? = region?.filter { it in '0'..'9' }?.takeIf { it.isNotEmpty() }
}
