/*
 * Builds the composable lambdas for an identification screen and its form save button. The screen
 * reads shared MutableState holders (loading, accessState, notice, pinText, nameQuery), and the
 * value of accessState picks both the header title and the body of the current step. Every
 * callback is created inside remember and receives the same holders, so a callback that writes a
 * new step, notice or PIN recomposes the screen. The loading flag is read at composition to turn
 * off system back handling and the header buttons while work is running. The save button packs
 * twelve state holders into a single remembered SaveAction.
 */
package app.access.screen

import android.gov.nist.javax.sip.address.AddressText
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.access.identify.AccessNotice
import app.albetro.callbacks.AccessState
import app.access.identify.ActionButton
import app.access.identify.BackToStart
import app.access.identify.BadgeScan
import app.access.identify.FaceCapture
import app.access.identify.IdentifyLambdas
import app.access.identify.MostreCracha
import app.access.identify.NoticeBanner
import app.albetro.callbacks.Pin
import app.access.identify.PinEntry
import app.albetro.callbacks.PostoDaTela
import app.access.identify.QuemEVoce
import app.albetro.callbacks.Rosto
import app.access.identify.SelectPerson
import app.albetro.callbacks.SemCredencial
import app.access.identify.StateReset
import app.access.identify.StateSetter
import app.access.identify.WhoAreYou
import app.access.identify.isBusy
import app.badge.BadgeSubmit
import app.cancel.CancelIdentify
import app.data.AccessRepository
import app.face.FaceSubmit
import app.pin.PinSubmit
import app.switching.SwitchToPin
import app.ui.icons.BadgeIcon
import app.ui.parts.BackIcon
import theme.AppColors.Background
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary
import kotlinx.coroutines.CoroutineScope

// Save button of the form; enabled only while the required text is not empty.
internal fun accessSaveButton(
    onSave: (Any?) -> Unit,
    firstField: MutableState<*>,
    requiredText: MutableState<String>,
    thirdField: MutableState<*>,
    fourthField: MutableState<*>,
    fifthField: MutableState<*>,
    sixthField: MutableState<*>,
    seventhField: MutableState<*>,
    eighthField: MutableState<*>,
    ninthField: MutableState<*>,
    tenthField: MutableState<*>,
    eleventhField: MutableState<*>,
    twelfthField: MutableState<*>
): @Composable () -> Unit = {
    val onClick = remember(onSave) {
        // The key is only onSave, so the state holders captured in the first composition are kept;
        // passing different MutableState instances with the same onSave still leaves the old ones
        // inside the action.
        SaveAction(
            onSave,
            firstField,
            requiredText,
            thirdField,
            fourthField,
            fifthField,
            sixthField,
            seventhField,
            eighthField,
            ninthField,
            tenthField,
            eleventhField,
            twelfthField
        )
    }
    Button(
        onClick = onClick,
        enabled = AddressText.length(requiredText.value) > 0,
        content = AccessScreenLambdas.saveButton
    )
}

