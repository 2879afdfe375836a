/*
 * Appends the items of a lazy list for one of two screens. The screen is fixed by the secondary
 * constructor used: mode 0 for a draft with its actions, mode 1 for a header, QR and widget. The
 * private primary constructor keeps every field nullable. Each secondary constructor fills only
 * the fields its mode reads, so invoke unwraps them with !! and relies on mode matching. Because
 * the class is a function of LazyListScope, an instance can be passed as a LazyColumn content
 * lambda. Which items appear in mode 0 is decided from uiState.value at the moment invoke runs.
 */
package app.albetro.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.albetro.qr.QrData

/** Conteúdo do LazyColumn: mode 0 = peça e suas ações, mode 1 = cabeçalho, QR e widget. */
class CreativeDraftsLazyContent private constructor(
    private val mode: Int,
    private val onBack: () -> Unit,
    private val uiState: MutableState<*>,
    private val draft: ItemRef? = null,
    private val actions: ActionOwner? = null,
    private val onCreativeSelected: ((Any) -> Unit)? = null,
    private val onPrimary: ((Any, Any?) -> Unit)? = null,
    private val onImage: ((Any?, String) -> Unit)? = null,
    private val onSecondary: ((Any, Any?, Any?) -> Unit)? = null,
    private val onShare: (() -> Unit)? = null,
    private val onCopy: (() -> Unit)? = null,
    private val onRemove: (() -> Unit)? = null,
    private val onRetry: (() -> Unit)? = null,
    private val qrData: QrData? = null,
    private val context: Context? = null,
    private val qrSecondState: MutableState<*>? = null,
    private val qrThirdState: MutableState<*>? = null,
    private val widgetFirstState: MutableState<*>? = null,
    private val widgetSecondState: MutableState<*>? = null,
    private val widgetThirdState: MutableState<*>? = null,
    private val widgetFourthState: MutableState<*>? = null,
    private val widgetFifthState: MutableState<*>? = null,
    private val widgetSixthState: MutableState<*>? = null,
) : (LazyListScope) -> Unit {

    /**
     * Draft-screen constructor: it sets mode 0 and leaves the QR, context and widget fields null.
     */
    constructor(
        draft: ItemRef,
        uiState: MutableState<DraftUiState>,
        actions: ActionOwner,
        onCreativeSelected: (Any) -> Unit,
        onPrimary: (Any, Any?) -> Unit,
        onSecondary: (Any, Any?, Any?) -> Unit,
        onImage: (Any?, String) -> Unit,
        onBack: () -> Unit,
        onShare: () -> Unit,
        onCopy: () -> Unit,
        onRemove: () -> Unit,
        onRetry: () -> Unit,
    ) : this(
        mode = 0,
        onBack = onBack,
        uiState = uiState,
        draft = draft,
        actions = actions,
        onCreativeSelected = onCreativeSelected,
        onPrimary = onPrimary,
        onImage = onImage,
        onSecondary = onSecondary,
        onShare = onShare,
        onCopy = onCopy,
        onRemove = onRemove,
        onRetry = onRetry,
    )

    /**
     * QR/widget constructor: it sets mode 1 and leaves draft, actions and every draft callback
     * null.
     */
    constructor(
        uiState: MutableState<*>,
        qrSecondState: MutableState<*>,
        qrThirdState: MutableState<*>,
        widgetFirstState: MutableState<*>,
        widgetSecondState: MutableState<*>,
        widgetThirdState: MutableState<*>,
        widgetFourthState: MutableState<*>,
        widgetFifthState: MutableState<*>,
        widgetSixthState: MutableState<*>,
        qrData: QrData,
        context: Context,
        onBack: () -> Unit,
    ) : this(
        mode = 1,
        onBack = onBack,
        uiState = uiState,
        qrData = qrData,
        context = context,
        qrSecondState = qrSecondState,
        qrThirdState = qrThirdState,
        widgetFirstState = widgetFirstState,
        widgetSecondState = widgetSecondState,
        widgetThirdState = widgetThirdState,
        widgetFourthState = widgetFourthState,
        widgetFifthState = widgetFifthState,
        widgetSixthState = widgetSixthState,
    )

    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                // The unwraps below cannot throw for mode 0, because only the first secondary
                // constructor sets that mode and it requires all of these values.
                val draft = draft!!
                @Suppress("UNCHECKED_CAST")
                val uiState = uiState as MutableState<DraftUiState>
                val actions = actions!!
                scope.item { ItemRefHeader(draft) }
                // Descrição só aparece quando não está em branco
                val descricao = draft.descricao?.takeIf { !it.isBlank() }
                if (descricao != null) {
                    scope.item { CaptionItem(descricao) }
                }
                // The loading placeholder shows only while loading with no variants yet. Once
                // variants exist they are shown even if loading continues. Not loading with no
                // variants adds neither item.
                if (uiState.value.carregando && uiState.value.variantes.isEmpty()) {
                    scope.item { LoadingItem() }
                } else if (uiState.value.variantes.isNotEmpty()) {
                    scope.item { VariantsTitle() }
                    scope.item { VariantsItem(uiState) }
                }
                scope.item { DraftActionsItem(actions, uiState) }
                val contexto = uiState.value.contexto
                // A null contexto counts as not personal, so the compose section is shown.
                val personal = contexto != null && contexto.personal
                // A personal context replaces the whole compose, share and copy block with a
                // notice. The footer items after it still appear in both cases.
                if (personal) {
                    scope.item { PersonalNotice() }
                } else {
                    scope.item { ComposeSectionTitle() }
                    val onCreativeSelected = onCreativeSelected!!
                    scope.item { CreativeSelectorItem(onCreativeSelected, uiState) }
                    val onPrimary = onPrimary!!
                    scope.item { PrimaryItem(onPrimary, uiState) }
                    val onSecondary = onSecondary!!
                    scope.item { SecondaryItem(uiState, onSecondary, draft) }
                    // The image picker and image actions appear only when tipo is exactly "image".
                    if (draft.tipo == "image") {
                        val onImage = onImage!!
                        scope.item { ImageItem(onImage, uiState) }
                        scope.item { ImageActionsItem(actions, uiState) }
                    }
                    scope.item { PrimaryActionItem(actions, onBack, uiState) }
                    scope.item { SecondaryActionItem(actions, onBack, uiState) }
                    // The source chat item needs both contexto and its sourceChatId to be
                    // non-null.
                    if (uiState.value.contexto?.sourceChatId != null) {
                        scope.item { SourceChatItem(actions, uiState) }
                    }
                    val onShare = onShare!!
                    scope.item { ShareItem(onShare) }
                    val onCopy = onCopy!!
                    scope.item { CopyItem(onCopy) }
                }
                scope.item { FooterSectionTitle() }
                val onRemove = onRemove!!
                scope.item { RemoveItem(onRemove) }
                scope.item { FooterActionItem(actions, onBack, uiState) }
                val onRetry = onRetry!!
                scope.item { RetryItem(onRetry) }
                // The edited text takes precedence over the original. When both are null, no
                // result item is added.
                val texto = uiState.value.textoEditado ?: uiState.value.texto
                if (texto != null) {
                    scope.item { ResultTextItem(texto, uiState) }
                }
            }
            else -> {
                // Mode 1 items get the fixed keys "header", "qr" and "widget", which must stay
                // unique within the list.
                scope.item(key = "header") { HeaderItem(onBack) }
                val qrData = qrData!!
                val context = context!!
                val qrSecondState = qrSecondState!!
                val qrThirdState = qrThirdState!!
                // The QR item reads the shared uiState together with two QR-specific states.
                scope.item(key = "qr") { QrItem(uiState, qrSecondState, qrThirdState, qrData, context) }
                val widgetFifthState = widgetFifthState!!
                val widgetSixthState = widgetSixthState!!
                val widgetFirstState = widgetFirstState!!
                val widgetSecondState = widgetSecondState!!
                val widgetThirdState = widgetThirdState!!
                val widgetFourthState = widgetFourthState!!
                // The widget receives its six states in first-to-sixth order, regardless of the
                // order they were unwrapped above.
                scope.item(key = "widget") {
                    WidgetItem(
                        context,
                        widgetFirstState,
                        widgetSecondState,
                        widgetThirdState,
                        widgetFourthState,
                        widgetFifthState,
                        widgetSixthState,
                    )
                }
            }
        }
    }
}
