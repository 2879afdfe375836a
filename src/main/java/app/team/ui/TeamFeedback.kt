package app.team.ui

import app.albetro.core.net.LeitorDaFalha
import app.albetro.core.net.MensagemDoServidor

object TeamFeedback {

	/** Aviso de slot extra: com `paidSeat` e preço informados, diz o valor
	 *  mensal cobrado na próxima fatura; senão, null. */
	fun extraSlotNotice(paidSeat: Boolean?, monthlySeatPrice: String?, inviteAudience: String?): String? {
		val price = monthlySeatPrice?.trim().orEmpty()
		// A blank or missing price gives no notice, even when paidSeat is true.
		if (paidSeat != true || price.isEmpty()) return null
		val para = when (inviteAudience) {
			// A null audience leaves out the user type; any other value than "internal" counts as
			// a CRM user.
			null -> "slot extra"
			"internal" -> "slot extra de usuário interno"
			else -> "slot extra de usuário CRM"
		}
		return "R$ $price/mês será cobrado na próxima fatura ($para)."
	}

	/** Falha com `ADDON_REQUIRED` (plano sem assento livre) vira a pergunta de
	 *  compra, com a frase do servidor. Qualquer outra falha vira a frase de
	 *  rotina de sempre. */
	fun resultFromError(acao: String, erro: Throwable): TextItem = if (erro is retrofit2.HttpException) {
		// Reading the body must not throw; a failure here means no server code or phrase.
		val corpo = runCatching { erro.response()?.errorBody()?.string() }.getOrNull()
		val leitura = MensagemDoServidor.ler(corpo)
		if (leitura.codigo == "ADDON_REQUIRED") {
			PerguntaACompra(
				leitura.frase
					?: "Seu plano não tem assento livre para mais um usuário. Confirmar adiciona um usuário extra, cobrado na próxima fatura.",
			)
		} else {
			Frase(LeitorDaFalha.doCorpo(erro.code(), corpo, acao).frase)
		}
	} else {
		Frase(LeitorDaFalha.ler(erro, acao).frase)
	}
}
