/*
 * Decides the one screen that the signed-in shell shows: a pending approval first, else the menu
 * when route is null, else the screen mapped to the route's path. The route sits in saveable
 * state. It changes through the menu, through the navigate and close callbacks handed to each
 * screen, and through effects that watch the AppNavigator and OrderSheet flows. screens maps each
 * path, with the query cut off, to a composable that still receives the full route, so entries
 * read ?status=, ?from= or ?tab= themselves. Deep-link payloads stay in their flows until the
 * target entry reads and clears them.
 */
package app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.aprovacao.ApprovalScreen
import app.albetro.aprovacao.AuthViewModel
import app.albetro.auth.SessionManager
import app.albetro.ui3.AdsScreen
import app.albetro.ui3.AdsViewModel
import app.albetro.ui3.AmbassadorViewModel
import app.albetro.ui3.BrandKitViewModel
import app.albetro.ui3.MediaLibraryScreen
import app.albetro.ui3.PagedViewModel
import app.albetro.ui3.CampaignViewModel
import app.albetro.ui3.CreativeViewModel
import app.albetro.ui4.FeatureScreens
import app.albetro.ui3.AttributionScreen
import app.albetro.ui3.AttributionViewModel
import app.albetro.ui3.StudioViewModel
import app.albetro.ui4.StudioScreen
import app.automations.runs.AutomationsViewModel2
import app.pelverix.ui.AutomationsScreen
import app.albetro.ui4.HomeScreen
import app.albetro.ui4.MarketingScreen
import app.albetro.ui3.MarketingViewModel2
import app.albetro.ui3.MetaAdsAccess
import app.albetro.ui3.AutopilotScreen
import app.albetro.ui3.AutopilotViewModel
import app.albetro.ui4.ChannelsScreen
import app.albetro.ui4.PerformanceScreen
import app.schedule.ui.InstagramTab
import app.schedule.ui.ModerationViewModel
import app.albetro.ui4.trackingScreen
import tracking.visitors.VisitorsViewModel
import app.albetro.ui4.AudienceScreen
import app.albetro.ui3.RevenueViewModel
import app.albetro.ui4.ProductIntelScreen
import app.albetro.ui4.AlraVioScreen
import app.albetro.ui3.StrategyScreen
import app.albetro.ui4.BrandKitScreen
import app.albetro.ui4.CallsScreen
import app.albetro.ui4.IntegrationsScreen
import app.albetro.ui4.NotificationsScreen
import app.albetro.ui4.InboxScreen
import app.chat.ui.InboxViewModel
import app.albetro.ui4.renderWebhooksScreen
import app.albetro.strings.BillingScreen
import billing.settings.BillingViewModel
import profile.ProfileScreen
import profile.ProfileViewModel
import app.albetro.ui4.FinanceiroScreen
import app.albetro.ui4.CobrancasScreen
import app.albetro.ui4.mostrarTelaPagamentos
import app.brivovex.PayerSearchViewModel
import app.albetro.ui4.RepassesScreen
import app.albetro.finance.FinanceScreen
import app.brivovex.ReceivableDetailViewModel
import app.brivovex.ReceivablesViewModel
import app.brivovex.ReceivablesViewModel2
import android.net.Uri
import app.brivovex.FinanceiroViewModel
import app.albetro.ui4.ObraRelScreen
import app.albetro.ui4.OnboardingRoute
import app.albetro.ui4.PriceRulesScreen
import app.albetro.ui4.StoresScreen
import app.albetro.ui6.ProductsScreen
import app.albetro.ui6.ProductsViewModel
import app.albetro.ui6.CatalogViewModel
import app.albetro.ui6.ViewModelSheet
import app.albetro.ui4.InventoryScreen
import app.inventory.MovementsViewModel
import S3.PricingEngineViewModel
import app.albetro.ui4.TemplatesScreen
import app.carrier.CarrierViewModel
import app.dispatch.ManifestViewModel
import app.pelverix.ui.CarrierListScreen
import app.dashboard.ui.MenuRoute
import C4.WmsDashboardViewModel
import app.albetro.ui2.ItemActions
import app.albetro.ui4.LocationsScreen
import app.albetro.ui4.BrivoTraScreen
import app.brivotra.ui.StateViewModel
import app.returns.ui.ReturnViewModel
import app.returns.ui.ReturnsScreen
import app.fenvalin.ui.PutawayViewModel
import promo.PutawayScreen
import promo.WmsDashboardScreen
import zenbetix.ArmazenarViewModel
import zenbetix.ZenbetixScreen
import compras.ComprasScreen
import compras.ComprasViewModel
import app.calls.CallSearchViewModel
import app.phone.viewmodel.PhoneContactSearchViewModel
import app.albetro.production.CamerasViewModel
import app.pelverix.ui.CameraScreen
import androidx.compose.runtime.currentComposer
import app.integrations.IntegrationsViewModel
import app.notifications.NotificationsViewModel
import app.integration.WebhookViewModel
import app.obrarel.ui.ObraRelViewModel
import app.dashboard.ui.NavRegistry
import app.pelverix.ui.QuestionsScreen
import app.questions.ui.QuestionsViewModel
import app.screens.main.DashboardViewModel
import app.albetro.ui4.PontoScreen
import app.ponto.PontoViewModel
import app.stores.EcommerceStoresViewModel
import app.ui.state.ProposalsScreen
import app.ui.state.ProposalsViewModel
import evreza.EvreZaViewModel
import forecast.ForecastViewModel
import forecast.renderForecastScreen
import freight.AlraVioViewModel
import navigation.AppNavigator
import approval.ApprovalRequests
import onboarding.OnboardingRepository
import orders.OrderSheet
import screens.DashboardComposables
import screens.DispatchScreen
import screens.TagsComposables
import app.albetro.ui7.ProspectingComponents
import app.albetro.ui7.ProspectingViewModel
import app.email.ui.EmailScreen
import app.email.ui.MailViewModel
import app.cadences.ui.CadenceEditorViewModel
import app.pelverix.ui.CadenceScreens
import app.tags.TagsViewModel
import app.albetro.ui4.OrdersScreen
import app.albetro.ui4.fulfillmentScreen
import app.checklist.ui.OrdersViewModel
import app.fulfillment.FulfillmentViewModel
import app.albetro.ui4.WavePickScreen
import app.selratia.WavePickViewModel
import calrero.WmsCalreRoViewModel
import promo.CalreRoScreen
import app.albetro.ui9.AiAgentScreen
import app.albetro.ui9.AiSettingsViewModel
import app.camera.rules.RecordingRuleViewModel
import app.pelverix.ui.RulesScreen
import ai.media.upload.WorkOrderListScreen
import ai.media.upload.ScrapReasonsScreen
import app.kitchen.queue.KitchenQueueViewModel
import screens.KitchenScreen
import app.albetro.ui4.TeamScreen
import team.members.ui.TeamRolesViewModel
import app.pelverix.ui.RecruitmentScreen
import recruitment.RecruitmentViewModel
import ai.media.upload.WorkOrderListViewModel
import app.albetro.ui4.ApontarContent
import app.tordavel.ui.ChatScreen
import app.albetro.ui4.TransmissionFeedScreen
import v4.TransmissionFeedViewModel
import app.tordavel.ui.TordaVelViewModel
import app.albetro.ui4.LpnScreen
import app.tortatix.move.LpnListViewModel
import app.pelverix.ui.ReceivingListScreen
import app.albetro.ui8.ReceivingListViewModel
import app.albetro.cyclecount.CycleCountListViewModel
import app.albetro.promo.CycleCountListScreen
import ui.composable.lambda.ChannelSettingsViewModel
import ui.composable.lambda.LogisticsNotificationsScreen
import app.pelverix.ui.SyteNoScreen
import app.syteno.ConfigViewModel
import app.albetro.scheduling.BrivavioViewModel
import app.albetro.ui4.GateScreen
import app.albetro.ui9.SettingsScreen
import app.albetro.ui4.WebAppPage
import app.albetro.ui9.SettingsViewModel2
import app.albetro.ui9.ShowNotificationSettings

