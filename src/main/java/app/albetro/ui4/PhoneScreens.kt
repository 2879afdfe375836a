/*
 * Builds the phone screens in Jetpack Compose: a three-tab layout that switches between a call
 * history, a contact list and a numeric keypad, all reading one PhoneUiState flow from
 * PhoneContactSearchViewModel. CallsScreen collects that state and asks the view model for its
 * first data once. It passes the same dialNumber launcher to every tab, so a tap on a call, a
 * contact or the keypad's call button ends in an ACTION_DIAL intent. The history tab filters and
 * groups the loaded records locally, asks for the next page as the list reaches its end, and opens
 * a details dialog for one record. The contacts tab picks a spinner, error, empty or list view
 * from the state's loading and error fields, while the keypad keeps its typed number in local
 * state only.
 */
package app.albetro.ui4

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Backspace
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.phone.CallRecord
import app.albetro.feature.phone.PhoneContact
import app.albetro.icons.detailsIcon
import app.albetro.icons.dropDownIcon
import app.albetro.icons.phoneIcon
import app.albetro.theme.Colors
import app.phone.viewmodel.CallGroup
import app.phone.viewmodel.DateRangeParser
import app.phone.viewmodel.PhoneContactSearchViewModel
import app.phone.viewmodel.PhoneUiState
import coil.compose.AsyncImage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Renders one record as an AlertDialog with its name as title and its number and duration as
 * details. The caller keeps it open for as long as it composes it. "Ligar" first passes the
 * record's displayNumber to onLongClick and then calls onClick, so in CallHistoryContent the
 * number is dialed and then the dialog is cleared.
 */
@Composable
fun CallRecordRow(record: CallRecord, onClick: () -> Unit, onLongClick: (String) -> Unit) {
    // Tapping outside the dialog or pressing back goes through onClick, the same path as "Fechar".
    AlertDialog(
        onDismissRequest = onClick,
        confirmButton = {
            TextButton(onClick = {
                onLongClick(record.displayNumber)
                onClick()
            }) {
                Text("Ligar")
            }
        },
        dismissButton = {
            TextButton(onClick = { onClick() }) {
                Text("Fechar")
            }
        },
        title = { Text(record.displayName) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Both lines go through DetailRow, so the two labels share its fixed-width label
                // column and the values line up.
                DetailRow("Número", record.displayNumber)
                DetailRow("Duração", record.formattedDuration)
            }
        }
    )
}

/**
 * Draws one history row for the first record of a group: a type icon, the name with a group-size
 * badge, a direction icon with the duration, a relative timestamp and a details icon. A tap on the
 * row calls onClick, while a tap on the small details icon calls onCallbackClick. In
 * CallHistoryContent the first dials the number and the second opens the CallRecordRow dialog.
 */
