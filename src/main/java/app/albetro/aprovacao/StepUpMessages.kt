package app.albetro.aprovacao

import app.albetro.core.net.CorpoDaSessaoRestrita
import app.albetro.feature.security.StepUpPeloCelular
import com.squareup.moshi.Moshi

/**
 * Built once, on first use, and shared by both parsers below.
 */
private val moshi: Moshi by lazy { Moshi.Builder().build() }

/** O aviso para cada estado da confirmação no celular. */
internal fun mensagemDeAprovacao(status: ApprovalStatus2): String = when (status) {
    ApprovalStatus2.AINDA_NAO_APROVADO -> "Ainda não foi aprovado no celular. Aprove lá com a biometria e toque de novo aqui."
    ApprovalStatus2.PECA_DE_NOVO -> "A confirmação venceu. Toque de novo para pedir outra ao seu celular."
}

/**
 * A mensagem para uma falha ao pedir a confirmação ao celular, a partir do código HTTP e do corpo da resposta.
 */
internal fun mensagemDeErroRestrito(codigo: Int, corpo: String?): String {
    // When ler returns null, each branch below falls back to its fixed text.
    val restrita = CorpoDaSessaoRestrita.ler(moshi, corpo)

    // NO_AUTH_DEVICE takes precedence over every HTTP code, 429 included.
    val provavel = restrita?.code == "NO_AUTH_DEVICE"
    if (provavel) {
        return "Esta conta confirma com passkey, não com celular. Cadastre este celular pelo navegador."
    }

    // A mensagem do servidor vem primeiro; o `error` só entra quando ela falta.
    if (codigo == 429) {
        val doServidor = restrita?.message?.takeIf { it.isNotBlank() } ?: restrita?.error?.takeIf { it.isNotBlank() }
        return doServidor
            ?: "Muitos pedidos seguidos. Espere alguns minutos e tente de novo."
    }

    val doServidor = restrita?.message?.takeIf { it.isNotBlank() } ?: restrita?.error?.takeIf { it.isNotBlank() }
    if (doServidor != null) return doServidor

    // Reached only when the server sent neither a non-blank message nor error; for example, 503
    // gives "(HTTP 503)".
    return "Não foi possível pedir a confirmação ao celular (HTTP $codigo)."
}

/**
 * Lê o motivo da recusa, se a recusa veio com um e reconhecível.
 *
 * `null` também para "não é do meu assunto" e para "não entendi".
 */
internal fun motivoDeRecusa(corpo: String?): String? =
    runCatching { moshi.adapter(StepUpPeloCelular.RecusaDoConsumo::class.java).fromJson(corpo.orEmpty()) }
        .getOrNull()
        ?.takeIf { it.code == "AUTH_APPROVAL_NOT_USABLE" }
        ?.reason