/**
 * A casca do app com sessão: o menu ([MenuRoute]: atalhos e pastas de [NavRegistry]) é a base, e a
 * casca abre no painel (/dashboard) por cima dele; uma rota aberta no menu ou por deep-link
 * ([AppNavigator.pendingRoute], o chat, a ficha do pedido) mostra a sua tela, e voltar torna ao menu.
 */
@Composable
fun AppRouter() {
    // The route is saved across configuration changes and recreation. null means the menu, and the
    // initial value opens the dashboard over it.
    var route by rememberSaveable { mutableStateOf<String?>("/dashboard") }
    val pending by AppNavigator.pendingRoute.collectAsState()
    // The effect is keyed on the pending value, so each new deep-link route is applied once.
    // Clearing the flow to null afterwards means a later request for the same route is a new
    // value, so the effect runs again.
    LaunchedEffect(pending) {
        pending?.let {
            route = it
            AppNavigator.pendingRoute.value = null
        }
    }
    // O chat e a ficha do pedido pedidos por deep-link abrem as suas rotas; o pedido fica em
    // AppNavigator.pendingChat / OrderSheet.pending para a tela de destino o ler e limpar.
    val chat by AppNavigator.pendingChat.collectAsState()
    // When the /chats entry clears pendingChat, this effect reruns with null and does nothing, so
    // the route is not moved a second time.
    LaunchedEffect(chat) { if (chat != null) route = "/chats" }
    val order by OrderSheet.pending.collectAsState()
    // The same pattern applies to the order sheet: once the orders entry clears
    // OrderSheet.pending, the null value leaves the route where it is.
    LaunchedEffect(order) { if (order != null) route = "/ecommerce/pedidos" }
    // A aprovação no celular pedida por push ou por deep-link cobre a casca até ser decidida ou fechada.
    val approval by ApprovalRequests.pending.collectAsState()
    // The delegated states are copied into locals so the branches below can smart-cast them to
    // non-null.
    val current = route
    val pedido = approval
    // An approval wins over any route, and route is left unchanged beneath it. Once the approval
    // is cleared, the same screen, or the menu, shows again.
    if (pedido != null) {
        // The view model is created with no key, so the same AuthViewModel instance serves each
        // approval shown while its owner lives.
        ApprovalScreen(pedido, viewModel { AuthViewModel() })
    } else if (current == null) {
        // Opening an entry sets its route, which may carry a query. The menu stays beneath as the
        // target of close.
        MenuRoute(onOpen = { route = it }, onLogout = { SessionManager.clearSession() })
    } else {
        // close sets route to null, which returns to the menu. navigate replaces the route
        // outright, so moving between screens builds no back stack, and back from any screen lands
        // on the menu.
        AppRouter.renderRoute(current, close = { route = null }, navigate = { route = it })
    }
}

