/*
 * Shows the marketplace questions held in QuestionsViewModel.state and sends the user's choices
 * back into it. The search field and the status chips write their value straight into the state
 * before a refresh is asked for. The body picks a spinner, an error, an empty message or the list
 * from the loading flag, the error and the item count. Each card reports answers through
 * SubmitAnswerLambda, and the footer calls QuestionLoadAction for the next page while the server
 * reports more questions than are loaded.
 */
package app.pelverix.ui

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.albetro.feature.questions.MarketplaceQuestion
import app.albetro.ui4.ErrorMessage
import app.questions.ui.DelayedRefreshLambda
import app.questions.ui.FilterOption
import app.questions.ui.QuestionLoadAction
import app.questions.ui.QuestionsViewModel
import app.questions.ui.SubmitAnswerLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import theme.AppColors

/** As perguntas dos compradores nos marketplaces: busca, filtro de situação, resposta e a página seguinte. */
@Composable
fun QuestionsScreen(viewModel: QuestionsViewModel) {
    // Recomposes the screen each time the view model's state flow emits.
    val state by viewModel.state.collectAsState()
    // The first load runs only when nothing is listed and nothing is loading.
    LaunchedEffect(Unit) { if (state.items.isEmpty() && !state.isLoading) viewModel.reload() }
    // Holds the pending delayed refresh, kept across recompositions so the next keystroke can
    // cancel it.
    var searchJob by remember { mutableStateOf<Job?>(null) }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Perguntas", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            if (state.total > 0) Text("${state.total}", color = AppColors.textSecondary, fontSize = 13.sp)
        }
        // Each change writes the query into the view model's state before the refresh is
        // scheduled, so the state already holds the new text when DelayedRefreshLambda runs. The
        // job lives in viewModelScope, not in the composition, so leaving the screen does not
        // cancel it.
        OutlinedTextField(
            value = state.searchQuery,
            onValueChange = { q ->
                viewModel.state.value = viewModel.state.value.copy(searchQuery = q)
                // Typing restarts the wait, so only the last text is searched.
                searchJob?.cancel()
                searchJob = viewModel.viewModelScope.launch { DelayedRefreshLambda(viewModel).invoke() }
            },
            placeholder = { Text("Buscar no texto da pergunta…", fontSize = 13.sp) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 12.dp, vertical = 4.dp),
        )
        Row(Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One chip per FilterOption in declaration order. The chip whose value equals
            // state.status is drawn as selected.
            for (filter in FilterOption.entries) {
                val selected = state.status == filter
                Text(
                    filter.label,
                    modifier = Modifier.clip(CircleShape)
                        .background(if (selected) AppColors.primarySoft else AppColors.background)
                        .clickable {
                            // Stored before reload is called, so the new status is already in the
                            // state when the reload runs.
                            viewModel.state.value = viewModel.state.value.copy(status = filter)
                            viewModel.reload()
                        }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = if (selected) AppColors.primary else AppColors.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        // Copied to a local because a delegated property cannot be smart-cast; the error branch
        // below can then pass it as non-null.
        val error = state.error
        // Branch order matters: the spinner and the error only replace an empty list. Once items
        // are shown, a later load or error keeps them on screen.
        when {
            state.isLoading && state.items.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            error != null && state.items.isEmpty() -> ErrorMessage(error) { viewModel.reload() }
            state.items.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("Nenhuma pergunta por aqui.", color = AppColors.textSecondary, fontSize = 14.sp)
                }
            else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keyed by id, so each card's remembered draft stays with its question when the
                // list changes. The answering flag and the per-question error come from
                // answeringId and the answerErrors map; the error is null when the map has no
                // entry.
                items(state.items, key = { it.id }) { question ->
                    QuestionCard(question, state.answeringId == question.id, state.answerErrors[question.id]) { text, done ->
                        viewModel.viewModelScope.launch { SubmitAnswerLambda(viewModel, question, text, done).invoke() }
                    }
                }
                // The footer shows while more pages remain on the server.
                if (state.nextOffset < state.total || state.isLoadingMore) {
                    // For example, nextOffset 20 of total 45 shows the footer. At 45 of 45 it
                    // shows only while a page is still loading.
                    item {
                        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                            // A failed page keeps its message above the button, so the same button
                            // retries.
                            state.loadMoreError?.let { Text(it, color = AppColors.ErrorText, fontSize = 12.sp) }
                            // The spinner replaces the button while a page loads, so this button
                            // cannot start a second request.
                            if (state.isLoadingMore) CircularProgressIndicator(Modifier.padding(8.dp))
                            else TextButton(onClick = { QuestionLoadAction(viewModel, 3).invoke() }) { Text("Carregar mais") }
                        }
                    }
                }
            }
        }
    }
}

/** Uma pergunta: o produto, quem perguntou e quando, o texto, e a resposta dada ou o campo para responder. */
@Composable
fun QuestionCard(question: MarketplaceQuestion, answering: Boolean, answerError: String?, onAnswer: (String, (Boolean) -> Unit) -> Unit) {
    // Remember keyed on question.id drops the draft when this card is bound to a different
    // question.
    var reply by remember(question.id) { mutableStateOf("") }
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        question.productTitle?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp, maxLines = 1) }
        Text("${question.displayCustomer} · ${question.timeSince}", color = AppColors.textSecondary, fontSize = 11.sp)
        Text(question.parsedQuestion, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        when {
            // Answered questions show the stored answer, or an empty one when answerText is null,
            // and no input.
            question.isAnswered -> Text("Resposta: ${question.answerText.orEmpty()}", color = AppColors.success, fontSize = 13.sp)
            else -> {
                OutlinedTextField(
                    value = reply,
                    onValueChange = { reply = it },
                    placeholder = { Text("Responder...") },
                    modifier = Modifier.fillMaxWidth(),
                )
                // The text is trimmed before sending. The done callback clears the draft only when
                // ok is true, so a failed answer stays editable. The button is disabled while
                // answering, which blocks a second submit.
                Button(onClick = { onAnswer(reply.trim()) { ok -> if (ok) reply = "" } }, enabled = reply.isNotBlank() && !answering) {
                    Text(if (answering) "Enviando..." else "Enviar resposta")
                }
            }
        }
        // Shown under both branches, so an error for an answered question still appears.
        answerError?.let { Text(it, color = AppColors.ErrorText, fontSize = 12.sp) }
    }
}
