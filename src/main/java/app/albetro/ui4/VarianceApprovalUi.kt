/*
 * Provides helpers for the count-variance approval screen: a scrollable item grid, an even split
 * of a length into cells, loading and submitting the approval decision through WmsApi, percent
 * formatting and a lazily built search icon. The two suspend functions turn each outcome,
 * including thrown errors, into a returned state object instead of propagating it, so callers only
 * inspect the result. loadApproval maps the first approval's status to a display state.
 * submitDecision validates the text locally before any request, then maps HTTP failures by status
 * code. The search icon is kept in the top-level searchIconCache after its first build.
 */
package app.albetro.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.approval.ApprovalStateNone
import app.approval.ApprovedState
import app.approval.AwaitingApprovalState
import app.approval.CountRefusal
import app.approval.DecisionMade
import app.approval.DecisionRejected
import app.approval.FailedState
import app.approval.VarianceDecision
import app.approval.WmsApi
import app.albetro.feature.wmscyclecounts.DecisaoDaDivergenciaBody
import graphics.Palette
import graphics.SolidBrush
import grid.GridColumns
import grid.GridSlotCache
import grid.GridState
import grid.rememberGridState
import layout.FixedPadding
import layout.HorizontalArrangement
import layout.PaddingSpec
import layout.VerticalArrangement
import motion.rememberDecaySpec
import runtime.ListBuilder
import scroll.DecayFlingHandler
import scroll.FlingHandler
import slots.SlotCalculation
import ui.EmptyModifier
import ui.UiModifier
import vector.VectorDefaults
import vector.VectorImage
import vector.VectorImageBuilder
import java.math.BigDecimal
import java.math.RoundingMode

/** Ícone de busca já montado; preenchido na primeira chamada de [searchIcon]. */
@JvmField
var searchIconCache: VectorImage? = null

/**
 * Grade rolável: o cálculo das células é reaproveitado enquanto as colunas,
 * o espaçamento horizontal e as margens não mudam.
 */
@Composable
fun ItemGrid(
    columns: GridColumns,
    modifier: UiModifier = EmptyModifier,
    state: GridState = rememberGridState(),
    contentPadding: PaddingSpec = FixedPadding(0f, 0f, 0f, 0f),
    reverseLayout: Boolean = false,
    verticalArrangement: VerticalArrangement,
    horizontalArrangement: HorizontalArrangement,
    flingBehavior: FlingHandler = rememberDecaySpec().let { decay ->
        remember(decay) { DecayFlingHandler(decay) }
    },
    userScrollEnabled: Boolean = true,
    content: (Any?) -> Unit,
) {
    // The slot calculation is rebuilt only when columns, horizontal arrangement or padding change;
    // other parameters such as verticalArrangement go straight to GridLayout and do not invalidate
    // it.
    val slotCache = remember(columns, horizontalArrangement, contentPadding) {
        GridSlotCache(SlotCalculation(contentPadding, columns, horizontalArrangement, 2))
    }
    GridLayout(
        modifier,
        state,
        slotCache,
        contentPadding,
        reverseLayout,
        flingBehavior,
        userScrollEnabled,
        verticalArrangement,
        horizontalArrangement,
        content,
    )
}

/**
 * Divide o tamanho disponível (descontados os espaços entre as células) em [count]
 * células; o resto da divisão vai, uma unidade para cada, às primeiras células.
 */
fun cellSizes(totalSize: Int, count: Int, spacing: Int): ArrayList<Int> {
    // Gaps sit only between cells, so count cells need count - 1 spacings; e.g. totalSize 101,
    // count 3, spacing 5 gives available 91.
    val available = totalSize - (count - 1) * spacing
    val baseSize = available / count
    // Continuing the example: baseSize 30, remainder 1, so the result is [31, 30, 30], which adds
    // back up to 91.
    val remainder = available % count
    val sizes = ArrayList<Int>(count)
    for (index in 0 until count) {
        sizes.add((if (index < remainder) 1 else 0) + baseSize)
    }
    return sizes
}

/** Carrega a aprovação da divergência da contagem e a traduz para a situação mostrada na tela. */
suspend fun loadApproval(api: WmsApi, countId: Int): Any {
    // Any failure of the request becomes a FailedState with the phrase from buildErrorResult; the
    // return inside getOrElse leaves loadApproval itself.
    val approvals = runCatching { api.listVarianceApprovals(countId) }
        .getOrElse { t ->
            val erro = buildErrorResult("carregar a aprovação da divergência", t)
            return FailedState(erro.phrase)
        }
    // Only the first approval in the list is considered; an empty list means there is no approval
    // to show.
    val approval = approvals.firstOrNull() ?: return ApprovalStateNone
    // A missing status counts as pending, and "investigating" is shown the same way as pending;
    // any other status yields a FailedState quoting it.
    return when (approval.status ?: "pending") {
        "pending" -> AwaitingApprovalState(approval)
        "approved" -> ApprovedState(approval)
        "rejected" -> {
            // Trailing periods are stripped because the message adds its own after the reason;
            // e.g. " Falta caixa. " becomes "Falta caixa", while blank notes fall back to the
            // default text.
            val motivo = approval.notes?.trim()?.trimEnd('.')?.takeIf { it.isNotBlank() }
                ?: "sem motivo registrado"
            CountRefusal(
                approval,
                "A autoridade rejeitou: $motivo. Reconte os itens com diferença " +
                    "e aplique de novo.",
            )
        }
        "investigating" -> AwaitingApprovalState(approval)
        else -> FailedState(
            "A aprovação da divergência está numa situação que o app não conhece " +
                "(\"${approval.status}\").",
        )
    }
}