@Composable
fun CallLogEntry(
    record: CallRecord,
    groupCount: Int,
    onClick: () -> Unit,
    onCallbackClick: () -> Unit
) {
    // clip comes before background and clickable, so the fill and the touch feedback both follow
    // the rounded shape; padding comes last, so the whole padded area stays clickable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Colors.surface)
            .clickable { onClick() }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Call type icon
        CallTypeIcon(record)
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the name column all the width left after the icon, timestamp and
        // details icon, so a long name is ellipsized instead of pushing them off the row.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = record.displayName,
                    color = if (record.isMissed) Colors.missed else Colors.primary,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Count badge se houver grupo
                if (groupCount > 1) {
                    Spacer(modifier = Modifier.width(4.dp))
                    // A badge such as "(3)" appears only for groups of two or more records; its
                    // color follows the same missed-or-not choice as the name.
                    Text(
                        text = "($groupCount)",
                        color = if (record.isMissed) Colors.missed else Colors.secondary
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // This second line shows only direction, inbound or not; missed state is carried
                // by the leading CallTypeIcon and the name color.
                Icon(
                    imageVector = if (record.isInbound) callIconInbound() else callIconOutbound(),
                    contentDescription = null,
                    modifier = Modifier.size(11.dp),
                    tint = Colors.secondary
                )

                // Duration
                if (record.formattedDuration.isNotEmpty()) {
                    // When formattedDuration is empty, neither the spacer nor the text is added,
                    // so the direction icon stands alone.
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = record.formattedDuration,
                        color = Colors.secondary,
                        fontSize = 12.sp
                    )
                }
            }
        }

        // Timestamp - Formatar para exibição amigável
        val date = DateRangeParser.parseDate(record.startTime)
        // When parseDate yields null, an empty string is shown, so an unparsable startTime leaves
        // the timestamp slot blank instead of failing.
        val formattedTime = if (date == null) {
            ""
        } else {
            // calendar is set to the record's time on the next line, while dateCalendar keeps the
            // current moment from getInstance; every comparison below is record against now, in
            // the default time zone.
            val calendar = Calendar.getInstance()
            val dateCalendar = Calendar.getInstance()
            calendar.time = date

            // The same year and the same day-of-year mean the record falls on today's calendar
            // date.
            if (calendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR)
            ) {
                // Hoje - mostrar apenas horário
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
            } else {
                // yesterday is now minus one day; Calendar.add rolls over the year, so a record
                // from 31 December still matches when today is 1 January.
                val yesterday = Calendar.getInstance()
                yesterday.add(Calendar.DAY_OF_YEAR, -1)
                if (calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                    calendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)
                ) {
                    // Ontem
                    "Ontem"
                } else {
                    // Whole days elapsed, truncated. A record 2 days and 20 hours old gives 2 and
                    // shows its weekday, while one 7 days and 1 hour old gives 7 and falls through
                    // to dd/MM/yy. A record more than a day in the future gives a negative value
                    // and also gets the full date.
                    val daysAgo = (dateCalendar.timeInMillis - calendar.timeInMillis) / 86400000L
                    // The weekday is formatted in Brazilian Portuguese whatever the device locale,
                    // and its first letter is upper-cased, so "segunda-feira" becomes
                    // "Segunda-feira".
                    if (daysAgo in 0L until 7L) {
                        // Esta semana - mostrar dia da semana
                        SimpleDateFormat("EEEE", Locale("pt", "BR")).format(date)
                            .replaceFirstChar { it.uppercase() }
                    } else {
                        // Mais antigo - mostrar data completa
                        SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(date)
                    }
                }
            }
        }

        // The timestamp has no weight, so it keeps its natural width and the weighted name column
        // shrinks around it.
        Text(
            text = formattedTime,
            color = Colors.secondary,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.width(8.dp))

        // Details button
        Icon(
            imageVector = detailsIcon(),
            contentDescription = "Detalhes",
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .clickable { onCallbackClick() },
            tint = Colors.inbound
        )
    }
}

/**
 * Stateless search box: the caller owns the text and receives every edit, including the empty
 * string sent by the clear button.
 */
@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier
) {
    // The transparent borders, the container color and the rounded clip make the field look like a
    // filled pill whether or not it is focused.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.clip(RoundedCornerShape(10.dp)),
        placeholder = { Text("Buscar chamadas") },
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null
            )
        },
        trailingIcon = {
            if (value.isNotEmpty()) {
                // Clearing goes through onValueChange just like typing, so the caller has one
                // update path; the button exists only while there is text.
                IconButton(onClick = { onValueChange("") }) {
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = "Limpar"
                    )
                }
            }
        },
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Colors.searchBackground,
            unfocusedContainerColor = Colors.searchBackground,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent
        )
    )
}

/**
 * Draws a 40dp circle filled with the contact's parsed avatarColor, or with Colors.avatarDefault,
 * and shows either the remote avatar image or the contact's initials on top of it.
 */
