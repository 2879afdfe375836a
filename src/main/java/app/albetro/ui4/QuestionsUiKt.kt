package app.albetro.ui4

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import app.albetro.components.answeredIcon
import app.albetro.components.pendingIcon
import app.albetro.components.reason
import app.albetro.feature.questions.MarketplaceQuestion
import app.albetro.ui3.ScreenContent
import app.albetro.ui7.ComposeSectionLambda
import app.contacts.memory.MarketplaceGroup
import app.contacts.memory.RelativeTimeFormatter
import theme.AppColors
import app.ui.image.TextLabel

/**
 * Shows a reply dialog for one question and creates the text, sending and error states it needs.
 * The same state objects go to ScreenContent (the confirm area) and ComposeSectionLambda (the
 * body), so both read and write the same values. The cancel button and the outside-dismiss path
 * both stop working while sending is true.
 */
@Composable
fun AnswerSheet(
    question: MarketplaceQuestion,
    onDismiss: () -> Unit,
    onSend: () -> Unit,
) {
    // The scope and the three states are remembered, so they survive recomposition for as long as
    // this dialog stays in the composition.
    val scope = rememberCoroutineScope()
    val text = remember { mutableStateOf("") }
    val sending = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // sending.value is read when the lambda runs, not when it is built, so a tap outside during a
    // send is ignored. The remember key is onDismiss, so a new callback from the caller replaces
    // the lambda.
    val safeDismiss = remember(onDismiss) {
        { if (!sending.value) onDismiss() }
    }
    // The cancel button calls onDismiss directly, but it is disabled while sending, which gives
    // the same guard as safeDismiss.
    AlertDialog(
        onDismissRequest = safeDismiss,
        confirmButton = { ScreenContent(scope, question, onSend, sending = sending, text = text, error = error) },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !sending.value) { Text("Cancelar") }
        },
        title = { Text("Responder pergunta") },
        text = { ComposeSectionLambda(question, error = error, input = text) },
    )
}

/**
 * Perguntas de anúncios do Marketplace, agrupadas por produto.
 * Um anúncio aparece em um único card (com o conjunto de suas perguntas); clicar em "Responder"
 * abre o AnswerSheet numa camada acima para enviar a resposta.
 */
@Composable
fun GroupedQuestions(questions: List<MarketplaceQuestion>, onAnswered: () -> Unit) {
    // Recalcula o agrupamento só quando a própria `questions` muda.
    val grouped = remember(questions) {
        // Agrupa por anúncio (productItemId); sem anúncio, por imagem/permalink; senão, isolada.
        val keyOf: (MarketplaceQuestion) -> String = { q ->
            q.productItemId?.takeIf { it.isNotBlank() }
                ?: q.productImage?.takeIf { it.isNotBlank() }
                ?: q.productPermalink?.takeIf { it.isNotBlank() }
                ?: "_orphan_${q.id}"
        }
        // The linked map keeps groups in the order their first question appears. firstByKey keeps
        // that first question, and its title, image, link and platform stand for the whole group.
        // For example, two questions with productItemId "A" and one with no item but image "x"
        // give two groups: "A" with two questions and "x" with one.
        val groupedMap = linkedMapOf<String, MutableList<MarketplaceQuestion>>()
        val firstByKey = hashMapOf<String, MarketplaceQuestion>()
        questions.forEach { q ->
            val k = keyOf(q)
            if (k !in groupedMap) { groupedMap[k] = mutableListOf(); firstByKey[k] = q }
            groupedMap[k]!!.add(q)
        }
        // Questions in each group are sorted newest first, and then groups are sorted by their
        // newest question. first() cannot fail because every list got at least one question when
        // its key was created.
        groupedMap.map { (k, qs) ->
            val sample = firstByKey[k]!!
            MarketplaceGroup(k, sample.productTitle, sample.productImage, sample.productPermalink, sample.platform, qs.sortedByDescending { it.createdAt })
        }.sortedByDescending { it.questions.first().createdAt }
    }
    // With no questions nothing is drawn, not even an empty column.
    if (grouped.isEmpty()) return

    // all holds the keys of groups that show all their questions. Because the state is not keyed
    // on questions, expanded keys and showAll last through new lists. A group whose key still
    // matches stays expanded.
    var all by remember { mutableStateOf(emptySet<String>()) }
    var showAll by remember { mutableStateOf(false) }
    var answering by remember { mutableStateOf<MarketplaceQuestion?>(null) }

    // When collapsed, only the group with the newest question is shown.
    val visible = if (showAll) grouped else grouped.take(1)
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        visible.forEach { group ->
            val isAll = group.key in all
            // Callbacks lembrados para não serem recriados a cada recomposição.
            val onToggleAll = remember(group) { { all = all + group.key } }
            // This needs no remember keys because it only writes the answering state of this
            // composable.
            val onAnswerQ = remember { { question: MarketplaceQuestion -> answering = question } }
            ProductGroup(
                group = group,
                showAll = isAll,
                onToggleAll = onToggleAll,
                onAnswer = onAnswerQ,
            )
        }
        // With 3 groups the label reads "Ver outros 2 anúncios"; with 2 it reads "Ver outros 1
        // anúncio". Tapping sets showAll, and nothing here sets it back to false.
        if (grouped.size > 1 && !showAll) {
            val onShowAll = remember { { showAll = true } }
            Text(
                "Ver outros ${grouped.size - 1} anúncio${if (grouped.size - 1 == 1) "" else "s"}",
                fontSize = 12.sp, fontWeight = FontWeight.Medium, color = AppColors.primary,
                modifier = Modifier.clickable(onClick = onShowAll).padding(vertical = 2.dp),
            )
        }
    }
    // Um AnswerSheet por vez, numa camada acima da lista agrupada.
    answering?.let { q ->
        val onClose = remember { { answering = null } }
        // answering is cleared before onAnswered runs, so the dialog closes even if the caller
        // reloads the list. The key is onAnswered, so a new callback is picked up.
        val onSend = remember(onAnswered) { { answering = null; onAnswered() } }
        AnswerSheet(question = q, onDismiss = onClose, onSend = onSend)
    }
}

