/*
 * Builds Portuguese messages for team actions: a billing note for an extra seat, and a mapping
 * from an error to a plain message or a purchase prompt.
 */
package team.members.ui

import app.albetro.core.net.LeitorDaFalha
import app.albetro.core.net.MensagemDoServidor
import retrofit2.HttpException as n_2

internal fun slotExtraNote(requiresPurchase: Boolean?, pricePerSeat: String?, planName: String?): String? {
    val price = pricePerSeat?.trim().orEmpty()
    // No note is made unless a purchase is required and the price is non-blank. For example,
    // "49,90" with plan "internal" gives "R$ 49,90/mês … (slot extra de usuário interno)".
    return if (requiresPurchase != true || price.isEmpty()) null
    else "R$ $price/mês será cobrado na próxima fatura (${
        when (planName) {
            "internal" -> "slot extra de usuário interno"
            null -> "slot extra"
            else -> "slot extra de usuário CRM"
        }
    })."
}

internal fun toTeamError(acao: String, it: Throwable): ErrorOutcome = when {
    it is n_2 -> {
        val raw = runCatching { it.response()?.errorBody()?.string() }.getOrNull()
        val r = MensagemDoServidor.ler(raw)
        // The ADDON_REQUIRED code in the server body asks for purchase confirmation instead, with
        // default text when no phrase comes back.
        if (r.codigo == "ADDON_REQUIRED")
            PerguntaACompra(r.frase
                ?: "Seu plano não tem assento livre para mais um usuário. Confirmar adiciona um usuário extra, cobrado na próxima fatura.")
        else
            Frase(LeitorDaFalha.doCorpo(it.code(), raw, acao).frase)
    }
    else -> Frase(LeitorDaFalha.ler(it, acao).frase)
}
