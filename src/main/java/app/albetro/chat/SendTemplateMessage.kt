/*
 * Sends a template message for a chat and turns each outcome into screen state. The template
 * composer is closed whatever the result.
 */
package app.albetro.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.EnviarTemplateBody
import retrofit2.HttpException

/** Pede o envio do template ao servidor e reflete o desfecho na tela. */
internal suspend fun MessagesViewModel.sendTemplate(
  chatId: Long,
  body: EnviarTemplateBody,
  onEnviado: () -> Unit,
) {
  runCatching {
    val response = ApiClient.chat.sendTemplate(chatId, body)
    // An unsuccessful HTTP reply is thrown here so it skips the mapper and is described in
    // onFailure.
    if (!response.isSuccessful) throw HttpException(response)
    TemplateSendMapper.map(response.code(), response.body()?.string())
  }
    .onSuccess { phrase ->
      when (phrase) {
        TemplateSent -> {
          // The caller's callback runs only after refresh() has returned.
          uiState.value = uiState.value.copy(showTemplateComposer = false)
          refresh()
          onEnviado()
        }
        is NotSentPhrase ->
          uiState.value = uiState.value.copy(showTemplateComposer = false, actionMessage = phrase.text)
      }
    }
    .onFailure { error ->
      uiState.value =
        uiState.value.copy(
          showTemplateComposer = false,
          actionMessage = PorQueFalhou.descrever(error, "enviar o template"),
        )
    }
}