/**
 * Each entry gets the full route plus the navigate and close callbacks. Most entries ignore all
 * three and build their view model with viewModel { } and no key, which keeps one instance per
 * class under the same ViewModelStoreOwner. So paths that name the same class share state. For
 * example, /whatsapp/templates, /marketing/templates and /templates share one EvreZaViewModel, and
 * /cozinha and /production/cozinha share one KitchenQueueViewModel. Only entries that pass key =
 * route get a separate instance per route.
 */
object AppRouter {
    /** As telas por caminho (sem a query); cada parte que entra no build põe aqui as suas. */
    val screens: Map<String, @Composable (route: String, navigate: (String) -> Unit, close: () -> Unit) -> Unit> = mapOf(
        "/dashboard" to { _, _, _ -> DashboardComposables.DashboardScreen(viewModel { DashboardViewModel() }) },
        "/onboarding" to { _, _, close -> OnboardingRoute(viewModel { OnboardingRepository() }, onFinish = { close() }) },
        "/marketing/brand" to { _, _, _ -> BrandKitScreen(viewModel { BrandKitViewModel() }) },
        "/ecommerce/health" to { _, _, close -> IntegrationsScreen(onBack = { close() }, viewModel { IntegrationsViewModel() }) },
        "/forecast" to { _, _, _ -> renderForecastScreen(viewModel { ForecastViewModel() }) },
        "/chamadas" to { _, _, _ -> CallsScreen(viewModel { CallSearchViewModel() }) },
        "/freight-tables" to { _, _, _ -> AlraVioScreen(viewModel { AlraVioViewModel() }) },
        "/distribution" to { _, _, _ -> ObraRelScreen(viewModel { ObraRelViewModel() }) },
        "/ecommerce/pricing" to { _, _, _ -> PriceRulesScreen(viewModel { PricingEngineViewModel() }) },
        "/whatsapp/templates" to { _, _, _ -> TemplatesScreen(viewModel { EvreZaViewModel() }) },
        "/marketing/estrategia" to { _, _, _ -> StrategyScreen(viewModel { AmbassadorViewModel() }) },
        "/ecommerce/produtos" to { _, _, _ -> ProductsScreen(viewModel { ProductsViewModel() }) },
        "/ecommerce/compras" to { _, _, _ -> ComprasScreen(viewModel { ComprasViewModel() }) },
        "/meta-ads" to { _, _, _ -> AdsScreen(viewModel { AdsViewModel() }) },
        "/ecommerce/despacho" to { _, _, _ -> DispatchScreen(viewModel { ManifestViewModel() }) },
        "/ecommerce/frete" to { _, _, _ -> CarrierListScreen(viewModel { CarrierViewModel() }) },
        "/ecommerce/estoque" to { _, _, _ -> InventoryScreen(viewModel { MovementsViewModel() }) },
        "/ecommerce/catalogo/comparar" to { _, navigate, close -> ViewModelSheet(close, { navigate("/ecommerce/produtos") }, viewModel { CatalogViewModel() }) },
        "/ecommerce/propostas" to { _, _, _ -> ProposalsScreen(viewModel { ProposalsViewModel() }) },
        "/ecommerce/perguntas" to { _, _, _ -> QuestionsScreen(viewModel { QuestionsViewModel() }) },
        "/ecommerce/minha-loja" to { _, _, close -> StoresScreen(onBack = { close() }, viewModel { EcommerceStoresViewModel() }) },
        "/cadencias" to { _, _, _ -> CadenceScreens.showCadencesScreen(viewModel { CadenceEditorViewModel() }) },
        "/email" to { _, _, _ -> EmailScreen(viewModel { MailViewModel() }) },
        "/prospecting" to { _, _, _ -> ProspectingComponents.ProspectingScreen(viewModel { ProspectingViewModel() }) },
        "/tags" to { _, _, _ -> TagsComposables.TagsScreen(viewModel { TagsViewModel() }) },
        "/pipeline" to { _, _, _ -> app.albetro.promo.PipelineScreen(viewModel { app.pipeline.PipelineViewModel() }) },
        "/contacts" to { _, _, _ -> app.albetro.promo.ContactsScreen(viewModel { app.contacts.state.ContactsViewModel() }) },
        "/ecommerce/cupons" to { _, _, _ -> app.albetro.promo.CouponsScreen(viewModel { coupons.CouponsViewModel() }) },
        "/notifications" to { _, _, _ -> NotificationsScreen(viewModel { NotificationsViewModel() }) },
        "/wms/dashboard" to { _, _, _ -> WmsDashboardScreen(viewModel { WmsDashboardViewModel() }) },
        "/settings/wms-locations" to { _, _, _ -> LocationsScreen(viewModel { ItemActions() }) },
        "/ecommerce/brivotra" to { _, _, _ -> BrivoTraScreen(viewModel { StateViewModel() }) },
        "/ecommerce/devolucoes" to { _, _, _ -> ReturnsScreen(viewModel { ReturnViewModel() }) },
        "/wms/putaway" to { _, _, _ -> ZenbetixScreen(viewModel { ArmazenarViewModel() }) },
        "/settings/wms-putaway" to { _, _, _ -> PutawayScreen(viewModel { PutawayViewModel() }) },
        "/ecommerce/notificacoes" to { _, _, _ -> LogisticsNotificationsScreen(viewModel { ChannelSettingsViewModel() }) },
        "/chats" to { _, _, _ ->
            // O chat pedido por deep-link passa à caixa de entrada (K2.b_2), que o abre por cima da lista.
            val chat by AppNavigator.pendingChat.collectAsState()
            // The effect is keyed on the pending chat, so the inbox state is set once per request.
            // The chat id is converted with toInt before it is stored. pendingChat is then
            // cleared, so the shell's own /chats effect sees null and leaves the route alone.
            LaunchedEffect(chat) {
                chat?.let {
                    K2.b_2.a.value = K2.a_2(it.chatId.toInt(), it.title, it.channel, null, emptyList())
                    AppNavigator.pendingChat.value = null
                }
            }
            InboxScreen(viewModel { InboxViewModel() })
        },
        "/webhooks" to { _, _, _ -> renderWebhooksScreen(viewModel { WebhookViewModel() }) },
        "/billing" to { _, _, _ -> BillingScreen(viewModel { BillingViewModel() }) },
        "/profile" to { _, _, _ -> ProfileScreen(viewModel { ProfileViewModel() }) },
        "/rh/ponto" to { _, navigate, _ -> PontoScreen(navigate, viewModel { PontoViewModel() }) },
        "/financeiro" to { _, navigate, _ -> FinanceiroScreen(navigate, viewModel { FinanceiroViewModel() }) },
        // A fila de pagamentos; o ?titulo= do título a pagar nenhuma parte dela lê.
        "/financeiro/pagamentos" to { _, _, _ -> mostrarTelaPagamentos(viewModel { PayerSearchViewModel() }) },
        // Cobranças (o menu) e Contas a receber (o card do Financeiro, ?status=vencida para as vencidas) são a mesma lista.
        "/financeiro/cobrancas" to { route, _, _ -> CobrancasScreen(cobrancas(route)) },
        "/financeiro/receber" to { route, _, _ -> CobrancasScreen(cobrancas(route)) },
        "/financeiro/repasses" to { _, _, _ -> RepassesScreen(viewModel { ReceivableDetailViewModel() }) },
        // A conciliação: ?from= é o início do período; ?kind= nenhuma parte dela lê.
        "/financeiro/brivovex" to { route, _, _ ->
            val vm = viewModel(key = route) { ReceivablesViewModel().apply { Uri.parse(route).getQueryParameter("from")?.let { state.value = state.value.copy(de = it) } } }
            // The effect is keyed on vm, so carregarSeAindaNao is asked for once per view model
            // instance. The key is the full route, so a different ?from= gives a new instance. Its
            // factory has already copied the from value into state.de before this first load runs.
            LaunchedEffect(vm) { vm.carregarSeAindaNao() }
            // The screen gets both the view model and its collected state, so it recomposes on
            // each new state value.
            FinanceScreen(vm, vm.state.collectAsState())
        },
        "/marketing/biblioteca" to { _, _, _ -> MediaLibraryScreen(viewModel { PagedViewModel() }) },
        "/marketing/produtos" to { _, _, _ -> ProductIntelScreen(viewModel { RevenueViewModel() }) },
        "/marketing/audiences" to { _, _, _ -> AudienceScreen(viewModel { CampaignViewModel() }) },
        "/marketing/pecas" to { _, _, _ -> FeatureScreens.CreativesScreen(viewModel { CreativeViewModel() }) },
        "/marketing/visitantes" to { _, _, _ -> trackingScreen(viewModel { VisitorsViewModel() }) },
        "/marketing/templates" to { _, _, _ -> TemplatesScreen(viewModel { EvreZaViewModel() }) },
        "/marketing/attribution" to { _, _, _ -> AttributionScreen(viewModel { AttributionViewModel() }) },
        "/marketing/studio" to { _, _, _ -> StudioScreen(viewModel { StudioViewModel() }) },
        "/automations" to { route, _, _ -> AutomationsScreen(viewModel { AutomationsViewModel2() }, growth = "tab=growth" in route) },
        "/instagram" to { _, _, _ -> HomeScreen(viewModel { ModerationViewModel() }) },
        "/marketing" to { _, _, _ -> MarketingScreen(viewModel { MarketingViewModel2() }) },
        // Os links de marketing (menu, fila de ações, relatório): o Instagram abre na aba que a query pede.
        "/marketing/instagram" to { route, _, _ ->
            val instagram = viewModel { ModerationViewModel() }
            // The effect is keyed on the full route, so a change of ?tab= while this entry shows
            // selects again. substringAfter with an empty default gives an empty string when there
            // is no tab=. The text after tab= runs to the end of the route, so tab=analytics&x=1
            // matches neither case. An unknown or missing tab leaves the current tab as it was.
            LaunchedEffect(route) {
                when (route.substringAfter("tab=", "")) {
                    "analytics" -> instagram.selectTab(InstagramTab.ANALYTICS)
                    "scheduler" -> instagram.selectTab(InstagramTab.SCHEDULING)
                }
            }
            // ModerationViewModel is created with no key, as in the /instagram entry, so under the
            // same owner a tab chosen here is still selected there.
            HomeScreen(instagram)
        },
        "/templates" to { _, _, _ -> TemplatesScreen(viewModel { EvreZaViewModel() }) },
        "/marketing/desempenho" to { _, _, _ -> PerformanceScreen() },
        "/marketing/canais" to { _, _, _ -> ChannelsScreen() },
        "/marketing/estudio" to { _, _, _ -> StudioScreen(viewModel { StudioViewModel() }) },
        "/marketing/anuncios" to { _, _, _ -> MarketingScreen(viewModel { MarketingViewModel2() }, access = MetaAdsAccess.META) },
        "/marketing/automacao" to { _, _, _ -> AutopilotScreen(viewModel { AutopilotViewModel() }) },
        "/wms/lpn" to { _, _, _ -> LpnScreen(viewModel { LpnListViewModel() }) },
        "/wms/receiving" to { _, _, _ -> ReceivingListScreen(viewModel { ReceivingListViewModel() }) },
        // Receber (a NF-e da doca): a lista do recebimento, cujo botão NF-e abre a busca pela chave e o leitor.
        "/wms/receiving/scan" to { _, _, _ -> ReceivingListScreen(viewModel { ReceivingListViewModel() }) },
        "/wms/cross-dock" to { _, _, _ -> CalreRoScreen(viewModel { WmsCalreRoViewModel() }) },
        "/ecommerce/pedidos" to { _, _, _ ->
            val orders = viewModel<OrdersViewModel>()
            // A ficha (ou o checklist) pedida por deep-link abre aqui; a tela a lê e limpa.
            val sheet by OrderSheet.pending.collectAsState()
            // This opens the requested sheet on the orders view model, then clears
            // OrderSheet.pending, so the shell's effect sees null and keeps the route.
            // viewModel<OrdersViewModel>() is given no factory, so the class must be one that the
            // default factory can build.
            LaunchedEffect(sheet) {
                sheet?.let { orders.openFromSheet(it.externalOrderId, it.checklist); OrderSheet.pending.value = null }
            }
            OrdersScreen(orders)
        },
        "/ecommerce/expedicao" to { _, _, _ -> fulfillmentScreen(viewModel { FulfillmentViewModel() }) },
        "/ecommerce/wave-pick" to { _, _, _ -> WavePickScreen(viewModel { WavePickViewModel() }) },
        "/ai/agents" to { _, _, close -> AiAgentScreen(onBack = { close() }, onRefresh = null, viewModel { AiSettingsViewModel() }) },
        "/production/cameras/recording-rules" to { _, _, _ -> RulesScreen(viewModel { RecordingRuleViewModel() }) },
        "/production/ops" to { _, _, _ -> WorkOrderListScreen(viewModel { WorkOrderListViewModel() }) },
        "/code" to { _, _, _ -> ChatScreen(viewModel { TordaVelViewModel() }) },
        "/production/apontar" to { _, navigate, _ -> ApontarContent(viewModel { WorkOrderListViewModel() }, onSelect = { navigate("/estoque/requisitar") }) },
        "/pabx" to { _, _, _ -> CallsScreen(viewModel { PhoneContactSearchViewModel() }) },
        "/production/scrap-reasons" to { _, _, _ -> ScrapReasonsScreen() },
        "/cozinha" to { _, _, _ -> KitchenScreen(viewModel { KitchenQueueViewModel() }) },
        "/production/cozinha" to { _, _, _ -> KitchenScreen(viewModel { KitchenQueueViewModel() }) },
        "/wms/cycle-counts" to { _, _, _ -> CycleCountListScreen(viewModel { CycleCountListViewModel() }) },
        "/team" to { _, _, _ -> TeamScreen(viewModel { TeamRolesViewModel() }) },
        "/ecommerce/carrinho" to { _, _, _ -> SyteNoScreen(viewModel { ConfigViewModel() }) },
        "/ecommerce/feed" to { _, _, _ -> TransmissionFeedScreen(viewModel { TransmissionFeedViewModel() }) },
        "/brivavio" to { _, _, _ -> GateScreen(viewModel { BrivavioViewModel() }) },
        "/recruitment" to { _, _, _ -> RecruitmentScreen(viewModel { RecruitmentViewModel() }) },
        "/cameras" to { _, _, _ -> CameraScreen(viewModel { CamerasViewModel() }, C0.p_2.of(currentComposer), 0) },
        "/estoque/requisitar" to { _, _, _ -> telas.PegarMaterialScreen(app.albetro.callbacks.ContextoDoPedido(null, null), null, null, onAbrirItem = {}) },
        // Uma entrada de Ajustes cuja rota a casca tem (Tags, Webhooks ...) abre-a pela casca; as outras
        // mostram a página do app web sob o cabeçalho, dentro de Ajustes.
        "/settings" to { _, navigate, _ ->
            SettingsScreen(viewModel { SettingsViewModel2() }) { r, _, header ->
                if (r.substringBefore('?') in routes) LaunchedEffect(r) { navigate(r) }
                else Column(Modifier.fillMaxSize()) { header(); WebAppPage(r, Modifier.fillMaxSize()) }
            }
        },
        // "Configurar sons", no menu das Notificações, abre o painel de Notificações de Ajustes.
        "/settings/notifications" to { _, _, close -> ShowNotificationSettings(onBack = { close() }) },
    )

