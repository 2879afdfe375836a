/*
 * Implements a composable function object that draws one of two UIs from a single set of fields,
 * chosen by which secondary constructor built it. Both variants share five text MutableStates and
 * the selected-member state. The kind 0 button hands them to an OutboundRuleClickAction, while the
 * kind 1 form shows them in text fields and writes edits back. The untyped fields state, rule,
 * storeFilter and members hold different types in each variant. invoke casts them back, so each
 * must keep the type its constructor accepted.
 */
package ui.composable.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.logisticsnotifications.OutboundRule
import app.albetro.feature.team.OrgMember
import app.ponto.CollaboratorFormState
import app.ponto.PontoComposables
import app.ponto.PontoSection
import app.ponto.PontoUiState
import app.ponto.PontoViewModel
import components.LabeledTextField
import palette.NeutralColors
import theme.AppColors.AccentColor
import theme.AppColors.AccentSurface
import theme.AppColors.HintText
import theme.AppColors.MutedTextColor

/**
 * Conteudo composable com duas variantes, selecionadas por [kind]:
 * o botao de uma regra de saida (0) e o formulario do perfil trabalhista (1).
 */
class PersonProfileSectionContent private constructor(
    private val kind: Int,
    private val state: Any?,
    private val rule: Any?,
    private val enabled: Boolean,
    private val cpfState: MutableState<String>,
    private val pisState: MutableState<String>,
    private val matriculaState: MutableState<String>,
    private val cargoState: MutableState<String>,
    private val departamentoState: MutableState<String>,
    private val selectedMemberId: MutableState<Int?>,
    private val storeFilter: Any?,
    private val members: Any?,
) : (Composer, Int) -> Unit {
    /**
     * Builds the kind 0 variant. Here state is a function, and storeFilter and members are
     * MutableStates, all of which invoke later passes into the click action.
     */
    constructor(
        state: Function1<*, *>,
        rule: OutboundRule,
        enabled: Boolean,
        cpfState: MutableState<String>,
        pisState: MutableState<String>,
        matriculaState: MutableState<String>,
        cargoState: MutableState<String>,
        departamentoState: MutableState<String>,
        selectedMemberId: MutableState<Int?>,
        storeFilter: MutableState<*>,
        members: MutableState<*>,
    ) : this(
        0,
        state,
        rule,
        enabled,
        cpfState,
        pisState,
        matriculaState,
        cargoState,
        departamentoState,
        selectedMemberId,
        storeFilter,
        members,
    )

    /**
     * Builds the kind 1 variant. Here storeFilter carries the PontoViewModel used to retry the
     * member load, and members carries the selectable OrgMember list, where null means it is still
     * loading.
     */
    constructor(
        enabled: Boolean,
        state: PontoUiState,
        rule: CollaboratorFormState,
        storeFilter: PontoViewModel,
        members: ArrayList<OrgMember>?,
        cpfState: MutableState<String>,
        pisState: MutableState<String>,
        matriculaState: MutableState<String>,
        cargoState: MutableState<String>,
        departamentoState: MutableState<String>,
        selectedMemberId: MutableState<Int?>,
    ) : this(
        1,
        state,
        rule,
        enabled,
        cpfState,
        pisState,
        matriculaState,
        cargoState,
        departamentoState,
        selectedMemberId,
        storeFilter,
        members,
    )

    /**
     * Dispatches on kind, and any value other than 0 falls into the form branch. The changed
     * bitmask is not read here.
     */
    @Composable
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (this.kind) {
            0 -> {
                val onClick =
                    remember(state, rule) {
                        OutboundRuleClickAction(
                            state as Function1<*, *>,
                            rule as OutboundRule,
                            cpfState,
                            pisState,
                            matriculaState,
                            cargoState,
                            departamentoState,
                            selectedMemberId,
                            storeFilter as MutableState<*>,
                            members as MutableState<*>,
                        )
                    }
                // The button is disabled when enabled is false, and its label comes from the
                // shared buttonContent.
                Button(
                    onClick = onClick,
                    enabled = enabled,
                    content = OutboundRuleContents.buttonContent,
                )
            }

            else -> {
                // This cast holds only for the kind 1 constructor, which passes a
                // CollaboratorFormState as rule.
                val form = rule as CollaboratorFormState
                // Caps the form at 520 dp and scrolls within it, so the hint, the member list and
                // all five fields stay reachable on short screens.
                Column(
                    modifier = Modifier.heightIn(max = 520.dp).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    HintText(
                        "A pessoa vem da Equipe. Aqui" +
                            " entra só o perfil" +
                            " trabalhista — CPF e" +
                            " PIS são exigidos pela" +
                            " Portaria 671 no modo homologado.",
                    )
                    // Three cases are checked in order. If enabled is true, the collaborators
                    // section label shows. Otherwise, a non-null membersError shows the error with
                    // a retry button. Otherwise, the member picker shows. For example, enabled
                    // false with membersError set shows the retry button even when members is
                    // already loaded.
                    if (enabled) {
                        Text(
                            text = (state as PontoUiState).sectionLabels.getValue(PontoSection.COLABORADORES),
                            color = MutedTextColor,
                            fontSize = 13.sp,
                        )
                    } else if (form.membersError != null) {
                        Text(
                            text = form.membersError,
                            color = MutedTextColor,
                            fontSize = 13.sp,
                        )
                        val viewModel = storeFilter as PontoViewModel
                        Button(
                            onClick = viewModel::carregarMembros,
                            content = PontoComposables.retryButtonContent,
                        )
                    } else {
                        // null shows a spinner, and an empty list shows a hint that every team
                        // member already has a collaborator profile.
                        val loaded = members as ArrayList<OrgMember>?
                        if (loaded == null) {
                            CircularProgressIndicator(color = AccentColor)
                        } else if (loaded.isEmpty()) {
                            HintText(
                                "Todos os membros da Equipe já têm perfil de colaborador." +
                                    " Para incluir alguém novo, cadastre em" +
                                    " Configurações → Equipe.",
                            )
                        } else {
                            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                Text(
                                    text = "Membro da equipe",
                                    color = NeutralColors.text,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                                // Selection is single-valued. Tapping a row stores its id in
                                // selectedMemberId, and recomposition highlights every row whose
                                // id matches. For example, tapping member 7 moves the accent
                                // background, colour and bold weight from the previous row to
                                // member 7.
                                for (membro in loaded) {
                                    val selected = selectedMemberId.value == membro.id
                                    // The name is cut to one line with an ellipsis, so long names
                                    // keep rows the same height.
                                    Text(
                                        text = membro.resolvedDisplayName,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clip(RoundedCornerShape(10.dp))
                                            .background(if (selected) AccentSurface else NeutralColors.surface)
                                            .clickable { selectedMemberId.value = membro.id }
                                            .padding(horizontal = 12.dp, vertical = 8.dp),
                                        color = if (selected) AccentColor else NeutralColors.text,
                                        fontSize = 14.sp,
                                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                    )
                                }
                            }
                        }
                    }
                    // The fields render in every form case, including while members load or after
                    // a load error. Each edit writes straight into the MutableState passed at
                    // construction. CPF and PIS open a numeric keyboard.
                    LabeledTextField("CPF", cpfState.value, KeyboardType.Number) { cpfState.value = it }
                    LabeledTextField("PIS/NIS", pisState.value, KeyboardType.Number) { pisState.value = it }
                    LabeledTextField("Matrícula", matriculaState.value) { matriculaState.value = it }
                    LabeledTextField("Cargo", cargoState.value) { cargoState.value = it }
                    LabeledTextField("Departamento", departamentoState.value) { departamentoState.value = it }
                    // The status text appears below the fields only when statusMessage is
                    // non-null.
                    val statusMessage = form.statusMessage
                    if (statusMessage != null) {
                        Text(
                            text = statusMessage,
                            color = MutedTextColor,
                            fontSize = 13.sp,
                        )
                    }
                }
            }
        }
    }
}
