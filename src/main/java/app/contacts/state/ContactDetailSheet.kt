/*
 * Renders the scrollable detail panel for one contact. It shows a header with avatar and name,
 * call/WhatsApp/email buttons, order totals and an editable field list, then sections for orders,
 * cart, forms, feed activity, questions and addresses. All data arrives as MutableState holders in
 * the constructor, so reading `.value` during composition redraws the panel when those holders
 * change. The class writes `headerMessage` and `activeField` directly. For more fields it passes
 * `expanded` and `visibleLimit` to `showMoreFields`, and retries go to the `reload*` functions
 * with `coroutineScope` and the matching holders. Most sections show a counted title when they
 * have data or an error message, then the message with a retry action, then the items.
 */
package app.contacts.state

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import android.content.Context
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.core.net.ApiClient
import app.albetro.feature.cart.CartDTO
import app.albetro.feature.contacts.ContactFeedResponse
import app.albetro.feature.contacts.ContactFeedSectionEnvelope
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.contacts.CustomerAddress
import app.albetro.feature.contacts.CustomerOrder
import app.albetro.feature.contacts.FeedMedia
import app.albetro.feature.contacts.FeedNote
import app.albetro.feature.contacts.FormSubmission
import app.albetro.feature.contacts.WebsiteJourney
import app.albetro.feature.questions.MarketplaceQuestion
import app.cart.CartCard
import app.contacts.ui.ActionButton
import app.contacts.ui.ExtraFieldRows
import app.contacts.ui.FormatRow
import app.contacts.ui.MediaStrip
import app.contacts.ui.MessageBanner
import app.contacts.ui.NotesSection
import app.contacts.ui.QuestionsList
import app.contacts.ui.SectionMessage
import app.contacts.ui.SectionTitle
import app.contacts.ui.WebsiteJourneyCard
import app.contacts.ui.collectOrders
import app.contacts.ui.countedTitle
import app.contacts.ui.derivedFields
import app.contacts.ui.feedSectionOrder
import app.contacts.ui.formatDateTime
import theme.AppColors.AvatarBackground
import theme.AppColors.CardBackground
import theme.AppColors.DividerColor
import theme.AppColors.EmailAccent
import theme.AppColors.Primary
import theme.AppColors.TextMuted
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary
import theme.AppColors.WhatsAppAccent
import app.albetro.format.PhoneNumbers
import coil.compose.AsyncImage
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the `ColumnScope` content lambda type, so an instance can be passed wherever such a
 * lambda is expected. `contact` is a fixed snapshot used for avatar, ids and totals, while
 * `contactState` and the three text fields hold values that can change.
 */
