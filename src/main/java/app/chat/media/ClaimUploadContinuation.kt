/*
 * Requests the given path, lets requireSuccess throw HttpException on an unsuccessful response,
 * and otherwise returns the passed string.
 */
package app.chat.media

import retrofit2.Response

internal suspend fun claimUploadContinuation(viewModel: ImageChatViewModel, requestObjectResponse: suspend (String) -> Response<*>, path: String, error: String): String {
    val response = requestObjectResponse(path)
    viewModel.requireSuccess(response)
    return error
}