@Composable
fun ContactAvatar(contact: PhoneContact) {
    val avatarColor = contact.avatarColor
    // Parsing is remembered per avatarColor string, so it runs again only when that string
    // changes. For example, "#FF8800" gives r=255, g=136, b=0 as an opaque color.
    val backgroundColor = remember(avatarColor) {
        // A non-hex string such as "#GGGGGG" makes toInt(16) throw, and runCatching turns that
        // into null. A null color, a value shorter than six characters after the hash, or a parse
        // failure all end in avatarDefault.
        runCatching {
            contact.avatarColor?.let { color ->
                val colorValue = color.removePrefix("#")
                // Only the first six characters are read, as RR, GG and BB; any characters after
                // them are ignored and no alpha is parsed.
                if (colorValue.length >= 6) {
                    val r = colorValue.substring(0, 2).toInt(16)
                    val g = colorValue.substring(2, 4).toInt(16)
                    val b = colorValue.substring(4, 6).toInt(16)
                    Color(r, g, b)
                } else {
                    null
                }
            }
        }.getOrNull() ?: Colors.avatarDefault
    }

    // The color stays under the image as well, so it shows through wherever AsyncImage has nothing
    // drawn yet.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        val avatarUrl = contact.avatarUrl
        if (!avatarUrl.isNullOrEmpty()) {
            // Crop with fillMaxSize covers the whole box, and the Box's CircleShape clip trims the
            // square image to a circle.
            AsyncImage(
                model = avatarUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            // Initials are drawn in white on the chosen color whenever avatarUrl is null or empty.
            Text(
                text = contact.initials,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Contacts tab: a query field bound to contactQuery sits above one view chosen from the state. The
 * when branches are checked top to bottom, so a first load or a full-list failure takes the screen
 * before any search state is considered. The list itself appears only when filteredContacts has at
 * least one entry.
 */
@Composable
fun CallListContent(
    state: PhoneUiState,
    viewModel: PhoneContactSearchViewModel,
    onNavigate: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Each keystroke goes straight to onQueryChanged; because the field shows
        // state.contactQuery, the visible text changes only after the view model updates its
        // state.
        OutlinedTextField(
            value = state.contactQuery,
            onValueChange = viewModel::onQueryChanged,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                .clip(RoundedCornerShape(10.dp)),
            placeholder = { Text("Buscar contatos") },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null
                )
            },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = Colors.surface,
                unfocusedContainerColor = Colors.surface,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent
            )
        )

        val contacts = state.contacts
        val contactsError = state.contactsError
        val filteredContacts = state.filteredContacts
        val contactSearchError = state.contactSearchError
        when {
            // Spinner for the first load only: once contacts is non-empty a reload no longer takes
            // this branch, and the list branch hands contactsLoading to PullRefreshBox.
            state.contactsLoading && contacts.isEmpty() -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            // With no contacts at all, the error replaces the screen and its retry reloads the
            // whole contact list.
            contactsError != null && contacts.isEmpty() -> {
                ErrorMessage(contactsError, onRetry = { viewModel.loadContacts() })
            }
            // Search states matter only while the filtered result is empty; a search running over
            // existing matches keeps showing them.
            filteredContacts.isEmpty() && state.contactSearchLoading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            // A failed search retries through searchNow rather than loadContacts.
            filteredContacts.isEmpty() && contactSearchError != null -> {
                ErrorMessage(contactSearchError, onRetry = { viewModel.searchNow() })
            }
            // Reached when contacts are present but a contacts error is set and nothing matches;
            // the same loadContacts retry is offered.
            contactsError != null && filteredContacts.isEmpty() -> {
                ErrorMessage(contactsError, onRetry = { viewModel.loadContacts() })
            }
            // No loading and no error are left here, so the query simply matched nothing.
            filteredContacts.isEmpty() -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = "Nenhum contato encontrado",
                        color = Colors.secondary
                    )
                }
            }
            else -> {
                // PullRefreshBox receives contactsLoading and a callback that calls refresh, and
                // wraps the list so the pull gesture works over it.
                PullRefreshBox(state.contactsLoading, { viewModel.refresh() }) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(horizontal = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Each row gets onNavigate, so in CallsScreen a tap on a contact dials its
                        // phone.
                        items(filteredContacts) { contact ->
                            ContactItem(contact, onNavigate)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The fixed 96dp label width puts the values of consecutive rows in one column; a longer label
 * wraps within that width.
 */
@Composable
fun DetailRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = label,
            modifier = Modifier.width(96.dp),
            color = Colors.secondary
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = value,
            color = Colors.primary,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Missed is tested before inbound, so a missed call gets the inbound icon with the missed tint.
 * Only records that are neither missed nor inbound get the outbound icon and color.
 */
@Composable
fun CallTypeIcon(record: CallRecord) {
    val (icon, tint) = when {
        record.isMissed -> callIconInbound() to Colors.missed
        record.isInbound -> callIconInbound() to Colors.inbound
        else -> callIconOutbound() to Colors.outbound
    }
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = tint
    )
}

/**
 * Text-only toggle: selection changes just the text color and weight. onClick fires even when the
 * chip is already selected, so the caller decides what a repeated tap does.
 */
@Composable
fun FilterChip(
    label: String,
    selected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .clickable { onClick() }
            .padding(vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = if (selected) Colors.primary else Colors.secondary,
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
        )
    }
}

/**
 * One 72dp round key showing the digit and, when letters is non-null, the letters beneath it; the
 * whole circle is the tap target.
 */
@Composable
fun DialKey(digit: String, letters: String?, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(72.dp)
            .clip(CircleShape)
            .background(Colors.cardBackground)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = digit,
                color = Colors.primary,
                fontSize = 28.sp,
                fontWeight = FontWeight.Light
            )
            if (letters != null) {
                Text(
                    text = letters,
                    color = Colors.secondary,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

/**
 * Keeps the typed number in remembered local state, so it survives recomposition but is lost when
 * the keypad leaves the composition, for example on a tab switch. Keys append their symbol,
 * backspace removes the last character, and the call button hands the typed string to onNavigate
 * without the display formatting.
 */
@Composable
fun DialerScreen(
    onNavigate: (String) -> Unit
) {
    var dialedNumber by remember { mutableStateOf("") }
    // The row order gives the usual 3x4 phone grid; keyLetters has no entry for 1, 0, * or #, so
    // those keys show only their digit.
    val keyRows = listOf(
        listOf("1", "2", "3"),
        listOf("4", "5", "6"),
        listOf("7", "8", "9"),
        listOf("*", "0", "#")
    )
    val keyLetters = mapOf(
        "2" to "ABC",
        "3" to "DEF",
        "4" to "GHI",
        "5" to "JKL",
        "6" to "MNO",
        "7" to "PQRS",
        "8" to "TUV",
        "9" to "WXYZ"
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Number display
        val displayText = if (dialedNumber.isEmpty()) {
            " "
        } else {
            // Shown as "(XX) XXXXX-XXXX" while at most 9 digits are typed
            val digits = dialedNumber.filter { it.isDigit() }
            when {
                // Up to two digits the text is shown as typed; at three or four digits only the
                // area code gets parentheses, so "1198" becomes "(11) 98".
                digits.length <= 2 -> dialedNumber
                digits.length <= 4 -> "(${digits.take(2)}) ${digits.drop(2)}"
                // "11987654" becomes "(11) 98765-4", and with exactly seven digits "1198765"
                // becomes "(11) 98765-" because drop(7) is empty. Ten or more digits fall back to
                // the raw string.
                digits.length <= 9 -> "(${digits.take(2)}) ${digits.drop(2).take(5)}-${digits.drop(7)}"
                else -> dialedNumber
            }
        }
        // maxLines = 1 keeps a long raw number on one line; the excess is cut off instead of
        // wrapping.
        Text(
            text = displayText,
            color = Colors.primary,
            fontSize = 34.sp,
            fontWeight = FontWeight.Light,
            maxLines = 1
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Dialer keypad
        Column(
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            keyRows.forEach { row ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    // Each key's lambda captures its own symbol and appends it to dialedNumber,
                    // which recomposes the display above.
                    row.forEach { digit ->
                        DialKey(
                            digit = digit,
                            letters = keyLetters[digit],
                            onClick = { dialedNumber += digit }
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This empty 64dp box mirrors the backspace box on the right, so between the two equal
            // weighted spacers the call button stays centered whether or not backspace is shown.
            Box(modifier = Modifier.size(64.dp))
            Spacer(modifier = Modifier.weight(1f))

            // Call button
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .background(Colors.outbound)
                    .clickable { onNavigate(dialedNumber) },
                contentAlignment = Alignment.Center
            ) {
                // The button passes dialedNumber even when it is empty; in CallsScreen that goes
                // to dialNumber, which trims it and does nothing for a blank result.
                Icon(
                    imageVector = phoneIcon(),
                    contentDescription = "Ligar",
                    modifier = Modifier.size(26.dp),
                    tint = Color.White
                )
            }

            Spacer(modifier = Modifier.weight(1f))
            // This box keeps its 64dp size while empty, so the row does not shift when the first
            // character appears.
            Box(
                modifier = Modifier.size(64.dp),
                contentAlignment = Alignment.Center
            ) {
                // Backspace drops the last character, digit or symbol, and disappears once the
                // string is empty.
                if (dialedNumber.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Filled.Backspace,
                        contentDescription = "Apagar",
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                            .clickable { dialedNumber = dialedNumber.dropLast(1) },
                        tint = Colors.primary
                    )
                }
            }
        }
    }
}

/**
 * Contact row that is clickable only when phone is non-null and non-empty. A tap passes the raw
 * phone, while the visible second line prefers phoneFormatted.
 */
@Composable
fun ContactItem(
    contact: PhoneContact,
    onClick: (String) -> Unit
) {
    val phone = contact.phone
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Colors.surface)
            .clickable(enabled = !phone.isNullOrEmpty()) {
                // The enabled flag does not smart-cast phone inside this lambda, so the explicit
                // null check is needed before passing it as a String.
                if (phone != null) {
                    onClick(phone)
                }
            }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ContactAvatar(contact)
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = contact.displayName,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (!phone.isNullOrEmpty()) {
                Text(
                    text = contact.phoneFormatted ?: phone,
                    color = Colors.secondary,
                    fontSize = 12.sp
                )
            }
        }
        // The trailing phone icon has no click handler of its own and is shown even for a contact
        // without a phone.
        Icon(
            imageVector = phoneIcon(),
            contentDescription = "Ligar",
            modifier = Modifier.size(18.dp),
            tint = Colors.outbound
        )
    }
}

/**
 * Hosts the three tabs. By default the view model comes from viewModel(), which scopes it to the
 * current ViewModelStoreOwner, so every tab shares one instance.
 */
@Composable
fun CallsScreen(
    viewModel: PhoneContactSearchViewModel = viewModel()
) {
    // collectAsState recomposes on every uiState emission, so all tabs render from the same state
    // snapshot.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Starts on the keypad tab
    var selectedTab by remember { mutableIntStateOf(2) }

    // Keyed on Unit, so loadInitialData runs once when CallsScreen enters the composition, not on
    // tab switches or state changes.
    LaunchedEffect(Unit) {
        viewModel.loadInitialData()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.background)
    ) {
        // Only the selected tab is composed; the others leave the composition, so their remembered
        // state, such as the dialed number or an open details dialog, is dropped on a switch.
        Box(modifier = Modifier.weight(1f)) {
            // Indices match the order of titles in CallTabs; any value other than 0 or 1 shows the
            // keypad.
            when (selectedTab) {
                0 -> CallHistoryContent(state, viewModel) { dialNumber(context, it) }
                1 -> CallListContent(state, viewModel) { dialNumber(context, it) }
                else -> DialerScreen { dialNumber(context, it) }
            }
        }
        // The tab bar comes after the weighted content box, so it keeps its natural height at the
        // bottom.
        CallTabs(selectedTab = selectedTab, onTabSelected = { selectedTab = it })
    }
}

/**
 * Segmented control whose selected index is owned by the caller; each title's position in tabs is
 * the index reported back on a tap.
 */
@Composable
fun CallTabs(selectedTab: Int, onTabSelected: (Int) -> Unit) {
    val tabs = listOf("Recentes", "Contatos", "Teclado")

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(Colors.cardBackground)
            .padding(3.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        // Each segment has equal weight, so the three share the width; the selected one gets the
        // surface color over the cardBackground track.
        tabs.forEachIndexed { index, title ->
            val selected = index == selectedTab
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (selected) Colors.surface else Color.Transparent)
                    .clickable { onTabSelected(index) }
                    .padding(vertical = 7.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = title,
                    color = if (selected) Colors.primary else Colors.secondary,
                    fontSize = 14.sp,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
                )
            }
        }
    }
}

