package app.albetro.posvenda

import androidx.compose.runtime.Composable
import app.components.NoticeBanner
import app.ui.ErrorState

/** L'état d'erreur. */
@Composable
internal fun PosVendaErrorContent(message: String, viewModel: PosVendaInboxViewModel) {
    ErrorState(message = message, actionLabel = "Tentar de novo", onAction = viewModel::recarregar)
}

/** L'avis affiché après un geste, que l'on peut fermer. */
@Composable
internal fun PosVendaNoticeContent(message: String, viewModel: PosVendaInboxViewModel) {
    // The banner holds no visibility state of its own; closing it is left to fecharAviso.
    NoticeBanner(message = message, onDismiss = viewModel::fecharAviso)
}
