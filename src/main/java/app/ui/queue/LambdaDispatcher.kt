/*
 * Implements one function object that stands in for many different one-argument lambdas used by
 * Compose screens and view-model state updates. Each instance stores an integer kind and two
 * captured values, and invoke sends the argument to the private handler for that kind. Handlers
 * cast the argument and both captures to the types their kind expects, so a wrong pairing of kind
 * and captures fails with ClassCastException when the lambda runs, not when it is built. Some
 * handlers add items to a LazyListScope, some push edits into a view model's state flow or launch
 * a coroutine in its viewModelScope, and the rest are reducers that take an old state and return a
 * changed copy.
 */
package app.ui.queue

import actions.StateUpdate
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import app.albetro.feature.armazenar.Bin
import app.albetro.feature.atributos.Membro
import app.albetro.feature.automations.AutomacaoDaReceita
import app.albetro.feature.proposals.ProposalCreateBody
import app.albetro.feature.recruitment.RequiredField
import app.albetro.feature.requisicao.AparelhoDoPosto
import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.requisicao.RequisicaoCriada
import app.albetro.feature.requisicao.RequisicaoGerada
import app.albetro.feature.requisicao.RespostaDoAcabou
import app.albetro.feature.requisicao.UnidadeDeConsumo
import billing.BillingComposables
import billing.BillingHeaderContent
import billing.BillingState
import billing.settings.BillingViewModel
import bins.BinScanState
import bins.BinScanStep
import bins.BinScanViewModel
import capture.DoorViewModel
import capture.ProcessImageTask
import cards.BillingCard
import carousel.ChipsState
import carousel.ChipsViewModel
import app.cart.checkout.CartViewModel
import common.queueItems
import common.readUriBytes
import content.ContentTypeLambda
import dates.DatePickerViewModel
import details.DetailsContent
import details.DetailsState
import details.DetailsViewModel
import inventory.ui.DoorStatus
import events.CartEvent
import fields.FieldListState
import fields.FieldListViewModel
import filters.ValueFilter
import headers.HeaderContent
import holders.SheetHolder
import items.ListItemContent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import lookup.KeySelectors
import app.albetro.callbacks.Aba
import app.albetro.callbacks.AguardaAprovacaoComparator
import material.CartRules
import material.ConsumoOptions
import app.albetro.callbacks.ContextoDoPedido
import material.EstadoDaRequisicao
import material.PedidoConcluido
import material.PostoStore
import app.albetro.callbacks.PostoViewModel
import app.albetro.callbacks.StationOption
import app.albetro.callbacks.Visao
import members.MembroSelection
import members.MembrosComposables
import members.MembrosContent
import members.MembrosMessage
import members.MembrosState
import members.MembrosViewModel
import members.includedMembros
import app.pipeline.RequisicaoNoteItem
import pickers.ProductPhotoViewModel
import pickers.UploadPhotoTask
import proposal.CreateProposalTask
import proposal.IndexedKeyLambda
import proposal.ProposalViewModel
import app.ai.ItemIndexProvider
import rendering.RowsContent
import retrofit2.Response
import screens.Campo
import screens.FormSelection
import screens.FormViewModel
import screens.ImportViewModel
import screens.PhotoUploadState
import screens.PhotoUploadViewModel
import screens.StateCallback
import screens.StepResult
import screens.UploadPhotosTask
import screens.buildPreview
import app.kiosk.IndexedListLambda
import app.kiosk.SelectorFunctions
import java.io.ByteArrayOutputStream

