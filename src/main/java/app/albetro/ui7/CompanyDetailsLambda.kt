/*
 * Builds the body of a company card as a Compose column, with one of two layouts chosen by
 * variant. Variant 0 shows legal name, trade name, CNPJ, registration status, phone and e-mail,
 * putting a dash in place of missing core values and dropping optional rows. Any other variant
 * lists each CNAE entry as a line of text under a header.
 */
package app.albetro.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.prospecting.BrasilApiCompany
import theme.AppColors

/**
 * Card body for a found company: variant 0 shows the company summary,
 * any other variant lists its CNAE activities.
 */
class CompanyDetailsLambda(
    private val company: BrasilApiCompany,
    private val variant: Int
) {
    @Composable
    operator fun invoke() {
        if (variant == 0) {
            Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                SectionHeader("Empresa encontrada")
                val raz = company.razaoSocial
                // A null legal name still renders the headline row, showing a dash instead.
                val value = raz ?: "—"
                Text(
                    text = value,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
                val fan = company.nomeFantasia
                // The safe cast yields null for anything that is not a String, so the trade-name
                // line is skipped rather than failing.
                val nomeFantasia = fan as? String
                if (nomeFantasia != null && nomeFantasia.length > 0) {
                    Text(
                        text = nomeFantasia,
                        color = AppColors.secondaryText,
                        fontSize = 12.sp
                    )
                }
                // Falls back to the raw CNPJ when it cannot be formatted
                val br = formatCnpj(company.cnpj)
                // If the raw CNPJ is null as well, a dash is shown.
                val cnpj = br ?: (company.cnpj ?: "—")
                LabelValueRow("CNPJ", cnpj)
                val sit = company.descricaoSituacaoCadastral
                LabelValueRow("Situação", sit ?: "—")
                val tel = company.formattedPhone
                // Unlike Situação, the phone row disappears entirely when no formatted phone is
                // available.
                if (tel != null) {
                    LabelValueRow("Telefone", tel)
                }
                val mail = company.email
                val email = mail as? String
                // E-mail follows the trade-name rule: a non-String or empty value drops the row.
                if (email != null && email.length > 0) {
                    LabelValueRow("E-mail", email)
                }
            }
        } else {
            Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                SectionHeader("Atividades (CNAE)")
                val cnaes = company.cnaes
                // Entries render in the list's iteration order; an empty list leaves only the
                // header.
                val iterator = cnaes.iterator()
                while (iterator.hasNext()) {
                    val cnae = iterator.next()
                    Text(
                        text = cnae,
                        color = AppColors.secondaryText,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
