package app.brivovex

import app.albetro.feature.financeiro.ContatoDoPix
import app.albetro.feature.financeiro.FornecedorPix
import app.albetro.feature.financeiro.PreviewPix
import app.albetro.feature.financeiro.ResultadoEnvioPix
import app.format.MoneyFormatter
import kotlin.math.roundToLong

/**
 * Estado da tela de envio de PIX.
 */
data class EnviarPixUiState(
	// ── Escolha do fornecedor ──
	val busca: String = "",
	val fornecedores: List<FornecedorPix>? = null,
	val buscando: Boolean = false,
	val erroDaBusca: String? = null,
	// ── Pedido ──
	val escolhido: FornecedorPix? = null,
	val valor: String = "",
	val nota: String = "",
	val preview: PreviewPix? = null,
	/** Valor (em centavos) para o qual o [preview] foi gerado */
	val previewDoValor: Long? = null,
	val carregandoPreview: Boolean = false,
	val erroDoPreview: String? = null,
	// ── Envio ──
	val enviando: Boolean = false,
	val erroDoEnvio: String? = null,
	val resultado: ResultadoEnvioPix? = null,
	// ── Contato ──
	val chatId: Long? = null,
	val contato: ContatoDoPix? = null,
	/** O contato não tem fornecedor cadastrado */
	val contatoSemFornecedor: Boolean = false,
	val erroDoContato: String? = null,
) {
	/**
	 * Amount in centavos; null when the text does not parse or is not positive.
	 */
	val valorEmCentavos: Long?
		get() {
			val numero = MoneyFormatter.parseNumber(valor) ?: return null
			// Rounds to the nearest centavo: a parsed 10.5 becomes 1050.
			val centavos = (numero.toDouble() * 100).roundToLong()
			// Zero and negative amounts are treated like an unparseable value.
			return centavos.takeIf { it > 0L }
		}

	/** O preview só vale pro valor que foi pedido — muda o valor, o preview vence */
	val previewDoValorAtual: PreviewPix?
		get() = preview?.takeIf { previewDoValor != null && previewDoValor == valorEmCentavos }
}
