package app.brivovex

// Small parts of the payments queue (BrivovexPagamento, StatusTitulo, app/albetro/ui4/PagamentoTelasKt.kt)
// that no file holds, written from their uses.

import java.time.ZoneId

/** Whether the title has its invoice (nota fiscal): linked, absent, or declared and not linked yet. */
enum class NfSituacao { SIM, NAO, PENDENTE }

/** The bank's check of a boleto's beneficiary, read from the last preview in its fraudCheck. */
enum class StatusPreview { SEM_PREVIEW, QUARENTENA, PENDENTE, MESMO_GRUPO, DIVERGE, CONFERE }

object Datas {
    /** The business's zone: "today" for due dates is the day in São Paulo. */
    val FUSO_HORARIO: ZoneId = ZoneId.of("America/Sao_Paulo")
}
