package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.storefront.editor.PropField
import theme.AppColors

// The property form's field editors (PropFieldList picks one by the field's kind), written from
// PropFieldList's calls: each shows the field's label and value and hands the new value on.

/** Texto (TEXT) ou texto longo (TEXTAREA). */
@Composable
internal fun SortStringUtils(field: PropField, value: Any?, multiline: Boolean, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value?.toString().orEmpty(),
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(field.label) },
        placeholder = field.placeholder?.let { { Text(it) } },
        singleLine = !multiline,
        minLines = if (multiline) 3 else 1,
    )
}

/** Imagem (IMAGE): o endereço atual e o botão que escolhe outra. */
@Composable
internal fun ColumnPadding(field: PropField, value: Any?, uploading: Boolean, onPick: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(field.label, color = AppColors.TextPrimary, fontSize = 13.sp)
        Text(value?.toString() ?: "Sem imagem", color = AppColors.TextSecondary, fontSize = 12.sp, maxLines = 1)
        if (uploading) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            TextButton(onClick = onPick) { Text("Escolher imagem") }
        }
    }
}

/** Cor (COLOR): os tokens de cor do tema como chips, ou um valor digitado. */
@Composable
internal fun CouponFormCard(field: PropField, value: Any?, colorTokens: List<String>, onChange: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        SortStringUtils(field, value, false, onChange)
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (token in colorTokens) FilterChip(token, value == token) { onChange(token) }
        }
    }
}

/** Número (NUMBER): um texto numérico; o que não é número segue vazio. */
@Composable
internal fun CouponSegmentedChoice(field: PropField, value: Any?, onChange: (Double?) -> Unit) {
    var text by remember { mutableStateOf(value?.toString().orEmpty()) }
    // A partial entry ("-", "") is sent as null, which PropFieldList shows as field.default.
    val parsed = text.replace(',', '.').toDoubleOrNull()
    val shown = if (parsed == value?.toString()?.toDoubleOrNull() || parsed == null && value == field.default) text else value?.toString().orEmpty()
    OutlinedTextField(
        value = shown,
        onValueChange = {
            text = it
            onChange(it.replace(',', '.').toDoubleOrNull())
        },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(field.label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

/** Sim/não (BOOLEAN). */
@Composable
internal fun StoreScreensKt(field: PropField, value: Any?, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(field.label, Modifier.weight(1f), color = AppColors.TextPrimary, fontSize = 13.sp)
        Switch(checked = value == true, onCheckedChange = onChange)
    }
}

/** Escolha (SELECT): uma opção de [PropField.options]. */
@Composable
internal fun ComposeScreensKt(field: PropField, value: Any?, onChange: (Any?) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(field.label, color = AppColors.TextPrimary, fontSize = 13.sp)
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (option in field.options.orEmpty()) FilterChip(option.label, value == option.value) { onChange(option.value) }
        }
    }
}

/** Lista (REPEATER): os itens, cada um com remover, e um novo item vazio. */
@Composable
internal fun PurchaseIcons(field: PropField, value: Any?, onChange: (List<Any?>) -> Unit) {
    val items = (value as? List<*>).orEmpty()
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(field.label, color = AppColors.TextPrimary, fontSize = 13.sp)
        items.forEachIndexed { index, item ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("${index + 1}. ${item ?: ""}", Modifier.weight(1f), color = AppColors.TextSecondary, fontSize = 12.sp, maxLines = 1)
                TextButton(onClick = { onChange(items.filterIndexed { i, _ -> i != index }) }) { Text("Remover") }
            }
        }
        Box(
            Modifier.clip(CircleShape).background(AppColors.PrimarySoft).clickable { onChange(items + mapOf<String, Any?>()) }
                .padding(horizontal = 12.dp, vertical = 6.dp),
        ) { Text("Adicionar item", color = AppColors.Primary, fontSize = 12.sp) }
    }
}

/** Um tipo que o formulário do app não edita (texto rico, link, vídeo, 3D, data, desconhecido). */
@Composable
internal fun UnsupportedPropField(field: PropField) {
    Text("${field.label}: edite este campo no painel web.", color = AppColors.TextSecondary, fontSize = 12.sp)
}
