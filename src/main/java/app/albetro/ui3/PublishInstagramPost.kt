package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CorpoDoAgendamento
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

/**
 * Executa o envio ou agendamento do post do Instagram e grava o desfecho no estado da tela.
 */
suspend fun CoroutineScope.publishInstagramPost(
    progressReporter: GenerationStream?,
    viewModel: PostsViewModel,
    draft: InstagramUiState,
    scheduledAtMillis: Long,
    mediaUrl: String,
    isVideo: Boolean,
    options: PlanoConfig,
) {
    val stateHolder = viewModel.stateFlow
    val repositoryRef = viewModel.repository

    // Id do post criado; lido pela escuta de status abaixo.
    var postId: Int? = null
    // A escuta começa antes do agendamento para não perder o status do post.
    val refreshLoopJob: Deferred<String?>? = progressReporter?.let { upstream ->
        async(start = CoroutineStart.UNDISPATCHED) {
            // postId is read at each emission, so updates that arrive before the post is created,
            // or that belong to another post, are skipped.
            upstream.first { update -> update.postId != null && update.postId == postId }.status
        }
    }

    val captionText = draft.legenda.trim()
    val mediaKind = if (isVideo) "VIDEO" else "IMAGE"

    val publishedNow = runCatching {
        // The time is sent as a UTC instant, e.g. 0 ms becomes 1970-01-01T00:00:00Z, while the
        // confirmation below uses the device time zone.
        val body = CorpoDoAgendamento(
            legenda = captionText,
            imagem_url = mediaUrl,
            tipo = mediaKind,
            agendado_para = DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(scheduledAtMillis)),
        )
        val created = repositoryRef.value.schedulePost(body)
        val createdId = created.id
        postId = createdId
        if (options.publishInSequence && createdId != null) {
            repositoryRef.value.publishScheduledPost(createdId)
        }
        // True only when immediate publishing was requested and the server returned an id; a null
        // id leaves the post only scheduled.
        options.publishInSequence && createdId != null
    }
    // Se o envio caiu, encerra a escuta e mostra o erro.
    publishedNow.onFailure { failure ->
        refreshLoopJob?.cancel()
        stateHolder.value = stateHolder.value.copy(
            enviando = false,
            erro = PorQueFalhou.descrever(failure, "postar no Instagram"),
        )
        return
    }
    val wasPublishedNow = publishedNow.getOrThrow()

    val scheduledAt = draft.takeIf { item -> item.agendar }
        ?.let {
            DateTimeFormatter.ofPattern("dd/MM 'às' HH:mm")
                .withZone(ZoneId.systemDefault())
                .format(Instant.ofEpochMilli(scheduledAtMillis))
        }
    val confirmation = when {
        wasPublishedNow -> "Enviado para publicação. O resultado aparece aqui assim que o Instagram responder."
        scheduledAt != null -> "Agendado para $scheduledAt."
        else -> "Agendado."
    }
    stateHolder.value = stateHolder.value.copy(enviando = false, desfecho = confirmation)

    // Se só entrou na fila (agendado), o caminho termina aqui.
    if (!wasPublishedNow) { refreshLoopJob?.cancel(); return }

    // Espera o status final do post, se houver escuta.
    val finalStatus = refreshLoopJob?.await()
    val finalPostId = postId

    val finalMessage = viewModel.resolveStatusMessage(finalStatus, finalPostId)
    // Only the status "failed" is shown as an error; any other value, including null when there is
    // no listener, becomes the outcome.
    if (finalStatus == "failed") stateHolder.value = stateHolder.value.copy(erro = finalMessage)
    else stateHolder.value = stateHolder.value.copy(desfecho = finalMessage)
}
