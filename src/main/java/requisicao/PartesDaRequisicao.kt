/*
 * Formats quantities and units for catalog cards and draws the small pieces of the material
 * request screen: a quantity field, an item photo, request cards, an operator identification
 * dialog and the withdrawal screen. The private numero formatter feeds the item description, the
 * quantity field and the withdrawal rows, so whole values show without decimals (3.0 as "3") and
 * fractions use a comma (2.5 as "2,5"). CartaoDoPedido reads EstadoDaRequisicao and sends clicks
 * to RequisicaoViewModel2, and TelaDeRetirada renders a RetiradaEmAndamento. The other composables
 * take plain values and callbacks, so any state they change belongs to the caller.
 */
package requisicao

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.requisicao.QuemNoPosto
import app.albetro.feature.requisicao.RequisicaoGerada
import app.albetro.feature.requisicao.ResumoDaRequisicao
import app.albetro.feature.requisicao.SecaoDaGrade
import coil.compose.AsyncImage
import componentes.corDeErro
import theme.AppColors

/*
 * The parts of PegarMaterialScreen (telas/RequisicaoScreensKt.kt) that no file holds, written from
 * its calls.
 */

private fun numero(valor: Double): String =
    if (valor == Math.floor(valor)) valor.toLong().toString() else valor.toString().replace('.', ',')

/** Ids dos produtos de todas as seções. */
fun coletarProdutosIds(secoes: List<SecaoDaGrade>): Set<Long> =
    secoes.flatMap { secao -> secao.itens.map { it.productId } }.toSet()

/** Unidade mostrada ao lado do item: a de consumo quando foi a pedida. */
fun unidadeExibida(item: ItemDoCatalogo, unidadePedida: String?): String? {
    // The consumption unit is used only when a unit was requested and it equals consumo.unidade.
    // In every other case the item's display unit, or else its raw unit, is returned.
    val consumo = item.unidadeDeConsumo
    if (unidadePedida != null && consumo != null && unidadePedida == consumo.unidade) {
        // Example: requested "un" with consumo.unidade "un" shows consumo.naTela if set, otherwise
        // "un". A null or different requested unit falls to the line below.
        return consumo.naTela ?: consumo.unidade
    }
    return item.unidadeNaTela ?: item.unidade
}

/** Descrição do item no cartão: a unidade e, quando há sugestão, quanto falta (na unidade pedida). */
fun montarDescricaoItem(item: ItemDoCatalogo, unidadePedida: String?): String {
    val unidade = unidadeExibida(item, unidadePedida)
    val consumo = item.unidadeDeConsumo
    // Only a positive suggestion is shown. It is divided by the factor only when the requested
    // unit is the consumption unit and the factor is positive. Example: sugerida 24 with fator 12
    // in the consumption unit gives 2, while any other unit keeps 24.
    val sugerida = item.sugerida?.takeIf { it > 0 }?.let {
        if (consumo != null && consumo.fator > 0 && unidadePedida == consumo.unidade) it / consumo.fator else it
    }
    // Blank units and an absent suggestion are dropped before joining with " · ". With unit "cx"
    // and suggestion 2.0 the text reads "cx · Falta 2 cx".
    return listOfNotNull(
        unidade?.takeIf { it.isNotBlank() },
        sugerida?.let { "Falta ${numero(it)}" + (unidade?.takeIf { u -> u.isNotBlank() }?.let { u -> " $u" } ?: "") },
    ).joinToString(" · ")
}

@Composable
fun CampoDeQuantidade(quantidade: Double, unidade: String?, nome: String, onQuantidade: (Double) -> Unit) {
    // The text is remembered with quantidade as its key, so an outside change such as the plus and
    // minus buttons resets it to the formatted number. Typing keeps unparsable partial text like
    // "2,".
    var texto by remember(quantidade) { mutableStateOf(numero(quantidade)) }
    // A comma is accepted as the decimal separator. Text that does not parse still updates the
    // field but does not call onQuantidade, so the caller keeps its last valid quantity.
    OutlinedTextField(
        value = texto,
        onValueChange = { novo ->
            texto = novo
            novo.replace(',', '.').toDoubleOrNull()?.let(onQuantidade)
        },
        modifier = Modifier.width(110.dp).semantics { contentDescription = "Quantidade de $nome" },
        singleLine = true,
        suffix = unidade?.let { { Text(it) } },
    )
}

@Composable
fun FotoDoItem(foto: String?, tamanho: Dp?, modifier: Modifier = Modifier, icone: String? = null) {
    // A null tamanho leaves the size to the passed modifier. The clip comes before the background
    // and the image, so both get the rounded corners.
    Box(
        modifier = modifier
            .then(if (tamanho != null) Modifier.size(tamanho) else Modifier)
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.background),
        contentAlignment = Alignment.Center,
    ) {
        // Without a photo URL, the given icone text is drawn, or a default glyph when icone is
        // null.
        if (foto != null) {
            // Crop fills the whole box whatever the image's aspect ratio, cutting the overflow.
            AsyncImage(model = foto, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            Text(icone ?: "\uD83D\uDCE6", fontSize = 20.sp)
        }
    }
}

