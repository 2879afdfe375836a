/*
 * Holds fixed content for the recruitment screen as function objects over p_2 and Int, each
 * choosing what to emit from the index it was built with. The companion keeps one shared instance
 * per index. invoke dispatches on index: most branches pass one fixed Portuguese string to d4_2.b
 * with identical trailing arguments, two pass an icon to T0_2.a, and index 7 builds an icon,
 * spacer and label row by calling composer methods directly.
 */
package app.recruitment

import C0.p_2
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import app.albetro.theme.AppColors
import androidx.compose.material.icons.filled.MoreVert
import app.ui.T0_2
import app.ui.d4_2
import androidx.compose.foundation.layout.Arrangement

/** Lambdas de conteúdo (rótulos e ícones) da tela de recrutamento; cada instância desenha o item do seu índice. */
internal class RecruitmentScreenLambda(val index: Int) : Function2<p_2, Int, Unit> {
    /**
     * Each index from 0 to 18 appears once, and each name matches what its branch emits; a new
     * index also needs its own when branch, or it falls into the else case.
     */
    companion object {
        val scheduleInterviewLambda = RecruitmentScreenLambda(0)
        val localOptionalLambda = RecruitmentScreenLambda(1)
        val meetingLinkLambda = RecruitmentScreenLambda(2)
        val actionsLambda = RecruitmentScreenLambda(3)
        val nameLabelLambda = RecruitmentScreenLambda(4)
        val deletePhaseLambda = RecruitmentScreenLambda(5)
        val optionsLambda = RecruitmentScreenLambda(6)
        val reanalyzeLambda = RecruitmentScreenLambda(7)
        val newVacancyLambda = RecruitmentScreenLambda(8)
        val titleLabelLambda = RecruitmentScreenLambda(9)
        val newVacancyFieldLambda = RecruitmentScreenLambda(10)
        val departmentLambda = RecruitmentScreenLambda(11)
        val locationLambda = RecruitmentScreenLambda(12)
        val openVacanciesLambda = RecruitmentScreenLambda(13)
        val descriptionLambda = RecruitmentScreenLambda(14)
        val requiredFieldsLambda = RecruitmentScreenLambda(15)
        val managePhasesLambda = RecruitmentScreenLambda(16)
        val newPhaseNameLambda = RecruitmentScreenLambda(17)
        val renamePhaseLambda = RecruitmentScreenLambda(18)
    }
    /**
     * The changed argument is never read, so output depends only on index and the composer passed
     * in.
     */
    override fun invoke(composer: p_2, changed: Int) {
        // Branches match by value, so their listed order (2 before 1, 4 before 3) has no effect;
        // indexes 8 and 10 emit the same text.
        when (index) {
            0 -> d4_2.b("Agendar entrevista", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            2 -> d4_2.b("Link da reunião (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            1 -> d4_2.b("Local (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            4 -> d4_2.b("Nome", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            3 -> T0_2.a(Icons.Filled.Add, "Ações", null, AppColors.actionsTint, composer, 3120, 4)
            5 -> d4_2.b("Excluir fase?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            6 -> T0_2.a(Icons.Filled.MoreVert, "Opções", null, AppColors.optionsTint, composer, 3120, 4)
            7 -> {
                // Linha com ícone, espaçador e rótulo, montada diretamente no composer
                val verticalAlignment = O0.b_2.j0
                val modifier = O0.n_2.Y
                val measurePolicy = g0.t0_2.b(Arrangement.Start, verticalAlignment, composer, 48)
                // composer.P is captured before any node calls so it can be compared with
                // composer.M() further down.
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materializedModifier = O0.a_2.d(composer, modifier)
                val constructor = m1.j_2.b
                composer.a0()
                // Exactly one of composer.m(constructor) or composer.j0() runs, chosen by
                // composer.O, before any setter call.
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                // Each C0.d_2.Y call pairs a value with a setter from m1.j_2, in the order measure
                // policy, local map, key hash check, then materialized modifier.
                C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
                C0.d_2.Y(composer, localMap, m1.j_2.e)
                val setCompositeKeyHash = m1.j_2.g
                // Y2.b_2.w runs only when composer.O is true or composer.M() differs from the
                // captured hash.
                if (composer.O || composer.M() != compositeKeyHash) {
                    Y2.b_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                C0.d_2.Y(composer, materializedModifier, m1.j_2.d)
                // The icon gets no description and the modifier passed through c_2.m with 18f; the
                // next call gets c_2.q with 8f, placing the spacer between icon and label.
                T0_2.a(Icons.Filled.AutoAwesome, null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, composer, 432, 8)
                g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                d4_2.b("Reanalisar com IA", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                // composer.q(true) comes last, after the label, mirroring the composer.a0() call
                // made before the node setup.
                composer.q(true)
            }
            8 -> d4_2.b("Nova vaga", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            9 -> d4_2.b("Título *", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            10 -> d4_2.b("Nova vaga", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            11 -> d4_2.b("Departamento", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            12 -> d4_2.b("Local", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            13 -> d4_2.b("Vagas abertas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            14 -> d4_2.b("Descrição", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            15 -> d4_2.b("Campos obrigatórios", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            16 -> d4_2.b("Gerenciar fases", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            17 -> d4_2.b("Nome da nova fase", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            else -> {
                d4_2.b("Renomear fase", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            }
        }
    }
}