/**
 * Shared lambda body: [kind] selects the behaviour, [firstCapture] and
 * [secondCapture] hold the values the lambda closes over.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher : (Any?) -> Any? {
    /**
     * Picks the handler: values 0 through 28 map to named handlers in invoke, and any other value,
     * negative or above 28, falls through to changeUnidade.
     */
    @JvmField
    val kind: Int

    /**
     * Which argument ends up here depends on the constructor: the state in the first constructor,
     * the trailing other argument in the second.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    constructor(state: MutableState<*>, capture: Any?, kind: Int) {
        // The state goes to firstCapture and capture goes to secondCapture, so callers must pass
        // the pair in the order the chosen handler casts them.
        this.kind = kind
        this.firstCapture = state
        this.secondCapture = capture
    }

    /**
     * Here capture becomes secondCapture and other becomes firstCapture, the reverse of parameter
     * order; for finishRequisicao a call looks like LambdaDispatcher(criada, 28, linhas), which
     * leaves linhas in firstCapture.
     */
    constructor(capture: Any?, kind: Int, other: Any?) {
        this.kind = kind
        this.secondCapture = capture
        this.firstCapture = other
    }

    /**
     * Handlers return Unit except the reducers for kinds 2, 25, 26, 27, 28 and the default branch,
     * which return a new state copy that the caller must store.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> showQueueItems(p1)
            1 -> submitTypedCode(p1)
            2 -> applyScannedBin(p1)
            3 -> showFieldList(p1)
            4 -> describeMembro(p1)
            5 -> showMembros(p1)
            6 -> pickDate(p1)
            7 -> readPickedImage(p1)
            8 -> selectReceita(p1)
            9 -> finishStep(p1)
            10 -> selectFormItem(p1)
            11 -> importPhotos(p1)
            12 -> assignColumn(p1)
            13 -> showBilling(p1)
            14 -> uploadProductPhoto(p1)
            15 -> showDetails(p1)
            16 -> createProposal(p1)
            17 -> processDoorPhoto(p1)
            18 -> showChips(p1)
            19 -> setRequiredField(p1)
            20 -> forwardCartEvent(p1)
            21 -> selectAndClose(p1)
            22 -> selectVisao(p1)
            23 -> chooseUnidade(p1)
            24 -> selectAba(p1)
            25 -> reportPostoError(p1)
            26 -> restorePreferences(p1)
            27 -> markAcabou(p1)
            28 -> finishRequisicao(p1)
            else -> changeUnidade(p1)
        }
    }

    /**
     * The QueueUiState is read when the scope lambda runs, so the list is built from the state's
     * value at that moment; the trailing item always follows the queue rows.
     */
    private fun showQueueItems(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        queueItems(scope, (firstCapture as MutableState<*>).value as QueueUiState, secondCapture as QueueActions)
        scope.item(content = QueueComposables.trailingItem)
        return Unit
    }

    /**
     * The argument is ignored; the typed code comes from the captured state at call time, so the
     * latest text is submitted.
     */
    private fun submitTypedCode(p1: Any?): Any? {
        val value = (firstCapture as MutableState<*>).value as String
        (secondCapture as BinScanViewModel).submit(value)
        return Unit
    }

    /**
     * Reducer for a finished bin lookup. A null bin means not found: loading is cleared and an
     * error naming the scanned text is set, while the step stays the same.
     */
    private fun applyScannedBin(p1: Any?): Any? {
        val state = p1 as BinScanState
        val bin = secondCapture as Bin?
        val scanned = firstCapture as String
        return if (bin == null) {
            state.copy(loading = false, error = "Bin \"$scanned\" não encontrado neste galpão")
        } else {
            // Prefer the bin's label, then its barcode, then the scanned text
            val label = bin.label?.takeUnless { it.isBlank() }
                ?: bin.barcode?.takeUnless { it.isBlank() }
                ?: scanned.trim()
            // Moves to the quantity step. For example, label "  " and barcode "A1" give binLabel
            // "A1"; a blank label and a null barcode with scanned " X9 " give "X9".
            state.copy(step = BinScanStep.QUANTIDADE, binId = bin.id, binLabel = label, loading = false)
        }
    }

    /**
     * Emits one row per field. The key, content-type and row lambdas all receive the same fields
     * list, so their indexes refer to the same snapshot.
     */
    private fun showFieldList(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        val state = firstCapture as MutableState<*>
        val fields = (state.value as FieldListState).fields
        val viewModel = secondCapture as FieldListViewModel
        // The count is fields.size, which keeps every index the scope passes within the list
        // handed to the three lambdas.
        scope.items(
            fields.size,
            IndexedListLambda(SelectorFunctions(27), 14, fields),
            ItemIndexProvider(fields, 6),
            ListItemContent(fields, viewModel, state, 16)
        )
        return Unit
    }

    /**
     * Builds an accessibility description from the inclusion flag, so a member named N reads
     * "Incluído: N" when included and "Fora: N" otherwise.
     */
    private fun describeMembro(p1: Any?): Any? {
        val receiver = p1 as SemanticsPropertyReceiver
        val prefix = if ((secondCapture as MembroSelection).included) "Incluído: " else "Fora: "
        receiver.contentDescription = prefix + (firstCapture as Membro).name
        return Unit
    }

    /**
     * The header content item always comes first, then a message row and an error row; both can
     * appear together. After them, exactly one branch of the when adds the body.
     */
    private fun showMembros(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        val viewModel = secondCapture as MembrosViewModel
        val state = firstCapture as MutableState<MembrosState>
        scope.item(content = MembrosContent(viewModel, state, 0))
        val message = state.value.message
        if (message != null) {
            scope.item(content = MembrosMessage(message, viewModel, 0))
        }
        val error = state.value.error
        if (error != null) {
            scope.item(content = MembrosMessage(error, viewModel, 1))
        }
        val membros = state.value.membros
        // Branch order matters: loading wins over a null list, and an empty list with total 0 gets
        // the empty placeholder, while an empty list with a nonzero total gets content variant 1
        // instead.
        when {
            state.value.loading -> scope.item(content = MembrosComposables.loading)
            membros == null -> scope.item(content = MembrosComposables.unavailable)
            membros.isEmpty() && state.value.total == 0 -> scope.item(content = MembrosComposables.empty)
            membros.isEmpty() -> scope.item(content = MembrosContent(viewModel, state, 1))
            else -> {
                // The header count is computed over the whole membros list before the rows are
                // emitted.
                val includedCount = includedMembros(membros).size
                scope.item(content = HeaderContent(includedCount, viewModel, state, 2))
                scope.items(
                    membros.size,
                    IndexedListLambda(SelectorFunctions(29), 15, membros),
                    ItemIndexProvider(membros, 7),
                    RowsContent(4, viewModel, membros)
                )
            }
        }
        return Unit
    }

    /**
     * The argument is the picked date as a Long. It is copied into the picker state, then the
     * captured Boolean state is set to false, which the caller uses to hide the picker.
     */
    private fun pickDate(p1: Any?): Any? {
        val date = p1 as Long
        val flow = (secondCapture as DatePickerViewModel).state
        flow.value = flow.value.copy(selectedDate = date)
        (firstCapture as MutableState<Boolean>).value = false
        return Unit
    }

    /**
     * A null uri or unreadable bytes end the call quietly; the byte callback runs only when
     * reading succeeds.
     */
    private fun readPickedImage(p1: Any?): Any? {
        val uri = p1 as Uri?
        if (uri != null) {
            val bytes = readUriBytes(secondCapture as Context, uri)
            if (bytes != null) {
                (firstCapture as (ByteArray) -> Any?).invoke(bytes)
            }
        }
        return Unit
    }

    /**
     * The argument is ignored; the captured automation is always the one handed to the callback.
     */
    private fun selectReceita(p1: Any?): Any? {
        (secondCapture as (AutomacaoDaReceita) -> Any?).invoke(firstCapture as AutomacaoDaReceita)
        return Unit
    }

    /**
     * For a finished result, the no-argument callback runs before the result callback. The result
     * callback runs for every result, finished or not.
     */
    private fun finishStep(p1: Any?): Any? {
        val result = p1 as StepResult
        if (result.isFinished()) {
            (secondCapture as () -> Any?).invoke()
        }
        (firstCapture as (StepResult) -> Any?).invoke(result)
        return Unit
    }

    /**
     * The selection is written both to the shared Ref and to the form state, so the enclosing
     * closure and the view model see the same value; null clears both.
     */
    private fun selectFormItem(p1: Any?): Any? {
        val selection = p1 as FormSelection?
        (secondCapture as Ref.ObjectRef<FormSelection?>).element = selection
        val flow = (firstCapture as FormViewModel).state
        flow.value = flow.value.copy(selection = selection)
        return Unit
    }

    /**
     * Each uri is handled on its own, so one bad image does not stop the others; an empty list
     * does nothing.
     */
    private fun importPhotos(p1: Any?): Any? {
        val context = firstCapture as Context
        val uris = p1 as List<Uri>
        if (uris.isNotEmpty()) {
            val images = ArrayList<ByteArray>()
            for (uri in uris) {
                // Decode each picked image and re-encode it as JPEG
                val bytes = runCatching {
                    // Any exception while opening, decoding or compressing becomes null through
                    // getOrNull, and so does an undecodable stream. Good images are re-encoded as
                    // JPEG at quality 85.
                    context.contentResolver.openInputStream(uri).use { input ->
                        BitmapFactory.decodeStream(input)?.let { bitmap ->
                            ByteArrayOutputStream().use { output ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output)
                                output.toByteArray()
                            }
                        }
                    }
                }.getOrNull()
                if (bytes != null) {
                    images.add(bytes)
                }
            }
            // Example: three uris with one failure give two images and a failedCount of 1. Both
            // values go to the upload task so it can report the failures.
            val failedCount = uris.size - images.size
            val viewModel = secondCapture as PhotoUploadViewModel
            // Nothing is launched while an upload is already in progress, and images picked during
            // that time are not queued.
            if ((images.isNotEmpty() || failedCount > 0) && !(viewModel.state.value as PhotoUploadState).uploading) {
                viewModel.viewModelScope.launch(block = UploadPhotosTask(images, failedCount, viewModel, null))
            }
        }
        return Unit
    }

    /**
     * A null column removes the field's mapping. Any other value drops the entries matched by
     * ValueFilter and then maps the field to the column.
     */
    private fun assignColumn(p1: Any?): Any? {
        val column = p1 as Int?
        val viewModel = secondCapture as ImportViewModel
        val campo = firstCapture as Campo
        // Without a loaded sheet the state is left unchanged.
        val flow = viewModel.state
        val value = flow.value
        val sheet = value.sheet
        if (sheet != null) {
            // The mapping is copied into a new LinkedHashMap, so the old state's map is never
            // mutated and insertion order is kept.
            val mapping = LinkedHashMap(value.mapping)
            if (column == null) {
                mapping.remove(campo)
            } else {
                // A column can be mapped to one field only
                mapping.entries.removeAll(ValueFilter(3, column))
                mapping[campo] = column
            }
            // The preview is rebuilt from the new mapping in the same update, so it never lags
            // behind the mapping.
            flow.value = value.copy(mapping = mapping, preview = buildPreview(sheet, mapping))
        }
        return Unit
    }

    /**
     * Item order: header, an optional overage card, the error or history section, the plans title,
     * summary and cards, and then both footers, which are always added.
     */
    private fun showBilling(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        val state = secondCapture as BillingState
        scope.item(content = BillingHeaderContent(state, 0))
        val overage = state.storageOverage
        val overageGb = overage?.overageGb
        val projectedAmountCents = overage?.projectedAmountCents
        // All conditions must hold. For example, 1.5 GB with 300 cents and isTrial null shows the
        // card, while the same values with isTrial true hide it, and so does a zero amount.
        if (overage != null && overageGb != null && overageGb > 0.0 && projectedAmountCents != null &&
            projectedAmountCents > 0 && overage.isTrial != true
        ) {
            scope.item(content = BillingCard(overageGb, projectedAmountCents, overage, 9))
        }
        val viewModel = firstCapture as BillingViewModel
        val error = state.error
        // An error replaces the history section; history appears only when there is no error and
        // it is not empty.
        if (error != null) {
            scope.item(content = SectionContent(error, 17, viewModel))
        } else if (state.history.isNotEmpty()) {
            scope.item(content = BillingHeaderContent(state, 1))
        }
        val plans = state.plans
        if (plans.isNotEmpty()) {
            scope.item(content = BillingComposables.plansTitle)
            scope.item(content = SectionContent(state, 18, viewModel))
            // Every plan card receives the current plan's agendamento, which is null when there is
            // no myPlan.
            val agendamento = state.myPlan?.agendamento
            for (plan in plans) {
                scope.item(content = BillingCard(plan, state, agendamento, 10))
            }
        }
        scope.item(content = BillingComposables.notesFooter)
        scope.item(content = BillingComposables.helpFooter)
        return Unit
    }

    /**
     * Uses the same decode and JPEG re-encode as importPhotos but for a single uri; on any failure
     * no upload is launched and nothing is reported.
     */
    private fun uploadProductPhoto(p1: Any?): Any? {
        val context = secondCapture as Context
        val uri = p1 as Uri?
        if (uri != null) {
            val bytes = runCatching {
                context.contentResolver.openInputStream(uri).use { input ->
                    BitmapFactory.decodeStream(input)?.let { bitmap ->
                        ByteArrayOutputStream().use { output ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output)
                            output.toByteArray()
                        }
                    }
                }
            }.getOrNull()
            if (bytes != null) {
                val viewModel = firstCapture as ProductPhotoViewModel
                viewModel.viewModelScope.launch(block = UploadPhotoTask(viewModel, bytes, null))
            }
        }
        return Unit
    }

    /**
     * Both detail content items are always added. If there is an error it takes precedence over
     * the message, so at most one note row appears.
     */
    private fun showDetails(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        val state = firstCapture as MutableState<DetailsState>
        val viewModel = secondCapture as DetailsViewModel
        scope.item(content = DetailsContent(state, viewModel, 0))
        scope.item(content = DetailsContent(state, viewModel, 1))
        val message = state.value.error ?: state.value.message
        if (message != null) {
            scope.item(content = RequisicaoNoteItem(message, 12))
        }
        return Unit
    }

    /**
     * The previous error is cleared before launch, so an old error is not shown while the new
     * request runs. The callback wraps the captured state for the task to update.
     */
    private fun createProposal(p1: Any?): Any? {
        val body = p1 as ProposalCreateBody
        val callback = StateCallback(firstCapture as MutableState<*>, 28)
        val viewModel = secondCapture as ProposalViewModel
        val flow = viewModel.state
        flow.value = flow.value.copy(error = null)
        viewModel.viewModelScope.launch(block = CreateProposalTask(viewModel, body, callback, null))
        return Unit
    }

    /**
     * The photo is stored in the captured state before any check, so it is kept even when the door
     * is not open.
     */
    private fun processDoorPhoto(p1: Any?): Any? {
        val jpeg = p1 as ByteArray
        (firstCapture as MutableState<ByteArray?>).value = jpeg
        val viewModel = secondCapture as DoorViewModel
        val flow = viewModel.state
        val value = flow.value
        // Processing runs only while the status is ABERTA; an empty byte array sets an error
        // instead of launching the task.
        if (value.status == DoorStatus.ABERTA) {
            if (jpeg.isEmpty()) {
                flow.value = flow.value.copy(error = "Falha ao processar imagem")
            } else {
                viewModel.viewModelScope.launch(block = ProcessImageTask(viewModel, jpeg, null))
            }
        }
        return Unit
    }

    /**
     * Works like showFieldList, using the chip list for the count, keys, content types and rows.
     */
    private fun showChips(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        val state = firstCapture as MutableState<*>
        val chips = (state.value as ChipsState).chips
        val viewModel = secondCapture as ChipsViewModel
        scope.items(
            chips.size,
            IndexedKeyLambda(KeySelectors(5), 29, chips),
            ContentTypeLambda(chips, 1),
            ListItemContent(chips, viewModel, state, 18)
        )
        return Unit
    }

    /**
     * Assigning a new copy instead of mutating the old map is what lets the state see a new value.
     * Writing an existing key replaces its earlier text.
     */
    private fun setRequiredField(p1: Any?): Any? {
        val value = p1 as String
        val state = firstCapture as MutableState<Map<Any?, Any?>>
        val values = state.value.toMutableMap()
        values[(secondCapture as RequiredField).key] = value
        state.value = values
        return Unit
    }

    /**
     * The cart is hidden before the event is passed on.
     */
    private fun forwardCartEvent(p1: Any?): Any? {
        val event = p1 as CartEvent
        (secondCapture as CartViewModel).hide()
        (firstCapture as (CartEvent) -> Any?).invoke(event)
        return Unit
    }

    /**
     * The posto update is applied before the sheet's close callback runs.
     */
    private fun selectAndClose(p1: Any?): Any? {
        val value = p1 as Long
        (secondCapture as PostoViewModel).update(StateUpdate(value, 4))
        ((firstCapture as SheetHolder).onClose as () -> Any?).invoke()
        return Unit
    }

    /**
     * Only a true argument triggers the callback; false is ignored.
     */
    private fun selectVisao(p1: Any?): Any? {
        if (p1 as Boolean) {
            (secondCapture as (Visao) -> Any?).invoke(firstCapture as Visao)
        }
        return Unit
    }

    /**
     * Choice 1 passes the item's own unit, and any other value, such as 0, passes null.
     */
    private fun chooseUnidade(p1: Any?): Any? {
        val choice = p1 as Int
        (secondCapture as ConsumoOptions).onUnidadeChange.invoke(
            if (choice == 1) (firstCapture as UnidadeDeConsumo).unidade else null
        )
        return Unit
    }

    /**
     * The index is applied to the tab list of the current state value at call time.
     */
    private fun selectAba(p1: Any?): Any? {
        val index = p1 as Int
        val aba = ((firstCapture as MutableState<*>).value as EstadoDaRequisicao).abas()[index] as Aba
        (secondCapture as PostoViewModel).selectAba(aba)
        return Unit
    }

    /**
     * Reducer for a failed station registration: it clears the registering flag and builds the
     * message from the HTTP status code and the optional detail text.
     */
    private fun reportPostoError(p1: Any?): Any? {
        val state = p1 as EstadoDaRequisicao
        val response = firstCapture as Response<*>
        val detail = secondCapture as String?
        return state.copy(
            registrandoPosto = false,
            erroPosto = PostoStore.errorMessage(response.code(), "registrar este aparelho como posto", detail)
        )
    }

    /**
     * Reducer that loads the saved station and view mode. A missing context, missing or blank
     * JSON, a parse failure, or a blank trimmed label all give a null posto.
     */
    private fun restorePreferences(p1: Any?): Any? {
        val state = p1 as EstadoDaRequisicao
        val viewModel = secondCapture as PostoViewModel
        val stationContext = viewModel.context
        // Station saved on this device, if any
        val posto: StationOption? = if (stationContext != null) {
            val json = stationContext.getSharedPreferences("boom.timeclock", 0).getString("estoque.posto", null)
            if (json != null && !json.isBlank()) {
                val aparelho = runCatching {
                    PostoStore.moshi.adapter(AparelhoDoPosto::class.java).fromJson(json)
                }.getOrNull()
                if (aparelho != null) {
                    val label = aparelho.label?.trim() ?: ""
                    if (label.isNotEmpty()) {
                        val id = aparelho.id
                        // An id that is null or not positive is stored as null. For example, id 0
                        // and label " Balcão " give StationOption(null, "Balcão").
                        StationOption(if (id == null || id <= 0L) null else id, label)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        val visaoContext = viewModel.context
        val visao = if (visaoContext != null) {
            val saved = visaoContext.getSharedPreferences("boom.pegar-material", 0).getString("visao", null)
            // Only the exact saved value "lista" gives LISTA; null or any other string gives
            // GRADE.
            if (saved != "lista") Visao.GRADE else Visao.LISTA
        } else {
            state.visao
        }
        // All three fields are replaced together, so posto becomes null whenever nothing valid is
        // saved, replacing whatever the state held.
        return state.copy(contexto = firstCapture as ContextoDoPedido?, visao = visao, posto = posto)
    }

    /**
     * Adds or overwrites the answer for this product id, and a null answer is stored as a null
     * value.
     */
    private fun markAcabou(p1: Any?): Any? {
        val state = p1 as EstadoDaRequisicao
        val productId = (secondCapture as RespostaDoAcabou).productId
        val resposta = firstCapture as String?
        return state.copy(acabou = state.acabou + (productId to resposta))
    }

    /**
     * Reducer for a created request. When the server gives no request list, or an empty one, a
     * single entry is built from the top-level fields, using the number of lines.
     */
    private fun finishRequisicao(p1: Any?): Any? {
        val state = p1 as EstadoDaRequisicao
        val linhas = firstCapture as List<*>
        val size = linhas.size
        val criada = secondCapture as RequisicaoCriada
        val requisicoes = criada.requisicoes?.takeIf { it.isNotEmpty() }
            ?: listOf(RequisicaoGerada(criada.id, criada.rotulo, size, criada.aguardaAprovacao))
        // The requests are ordered with AguardaAprovacaoComparator before they are stored in the
        // completed order.
        val ordenadas = requisicoes.sortedWith(AguardaAprovacaoComparator())
        // The cart is emptied and the sending flag is cleared in the same copy that records the
        // completed order.
        return state.copy(
            carrinho = emptyList(),
            enviando = false,
            pedidoConcluido = PedidoConcluido(criada.foraDaLista, ordenadas, linhas)
        )
    }

    /**
     * Reducer for a unit change: it records the choice per product, then resolves the effective
     * unit through CartRules.
     */
    private fun changeUnidade(p1: Any?): Any? {
        val state = p1 as EstadoDaRequisicao
        val item = secondCapture as ItemDoCatalogo
        val unidade = firstCapture as String?
        val unidades = state.unidades + (item.productId to unidade)
        val escolhida = CartRules.unidadeEscolhida(item, unidade)
        // Convert the quantity of cart lines for this product to the new unit
        val carrinho = state.carrinho.map { linha ->
            if (linha.item.productId == item.productId) {
                // A null line unit, or a null chosen unit, stands for the item's base unit when
                // the quantity is converted. Lines already in the chosen unit are kept as they
                // are.
                val atual = linha.unidade
                if (atual != escolhida) {
                    linha.copy(
                        quantidade = CartRules.converterQuantidade(
                            item,
                            linha.quantidade,
                            atual ?: item.unidade,
                            escolhida ?: item.unidade
                        ),
                        unidade = escolhida
                    )
                } else {
                    linha
                }
            } else {
                linha
            }
        }.filter { it.quantidade > 0.0 }
        // The filter runs over every line, not only the converted ones, so any line whose quantity
        // is zero or below after this step is removed from the cart.
        return state.copy(unidades = unidades, carrinho = carrinho)
    }
}
