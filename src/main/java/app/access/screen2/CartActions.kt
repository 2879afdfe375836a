/*
 * Bundles six kinds of UI callbacks behind one function type. Each public constructor fixes a kind
 * code and packs its arguments into the same eight private slots, and invoke unpacks those slots
 * by casting them according to that code. Kind 0 fills a lazy list with the proposals screen,
 * kinds 1 and 2 run cart changes through runCartAction, kind 3 checks a scanned badge code, kind 4
 * builds a camera preview, and the remaining kind wires listeners onto a media player. The slots
 * mean something different for each kind, so a constructor and its branch must always be changed
 * together.
 */
package app.access.screen2

import actions.runCartAction
import android.content.Context
import android.media.MediaPlayer
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.albetro.chat.MediaCompletionListener
import app.albetro.chat.MediaErrorListener
import app.albetro.chat.MediaPreparedListener
import app.albetro.feature.cart.CartCatalogItem
import app.albetro.feature.cart.CartDTO
import app.albetro.feature.cart.CartDTOItem
import app.albetro.feature.proposals.Proposal
import app.albetro.feature.requisicao.OperadorDoPosto
import badge.ScanMessage
import badge.registerOperator
import camera.CameraBindTask
import cart.CartRepository
import feedback.ScanFeedback
import kotlinx.coroutines.CoroutineScope
import media.PlayerDisposal
import scanner.BarcodeAnalyzer
import java.util.Locale
import java.util.concurrent.ExecutorService

/**
 * Callbacks of the proposals list, the cart, the badge scanner, the camera preview and the
 * media player kept in one class; [kind] selects which one [invoke] runs.
 */
