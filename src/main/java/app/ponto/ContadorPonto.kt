/*
 * `ContadorPonto` counts items of a `PontoUiState`. Type 0 counts active employees, where a null
 * status counts as active. Any other type counts today's punches in the system time zone.
 */
package app.ponto

import java.time.Instant
import java.time.ZoneId

class ContadorPonto(val estado: PontoUiState, val tipo: Int) : () -> Int {
    override fun invoke(): Int = when (tipo) {
        0 -> estado.colaboradores.count { (it.status ?: "active") == "active" }
        else -> {
            val hoje = Instant.now().atZone(ZoneId.systemDefault()).toLocalDate()
            val zona = ZoneId.systemDefault()
            estado.marcacoes.count { marcacao ->
                val instante = marcacao.punchedAt?.let { runCatching { Instant.parse(it) }.getOrNull() }
                instante?.atZone(zona)?.toLocalDate() == hoje
            }
        }
    }
}
