/*
 * Renders one of many UI fragments from a single callable composable object, chosen by the integer
 * kind and fed by the two captured values payload and subject, which each branch casts to the
 * types it expects. The constructor fixes kind once, and invoke reads it on every composition and
 * dispatches to one branch; only kind 10 reads the argument p1. Most branches take a state or data
 * value from one capture and a view model from the other, then send user actions such as clicks,
 * toggles and text edits back into that view model. The caller must pair each kind with matching
 * values, since a wrong type in a non-generic cast throws ClassCastException during composition.
 * Any kind outside 0 to 28, negatives included, falls to the server-message banner.
 */
package app.albetro.ui5

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.agenda.DueGroup
import app.albetro.aparelho.AparelhoComposables
import app.albetro.aparelho.AparelhosViewModel
import app.albetro.aparelho.CadastroAparelhoState
import app.albetro.aparelho.CadastroAparelhoViewModel
import app.albetro.aparelho.copyRecoveryCodes
import ai.media.upload.ApontarUiState
import app.albetro.apontar.ApontarViewModel
import app.albetro.billing.BillingPeriodToggle
import app.albetro.billing.BillingSection
import app.albetro.strings.BillingUiState
import app.albetro.billing.BillingViewModel
import app.albetro.billing.UsageContent
import app.albetro.syteno.SyteNoUiState
import app.albetro.syteno.SyteNoViewModel
import app.albetro.syteno.syteNoItems
import app.albetro.carts.CartActions
import app.albetro.carts.CartItem
import app.albetro.carts.CartsComposables
import app.albetro.carts.CartsListViewModel
import app.chat.media.ChatViewModel
import app.albetro.chat.media.ServerMessageBanner
import app.albetro.core.aparelho.AparelhoCadastrado
import app.albetro.feature.syteno.SyteNoSettings
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.ponto.MinhaMarcacao
import app.albetro.feature.production.apontar.model.rotulo
import app.ui.state.ProposalsUiState
import app.ui.state.ProposalsViewModel
import app.albetro.feature.receiving.ReceivingDetail
import app.albetro.feature.receiving.ReceivingDetailGr
import app.albetro.feature.requisicao.SecaoDaGrade
import app.albetro.feed.FeedUiState
import app.albetro.feed.FeedViewModel
import app.albetro.listing.ListingViewModel
import app.albetro.ponto.EspelhoUiState
import app.albetro.ponto.EspelhoViewModel
import app.albetro.ponto.MarcacaoFiltro
import app.albetro.ponto.MarcacoesErro
import app.albetro.ponto.MarcacoesUiState
import app.albetro.ponto.MarcacoesViewModel
import app.albetro.ponto.PontoComposables
import app.albetro.ponto.PunchTypeFilter
import app.albetro.ponto.abbreviate
import app.albetro.ponto.describePunch
import app.albetro.ponto.marcacoesItems
import app.albetro.ponto.punchTypeLabel
import app.albetro.ponto.punchTypeOptions
import app.albetro.posto.RequisicaoComposables
import app.albetro.posto.RequisicaoUiState
import app.albetro.posto.RequisicaoViewModel
import app.albetro.posvenda.PosVendaFilter
import app.albetro.posvenda.PosVendaState
import app.albetro.records.RecordsUiState
import app.albetro.records.RecordsViewModel
import app.albetro.records.recordItems
import app.albetro.selection.SelectionUiState
import app.albetro.selection.SelectionViewModel
import theme.AppColors as BoomColors
import app.albetro.ui5.components.ApontarEmpty
import app.albetro.ui5.components.ApontarErrorBanner
import app.albetro.ui5.components.ApontarLoading
import app.albetro.ui5.components.ApontarWorkOrder
import app.albetro.ui5.components.ClickableText
import app.albetro.ui5.components.ErrorBanner
import app.albetro.ui4.ErrorMessage
import app.albetro.ui5.components.MarcacoesContent
import app.albetro.ui5.components.OwnerOption
import app.albetro.ui5.components.PosVendaScreen
import app.albetro.ui5.screens.CartCard
import app.albetro.ui5.screens.InfoField
import app.albetro.ui5.screens.ListingContent
import app.albetro.ui5.screens.LoadMoreFooter
import app.albetro.ui5.screens.PasswordField
import app.albetro.ui5.screens.ProposalFilterRow
import app.albetro.ui5.screens.aparelhoDescricao
import app.albetro.ui5.screens.copyAllIcon
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Conteúdo composable escolhido por [kind]; [payload] e [subject] são os valores capturados.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
) : @Composable (Any?) -> Unit {

    /**
     * Puts the message into payload and the view model into subject with kind fixed at 11, which
     * is exactly where branch 11 reads them back, so the argument order here is reversed on
     * purpose relative to the primary constructor.
     */
    constructor(viewModel: ListingViewModel, message: String) : this(message, 11, viewModel)

    /**
     * Runs on every composition of this lambda; p1 is ignored by every branch except kind 10,
     * which requires it to be PaddingValues.
     */
    @Composable
    override fun invoke(p1: Any?) {
        // Which capture holds the view model differs by branch: subject in most, but payload in
        // 10, 13, 17 and 21, and in 27 payload is a Context, so check the branch before building
        // an instance for a kind.
        when (kind) {
            0 -> {
                // The `as String?` cast accepts null, and a null current owner is what marks this
                // unassign option as selected.
                val currentOwner = payload as String?
                val onAssign = subject as (String?, String?) -> Unit
                OwnerOption(
                    label = "Sem dono (desatribuir)",
                    subtitle = null,
                    selected = currentOwner == null,
                    onClick = { onAssign(null, null) },
                )
            }
            1 -> {
                val filter = payload as PunchTypeFilter
                val viewModel = subject as MarcacoesViewModel
                // One chip per entry of punchTypeOptions, selected when it equals filter.selected;
                // the click passes the whole option, not only its type, to selecionarTipo.
                for (it in punchTypeOptions) {
                    ClickableText(
                        label = punchTypeLabel(it.type),
                        selected = it == filter.selected,
                        onClick = { viewModel.selecionarTipo(it) },
                    )
                }
            }
            2 -> {
                val p = subject as MinhaMarcacao
                val onClick = payload as () -> Unit
                // The description column takes all width left over by the action button through
                // weight(1f), so long punch text wraps instead of pushing the button off screen.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(describePunch(p), color = BoomColors.TextPrimary, fontSize = 15.sp)
                        // The record hash is shortened by abbreviate and set in monospace next to
                        // the NSR, so the same characters line up across rows.
                        Text(
                            "NSR ${p.nsr} · ${abbreviate(p.recordHash)}",
                            color = BoomColors.TextSecondary,
                            fontSize = 11.sp,
                            fontFamily = FontFamily.Monospace,
                        )
                    }
                    // The click handler comes from payload as-is, while the button's content is
                    // the shared PontoComposables.marcacaoAction.
                    TextButton(onClick = onClick, content = PontoComposables.marcacaoAction)
                }
            }
            3 -> {
                // payload is the State object rather than its value, so reading st.value here
                // subscribes this branch to changes; mostrarLista chooses between the lazy list
                // and MarcacoesContent.
                val st = payload as State<MarcacoesUiState>
                val viewModel = subject as MarcacoesViewModel
                if (st.value.mostrarLista) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // marcacoesItems receives the State itself, not a snapshot, so items read
                        // the latest value when the list recomposes.
                        marcacoesItems(st, viewModel)
                    }
                } else {
                    MarcacoesContent(st.value, viewModel)
                }
            }
            4 -> {
                val viewModel = subject as MarcacoesViewModel
                // The error's frase is the displayed text and retry is bound as a method reference
                // to recarregarMeu.
                ErrorMessage((payload as MarcacoesErro).frase, onRetry = viewModel::recarregarMeu)
            }
            5 -> {
                val state = payload as EspelhoUiState
                val viewModel = subject as EspelhoViewModel
                // One chip per MarcacaoFiltro entry in declaration order, selected when
                // state.filtro equals that entry.
                for (dia in MarcacaoFiltro.entries) {
                    ClickableText(
                        label = dia.rotulo,
                        selected = state.filtro == dia,
                        onClick = { viewModel.selecionarFiltro(dia) },
                    )
                }
            }
            // The PosVendaState is read through .value at composition, so this branch recomposes
            // when that State changes.
            6 -> PosVendaScreen(
                state = (subject as State<PosVendaState>).value,
                filter = payload as PosVendaFilter,
            )
            7 -> {
                // pt-BR month and weekday names are lower-case, so the first character is
                // uppercased after formatting; the date is formatted in the device's default time
                // zone. For a Monday 3 March and a five-item list the header reads "Segunda-feira,
                // 3 de março · 5".
                val locale = Locale("pt", "BR")
                val dia = SimpleDateFormat("EEEE, d 'de' MMMM", locale).format(payload as Date)
                    .replaceFirstChar { it.uppercase() }
                // The count is only the list's size; element types are never checked because the
                // cast is to List<*>.
                val resumo = dia + " · " + (subject as List<*>).size
                Text(
                    resumo,
                    modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                    color = BoomColors.TextSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            8 -> {
                val group = payload as DueGroup
                // Group label followed by its item count; only the OVERDUE group switches to the
                // Danger color, all others use TextSecondary.
                Text(
                    group.label + " · " + (subject as List<*>).size,
                    modifier = Modifier.padding(start = 4.dp, top = 10.dp),
                    color = if (group == DueGroup.OVERDUE) BoomColors.Danger else BoomColors.TextSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            9 -> {
                val state = payload as State<RecordsUiState>
                val viewModel = subject as RecordsViewModel
                // Renders the records as a lazy list; recordItems gets the State object and the
                // view model, so items can both read fresh values and send actions.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    recordItems(state, viewModel)
                }
            }
            10 -> {
                // p1 must be PaddingValues for this kind, and it is applied to the outer box so
                // nothing draws under the surrounding insets.
                val padding = p1 as PaddingValues
                val state = subject as State<ApontarUiState>
                val viewModel = payload as ApontarViewModel
                Box(Modifier.fillMaxSize().padding(padding)) {
                    // The order of checks decides the screen: loading with no orders shows the
                    // spinner, no orders with an error shows the full error with retry(), no
                    // orders otherwise shows the empty view. Once any order exists, errors only
                    // appear as a banner wired to refresh(), so loaded orders stay visible during
                    // failures.
                    if (state.value.isLoading && state.value.orders.isEmpty()) {
                        ApontarLoading()
                    } else if (state.value.orders.isEmpty() && state.value.error != null) {
                        ErrorMessage(state.value.error!!, onRetry = { viewModel.retry() })
                    } else if (state.value.orders.isEmpty()) {
                        ApontarEmpty()
                    } else {
                        Column(Modifier.fillMaxSize()) {
                            // Copied into a local so the null check smart-casts it to a non-null
                            // message for the banner.
                            val error = state.value.error
                            if (error != null) {
                                ApontarErrorBanner(
                                    message = error,
                                    loading = state.value.isLoading,
                                    onRetry = { viewModel.refresh() },
                                )
                            }
                            // When selectedOrder returns null, the column shows at most the error
                            // banner and no work order.
                            val order = state.value.selectedOrder()
                            if (order != null) {
                                // weight(1f) gives the work order all the height left under the
                                // optional banner.
                                Box(Modifier.weight(1f)) {
                                    ApontarWorkOrder(order, rotulo(order), order.id)
                                }
                            }
                        }
                    }
                }
            }
            11 -> {
                val viewModel = subject as ListingViewModel
                // The whole row is the retry target; because clickable comes before padding, the
                // padded area is also clickable.
                Text(
                    payload as String,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.retry() }
                        .padding(vertical = 10.dp),
                    color = BoomColors.Danger,
                    fontSize = 12.sp,
                )
            }
            12 -> {
                val viewModel = subject as ProposalsViewModel
                // Shows the message from payload; retrying calls refresh on the proposals view
                // model.
                ErrorBanner(payload as String, onRetry = { viewModel.refresh() })
            }
            13 -> {
                val state = subject as State<ProposalsUiState>
                val viewModel = payload as ProposalsViewModel
                // The filter row reads the current filter from state and reports choices straight
                // to selectFilter.
                ProposalFilterRow(selected = state.value.filter, onSelect = viewModel::selectFilter)
            }
            14 -> {
                val viewModel = subject as BillingViewModel
                val usage = payload as String
                // Wraps the usage view in a titled section; UsageContent gets the raw usage string
                // and the view model.
                BillingSection("Uso do mês atual") {
                    UsageContent(usage, viewModel)
                }
            }
            15 -> {
                val state = payload as BillingUiState
                val viewModel = subject as BillingViewModel
                // For each plan with both prices present and positive, computes how many monthly
                // payments the annual price saves: monthly 50 and annual 500 give (600 - 500) / 50
                // = 2.0. Plans missing either price, or with a zero or negative one, are skipped
                // instead of dividing by zero.
                val discounts = state.plans.mapNotNull { p ->
                    val monthly = p.priceMonthly?.takeIf { it > 0.0 } ?: return@mapNotNull null
                    val annualPrice = p.priceAnnual?.takeIf { it > 0.0 } ?: return@mapNotNull null
                    (12 * monthly - annualPrice) / monthly
                }
                // Só mostra meses grátis quando todos os planos dão o mesmo número inteiro
                val freeMonths: Int? = if (discounts.isEmpty()) {
                    null
                } else {
                    // Math.rint rounds to the nearest whole number, ties to even, and the first
                    // plan's rounded value is the reference. Discounts [2.0, 2.005] give 2 months;
                    // [2.0, 1.5], or a reference below 1, hide the badge.
                    val months = Math.rint(discounts.first())
                    if (months < 1.0 || discounts.any { abs(it - months) > 0.01 }) null else months.toInt()
                }
                // Singular wording only for exactly one month; any other count uses the plural.
                val badge = freeMonths?.let { if (it == 1) "1 mês grátis" else "$it meses grátis" }
                // The toggle reflects state.annual and sends every change to setAnnual; badge is
                // null when no uniform free-month count exists.
                BillingPeriodToggle(
                    annual = state.annual,
                    badge = badge,
                    onAnnualChange = { viewModel.setAnnual(it) },
                )
            }
            16 -> {
                val viewModel = subject as FeedViewModel
                // Shows the message from payload; retrying calls refresh on the feed view model.
                ErrorBanner(payload as String, onRetry = { viewModel.refresh() })
            }
            17 -> {
                val state = subject as State<FeedUiState>
                val viewModel = payload as FeedViewModel
                // The footer gets the total, the load-more flag and the error from the current
                // state, and asks the feed view model for the next page.
                LoadMoreFooter(
                    total = state.value.total,
                    loading = state.value.carregandoMais,
                    error = state.value.erro,
                    onLoadMore = { viewModel.loadMore() },
                )
            }
            // Both casts are direct: payload is the cart and subject its action handlers.
            18 -> CartCard(cart = payload as CartItem, actions = subject as CartActions)
            19 -> {
                val rd = subject as ReceivingDetail
                val gr = payload as ReceivingDetailGr
                // Two rows of two equally weighted fields; any missing value is shown as an em
                // dash.
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        InfoField("Fornecedor", gr.supplierName ?: "—", Modifier.weight(1f))
                        InfoField("Galpão", rd.warehouse?.name ?: "—", Modifier.weight(1f), rd.warehouse?.state)
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Only the last 8 characters of the access key are shown after an
                        // ellipsis, and the "44 chars" hint is passed only when a key exists.
                        InfoField(
                            "NF-e",
                            gr.accessKey?.let { "…${it.takeLast(8)}" } ?: "—",
                            Modifier.weight(1f),
                            if (gr.accessKey != null) "44 chars" else null,
                        )
                        val ra = gr.receivedAt
                        // Null, empty or whitespace-only receivedAt is shown as an em dash without
                        // attempting to parse it.
                        val raFmt = if (ra.isNullOrBlank()) "—" else run {
                            // Patterns are tried in order, the one with milliseconds and offset
                            // first and the bare date-time last, and the first that parses wins.
                            // Text without an offset is read as UTC, while the dd/MM/yyyy output
                            // uses the device's default time zone, so a time near midnight can
                            // show the adjacent day.
                            val fmts = listOf(
                                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                                "yyyy-MM-dd'T'HH:mm:ssXXX",
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                "yyyy-MM-dd'T'HH:mm:ss",
                            )
                            // runCatching turns a ParseException into null so the next pattern is
                            // tried; null from all four keeps the raw text.
                            val d = fmts.firstNotNullOfOrNull { p ->
                                runCatching {
                                    // Locale.US keeps digit and pattern parsing independent of the
                                    // device language.
                                    SimpleDateFormat(p, Locale.US).apply {
                                        timeZone = TimeZone.getTimeZone("UTC")
                                    }.parse(ra)
                                }.getOrNull()
                            }
                            // Sem formato reconhecido, mostra o valor como veio
                            if (d != null) SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR")).format(d) else ra
                        }
                        InfoField("Recebido", raFmt, Modifier.weight(1f))
                    }
                }
            }
            20 -> {
                val msg = payload as String
                val vm = subject as CartsListViewModel
                // Centers the message and a retry button; the button calls reload on the carts
                // list view model.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(msg, color = BoomColors.TextSecondary, fontSize = 12.sp)
                    TextButton(onClick = { vm.reload() }, content = CartsComposables.retryAction)
                }
            }
            21 -> {
                val state = subject as State<SelectionUiState>
                val viewModel = payload as SelectionViewModel
                ListingContent(
                    items = state.value.visibleItems(),
                    selectedIndex = state.value.selectedIndex,
                    onSelect = { viewModel.select(it) },
                )
            }
            22 -> {
                // Known fonte codes map to fixed Portuguese headings and any other code is shown
                // as it came; the heading semantics let accessibility services treat it as a
                // section title.
                val sec = payload as SecaoDaGrade
                val viewModel = subject as RequisicaoViewModel
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        when (sec.fonte) {
                            "tarefa" -> "Para esta tarefa"
                            "fixa" -> "Do almoxarifado"
                            "historico" -> "Você costuma pedir"
                            "fichas" -> "Mais usados"
                            else -> sec.fonte
                        },
                        modifier = Modifier.weight(1f).semantics { heading() },
                        color = BoomColors.TextSecondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The suggested-items button appears only in the "tarefa" section and only
                    // when at least one item has a positive sugerida; a null sugerida counts as 0.
                    if (sec.fonte == "tarefa" && sec.itens.any { (it.sugerida ?: 0.0) > 0.0 }) {
                        OutlinedButton(
                            onClick = { viewModel.adicionarSugeridos(sec) },
                            modifier = Modifier.heightIn(min = 40.dp),
                            shape = CircleShape,
                            content = RequisicaoComposables.sugeridosAction,
                        )
                    }
                }
            }
            23 -> {
                val state = payload as RequisicaoUiState
                // The spinner shows only while the source being loaded equals this section's
                // fonte. The two siblings are emitted with no wrapping Row, so their layout
                // depends on the scope this lambda is called in.
                if (state.carregandoFonte == (subject as SecaoDaGrade).fonte) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp).padding(end = 4.dp),
                        color = BoomColors.Accent,
                        strokeWidth = 2.dp,
                    )
                }
                Text("Mostrar mais", color = BoomColors.Accent)
            }
            24 -> {
                val s = payload as SyteNoSettings
                val viewModel = subject as SyteNoViewModel
                // clip comes before background so the Surface color is cut to the rounded corners.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(BoomColors.Surface)
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            "Recuperação automática",
                            color = BoomColors.TextPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // The subtitle follows s.enabled from payload, so after a toggle it
                        // changes only once the caller passes new settings.
                        Text(
                            if (s.enabled) "Ativa — sequência dispara em carrinhos abandonados"
                            else "Desativada",
                            color = BoomColors.TextSecondary,
                            fontSize = 12.sp,
                        )
                    }
                    // The switch is controlled by s.enabled and reports each change to setEnabled;
                    // it does not hold its own state.
                    Switch(checked = s.enabled, onCheckedChange = { viewModel.setEnabled(it) })
                }
            }
            25 -> {
                val state = payload as State<SyteNoUiState>
                val b0 = subject as SyteNoViewModel
                // Renders the recovery settings as a lazy list built by syteNoItems from the State
                // object and the view model.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    syteNoItems(state, b0)
                }
            }
            26 -> {
                val ap = payload as AparelhoCadastrado
                val viewModel = subject as AparelhosViewModel
                // A null deviceLabel falls back to "Este celular".
                Text(
                    ap.deviceLabel ?: "Este celular",
                    color = BoomColors.TextPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(4.dp))
                Text(aparelhoDescricao(ap), color = BoomColors.TextSecondary, fontSize = 13.sp)
                Spacer(Modifier.height(10.dp))
                // Removal passes the whole AparelhoCadastrado to the view model, not just an
                // identifier.
                TextButton(onClick = { viewModel.remover(ap) }, content = AparelhoComposables.removerAction)
            }
            27 -> {
                // The Context is needed only by copyRecoveryCodes in the copy row below.
                val context = payload as Context
                val codes = subject as List<String>
                Text(
                    "Guarde os códigos de recuperação",
                    color = BoomColors.TextPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    "Eles aparecem UMA vez. São o que te deixa entrar se você " +
                        "perder este celular — e servem para cadastrar o celular novo.",
                    color = BoomColors.Danger,
                    fontSize = 13.sp,
                )
                Spacer(Modifier.height(12.dp))
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Each code gets its own monospace line in list order; an empty list shows
                    // only the headings and the copy row.
                    for (c in codes) {
                        Text(c, color = BoomColors.TextPrimary, fontSize = 15.sp, fontFamily = FontFamily.Monospace)
                    }
                }
                Spacer(Modifier.height(12.dp))
                // clip comes before clickable so the press ripple stays inside the rounded
                // corners, and the copy action always copies the whole list.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { copyRecoveryCodes(context, codes) }
                        .padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(copyAllIcon(), contentDescription = null, modifier = Modifier.size(16.dp), tint = BoomColors.Accent)
                    Spacer(Modifier.size(6.dp))
                    Text("Copiar todos", color = BoomColors.Accent, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                }
            }
            28 -> {
                // The heading and spacer are emitted before the casts, so a wrong payload type
                // fails only after they are queued in composition.
                Text("Confirme sua senha", color = BoomColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(8.dp))
                val x4 = payload as CadastroAparelhoState
                val viewModel = subject as CadastroAparelhoViewModel
                // The field shows x4.senha from payload and sends each edit to setSenha;
                // PasswordVisualTransformation masks the characters on screen.
                PasswordField(
                    value = x4.senha,
                    onValueChange = viewModel::setSenha,
                    visualTransformation = PasswordVisualTransformation(),
                )
            }
            else -> {
                // payload is a State of a nullable message, and a null value renders nothing.
                val m = (payload as State<ServerMessage?>).value
                val viewModel = subject as ChatViewModel
                // Dismissing calls dismissServerMessage; the banner goes away only once the
                // State's value changes.
                if (m != null) ServerMessageBanner(m, onDismiss = { viewModel.dismissServerMessage() })
            }
        }
    }
}
