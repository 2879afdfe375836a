/*
 * Renders one of five form sections of a prospecting screen, chosen by the integer type given at
 * construction: 0 is a creation action, 1 a term search with UF, city, situação, porte and CNAE, 2
 * a niche search, 3 a local search, and any other value a filters form with segments. An instance
 * is itself a two-argument function: invoke casts the first argument to C0.p_2 and the second to
 * Number, and every branch returns Unit. All branches read the shared ApprovalStatus for field
 * values, labels, flags and optional messages, and route input back to ProspectingViewModel
 * through method references or ApiConfig/ActionHandler objects built around it. Each branch keeps
 * the same order: skip check, node setup on the composer, section title, then fields, with every
 * cached handler or optional message block opened by composer.W and paired with composer.q(false),
 * and a final composer.q(true).
 */
package composables

import app.albetro.feature.prospecting.UniversalSegment
import components.ErrorViews
import app.albetro.ui3.ActionHandler
import app.albetro.theme.AppColors

/**
 * Stores the three constructor values as public fields and implements the (Any?, Any?) -> Any?
 * function type, so an instance can be passed anywhere such a function is expected; only type
 * decides which section invoke emits.
 */
class ProspectingScreenContent(
    state: ApprovalStatus,
    viewModel: ProspectingViewModel,
    type: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Branch selector read by invoke: 0, 1, 2 and 3 pick their own sections, and any other value,
     * negative ones included, falls through to the filters section.
     */
    @JvmField
    val type: Int = type

    /**
     * A val, so this instance always reads the same ApprovalStatus object; each branch pulls its
     * current texts, loading flags and nullable messages from it on every invoke.
     */
    @JvmField
    val state: ApprovalStatus = state

    /**
     * Every input handler is built from this object, and it is also what composer.i is given
     * before each handler is reused or rebuilt.
     */
    @JvmField
    val viewModel: ProspectingViewModel = viewModel

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // The when only chooses which sequence of composer calls runs; its result is never used,
        // since each branch returns Unit itself.
        when (type) {
            0 -> {
                val composer = obj as C0.p_2
                // Only the low two bits of obj2 count. With obj2 = 6, 6 and 3 = 2, so if
                // composer.D() is also true just composer.Q() runs; with obj2 = 7 the bits are 3
                // and the whole section is emitted. D() is only called when the bits equal 2,
                // because && stops early.
                if (((obj2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Column layout node, emitted inline
                    val arrangement = g0.n_2.h(8)
                    val modifier = O0.n_2.Y
                    val measurePolicy = g0.A_2.a(arrangement, O0.b_2.l0, composer, 6)
                    // The key hash, local map and materialized modifier are read before a0() is
                    // called, then written to the node after it is created or reused.
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materializedModifier = O0.a_2.d(composer, modifier)
                    val nodeFactory = m1.j_2.b
                    composer.a0()
                    // composer.O picks between building the node through nodeFactory with m() and
                    // j0(); the same flag later forces the key-hash write.
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    // The writes run in a fixed order, measure policy, local map, key hash, then
                    // modifier, each paired with its m1.j_2 member, and every branch repeats that
                    // order.
                    C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    // The key hash is written when composer.O is true or when composer.M() returns
                    // a value different from compositeKeyHash; otherwise Y2.x_2.x is skipped.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        Y2.x_2.x(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, materializedModifier, m1.j_2.d)
                    AjusteResultado.SectionTitle("Ações", composer, 6)
                    val approvalStatus = state
                    // isCreating sets both the button label and the flag passed beside the
                    // handler, so while it is true the button reads "Criando...".
                    val isCreating = approvalStatus.isCreating
                    val label = if (isCreating) "Criando..." else "Criar empresa no BOOM"
                    composer.W(-1084931256)
                    // cached click handler, recreated when the view model changes
                    val changedCreate = composer.i(viewModel)
                    var onCreate = composer.M()
                    // When composer.i reports no change and M() returns something other than the
                    // C0.l_2.a marker, the stored value is reused; otherwise ApiConfig(viewModel,
                    // 7) is built and handed to g0.
                    if (changedCreate || onCreate == C0.l_2.a) {
                        onCreate = ApiConfig(viewModel, 7)
                        composer.g0(onCreate)
                    }
                    composer.q(false)
                    // The value from M() is cast to () -> Unit without a check, so whatever was
                    // stored under this group must be callable with no arguments.
                    AjusteResultado.PrimaryButton(0, 4, composer, label, onCreate as () -> Unit, isCreating, false)
                    composer.W(-1084928879)
                    val createdId = approvalStatus.createdId
                    // The ID line appears only when createdId is non-null; for createdId = 42,
                    // a_2.k receives 42L and the prefix "Criada — ID ", and the result is drawn in
                    // AppColors.success at the size from K5.D5_2.e(12).
                    if (createdId != null) {
                        val text = android.gov.nist.javax.sip.address.a_2.k(createdId.toLong(), "Criada — ID ")
                        val fontSize = K5.D5_2.e(12)
                        y0.y5_2.b(text, null, AppColors.success, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3456, 0, 131058)
                    }
                    // This q(false) pairs with the W before the createdId check and runs whether
                    // or not the ID line was drawn; q(true) then ends the column begun after a0().
                    composer.q(false)
                    composer.q(true)
                }
                // Both the skip path and the full path reach this return.
                return Unit
            }
            1 -> {
                val composer2 = obj as C0.p_2
                // Same two-bit skip check as branch 0, applied to this branch's composer.
                if (((obj2 as Number).toInt() and 3) == 2 && composer2.D()) {
                    composer2.Q()
                } else {
                    // Column layout node, emitted inline
                    val arrangement = g0.n_2.h(10)
                    val modifier = O0.n_2.Y
                    val measurePolicy = g0.A_2.a(arrangement, O0.b_2.l0, composer2, 6)
                    val compositeKeyHash = composer2.P
                    val localMap = composer2.n()
                    val materializedModifier = O0.a_2.d(composer2, modifier)
                    val nodeFactory = m1.j_2.b
                    composer2.a0()
                    if (composer2.O) {
                        composer2.m(nodeFactory)
                    } else {
                        composer2.j0()
                    }
                    C0.d_2.Y(composer2, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer2, localMap, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    if (composer2.O || composer2.M() != compositeKeyHash) {
                        Y2.x_2.x(compositeKeyHash, composer2, compositeKeyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer2, materializedModifier, m1.j_2.d)
                    AjusteResultado.SectionTitle("Termo de busca", composer2, 6)
                    val approvalStatus = state
                    val str = approvalStatus.searchQuery
                    composer2.W(97677752)
                    val prospectingViewModel = viewModel
                    val changedQuery = composer2.i(prospectingViewModel)
                    var onQueryChange = composer2.M()
                    // The C0.l_2.a marker is read once per branch so every handler check below
                    // compares M() against the same value.
                    val empty = C0.l_2.a
                    if (changedQuery || onQueryChange == empty) {
                        // A bound method reference is stored, so the cached handler stays tied to
                        // this view model until composer.i reports it changed.
                        onQueryChange = prospectingViewModel::onDsQueryChange
                        composer2.g0(onQueryChange)
                    }
                    composer2.q(false)
                    AjusteResultado.LabeledTextField(str, onQueryChange as (String) -> Unit, "Razão social, fantasia, palavra-chave", 0, null,
                            composer2, 384, 24)
                    val hintSize = K5.D5_2.e(11)
                    // A fixed hint under the query field, drawn in AppColors.muted at a smaller
                    // size than the messages.
                    y0.y5_2.b("Deixe vazio (*) pra listar tudo dentro dos filtros.", null, AppColors.muted, hintSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131058)
                    val listD = g6.u0.d("")
                    // UF options come from g6.u0.d("") and RouteStatus.ufOptions combined through
                    // g7.m.V; the filters branch builds its list the same way.
                    val ufOptions = g7.m.V(RouteStatus.ufOptions, listD)
                    composer2.W(97686069)
                    val changedUf = composer2.i(prospectingViewModel)
                    var onUfChange = composer2.M()
                    if (changedUf || onUfChange == empty) {
                        onUfChange = prospectingViewModel::onDsUfChange
                        composer2.g0(onUfChange)
                    }
                    composer2.q(false)
                    // DropdownField takes flags and composer first, then label, current value,
                    // options and handler, unlike LabeledTextField, which takes the value and
                    // handler first.
                    AjusteResultado.DropdownField(6, composer2, "UF", approvalStatus.searchUf, ufOptions, onUfChange as (String) -> Unit)
                    composer2.W(97688249)
                    val changedCity = composer2.i(prospectingViewModel)
                    var onCityChange = composer2.M()
                    if (changedCity || onCityChange == empty) {
                        onCityChange = prospectingViewModel::onDsCidadeChange
                        composer2.g0(onCityChange)
                    }
                    composer2.q(false)
                    AjusteResultado.LabeledTextField(approvalStatus.searchCity, onCityChange as (String) -> Unit, "Cidade (opcional)", 0, null,
                            composer2, 384, 24)
                    val situacaoOptions = AjusteResultado.situacaoOptions
                    composer2.W(97691995)
                    val changedSituacao = composer2.i(prospectingViewModel)
                    var onSituacaoChange = composer2.M()
                    if (changedSituacao || onSituacaoChange == empty) {
                        onSituacaoChange = prospectingViewModel::onDsSituacaoChange
                        composer2.g0(onSituacaoChange)
                    }
                    composer2.q(false)
                    AjusteResultado.DropdownField(6, composer2, "Situação", approvalStatus.searchSituation, situacaoOptions,
                            onSituacaoChange as (String) -> Unit)
                    val porteOptions = AjusteResultado.porteOptions
                    composer2.W(97694840)
                    val changedPorte = composer2.i(prospectingViewModel)
                    var onPorteChange = composer2.M()
                    if (changedPorte || onPorteChange == empty) {
                        onPorteChange = prospectingViewModel::onDsPorteChange
                        composer2.g0(onPorteChange)
                    }
                    composer2.q(false)
                    AjusteResultado.DropdownField(6, composer2, "Porte", approvalStatus.searchPorte, porteOptions,
                            onPorteChange as (String) -> Unit)
                    composer2.W(97697047)
                    val changedCnae = composer2.i(prospectingViewModel)
                    var onCnaeChange = composer2.M()
                    if (changedCnae || onCnaeChange == empty) {
                        onCnaeChange = prospectingViewModel::onDsCnaeChange
                        composer2.g0(onCnaeChange)
                    }
                    composer2.q(false)
                    // The CNAE field is the only text field in this section passed 3, 3456 and 16
                    // instead of 0, 384 and 24.
                    AjusteResultado.LabeledTextField(approvalStatus.searchCnae, onCnaeChange as (String) -> Unit, "CNAE (código, opcional)", 3,
                            null, composer2, 3456, 16)
                    composer2.W(97701193)
                    val changedSearch = composer2.i(prospectingViewModel)
                    var onSearch = composer2.M()
                    if (changedSearch || onSearch == empty) {
                        // ApiConfig with 9 becomes the "Buscar" handler here; the other branches
                        // build ApiConfig with 7, 11, 12 and 13 from the same view model.
                        onSearch = ApiConfig(prospectingViewModel, 9)
                        composer2.g0(onSearch)
                    }
                    composer2.q(false)
                    // searchEnabled from state fills the slot that isCreating fills in branch 0,
                    // and the last argument stays false.
                    AjusteResultado.PrimaryButton(6, 4, composer2, "Buscar", onSearch as () -> Unit, approvalStatus.searchEnabled, false)
                    composer2.W(97703519)
                    val str2 = approvalStatus.searchMessage
                    // The message is drawn only when searchMessage is non-null, but the
                    // surrounding W/q(false) pair runs either way.
                    if (str2 != null) {
                        val fontSize = K5.D5_2.e(12)
                        y0.y5_2.b(str2, null, AppColors.message, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer2, 3456, 0, 131058)
                    }
                    composer2.q(false)
                    composer2.q(true)
                }
                return Unit
            }
            2 -> {
                val composer3 = obj as C0.p_2
                if (((obj2 as Number).toInt() and 3) == 2 && composer3.D()) {
                    composer3.Q()
                } else {
                    // Column layout node, emitted inline
                    val arrangement = g0.n_2.h(10)
                    val modifier = O0.n_2.Y
                    val measurePolicy = g0.A_2.a(arrangement, O0.b_2.l0, composer3, 6)
                    val compositeKeyHash = composer3.P
                    val localMap = composer3.n()
                    val materializedModifier = O0.a_2.d(composer3, modifier)
                    val nodeFactory = m1.j_2.b
                    composer3.a0()
                    if (composer3.O) {
                        composer3.m(nodeFactory)
                    } else {
                        composer3.j0()
                    }
                    C0.d_2.Y(composer3, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer3, localMap, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    if (composer3.O || composer3.M() != compositeKeyHash) {
                        Y2.x_2.x(compositeKeyHash, composer3, compositeKeyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer3, materializedModifier, m1.j_2.d)
                    AjusteResultado.SectionTitle("Busca por nicho", composer3, 6)
                    val approvalStatus2 = state
                    val str3 = approvalStatus2.igNiche
                    composer3.W(156448681)
                    val prospectingViewModel2 = viewModel
                    val changedNiche = composer3.i(prospectingViewModel2)
                    var onNicheChange = composer3.M()
                    val empty = C0.l_2.a
                    if (changedNiche || onNicheChange == empty) {
                        onNicheChange = prospectingViewModel2::onIgNicheChange
                        composer3.g0(onNicheChange)
                    }
                    composer3.q(false)
                    AjusteResultado.LabeledTextField(str3, onNicheChange as (String) -> Unit, "Nicho (ex: dentista, arquiteto, padaria)", 0, null,
                            composer3, 384, 24)
                    composer3.W(156452428)
                    val changedLocation = composer3.i(prospectingViewModel2)
                    var onLocationChange = composer3.M()
                    if (changedLocation || onLocationChange == empty) {
                        onLocationChange = prospectingViewModel2::onIgLocationChange
                        composer3.g0(onLocationChange)
                    }
                    composer3.q(false)
                    AjusteResultado.LabeledTextField(approvalStatus2.igLocation, onLocationChange as (String) -> Unit, "Cidade (opcional)", 0,
                            null, composer3, 384, 24)
                    // canSearch is the negation of B7.n_2.J on igNiche only; igLocation plays no
                    // part in it.
                    val canSearch = !B7.n_2.J(approvalStatus2.igNiche)
                    composer3.W(156457262)
                    val changedSearch = composer3.i(prospectingViewModel2)
                    var onSearch = composer3.M()
                    if (changedSearch || onSearch == empty) {
                        onSearch = ApiConfig(prospectingViewModel2, 11)
                        composer3.g0(onSearch)
                    }
                    composer3.q(false)
                    // Two separate conditions reach the button: igSearchEnabled from state in the
                    // flag slot and canSearch as the last argument, which branches 0 and 4 leave
                    // false.
                    AjusteResultado.PrimaryButton(6, 0, composer3, "Buscar perfis", onSearch as () -> Unit, approvalStatus2.igSearchEnabled,
                            canSearch)
                    composer3.W(156459216)
                    val str6 = approvalStatus2.igMessage
                    if (str6 != null) {
                        // Same optional message pattern as branch 1, reading igMessage instead.
                        val fontSize = K5.D5_2.e(12)
                        y0.y5_2.b(str6, null, AppColors.message, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer3, 3456, 0, 131058)
                    }
                    composer3.q(false)
                    composer3.q(true)
                }
                return Unit
            }
            3 -> {
                val composer4 = obj as C0.p_2
                if (((obj2 as Number).toInt() and 3) == 2 && composer4.D()) {
                    composer4.Q()
                } else {
                    // Column layout node, emitted inline
                    val arrangement = g0.n_2.h(10)
                    val modifier = O0.n_2.Y
                    val measurePolicy = g0.A_2.a(arrangement, O0.b_2.l0, composer4, 6)
                    val compositeKeyHash = composer4.P
                    val localMap = composer4.n()
                    val materializedModifier = O0.a_2.d(composer4, modifier)
                    val nodeFactory = m1.j_2.b
                    composer4.a0()
                    if (composer4.O) {
                        composer4.m(nodeFactory)
                    } else {
                        composer4.j0()
                    }
                    C0.d_2.Y(composer4, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer4, localMap, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    if (composer4.O || composer4.M() != compositeKeyHash) {
                        Y2.x_2.x(compositeKeyHash, composer4, compositeKeyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer4, materializedModifier, m1.j_2.d)
                    AjusteResultado.SectionTitle("Busca local", composer4, 6)
                    val approvalStatus3 = state
                    val str7 = approvalStatus3.placesNiche
                    composer4.W(-708075357)
                    val prospectingViewModel3 = viewModel
                    val changedQuery = composer4.i(prospectingViewModel3)
                    var onQueryChange = composer4.M()
                    val empty = C0.l_2.a
                    if (changedQuery || onQueryChange == empty) {
                        // This section's query and location feed onPlacesQueryChange and
                        // onPlacesLocationChange, separate from the niche handlers in branch 2.
                        onQueryChange = prospectingViewModel3::onPlacesQueryChange
                        composer4.g0(onQueryChange)
                    }
                    composer4.q(false)
                    AjusteResultado.LabeledTextField(str7, onQueryChange as (String) -> Unit, "Nicho (ex: dentista, padaria, advogado)", 0, null,
                            composer4, 384, 24)
                    composer4.W(-708071386)
                    val changedLocation = composer4.i(prospectingViewModel3)
                    var onLocationChange = composer4.M()
                    if (changedLocation || onLocationChange == empty) {
                        onLocationChange = prospectingViewModel3::onPlacesLocationChange
                        composer4.g0(onLocationChange)
                    }
                    composer4.q(false)
                    AjusteResultado.LabeledTextField(approvalStatus3.placesLocation, onLocationChange as (String) -> Unit,
                            "Localização (ex: São Paulo, Curitiba)", 0, null, composer4, 384, 24)
                    // Both placesNiche and placesLocation must give false from B7.n_2.J for
                    // canSearch to be true; when the niche check already fails, J is never called
                    // on placesLocation.
                    val canSearch = !B7.n_2.J(approvalStatus3.placesNiche) && !B7.n_2.J(approvalStatus3.placesLocation)
                    composer4.W(-708062303)
                    val changedSearch = composer4.i(prospectingViewModel3)
                    var onSearch = composer4.M()
                    if (changedSearch || onSearch == empty) {
                        onSearch = ApiConfig(prospectingViewModel3, 12)
                        composer4.g0(onSearch)
                    }
                    composer4.q(false)
                    // placesEnabled fills the flag slot and canSearch the last argument, as in
                    // branch 2.
                    AjusteResultado.PrimaryButton(6, 0, composer4, "Buscar", onSearch as () -> Unit, approvalStatus3.placesEnabled, canSearch)
                    composer4.W(-708060314)
                    val str8 = approvalStatus3.placesMessage
                    if (str8 != null) {
                        val fontSize = K5.D5_2.e(12)
                        y0.y5_2.b(str8, null, AppColors.message, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer4, 3456, 0, 131058)
                    }
                    composer4.q(false)
                    // The cache hint comes after the message group's q(false), so it is drawn
                    // whether or not placesMessage is null.
                    val hintSize = K5.D5_2.e(11)
                    y0.y5_2.b("Resultados vêm do Outscraper/Google e ficam em cache por 7 dias.", null, AppColors.muted,
                            hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3462, 0,
                            131058)
                    // Every W group in this branch was already paired before the hint, so only
                    // q(true) remains.
                    composer4.q(true)
                }
                return Unit
            }
            else -> {
                // Reached by any type outside 0 through 3.
                val composer5 = obj as C0.p_2
                if (((obj2 as Number).toInt() and 3) == 2 && composer5.D()) {
                    composer5.Q()
                } else {
                    // Column layout node, emitted inline
                    val arrangement = g0.n_2.h(10)
                    val modifier = O0.n_2.Y
                    val measurePolicy = g0.A_2.a(arrangement, O0.b_2.l0, composer5, 6)
                    val compositeKeyHash = composer5.P
                    val localMap = composer5.n()
                    val materializedModifier = O0.a_2.d(composer5, modifier)
                    val nodeFactory = m1.j_2.b
                    composer5.a0()
                    if (composer5.O) {
                        composer5.m(nodeFactory)
                    } else {
                        composer5.j0()
                    }
                    C0.d_2.Y(composer5, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer5, localMap, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    if (composer5.O || composer5.M() != compositeKeyHash) {
                        Y2.x_2.x(compositeKeyHash, composer5, compositeKeyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer5, materializedModifier, m1.j_2.d)
                    AjusteResultado.SectionTitle("Filtros", composer5, 6)
                    val approvalStatus4 = state
                    val str9 = approvalStatus4.universalQuery
                    composer5.W(1783045361)
                    val prospectingViewModel4 = viewModel
                    val changedQuery = composer5.i(prospectingViewModel4)
                    var onQueryChange = composer5.M()
                    val empty = C0.l_2.a
                    if (changedQuery || onQueryChange == empty) {
                        onQueryChange = prospectingViewModel4::onUniQueryChange
                        composer5.g0(onQueryChange)
                    }
                    composer5.q(false)
                    AjusteResultado.LabeledTextField(str9, onQueryChange as (String) -> Unit, "Nome ou razão social", 0, null, composer5, 384, 24)
                    val listD2 = g6.u0.d("")
                    val list = approvalStatus4.universalSegments
                    // Segment codes are copied from universalSegments in list order; an empty list
                    // leaves this ArrayList empty, and listD2 is still combined in on the next
                    // step.
                    val arrayList = ArrayList<String>(g7.o_2.r(list, 10))
                    for (universalSegment: UniversalSegment in list) {
                        arrayList.add(universalSegment.code)
                    }
                    // The codes combined with listD2 through g7.m.V are passed with 40 to g7.m.c0,
                    // and that result becomes the dropdown options.
                    val segmentOptions = g7.m.c0(g7.m.V(arrayList, listD2), 40)
                    composer5.W(1783052112)
                    val changedSegment = composer5.i(prospectingViewModel4)
                    var onSegmentChange = composer5.M()
                    if (changedSegment || onSegmentChange == empty) {
                        // Unlike the other inputs, the segment handler is ActionHandler(14, view
                        // model) rather than a method reference, and it is cast to (String) ->
                        // Unit when passed to the dropdown.
                        onSegmentChange = ActionHandler(14, prospectingViewModel4)
                        composer5.g0(onSegmentChange)
                    }
                    composer5.q(false)
                    AjusteResultado.DropdownField(6, composer5, "Segmento", approvalStatus4.universalSegment, segmentOptions,
                            onSegmentChange as (String) -> Unit)
                    composer5.W(1783056086)
                    val str10 = approvalStatus4.segmentsError
                    // The retry view shows only when segmentsError is non-null; its handler sits
                    // in a nested W(-837613107)/q(false) pair inside the outer
                    // W(1783056086)/q(false) pair, so the two q(false) calls follow that nesting.
                    if (str10 != null) {
                        composer5.W(-837613107)
                        val changedRetry = composer5.i(prospectingViewModel4)
                        var onRetry = composer5.M()
                        if (changedRetry || onRetry == empty) {
                            // retrySegments is stored as a no-argument reference, matching the ()
                            // -> Unit cast that ErrorViews.Segments receives.
                            onRetry = prospectingViewModel4::retrySegments
                            composer5.g0(onRetry)
                        }
                        composer5.q(false)
                        ErrorViews.Segments(str10, null, onRetry as () -> Unit, composer5, 0, 2)
                    }
                    composer5.q(false)
                    val listD3 = g6.u0.d("")
                    // Built again from a fresh g6.u0.d("") rather than sharing a list with branch
                    // 1.
                    val ufOptions = g7.m.V(RouteStatus.ufOptions, listD3)
                    composer5.W(1783060174)
                    val changedUf = composer5.i(prospectingViewModel4)
                    var onUfChange = composer5.M()
                    if (changedUf || onUfChange == empty) {
                        onUfChange = prospectingViewModel4::onUniUfChange
                        composer5.g0(onUfChange)
                    }
                    composer5.q(false)
                    AjusteResultado.DropdownField(6, composer5, "UF", approvalStatus4.universalUf, ufOptions, onUfChange as (String) -> Unit)
                    composer5.W(1783062352)
                    val changedCity = composer5.i(prospectingViewModel4)
                    var onCityChange = composer5.M()
                    if (changedCity || onCityChange == empty) {
                        onCityChange = prospectingViewModel4::onUniCityChange
                        composer5.g0(onCityChange)
                    }
                    composer5.q(false)
                    AjusteResultado.LabeledTextField(approvalStatus4.universalCity, onCityChange as (String) -> Unit, "Cidade", 0, null,
                            composer5, 384, 24)
                    // universalLoading sets both the label, "Buscando..." versus "Buscar
                    // empresas", and the flag next to the handler, as isCreating does in branch 0.
                    val z6 = approvalStatus4.universalLoading
                    val label = if (z6) "Buscando..." else "Buscar empresas"
                    composer5.W(1783066933)
                    val changedSearch = composer5.i(prospectingViewModel4)
                    var onSearch = composer5.M()
                    if (changedSearch || onSearch == empty) {
                        // ApiConfig with 13 is the handler for "Buscar empresas", rebuilt under
                        // the same rule as every other handler here.
                        onSearch = ApiConfig(prospectingViewModel4, 13)
                        composer5.g0(onSearch)
                    }
                    composer5.q(false)
                    AjusteResultado.PrimaryButton(0, 4, composer5, label, onSearch as () -> Unit, z6, false)
                    // No q(false) comes right before this q(true), because every W group in this
                    // branch was paired before the button was drawn.
                    composer5.q(true)
                }
                // As in the other branches, both the skip and full paths end here with Unit.
                return Unit
            }
        }
    }
}
