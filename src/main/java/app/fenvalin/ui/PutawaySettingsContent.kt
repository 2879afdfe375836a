/*
 * Two composable function objects for a settings form. ConfirmButtonContent draws a button that,
 * on click, sends a number plus the current contents of six state holders to a callback.
 * PutawaySettingsContent draws name, code and address fields, a colour swatch fed by the address
 * text, and two toggles. When editable, it also draws a save button that sends every current value
 * to the view model. Neither class keeps its own state: all input lives in MutableState holders
 * owned by the caller, and edits are written straight into them.
 */
package app.fenvalin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.albetro.feature.storefront.StorefrontSite
import components.LoadingButton
import components.ToggleRow
import components.parseHexColor
import storefront.StorefrontComposableCache
import storefront.StorefrontUiState
import storefront.StorefrontViewModel

/**
 * The six holders are typed MutableState<*>, so onConfirm gets their contents as Any? and must
 * cast them itself.
 */
internal class ConfirmButtonContent(
    private val value: Double?,
    private val onConfirm: (Double?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    private val enabled: Boolean,
    private val firstField: MutableState<*>,
    private val secondField: MutableState<*>,
    private val thirdField: MutableState<*>,
    private val fourthField: MutableState<*>,
    private val fifthField: MutableState<*>,
    private val sixthField: MutableState<*>,
) {
    @Composable
    operator fun invoke() {
        // Only the value and the callback are remember keys
        val onClick = remember(value, onConfirm) {
            {
                // The holders are read inside the lambda, not when it is remembered, so a click
                // sends what is in them at that moment even though they are not keys.
                onConfirm(
                    value,
                    firstField.value,
                    secondField.value,
                    thirdField.value,
                    fourthField.value,
                    fifthField.value,
                    sixthField.value,
                )
            }
        }
        // When enabled is false the click never reaches onConfirm; the button's inner content
        // comes from a shared cache rather than being built here.
        Button(
            onClick = onClick,
            enabled = enabled,
            content = PutawayComposableCache.buttonContent,
        )
    }
}

/**
 * Each text field writes every keystroke unchanged into its holder, with no trimming or
 * validation. The editable flag disables all inputs and also hides the save button.
 */
internal class PutawaySettingsContent(
    private val settings: StorefrontUiState,
    private val viewModel: StorefrontViewModel,
    private val nameState: MutableState<String>,
    private val codeState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val showStockState: MutableState<Boolean>,
    private val showPricesState: MutableState<Boolean>,
    private val editable: Boolean,
    private val site: StorefrontSite?,
) {
    @Composable
    operator fun invoke() {
        // Reading through the delegate subscribes this composable to nameState, the same as the
        // direct .value reads used for the other fields.
        val name by nameState
        OutlinedTextField(
            value = name,
            onValueChange = { nameState.value = it },
            modifier = Modifier.fillMaxWidth(),
            enabled = editable,
            label = StorefrontComposableCache.nameLabel,
            singleLine = true,
        )
        Spacer(Modifier.height(8.dp))
        // The Phone keyboard type only changes which soft keyboard appears; it does not stop other
        // characters from being entered.
        OutlinedTextField(
            value = codeState.value,
            onValueChange = { codeState.value = it },
            modifier = Modifier.fillMaxWidth(),
            enabled = editable,
            label = StorefrontComposableCache.codeLabel,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
        )
        // The prices toggle is drawn above stock, the reverse of the constructor's holder order;
        // each lambda stores the new Boolean in its holder.
        ToggleRow("Mostrar precos", showPricesState.value, editable, { showPricesState.value = it })
        ToggleRow("Mostrar estoque", showStockState.value, editable, { showStockState.value = it })
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the field whatever row width is left after the 10dp spacer and the
            // 24dp swatch.
            OutlinedTextField(
                value = addressState.value,
                onValueChange = { addressState.value = it },
                modifier = Modifier.weight(1f),
                enabled = editable,
                label = StorefrontComposableCache.addressLabel,
                singleLine = true,
            )
            Spacer(Modifier.width(10.dp))
            // Round swatch previewing the color typed in the field
            Box(
                Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(Color(parseHexColor(addressState.value)), RectangleShape)
            )
        }
        // In read-only mode the fields stay visible but disabled, and there is no way to save.
        if (editable) {
            Spacer(Modifier.height(12.dp))
            LoadingButton(
                "Salvar configuracoes",
                {
                    // The argument order here is site, prices, stock, name, code, address, which
                    // differs from the constructor order. site may be null and is passed through
                    // as is.
                    viewModel.saveSettings(
                        site,
                        showPricesState.value,
                        showStockState.value,
                        nameState.value,
                        codeState.value,
                        addressState.value,
                    )
                },
                settings.isSaving,
            )
        }
    }
}