/** Aprova ou rejeita a divergência; a rejeição exige motivo. */
suspend fun submitDecision(
    api: WmsApi,
    countId: Int,
    decisao: VarianceDecision,
    texto: String,
): Any {
    // Checks run on the trimmed text, and the length limit is tested first, so an over-long
    // rejection reason reports its length rather than the minimum.
    val notes = texto.trim()
    val mensagemInvalida = when {
        notes.length > 1000 ->
            "O texto passa de 1000 caracteres (tem ${notes.length}). Encurte e tente de novo."
        decisao == VarianceDecision.REJEITAR && notes.length < 5 ->
            "Escreva o motivo da rejeição (pelo menos 5 caracteres) — quem contou vai ler para recontar."
        else -> null
    }
    // Invalid input returns before any request is sent; the false flag matches messages that do
    // not claim the screen was refreshed.
    mensagemInvalida?.let { return DecisionRejected(it, false) }
    // Approval may carry no notes, so empty text is sent as null.
    val notesPayload = notes.ifEmpty { null }
    val payload = DecisaoDaDivergenciaBody(notesPayload)
    val leitura = runCatching {
        when (decisao) {
            VarianceDecision.APROVAR -> api.approveVariance(countId, payload)
            VarianceDecision.REJEITAR -> api.rejectVariance(countId, payload)
        }
    }.getOrElse { t ->
        val erro = buildErrorResult(decisao.decisao, t)
        // A null code means a failure without an HTTP status; 409 and an unconfirmed response are
        // the only outcomes returning true, and both messages say the screen was updated.
        return when (erro.code) {
            null -> DecisionRejected(erro.phrase, false)
            // 409: a divergência já foi decidida ou mudou no servidor.
            409 -> DecisionRejected(
                "Esta divergência já foi decidida ou mudou no servidor — a tela " +
                    "foi atualizada com a situação atual.",
                true,
            )
            // 400: motivo ou observação fora do tamanho aceito.
            400 -> DecisionRejected(
                if (decisao == VarianceDecision.REJEITAR) {
                    "O motivo da rejeição precisa ter entre 5 e 1000 caracteres."
                } else {
                    "A observação passa de 1000 caracteres."
                },
                false,
            )
            else -> DecisionRejected(erro.phrase, false)
        }
    }
    // Sem confirmação do servidor, não assumir a decisão como feita.
    if (!leitura.ok) {
        // Reached when the call returned but its ok flag is false, so the decision is not reported
        // as made.
        return DecisionRejected(
            "O servidor não confirmou a decisão — a tela foi atualizada.",
            true,
        )
    }
    // Only reached after the server confirmed the decision.
    return DecisionMade(decisao)
}

/** Percentual com uma casa decimal e vírgula ("1,6%"); null/NaN/∞ viram "—". */
fun formatPercent(value: Double?): String {
    if (value == null || !value.isFinite()) return "—"
    // The value is already a percentage, not a fraction; BigDecimal.valueOf uses the double's
    // shortest decimal string, so 1.55 rounds HALF_UP to 1.6 and prints as "1,6%".
    return "${
        BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toPlainString()
            .replace('.', ',')
    }%"
}

/** Ícone "Filled.Search", montado na primeira chamada e reaproveitado depois. */
fun searchIcon(): VectorImage {
    // Once built, the same icon instance is returned on every later call.
    val cached = searchIconCache
    if (cached != null) {
        return cached
    }
    val builder = VectorImageBuilder("Filled.Search", false)
    val fillType = VectorDefaults.fillType
    val brush = SolidBrush(Palette.defaultColor)
    val path = ListBuilder(3)
    // The first subpath traces the outer ring of the lens, a circle of radius 6.5 around (9.5,
    // 9.5), together with the handle toward the lower right.
    path.moveTo(15.5f, 14.0f)
    path.horizontalLineToRelative(-0.79f)
    path.lineToRelative(-0.28f, -0.27f)
    path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
    path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
    path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
    path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
    path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
    path.lineToRelative(0.27f, 0.28f)
    path.verticalLineToRelative(0.79f)
    path.lineToRelative(5.0f, 4.99f)
    com.google.protobuf.M1_2.o(path, 20.49f, 19.0f, -4.99f, -5.0f)
    // The second subpath is a circle of radius 4.5 around the same centre, forming the inner edge
    // of the lens.
    path.moveTo(9.5f, 14.0f)
    path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
    path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
    path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
    path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
    path.close()
    VectorImageBuilder.addPath(builder, path.items, 0, brush)
    // The built icon is stored in searchIconCache before it is returned, so later calls skip the
    // path construction.
    return builder.build().also { searchIconCache = it }
}
