/*
 * Hosts the top-level status screen and two small composables. UserStatusScreen collects the
 * session, login error, terms, update and UI state flows. It refreshes providers whenever login
 * readiness, user id or organization id changes, and it starts one update check. The update status
 * decides whether only the update screen is drawn. Otherwise the content is drawn inside a scope
 * keyed by user and organization.
 */
package app.albetro.ui4

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.bridge.ProviderFactory
import app.albetro.auth.SessionManager
import app.albetro.startup.ScreenContent
import app.albetro.state.UiStateStore
import app.albetro.update.UpdateChecker
import app.albetro.update.UpdateGesture as UpdateState
import app.bridge.TermsAcceptanceManager
import app.viewmodel.SessionKey
import kotlinx.coroutines.launch

var defaultLabel: ImageVector? = null

@Composable
fun SliderTrack(
    state: PagerState,
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSpacing: PageSize = PageSize.Fill,
    steps: Int = 0,
    value: Dp = 0.dp,
    alignment: Alignment.Vertical = Alignment.CenterVertically,
    pagerState: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
    enabled: Boolean,
    reverse: Boolean = false,
    onPageChange: ((Int) -> Any)? = null,
    source: NestedScrollConnection = PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    snapBehavior: SnapPosition = SnapPosition.Start,
    content: @Composable PagerScope.(Int) -> Unit,
) {
    // Arguments go positionally in HorizontalPager's parameter order, so steps lands in
    // beyondViewportPageCount, value in pageSpacing, pagerState in flingBehavior, enabled in
    // userScrollEnabled and onPageChange in key.
    HorizontalPager(state, modifier, contentPadding, pageSpacing, steps, value, alignment, pagerState, enabled, reverse, onPageChange, source, snapBehavior, content)
}

@Composable
fun UserStatusScreen() {
    val sessionState = SessionManager.sessionStateWriter.collectAsState()
    val loginError = SessionManager.loginErrorWriter.collectAsState()
    val termsState = TermsAcceptanceManager.uiStateFlow.collectAsState()

    val isLoggedIn = sessionState.value.ready
    val userId = sessionState.value.user?.id
    val organizationId = sessionState.value.user?.organizationId
    // Restarts, cancelling any running refresh, only when readiness, user id or organization id
    // change. It also runs on first composition. It reads sessionState.value when it runs, so it
    // passes the latest state rather than the state at launch.
    LaunchedEffect(isLoggedIn, userId, organizationId) {
        ProviderFactory.refresh(sessionState.value)
    }
    val updateResult = UpdateChecker.status.collectAsState()
    val uiState = UiStateStore.state.collectAsState()
    // The Unit key runs the check once per entry into composition, not on recomposition. The
    // result arrives through the status flow collected above.
    LaunchedEffect(Unit) {
        UpdateChecker.checkForUpdate()
    }
    // BLOQUEAR troca a tela inteira pelo aviso de atualização; AVISAR só exibe o aviso.
    if (updateResult.value.gesto == UpdateState.BLOQUEAR) {
        UpdateScreens.renderUpdateRequired(updateResult.value)
        // Returning here skips the session content. The effects above are already registered, so
        // the session refresh and the update check still run.
        return
    }
    if (updateResult.value.gesto == UpdateState.AVISAR) {
        // The warning host is drawn, and the normal content still follows below it.
        UpdateScreens.renderUpdateHost(updateResult.value)
    }

    // Escopo fixo por usuário e organização; sem sessão ativa não há chave.
    val session = sessionState.value
    // A ready user with id 7 and no organization gets SessionKey(7, 0). A session that is not
    // ready, or has no user, gives a null key.
    SessionScopeProvider(
        scopeKey = if (session.ready) session.user?.let { SessionKey(it.id, it.organizationId ?: 0) } else null,
        content = { ScreenContent(sessionState, loginError, uiState, termsState) },
    )
}

@Composable
fun ActionLabel(label: String) {
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // weight(1f) gives the choice the height left after the unweighted button is measured.
        CouponSegmentedChoice(label = label, modifier = Modifier.weight(1f), onClick = { scope.launch { } })
        Button(onClick = { }, modifier = Modifier.navigationBarsPadding().padding(bottom = 24.dp), content = { ActionLabelContent() })
    }
}
