/*
 * Renders the internal-calls feature with Jetpack Compose, driven by the UI state that
 * CallSearchViewModel publishes. CallsScreen collects that state, asks the view model to load
 * once, and picks a screen from state.route: the searchable list, an embedded web page for one
 * call, an audio player for a recording, or a detail page. User actions are not handled locally;
 * search text, start-call taps, error dismissal, retries, card taps and back presses are all
 * forwarded to the view model, and the next route or state it emits decides what is drawn. Small
 * shared pieces (StatusChip, sentimentColors, ScreenHeader, ParticipantsSection,
 * AiAnalysisSection) keep chips, headers and participant lists consistent across the screens.
 */
package app.albetro.ui4

import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.internalcalls.InternalCall
import app.albetro.feature.internalcalls.InternalCallDetail
import app.albetro.feature.internalcalls.InternalCallParticipant
import app.calls.CallSearchViewModel
import app.calls.DateFormats
import app.calls.DetailOnly
import app.calls.InternalCallsUiState
import app.calls.Recording
import app.calls.RoomId
import theme.AppColors
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * Emits nothing at all when the call has no non-empty summary, no sentiment and no keywords, so
 * the "Análise IA" heading never appears over an empty section; otherwise the sentiment, summary
 * and keyword parts each render only if their own data is present.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AiAnalysisSection(call: InternalCall) {
    val transcriptionSummary = call.transcriptionSummary
    val parsedKeywords = call.parsedKeywords
    if (transcriptionSummary.isNullOrEmpty() && call.sentiment == null && parsedKeywords.isEmpty()) {
        return
    }
    Spacer(modifier = Modifier.height(6.dp))
    Text(color = AppColors.primary, text = "✨ Análise IA", fontWeight = FontWeight.SemiBold)
    val sentimentLabel = sentimentLabel(call.sentiment)
    // The sentiment row depends on sentimentLabel returning non-null, so a sentiment value it does
    // not map is skipped even though it passed the early-return check.
    if (sentimentLabel != null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = "Sentimento: ", color = AppColors.secondary, fontSize = 12.sp)
            val sentimentColor = sentimentColors(call.sentiment)
            StatusChip(text = sentimentLabel, textColor = sentimentColor.first, backgroundColor = sentimentColor.second)
            val sentimentScore = call.sentimentScore
            if (sentimentScore != null) {
                Spacer(modifier = Modifier.width(6.dp))
                // The score is treated as a fraction and shown as a whole percentage, e.g. 0.734
                // becomes "73%"; Locale.US keeps the number formatting independent of the device
                // locale.
                Text(text = String.format(Locale.US, "%.0f%%", sentimentScore.toDouble() * 100), color = AppColors.secondary, fontSize = 11.sp)
            }
        }
    }
    // An empty summary string is treated like null here, matching the early-return check, so no
    // "Resumo" label is shown without text under it.
    val summary = transcriptionSummary?.takeIf { it.length > 0 }
    if (summary != null) {
        Text(text = "Resumo", color = AppColors.secondary, fontSize = 12.sp)
        Text(text = summary, fontSize = 14.sp)
    }
    if (parsedKeywords.isNotEmpty()) {
        Text(color = AppColors.secondary, fontSize = 12.sp, text = "Palavras-chave")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (keyword in parsedKeywords) {
                StatusChip(text = keyword, textColor = AppColors.secondary, backgroundColor = AppColors.surfaceAlt)
            }
        }
    }
}

/**
 * A small pill-shaped label; callers supply the text and background colours as a pair, taken from
 * sentimentColors or from the recording-status mapping in CallCard.
 */
