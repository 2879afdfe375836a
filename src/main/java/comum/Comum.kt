/*
 * Small shared UI pieces: the icons for the camera and list actions, a centered error message with
 * a retry button, a centered empty state with an icon, and a pill-shaped segmented selector. None
 * of them keeps its own state. The error and empty states only display what they are given. The
 * selector shows the index its caller passes and reports taps through onSelecionar, so the caller
 * must store the new index for the highlight to move.
 */
package comum

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/* Plain parts that PegarMaterialScreen (telas/RequisicaoScreensKt.kt) calls here, written from its calls. */

fun iconeDaCamera(): ImageVector = Icons.Outlined.PhotoCamera

/**
 * Uses the auto-mirrored variant, so the icon flips in right-to-left layouts.
 */
fun iconeDeLista(): ImageVector = Icons.AutoMirrored.Filled.List

/** Uma lista que não carregou: o motivo e "Tentar de novo". */
@Composable
fun EstadoDeErro(erro: String?, onTentarDeNovo: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // With no reason given, a generic "couldn't load" text is shown. The retry button only
        // calls back; the caller does the reload.
        Text(erro ?: "N\u00e3o deu para carregar.", color = AppColors.error, fontSize = 14.sp, textAlign = TextAlign.Center)
        TextButton(onClick = onTentarDeNovo) { Text("Tentar de novo") }
    }
}

/**
 * Empty state: an icon above a centered text, both in the secondary color.
 */
@Composable
fun EstadoVazio(texto: String, icone: ImageVector) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The icon gets a null content description, so accessibility services skip it and read
        // only the text.
        Icon(icone, null, Modifier.size(40.dp), AppColors.secondary)
        Text(texto, color = AppColors.secondary, fontSize = 16.sp, textAlign = TextAlign.Center)
    }
}

/** Opções lado a lado, uma escolhida. */
@Composable
fun SeletorSegmentado(opcoes: List<String>, selecionado: Int, modifier: Modifier = Modifier, onSelecionar: (Int) -> Unit) {
    // The outer pill has 4 dp of padding, so the selected option's fill sits inside it as a
    // smaller pill.
    Row(modifier = modifier.clip(CircleShape).background(AppColors.surface).padding(4.dp)) {
        // Each option gets weight 1f, so all options share the width equally whatever their text
        // length. An index outside the list highlights none of them, and tapping an option reports
        // its index even when it is already selected.
        opcoes.forEachIndexed { indice, opcao ->
            val escolhida = indice == selecionado
            Text(
                opcao,
                modifier = Modifier
                    .weight(1f)
                    .clip(CircleShape)
                    .background(if (escolhida) AppColors.primary else Color.Transparent)
                    .clickable { onSelecionar(indice) }
                    .padding(vertical = 10.dp, horizontal = 8.dp),
                color = if (escolhida) Color.White else AppColors.onBackground,
                fontSize = 14.sp,
                fontWeight = if (escolhida) FontWeight.SemiBold else FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
    }
}
