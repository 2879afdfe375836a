package app.albetro.ui2

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeout

/**
 * Agenda o post e, com `options.publishToStory`, publica o agendamento na hora
 * e acompanha o resultado pelo `publishHandle` por até 6 minutos.
 */
internal suspend fun InstagramPostViewModel.publishInstagramPost(
  publishHandle: PublishHandle?,
  post: InstagramUiState,
  scheduledMillis: Long,
  uri: String,
  isVideo: Boolean,
  options: PostOptions,
): Unit = coroutineScope {
  var resultId: Long? = null

  // UNDISPATCHED starts polling before scheduling begins; the lambda reads resultId at each call,
  // so it sees the id once set.
  val polling =
    publishHandle
      ?.let { handle ->
        async(start = CoroutineStart.UNDISPATCHED) {
          // 360_000 ms is 6 minutes; a timeout is rethrown by await and ends the whole scope.
          withTimeout(360_000L) { handle.awaitStoryStatus { resultId } }
        }
      }

  runCatching {
    val api = apiFlow.value
    val caption = post.legenda.trim()
    val attrMedia = if (isVideo) "VIDEO" else "IMAGE"
    val scheduledISO = java.time.format.DateTimeFormatter.ISO_INSTANT
      .format(java.time.Instant.ofEpochMilli(scheduledMillis))
    val scheduled = api.schedulePost(
      app.albetro.feature.marketing.CorpoDoAgendamento(
        uri = uri,
        caption = caption,
        mediaType = attrMedia,
        scheduledFor = scheduledISO,
      ),
    )
    val id = scheduled.id
    // Stored before publishing, so the poller and resultMessage can see the id.
    resultId = id
    if (options.publishToStory && id != null) {
      api.publishScheduledPost(id)
    }
    // True only when a Story publish was requested and scheduling returned an id.
    options.publishToStory && id != null
  }
    .fold(
      onSuccess = { stories ->
        // O horário só entra na mensagem quando o post foi agendado.
        val schedulingDetail = let {
          if (!post.agendar) return@let null
          java.time.format.DateTimeFormatter
            .ofPattern("dd/MM 'às' HH:mm")
            .withZone(java.time.ZoneId.systemDefault())
            .format(java.time.Instant.ofEpochMilli(scheduledMillis))
        }
        val line = if (stories) {
          "Enviado para publicação. O resultado aparece aqui assim que o Instagram responder."
        } else {
          schedulingDetail?.let { "Agendado para $it." } ?: "Agendado."
        }
        draft.value = draft.value.copy(enviando = false, desfecho = line)
        // Sem Story não há o que esperar — a marca do agendamento é o fim.
        if (!stories) {
          // Cancelling the poller lets coroutineScope return without waiting for it.
          polling?.cancel()
          return@coroutineScope
        }
        val status = polling?.await() // null se não havia acompanhamento.
        val message = resultMessage(status, resultId)
        draft.value =
          if (status == "failed") draft.value.copy(erro = message) else draft.value.copy(desfecho = message)
      },
      onFailure = {
        // Sem agendamento não há o que acompanhar.
        polling?.cancel()
        draft.value = draft.value.copy(enviando = false, erro = PorQueFalhou.descrever(it, "postar no Instagram"))
      },
    )
}
