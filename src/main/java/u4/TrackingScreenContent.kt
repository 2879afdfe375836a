/*
 * Defines three composable content lambdas as top-level values. Two have a LazyItemScope receiver,
 * so they can only be used as lazy list items: a muted, semibold section header and a spinner for
 * the next page. The third has a RowScope receiver and supplies a retry button's label. The header
 * text is fixed and reads no state.
 */
package u4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Cabeçalho da seção de visitantes.
 */
val visitorsSectionHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "VISITANTES — ÚLTIMAS 24H",
        modifier = Modifier.padding(start = 4.dp, top = 4.dp),
        color = AppColors.muted,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * Indicador de carregamento da próxima página.
 */
val loadingMoreIndicator: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The box fills the width and adds 12dp of padding, so the 22dp spinner is centred in its
        // own list item.
        CircularProgressIndicator(Modifier.size(22.dp))
    }
}

/**
 * Rótulo do botão de nova tentativa.
 */
val retryButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Tentar de novo", fontSize = 12.sp)
}
