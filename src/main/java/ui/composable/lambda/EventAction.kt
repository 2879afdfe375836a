/*
 * Provides one click handler object with five untyped slots (target, first, second, third,
 * callback) and a kind that picks what invoke does. Each branch casts the slots to the types it
 * needs and, where the slots are MutableState, reads their values when the click happens, so it
 * sees the current input. The secondary constructors fix the kind for kinds 10, 12, 9, 11 and 4
 * and reorder their parameters into the slots those branches read. The first two secondary
 * constructors leave the kind to the caller. Many branches hand off work by launching a job on a
 * coroutine scope, and others call a callback held in a slot.
 */
package ui.composable.lambda

import ai.media.upload.AudioRecorder
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.HapticFeedbackConstants
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.auth.ui.FieldUpdateAction
import app.auth.ui.submitLogin
import app.albetro.feature.ai.AiPreparationProduct
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.storefront.StorefrontSite
import app.albetro.posto.CarregarResultadoJob
import app.albetro.ui3.ImageTranslateViewModel
import app.albetro.ui3.TranslateImageJob
import app.albetro.ui6.ProductsViewModel
import app.contacts.memory.ContactSort
import app.contacts.memory.ContactsUiState
import app.contacts.memory.ContactsViewModel
import app.haptics.HapticFeedbackHelper
import app.ponto.LocationFetcher
import chat.setMenuExpanded
import fetch.FetchByIdJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import preparation.VoiceInput
import preparation.selectProduct
import preparation.startVoiceInput
import recorder.RecorderState
import recorder.RecordingSession
import storefront.SaveSeoJob
import storefront.StorefrontViewModel

