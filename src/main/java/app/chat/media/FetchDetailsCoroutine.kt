/*
 * Forwards the pasted text to the api's fetchDetails and returns its result unchanged.
 */
package app.chat.media

suspend fun ImageChatViewModel.fetchDetails(paste: String) = api.fetchDetails(paste)