    /**
     * These are paths only, with no query. The /settings entry checks a link's path against this
     * set to decide whether to open it through the shell or as a web page inside Settings.
     */
    val routes: Set<String> get() = screens.keys

    /** As cobranças com o status que a rota pede (?status=), posto antes da primeira carga. */
    @Composable
    private fun cobrancas(route: String): ReceivablesViewModel2 = viewModel(key = route) {
        // The factory runs only when no view model exists for this key. The key is the whole
        // route, so /financeiro/receber?status=vencida and /financeiro/receber get separate
        // instances, and the status filter is set in state before any load. With no ?status=, the
        // state keeps its own default status.
        ReceivablesViewModel2().apply { Uri.parse(route).getQueryParameter("status")?.let { state.value = state.value.copy(status = it) } }
    }

    /** A tela da rota; uma rota sem tela no build diz que a sua parte ainda não está nele. */
    @Composable
    fun renderRoute(route: String, close: () -> Unit, navigate: (String) -> Unit) {
        // The back handler is installed for every route, the fallback text included. Back from any
        // shell route calls close and returns to the menu unless a handler inside the screen
        // intercepts it first.
        BackHandler(onBack = close)
        // The lookup ignores everything from the first ?, so /financeiro/cobrancas?status=vencida
        // finds the /financeiro/cobrancas entry, while the screen still receives the full route.
        val screen = screens[route.substringBefore('?')]
        if (screen != null) {
            // The arguments go in the order route, navigate, close, which every entry's lambda
            // parameters follow.
            screen(route, navigate, close)
        } else {
            Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                // The title comes from NavRegistry.findItem, called with the full route, query
                // included.
                Text("${NavRegistry.findItem(route).title}: esta parte do app ainda não está no build.", textAlign = TextAlign.Center)
            }
        }
    }
}
