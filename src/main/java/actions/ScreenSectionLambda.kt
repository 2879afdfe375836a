/*
 * Maps an integer kind to one of twenty-nine small composable bodies plus a fallback, each drawing
 * a piece of screen content from one captured source value. ScreenSectionLambda is invoked with
 * three untyped arguments: the second is cast to the composer type C0.p_2, the third to a Number
 * holding flags, and the first is read only by kind 16 as a dismiss callback. Each branch casts
 * source to the type it needs, tests the flags together with composer.D() to choose between
 * calling composer.Q() and emitting content, and returns Unit. Kinds 25, 27 and 28 hand the same
 * arguments to private helpers that repeat the flag test.
 */
package actions

import account.AccountIcons
import account.AccountMenu
import account.AccountViewModel
import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.activities.Activity
import app.albetro.feature.leadforms.LeadForm
import app.albetro.feature.marketing.FeedMissing
import app.albetro.feature.marketing.FeedStatus
import app.albetro.feature.marketing.MarketingOverview
import app.albetro.feature.marketing.MetaAdsMetrics
import app.albetro.feature.marketing.PendingLanding
import app.albetro.feature.marketing.StudioPromptStats
import app.albetro.feature.onboarding.ProfilePlan
import app.albetro.feature.prospecting.DataSocioRiskScore
import ai.chat.AiChatUiKt
import chat.ChatUiState
import common.SectionHeaders
import components.ListSections
import app.ponto.RegistroDoAparelhoUi
import devices.RequestFormState
import devices.UnlinkedCollaborator
import filters.FilterOptions
import filters.FilterViewModel
import app.albetro.ui3.Button
import app.albetro.ui3.DispatchOutcome
import marketing.MarketingCards
import app.albetro.ui3.MarketingFunnelContent
import app.albetro.ui3.MarketingTodayUiState
import app.albetro.ui3.MediaActionTarget
import app.albetro.ui3.ProductKnowledgeDecision
import marketing.PublishOutcome
import app.albetro.ui3.Seal
import app.albetro.ui3.StrategyUiState
import pages.PageState
import products.ClickActionLambda
import products.ImportUiState
import products.ProductFormState
import app.albetro.ui6.ProductImportScreenKt
import prospects.ProspectCards
import prospects.ProspectContentLambda
import prospects.ProspectUiState
import app.albetro.ui4.ErrorMessage
import app.albetro.ui4.MarketingComponents2
import app.albetro.ui4.OnboardingScreens
import app.albetro.ui4.ScreenComposablesKt
import app.albetro.ui4.StudioScreens
import sections.ContentLambda
import states.Status
import states.Valid
import app.albetro.theme.AppColors
import trash.TrashTarget
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Schedule

/**
 * Holds which branch to run and the single value it renders; both are fixed at construction, so
 * one instance always draws the same kind of section from the same source object. Because source
 * is Any?, the caller must pair each kind with the matching type, for example 0 with a LeadForm or
 * 26 with an AccountViewModel, or the cast inside that branch throws ClassCastException.
 */