internal class ContactDetailSheet(
  private val contact: ContactListItem,
  private val expanded: MutableState<Boolean>,
  private val visibleLimit: MutableState<Int>,
  private val coroutineScope: CoroutineScope,
  private val questions: MutableState<List<MarketplaceQuestion>>,
  private val questionsMessage: MutableState<String?>,
  private val headerMessage: MutableState<String?>,
  private val nameField: MutableState<String>,
  private val contactState: MutableState<ContactListItem>,
  private val phoneField: MutableState<String>,
  private val emailField: MutableState<String>,
  private val isLoading: MutableState<Boolean>,
  private val context: Context,
  private val ordersMessage: MutableState<String?>,
  private val orders: MutableState<List<CustomerOrder>>,
  private val tags: MutableState<List<String>>,
  private val activeField: MutableState<EditableField?>,
  private val onOrderClick: () -> Unit,
  private val cart: MutableState<List<CartDTO>>,
  private val cartMessage: MutableState<String?>,
  private val forms: MutableState<List<FormSubmission>>,
  private val formsMessage: MutableState<String?>,
  private val activity: MutableState<String?>,
  private val feed: MutableState<ContactFeedResponse?>,
  private val addresses: MutableState<List<CustomerAddress>>,
  private val addressesMessage: MutableState<String?>,
) : @Composable ColumnScope.() -> Unit {

  @Composable
  override fun invoke(scope: ColumnScope) {
    // Height is capped at 700dp and the content scrolls inside that cap. `rememberScrollState`
    // keeps the scroll position across recompositions.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .heightIn(max = 700.dp)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 16.dp)
        .padding(bottom = 32.dp),
      verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
      val banner = headerMessage.value
      if (banner != null) {
        // Dismissing sets the holder to null, which removes the banner on the next recomposition.
        MessageBanner(banner, onDismiss = { headerMessage.value = null })
      }
      Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
          modifier = Modifier.size(56.dp).clip(CircleShape).background(AvatarBackground),
          contentAlignment = Alignment.Center,
        ) {
          // The avatar comes from the constructor `contact`, not `contactState`. A null or empty
          // URL falls back to the initials text.
          val avatarUrl = contact.avatarUrl
          if (!avatarUrl.isNullOrEmpty()) {
            AsyncImage(
              model = avatarUrl,
              contentDescription = null,
              modifier = Modifier.size(56.dp).clip(CircleShape),
              contentScale = ContentScale.Crop,
            )
          } else {
            Text(contact.initials, color = Primary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
          }
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
          // A blank name field, including whitespace only, falls back to the display name in
          // `contactState`.
          val headerName = nameField.value.ifBlank { contactState.value.displayName }
          Text(
            headerName,
            color = TextPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
          )
          // `ifEmpty` only hides a truly empty string, so a phone or email made only of spaces
          // still gets a line.
          val phoneDisplay = phoneField.value.ifEmpty { null }
          if (phoneDisplay != null) {
            Text(phoneDisplay, color = TextSecondary, fontSize = 12.sp)
          }
          val emailDisplay = emailField.value.ifEmpty { null }
          if (emailDisplay != null) {
            Text(
              emailDisplay,
              color = TextSecondary,
              fontSize = 12.sp,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
            )
          }
        }
        if (isLoading.value) {
          CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
        }
      }
      // The WhatsApp button depends on this URL being non-null. The call button depends separately
      // on the digit string below.
      val whatsAppUrl = PhoneNumbers.whatsAppUrl(phoneField.value)
      // Keeps only digits, e.g. "(11) 98765-4321" becomes "11987654321". Both this and the raw
      // text are handed to `startCall`.
      val phoneDigits = phoneField.value.filter(Character::isDigit)
      // Each present button gets weight 1f, so one button fills the row and three split it evenly.
      Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        if (phoneDigits.isNotEmpty()) {
          ActionButton(
            "Ligar",
            Icons.Filled.Call,
            Primary,
            Modifier.weight(1f),
            onClick = { startCall(context, phoneDigits, phoneField.value) },
          )
        }
        if (whatsAppUrl != null) {
          ActionButton(
            "WhatsApp",
            Icons.AutoMirrored.Filled.Chat,
            WhatsAppAccent,
            Modifier.weight(1f),
            onClick = { openUrl(context, whatsAppUrl) },
          )
        }
        if (emailField.value.isNotEmpty()) {
          ActionButton(
            "Email",
            Icons.Filled.Email,
            EmailAccent,
            Modifier.weight(1f),
            onClick = { sendEmail(context, emailField.value) },
          )
        }
      }
      // Null counts and totals are treated as zero, and the stats row is hidden only when both are
      // zero.
      val ordersMade = contact.ordersCount ?: 0
      val totalSpent = contact.totalSpent ?: 0.0
      if (ordersMade > 0 || totalSpent > 0.0) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
          // The order count prefers the server figure. When it is zero and loading orders failed
          // with nothing loaded, "—" is shown. Otherwise the count of collected order entries is
          // shown. Example: ordersCount null, totalSpent 120.5, orders empty, error message set
          // gives "—" next to the total.
          val display = if (ordersMade > 0) {
            "$ordersMade"
          } else if (ordersMessage.value != null && orders.value.isEmpty()) {
            "—"
          } else {
            "${collectOrders(orders.value).size}"
          }
          FormatRow("Pedidos", display, Modifier.weight(1f))
          // Formats the spent amount as Brazilian real using the pt-BR locale.
          val currency = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
          FormatRow("Total gasto", currency.format(totalSpent), Modifier.weight(1f))
        }
      }
      // Rebuilt only when one of these keys changes: the tag list, contact id, or any of the three
      // edit fields. Otherwise the cached list is reused across recompositions.
      val fields = remember(tags.value, contact.id, nameField.value, phoneField.value, emailField.value) {
        ContactFields.build(tags.value, derivedFields(contact, tags.value))
      }
      // Fields flagged `inSummary` never appear as rows. They are only listed by label in the
      // muted line further down.
      val summaryFields = remember(fields) { fields.filter { it.inSummary } }
      val listedFields = remember(fields) { fields.filter { !it.inSummary } }
      // Collapsed: the first six fields; expanded: whole groups, up to the current group limit.
      val visibleFields = remember(listedFields, expanded.value, visibleLimit.value) {
        // Example collapsed: 9 listed fields shows 6, so `hiddenCount` is 3.
        if (!expanded.value) {
          listedFields.take(6)
        } else {
          // When expanded, fields are grouped and the groups are ordered by
          // `fieldGroupComparator`. The first `visibleLimit` groups are kept whole. Example:
          // groups of 3, 2 and 4 fields with limit 2 shows 5 fields and hides 4. `take` throws on
          // a negative limit, so `visibleLimit` must stay non-negative.
          val byGroup = listedFields.groupBy { it.group }
          byGroup.keys
            .sortedWith(fieldGroupComparator(listedFields))
            .take(visibleLimit.value)
            .flatMap { byGroup[it] ?: emptyList() }
        }
      }
      // Never negative, because both branches take a subset of `listedFields`.
      val hiddenCount = listedFields.size - visibleFields.size
      SectionTitle("DADOS")
      Column(
        Modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(14.dp))
          .background(CardBackground),
      ) {
        // The three fixed rows are always shown, even when empty, so every field can be tapped to
        // edit. Tapping only records which field in `activeField`.
        for (entry in listOf(
          Triple("Nome", nameField.value, EditableField.NAME),
          Triple("Telefone", phoneField.value, EditableField.PHONE),
          Triple("Email", emailField.value, EditableField.EMAIL),
        )) {
          val (label, value, field) = entry
          Row(
            modifier = Modifier
              .fillMaxWidth()
              .clickable { activeField.value = field }
              .padding(horizontal = 14.dp, vertical = 11.dp),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            Text(label, color = TextSecondary, fontSize = 14.sp)
            Spacer(Modifier.weight(1f))
            Text(
              value.ifBlank { "—" },
              color = if (value.isBlank()) TextMuted else TextPrimary,
              fontSize = 14.sp,
              fontWeight = FontWeight.Medium,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
            )
          }
          // A divider follows every fixed row, including the third, which separates them from the
          // extra field rows.
          HorizontalDivider(color = DividerColor)
        }
        ExtraFieldRows(visibleFields)
      }
      // The link appears only while some listed fields are hidden. It hands the expansion and
      // group-limit holders to `showMoreFields`.
      if (hiddenCount > 0) {
        Text(
          "Ver mais ($hiddenCount)",
          modifier = Modifier
            .clickable { showMoreFields(expanded, visibleLimit) }
            .padding(vertical = 6.dp),
          color = Primary,
          fontSize = 13.sp,
          fontWeight = FontWeight.Medium,
        )
      }
      if (summaryFields.isNotEmpty()) {
        // Summary field labels are joined with " · " into one small muted line.
        Text(summaryFields.joinToString(" · ") { it.label }, color = TextMuted, fontSize = 11.sp)
      }
      // Recomputed only when the orders list instance changes.
      val orderEntries = remember(orders.value) { collectOrders(orders.value) }
      // The title and error message show even with no orders, so the user can retry. Retrying
      // calls `reloadOrders` with the same holders it will update.
      if (orderEntries.isNotEmpty() || ordersMessage.value != null) {
        SectionTitle(countedTitle(orderEntries.size, "PEDIDOS"))
        val message = ordersMessage.value
        if (message != null) {
          SectionMessage(message, onRetry = { reloadOrders(coroutineScope, contact, orders, ordersMessage) })
        }
      }
      if (orderEntries.isNotEmpty()) {
        Column(
          Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(CardBackground),
        ) {
          // At most ten orders are drawn, while the title counts all collected entries.
          val shownOrders = orderEntries.take(10)
          shownOrders.forEachIndexed { index, entry ->
            val order = entry.order
            val externalOrderId = order.externalOrderId
            val platform = order.platform
            // A row is clickable only when it has both an external order id and a platform.
            // Otherwise the bare `Modifier` adds no click handling.
            val clickModifier = if (externalOrderId != null && platform != null) {
              Modifier.clickable { openOrder(externalOrderId, platform, onOrderClick) }
            } else {
              Modifier
            }
            Row(
              modifier = Modifier
                .fillMaxWidth()
                .then(clickModifier)
                .padding(horizontal = 14.dp, vertical = 11.dp),
              verticalAlignment = Alignment.CenterVertically,
            ) {
              Column(Modifier.weight(1f)) {
                Text(
                  order.displayNumber,
                  color = TextPrimary,
                  fontSize = 14.sp,
                  fontWeight = FontWeight.SemiBold,
                  overflow = TextOverflow.Ellipsis,
                  maxLines = 1,
                )
                // Source names are joined with " + ", and an empty result becomes null so
                // `listOfNotNull` drops it.
                val sources = entry.sources.joinToString(" + ") { it.name }.ifBlank { null }
                // The company flag wins over the linked-contact flag when both are set.
                val via = if (entry.viaCompany) {
                  "via empresa"
                } else if (entry.viaLinkedContact) {
                  "via contato vinculado"
                } else {
                  null
                }
                // Singular only for exactly 1. For example, 0 and 3 get the plural "s", and a null
                // count adds nothing.
                val itemsLabel = order.itemsCount?.let { count -> "$count item${if (count == 1) "" else "s"}" }
                // Example: sources A and B, via company, status "paid", 2 items gives "A + B · via
                // empresa · paid · 2 items". If every part is null, the detail line is skipped.
                val details = listOfNotNull(sources, via, order.orderStatus, itemsLabel).joinToString(" · ")
                if (details.isNotEmpty()) {
                  Text(
                    details,
                    color = TextSecondary,
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                  )
                }
              }
              val total = order.orderTotal
              if (total != null) {
                // Orders without a total show no amount on the right.
                val currency = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
                Text(currency.format(total), color = TextPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
              }
            }
            // Dividers go only between rows, not after the last one.
            if (index < shownOrders.lastIndex) {
              HorizontalDivider(color = DividerColor)
            }
          }
        }
      }
      // Unlike orders, the cart cards are drawn inside this same condition, and every cart entry
      // is shown.
      if (cart.value.isNotEmpty() || cartMessage.value != null) {
        SectionTitle(countedTitle(cart.value.size, "CARRINHO"))
        val message = cartMessage.value
        if (message != null) {
          SectionMessage(message, onRetry = { reloadCart(coroutineScope, contact, cart, cartMessage) })
        }
        for (dto in cart.value) {
          // The fourth argument is true only when there is exactly one cart. The last callback
          // reloads the cart list through `reloadCart`.
          CartCard(
            dto,
            contact.chatId,
            { link -> openUrl(context, link) },
            cart.value.size == 1,
            contact.id,
            { reloadCart(coroutineScope, contact, cart, cartMessage) },
          )
        }
      }
      // The forms title and retry show even when no submission loaded but an error message is set.
      if (forms.value.isNotEmpty() || formsMessage.value != null) {
        SectionTitle(countedTitle(forms.value.size, "FORMULÁRIOS"))
        val message = formsMessage.value
        if (message != null) {
          SectionMessage(message, onRetry = { reloadForms(coroutineScope, contact, forms, formsMessage) })
        }
      }
      if (forms.value.isNotEmpty()) {
        Column(
          Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(CardBackground),
        ) {
          // At most five submissions are shown, each with a name, falling back to "Formulário",
          // and an optional formatted submission time.
          forms.value.take(5).forEachIndexed { index, submission ->
            Column(
              Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 11.dp),
            ) {
              Row {
                Text(
                  submission.formName ?: "Formulário",
                  modifier = Modifier.weight(1f),
                  color = TextPrimary,
                  fontSize = 14.sp,
                  fontWeight = FontWeight.SemiBold,
                )
                val submittedAt = submission.submittedAt
                if (submittedAt != null) {
                  Text(formatDateTime(submittedAt), color = TextSecondary, fontSize = 11.sp)
                }
              }
              // Answers with a null or blank value are dropped before counting. Example: 7 answers
              // with 1 blank leaves 6, shows 4 and adds "+2 campo(s)".
              val questionsList = submission.answers.orEmpty().filter { !it.value.isNullOrBlank() }
              for (answer in questionsList.take(4)) {
                Row(Modifier.padding(top = 4.dp)) {
                  // An answer without a label is shown by its id.
                  Text((answer.label ?: answer.id) + ": ", color = TextSecondary, fontSize = 12.sp)
                  Text(
                    answer.value ?: "",
                    color = TextPrimary,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                  )
                }
              }
              if (questionsList.size > 4) {
                Text(
                  "+${questionsList.size - 4} campo(s)",
                  modifier = Modifier.padding(top = 2.dp),
                  color = Primary,
                  fontSize = 11.sp,
                )
              }
            }
            // Recomputes the same five-item slice so no divider follows the last shown form.
            if (index < forms.value.take(5).lastIndex) {
              HorizontalDivider(color = DividerColor)
            }
          }
        }
      }
      // `activity` holds the feed's error text. Its retry reloads `feed` and writes back into the
      // same holder.
      val activityMessage = activity.value
      if (activityMessage != null) {
        SectionTitle("ATIVIDADE")
        SectionMessage(activityMessage, onRetry = { reloadFeed(coroutineScope, contact, feed, activity) })
      }
      // Sections are drawn in the order `feedSectionOrder` returns, with `defaultFeedSections`
      // passed in. Ids with no branch below are ignored.
      for (sectionId in feedSectionOrder(feed.value, defaultFeedSections)) {
        // Missing or disabled sections give a null envelope, which decodes to an empty list, so
        // that section draws nothing.
        val envelope = feed.value?.sections?.firstOrNull { it.id == sectionId && it.enabled }
        when (sectionId) {
          "recent_notes" -> {
            val notes = decodeFeedItems<FeedNote>(envelope)
            if (notes.isNotEmpty()) {
              SectionTitle("NOTAS")
              // The count shown prefers the server's `totalCount` and falls back to how many items
              // decoded.
              NotesSection(notes, envelope?.totalCount ?: notes.size)
            }
          }
          "website_journey" -> {
            // Only the first decoded journey is used. It is hidden when it reports itself as
            // empty.
            val journey = decodeFeedItems<WebsiteJourney>(envelope).firstOrNull()
            if (journey != null && !journey.isEmpty()) {
              SectionTitle("JORNADA NO SITE")
              WebsiteJourneyCard(journey)
            }
          }
          "media_strip" -> {
            val media = decodeFeedItems<FeedMedia>(envelope)
            if (media.isNotEmpty()) {
              SectionTitle("MÍDIA")
              // As with notes, the decoded size is used only when the envelope has no total count.
              MediaStrip(media, envelope?.totalCount ?: media.size)
            }
          }
          else -> {}
        }
      }
      // With no questions, the section appears only when an error message is set, under a plain
      // title without a count.
      if (questions.value.isEmpty()) {
        val message = questionsMessage.value
        if (message != null) {
          SectionTitle("PERGUNTAS")
          SectionMessage(message, onRetry = { reloadQuestions(coroutineScope, contact, questions, questionsMessage) })
        }
      }
      if (questions.value.isNotEmpty()) {
        // Example: 5 questions with 2 unanswered gives "PERGUNTAS (5 · 2 pendentes)". Exactly 1
        // pending uses the singular "pendente", and none drops the pending part.
        val pending = questions.value.count { !it.isAnswered }
        SectionTitle(
          if (pending > 0) {
            "PERGUNTAS (${questions.value.size} · $pending pendente${if (pending == 1) "" else "s"})"
          } else {
            "PERGUNTAS (${questions.value.size})"
          },
        )
        val message = questionsMessage.value
        if (message != null) {
          SectionMessage(message, onRetry = { reloadQuestions(coroutineScope, contact, questions, questionsMessage) })
        }
        // Any change reported by the list triggers a full reload of the questions into the same
        // holders.
        QuestionsList(
          questions.value,
          onChanged = { reloadQuestions(coroutineScope, contact, questions, questionsMessage) },
        )
      }
      // The addresses title and retry show even when nothing loaded but an error message is set.
      if (addresses.value.isNotEmpty() || addressesMessage.value != null) {
        SectionTitle(countedTitle(addresses.value.size, "ENDEREÇOS"))
        val message = addressesMessage.value
        if (message != null) {
          SectionMessage(message, onRetry = { reloadAddresses(coroutineScope, contact, addresses, addressesMessage) })
        }
      }
      if (addresses.value.isNotEmpty()) {
        Column(
          Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(CardBackground),
        ) {
          // Every address is listed with no cap, separated by dividers except after the last.
          addresses.value.forEachIndexed { index, address ->
            Column(
              Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 11.dp),
            ) {
              Text(address.summary, color = TextPrimary, fontSize = 13.sp)
              // The postal code line shows only for a non-null, non-empty code.
              val cep = address.postalCode?.takeIf(String::isNotEmpty)
              if (cep != null) {
                Text("CEP $cep", color = TextSecondary, fontSize = 11.sp)
              }
            }
            if (index < addresses.value.lastIndex) {
              HorizontalDivider(color = DividerColor)
            }
          }
        }
      }
    }
  }

  // Items that fail to decode are skipped.
  private inline fun <reified T> decodeFeedItems(envelope: ContactFeedSectionEnvelope?): List<T> {
    // Uses the shared Moshi instance from `ApiClient` and builds an adapter for the reified class
    // of `T`. It converts each raw item with `fromJsonValue`. A null, disabled or empty envelope
    // returns an empty list without building an adapter, and items that decode to null are also
    // dropped by `mapNotNull`.
    val moshi = ApiClient.moshi
    return if (envelope != null && envelope.enabled && envelope.items.isNotEmpty()) {
      val adapter = moshi.adapter(T::class.java)
      envelope.items.mapNotNull { item -> runCatching { adapter.fromJsonValue(item) }.getOrNull() }
    } else {
      emptyList()
    }
  }

}
