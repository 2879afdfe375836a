/*
 * Draws a document lookup card as a lazy list item. tabId 0 builds the CNPJ search and any other
 * value builds the CPF search, both through the private SearchInputBlock. invoke reads the input
 * text, loading flag and error message from ProspectingUiState, and wires ProspectingActions to
 * text edits and to the search button. The button is enabled only when caseIndex equals the tab's
 * fixed value and no lookup is running. The loading flag also swaps the search icon for a spinner.
 * Only the CPF variant passes an explanatory hint.
 */
package app.albetro.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

class SearchItemContent(
    private val state: ProspectingUiState,
    private val actions: ProspectingActions,
    private val caseIndex: Int,
    private val tabId: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        if (tabId == 0) {
            val cnpjLoading = state.cnpjLoading
            val cnpjError = state.cnpjError
            // Example: caseIndex 14 with cnpjLoading false enables the button. Loading makes it
            // disabled even at 14, and any other caseIndex disables it regardless of loading.
            val primaryColor = caseIndex == 14 && !state.cnpjLoading
            ProspectingComponents.ContentBox {
                SearchInputBlock(
                    labelText = "Buscar CNPJ",
                    placeholder = "00.000.000/0000-00",
                    value = state.cnpjInput,
                    onValueChange = actions::onCnpjInputChange,
                    enabledColor = primaryColor,
                    onSearch = remember(actions) { ProspectingActionLambda(actions, 6) },
                    error = cnpjError,
                    helper = cnpjLoading,
                    hint = null
                )
            }
        } else {
            val cpfLoading = state.cpfLoading
            val cpfError = state.cpfError
            // This mirrors the CNPJ branch, but the enabling caseIndex here is 11 instead of 14.
            val primaryColor = caseIndex == 11 && !state.cpfLoading
            ProspectingComponents.ContentBox {
                SearchInputBlock(
                    labelText = "Buscar por CPF",
                    placeholder = "000.000.000-00",
                    value = state.cpfInput,
                    onValueChange = actions::onCpfInputChange,
                    enabledColor = primaryColor,
                    onSearch = remember(actions) { ProspectingActionLambda(actions, 8) },
                    error = cpfError,
                    helper = cpfLoading,
                    hint = "Lista as empresas em que o CPF aparece como s\u00f3cio na base de dados p\u00fablica."
                )
            }
        }
    }

    /**
     * Lays out, top to bottom, the label, the input row, then the error and the hint if present,
     * with 8dp between the children that are drawn.
     */
    @Composable
    private fun SearchInputBlock(
        labelText: String,
        placeholder: String,
        value: String,
        onValueChange: (String) -> Unit,
        enabledColor: Boolean,
        onSearch: () -> Unit,
        error: String?,
        helper: Boolean,
        hint: String?
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            ProspectingComponents.SectionHeader(labelText)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A weight of 1f with fill lets the field take all the row width left after the
                // 8dp spacer and the button.
                ProspectingComponents.TextInputField(
                    value = value,
                    onValueChange = onValueChange,
                    placeholder = placeholder,
                    qualifier = 3,
                    modifier = Modifier.weight(1f, fill = true)
                )
                Spacer(Modifier.width(8.dp))
                // Search button: only clickable while the input is complete and no search is running
                Box(
                    Modifier
                        .clip(CircleShape)
                        .background(if (enabledColor) AppColors.Primary else AppColors.Disabled)
                        .clickable(enabled = enabledColor, onClick = onSearch)
                        .padding(10.dp)
                ) {
                    // Both callers derive enabledColor with !loading, so whenever the spinner
                    // shows, the button is also disabled.
                    if (helper) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            color = Color.White,
                            strokeWidth = 2.dp
                        )
                    } else {
                        Icon(
                            Icons.Filled.Search,
                            "Buscar",
                            Modifier.size(18.dp),
                            tint = Color.White
                        )
                    }
                }
            }
            // When both are present, the error is drawn above the hint.
            if (error != null) {
                Text(
                    text = error,
                    color = AppColors.Error,
                    fontSize = 12.sp
                )
            }
            // The CNPJ caller passes null here, so only the CPF card shows this line.
            if (hint != null) {
                Text(
                    text = hint,
                    color = AppColors.TextSecondary,
                    fontSize = 11.sp
                )
            }
        }
    }
}