/**
 * Draws one product card: a header with an optional thumbnail, the title, a platform badge and an
 * optional "Ver anúncio" link, then either the newest question or all of them. It keeps no state
 * of its own. Expansion comes in as showAll and goes out through onToggleAll, and each question's
 * reply tap goes up through onAnswer.
 */
@Composable
fun ProductGroup(
    group: MarketplaceGroup,
    showAll: Boolean,
    onToggleAll: () -> Unit,
    onAnswer: (MarketplaceQuestion) -> Unit,
) {
    val ctx = LocalContext.current
    // A blank image string counts as no image, so neither the thumbnail nor its spacer is added.
    val imageUrl = group.image?.takeIf { it.isNotBlank() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.surfaceVariant)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Cabeçalho do produto: miniatura + título + plataforma + link.
        Row(verticalAlignment = Alignment.Top) {
            if (imageUrl != null) {
                TextLabel(
                    source = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(44.dp).clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.width(10.dp))
            }
            // weight(1f) gives the title column the width left over after the optional thumbnail,
            // so long titles wrap at two lines instead of pushing the row wider.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    group.title ?: "Produto sem título",
                    fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = AppColors.textPrimary,
                    maxLines = 2, overflow = TextOverflow.Ellipsis,
                )
                Row(modifier = Modifier.padding(top = 3.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Known platforms get fixed labels, and any other value shows its first three
                    // letters in upper case. For example, "shopee" becomes "SHO" and "ab" becomes
                    // "AB".
                    val platLabel = when (val platform = group.platform) {
                        "mercadolivre" -> "ML"
                        "magalu"       -> "Magalu"
                        // Plataforma vazia ou ausente: mostra um travessão.
                        "", null       -> "—"
                        else           -> platform.orEmpty().take(3).uppercase()
                    }
                    Text(
                        platLabel,
                        fontSize = 9.sp, fontWeight = FontWeight.SemiBold, color = AppColors.primary,
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(AppColors.border)
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                    )
                    // A blank permalink hides the link and its spacer.
                    val permalink = group.permalink?.takeIf { it.isNotBlank() }
                    if (permalink != null) {
                        Spacer(Modifier.width(8.dp))
                        // The intent is built from the permalink and started from the
                        // composition's context. The lambda is remembered for each context and
                        // link pair.
                        val onOpenLink = remember(ctx, permalink) {
                            { ctx.startActivity(Intent(Intent.ACTION_VIEW, permalink.toUri())) }
                        }
                        Row(
                            modifier = Modifier.clickable(onClick = onOpenLink),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text("Ver anúncio", fontSize = 11.sp, color = AppColors.primary)
                            Spacer(Modifier.width(3.dp))
                            Icon(
                                openLinkIcon, null,
                                Modifier.size(11.dp), tint = AppColors.primary,
                            )
                        }
                    }
                }
            }
        }
        // Perguntas do produto (mais recentes primeiro), com "Responder".
        val items = if (showAll) group.questions else group.questions.take(1)
        items.forEach { q ->
            QuestionItem(q, onAnswer)
        }
        // "Ver mais N" counts the hidden questions, so a group of 4 shows "Ver mais 3".
        // onToggleAll only adds the key to the parent's set, so a group stays expanded once
        // opened.
        if (group.questions.size > 1 && !showAll) {
            val onShowMore = remember(onToggleAll) { { onToggleAll() } }
            Text(
                "Ver mais ${group.questions.size - 1}",
                fontSize = 11.sp, fontWeight = FontWeight.Medium, color = AppColors.primary,
                modifier = Modifier.clickable(onClick = onShowMore),
            )
        }
    }
}