@Composable
fun StatusChip(text: String, textColor: Color, backgroundColor: Color) {
    Box(modifier = Modifier.clip(CircleShape).background(backgroundColor).padding(horizontal = 8.dp, vertical = 2.dp)) {
        Text(text = text, color = textColor, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * One clickable row in the calls list: start time and status chips on top, an optional two-line
 * summary, then participant count, duration and starter, and finally keyword chips; the whole card
 * calls onClick.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CallCard(call: InternalCall, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface).clickable(onClick = onClick).padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val startTime = call.startTime
            // Try each accepted input format; keep the raw value when none parses.
            val displayTime = if (startTime.isEmpty()) {
                ""
            } else {
                // firstNotNullOfOrNull stops at the first format that parses; the !! turns a null
                // parse result into an exception that runCatching swallows, so a failing format
                // just yields null and the next one is tried, and if all fail the raw string is
                // shown unchanged.
                DateFormats.ISO_FORMATS.firstNotNullOfOrNull { format ->
                    runCatching { DateFormats.LOCAL_DATE_FORMAT.format(format.parse(startTime)!!) }.getOrNull()
                } ?: startTime
            }
            Text(fontWeight = FontWeight.Medium, fontSize = 14.sp, text = displayTime)
            Spacer(modifier = Modifier.width(8.dp))
            // Only the exact status "active" gets a chip; other call statuses show nothing in this
            // row.
            if (call.status == "active") {
                StatusChip(text = "ativa", textColor = AppColors.success, backgroundColor = AppColors.successBg)
            }
            // The recording chip needs both recordingEnabled and a non-null statusLabel; "failed"
            // and "recording" share the error colours, and unknown statuses fall back to the
            // neutral pair.
            statusLabel(call.recordingStatus)?.takeIf { call.recordingEnabled }?.let { recLabel ->
                val recColor = when (call.recordingStatus) {
                    "completed" -> Pair(first = AppColors.success, second = AppColors.successBg)
                    "failed" -> Pair(first = AppColors.error, second = AppColors.errorBg)
                    "processing" -> Pair(first = AppColors.warning, second = AppColors.warningBg)
                    "recording" -> Pair(first = AppColors.error, second = AppColors.errorBg)
                    else -> Pair(first = AppColors.secondary, second = AppColors.surfaceAlt)
                }
                Spacer(modifier = Modifier.width(6.dp))
                StatusChip(text = recLabel, textColor = recColor.first, backgroundColor = recColor.second)
            }
            val sentimentLabel = sentimentLabel(call.sentiment)
            if (sentimentLabel != null) {
                val sentimentColor = sentimentColors(call.sentiment)
                Spacer(modifier = Modifier.width(6.dp))
                StatusChip(text = sentimentLabel, textColor = sentimentColor.first, backgroundColor = sentimentColor.second)
            }
        }
        val transcriptionSummary = call.transcriptionSummary
        // Same empty-string rule as in AiAnalysisSection; long summaries are cut at two lines with
        // an ellipsis.
        transcriptionSummary?.takeIf { it.length > 0 }?.let { summary ->
            Spacer(modifier = Modifier.height(4.dp))
            Text(color = AppColors.tertiary, fontSize = 12.sp, text = summary, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        Spacer(modifier = Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = "👥 " + call.participantCount, color = AppColors.secondary, fontSize = 12.sp)
            Spacer(modifier = Modifier.width(12.dp))
            // Here duration is in seconds, unlike formatDuration which takes milliseconds: 125
            // gives min 2 and sec 5, shown as "2m 05s".
            val min = call.duration / 60
            val sec = call.duration % 60
            Text(text = "⏱ " + min.toString() + "m " + String.format(Locale.US, "%02d", sec) + "s", color = AppColors.secondary, fontSize = 12.sp)
            Spacer(modifier = Modifier.width(12.dp))
            // Shows the starter's raw user id; no name lookup happens in this card.
            Text(text = "por " + call.startedByUserId, color = AppColors.secondary, fontSize = 12.sp)
        }
        val parsedKeywords = call.parsedKeywords
        if (parsedKeywords.isNotEmpty()) {
            Spacer(modifier = Modifier.height(6.dp))
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (keyword in parsedKeywords) {
                    StatusChip(text = keyword, textColor = AppColors.secondary, backgroundColor = AppColors.surfaceAlt)
                }
            }
        }
    }
}

