/*
 * Creates the ad through boostAd for the chosen media, product and proposal, then turns the
 * response or exception into one PublishOutcome in vm.state. Every path sets publishing to false.
 * onDone runs only on the two paths where the ad was created (out of the pool, and live or
 * boosted), so the caller hears back only when an ad now exists.
 */
package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CorpoDoImpulsionar
import kotlinx.coroutines.CoroutineScope

/** Segundo ato do botão Impulsionar: criar o anúncio e mostrar o resultado. */
internal suspend fun BoostAdContinuation(
  vm: SchedulerViewModel,
  scope: CoroutineScope,
  mediaUrl: String,
  produtoId: Int,
  ready: ReadyProposalState,
  onDone: () -> Unit,
) {
  val resultado =
    runCatching {
      vm.metaAdsApi.boostAd(
        CorpoDoImpulsionar(mediaUrl, produtoId, propostaId = ready.proposalId),
      )
    }
  // A thrown exception skips every response branch and goes to the final else.
  val falha = resultado.exceptionOrNull()
  if (falha == null) {
    val ad = resultado.getOrThrow()
    val proposta = ad?.proposta
    // The proposal counts as rejected only when ok is explicitly false. This is reported as a
    // non-error outcome, with the server's reason or an empty detail.
    if (proposta != null && proposta.ok == false) {
      vm.state.value =
        vm.state.value.copy(
          publishing = false,
          managerUrl = ad.managerUrl,
          outcome =
            PublishOutcome(
              title = "Ainda não dá para impulsionar esta peça",
              detail = proposta.motivo.orEmpty(),
              isError = false,
              created = false,
            ),
        )
    } else if (ad?.publicado != true) {
      // A null response or a null or false publicado is treated as not created. The detail uses
      // erroDaPublicacao first, then error, then a generic retry hint.
      vm.state.value =
        vm.state.value.copy(
          publishing = false,
          managerUrl = ad.managerUrl,
          outcome =
            PublishOutcome(
              title = "Não consegui criar o anúncio",
              detail = ad?.erroDaPublicacao ?: ad?.error ?: "tente de novo em instantes",
              isError = true,
              created = false,
            ),
        )
    } else if (ad.estado == "fora_do_pool") {
      // An ad in the out-of-pool state exists but is paused, so the outcome is an error that still
      // has created set to true.
      vm.state.value =
        vm.state.value.copy(
          publishing = false,
          managerUrl = ad.managerUrl,
          outcome =
            PublishOutcome(
              title = "Anúncio criado, mas fora do pool",
              detail =
                buildString {
                  append(
                    ad.mensagem
                      ?: "O anúncio está pausado na sua conta. Tente admitir no pool de novo em instantes.",
                  )
                  // remontada adds a note that the shown proposal expired and the ad text was
                  // rebuilt.
                  if (ad.remontada == true) {
                    append(
                      "\nA proposta que você viu expirou e o anúncio foi remontado — confira o texto no Gerenciador.",
                    )
                  }
                },
              isError = true,
              created = true,
            ),
        )
      onDone()
    } else {
      // The title separates an activated ad from one that is only boosted.
      vm.state.value =
        vm.state.value.copy(
          publishing = false,
          managerUrl = ad.managerUrl,
          outcome =
            PublishOutcome(
              title = if (ad.ativado == true) "✅ No ar" else "✅ Impulsionada",
              detail =
                buildString {
                  append(ad.mensagem ?: "A peça entrou no hall das impulsionadas.")
                  if (ad.remontada == true) {
                    append(
                      "\nA proposta que você viu expirou e o anúncio foi remontado — confira o texto no Gerenciador.",
                    )
                  }
                },
              isError = false,
              created = true,
            ),
        )
      onDone()
    }
  } else {
    // On an exception, managerUrl is left as it was and the message comes from PorQueFalhou for
    // the publish step.
    vm.state.value =
      vm.state.value.copy(
        publishing = false,
        outcome =
          PublishOutcome(
            title = "Não consegui criar o anúncio",
            detail = PorQueFalhou.descrever(falha, "publicar o anúncio"),
            isError = true,
            created = false,
          ),
      )
  }
}
