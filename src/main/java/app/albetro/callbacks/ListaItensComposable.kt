/*
 * Renders three pieces of UI that share one holder, chosen by kind: the order button label (0),
 * the withdrawal button label (1), and the withdrawal summary card (2). estado is untyped and is
 * cast per kind, so the caller must pair each kind with its matching state type. quantidade drives
 * the labels, the icon, the tint and the pluralized summary text.
 */
package app.albetro.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.tema.Cores

/**
 * Conteúdo do botão de pedir (kind 0), do botão de retirada (kind 1)
 * e do cartão com o resumo da retirada (kind 2).
 */
class ListaItensComposable(
    val estado: Any,
    val quantidade: Int,
    val kind: Int
) {
    /**
     * Fixes kind 2 and requires a RetiradaConcluida, so the summary card always gets the state
     * type it casts to.
     */
    constructor(quantidade: Int, estado: RetiradaConcluida) : this(estado, quantidade, 2)

    @Composable
    fun Content(scope: Any) {
        when (kind) {
            0 -> {
                // While sending, a small white spinner sits before the label instead of replacing
                // it.
                if ((estado as PegarMaterialUiState).enviando) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp).padding(end = 4.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                }
                Text(
                    text = "${formatarQuantidade(quantidade)} \u00b7 Pedir",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            1 -> {
                // Withdrawing takes priority over the count, so the label reads Retirando… even
                // when quantidade is 0. Otherwise 0 asks for a scan, and for example 3 shows the
                // concluding label with the formatted count.
                val texto = if ((estado as EstadoDaRetirada).retirando) {
                    "Retirando\u2026"
                } else if (quantidade == 0) {
                    "Leia um item"
                } else {
                    "Concluir retirada (${formatarQuantidade(quantidade)})"
                }
                Text(texto, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            }
            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(24.dp))
                        .background(Cores.fundoCartao)
                        .padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Any positive count shows the success icon and color. Zero or a negative
                    // count shows the muted info icon.
                    Icon(
                        imageVector = if (quantidade > 0) Icons.Filled.CheckCircle else Icons.Outlined.Info,
                        contentDescription = null,
                        modifier = Modifier.size(56.dp),
                        tint = if (quantidade > 0) corSucesso else Cores.iconeApagado
                    )
                    Text(
                        text = when (quantidade) {
                            0 -> "Nada saiu"
                            1 -> "1 item saiu"
                            else -> "$quantidade itens sa\u00edram"
                        },
                        color = Cores.texto,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The badge shows the status of the completed withdrawal carried by the state.
                    SeloDeStatus((estado as RetiradaConcluida).retirada.status)
                }
            }
        }
    }
}
