/*
 * Forwards the pasted text to the api's resolveChannel and returns its result.
 */
package app.chat.media

suspend fun ImageChatViewModel.resolveChannel(paste: String) = api.resolveChannel(paste)
