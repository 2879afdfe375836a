/*
 * Builds one shared HTTP stack and exposes the backend services through it. A single OkHttpClient
 * carries the cookie jar, a raised per-host request limit, fixed timeouts and an ordered
 * interceptor chain. A single Retrofit on ApiDefaults.baseUrl, decoding JSON with the shared
 * Moshi, sits on top of that client. Every service property, rawClient and anything made through
 * criar share the same cookies, connection pool, dispatcher limits and interceptors. Interceptor
 * callbacks report state outward into SessionManager and ThrottleGate instead of returning it to
 * callers.
 */
package app.albetro.core.net

import config.ApiDefaults
import app.inventory.InventoryApi
import app.approval.WmsApi
import app.albetro.auth.SessionRestriction as Restriction
import app.albetro.auth.SessionManager
import session.ThrottleGate
import tortatix.TortaTixApi
import app.tortatix.move.WmsLpnApi
import app.albetro.ui3.AdsApi as AutopilotApi
import app.albetro.ui3.ProductIntelApi as ProductIntelligenceApi
import app.albetro.ui3.MarketingApi
import app.albetro.ui3.OpportunityScoreApi as ProntidaoApi
import app.albetro.ui3.CouponApi as CouponsApi
import app.albetro.ui3.MediaAssetApi
import app.albetro.ui2.BrandKitApi
import app.albetro.ui2.CreativeApi
import app.albetro.ui2.AttributionApi
import app.albetro.ui3.StrategyApi
import app.albetro.ui2.MarketingAdsApi
import app.albetro.ui3.AmbassadorApi as AmbassadorsApi
import app.albetro.ui2.LandingApi
import app.albetro.ui3.CreativeStudioApi as StudioApi
import app.albetro.ui3.AudienceApi as AudiencesApi
import app.albetro.ui3.MarketingAnalyticsApi
import menu.MenuApi
import app.forms.EmpresaContactApi as NewEntityApi
import app.notifications.NotificationsApi
import app.albetro.chat.PushTokenApi as PushApi
import app.ui.OrdersApi
import app.ui.ChecklistApi
import app.pipeline.PipelineApi
import app.kiosk.TimeClockApi
import app.albetro.scheduling.BrivavioApi
import app.albetro.hashing.ActivityApi as ActivitiesApi
import app.ai.AiApi
import app.warehouse.PutawayApi
import app.pricing.PricingRulesApi
import app.attributes.ProductAttributesApi
import app.production.labor.ProductionApi
import automations.state.AutomationsApi
import app.albetro.model.ProductsApi
import billing.settings.BillingApi
import app.cadences.ui.SalesCadenceApi
import app.elrodex.CameraRecordingRuleApi
import app.cart.checkout.CartApi
import app.syteno.SyteNoApi
import app.returns.ui.ReturnsApi
import app.albetro.chat.MlClaimsApi
import app.chat.media.WhatsAppChatApi as ChatApi
import settings.SettingsApi
import app.albetro.ui9.SettingsApi as PreferencesApi
import app.storefront.StorefrontApi
import app.contacts.state.ContactsApi
import app.blog.state.BlogPostApi
import app.email.ui.EmailApi as MailApi
import app.brivovex.FinanceApi
import freight.FreightTableApi as AlraVioApi
import app.fulfillment.ui.FulfillmentApi
import app.team.ui.TeamApi
import inbox.InboxApi
import tracking.visitors.TrackingApi
import profile.ProfileApi
import channels.ChannelsApi
import calrero.CalreRoApi
import enderecos.WmsApi as WmsLocationsApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.ui.state.ProposalApi as ProposalsApi
import app.screens.main.DashboardApi
import charges.CobrarApi
import app.questions.ui.QuestionsApi
import forecast.PipelineApi as ForecastApi
import app.tags.TagApi as TagsApi
import compras.PurchasesApi
import wmsdashboard.WmsDashboardApi
import ui.composable.lambda.NotificationSettingsApi as LogisticsNotificationsApi
import app.brivotra.ui.BatchApi as BrivoTraApi
import evreza.EvreZaApi as WhatsAppTemplatesApi
import app.fenvalin.ui.FenvaLinApi
import lucro.MargemApi
import app.albetro.posvenda.PosVendaApi
import app.selratia.WavePickApi as SelraTiaApi
import app.albetro.ui8.ReceivingApi
import cameras.CamerasApi
import app.phone.viewmodel.PhoneApi
import app.albetro.flow.InternalCallApi
import app.carrier.ShippingCarrierApi as CarriersApi
import transmission.TransmissionFeedApi
import integrationhealth.IntegrationHealthApi
import app.integrations.IntegrationApi as IntegrationsApi
import app.payments.PaymentsApi
import actions.LeadFormApi as LeadFormsApi
import app.booking.ui.BookingSchedulingApi as BookingApi
import ecommerce.EcommerceStoresApi
import zalbetec.ZalbeTecApi
import app.tordavel.ui.TordaVelApi as CodeApi
import dispatch.DispatchApi
import app.albetro.ui7.ProspectingApi
import onboarding.OnboardingApi
import app.schedule.ui.InstagramApi
import recruitment.RecruitmentApi
import app.integration.WebhookApi as WebhooksApi
import app.obrarel.ui.ObraRelApi