class CartActions private constructor(
    private val kind: Int,
    private val stateA: MutableState<*>,
    private val stateB: MutableState<*>,
    private val stateC: Any?,
    private val payload: Any?,
    private val stateD: Any?,
    private val dependency: Any?,
    private val listener: Any?,
) : (Any?) -> Any? {

    /**
     * Kind 0, used as LazyListScope content: the proposals go in payload, the view model in
     * dependency and onResult in listener, while stateC and stateD are passed on to every
     * ProposalCard.
     */
    constructor(
        stateA: MutableState<*>,
        stateB: MutableState<*>,
        stateC: MutableState<*>,
        stateD: MutableState<*>,
        viewModel: ProposalsViewModel,
        proposals: List<Proposal>,
        onResult: (String) -> Unit,
    ) : this(0, stateA, stateB, stateC, proposals, stateD, viewModel, onResult)

    /**
     * Kind 1, called with the picked catalog item: the cart is stored in stateD, the scope in
     * dependency and onChanged in listener.
     */
    constructor(
        stateA: MutableState<*>,
        repository: CartRepository,
        cart: CartDTO,
        scope: CoroutineScope,
        stateB: MutableState<*>,
        stateC: MutableState<*>,
        onChanged: () -> Unit,
    ) : this(1, stateA, stateB, stateC, repository, cart, scope, onChanged)

    /**
     * Kind 5, which has no branch of its own and is handled by the else branch of invoke: the
     * player goes in payload, onFinished in dependency and stateE in listener.
     */
    constructor(
        player: MediaPlayer,
        onFinished: () -> Unit,
        stateA: MutableState<*>,
        stateB: MutableState<*>,
        stateC: MutableState<*>,
        stateD: MutableState<*>,
        stateE: MutableState<*>,
    ) : this(5, stateA, stateB, stateC, player, stateD, onFinished, stateE)

    /**
     * Kind 2, called with the new quantity: unlike kind 1, the cart is stored in stateC and the
     * item in stateD.
     */
    constructor(
        repository: CartRepository,
        cart: CartDTO,
        item: CartDTOItem,
        scope: CoroutineScope,
        stateA: MutableState<*>,
        stateB: MutableState<*>,
        onChanged: () -> Unit,
    ) : this(2, stateA, stateB, cart, repository, item, scope, onChanged)

    /**
     * Kind 3, called with the raw scanned text: the station id goes in payload and the feedback in
     * stateD.
     */
    constructor(
        stationId: String,
        feedback: ScanFeedback,
        stateA: MutableState<*>,
        scope: CoroutineScope,
        stateB: MutableState<*>,
        onOperator: (Any?, Any?) -> Unit,
        stateC: MutableState<*>,
    ) : this(3, stateA, stateB, stateC, stationId, feedback, scope, onOperator)

    /**
     * Kind 4, used as a view factory called with a Context: the executor goes in payload, the
     * analyzer in stateD and the lifecycle owner in dependency.
     */
    constructor(
        executor: ExecutorService,
        stateA: MutableState<*>,
        analyzer: BarcodeAnalyzer,
        stateB: MutableState<*>,
        stateC: MutableState<*>,
        onResult: (String) -> Unit,
        lifecycleOwner: LifecycleOwner,
    ) : this(4, stateA, stateB, stateC, executor, analyzer, lifecycleOwner, onResult)

    /**
     * All casts are unchecked, so an argument or slot of the wrong type for the kind throws
     * ClassCastException at the cast that reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Kinds 0 to 3 return Unit, kind 4 returns the PreviewView it built, and the last branch
        // returns the PlayerDisposal.
        return when (kind) {
            0 -> {
                val scope = arg as LazyListScope
                val failure = (stateA.value as EstadoDoFiltro).reloadError
                val viewModel = dependency as ProposalsViewModel
                if (failure != null) {
                    // When a reload error is present, its card is added before the header, under a
                    // fixed key.
                    scope.item(key = "propostas-releitura-falha") { ReloadFailureCard(failure, viewModel) }
                }
                scope.item { ProposalsHeader(stateA) }
                scope.item { ProposalsFilterBar(viewModel, stateA) }
                val proposals = payload as List<Proposal>
                val firstCardState = stateC as MutableState<*>
                val secondCardState = stateD as MutableState<*>
                val onResult = listener as (String) -> Unit
                // Lazy list keys must be unique, so two proposals with the same id cannot be shown
                // together.
                scope.items(proposals, key = { it.id }) { proposal ->
                    ProposalCard(proposal, viewModel, onResult, stateB, firstCardState, secondCardState)
                }
                Unit
            }
            1 -> {
                val picked = arg as CartCatalogItem
                (stateA as MutableState<Boolean>).value = false
                val repository = payload as CartRepository
                val cart = stateD as CartDTO
                val pickerState = stateC as MutableState<*>
                val onChanged = listener as () -> Unit
                runCartAction(dependency as CoroutineScope, stateB, pickerState, onChanged, "adicionar o produto") {
                    repository.addItem(cart, picked)
                }
                Unit
            }
            2 -> {
                // A quantity arrives as Double, so fractional amounts reach updateQuantity
                // unchanged.
                val quantity = arg as Double
                val repository = payload as CartRepository
                val cart = stateC as CartDTO
                val item = stateD as CartDTOItem
                runCartAction(dependency as CoroutineScope, stateA, stateB, listener as () -> Unit, "alterar a quantidade") {
                    repository.updateQuantity(cart, item, quantity)
                }
                Unit
            }
            3 -> {
                val read = arg as String
                val stationId = payload as String
                val code = read.trim()
                // Only the prefix check ignores case: for " BOOM-CRACHA:42 ", normalized starts
                // with the prefix, but the operator keeps "BOOM-CRACHA:42" as typed.
                val normalized = code.trim().lowercase(Locale.ROOT)
                // Only codes with the badge prefix identify an operator.
                val operator = if (normalized.startsWith("boom-cracha:")) {
                    OperadorDoPosto(stationId, cracha = code)
                } else {
                    null
                }
                val feedback = stateD as ScanFeedback
                if (operator == null) {
                    feedback.playError()
                    (stateA as MutableState<ScanMessage?>).value =
                        ScanMessage("Isto n\u00e3o \u00e9 um crach\u00e1", false)
                } else {
                    val scope = dependency as CoroutineScope
                    val onOperator = listener as (Any?, Any?) -> Unit
                    val operatorState = stateC as MutableState<*>
                    // registerOperator receives both message states, the feedback and the operator
                    // state; its effect on them is decided there.
                    registerOperator(scope, stateB, stateA, onOperator, feedback, operatorState, operator)
                }
                Unit
            }
            4 -> {
                val context = arg as Context
                // The view is created and returned right away; the camera is bound to it only
                // later, when the provider future completes.
                val previewView = PreviewView(context)
                val providerFuture = ProcessCameraProvider.getInstance(context)
                val analyzer = stateD as BarcodeAnalyzer
                val onResult = listener as (String) -> Unit
                val lifecycleOwner = dependency as LifecycleOwner
                val executor = payload as ExecutorService
                val cameraState = stateC as MutableState<*>
                // The bind task runs on the main thread through getMainExecutor, after the
                // provider is available.
                providerFuture.addListener(
                    CameraBindTask(
                        executor,
                        providerFuture,
                        stateA,
                        previewView,
                        analyzer,
                        stateB,
                        cameraState,
                        onResult,
                        lifecycleOwner,
                    ),
                    ContextCompat.getMainExecutor(context),
                )
                previewView
            }
            else -> {
                val effectScope = arg as DisposableEffectScope
                val onFinished = dependency as () -> Unit
                val playingState = stateC as MutableState<*>
                val errorState = stateD as MutableState<*>
                // Each call of this branch replaces all three listeners on the same player.
                val preparedListener = MediaPreparedListener(onFinished, stateA, stateB, playingState, errorState)
                val player = payload as MediaPlayer
                player.setOnPreparedListener(preparedListener)
                val completionState = listener as MutableState<*>
                player.setOnCompletionListener(
                    MediaCompletionListener(effectScope, onFinished, errorState, completionState, player)
                )
                player.setOnErrorListener(MediaErrorListener(onFinished, stateB, errorState))
                // The returned PlayerDisposal receives onFinished, the effect scope and the
                // player.
                PlayerDisposal(onFinished, effectScope, player)
            }
        }
    }
}
