/*
 * Compose pieces for an order screen: a status badge, a detail row, and a quantity that opens a
 * numeric edit dialog when tapped. ItemQuantidade keeps an editing flag, and while it is true it
 * shows CampoNumerico. Confirming the dialog passes the rounded value to onDefinir and clears the
 * flag, while dismissing only clears it. LinhaDetalhe gets its leading visual from IconeOuImagem,
 * which shows a Coil image when given a non-blank model string and an icon otherwise.
 */
package app.albetro.posto

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.cores.StatusColors
import theme.AppColors
import app.pelverix.ui.BoxIcons
import app.format.MoneyFormatter
import coil3.compose.AsyncImage

/**
 * Icon lookup used by IconeOuImagem through its chave argument, built on first access. A key that
 * is missing or null falls back to BoxIcons.Image.
 */
private val icones: Map<String, ImageVector> by lazy {
    linkedMapOf<String, ImageVector>(
        "frota" to BoxIcons.DirectionsCar,
        "quilometragem" to BoxIcons.Speed,
        "combustivel" to BoxIcons.LocalGasStation,
        "viagem" to BoxIcons.Navigation,
        "fornecedor" to BoxIcons.Business,
        "pedido" to BoxIcons.Assignment,
        "aprovacao" to BoxIcons.CheckCircle,
        "atendimento" to BoxIcons.FactCheck,
        "recusa" to BoxIcons.Cancel,
        "observacao" to BoxIcons.Description,
        "cotacao" to BoxIcons.Receipt,
        "saldo" to BoxIcons.AccountBalanceWallet,
        "valor" to BoxIcons.AttachMoney,
        "porcentagem" to BoxIcons.Percent,
        "termos" to BoxIcons.HandshakeRounded,
        "refresh" to BoxIcons.Refresh,
    )
}

// Dialog to type a new non-negative quantity; confirms only when the text parses.
@Composable
private fun CampoNumerico(
    rotulo: String,
    valorInicial: Double,
    unidade: String?,
    aoClicar: () -> Unit,
    onValorMudou: (Double) -> Unit,
) {
    // Seeded once, when the dialog enters composition. A zero or negative starting value gives an
    // empty field instead of formatted text.
    var texto by remember {
        mutableStateOf(
            if (valorInicial > 0.0) MoneyFormatter.round10d("0", valorInicial) else "",
        )
    }

    // Null when the text does not parse or the parsed value is negative, NaN or infinite.
    // Otherwise the value is rounded with round4. For example, "-2" gives null, which disables OK
    // and makes Done do nothing.
    val valorNumerico = MoneyFormatter.parseDecimal(texto)
        ?.takeUnless { it < 0.0 || it.isNaN() || it.isInfinite() }
        ?.let { RequisicaoHelpers.round4(it) }
    // A non-null message marks the field as an error and is shown as supporting text. It is
    // computed separately from valorNumerico.
    val invalido = MoneyFormatter.validateDecimalInput(texto)

    // Shared by the OK button and the keyboard Done action. It does not close the dialog itself;
    // the caller closes it inside onValorMudou.
    val atualizar = {
        if (valorNumerico != null) {
            onValorMudou(valorNumerico)
        }
    }

    // Tapping outside the dialog or pressing back calls aoClicar, the same handler as Cancelar.
    AlertDialog(
        onDismissRequest = aoClicar,
        confirmButton = {
            TextButton(
                onClick = atualizar,
                enabled = valorNumerico != null,
            ) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = aoClicar) {
                Text("Cancelar")
            }
        },
        title = { Text(rotulo) },
        text = {
            OutlinedTextField(
                value = texto,
                onValueChange = { texto = it },
                singleLine = true,
                isError = invalido != null,
                supportingText = if (invalido != null) {
                    { Text(invalido) }
                } else {
                    null
                },
                suffix = if (unidade != null) {
                    { Text(unidade) }
                } else {
                    null
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                ),
                keyboardActions = KeyboardActions(onDone = { atualizar() }),
            )
        },
    )
}

/**
 * A pill-shaped label whose colours and text depend on status. When aguardando is true, it
 * replaces status entirely.
 */