/**
 * Maps a sentiment to (text colour, background colour); null or any value other than the three
 * known ones falls through to the same neutral pair as "neutral".
 */
fun sentimentColors(sentiment: String?): Pair<Color, Color> {
    return when (sentiment) {
        "positive" -> Pair(first = AppColors.success, second = AppColors.successBg)
        "negative" -> Pair(first = AppColors.error, second = AppColors.errorBg)
        "neutral" -> Pair(first = AppColors.secondary, second = AppColors.surfaceAlt)
        else -> null
    } ?: Pair(first = AppColors.secondary, second = AppColors.surfaceAlt)
}

/**
 * Plays a recording from a url with an Android MediaPlayer and shows a play/pause control, a seek
 * slider and elapsed/total time; participants are listed below when call detail is supplied.
 */
@Composable
fun RecordingSection(url: String, call: InternalCallDetail?, back: () -> Unit) {
    // Keyed on url, so a new url creates a fresh player and resets the prepared, playing and
    // failed flags; the DisposableEffect below is keyed the same way and releases the previous
    // player.
    val player = remember(url) { MediaPlayer() }
    var isPrepared by remember(url) { mutableStateOf(false) }
    var isPlaying by remember(url) { mutableStateOf(false) }
    var loadFailed by remember(url) { mutableStateOf(false) }
    var position by remember { mutableStateOf(0) }
    var duration by remember { mutableStateOf(0) }
    // Listeners are attached before prepareAsync so the prepared and error callbacks cannot be
    // missed; setDataSource must come first because MediaPlayer rejects prepare without a source.
    DisposableEffect(url) {
        try {
            player.setDataSource(url)
            // MediaPlayer reports duration in milliseconds, which is the unit formatDuration and
            // the slider math expect.
            player.setOnPreparedListener { preparedPlayer ->
                duration = preparedPlayer.duration
                isPrepared = true
            }
            player.setOnCompletionListener {
                isPlaying = false
            }
            // An unreachable url fails during the async preparation, reported here, not thrown.
            player.setOnErrorListener { _, _, _ ->
                isPlaying = false
                // Setting loadFailed swaps the spinner for the error text; returning true tells
                // MediaPlayer the error was handled so it does not also invoke the completion
                // listener.
                loadFailed = true
                true
            }
            player.prepareAsync()
        } catch (_: Exception) {
            isPrepared = false
            loadFailed = true
        }
        onDispose {
            // Releasing frees the native player when the screen leaves composition or the url
            // changes; the player must not be touched after this.
            player.release()
        }
    }
    // Refresh the playback position while audio is playing.
    LaunchedEffect(isPlaying) {
        // The effect restarts on every change of isPlaying; once it turns false, from pause or
        // completion, the loop exits and position keeps its last polled value, refreshed about
        // twice a second while playing.
        while (isPlaying) {
            position = player.currentPosition
            delay(500)
        }
    }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        ScreenHeader(title = "Gravação", back = back)
        Column(modifier = Modifier.padding(16.dp)) {
            Box(modifier = Modifier.fillMaxWidth().height(160.dp).clip(RoundedCornerShape(12.dp)).background(Color.Black), contentAlignment = Alignment.Center) {
                if (loadFailed) {
                    Text(text = "Não foi possível carregar a gravação.", color = Color.White, fontSize = 13.sp)
                } else if (!isPrepared) {
                    CircularProgressIndicator(color = Color.White)
                } else {
                    Icon(
                        imageVector = if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                        contentDescription = if (isPlaying) "Pausar" else "Tocar",
                        modifier = Modifier.size(56.dp).clickable {
                            // The branch reads the player's real state rather than the isPlaying
                            // flag, so a toggle after playback completes starts the audio again
                            // instead of calling pause.
                            if (player.isPlaying) {
                                player.pause()
                                isPlaying = false
                            } else {
                                player.start()
                                isPlaying = true
                            }
                        },
                        tint = Color.White
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The slider works in fractions: position 30000 of duration 120000 shows 0.25, and
            // dragging to 0.5 seeks to 60000 ms; the zero-duration guard avoids dividing before
            // preparation, and position is set at once so the thumb does not jump back before the
            // next poll.
            Slider(value = if (duration > 0) position.toFloat() / duration else 0f, onValueChange = { fraction ->
                val target = (fraction * duration).toInt()
                player.seekTo(target)
                position = target
            }, enabled = isPrepared)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = formatDuration(position), color = AppColors.secondary, fontSize = 12.sp)
                Text(text = formatDuration(duration), color = AppColors.secondary, fontSize = 12.sp)
            }
            call?.let { detail ->
                ParticipantsSection(participants = detail.participants)
            }
        }
    }
}

