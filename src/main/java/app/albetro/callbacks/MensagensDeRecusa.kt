/*
 * Turns server refusal bodies into Portuguese messages for the user. interpretarRecusa parses the
 * body through lerRecusa with a lazily built Moshi instance and accepts only the codes in
 * codigosConhecidos. Each accepted code maps to a fixed text, a lockout text with a time, or the
 * server's own error text. mensagemDeFalha and removerAcentos are separate text helpers.
 */
package app.albetro.callbacks

import app.albetro.core.net.MensagemDoServidor
import app.albetro.feature.requisicao.CorpoDaRecusaDoPosto
import com.squareup.moshi.Moshi
import java.text.Normalizer
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.regex.Pattern

internal object MensagensDeRecusa {
    val moshi: Lazy<Moshi> =
        lazy { Moshi.Builder().build() }

    /**
     * Matching is exact and case-sensitive, so a lowercase "sem_capacidade" is ignored;
     * dados_invalidos is the only listed code without fixed text.
     */
    val codigosConhecidos = setOf(
        "aparelho_nao_registrado","dados_invalidos","bloqueado","indisponivel",
        "sem_pin_cadastrado","pin_ausente","pin_invalido","rosto_nao_confere","cracha_invalido","operador_nao_encontrado",
        "SEM_CAPACIDADE","POSTO_FIXO_DESLIGADO",)

    /**
     * Returns SemRecusaReconhecida for a missing or unparsable body, a null code or an unlisted
     * code. It returns PostoFixoDesligado for POSTO_FIXO_DESLIGADO, and RecusaDoPosto for every
     * other case.
     */
    fun interpretarRecusa(corpo: String?, operacao: String): ResultadoDaRecusa {
        val fuso = ZoneId.systemDefault()
        val recusa = lerRecusa(corpo)
        var resultado: ResultadoDaRecusa = SemRecusaReconhecida
        if (recusa != null) {
            val codigo = recusa.code
            if (codigo != null && codigo in codigosConhecidos) {
                val mensagem = when (codigo) {
                    "pin_invalido" -> "PIN errado"
                    "operador_nao_encontrado" -> "Pessoa não encontrada na equipe"
                    "sem_pin_cadastrado" -> "Você ainda não tem PIN"
                    "cracha_invalido" -> "Crachá não reconhecido"
                    "indisponivel" -> "Identificação fora do ar agora — tente de novo em instantes"
                    "SEM_CAPACIDADE" ->
                        if (operacao == "pedir") "Você não pode pedir material" else "Você não pode retirar material"
                    "POSTO_FIXO_DESLIGADO" -> return PostoFixoDesligado
                    "bloqueado" -> {
                        val bloqueadoAte = recusa.bloqueadoAte
                        var hora: String? = null
                        if (bloqueadoAte != null && !bloqueadoAte.isBlank()) {
                            // bloqueadoAte must be an ISO-8601 instant and is shown as HH:mm in
                            // the device's default zone; text that fails to parse falls back to
                            // the mais tarde wording.
                            val instante = runCatching { Instant.parse(bloqueadoAte) }.getOrNull()
                            if (instante != null) {
                                hora = DateTimeFormatter.ofPattern("HH:mm").withZone(fuso).format(instante)
                            }
                        }
                        if (hora != null) "Muitas tentativas — tente às $hora" else "Muitas tentativas — tente mais tarde"
                    }
                    "rosto_nao_confere" -> "O rosto não confere — tente de novo"
                    "pin_ausente" -> "Digite o PIN"
                    "aparelho_nao_registrado" -> "Este aparelho ainda não é um posto registrado"
                    else -> recusa.error?.trim()?.ifEmpty { null } ?: "Não deu para identificar — tente de novo"
                }
                // The flag is true only for aparelho_nao_registrado.
                resultado = RecusaDoPosto(mensagem, codigo == "aparelho_nao_registrado")
            }
        }
        return resultado
    }

    /**
     * With verbo "enviar" this gives "Não foi possível enviar. " followed by whatever
     * MensagemDoServidor.extrair returns for the body and code.
     */
    fun mensagemDeFalha(codigo: Int,verbo: String,corpo: String,): String {
        return "Não foi possível $verbo. ${MensagemDoServidor.extrair(corpo, codigo)}"
    }

    /**
     * Null or blank bodies skip parsing, and any parse exception becomes null.
     */
    fun lerRecusa(corpo: String?): CorpoDaRecusaDoPosto? = corpo?.takeUnless { it.isBlank() }?.let { txt ->
        runCatching { moshi.value.adapter(
            CorpoDaRecusaDoPosto::class.java).fromJson(txt) }.getOrNull() }

    /**
     * NFD splits "Ação " into base letters plus combining marks, \p{Mn} removes the marks, and
     * lowercasing and trimming then give "acao".
     */
    fun removerAcentos(s: String): String {
        val nfd = Normalizer.normalize(s, Normalizer.Form.NFD)
        return Pattern.compile("\\p{Mn}+").matcher(nfd).replaceAll("").lowercase(
            Locale.ROOT).trim()
    }
}