class ScreenSectionLambda(
    val kind: Int,
    val source: Any?,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Returns Unit on every path. p2 and p3 are cast before the branch is picked, so every kind
     * needs a C0.p_2 as p2 and a Number as p3, even the three kinds that hand off to private
     * helpers and cast again there.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val unit = Unit
        val modifier = O0.n_2.Y
        val empty = C0.l_2.a
        val composer = p2 as C0.p_2
        // flags is a var only because kind 16 ORs extra bits into it before testing; the other
        // branches read it as passed.
        var flags = (p3 as Number).toInt()
        val content = source
        when (kind) {
            0 -> {
                // Most branches use this test: content is skipped and composer.Q() called only
                // when the 1 bit of flags is clear, the 16 bit is set and composer.D() returns
                // true. With flags 16, 16 and 17 is 16, so D() decides; with flags 17 the result
                // is 17 and the content is always drawn.
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    val fields = (content as LeadForm).fields
                    // A null field list counts as zero, so the header reads Campos (0); a form
                    // with four fields gives Campos (4).
                    SectionHeaders.sectionTitle("Campos (${fields?.size ?: 0})", composer, 0)
                }
                return unit
            }
            1 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    y0.d4_2.b((content as Button).label, null, 0L, I5.e6_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                }
                return unit
            }
            2 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    // Builds the "open in new" icon once and caches it
                    var icon: b1.d_2? = J5.t4_2.a
                    // A null slot is the only trigger for building; the commands then run in order
                    // as two groups, each finished by a call to path.f(), before builder.b()
                    // produces the icon.
                    if (icon == null) {
                        val builder = b1.c_2("Filled.OpenInNew", false)
                        val fillType = b1.A_2.a
                        val fill = V0.S_2(V0.t_2.b)
                        val path = C0.b1_2(3)
                        path.m(19.0f, 19.0f)
                        path.i(5.0f)
                        path.r(5.0f)
                        path.j(7.0f)
                        path.r(3.0f)
                        path.i(5.0f)
                        path.h(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.s(14.0f)
                        path.h(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.j(14.0f)
                        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.s(-7.0f)
                        path.j(-2.0f)
                        path.s(7.0f)
                        path.f()
                        path.m(14.0f, 3.0f)
                        path.s(2.0f)
                        path.j(3.59f)
                        path.l(-9.83f, 9.83f)
                        path.l(1.41f, 1.41f)
                        path.k(19.0f, 6.41f)
                        path.r(10.0f)
                        path.j(2.0f)
                        path.r(3.0f)
                        path.j(-7.0f)
                        path.f()
                        b1.c_2.a(builder, path.Z, 0, fill)
                        icon = builder.b()
                        // Writing the result back here is what makes the null check above skip the
                        // build on later calls; without it the path commands would run every time
                        // this branch draws.
                        J5.t4_2.a = icon
                    }
                    app.ui.T0_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 14f), 0L, composer, 432, 8)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6f))
                    val slug = (content as PendingLanding).slug
                    // A missing slug falls back to the text ver, so the row never gets a null
                    // string.
                    y0.d4_2.b(slug ?: "ver", null, 0L, I5.e6_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122870)
                }
                return unit
            }
            3 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    // Both feed branches wrap the card body in K0.f_2.b with a fixed number and a
                    // CardContentLambda whose kind picks the body: 9 renders the FeedStatus here,
                    // 10 in the next branch renders the FeedMissing.
                    MarketingCards.sectionCard(K0.f_2.b(512582472, CardContentLambda(9, content as FeedStatus), composer), composer, 6)
                }
                return unit
            }
            4 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    MarketingCards.sectionCard(K0.f_2.b(-599129883, CardContentLambda(10, content as FeedMissing), composer), composer, 6)
                }
                return unit
            }
            5 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    val dispatchOutcome = (content as DispatchOutcome)
                    val msg = dispatchOutcome.message
                    val fontSize = I5.e6_2.h(12)
                    // A successful DispatchOutcome shows its message in AppColors.textMuted and a
                    // failed one in AppColors.danger; the text itself is the same in both cases.
                    y0.d4_2.b(msg, null, if (dispatchOutcome.success) AppColors.textMuted else AppColors.danger, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                }
                return unit
            }
            6 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    // The label depends only on whether a PublishOutcome exists: null gives
                    // Cancelar, any outcome gives Fechar. The cast is to a nullable type, so a
                    // null source is valid here, unlike most other kinds.
                    y0.d4_2.b((content as PublishOutcome?).let { if (it == null) "Cancelar" else "Fechar" }, null, 0L, I5.e6_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                }
                return unit
            }
            7 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    // Kinds 7, 8 and 9 only forward the cast source to a MarketingComponents2
                    // section with 0 as the last argument; their layout lives entirely in those
                    // functions.
                    MarketingComponents2.overviewSection(content as MarketingOverview, composer, 0)
                }
                return unit
            }
            8 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    MarketingComponents2.sealSection(content as Seal, composer, 0)
                }
                return unit
            }
            9 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    MarketingComponents2.metaAdsSection(content as MetaAdsMetrics, composer, 0)
                }
                return unit
            }
            10 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    // The funnel body is a MarketingFunnelContent built from the whole
                    // MarketingTodayUiState with kind 1, wrapped by K0.f_2.b and placed in a card
                    // whose first argument is false.
                    ScreenComposablesKt.card(false, K0.f_2.b(-978733551, MarketingFunnelContent(content as MarketingTodayUiState, 1), composer), composer, 48, 1)
                }
                return unit
            }
            11 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    val mediaActionTarget = (content as MediaActionTarget)
                    val body = mediaActionTarget.imageUrl
                    val imageModifier = androidx.compose.foundation.a_2.b(
                        I5.D7_2.a(
                            androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 20f, 0.0f, 2),
                                150f
                            ),
                            RoundedCornerShape(12f.dp)
                        ),
                        AppColors.surfaceMuted,
                        V0.K_2.a
                    )
                    val contentScale = k1.i_2.b
                    // imageUrl is the image argument and description the second argument; the
                    // modifier chain built above combines a RoundedCornerShape of 12 dp with
                    // AppColors.surfaceMuted, and k1.i_2.b is passed alongside as the scale.
                    J4.q_2.c(body, mediaActionTarget.description, imageModifier, contentScale, composer, 1572864, 4024)
                }
                return unit
            }
            12 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    // Only the label of the ProductKnowledgeDecision is used; it is drawn at size
                    // 13 with FontWeight.Medium.
                    y0.d4_2.b((content as ProductKnowledgeDecision).label, null, 0L, I5.e6_2.h(13), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030)
                }
                return unit
            }
            13 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    // While generating is true the branch shows the y0.o2_2.a indicator and a
                    // waiting message; otherwise it shows the AutoAwesome icon and Gerar plano.
                    // Each branch passes a different number to composer.W and ends with its own
                    // composer.q(false), so the W and q calls stay paired on both paths.
                    if ((content as StrategyUiState).generating) {
                        composer.W(1974361786)
                        y0.o2_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 14f), AppColors.onPrimary, 2f, 0L, 0, composer, 438, 24)
                        y0.d4_2.b("Gerando… isso leva alguns minutos", null, 0L, S2.j_2.c(modifier, 6f, composer, 13), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
                        composer.q(false)
                    } else {
                        composer.W(1974844952)
                        app.ui.T0_2.a(Icons.Filled.AutoAwesome, null, androidx.compose.foundation.layout.c_2.m(modifier, 14f), 0L, composer, 432, 8)
                        y0.d4_2.b("Gerar plano", null, 0L, S2.j_2.c(modifier, 6f, composer, 13), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
                        composer.q(false)
                    }
                }
                return unit
            }
            14 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    // Stats are drawn through CardContentLambda kind 27 inside
                    // StudioScreens.statsCard.
                    StudioScreens.statsCard(K0.f_2.b(-306632063, CardContentLambda(27, content as StudioPromptStats), composer), composer, 6)
                }
                return unit
            }
            15 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    // Kind 15 lays out the whole setup plan top to bottom: the title, up to three
                    // optional info rows, two rows of counters and up to two chip groups. Each
                    // optional block is drawn only when its data is non-null and, for lists,
                    // non-empty.
                    val titleSize = I5.e6_2.h(14)
                    val titleWeight = FontWeight.SemiBold
                    y0.d4_2.b("Plano de setup", null, AppColors.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
                    val profilePlan = (content as ProfilePlan)
                    // A null voiceTone, or a null tone from getTone(), hides the Tom de voz row
                    // and its spacer; composer.W and composer.q still run around the if, so that
                    // pair is emitted whether or not the row appears.
                    val tone = profilePlan.voiceTone?.getTone()
                    composer.W(1014138062)
                    if (tone != null) {
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 10f))
                        OnboardingScreens.infoRow("Tom de voz", tone, composer, 6)
                    }
                    composer.q(false)
                    // The pipeline row joins the template name with the stage count: a template
                    // named Vendas with five stages reads Vendas (5), and null stages count as 0.
                    val pipelineTemplate = profilePlan.pipelineTemplate
                    composer.W(1014142298)
                    if (pipelineTemplate != null) {
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                        val name = pipelineTemplate.getName()
                        val stages = pipelineTemplate.getStages()
                        OnboardingScreens.infoRow("Pipeline base", name + " (" + (stages?.size ?: 0) + ")", composer, 6)
                    }
                    composer.q(false)
                    // An empty list is turned into null here so the Sub-pipelines row, which only
                    // shows the count, never shows 0.
                    val subPipelines = profilePlan.subPipelines?.let {
                        if (it.isEmpty()) null else it
                    }
                    composer.W(1014148644)
                    if (subPipelines != null) {
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                        OnboardingScreens.infoRow("Sub-pipelines", subPipelines.size.toString(), composer, 6)
                    }
                    composer.q(false)

                    // First row of counters
                    val spacing = 12f
                    // spacing 12 is reused for the gap between tiles, the spacer between the two
                    // rows and the label calls below, so changing it changes all of them at once.
                    val rowModifier = B1.s_2.d(modifier, spacing, composer, modifier, 1.0f)
                    val arrangement = g0.n_2.h(spacing)
                    val verticalAlignment = O0.b_2.i0
                    val measurePolicy = g0.t0_2.b(arrangement, verticalAlignment, composer, 6)
                    // This block and the one for the second row follow the same fixed sequence:
                    // read composer.P and composer.n(), build the modifier, call composer.a0(),
                    // then composer.m or composer.j0 depending on composer.O, then apply the
                    // measure policy, local map, key hash and modifier, and finally
                    // composer.q(true) after the tiles.
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = O0.a_2.d(composer, rowModifier)
                    val nodeFactory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    // The setter values read from m1.j_2 here, like nodeFactory above, are
                    // declared once and used again for the second row, so that block depends on
                    // these locals.
                    val setMeasurePolicy = m1.j_2.f
                    C0.d_2.Y(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = m1.j_2.e
                    C0.d_2.Y(composer, localMap, setLocalMap)
                    val setKeyHash = m1.j_2.g
                    // Refresh the node's key hash only when inserting or when it changed
                    if (composer.O || composer.M() != keyHash) {
                        Y2.b_2.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer, materialized, setModifier)
                    val rowScope = g0.w0.a
                    // Both tiles get the same rowScope.b(modifier, 1.0f, true) argument; a null
                    // list shows 0 instead of hiding the tile.
                    OnboardingScreens.countTile(profilePlan.contactTypes?.size ?: 0, "Tipos de contato", rowScope.b(modifier, 1.0f, true), composer, 48)
                    OnboardingScreens.countTile(profilePlan.agentPersonas?.size ?: 0, "Agentes IA", rowScope.b(modifier, 1.0f, true), composer, 48)
                    composer.q(true)

                    // Second row of counters
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                    // The second row repeats the first row's construction with fresh policy, key
                    // hash, local map and modifier values but reuses nodeFactory, the setters and
                    // rowScope from the first.
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val secondPolicy = g0.t0_2.b(g0.n_2.h(spacing), verticalAlignment, composer, 6)
                    val secondKeyHash = composer.P
                    val secondLocalMap = composer.n()
                    val secondMaterialized = O0.a_2.d(composer, fullWidth)
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, secondPolicy, setMeasurePolicy)
                    C0.d_2.Y(composer, secondLocalMap, setLocalMap)
                    if (composer.O || composer.M() != secondKeyHash) {
                        Y2.b_2.w(secondKeyHash, composer, secondKeyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, secondMaterialized, setModifier)
                    // Null automationSeeds or customFields give a count of 0 rather than hiding
                    // the tile, unlike the optional rows above.
                    OnboardingScreens.countTile(profilePlan.automationSeeds?.size ?: 0, "Automações", rowScope.b(modifier, 1.0f, true), composer, 48)
                    OnboardingScreens.countTile(profilePlan.customFields?.size ?: 0, "Custom fields", rowScope.b(modifier, 1.0f, true), composer, 48)
                    composer.q(true)

                    // getModulosAtivos() and getFlagsDeCompliance() are treated as non-null lists;
                    // an empty result becomes null so neither the label nor the chip group is
                    // drawn. A plan with two active modules shows MÓDULOS ATIVOS followed by a
                    // chip group of those two entries.
                    val moduloAtivo = profilePlan.getModulosAtivos().let { if (it.isEmpty()) null else it
                    }
                    composer.W(1014174925)
                    if (moduloAtivo != null) {
                        val labelSize = B1.s_2.a(modifier, spacing, composer, 11)
                        y0.d4_2.b("MÓDULOS ATIVOS", null, AppColors.textMuted, labelSize, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 6f))
                        OnboardingScreens.chipGroup(moduloAtivo, AppColors.primary, AppColors.primarySoft, composer, 432)
                    }
                    composer.q(false)
                    val flagsDeCompliance = profilePlan.getFlagsDeCompliance().let { if (it.isEmpty()) null else it
                    }
                    if (flagsDeCompliance != null) {
                        val labelSize = B1.s_2.a(modifier, spacing, composer, 11)
                        // The compliance label and chips use fixed values passed to V0.K_2.d and
                        // V0.K_2.c instead of AppColors entries.
                        y0.d4_2.b("COMPLIANCE", null, V0.K_2.d(4279599165L), labelSize, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 6f))
                        OnboardingScreens.chipGroup(flagsDeCompliance, V0.K_2.d(4278556265L), V0.K_2.c(520459881), composer, 432)
                    }
                }
                return unit
            }
            16 -> {
                // Only kind 16 reads p1, which must be a () -> Unit; it is handed to every
                // option's click action below.
                val dismiss = p1 as () -> Unit
                // When the 2 and 4 bits of flags are both clear, the 4 bit is set if
                // composer.i(dismiss) returns true and the 2 bit otherwise. With p3 equal to 16, a
                // true result gives 20 and a false one 18.
                if ((6 and flags) == 0) {
                    flags = flags or (if (composer.i(dismiss)) 4 else 2)
                }
                // The mask here is 19 instead of 17 because the dismiss bits join the test. With
                // flags 18, 18 and 19 is 18, so composer.D() decides whether to skip; with 20 the
                // result is 16 and the options are always drawn.
                if ((flags and 19) == 18 && composer.D()) composer.Q() else {
                    // One item is drawn per entry of FilterOptions.all, in its order; an empty
                    // list draws nothing.
                    for (option in FilterOptions.all) {
                        val label = K0.f_2.b(-91945903, ContentLambda(4, option), composer)
                        composer.W(-620193065)
                        val viewModel = content as FilterViewModel
                        // changed is true when composer.i(viewModel) or composer.g(option) returns
                        // true, or when flags and 14 equals 4, which holds for flags 20 from the
                        // step above but not for 18.
                        val changed = composer.i(viewModel) or composer.g(option) or ((flags and 14) == 4)
                        var onClick = composer.M()
                        // A new PaymentsLambda holding the view model, option and dismiss is made
                        // and passed to composer.g0 only when changed is true or composer.M()
                        // returned the same object as empty; otherwise the object M() returned is
                        // reused as the click action.
                        if (changed || onClick === empty) {
                            onClick = PaymentsLambda(viewModel, option, dismiss, 19)
                            composer.g0(onClick)
                        }
                        val onClickAction = onClick as () -> Unit
                        composer.q(false)
                        // The label lambda from K0.f_2.b and the click action go to y0.m.b as its
                        // first two arguments.
                        y0.m.b(label, onClickAction, null, null, null, false, null, null, null, composer, 6, 508)
                    }
                }
                return unit
            }
            17 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    val socio = (content as TrashTarget)
                    // The TrashTarget name is inserted into the sentence, so a target named
                    // Clientes reads Mover Clientes para a lixeira, always in AppColors.danger.
                    y0.d4_2.b("Mover ${socio.name} para a lixeira", null, AppColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                }
                return unit
            }
            18 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    // While sending is true the button reads Enviando…, otherwise Enviar pedido;
                    // kind 20 below follows the same pattern with registering.
                    y0.d4_2.b((content as RequestFormState).sending.let { if (it) "Enviando…" else "Enviar pedido" }, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return unit
            }
            19 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    // The empty state pairs the fixed title with the collaborator's description
                    // and the Schedule icon.
                    ErrorMessage.emptyState("Sem vínculo de colaborador", null, (content as UnlinkedCollaborator).description, Icons.Filled.Schedule, null, null, composer, 6, 50)
                }
                return unit
            }
            20 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    y0.d4_2.b((content as RegistroDoAparelhoUi).registering.let { if (it) "Registrando…" else "Registrar" }, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return unit
            }
            21 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    // A null Activity gives Criar and any Activity gives Salvar; renderSaveButton
                    // applies the same null test to an Int? source, with SemiBold text.
                    y0.d4_2.b((content as Activity?).let { if (it == null) "Criar" else "Salvar" }, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return unit
            }
            22 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    AiChatUiKt.chatSection(content as ChatUiState, composer, 0)
                }
                return unit
            }
            23 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    // Only the items of the PageState are forwarded to ListSections.section.
                    ListSections.section((content as PageState).items, composer, 0)
                }
                return unit
            }
            24 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    // The caption shows the error of the first file whose hasError() is true; if
                    // no file has one, or that error is null, the fixed text Arquivo inválido. is
                    // shown. With files A without error, B with error x and C with error y, the
                    // caption is x.
                    ProductImportScreenKt.showCaption((content as ImportUiState).files.firstOrNull {
                        it.hasError()
                    }?.error ?: "Arquivo inválido.", AppColors.danger, composer, 48)
                }
                return unit
            }
            25 -> {
                // Kinds 25, 27 and 28 pass all three arguments on; the helpers cast p2 and p3
                // again and run the same mask-17 test themselves.
                return renderApplyButton(p1, p2, p3)
            }
            26 -> {
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    val icon = AccountIcons.logout
                    val primary = AppColors.danger
                    composer.W(-1392427814)
                    // The click action is kept across calls as in kind 16: a new ClickActionLambda
                    // with kind 9 is made and passed to composer.g0 only when composer.i(auth) is
                    // true or composer.M() returned empty.
                    val auth = content as AccountViewModel
                    val changed = composer.i(auth)
                    var onClick = composer.M()
                    if (changed || onClick === empty) {
                        onClick = ClickActionLambda(auth, 9)
                        composer.g0(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composer.q(false)
                    // The row combines the logout icon, the text Sair and AppColors.danger, with
                    // false as the fourth argument.
                    AccountMenu.menuRow(icon, "Sair", primary, false, onClickAction, composer, 3510, 0)
                }
                return unit
            }
            27 -> {
                return renderSaveButton(p1, p2, p3)
            }
            28 -> {
                return renderRiskScoreCard(p1, p2, p3)
            }
            else -> {
                // Any kind outside 0 to 28, negative values included, lands here and requires
                // source to be a ProspectUiState, drawn through ProspectContentLambda kind 0
                // inside ProspectCards.card.
                if ((flags and 17) == 16 && composer.D()) composer.Q() else {
                    ProspectCards.card(K0.f_2.b(-1261378758, ProspectContentLambda(0, content as ProspectUiState), composer), composer, 6)
                }
                return unit
            }
        }
    }

    /**
     * Used by kind 25; p1 is not read. While the form is saving, a y0.o2_2.a indicator in
     * AppColors.primary replaces the label.
     */
    private fun renderApplyButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val m = p2 as C0.p_2
        val flags = (p3 as Number).toInt()
        val content = source
        if ((flags and 17) == 16 && m.D()) m.Q() else {
            val c = content as ProductFormState
            if (c.saving) {
                m.W(-1361487529)
                y0.o2_2.a(androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 16f), AppColors.primary, 2f, 0L, 0, m, 438, 24)
                m.q(false)
            } else {
                m.W(-1361344774)
                // Aplicar is drawn in AppColors.primary only when status is Status.ABERTA and
                // validation() returns a Valid; any other status or validation result gives
                // AppColors.textMuted with the same text and weight.
                y0.d4_2.b("Aplicar", null, (if (c.status == Status.ABERTA && !c.saving && c.validation() is Valid) AppColors.primary else AppColors.textMuted), 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, m, 196614, 0, 131034)
                m.q(false)
            }
        }
        return Unit
    }

    /**
     * Used by kind 27; source is cast to Int?, so a null value gives Criar and any number, zero
     * included, gives Salvar.
     */
    private fun renderSaveButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val content = source
        val composer = p2 as C0.p_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.D()) composer.Q() else {
            y0.d4_2.b((content as Int?).let { if (it == null) "Criar" else "Salvar" }, null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
        }
        return Unit
    }

    /**
     * Used by kind 28; the DataSocioRiskScore body comes from ContentLambda kind 28 and is placed
     * in the same ProspectCards.card that the fallback branch uses.
     */
    private fun renderRiskScoreCard(p1: Any?, p2: Any?, p3: Any?): Any {
        val m = p2 as C0.p_2
        val flags = (p3 as Number).toInt()
        val content = source
        if ((flags and 17) == 16 && m.D()) m.Q() else {
            val c = content as DataSocioRiskScore
            ProspectCards.card(K0.f_2.b(-2069956069, ContentLambda(28, c), m
            ), m, 6)
        }
        return Unit
    }
}
