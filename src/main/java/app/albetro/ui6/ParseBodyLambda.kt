/*
 * Decodes the raw bytes on the Default dispatcher, stores the text as pendingCsv, then asks
 * ImportViewModel for a preview using the unchanged body.
 */
package app.albetro.ui6

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParseBodyLambda(
    private val viewModel: ImportViewModel,
    private val body: String,
    private val rawBytes: ByteArray
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val text = withContext(Dispatchers.Default) {
            DecodeUtf8Lambda(rawBytes).invoke()
        }
        viewModel.pendingCsv = text
        viewModel.buildPreview(null, body)
    }
}