/**
 * Integer division drops partial seconds and minutes are not capped: 125999 ms gives 125 s, shown
 * as "2:05", and 3725000 ms gives "62:05".
 */
fun formatDuration(millis: Int): String {
    val totalSeconds = millis / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format(Locale.US, "%d:%02d", minutes, seconds)
}

@Composable
fun ParticipantsSection(participants: List<InternalCallParticipant>) {
    // Lists each participant's label with "convidado" for guests or their role otherwise, inside a
    // rounded panel shared by the recording and detail screens.
    Spacer(modifier = Modifier.height(12.dp))
    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surfaceVariant).padding(12.dp)) {
        Text(fontWeight = FontWeight.SemiBold, text = "Participantes", fontSize = 13.sp)
        Spacer(modifier = Modifier.height(4.dp))
        for (p in participants) {
            Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(text = p.rotulo, fontSize = 13.sp)
                val subtitle = if (p.ehConvidado) "convidado" else p.role
                Text(color = AppColors.secondary, fontSize = 12.sp, text = subtitle)
            }
        }
    }
}

@Composable
fun ScreenHeader(title: String, back: () -> Unit) {
    // Top bar with a back arrow that calls back and a bold title.
    Row(modifier = Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 8.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Voltar", modifier = Modifier.size(24.dp).clickable(onClick = back))
        Spacer(modifier = Modifier.width(8.dp))
        Text(fontWeight = FontWeight.SemiBold, text = title, fontSize = 16.sp)
    }
}

/**
 * The main list screen; it only reads state and forwards every action to vm, so what it shows
 * always follows the latest emitted state.
 */
@Composable
fun CallsList(state: InternalCallsUiState, vm: CallSearchViewModel) {
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        Text(text = "Chamadas Internas", modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 8.dp), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        TextField(
            value = state.search,
            onValueChange = { q -> vm.onSearchChange(q) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            placeholder = { Text(text = "Pesquisar por participante ou ID") },
            leadingIcon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
            singleLine = true,
            shape = RoundedCornerShape(20.dp),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = AppColors.surfaceVariant,
                unfocusedContainerColor = AppColors.surfaceVariant,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
        // While a call is being opened the button is disabled and shows a spinner, so repeated
        // taps cannot fire startCall again.
        val isStarting = state.isOpening
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp).clip(RoundedCornerShape(24.dp)).background(AppColors.primaryContainer).clickable(enabled = !isStarting, onClick = { vm.startCall() }).padding(vertical = 14.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isStarting) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Icon(imageVector = Icons.Filled.Phone, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White)
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "Iniciar chamada", color = Color.White, fontWeight = FontWeight.SemiBold)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        val error = state.error
        val calls = state.calls
        // The gesture error takes precedence; the general error appears in this banner only when
        // calls are already listed, because with an empty list it is shown full-screen with a
        // retry instead. Tapping the banner asks the view model to dismiss it.
        var message = state.erroDeGesto
        if (message == null) {
            message = if (error != null && !calls.isEmpty()) error else null
        }
        if (message != null) {
            Text(text = message, modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp).clip(RoundedCornerShape(10.dp)).background(AppColors.errorBg).clickable { vm.dismissError() }.padding(10.dp), fontSize = 13.sp, color = AppColors.error)
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Branch order matters: loading with nothing cached shows a spinner, but loading with
        // existing calls keeps the list visible; an error with no calls offers a retry that reruns
        // the search with the current text; an empty filtered list shows the empty-state text,
        // also when a search matches nothing.
        if (state.isLoading && calls.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (error != null && calls.isEmpty()) {
            ErrorMessage(message = error, onRetry = { vm.search(state.search) })
        } else if (state.filteredCalls.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = "Nenhuma chamada registrada", fontWeight = FontWeight.SemiBold)
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(text = "Toque em \"Iniciar chamada\" para criar a primeira.", color = AppColors.secondary, fontSize = 13.sp)
                }
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Keying by call id keeps each item's identity stable across updates; LazyColumn
                // requires these keys to be unique within filteredCalls.
                items(state.filteredCalls, key = { it.id }) { call ->
                    CallCard(call = call, onClick = { vm.openCall(call) })
                }
            }
        }
    }
}

