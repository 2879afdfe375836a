/*
 * Runs one of many screen actions when invoked with no arguments, picking it by the integer branch
 * fixed at construction. Each constructor stores up to five captured values in untyped fields, and
 * invoke casts them back to the types the selected branch expects. Most branches read the current
 * values of Compose MutableState holders and pass them to a callback or a view model. Some
 * branches set a busy flag to true and then launch a coroutine on a captured scope or a view model
 * scope. A caller must pair the constructor's argument types with the branch, because a mismatch
 * only shows up as a failed cast when the action runs.
 */
package actions

import android.content.Context
import android.content.pm.PackageManager
import android.view.HapticFeedbackConstants
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.albetro.feature.ai.AiPreparationProduct
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.storefront.StorefrontSite
import audio.AudioRecorder
import details.loadDetails
import devices.Device
import forms.FormCallback
import forms.submitForm
import haptics.Haptics
import imaging.ImageEditorViewModel
import imaging.processImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listing.ListUiState
import listing.ListViewModel
import listing.SortOrder
import messages.setVisible
import pairing.PairedDevice
import pairing.connectDevice
import pairing.pairDevice
import playback.AudioPlayer
import playback.Idle
import preparation.VoiceInput
import preparation.applyProduct
import preparation.startVoiceInput
import profile.ProfileViewModel
import recordactions.processRecord
import records.RecordItem
import sites.SiteEditorViewModel
import sites.saveSeo
import status.postStatus
import telephony.PairingClient

// One class for many screen actions: [branch] selects which action runs on the captured values.
class CaptureAction : () -> Unit {
    /**
     * Read only by invoke's when; any value outside 0 to 18 falls through to the last, generic
     * branch.
     */
    @JvmField val branch: Int
    /**
     * The meaning of each captured slot depends on the branch: for example, capturedZ is a
     * MutableState in most branches but a plain String image URL in branch 2.
     */
    @JvmField val capturedD: Any?
    @JvmField val capturedE: Any?
    @JvmField val capturedZ: Any?
    @JvmField val capturedB: Any?
    @JvmField val capturedC: Any?

    constructor(
        branch: Int,
        capturedZ: MutableState<*>,
        capturedB: MutableState<*>,
        capturedC: MutableState<*>,
        capturedD: Any?,
        capturedE: Any?
    ) {
        // Generic form where every state slot is a MutableState; it fits branches such as 0, 1, 3
        // and 18, which cast capturedZ, capturedB and capturedC to state holders.
        this.branch = branch
        this.capturedD = capturedD
        this.capturedE = capturedE
        this.capturedZ = capturedZ
        this.capturedB = capturedB
        this.capturedC = capturedC
    }

    /**
     * The argument types match branch 13: haptics, a recorder to stop, a byte consumer, an error
     * consumer and the recording flag.
     */
    constructor(
        capturedB: Haptics,
        capturedC: AudioRecorder,
        capturedD: (ByteArray) -> Unit,
        capturedE: (String) -> Unit,
        capturedZ: MutableState<*>
    ) {
        // The branch is fixed here, so this constructor can only build the stop-recording action.
        this.branch = 13
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedD = capturedD
        this.capturedE = capturedE
        this.capturedZ = capturedZ
    }

    /**
     * The argument types match branch 15: haptics, a (Long?, String) callback, the message whose
     * id is forwarded, the text and the visibility flag.
     */
    constructor(
        capturedD: Haptics,
        capturedB: (Long?, String) -> Unit,
        capturedC: ServerMessage,
        capturedE: String,
        capturedZ: MutableState<*>
    ) {
        this.branch = 15
        this.capturedD = capturedD
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedE = capturedE
        this.capturedZ = capturedZ
    }

    /**
     * The argument types match branch 9: the scope for processRecord, the selected record state,
     * the busy flag, and the success and error callbacks.
     */
    constructor(
        capturedC: CoroutineScope,
        capturedZ: MutableState<*>,
        capturedB: MutableState<*>,
        capturedE: () -> Unit,
        capturedD: (String) -> Unit
    ) {
        this.branch = 9
        this.capturedC = capturedC
        this.capturedZ = capturedZ
        this.capturedB = capturedB
        this.capturedE = capturedE
        this.capturedD = capturedD
    }

