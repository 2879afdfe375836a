package app.albetro.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.actions.ActionLabels
import app.albetro.ui4.AccentColor

/** Conteúdo do botão de texto que pede a chave (ou a confirmação do pix) ao influencer. */
@Composable
internal fun RowScope.RequestFromInfluencerContent(loading: Boolean, kind: String) {
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier.size(14.dp),
            color = AccentColor,
            strokeWidth = 2.dp,
        )
        // The gap exists only while the spinner shows, so the idle label stays at the row's start.
        Spacer(Modifier.width(6.dp))
    }
    // Any kind other than "pix_confirm", including an unknown one, falls back to the key request
    // label.
    Text(
        if (kind == "pix_confirm") "Pedir a confirma\u00e7\u00e3o ao influencer" else "Pedir a chave ao influencer",
        color = AccentColor,
        fontWeight = FontWeight.SemiBold,
    )
}

/** Conteúdo do botão de ação: indicador de progresso enquanto carrega, senão o rótulo da ação. */
@Composable
internal fun RowScope.ActionButtonLabel(loading: Boolean, action: String) {
    if (loading) {
        // Here the spinner replaces the label, so the button shows no text while loading.
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = Color.White,
            strokeWidth = 2.dp,
        )
    } else {
        // Sem rótulo conhecido, mostra a própria chave da ação.
        Text(
            ActionLabels[action] ?: action,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
