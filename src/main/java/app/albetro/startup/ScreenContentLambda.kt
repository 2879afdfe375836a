/*
 * ScreenContent picks a single top-level screen from the session, email-confirmation, subscription
 * and terms-acceptance states, while PipelineHeader draws a one-line title row with an optional
 * pipeline selector and an add-stage icon. Both read Compose State, so any change to these values
 * recomposes them. PipelineHeader only sets flags in MutableState; it shows neither the menu nor
 * an add-stage form itself.
 */
package app.albetro.startup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.ui.EmailConfirmationScreen
import app.albetro.auth.SessionRestriction as EmailConfirmation
import app.albetro.auth.SessionState
import app.albetro.billing.SubscriptionBlock
import app.bridge.AcceptanceStatusState
import app.bridge.LegalUiStatus as AcceptanceStep
import app.navigation.AppRouter
import app.pipeline.PipelineUiState as PipelineBoardState
import theme.AppColors
import app.auth.ui.LoginScreen
import app.albetro.ui4.OrganizationSetupScreen
import app.albetro.ui4.SessionErrorScreen
import app.albetro.ui4.SubscriptionGate
import app.albetro.ui4.showAcceptanceScreen as TermsAcceptanceScreen

/**
 * Escolhe o ecrã principal conforme o estado da sessão.
 */
@Composable
internal fun ScreenContent(
  sessionState: State<SessionState>,
  emailConfirmation: State<EmailConfirmation?>,
  subscriptionBlock: State<SubscriptionBlock?>,
  acceptanceStatus: State<AcceptanceStatusState>,
) {
  // The branch order sets priority: a logged-in user with no organization gets setup first, ahead
  // of email confirmation and loading.
  val state = sessionState.value
  val user = state.user
  if (state.loggedIn && user != null && user.organizationId == null) {
    // Sessão sem organização associada
    OrganizationSetupScreen()
  } else if (emailConfirmation.value != null) {
    // Reached whenever a restriction is set, whatever loggedIn or loading hold.
    EmailConfirmationScreen()
  } else if (sessionState.value.loading) {
    // The spinner shows only when neither setup nor email confirmation applies.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      CircularProgressIndicator()
    }
  } else if (sessionState.value.loggedIn && subscriptionBlock.value != null) {
    // The subscription block is checked before terms, so a blocked user never reaches the terms
    // screen.
    SubscriptionGate(subscriptionBlock.value!!)
  } else if (sessionState.value.loggedIn && acceptanceStatus.value.mode == AcceptanceStep.TELA) {
    // Only mode TELA shows the terms; any other mode falls through to the router.
    TermsAcceptanceScreen()
  } else if (sessionState.value.loggedIn) {
    AppRouter()
  } else if (sessionState.value.error != null) {
    // For example, loggedIn false, loading false and error set lands here; with error null it
    // falls to LoginScreen.
    SessionErrorScreen(sessionState.value.error!!)
  } else {
    LoginScreen()
  }
}

/**
 * Cabeçalho com o título, o seletor (quando há mais de um) e o botão de adicionar etapa.
 */
@Composable
internal fun PipelineHeader(
  title: State<String>,
  board: State<PipelineBoardState>,
  pipelineMenuExpanded: MutableState<Boolean>,
  showAddStage: MutableState<Boolean>,
) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    // weight(1f) gives the title the leftover width, so a long title ellipsizes and the icons stay
    // visible.
    Text(
      title.value,
      Modifier.weight(1f),
      fontSize = 17.sp,
      fontWeight = FontWeight.SemiBold,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
    // With one pipeline or none, no selector appears and the menu cannot be opened from here.
    if (board.value.pipelines.size > 1) {
      // Sets the flag to true only, and the arrow points up while it stays true.
      IconButton(onClick = { pipelineMenuExpanded.value = true }) {
        Icon(
          if (pipelineMenuExpanded.value) Icons.Default.ArrowDropUp else Icons.Default.ArrowDropDown,
          contentDescription = null,
        )
      }
    }
    // The clip comes before clickable to give a circular ripple, and the padding after it shrinks
    // the icon but not the 26dp tap area.
    Icon(
      Icons.Default.Add,
      "Adicionar etapa",
      Modifier
        .size(26.dp)
        .clip(CircleShape)
        .clickable(onClick = { showAddStage.value = true })
        .padding(2.dp),
      AppColors.Primary,
    )
  }
}