    /**
     * The argument types match branch 14, which toggles between stopping playback and starting a
     * recording.
     */
    constructor(
        capturedB: AudioPlayer,
        capturedC: AudioRecorder,
        capturedE: Haptics,
        capturedD: (String) -> Unit,
        capturedZ: MutableState<*>
    ) {
        this.branch = 14
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedE = capturedE
        this.capturedD = capturedD
        this.capturedZ = capturedZ
    }

    /**
     * The argument types match branch 4: an optional id, the scope that runs loadDetails, its
     * target state, a result callback and a loading state.
     */
    constructor(
        capturedC: Long?,
        capturedE: CoroutineScope,
        capturedZ: MutableState<*>,
        capturedD: (Any?) -> Unit,
        capturedB: MutableState<*>
    ) {
        this.branch = 4
        this.capturedC = capturedC
        this.capturedE = capturedE
        this.capturedZ = capturedZ
        this.capturedD = capturedD
        this.capturedB = capturedB
    }

    /**
     * The PairingClient in capturedE and the scope in capturedC fit branches 11 and 12, which cast
     * them that way; the caller supplies the branch.
     */
    constructor(
        capturedD: Any?,
        capturedC: CoroutineScope,
        capturedZ: MutableState<*>,
        capturedE: PairingClient,
        capturedB: MutableState<*>,
        branch: Int
    ) {
        this.branch = branch
        this.capturedD = capturedD
        this.capturedC = capturedC
        this.capturedZ = capturedZ
        this.capturedE = capturedE
        this.capturedB = capturedB
    }

    /**
     * The branch comes from the caller; only capturedZ and capturedB are typed as MutableState, so
     * the other three slots can hold view models, contexts or plain values.
     */
    constructor(
        capturedD: Any?,
        capturedC: Any?,
        capturedE: Any?,
        capturedZ: MutableState<*>,
        capturedB: MutableState<*>,
        branch: Int
    ) {
        this.branch = branch
        this.capturedD = capturedD
        this.capturedC = capturedC
        this.capturedE = capturedE
        this.capturedZ = capturedZ
        this.capturedB = capturedB
    }

    /**
     * The most general form: every slot is untyped, and correctness rests entirely on the branch
     * the caller passes.
     */
    constructor(
        capturedD: Any?,
        capturedZ: Any?,
        capturedB: Any?,
        capturedC: Any?,
        capturedE: Any?,
        branch: Int
    ) {
        this.branch = branch
        this.capturedD = capturedD
        this.capturedZ = capturedZ
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedE = capturedE
    }

