/*
 * Runs a request block in a coroutine and updates the view model with the outcome. A successful
 * response clears the error message and refreshes, and anything else sets an error described with
 * errorContext.
 */
package settings

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import retrofit2.Response

class SaveSettingsCoroutine(private val block: suspend () -> Response<*>, private val viewModel: ComposeActions, private val errorContext: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching { block() }
        val error = result.exceptionOrNull()
        if (error == null) {
            val response = result.getOrThrow()
            if (response.isSuccessful) {
                viewModel.errorMessage.value = null
                viewModel.refresh()
            } else {
                // Non-2xx responses are wrapped in HttpException, so descrever receives a
                // Throwable just as on the exception path.
                viewModel.errorMessage.value = PorQueFalhou.descrever(HttpException(response), errorContext)
            }
        } else {
            viewModel.errorMessage.value = PorQueFalhou.descrever(error, errorContext)
        }
    }
}
