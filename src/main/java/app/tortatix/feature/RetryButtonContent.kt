package app.tortatix.feature

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.brivovex.errorWithAction

/** Item de erro com "Tentar de novo": recarrega (0) ou tenta de novo (demais). */
internal class RetryButtonContent(
    private val message: String,
    private val viewModel: RepassesViewModel,
    private val kind: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Both branches show the same message and label. Kind 0 calls recarregar and any other
        // kind calls tentarDeNovo.
        when (kind) {
            0 -> errorWithAction(message, "Tentar de novo", viewModel::recarregar)

            else -> errorWithAction(message, "Tentar de novo", viewModel::tentarDeNovo)
        }
    }
}