@Composable
internal fun StatusBadge(
    status: String,
    aguardando: Boolean = false,
) {
    // The when branches are checked in order, so aguardando wins over any status. An unrecognised
    // status gets the neutral surface and secondary-text colours.
    val (bg, fg) = when {
        aguardando -> AppColors.parcialFundo to StatusColors.parcialTexto
        status == "pedida" -> AppColors.pedidaFundo to AppColors.pedidaTexto
        status == "recusada" -> AppColors.recusadaFundo to StatusColors.recusadaTexto
        status == "atendida_parcial" -> AppColors.parcialFundo to StatusColors.parcialTexto
        status == "atendida" -> AppColors.atendidaFundo to Color(0xFF15803D)
        status == "aprovada" -> AppColors.aprovadaFundo to AppColors.aprovadaTexto
        else -> AppColors.superficie to AppColors.textoSecundario
    }

    // A status with no entry in statusRotulos is shown as its raw string.
    val texto = if (aguardando) "Aguardando aprovação"
    else (RequisicaoHelpers.statusRotulos[status] ?: status)

    Text(
        text = texto,
        color = fg,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
        modifier = Modifier
            .clip(CircleShape)
            .background(bg)
            .padding(horizontal = 12.dp, vertical = 4.dp),
    )
}

/**
 * A rounded box that holds an image loaded from rotulo, or an icon when rotulo is null or blank.
 */
@Composable
private fun IconeOuImagem(
    rotulo: String?,
    tamanho: Dp?,
    modificador: Modifier = Modifier,
    chave: String? = null,
) {
    // With a null tamanho the size comes from modificador alone. The box is clipped before its
    // background is drawn, so the background keeps the 14dp rounded corners.
    Box(
        (if (tamanho != null) modificador.size(tamanho) else modificador)
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.superficie),
        contentAlignment = Alignment.Center,
    ) {
        when {
            !rotulo.isNullOrBlank() -> {
                AsyncImage(
                    model = rotulo,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            else -> {
                val valor = chave?.let { icones[it] } ?: BoxIcons.Image
                // The icon is 20dp for boxes under 64dp and 40dp otherwise, including when tamanho
                // is null. The 48dp box in LinhaDetalhe therefore gets a 20dp icon.
                Icon(
                    imageVector = valor,
                    contentDescription = null,
                    modifier = Modifier.size(if (tamanho != null && tamanho < 64.dp) 20.dp else 40.dp),
                    tint = AppColors.iconeCor,
                )
            }
        }
    }
}

/**
 * A full-width rounded row with a 48dp image or icon, a name with an optional subtitle, and a bold
 * value on the right. No chave is passed, so a missing icon always shows the generic image icon.
 */
@Composable
internal fun LinhaDetalhe(
    nome: String,
    icone: String?,
    direita: String,
    subtitulo: String? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.superficie)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconeOuImagem(
            rotulo = icone,
            tamanho = 48.dp,
        )

        // weight(1f) gives the text column the width left over after the image and the right-hand
        // value. A long name is cut with an ellipsis after two lines.
        Column(
            Modifier.weight(1f).padding(
                horizontal = 12.dp,
            ),
        ) {
            Text(
                text = nome,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                color = AppColors.textoPrimario,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            subtitulo?.let {
                Text(
                    text = it,
                    fontSize = 12.sp,
                    color = AppColors.textoSecundario,
                )
            }
        }

        Text(
            text = direita,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = AppColors.textoPrimario,
        )
    }
}

/**
 * Shows a quantity with its optional unit as a tappable pill. Tapping opens CampoNumerico, and the
 * confirmed value is passed to onDefinir.
 */
@Composable
fun ItemQuantidade(
    quantidade: Double,
    unidade: String?,
    nome: String,
    onDefinir: (Double) -> Unit,
) {
    val editando = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(onClick = { editando.value = true })
            .semantics(mergeDescendants = false) {
                // Uses the Double's default string, for example "Arroz: 2.5", not the round10d
                // text shown on screen.
                contentDescription = "$nome: $quantidade"
            }
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = MoneyFormatter.round10d("0", quantidade),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = AppColors.textoPrimario,
        )

        // A blank or null unit is not shown. Otherwise the unit follows the number after a leading
        // space.
        unidade?.takeUnless { it.isBlank() }?.let {
            Text(
                text = " $it",
                fontSize = 12.sp,
                color = AppColors.textoSecundario,
            )
        }
    }

    // The dialog leaves composition when the flag is cleared, so its remembered text starts again
    // from the current quantidade each time it reopens.
    if (editando.value) {
        CampoNumerico(
            rotulo = nome,
            valorInicial = quantidade,
            unidade = unidade,
            aoClicar = { editando.value = false },
            onValorMudou = {
                onDefinir(it)
                editando.value = false
            },
        )
    }
}