/**
 * Uma pergunta dentro do grupo: texto, status, data e botão de resposta — ou, quando já há
 * resposta, o bloco de resposta no lugar do botão.
 */
@Composable
fun QuestionItem(q: MarketplaceQuestion, onAnswer: (MarketplaceQuestion) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
        Row(verticalAlignment = Alignment.Top) {
            // The icon depends only on isAnswered, so a closed question uses the pending icon and
            // is told apart by its grey tint and its description. isAnswered is checked first, so
            // a question that is both answered and closed counts as answered.
            Icon(
                if (q.isAnswered) answeredIcon else pendingIcon,
                contentDescription = when {
                    q.isAnswered -> "Respondida"
                    q.isClosedOnChannel -> "Encerrada no canal"
                    else -> "Pendente"
                },
                modifier = Modifier.size(14.dp),
                tint = when {
                    q.isAnswered -> AppColors.success
                    q.isClosedOnChannel -> AppColors.textSecondary  // encerrada sem resposta
                    else -> AppColors.warning
                },
            )
            Spacer(Modifier.width(8.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(q.parsedQuestion, fontSize = 13.sp, color = AppColors.textPrimary)
                // An empty timeSince drops the date line instead of leaving a blank row.
                if (q.timeSince.isNotEmpty()) {
                    Text(q.timeSince, fontSize = 10.sp, color = AppColors.textSecondary)
                }
            }
        }
        // The area under a question is chosen in this order: a non-blank answer, then a reason,
        // then the "Responder" button. A question with an answer never shows its reason or the
        // button.
        val ans = q.answerText?.takeIf { it.isNotBlank() }
        if (ans != null) {
            // The 22dp start padding equals the 14dp icon plus the 8dp spacer, which lines the
            // answer up with the question text above it.
            Row(modifier = Modifier.padding(start = 22.dp), verticalAlignment = Alignment.Top) {
                Box(
                    Modifier
                        .width(3.dp)
                        .height(28.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(AppColors.border),
                )
                Spacer(Modifier.width(8.dp))
                Column {
                    // Strips tags and &nbsp; only, so "<p>Sim&nbsp;temos</p>" becomes "Sim temos".
                    // Other entities such as &amp; are shown as they are.
                    val clean = ans.replace(Regex("<[^>]+>"), "").replace("&nbsp;", " ").trim()
                    Text(clean, fontSize = 12.sp, color = AppColors.textSecondary)
                    // A missing or blank agent name falls back to "Respondido". An empty formatter
                    // result counts as no time, so the line shows "name · time" or just the name.
                    val who = q.agentName?.takeIf { it.isNotBlank() } ?: "Respondido"
                    val whenLabel = q.answerTime?.let { RelativeTimeFormatter.format(it) }?.takeIf { it.isNotEmpty() }
                    Text(
                        text = if (whenLabel != null) "$who · $whenLabel" else who,
                        fontSize = 10.sp, color = AppColors.textSecondary,
                    )
                }
            }
        } else if (q.reason != null) {
            // Mostra o motivo no lugar do botão.
            Text(
                q.reason ?: "",
                modifier = Modifier.padding(start = 22.dp),
                fontSize = 11.sp, color = AppColors.textSecondary,
            )
        } else {
            // The lambda is keyed on this question and callback. A tap passes the question up, and
            // the parent stores it to open the answer dialog.
            val onOpen = remember(q, onAnswer) { { onAnswer(q) } }
            Text(
                "Responder",
                modifier = Modifier
                    .padding(start = 22.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(AppColors.border)
                    .clickable(onClick = onOpen)
                    .padding(horizontal = 12.dp, vertical = 5.dp),
                fontSize = 11.sp, fontWeight = FontWeight.SemiBold, color = AppColors.primary,
            )
        }
    }
}

var iconCache: ImageVector? = null

/**
 * Each idx owns one bit of h, and a set bit means that int slot was already written. A repeat push
 * passes a message to b0 before the flag is set and the value is written into d at offset e minus
 * g().a plus idx. Kotlin's shl on Int uses only the low five bits of idx, so idx must stay in
 * 0..31 for each bit to be distinct.
 */
fun D0.D_2.pushInt(idx: Int, value: Int) {
    val argMask = 1 shl idx
    if ((h and argMask) != 0) {
        C0.d_2.b0("Already pushed argument ${g().b(idx)}")
    }
    h = h or argMask
    d[e - g().a + idx] = value
}

/**
 * Same scheme as pushInt, but for object values. The flag bit goes in i, the message uses g().c,
 * and the value goes into f at offset g minus g().b plus idx, with idx again limited to 0..31.
 */
fun D0.D_2.pushObject(idx: Int, value: Any?) {
    val argMask = 1 shl idx
    if ((i and argMask) != 0) {
        C0.d_2.b0("Already pushed argument ${g().c(idx)}")
    }
    i = i or argMask
    f[g - g().b + idx] = value
}