/**
 * Drop-down for the date range. selectedPeriod is matched against the keys in
 * DateRangeParser.dateRangeOptions, and choosing an item sends that item's key back.
 */
@Composable
fun PeriodSelector(
    selectedPeriod: String,
    onPeriodSelected: (String) -> Unit
) {
    // Menu visibility is local to this composable; the caller learns only the chosen key.
    var expanded by remember { mutableStateOf(false) }

    Box {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(Colors.accentBackground)
                .clickable { expanded = true }
                .padding(horizontal = 10.dp, vertical = 9.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button shows the label of the option whose key equals selectedPeriod; a key that
            // matches no option shows "Período".
            val label = DateRangeParser.dateRangeOptions.firstOrNull { it.key == selectedPeriod }?.label ?: "Período"
            Text(
                text = label,
                color = Colors.accent,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Icon(
                imageVector = dropDownIcon(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Colors.accent
            )
        }
        // Placed in the same Box as the button so the menu opens anchored to it; dismissing
        // without a choice leaves the period unchanged.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Options appear in the order of dateRangeOptions; a pick reports the key first and
            // then closes the menu.
            DateRangeParser.dateRangeOptions.forEach { period ->
                DropdownMenuItem(
                    text = { Text(period.label) },
                    onClick = {
                        onPeriodSelected(period.key)
                        expanded = false
                    }
                )
            }
        }
    }
}

/**
 * History tab: applies the missed-only filter and the grouping locally to the pages loaded so far,
 * asks for the next page when the end of the list comes into view, and shows an empty, error or
 * list view. A tap on a group's row dials its first record's number. The details icon stores that
 * record in selectedRecord, which shows CallRecordRow until it is dismissed or its call button is
 * used.
 */
@Composable
fun CallHistoryContent(
    state: PhoneUiState,
    viewModel: PhoneContactSearchViewModel,
    onNavigate: (String) -> Unit
) {
    val listState = rememberLazyListState()
    // Holds the record whose details dialog is open; null means no dialog.
    var selectedRecord by remember { mutableStateOf<CallRecord?>(null) }

    val calls = state.calls
    val missedOnly = state.missedOnly
    // Recomputed only when the calls list or the flag changes, not on every recomposition.
    val visibleCalls = remember(calls, missedOnly) {
        if (missedOnly) calls.filter { it.isMissed } else calls
    }
    // Consecutive records of the same number form one group
    val groups = remember(visibleCalls) {
        // Only neighbours are merged: for numbers A, A, B, A the result is [A, A], [B], [A], so
        // the badges read (2), none, none. A number that reappears later starts a new group.
        val grouped = ArrayList<MutableList<CallRecord>>()
        for (record in visibleCalls) {
            val last = grouped.lastOrNull()
            // Each record is compared with the last record of the current group by exact
            // displayNumber string equality.
            if (last != null && last.last().displayNumber == record.displayNumber) {
                last.add(record)
                continue
            }
            grouped.add(mutableListOf(record))
        }
        // toList copies each working list before it is wrapped in a CallGroup.
        grouped.map { CallGroup(it.toList()) }
    }
    // derivedStateOf reads the list's layout info, so its value changes only when the last visible
    // index reaches or leaves the end. remember(groups) rebuilds it when groups change, so
    // groups.size is current.
    val shouldLoadMore = remember(groups) {
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // With 20 groups the value turns true once index 19 is laid out; -1 stands for no
            // visible item, and with no groups the value stays false.
            groups.isNotEmpty() && lastVisible >= groups.size - 1
        }
    }
    // Keyed on the boolean, so loadNextPage runs when the value turns true, not on every scroll
    // frame while it stays true.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            viewModel.loadNextPage()
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The search text and the period both live in the view model state; these controls
            // only forward changes to it.
            SearchField(state.callSearch, viewModel::onCallSearchChange, Modifier.weight(1f))
            PeriodSelector(state.range, viewModel::setRange)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
        ) {
            // Each chip's selected look is derived from missedOnly; the taps call setRefreshing
            // with false for "Todas" and true for "Perdidas".
            FilterChip("Todas", !missedOnly, Modifier.weight(1f)) { viewModel.setRefreshing(false) }
            FilterChip("Perdidas", state.missedOnly, Modifier.weight(1f)) { viewModel.setRefreshing(true) }
        }

        val callsError = state.callsError
        when {
            // Full-screen spinner only while nothing is loaded yet; later loads keep the list on
            // screen.
            state.callsLoading && calls.isEmpty() -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            // An error with no calls loaded replaces the screen, and its retry starts again from
            // the first page.
            callsError != null && calls.isEmpty() -> {
                ErrorMessage(callsError, onRetry = { viewModel.loadFirstPage() })
            }
            // Calls are loaded but the filter left none visible, so an error still takes priority
            // over the load-more and empty views below.
            callsError != null && groups.isEmpty() -> {
                ErrorMessage(callsError, onRetry = { viewModel.loadFirstPage() })
            }
            // Applies only while missed-only is on and the state still reports hasMore; otherwise
            // an empty filtered list falls through to the plain empty message.
            groups.isEmpty() && missedOnly && state.hasMore && calls.none { it.isMissed } -> {
                // No missed call among the loaded ones yet; offer to load older calls
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // With 50 calls loaded and none missed, this reads "Nenhuma perdida entre
                        // as 50 chamadas mais recentes do período."
                        Text(
                            text = "Nenhuma perdida entre as " + calls.size +
                                " chamadas mais recentes do período.",
                            modifier = Modifier.padding(horizontal = 24.dp),
                            color = Colors.secondary
                        )
                        val loadMoreError = state.moreCallsError
                        // A page load in progress shows the spinner ahead of any moreCallsError;
                        // the inline error with retry comes next, and the plain load button
                        // appears only when neither applies.
                        if (state.callsLoadingMore) {
                            CircularProgressIndicator(modifier = Modifier.size(22.dp))
                        } else if (loadMoreError != null) {
                            InlineError(
                                loadMoreError,
                                Modifier.padding(horizontal = 24.dp),
                                { viewModel.loadNextPage() }
                            )
                        } else {
                            TextButton(onClick = { viewModel.loadNextPage() }) {
                                Text("Carregar mais")
                            }
                        }
                    }
                }
            }
            // Reached when no load-more prompt applies; the message depends on missedOnly.
            groups.isEmpty() -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = if (missedOnly) "Nenhuma chamada perdida no período" else "Nenhuma chamada",
                        color = Colors.secondary
                    )
                }
            }
            else -> {
                // Only this branch attaches listState to a list, so the load-more check above sees
                // visible items only while the list is shown.
                PullRefreshBox(state.callsLoading, { viewModel.refresh() }) {
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Each row shows the group's first record; groups keep the order of calls,
                        // so that is the first record of its run.
                        items(groups) { group ->
                            val record = group.records.first()
                            CallLogEntry(
                                record = record,
                                groupCount = group.records.size,
                                onClick = { onNavigate(record.displayNumber) },
                                onCallbackClick = { selectedRecord = record }
                            )
                        }
                    }
                }
            }
        }
    }

    // Shown for as long as selectedRecord is set. Closing clears it, and the dialog's call button
    // passes the number to onNavigate before clearing it.
    selectedRecord?.let { record ->
        CallRecordRow(record, onClick = { selectedRecord = null }, onLongClick = onNavigate)
    }
}