@Composable
fun CartaoDoPedido(pedido: ResumoDaRequisicao, estado: EstadoDaRequisicao, viewModel: RequisicaoViewModel2) {
    // Tapping anywhere on the card opens the request's detail through abrirDetalhe.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.surface)
            .clickable { viewModel.abrirDetalhe(pedido) }
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(pedido.rotulo, color = AppColors.onBackground, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Text("${pedido.status} · ${pedido.itens} itens", color = AppColors.secondary, fontSize = 12.sp)
        // Quem atende retira o que falta; um pedido que aguarda aprovação é aprovado ou recusado antes.
        if (estado.aba == Aba.ATENDER) {
            // Action buttons exist only on the ATENDER tab; the other tabs show the label and
            // status line only.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (pedido.aguardaAprovacao) {
                    // Aprovar reloads the list when the server accepts. Recusar opens the detail
                    // and the refusal dialog together.
                    Button(onClick = { viewModel.aprovar(pedido) }) { Text("Aprovar") }
                    OutlinedButton(onClick = { viewModel.abrirRecusa(pedido) }) { Text("Recusar") }
                } else {
                    // Retirar fetches the full request and, once it arrives, sets
                    // retiradaEmAndamento, which the screen shows with TelaDeRetirada.
                    Button(onClick = { viewModel.abrirRetirada(pedido) }) { Text("Retirar") }
                }
            }
        }
    }
}

@Composable
fun RequisicaoGeradaCard(requisicao: RequisicaoGerada) {
    Column(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Text(requisicao.rotulo, color = AppColors.onBackground, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        // Only exactly one uses the singular; zero reads "0 itens".
        Text(if (requisicao.itens == 1) "1 item" else "${requisicao.itens} itens", color = AppColors.secondary, fontSize = 12.sp)
    }
}

/** Quem faz o pedido no posto fixo: quem está no posto, ou quem digita a senha. */
@Composable
fun IdentificacaoDoOperador(
    acao: String,
    posto: QuemNoPosto,
    login: String,
    onFechar: () -> Unit,
    onOperador: () -> Unit,
    onSenha: (String) -> Unit,
) {
    // The password lives only in this dialog's remembered state and is passed to onSenha when
    // Entrar is pressed. Entrar stays disabled while the field is blank.
    var senha by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onFechar,
        confirmButton = {
            TextButton(onClick = { onSenha(senha) }, enabled = senha.isNotBlank()) { Text("Entrar") }
        },
        dismissButton = { TextButton(onClick = onFechar) { Text("Cancelar") } },
        title = { Text("Quem vai $acao?") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // This button identifies the operator at the post without a password, so
                // onOperador takes no argument.
                Button(onClick = onOperador, modifier = Modifier.fillMaxWidth()) { Text("Sou ${posto.nome}") }
                Text("No aparelho: $login", color = AppColors.secondary, fontSize = 12.sp)
                OutlinedTextField(
                    value = senha,
                    onValueChange = { senha = it },
                    label = { Text("Senha") },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                )
            }
        },
    )
}

/** A retirada de um pedido: o que cada item pede e já retirou, e "Retirar" o que falta. */
@Composable
fun TelaDeRetirada(retirada: RetiradaEmAndamento, posto: QuemNoPosto?, login: String?, onSair: () -> Unit) {
    val detalhe = retirada.detalhe
    // falta is true when at least one item has more requested than withdrawn. With every item
    // complete, or no items at all, the withdraw button below is disabled.
    val falta = detalhe.itens.any { it.pedida > it.retirada }
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(AppColors.background),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            TextButton(onClick = onSair) { Text("Voltar") }
            Text(detalhe.rotulo, color = AppColors.onBackground, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(detalhe.status, color = AppColors.secondary, fontSize = 13.sp)
            // The post operator's name wins over the login. When both are null the line is left
            // out.
            val quem = posto?.nome ?: login
            if (quem != null) Text("Retira: $quem", color = AppColors.secondary, fontSize = 13.sp)
        }
        // Rows are keyed by item id, so they stay matched when retirar replaces the detail with a
        // fresh copy.
        items(detalhe.itens, key = { it.id }) { item ->
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                FotoDoItem(item.foto, 40.dp)
                Text(item.nome, modifier = Modifier.weight(1f).padding(horizontal = 8.dp), color = AppColors.onBackground, fontSize = 14.sp)
                // Example: retirada 1.5 and pedida 4.0 in "cx" reads "1,5 de 4 cx".
                Text("${numero(item.retirada)} de ${numero(item.pedida)} ${item.unidade.orEmpty()}", color = AppColors.secondary, fontSize = 13.sp)
            }
        }
        item {
            // retirar fills either resultado or erro after each attempt.
            retirada.resultado?.let { Text(it, color = AppColors.onBackground, fontSize = 14.sp) }
            retirada.erro?.let { Text(it, color = corDeErro, fontSize = 13.sp) }
            // The button needs three things: no send in progress, something still missing, and
            // podeRetirar not explicitly false. A null podeRetirar still allows withdrawing.
            Button(
                onClick = retirada.onRetirar,
                modifier = Modifier.fillMaxWidth(),
                enabled = !retirada.enviando && falta && detalhe.podeRetirar != false,
            ) { Text(if (retirada.enviando) "Retirando\u2026" else "Retirar o que falta") }
        }
    }
}