/**
 * Initialization runs once, on first access to any member, and sets properties top to bottom.
 * cookieJar and moshi must stay above okHttp and retrofit, which read them while being built;
 * moved below, they would still be null at that point. An exception anywhere in this setup reaches
 * the first caller as ExceptionInInitializerError.
 */
object ApiClient {

    /**
     * One instance serves as okHttp's cookie store and as the source for hasSessionCookie, so a
     * cookie set by any service's response, or by rawClient's, is what that check sees.
     */
    val cookieJar = WebViewCookieJar()

    /**
     * addLast puts the reflective Kotlin adapter factory after any others, so it only handles
     * types nothing earlier claims; this same instance backs the Retrofit converter.
     */
    val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    /**
     * Application interceptors run in the order added: the first one added sees the request first
     * and the response last, and its proceed call runs all the later ones.
     */
    private val okHttp: OkHttpClient = OkHttpClient.Builder().apply {
        cookieJar(ApiClient.cookieJar)
        // OkHttp's default allows 5 concurrent requests per host, and Retrofit resolves service
        // paths against one base URL, so parallel calls tend to share a host; 32 raises that while
        // the dispatcher's unchanged total cap of 64 still applies.
        val dispatcher = Dispatcher().apply {
            maxRequestsPerHost = 32
        }
        dispatcher(dispatcher)
        // The 30 s connect limit covers opening the connection; the 60 s read and write limits
        // apply to each individual I/O wait, not to the whole call.
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        writeTimeout(60, TimeUnit.SECONDS)
        // Outermost interceptor: it handles the request before every other interceptor and gets
        // the final response only after all later interceptors have returned.
        addInterceptor(PlataformaDeclaradaInterceptor())
        addInterceptor(ContaIdaDaAberturaInterceptor())
        // Sits outside RetryInterceptor, so any repeated proceed calls that interceptor makes
        // happen inside this one's single proceed.
        addInterceptor(FailureReportingInterceptor())
        // Everything added after this line, meaning the session checks and logging, runs again on
        // each proceed that RetryInterceptor makes.
        addInterceptor(RetryInterceptor(3))
        // Interceptors run on whichever thread executes the call, so clearSession can be reached
        // from OkHttp worker threads, not just the main thread.
        addInterceptor(SessionExpiryInterceptor { SessionManager.clearSession() })
        addInterceptor(
            RestrictedSessionInterceptor(
                onThrottled = {
                    // Só sinaliza de novo se o aviso não está ativo e já passaram 2 s do último sinal.
                    val agora = System.currentTimeMillis()
                    synchronized(ThrottleGate) {
                        // Parallel calls can run this callback on several threads at once; locking
                        // on ThrottleGate makes the test and both writes one step, so two runs
                        // cannot both pass the test and signal twice.
                        val throttled = ThrottleGate.throttled
                        if (!throttled.value) {
                            // agora is read before the lock is taken, so under contention it can
                            // lag slightly; that only shrinks the difference, delaying a signal
                            // but never moving lastSignalAt backwards.
                            val ultimo = ThrottleGate.lastSignalAt
                            // Example: last signal at 10_000 ms and agora 11_500 gives 1_500 <
                            // 2_000, so nothing happens; at 12_000 it gives 2_000 ≥ 2_000 and a
                            // signal is raised. A null ultimo, with no signal yet, signals at
                            // once.
                            if (ultimo == null || agora - ultimo >= 2000L) {
                                // lastSignalAt moves only when a signal is actually raised, so
                                // suppressed hits do not push the 2 s window forward.
                                ThrottleGate.lastSignalAt = agora
                                throttled.value = true
                            }
                        }
                    }
                },
                onRestricted = { restricao: Restriction ->
                    SessionManager.loginError.value = restricao
                },
            )
        )
        // Registro de rede só entra quando o nível não é NONE.
        val nivel = RegistroDeRede.nivel(false)
        if (nivel != HttpLoggingInterceptor.Level.NONE) {
            addInterceptor(HttpLoggingInterceptor().apply { level = nivel })
        }
    }.build()

