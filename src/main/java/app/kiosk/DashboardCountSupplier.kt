package app.kiosk

import java.time.Instant
import java.time.ZoneId

class DashboardCountSupplier(val variant: Int, val state: PontoUiState) : () -> Int {
    override fun invoke(): Int = when (variant) {
        // Colaborador sem status conta como ativo.
        0 -> state.colaboradores.count { (it.status ?: "active") == "active" }
        else -> {
            // Today and each punch are both placed in the system zone, so a punch counts by its
            // local date, not its UTC date.
            val agora = Instant.now()
            val zona = ZoneId.systemDefault()
            val hoje = agora.atZone(zona).toLocalDate()
            // Marcações sem data ou com data inválida não contam.
            state.marcacoes.count { m ->
                m.punchedAt?.let { runCatching { Instant.parse(it) }.getOrNull() }
                    ?.atZone(zona)?.toLocalDate() == hoje
            }
        }
    }
}