    /**
     * Because of type erasure, a cast such as MutableState<Boolean> checks only MutableState, so a
     * holder with the wrong element type fails later, where its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Each branch reads its captured values at call time, so state holders give their latest
        // values rather than the ones present at construction.
        when (branch) {
            0 -> {
                val booleanValue = (capturedZ as MutableState<Boolean>).value
                val id = (capturedB as MutableState<Option>).value.id
                val text = (capturedC as MutableState<String>).value
                val items = (capturedE as MutableState<List<*>>).value
                // An empty selection is sent as null instead of an empty list, so the receiver
                // sees either null or a list with at least one item.
                val list = if (items.isEmpty()) null else items
                val request = SubmitRequest(id, text, booleanValue, list)
                (capturedD as (SubmitRequest) -> Unit).invoke(request)
            }
            1 -> {
                // Text that does not parse becomes 0: "12" gives 12, while "" or "abc" give 0.
                val first = (capturedZ as MutableState<String>).value.toIntOrNull() ?: 0
                val second = (capturedB as MutableState<String>).value.toIntOrNull() ?: 0
                val third = (capturedC as MutableState<String>).value.toIntOrNull() ?: 0
                val list = capturedE as ArrayList<*>
                (capturedD as (ArrayList<*>, Int, Int, Int) -> Unit).invoke(list, first, second, third)
            }
            2 -> {
                val viewModel = capturedD as ImageEditorViewModel
                val imageUrl = capturedZ as String
                val images = capturedB as List<*>
                val uiState = viewModel.uiState
                val current = uiState.value
                // Work starts only if nothing is running and no result exists yet; because busy is
                // set before the coroutine launches, a second tap in the meantime does nothing.
                if (!current.isBusy && current.result == null) {
                    uiState.value = current.copy(isBusy = true)
                    val text = capturedC as String?
                    val id = capturedE as Long?
                    viewModel.viewModelScope.launch {
                        // current is the snapshot taken before busy was set, so processImage
                        // receives the state as it was before this call.
                        processImage(viewModel, imageUrl, images, text, id, current)
                    }
                }
            }
            3 -> {
                val text = (capturedZ as MutableState<String?>).value
                // With no text nothing happens, not even setting the busy flag.
                if (text != null) {
                    val busy = capturedB as MutableState<Boolean>
                    busy.value = true
                    val id = (capturedC as MutableState<Long?>).value
                    val target = capturedE as MutableState<*>
                    // The callback gets both the busy flag and the target state, so the callee can
                    // update them when it finishes.
                    val callback = StateCallback(busy, target, 2)
                    (capturedD as (String, Long?, StateCallback) -> Unit).invoke(text, id, callback)
                }
            }
            // This branch sets no busy flag; it only launches loadDetails, which receives the
            // loading state.
            4 -> {
                val state = capturedZ as MutableState<*>
                val id = capturedC as Long?
                val loading = capturedB as MutableState<*>
                val onResult = capturedD as (Any?) -> Unit
                (capturedE as CoroutineScope).launch { loadDetails(state, id, onResult, loading) }
            }
            5 -> {
                val context = capturedD as Context
                // If the permission is granted, voice input starts; otherwise the launcher asks
                // for it, and this call starts no voice input.
                if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    val listening = capturedZ as MutableState<*>
                    val text = capturedB as MutableState<*>
                    startVoiceInput(capturedE as VoiceInput, context, listening, text)
                } else {
                    (capturedC as ActivityResultLauncher<String>).launch("android.permission.RECORD_AUDIO")
                }
            }
            // The four state holders and the product are handed straight to applyProduct, with no
            // checks here.
            6 -> applyProduct(
                capturedZ as MutableState<String>,
                capturedB as MutableState<String>,
                capturedC as MutableState<String>,
                capturedE as MutableState<String>,
                capturedD as AiPreparationProduct
            )
            // submitForm gets the form fields as state holders and the scope, so it reads their
            // values itself.
            7 -> {
                val scope = capturedD as CoroutineScope
                submitForm(
                    capturedZ as MutableState<String>,
                    capturedB as MutableState<String>,
                    capturedC as MutableState<String>,
                    capturedE as MutableState<String>,
                    scope
                )
            }
            8 -> {
                val name = (capturedZ as MutableState<String>).value
                val detail = (capturedB as MutableState<String?>).value
                val note = (capturedC as MutableState<String?>).value
                val viewModel = capturedD as ProfileViewModel
                val state = viewModel.state
                // Blank or null detail and note are stored as null: a detail of "   " becomes
                // null, while "x" is kept. The name is stored as is.
                state.value = state.value.copy(
                    name = name,
                    detail = if (detail == null || detail.isBlank()) null else detail,
                    note = if (note != null) (if (note.isBlank()) null else note) else null
                )
                // The state is updated before persist and the close callback, so both see the new
                // values.
                viewModel.persist()
                (capturedE as () -> Unit).invoke()
            }
            9 -> {
                val record = (capturedZ as MutableState<RecordItem?>).value
                // Without a selected record nothing happens; otherwise busy is set before
                // launching, and processRecord receives the flag.
                if (record != null) {
                    val busy = capturedB as MutableState<Boolean>
                    busy.value = true
                    val onDone = capturedE as () -> Unit
                    val onError = capturedD as (String) -> Unit
                    (capturedC as CoroutineScope).launch { processRecord(record, onDone, onError, busy) }
                }
            }
            10 -> {
                val device = capturedD as PairedDevice?
                if (device != null) {
                    val busy = capturedZ as MutableState<Boolean>
                    busy.value = true
                    // Spaces at the ends of the name are removed, so "  Sala " is sent as "Sala".
                    val name = (capturedB as MutableState<String>).value.trim()
                    val target = capturedC as MutableState<*>
                    val callback = StateCallback(target, busy, 20)
                    (capturedE as (PairedDevice, String, StateCallback) -> Unit).invoke(device, name, callback)
                }
            }
            // Unlike branches 10 and 12, this one has no null check, so busy is set on every call.
            11 -> {
                val busy = capturedZ as MutableState<Boolean>
                busy.value = true
                val account = capturedD as Pair<*, *>
                // The pair's first and second values are put into the status message in that
                // order, through string concatenation.
                val message = "pareando (usu\u00e1rio " + account.first + ", org " + account.second + ")\u2026"
                val status = capturedB as MutableState<String>
                val client = capturedE as PairingClient
                postStatus(client, status, message)
                (capturedC as CoroutineScope).launch { pairDevice(client, account, status, busy) }
            }
            // A null device leaves busy untouched; otherwise connectDevice runs on the captured
            // scope and receives the status and busy states.
            12 -> {
                val device = capturedD as Device?
                if (device != null) {
                    val busy = capturedZ as MutableState<Boolean>
                    busy.value = true
                    val status = capturedB as MutableState<String>
                    val client = capturedE as PairingClient
                    (capturedC as CoroutineScope).launch { connectDevice(client, device, status, busy) }
                }
            }
            // The recording flag is cleared before stopping, so the screen stops showing a
            // recording even if there are no bytes to send.
            13 -> {
                (capturedZ as MutableState<Boolean>).value = false
                (capturedB as Haptics).view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // A null result sends the "too short" message to the error callback instead of the
                // byte consumer.
                val bytes = (capturedC as AudioRecorder).stop()
                if (bytes != null) {
                    (capturedD as (ByteArray) -> Unit).invoke(bytes)
                } else {
                    (capturedE as (String) -> Unit).invoke("Grava\u00e7\u00e3o curta demais para enviar")
                }
            }
            14 -> {
                val player = capturedB as AudioPlayer
                val playerState = player.state.value
                // When the player is not Idle, the tap stops playback and no recording starts.
                if (playerState == Idle) {
                    val recording = capturedZ as MutableState<Boolean>
                    // The flag takes the result of start, so a failed start leaves it false and
                    // reports an error message instead of giving haptic feedback.
                    recording.value = (capturedC as AudioRecorder).start()
                    if (recording.value) {
                        (capturedE as Haptics).view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    } else {
                        (capturedD as (String) -> Unit).invoke("N\u00e3o foi poss\u00edvel iniciar a grava\u00e7\u00e3o")
                    }
                } else {
                    player.stop()
                }
            }
            15 -> {
                (capturedD as Haptics).click()
                val id = (capturedC as ServerMessage).id
                (capturedB as (Long?, String) -> Unit).invoke(id, capturedE as String)
                // The flag is cleared only after the callback returns, so an exception in the
                // callback would leave it visible.
                setVisible(capturedZ as MutableState<Boolean>, false)
            }
            16 -> {
                val title = (capturedZ as MutableState<String>).value
                val description = (capturedB as MutableState<String>).value
                val ogImage = (capturedC as MutableState<String>).value
                val viewModel = capturedD as SiteEditorViewModel
                val site = capturedE as StorefrontSite
                // All three fields are read before the launch, so later edits do not change what
                // saveSeo receives.
                viewModel.viewModelScope.launch { saveSeo(viewModel, title, description, ogImage, site) }
            }
            // The menu flag is cleared first, even if the same sort is chosen again.
            17 -> {
                (capturedZ as MutableState<Boolean>).value = false
                val currentSort = (capturedB as MutableState<ListUiState>).value.sort
                val sort = capturedD as SortOrder
                // Haptic feedback compares against the screen's state copy, while the reload below
                // compares against the view model's own state; each compares its own sort with the
                // chosen one.
                if (sort != currentSort) {
                    (capturedC as Haptics).click()
                }
                val viewModel = capturedE as ListViewModel
                val state = viewModel.state
                // Changing the sort clears the items and then calls reload; picking the current
                // sort does nothing here.
                if (sort != state.value.sort) {
                    state.value = state.value.copy(items = emptyList(), sort = sort)
                    viewModel.reload()
                }
            }
            18 -> {
                val busy = capturedZ as MutableState<Boolean>
                busy.value = true
                // The caller must make sure the text is non-null, or the non-null assertion throws
                // after busy was already set to true.
                val text = (capturedB as MutableState<String?>).value!!
                val target = capturedE as MutableState<*>
                val other = capturedC as MutableState<*>
                // FormCallback receives the busy flag and two target states, so the callee can
                // update them when it finishes.
                val callback = FormCallback(busy, other, target, 6)
                (capturedD as (String, FormCallback) -> Unit).invoke(text, callback)
            }
            else -> {
                // The fallback for every other branch value passes three state strings and the
                // captured plain String, in that order, to a four-String callback.
                val first = (capturedZ as MutableState<String>).value
                val second = (capturedB as MutableState<String>).value
                val third = (capturedC as MutableState<String>).value
                (capturedD as (String, String, String, String) -> Unit).invoke(first, second, third, capturedE as String)
            }
        }
    }
}