// Identification screen: header, posto line, optional notice and the content of the current step.
internal fun accessScreenContent(
    onClose: () -> Unit,
    loading: MutableState<Boolean>,
    accessState: MutableState<AccessState>,
    notice: MutableState<AccessNotice?>,
    pinText: MutableState<String>,
    posto: PostoDaTela,
    onNoticeAction: (Any?, Any?) -> Unit,
    scope: CoroutineScope,
    onResult: (Any?, Any?) -> Unit,
    repository: AccessRepository,
    accessKey: String,
    nameQuery: MutableState<String>,
    mode: String
): @Composable () -> Unit = {
    val backEnabled = !isBusy(loading)
    val onBack = remember(onClose) { StateAction(onClose, accessState, notice, pinText, 14) }
    BackHandler(backEnabled, onBack)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Background)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The header row holds an optional back button, the title and the close button.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Back button is shown on every step but the first one
            if (accessState.value != QuemEVoce) {
                // Built once with no keys, capturing notice, pinText and accessState from the
                // first composition.
                val onBackToStart = remember { BackToStart(notice, pinText, accessState) }
                IconButton(onClick = onBackToStart, enabled = !loading.value) {
                    BackIcon(accessState)
                }
            }
            // This when is an expression with no else, so every AccessState case needs a branch
            // here; a new state also needs one in the body below.
            val title = when (val state = accessState.value) {
                QuemEVoce -> "Quem \u00e9 voc\u00ea?"
                MostreCracha -> "Mostre o crach\u00e1"
                is Pin -> state.pessoa.nome
                is Rosto -> state.pessoa.nome
                is SemCredencial -> state.pessoa.nome
            }
            // weight(1f) gives the title the leftover width, so the close button stays at the
            // row's end and a long person name is cut to one line with an ellipsis.
            Text(
                title,
                modifier = Modifier.weight(1f),
                color = TextPrimary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Calls onClose directly, unlike system back, which goes through the remembered
            // StateAction and is blocked by isBusy.
            IconButton(onClick = onClose, enabled = !loading.value, content = IdentifyLambdas.closeIcon)
        }
        Text("Posto \u00b7 " + posto.nome, color = TextSecondary, fontSize = 13.sp)
        // The notice is read once into a local val so the null check smart-casts it;
        // MutableState.value itself cannot be smart-cast.
        val currentNotice = notice.value
        if (currentNotice != null) {
            val onDismiss = remember { StateReset(notice, 3) }
            // The action callback is passed only when posto.canAct; otherwise the banner gets
            // null.
            NoticeBanner(currentNotice, if (posto.canAct) onNoticeAction else null, onDismiss)
        }
        // animateContentSize animates the height change when the step switches and the body is
        // swapped.
        Box(Modifier.animateContentSize()) {
            // The body follows the same state value as the title, so title and content always
            // change together.
            when (val state = accessState.value) {
                QuemEVoce -> {
                    // Reading nameQuery.value here subscribes this composition to it, so each
                    // typed change recomposes this branch.
                    val name = nameQuery.value
                    val onNameChange = remember { StateSetter(nameQuery, 1) }
                    val onSelect = remember { SelectPerson(notice, pinText, accessState) }
                    val onCancel = remember { CancelIdentify(notice, accessState, 6) }
                    WhoAreYou(posto.id, name, onNameChange, onSelect, onCancel)
                }
                is Pin -> {
                    val pin = pinText.value
                    val busy = loading.value
                    val onPinChange = remember { StateSetter(pinText, 2) }
                    // Rebuilt when scope, onResult, repository, accessKey or the Pin state
                    // changes; a new Pin instance (for example, another person picked) gets a
                    // fresh submit. pinText, loading and notice are not keys and stay captured.
                    val onSubmit = remember(scope, onResult, repository, accessKey, state) {
                        PinSubmit(accessKey, state, pinText, scope, loading, notice, onResult, repository)
                    }
                    // The switch to face capture is offered only when the person has temRosto;
                    // otherwise PinEntry receives null.
                    val onUseFace = if (state.pessoa.temRosto) {
                        remember(state) { StateAction(state, notice, pinText, accessState, 15) }
                    } else {
                        null
                    }
                    PinEntry(pin, onSubmit, onUseFace, onPinChange, busy)
                }
                is Rosto -> {
                    val busy = loading.value
                    // Same keys as the PIN submit, so a new Rosto state builds a new face submit
                    // bound to that state.
                    val onCaptured = remember(scope, onResult, repository, accessKey, state) {
                        FaceSubmit(accessKey, state, scope, loading, notice, onResult, repository, pinText)
                    }
                    val onCancel = remember { StateReset(notice, 1) }
                    // The switch to PIN is offered only when the person has temPin; otherwise
                    // FaceCapture receives null.
                    val onUsePin = if (state.pessoa.temPin) {
                        remember(state) { SwitchToPin(state, notice, accessState, 27) }
                    } else {
                        null
                    }
                    FaceCapture(busy, onCaptured, onCancel, onUsePin)
                }
                is SemCredencial -> {
                    // Shown when the picked person has no usable PIN or face; the text and button
                    // depend only on temCracha and mode.
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            "Voc\u00ea ainda n\u00e3o tem PIN",
                            color = TextPrimary,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        // With temCracha the short badge hint is shown. Otherwise the verb is
                        // "pedir" only when mode equals "pedir" exactly; any other mode value
                        // gives "retirar".
                        Text(
                            if (state.pessoa.temCracha) "Use o seu crach\u00e1."
                            else "Sem PIN, rosto ou crach\u00e1, ainda n\u00e3o d\u00e1 para " +
                                (if (mode != "pedir") "retirar" else "pedir") + " por aqui.",
                            color = TextSecondary,
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center
                        )
                        // The badge button appears only together with the badge hint above, so the
                        // two stay consistent.
                        if (state.pessoa.temCracha) {
                            val icon = BadgeIcon
                            // Remembered with no keys, capturing accessState from the first
                            // composition of this branch.
                            val onReadBadge = remember { StateReset(accessState, 2) }
                            ActionButton("Ler crach\u00e1", icon, onClick = onReadBadge)
                        }
                    }
                }
                // Matched by equality rather than with is, so MostreCracha is a single value, and
                // this branch reads no per-person data.
                MostreCracha -> {
                    val busy = loading.value
                    // The state is not a key here because BadgeSubmit does not receive it; only
                    // accessKey, repository, scope and onResult rebuild it.
                    val onScanned = remember(accessKey, repository, scope, onResult) {
                        BadgeSubmit(accessKey, repository, notice, scope, loading, onResult, pinText)
                    }
                    // The busy flag comes from loading, the same holder the submit callback
                    // receives.
                    BadgeScan(busy, onScanned)
                }
            }
        }
    }
}