/**
 * LaunchedEffect(Unit) calls load once when the screen enters composition, not on each
 * recomposition; a null route means the list, and every other screen's back action goes through
 * vm.back.
 */
@Composable
fun CallsScreen(vm: CallSearchViewModel = viewModel()) {
    val state by vm.uiStateFlow.collectAsState()
    LaunchedEffect(Unit) {
        vm.load()
    }
    when (val route = state.route) {
        is RoomId -> {
            CallLink(callId = route.callId, onBack = { vm.back() })
        }
        is Recording -> {
            RecordingSection(url = route.url, call = route.detail, back = { vm.back() })
        }
        is DetailOnly -> {
            CallDetailContent(detail = route.detail, onBack = { vm.back() })
        }
        null -> {
            CallsList(state = state, vm = vm)
        }
    }
}

/**
 * Static detail page for one call: translated status, recording state with an explanatory note,
 * the AI analysis section and participants.
 */
@Composable
fun CallDetailContent(detail: InternalCallDetail, onBack: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        ScreenHeader(title = "Chamada #" + detail.call.id, back = onBack)
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(fontWeight = FontWeight.SemiBold, text = "Status: " + run {
                val value = detail.call.status
                // Known call statuses are shown in Portuguese; any other value is shown as
                // received.
                when (value) {
                    "active" -> "ativa"
                    "pending" -> "pendente"
                    "ended" -> "encerrada"
                    else -> value
                }
            })
            if (!detail.call.recordingEnabled) {
                Text(text = "Gravação: desligada nesta chamada")
            } else {
                // statusLabel's text is used when it has one, otherwise the raw recording status.
                Text(text = "Gravação: " + (statusLabel(detail.call.recordingStatus) ?: detail.call.recordingStatus))
                // Each recording status picks one explanatory note; any value other than "failed"
                // or "completed" gets the processing message.
                when (detail.call.recordingStatus) {
                    "failed" -> {
                        Text(fontSize = 12.sp, color = AppColors.secondary, text = "A gravação desta chamada falhou.")
                    }
                    "completed" -> {
                        Text(color = AppColors.secondary, fontSize = 12.sp, text = "Gravação ainda não disponível.")
                    }
                    else -> {
                        Text(fontSize = 12.sp, color = AppColors.secondary, text = "Gravação ainda em processamento.")
                    }
                }
            }
            AiAnalysisSection(call = detail.call)
            ParticipantsSection(participants = detail.participants)
        }
    }
}

/**
 * Shows the call inside WebAppPage under a header, with the path built from the id, e.g. call 42
 * opens "/chamadas/42".
 */
@Composable
fun CallLink(callId: Int, onBack: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        ScreenHeader(title = "Chamada #" + callId, back = onBack)
        WebAppPage(path = "/chamadas/" + callId, modifier = Modifier.fillMaxSize())
    }
}