/**
 * Helper function to dial a phone number
 */
fun dialNumber(context: Context, number: String) {
    // Trimming keeps surrounding spaces out of the tel: URI, and a blank number starts nothing.
    val phoneNumber = number.trim()
    if (phoneNumber.isNotEmpty()) {
        runCatching {
            // ACTION_DIAL opens a dialer with the number filled in and leaves placing the call to
            // the user. runCatching swallows a failed start, such as when no app handles the
            // intent.
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        }
    }
}

/**
 * Cache for callIcon; it is null until the first call builds the vector.
 */
private var _callIcon: ImageVector? = null

/**
 * Returns the cached vector when one exists; otherwise it builds the vector, stores it through
 * also and returns it, so every later call gets the same instance.
 */
fun callIcon(): ImageVector {
    _callIcon?.let { return it }
    // autoMirror = true flips the drawing horizontally in right-to-left layouts.
    return materialIcon(name = "AutoMirrored.Filled.KeyboardArrowRight", autoMirror = true) {
        materialPath {
            // materialPath fills a single outline made of absolute and relative segments, and
            // close() joins the last point back to the first.
            moveTo(8.59f, 16.59f)
            lineTo(13.17f, 12f)
            lineTo(8.59f, 7.41f)
            lineTo(10f, 6f)
            lineToRelative(6f, 6f)
            lineToRelative(-6f, 6f)
            lineToRelative(-1.41f, -1.41f)
            close()
        }
    }.also { _callIcon = it }
}
