/*
 * Builds the scrollable body of a contact's bottom sheet, with a header, action buttons, stats,
 * editable data rows and one section each for orders, cart, forms, activity feed, questions,
 * addresses and memories. Nearly everything comes from MutableState holders owned by the caller;
 * the sheet writes back only through dismissals, the expand controls, navigationState,
 * addMemoryState and the actions it starts. Every section whose error state is non-null shows a
 * retry that passes the coroutine scope, the item and that section's states to a reload helper.
 * Feed sections arrive as raw JSON values and are turned into typed items by decodeSectionItems
 * using the shared Moshi instance.
 */
package app.contacts.memory

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.core.net.ApiClient
import app.albetro.feature.cart.CartDTO
import app.albetro.feature.contacts.ContactFeedResponse
import app.albetro.feature.contacts.ContactFeedSectionEnvelope
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.contacts.CustomerAddress
import app.albetro.feature.contacts.CustomerMemory
import app.albetro.feature.contacts.CustomerOrder
import app.albetro.feature.contacts.FeedMedia
import app.albetro.feature.contacts.FeedNote
import app.albetro.feature.contacts.FormSubmission
import app.albetro.feature.contacts.WebsiteJourney
import app.albetro.feature.questions.MarketplaceQuestion
import app.cart.ui.CartCard
import compras.ActionDispatcher
import app.contacts.ui.ContactActionButton
import app.contacts.ui.ContactFieldList
import app.contacts.ui.ErrorBanner
import app.contacts.ui.FeedMediaStrip
import app.contacts.ui.FeedNotesList
import app.contacts.ui.MemoryEditor
import app.contacts.ui.QuestionsList
import app.contacts.ui.SectionError
import app.contacts.ui.SectionHeader
import app.contacts.ui.StatCard
import app.contacts.ui.WebsiteJourneyCard
import app.contacts.ui.contactFieldValues
import app.contacts.ui.formatDate
import app.contacts.ui.orderedFeedSections
import app.contacts.ui.sectionTitle
import app.contacts.ui.toOrderInfos
import theme.AppColors.Accent
import theme.AppColors.AvatarBackground
import theme.AppColors.CardBackground
import theme.AppColors.Danger
import theme.AppColors.DividerColor
import theme.AppColors.Highlight
import theme.AppColors.TextMuted
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary
import theme.AppColors.WhatsAppGreen
import coil.compose.AsyncImage
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/** Conteúdo da folha inferior com os detalhes do contato. */
@Composable
fun ColumnScope.ContactDetailSheet(
    item: ContactListItem,
    groupByDate: MutableState<Boolean>,
    groupThreshold: MutableState<Int>,
    callbacks: CoroutineScope,
    headerTitle: MutableState<String?>,
    questions: MutableState<List<MarketplaceQuestion>>,
    questionsError: MutableState<String?>,
    notes: MutableState<String?>,
    memories: MutableState<List<CustomerMemory>>,
    nameState: MutableState<String>,
    displayNameSource: MutableState<ContactListItem>,
    phoneState: MutableState<String>,
    emailState: MutableState<String>,
    context: Context,
    isVerified: MutableState<Boolean>,
    ordersState: MutableState<String?>,
    ordersList: MutableState<List<CustomerOrder>>,
    tagsState: MutableState<List<String>>,
    navigationState: MutableState<ContactKind?>,
    cartItems: MutableState<List<CartDTO>>,
    cartError: MutableState<String?>,
    formSubmissions: MutableState<List<FormSubmission>>,
    formError: MutableState<String?>,
    activityState: MutableState<String?>,
    feedResponse: MutableState<ContactFeedResponse?>,
    addresses: MutableState<List<CustomerAddress>>,
    addressError: MutableState<String?>,
    addMemoryState: MutableState<Boolean>,
    memoryErrorState: MutableState<String?>,
    navigator: ActionDispatcher,
) {
    // The height cap keeps the sheet at most 700dp tall, and the scroll lets longer content move
    // inside it. Because the padding modifiers come after verticalScroll, the 16dp sides and the
    // 32dp bottom belong to the scrolled content rather than the viewport.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(max = 700.dp)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // A non-null value shows a dismissible banner at the top. Dismissing sets it back to null,
        // which removes the banner on the next recomposition.
        headerTitle.value?.let { message ->
            ErrorBanner(message, { headerTitle.value = null })
        }

        // The name column below has weight 1f, so it fills the width left between the 56dp avatar
        // and the optional spinner.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.size(56.dp).clip(CircleShape).background(AvatarBackground),
                contentAlignment = Alignment.Center,
            ) {
                val avatarUrl = item.avatarUrl
                // A null or empty URL falls back to the contact's initials. Otherwise the image is
                // cropped to fill the same 56dp circle.
                if (!avatarUrl.isNullOrEmpty()) {
                    AsyncImage(
                        model = avatarUrl,
                        contentDescription = null,
                        modifier = Modifier.size(56.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Text(
                        text = item.initials,
                        color = Accent,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                // A blank name, including whitespace only, falls back to the display name of
                // displayNameSource, so the header never shows an empty title.
                val name = nameState.value
                Text(
                    text = if (name.isBlank()) displayNameSource.value.displayName else name,
                    color = TextPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The phone appears here exactly as stored. The action buttons below use a
                // digits-only copy instead.
                phoneState.value.takeIf { it.isNotEmpty() }?.let { pd ->
                    Text(text = pd, color = TextSecondary, fontSize = 12.sp)
                }
                emailState.value.takeIf { it.isNotEmpty() }?.let { ev ->
                    Text(
                        text = ev,
                        color = TextSecondary,
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // When isVerified is true, a small spinner appears at the end of the header row. The
            // flag has no other effect in this composable.
            if (isVerified.value) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            }
        }

        // All non-digits are stripped, so "+55 (11) 98765-4321" becomes "5511987654321" in both
        // the tel: and wa.me URIs. If the phone has no digits at all, the Call and WhatsApp
        // buttons are both left out.
        val parsedNum = phoneState.value.filter { it.isDigit() }
        // Each button that is present gets weight 1f, so two buttons take half the width each and
        // three take a third each.
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            if (parsedNum.isNotEmpty()) {
                ContactActionButton("Ligar", Icons.Filled.Phone, Accent, Modifier.weight(1f)) {
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$parsedNum")))
                }
                ContactActionButton("WhatsApp", Icons.AutoMirrored.Filled.Chat, WhatsAppGreen, Modifier.weight(1f)) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$parsedNum")))
                }
            }
            // This button only needs a non-empty email, and it sends the stored value unchanged in
            // a mailto: URI.
            if (emailState.value.isNotEmpty()) {
                ContactActionButton("Email", Icons.Filled.Email, Highlight, Modifier.weight(1f)) {
                    context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + emailState.value)))
                }
            }
        }

        // A null count or total counts as zero. The stats row appears when either one is positive,
        // so ct = 0 with ts = 150.0 still shows both cards.
        val ct = item.ordersCount ?: 0
        val ts = item.totalSpent ?: 0.0
        if (ct > 0 || ts > 0.0) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // The count text is picked in order. A positive item count wins. If there is none,
                // a dash shows when ordersState holds an error and no orders loaded. Otherwise it
                // shows how many entries toOrderInfos builds from the loaded list.
                StatCard(
                    "Pedidos",
                    if (ct > 0) {
                        ct.toString()
                    } else if (ordersState.value != null && ordersList.value.isEmpty()) {
                        "—"
                    } else {
                        toOrderInfos(ordersList.value).size.toString()
                    },
                    Modifier.weight(1f),
                )
                // The total is formatted as Brazilian reais for the pt-BR locale, with comma
                // decimals and dot grouping, as in R$ 1.234,50.
                StatCard(
                    "Total gasto",
                    NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(ts),
                    Modifier.weight(1f),
                )
            }
        }

        // Only the tags and the item go into the builder. Including the name, phone and email
        // values as keys makes edits to those states rebuild the rows too.
        val fields =
            remember(tagsState.value, item.id, nameState.value, phoneState.value, emailState.value) {
                ContactFieldRows.build(tagsState.value, contactFieldValues(item, tagsState.value))
            }
        // Empty and filled rows are split only when the fields list changes, not on every
        // recomposition.
        val emptyFields = remember(fields) { fields.filter { it.isEmpty } }
        val filledFields = remember(fields) { fields.filter { !it.isEmpty } }
        // Recolhido: só os primeiros campos; expandido: os primeiros grupos, na ordem em que aparecem.
        val visibleFields =
            remember(filledFields, groupByDate.value, groupThreshold.value) {
                // In collapsed mode, the first six filled rows show. In grouped mode, rows are
                // bucketed by group, groups are ordered by where they first appear, and the first
                // groupThreshold groups are kept and flattened. For example, groups A, A, B, C, B
                // with a threshold of 2 show A, A, B, B, so members of a group end up next to each
                // other. A negative threshold makes take throw.
                if (!groupByDate.value) {
                    filledFields.take(6)
                } else {
                    val grouped = filledFields.groupBy { it.group }
                    grouped.keys
                        .sortedWith(compareBy<String> { key -> filledFields.indexOfFirst { it.group == key } })
                        .take(groupThreshold.value)
                        .flatMap { key -> grouped[key] ?: emptyList() }
                }
            }
        // This is the number of filled rows left out. With 9 filled rows in collapsed mode, 3 are
        // hidden and the link reads "Ver mais (3)".
        val hiddenCount = filledFields.size - visibleFields.size

        SectionHeader("DADOS")
        Column(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(CardBackground),
        ) {
            // These three rows always show, whatever the field list holds. Tapping one stores its
            // ContactKind in navigationState for the caller to act on, and a blank value shows a
            // muted dash.
            listOf(
                Triple("Nome", nameState.value, ContactKind.NAME),
                Triple("Telefone", phoneState.value, ContactKind.PHONE),
                Triple("Email", emailState.value, ContactKind.EMAIL),
            ).forEachIndexed { _, (label, value, kind) ->
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clickable { navigationState.value = kind }
                            .padding(horizontal = 14.dp, vertical = 11.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = label, color = TextSecondary, fontSize = 14.sp)
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = if (value.isBlank()) "—" else value,
                        color = if (value.isBlank()) TextMuted else TextPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // A divider follows every row, including the last of the three, which separates
                // them from the field list below.
                HorizontalDivider(color = DividerColor)
            }
            // Only the rows chosen above are drawn here. Empty rows appear separately as a label
            // line under the card.
            ContactFieldList(visibleFields)
        }
        if (hiddenCount > 0) {
            Text(
                text = "Ver mais ($hiddenCount)",
                modifier =
                    Modifier
                        .clickable {
                            // The first tap switches from collapsed to grouped mode. Each later
                            // tap raises the threshold by one, revealing one more group. Nothing
                            // here switches grouped mode back off.
                            if (!groupByDate.value) {
                                groupByDate.value = true
                            } else {
                                groupThreshold.value = groupThreshold.value + 1
                            }
                        }.padding(vertical = 6.dp),
                color = Accent,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        // Fields with no value are not hidden. Their labels appear together as one muted line
        // joined by " · ".
        if (emptyFields.isNotEmpty()) {
            Text(
                text = emptyFields.joinToString(" · ") { it.label },
                color = TextMuted,
                fontSize = 11.sp,
            )
        }

        // The order infos are rebuilt only when the order list changes. The header appears when
        // there are orders or a non-null error, and the error's retry reloads into the same two
        // states.
        val orderInfos = remember(ordersList.value) { toOrderInfos(ordersList.value) }
        if (orderInfos.isNotEmpty() || ordersState.value != null) {
            SectionHeader(sectionTitle(orderInfos.size, "PEDIDOS"))
            ordersState.value?.let { error ->
                SectionError(error) { reloadOrders(callbacks, item, ordersList, ordersState) }
            }
        }
        if (orderInfos.isNotEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(CardBackground),
            ) {
                // At most 10 orders show. Dividers go only between rows, never after the last one
                // shown.
                val shownOrders = orderInfos.take(10)
                shownOrders.forEachIndexed { index, info ->
                    val order = info.order
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 11.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = order.displayNumber,
                                color = TextPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                            // Linked contact names are joined with " + ". If the result is blank
                            // it becomes null, so listOfNotNull drops it from the details line.
                            val contactNames =
                                info.contacts.joinToString(" + ") { it.name }.takeIf { it.isNotBlank() }
                            // viaCompany is checked first, so an order flagged both ways reads
                            // "via empresa".
                            val via =
                                if (info.viaCompany) {
                                    "via empresa"
                                } else if (info.viaLinkedContact) {
                                    "via contato vinculado"
                                } else {
                                    null
                                }
                            // The count gets a plural "s" except for exactly one, giving "1 item"
                            // or "3 items". A null count leaves the label out.
                            val itemsLabel =
                                order.itemsCount?.let { count -> "$count item" + if (count == 1) "" else "s" }
                            // Whichever parts are non-null are joined with " · ". Names "Ana", no
                            // via, status "pago" and 2 items give "Ana · pago · 2 items". If every
                            // part is null, no line is drawn.
                            val details =
                                listOfNotNull(contactNames, via, order.orderStatus, itemsLabel).joinToString(" · ")
                            if (details.isNotEmpty()) {
                                Text(
                                    text = details,
                                    color = TextSecondary,
                                    fontSize = 11.sp,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                        }
                        order.orderTotal?.let { total ->
                            Text(
                                text = NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(total),
                                color = TextPrimary,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                    if (index < shownOrders.lastIndex) {
                        HorizontalDivider(color = DividerColor)
                    }
                }
            }
        }

        // The section shows when there are carts or an error. Each card receives the chat id, a
        // handler that opens links with ACTION_VIEW, whether exactly one cart exists, the contact
        // id and the same reload used by the retry.
        if (cartItems.value.isNotEmpty() || cartError.value != null) {
            SectionHeader(sectionTitle(cartItems.value.size, "CARRINHO"))
            cartError.value?.let { error ->
                SectionError(error) { reloadCart(callbacks, item, cartItems, cartError) }
            }
            cartItems.value.forEach { cart ->
                CartCard(
                    cart,
                    item.chatId,
                    { link: String -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) },
                    cartItems.value.size == 1,
                    item.id,
                    { reloadCart(callbacks, item, cartItems, cartError) },
                )
            }
        }

        // Forms follow the same pattern as orders, with the header and retry shown for any loaded
        // submission or a non-null error.
        if (formSubmissions.value.isNotEmpty() || formError.value != null) {
            SectionHeader(sectionTitle(formSubmissions.value.size, "FORMULÁRIOS"))
            formError.value?.let { error ->
                SectionError(error) { reloadForms(callbacks, item, formSubmissions, formError) }
            }
        }
        if (formSubmissions.value.isNotEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(CardBackground),
            ) {
                // Only the first five submissions show.
                formSubmissions.value.take(5).forEachIndexed { index, submission ->
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 11.dp)) {
                        Row {
                            Text(
                                text = submission.formName ?: "Formulário",
                                modifier = Modifier.weight(1f),
                                color = TextPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                            submission.submittedAt?.let { submittedAt ->
                                Text(text = formatDate(submittedAt), color = TextSecondary, fontSize = 11.sp)
                            }
                        }
                        // Answers whose value is null or blank are dropped before counting. A
                        // missing label falls back to the answer id.
                        val answers = (submission.answers ?: emptyList()).filter { !it.value.isNullOrBlank() }
                        answers.take(4).forEach { answer ->
                            Row(modifier = Modifier.padding(top = 4.dp)) {
                                Text(
                                    text = (answer.label ?: answer.id) + ": ",
                                    color = TextSecondary,
                                    fontSize = 12.sp,
                                )
                                Text(
                                    text = answer.value ?: "",
                                    color = TextPrimary,
                                    fontSize = 12.sp,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                        }
                        // Only four answers show per submission. Seven non-blank answers show four
                        // rows and "+3 campo(s)".
                        if (answers.size > 4) {
                            Text(
                                text = "+${answers.size - 4} campo(s)",
                                modifier = Modifier.padding(top = 2.dp),
                                color = Accent,
                                fontSize = 11.sp,
                            )
                        }
                    }
                    // Taking five again gives the last index shown, so no divider follows the
                    // final visible submission.
                    if (index < formSubmissions.value.take(5).lastIndex) {
                        HorizontalDivider(color = DividerColor)
                    }
                }
            }
        }

        // A feed load error shows its own header and a retry that reloads into feedResponse and
        // activityState. Any feed sections that decode still render below it.
        activityState.value?.let { error ->
            SectionHeader("ATIVIDADE")
            SectionError(error) { reloadFeed(callbacks, item, feedResponse, activityState) }
        }
        // orderedFeedSections decides which ids appear and in what order. Each id is matched to an
        // enabled envelope. Ids without a branch below draw nothing, and a missing envelope
        // decodes to an empty list, which hides the section.
        for (sectionId in orderedFeedSections(feedResponse.value, DefaultSectionKeys.keys)) {
            val envelope = feedResponse.value?.sections?.firstOrNull { it.id == sectionId && it.enabled }
            when (sectionId) {
                "recent_notes" -> {
                    val feedNotes = decodeSectionItems<FeedNote>(envelope)
                    if (feedNotes.isNotEmpty()) {
                        SectionHeader("NOTAS")
                        // The count prefers the server's totalCount and falls back to the number
                        // of notes that decoded.
                        FeedNotesList(feedNotes, envelope?.totalCount ?: feedNotes.size)
                    }
                }
                "website_journey" -> {
                    // Only the first decoded journey is used, and it is skipped when it reports
                    // itself empty.
                    val journey = decodeSectionItems<WebsiteJourney>(envelope).firstOrNull()
                    if (journey != null && !journey.isEmpty()) {
                        SectionHeader("JORNADA NO SITE")
                        WebsiteJourneyCard(journey)
                    }
                }
                "media_strip" -> {
                    val media = decodeSectionItems<FeedMedia>(envelope)
                    if (media.isNotEmpty()) {
                        SectionHeader("MÍDIA")
                        // As with notes, the total comes from the envelope when present, so it can
                        // be larger than the number of items in the strip.
                        FeedMediaStrip(media, envelope?.totalCount ?: media.size)
                    }
                }
            }
        }

        // With no questions loaded, an error gets its own header and retry. With questions loaded,
        // the error sits below the counted header in the next block.
        if (questions.value.isEmpty()) {
            questionsError.value?.let { error ->
                SectionHeader("PERGUNTAS")
                SectionError(error) { reloadQuestions(callbacks, item, questions, questionsError) }
            }
        }
        if (questions.value.isNotEmpty()) {
            // The header counts all questions and, when any are unanswered, the pending ones. Five
            // questions with one pending give "PERGUNTAS (5 · 1 pendente)", and two pending give
            // "pendentes".
            val pending = questions.value.count { !it.isAnswered }
            SectionHeader(
                if (pending > 0) {
                    "PERGUNTAS (${questions.value.size} · $pending pendente${if (pending == 1) "" else "s"})"
                } else {
                    "PERGUNTAS (${questions.value.size})"
                },
            )
            questionsError.value?.let { error ->
                SectionError(error) { reloadQuestions(callbacks, item, questions, questionsError) }
            }
            // The list gets the same reload callback as the retry, so actions taken inside it can
            // refresh the questions.
            QuestionsList(questions.value) { reloadQuestions(callbacks, item, questions, questionsError) }
        }

        if (addresses.value.isNotEmpty() || addressError.value != null) {
            SectionHeader(sectionTitle(addresses.value.size, "ENDEREÇOS"))
            addressError.value?.let { error ->
                SectionError(error) { reloadAddresses(callbacks, item, addresses, addressError) }
            }
        }
        // Unlike orders, forms and memories, addresses have no cap, and every one is listed.
        if (addresses.value.isNotEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(CardBackground),
            ) {
                addresses.value.forEachIndexed { index, address ->
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 11.dp)) {
                        Text(text = address.summary, color = TextPrimary, fontSize = 13.sp)
                        // The postal code line appears only when the code is present and
                        // non-empty.
                        address.postalCode?.takeIf { it.isNotEmpty() }?.let { postalCode ->
                            Text(text = "CEP $postalCode", color = TextSecondary, fontSize = 11.sp)
                        }
                    }
                    if (index < addresses.value.lastIndex) {
                        HorizontalDivider(color = DividerColor)
                    }
                }
            }
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            SectionHeader(
                "MEMÓRIAS" + if (memories.value.isNotEmpty()) " (${memories.value.size})" else "",
            )
            Spacer(modifier = Modifier.weight(1f))
            // "+ Adicionar" shows only while notes is null, meaning the editor below is closed.
            // Tapping sets addMemoryState rather than opening the editor directly.
            if (notes.value == null) {
                Text(
                    text = "+ Adicionar",
                    modifier = Modifier.clickable { addMemoryState.value = true },
                    color = Accent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        // A memory error is shown only while addMemoryState is false, so it stays hidden during
        // adding. Dismissing the banner clears it.
        val memoryError = memoryErrorState.value?.takeIf { !addMemoryState.value }
        if (memoryError != null) {
            ErrorBanner(memoryError, { memoryErrorState.value = null })
        }
        when {
            // An open editor takes priority over the list. Saving passes the scope, the notes
            // state, the item and the memory list to saveMemory.
            notes.value != null ->
                MemoryEditor(notes.value!!, Modifier.padding(horizontal = 4.dp)) {
                    saveMemory(callbacks, notes, item, memories)
                }
            // This placeholder text shows only when no editor is open and no memories are loaded.
            memories.value.isEmpty() ->
                Text(
                    text = "Sem memórias registradas",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = TextSecondary,
                    fontSize = 13.sp,
                )
            else ->
                Column(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(CardBackground),
                ) {
                    // At most eight memories are listed, with dividers only between them.
                    val shownMemories = memories.value.take(8)
                    shownMemories.forEachIndexed { index, memory ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 11.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Pinned memories get a leading pin icon. A null isPinned counts as
                            // not pinned.
                            if (memory.isPinned == true) {
                                Icon(
                                    imageVector = Icons.Filled.PushPin,
                                    contentDescription = null,
                                    modifier = Modifier.size(14.dp).padding(top = 2.dp),
                                    tint = Highlight,
                                )
                                Spacer(modifier = Modifier.width(6.dp))
                            }
                            Column(modifier = Modifier.weight(1f)) {
                                // A blank or missing category draws nothing. Otherwise it shows in
                                // upper case above the content.
                                memory.category?.takeIf { it.isNotBlank() }?.let { cat ->
                                    Text(
                                        text = cat.uppercase(),
                                        color = Accent,
                                        fontSize = 9.sp,
                                        fontWeight = FontWeight.Bold,
                                    )
                                }
                                Text(text = memory.content ?: "", color = TextPrimary, fontSize = 13.sp)
                            }
                            Spacer(modifier = Modifier.width(8.dp))
                            // The pin icon's tint shows the current pin state. A tap hands the
                            // memory, scope, list, error state and dispatcher to togglePinMemory.
                            Icon(
                                imageVector = Icons.Filled.PushPin,
                                contentDescription = "Fixar",
                                modifier =
                                    Modifier.size(18.dp).clickable {
                                        togglePinMemory(memory, callbacks, memories, memoryErrorState, navigator)
                                    },
                                tint = if (memory.isPinned == true) Highlight else TextMuted,
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            // Tapping delete calls deleteMemory straight away, with no
                            // confirmation step in this composable.
                            Icon(
                                imageVector = Icons.Outlined.Delete,
                                contentDescription = "Excluir",
                                modifier =
                                    Modifier.size(18.dp).clickable {
                                        deleteMemory(callbacks, memories, memory, memoryErrorState, navigator)
                                    },
                                tint = Danger,
                            )
                        }
                        if (index < shownMemories.lastIndex) {
                            HorizontalDivider(color = DividerColor)
                        }
                    }
                }
        }
    }
}

/** Converte os itens crus de uma seção do feed, descartando os que não decodificam. */
private inline fun <reified T : Any> decodeSectionItems(envelope: ContactFeedSectionEnvelope?): List<T> {
    // The adapter comes from the Moshi instance shared by ApiClient, so it picks up whatever
    // adapters are registered there.
    val moshi = ApiClient.moshi
    // A null, disabled or empty envelope returns an empty list before any adapter is built.
    // Callers read an empty result as a section to hide.
    if (envelope == null || !envelope.enabled || envelope.items.isEmpty()) return emptyList()
    // The reified type parameter, which requires the function to be inline, makes T::class.java
    // available at runtime to look up the adapter.
    val adapter = moshi.adapter(T::class.java)
    // fromJsonValue converts each already-parsed value such as a map. runCatching turns any
    // failure into null, and mapNotNull then drops it, so one bad item does not hide the rest of
    // the section.
    return envelope.items.mapNotNull { raw -> runCatching { adapter.fromJsonValue(raw) }.getOrNull() }
}