class EventAction(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val callback: Any?,
    val kind: Int,
) : () -> Unit {
    /**
     * Maps the three states, target and callback onto the slots of the same names, in that order.
     */
    constructor(
        kind: Int,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        target: Any?,
        callback: Any?,
    ) : this(target, first, second, third, callback, kind)

    /**
     * Like the constructor above, but the third slot can hold any value, not only a state.
     */
    constructor(
        kind: Int,
        first: MutableState<*>,
        second: MutableState<*>,
        target: Any?,
        third: Any?,
        callback: Any?,
    ) : this(target, first, second, third, callback, kind)

    /**
     * Kind 10: onSend goes to target, recording to first, haptics to second, recorder to third and
     * onError to callback.
     */
    constructor(
        haptics: HapticFeedbackHelper,
        recorder: AudioRecorder,
        onSend: (ByteArray) -> Unit,
        onError: (String) -> Unit,
        recording: MutableState<Boolean>,
    ) : this(onSend, recording, haptics, recorder, onError, 10)

    /**
     * Kind 12: haptics goes to target, menuExpanded to first, onAction to second, message to third
     * and action to callback.
     */
    constructor(
        haptics: HapticFeedbackHelper,
        onAction: (Long?, String) -> Unit,
        message: ServerMessage,
        action: String,
        menuExpanded: MutableState<Boolean>,
    ) : this(haptics, menuExpanded, onAction, message, action, 12)

    /**
     * Kind 9: onResult goes to target, selection to first, busy to second, scope to third and
     * onDone to callback.
     */
    constructor(
        scope: CoroutineScope,
        selection: MutableState<LocationFetcher?>,
        busy: MutableState<Boolean>,
        onDone: () -> Unit,
        onResult: (Any?) -> Unit,
    ) : this(onResult, selection, busy, scope, onDone, 9)

    /**
     * Kind 11: onError goes to target, recording to first, session to second, recorder to third
     * and haptics to callback.
     */
    constructor(
        session: RecordingSession,
        recorder: AudioRecorder,
        haptics: HapticFeedbackHelper,
        onError: (String) -> Unit,
        recording: MutableState<Boolean>,
    ) : this(onError, recording, session, recorder, haptics, 11)

    /**
     * Kind 4: onResult goes to target, state to first, other to second, id to third and scope to
     * callback.
     */
    constructor(
        id: Int?,
        scope: CoroutineScope,
        state: MutableState<*>,
        onResult: (Any?) -> Unit,
        other: MutableState<*>,
    ) : this(onResult, state, other, id, scope, 4)

    override fun invoke() {
        when (kind) {
            0 -> {
                val checked = (first as MutableState<Boolean>).value
                val key = (second as MutableState<OptionItem>).value.key
                val note = (third as MutableState<String>).value
                val options = (callback as MutableState<List<*>>).value
                // An empty options list is sent as null, so the receiver gets either null or a
                // non-empty list.
                val list = if (options.isEmpty()) null else options
                (target as (FormSubmission) -> Unit).invoke(FormSubmission(key, note, checked, list))
            }
            1 -> {
                // Text that is not a whole number counts as 0: "12" gives 12, while "" and "1.5"
                // give 0.
                val firstValue = (first as MutableState<String>).value.toIntOrNull() ?: 0
                val secondValue = (second as MutableState<String>).value.toIntOrNull() ?: 0
                val thirdValue = (third as MutableState<String>).value.toIntOrNull() ?: 0
                (target as (ArrayList<*>, Int, Int, Int) -> Unit).invoke(
                    callback as ArrayList<*>,
                    firstValue,
                    secondValue,
                    thirdValue,
                )
            }
            2 -> {
                val viewModel = target as ImageTranslateViewModel
                val imageUrl = first as String
                val languages = second as List<*>
                val state = viewModel.state
                val current = state.value
                // Ignore the request while a translation is running or a result is pending.
                if (!current.isTranslating && current.result == null) {
                    // The flag is raised before the job starts, so a second tap is ignored while
                    // it runs. The job receives the state as it was before this update.
                    state.value = current.copy(isTranslating = true, error = null, notice = null)
                    val scope = viewModel.viewModelScope
                    val sourceLanguage = third as String?
                    val initialIndex = callback as Int?
                    scope.launch(
                        block = TranslateImageJob(viewModel, imageUrl, languages, sourceLanguage, initialIndex, current),
                    )
                }
            }
            3 -> {
                val currentLang = (first as MutableState<String?>).value
                // Without a chosen language this does nothing, and the translating flag stays
                // unchanged.
                if (currentLang != null) {
                    val translating = second as MutableState<Boolean>
                    translating.value = true
                    val index = (third as MutableState<Int?>).value
                    val result = callback as MutableState<*>
                    // This callback, built from the translating flag and the result state, is
                    // passed to target together with the language and the index.
                    val onFinished = StateCallback(translating, result, 2)
                    (target as (String, Int?, StateCallback) -> Unit).invoke(currentLang, index, onFinished)
                }
            }
            4 -> {
                val state = first as MutableState<*>
                val id = third as Int?
                val other = second as MutableState<*>
                // The fetch job receives the first state, the id, which can be null, the result
                // callback and the second state.
                val onResult = target as (Any?) -> Unit
                (callback as CoroutineScope).launch(block = FetchByIdJob(state, id, onResult, other))
            }
            5 -> {
                val context = target as Context
                // When the microphone permission is granted, voice input starts right away.
                // Otherwise only the permission request is launched, and voice input does not
                // start on this tap.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    startVoiceInput(
                        callback as VoiceInput,
                        context,
                        first as MutableState<*>,
                        second as MutableState<*>,
                    )
                } else {
                    (third as ActivityResultLauncher<String>).launch(Manifest.permission.RECORD_AUDIO)
                }
            }
            6 -> selectProduct(
                first as MutableState<*>,
                second as MutableState<*>,
                third as MutableState<*>,
                callback as MutableState<*>,
                target as AiPreparationProduct,
            )
            7 -> {
                val q = (first as MutableState<String>).value
                val s = (second as MutableState<String?>).value
                val st = (third as MutableState<String?>).value
                val viewModel = target as ProductsViewModel
                val state = viewModel.state
                // A blank or null category or status becomes null, so "  " clears the filter. The
                // query is stored exactly as typed.
                state.value = state.value.copy(
                    query = q,
                    category = if (s == null || s.isBlank()) null else s,
                    status = if (st != null) if (st.isBlank()) null else st else null,
                )
                // The reload runs after the new filters are stored, so it uses them; the callback
                // runs after that.
                viewModel.load()
                (callback as () -> Unit).invoke()
            }
            8 -> submitLogin(
                target as CoroutineScope,
                first as MutableState<String>,
                second as MutableState<String>,
                third as MutableState<String>,
                callback as MutableState<String>,
            )
            9 -> {
                val selection = (first as MutableState<LocationFetcher?>).value
                // With no selection, nothing happens. Otherwise busy is set before the job is
                // launched.
                if (selection != null) {
                    val busy = second as MutableState<Boolean>
                    busy.value = true
                    val onDone = callback as () -> Unit
                    val onResult = target as (Any?) -> Unit
                    (third as CoroutineScope).launch(block = CarregarResultadoJob(selection, onDone, onResult, busy))
                }
            }
            // Stops a recording: the recording flag is cleared first, and a haptic tick plays. A
            // non-null result from stop() is sent; a null result reports a fixed error message
            // instead.
            10 -> {
                (first as MutableState<Boolean>).value = false
                (second as HapticFeedbackHelper).view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                val finished = (third as AudioRecorder).stop()
                if (finished != null) {
                    (target as (ByteArray) -> Unit).invoke(finished)
                } else {
                    (callback as (String) -> Unit).invoke("Gravação curta demais para enviar")
                }
            }
            11 -> {
                val session = second as RecordingSession
                val current = session.state.value
                // In the Ready state, recording starts, and the flag holds whether start()
                // succeeded. In any other state, the session is stopped instead.
                if (current == RecorderState.Ready) {
                    val recording = first as MutableState<Boolean>
                    recording.value = (third as AudioRecorder).start()
                    // A successful start plays a haptic tick; a failed start reports a fixed error
                    // message.
                    if (recording.value) {
                        (callback as HapticFeedbackHelper).view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    } else {
                        (target as (String) -> Unit).invoke("Não foi possível iniciar a gravação")
                    }
                } else {
                    session.stop()
                }
            }
            12 -> {
                (target as HapticFeedbackHelper).perform()
                // The message id, which can be null, and the action string go to the action
                // callback, then the menu is closed.
                val id = (third as ServerMessage).id
                (second as (Long?, String) -> Unit).invoke(id, callback as String)
                setMenuExpanded(first as MutableState<Boolean>, false)
            }
            // The menu is closed on every tap. The haptic and the reload each happen only when the
            // chosen sort is a different instance from the current one.
            13 -> {
                (first as MutableState<Boolean>).value = false
                val current = (second as MutableState<ContactsUiState>).value.sort
                val sort = target as ContactSort
                if (sort !== current) {
                    (third as HapticFeedbackHelper).perform()
                }
                val viewModel = callback as ContactsViewModel
                val state = viewModel.state
                if (sort !== state.value.sort) {
                    // The contact list is emptied before the reload, so contacts sorted the old
                    // way are not shown under the new sort.
                    state.value = state.value.copy(contacts = emptyList(), sort = sort)
                    viewModel.load()
                }
            }
            14 -> {
                val title = (first as MutableState<String>).value
                val description = (second as MutableState<String>).value
                val ogImage = (third as MutableState<String>).value
                val viewModel = target as StorefrontViewModel
                val site = callback as StorefrontSite
                // Saves the three SEO fields as they stand at tap time, together with the site, in
                // a job on the view model's scope.
                viewModel.viewModelScope.launch(block = SaveSeoJob(viewModel, title, description, ogImage, site))
            }
            15 -> {
                val submitting = first as MutableState<Boolean>
                submitting.value = true
                // The value must be non-null: the !! throws after submitting has already been set
                // to true.
                val value = (second as MutableState<String?>).value!!
                val errorState = callback as MutableState<String?>
                val messageState = third as MutableState<String?>
                (target as (String, FieldUpdateAction) -> Unit).invoke(
                    value,
                    FieldUpdateAction(submitting, messageState, errorState, 6),
                )
            }
            else -> {
                // Fallback for every kind above 15: the three strings and the callback string are
                // passed in that order to target.
                val firstValue = (first as MutableState<String>).value
                val secondValue = (second as MutableState<String>).value
                val thirdValue = (third as MutableState<String>).value
                (target as (String, String, String, String) -> Unit).invoke(
                    firstValue,
                    secondValue,
                    thirdValue,
                    callback as String,
                )
            }
        }
    }
}