    /**
     * Retrofit.Builder.baseUrl throws IllegalArgumentException when the URL's path does not end in
     * '/', and here that aborts ApiClient initialization.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(ApiDefaults.baseUrl)
        .client(okHttp)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /** Cliente HTTP cru (com cookies) pra chamadas fora do Retrofit. */
    val rawClient: OkHttpClient get() = okHttp

    /**
     * create returns a dynamic proxy. With Retrofit's default lazy validation, a badly annotated
     * method fails on its first call rather than here. Every proxy below is built on first access
     * to ApiClient, whether or not it is ever used.
     */
    val auth: AuthApi = retrofit.create(AuthApi::class.java)
    val production: ProductionApi = retrofit.create(ProductionApi::class.java)
    val dashboard: DashboardApi = retrofit.create(DashboardApi::class.java)
    val contacts: ContactsApi = retrofit.create(ContactsApi::class.java)
    val cart: CartApi = retrofit.create(CartApi::class.java)
    val cobrar: CobrarApi = retrofit.create(CobrarApi::class.java)
    val newEntity: NewEntityApi = retrofit.create(NewEntityApi::class.java)
    val pipeline: PipelineApi = retrofit.create(PipelineApi::class.java)
    /**
     * Fully qualified because the name ChatApi is already bound to the WhatsAppChatApi alias used
     * by chat below; the two are different interfaces.
     */
    val inbox: app.chat.ui.ChatApi = retrofit.create(app.chat.ui.ChatApi::class.java)
    val menu: MenuApi = retrofit.create(MenuApi::class.java)
    val push: PushApi = retrofit.create(PushApi::class.java)
    val activities: ActivitiesApi = retrofit.create(ActivitiesApi::class.java)
    val chat: ChatApi = retrofit.create(ChatApi::class.java)
    val canais: ChannelsApi = retrofit.create(ChannelsApi::class.java)
    val mlClaim: MlClaimsApi = retrofit.create(MlClaimsApi::class.java)
    /**
     * settingsSub uses settings.SettingsApi; the settings property further down uses a different
     * interface from app.albetro.ui9, imported as PreferencesApi.
     */
    val settingsSub: SettingsApi = retrofit.create(SettingsApi::class.java)
    val orders: OrdersApi = retrofit.create(OrdersApi::class.java)
    val checklistDoPedido: ChecklistApi = retrofit.create(ChecklistApi::class.java)
    val questions: QuestionsApi = retrofit.create(QuestionsApi::class.java)
    /**
     * ForecastApi is an alias for forecast.PipelineApi, a different interface from the PipelineApi
     * behind pipeline.
     */
    val forecast: ForecastApi = retrofit.create(ForecastApi::class.java)
    val tags: TagsApi = retrofit.create(TagsApi::class.java)
    val tracking: TrackingApi = retrofit.create(TrackingApi::class.java)
    val compras: PurchasesApi = retrofit.create(PurchasesApi::class.java)
    val marketing: MarketingApi = retrofit.create(MarketingApi::class.java)
    val marketingAnalytics: MarketingAnalyticsApi = retrofit.create(MarketingAnalyticsApi::class.java)
    val financeiro: FinanceApi = retrofit.create(FinanceApi::class.java)
    val lucro: MargemApi = retrofit.create(MargemApi::class.java)
    val tortaTix: TortaTixApi = retrofit.create(TortaTixApi::class.java)
    val posVenda: PosVendaApi = retrofit.create(PosVendaApi::class.java)
    val armazenar: PutawayApi = retrofit.create(PutawayApi::class.java)
    val brivavio: BrivavioApi = retrofit.create(BrivavioApi::class.java)
    val atributos: ProductAttributesApi = retrofit.create(ProductAttributesApi::class.java)
    val ponto: TimeClockApi = retrofit.create(TimeClockApi::class.java)
    val marketingToday: MarketingAdsApi = retrofit.create(MarketingAdsApi::class.java)
    val prontidao: ProntidaoApi = retrofit.create(ProntidaoApi::class.java)
    val audiences: AudiencesApi = retrofit.create(AudiencesApi::class.java)
    val productIntelligence: ProductIntelligenceApi = retrofit.create(ProductIntelligenceApi::class.java)
    val brandKit: BrandKitApi = retrofit.create(BrandKitApi::class.java)
    val coupons: CouponsApi = retrofit.create(CouponsApi::class.java)
    val creative: CreativeApi = retrofit.create(CreativeApi::class.java)
    val strategy: StrategyApi = retrofit.create(StrategyApi::class.java)
    val attribution: AttributionApi = retrofit.create(AttributionApi::class.java)
    val ambassadors: AmbassadorsApi = retrofit.create(AmbassadorsApi::class.java)
    val adsHub: LandingApi = retrofit.create(LandingApi::class.java)
    val autopilot: AutopilotApi = retrofit.create(AutopilotApi::class.java)
    val studio: StudioApi = retrofit.create(StudioApi::class.java)
    val mediaLibrary: MediaAssetApi = retrofit.create(MediaAssetApi::class.java)
    val products: ProductsApi = retrofit.create(ProductsApi::class.java)
    val prospecting: ProspectingApi = retrofit.create(ProspectingApi::class.java)
    val proposals: ProposalsApi = retrofit.create(ProposalsApi::class.java)
    val inventory: InventoryApi = retrofit.create(InventoryApi::class.java)
    val returns: ReturnsApi = retrofit.create(ReturnsApi::class.java)
    val despacho: DispatchApi = retrofit.create(DispatchApi::class.java)
    val wmsDashboard: WmsDashboardApi = retrofit.create(WmsDashboardApi::class.java)
    val logisticsNotifications: LogisticsNotificationsApi = retrofit.create(LogisticsNotificationsApi::class.java)
    val brivoTra: BrivoTraApi = retrofit.create(BrivoTraApi::class.java)
    val cadences: SalesCadenceApi = retrofit.create(SalesCadenceApi::class.java)
    val instagram: InstagramApi = retrofit.create(InstagramApi::class.java)
    val whatsAppTemplates: WhatsAppTemplatesApi = retrofit.create(WhatsAppTemplatesApi::class.java)
    val automations: AutomationsApi = retrofit.create(AutomationsApi::class.java)
    val team: TeamApi = retrofit.create(TeamApi::class.java)
    val webhooks: WebhooksApi = retrofit.create(WebhooksApi::class.java)
    val notifications: NotificationsApi = retrofit.create(NotificationsApi::class.java)
    val recruitment: RecruitmentApi = retrofit.create(RecruitmentApi::class.java)
    val billing: BillingApi = retrofit.create(BillingApi::class.java)
    val onboarding: OnboardingApi = retrofit.create(OnboardingApi::class.java)
    val syteNo: SyteNoApi = retrofit.create(SyteNoApi::class.java)
    val fulfillment: FulfillmentApi = retrofit.create(FulfillmentApi::class.java)
    val storefront: StorefrontApi = retrofit.create(StorefrontApi::class.java)
    /**
     * wmsCycleCounts uses app.approval.WmsApi, while wmsLocations uses enderecos.WmsApi under the
     * alias WmsLocationsApi, so editing these imports must keep the two apart.
     */
    val wmsCycleCounts: WmsApi = retrofit.create(WmsApi::class.java)
    val wmsCalreRo: CalreRoApi = retrofit.create(CalreRoApi::class.java)
    val wmsLpn: WmsLpnApi = retrofit.create(WmsLpnApi::class.java)
    val fenvaLin: FenvaLinApi = retrofit.create(FenvaLinApi::class.java)
    val wmsLocations: WmsLocationsApi = retrofit.create(WmsLocationsApi::class.java)
    val selraTia: SelraTiaApi = retrofit.create(SelraTiaApi::class.java)
    val receiving: ReceivingApi = retrofit.create(ReceivingApi::class.java)
    val email: MailApi = retrofit.create(MailApi::class.java)
    val profile: ProfileApi = retrofit.create(ProfileApi::class.java)
    val settings: PreferencesApi = retrofit.create(PreferencesApi::class.java)
    val cameras: CamerasApi = retrofit.create(CamerasApi::class.java)
    val phone: PhoneApi = retrofit.create(PhoneApi::class.java)
    val internalCalls: InternalCallApi = retrofit.create(InternalCallApi::class.java)
    val carriers: CarriersApi = retrofit.create(CarriersApi::class.java)
    val alraVio: AlraVioApi = retrofit.create(AlraVioApi::class.java)
    val transmissionFeed: TransmissionFeedApi = retrofit.create(TransmissionFeedApi::class.java)
    val pricingEngine: PricingRulesApi = retrofit.create(PricingRulesApi::class.java)
    val integrationHealth: IntegrationHealthApi = retrofit.create(IntegrationHealthApi::class.java)
    val integrations: IntegrationsApi = retrofit.create(IntegrationsApi::class.java)
    val storefrontBlog: BlogPostApi = retrofit.create(BlogPostApi::class.java)
    val payments: PaymentsApi = retrofit.create(PaymentsApi::class.java)
    val leadForms: LeadFormsApi = retrofit.create(LeadFormsApi::class.java)
    val booking: BookingApi = retrofit.create(BookingApi::class.java)
    val ecommerceStores: EcommerceStoresApi = retrofit.create(EcommerceStoresApi::class.java)
    val cameraElroDex: CameraRecordingRuleApi = retrofit.create(CameraRecordingRuleApi::class.java)
    val ai: AiApi = retrofit.create(AiApi::class.java)
    val tordaVel: CodeApi = retrofit.create(CodeApi::class.java)
    val zalbeTec: ZalbeTecApi = retrofit.create(ZalbeTecApi::class.java)
    /**
     * A new service follows the same one-line pattern; criar builds a proxy on demand from the
     * same retrofit without adding a property.
     */
    val obraRel: ObraRelApi = retrofit.create(ObraRelApi::class.java)

    /** Cria uma Retrofit API qualquer com o cliente compartilhado. */
    fun <T> criar(api: Class<T>): T = retrofit.create(api)

    /** True quando há cookie de sessão. */
    fun hasSessionCookie(): Boolean =
        cookieJar.hasSessionCookie(ApiDefaults.siteUrl)
}
