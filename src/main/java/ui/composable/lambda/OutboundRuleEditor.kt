/*
 * Renders one of three Compose screens from a single class whose private constructor packs each
 * screen's arguments into the same eleven untyped slots: a shipping rule form, a template save
 * button, and a template form with a live preview. Each public constructor fixes the variant
 * number and decides which argument lands in which slot. invoke() then casts the slots back to
 * concrete types for that variant. Every edit writes straight into MutableState objects owned by
 * the caller, so the caller keeps the form data and recomposition shows the changes. The
 * save-button variant passes the seven template state slots, in constructor order, to
 * SaveTemplateAction.
 */
package ui.composable.lambda

import actions.SaveTemplateAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.logisticsnotifications.OutboundRule
import buttons.SaveButtonLabel
import components.ChipSelector
import components.FormTextField
import components.OptionSelector
import components.SectionLabel
import components.VariableExamples
import templates.TemplateCategory
import templates.TemplateLanguage
import theme.AppColors

/**
 * Composable content shared by three screens, chosen by [variant]:
 * 0 is the outbound rule form, 1 the template save button and 2 the template form with its preview.
 */
class OutboundRuleEditor private constructor(
    private val variant: Int,
    private val isComplete: Boolean,
    private val nameState: MutableState<*>,
    private val priorityState: MutableState<*>,
    private val activeState: MutableState<*>,
    private val blockState: MutableState<*>,
    private val carrierState: MutableState<*>,
    private val bodyState: MutableState<*>,
    private val stateFilter: MutableState<*>,
    private val ruleName: Any?,
    private val payload: Any?,
    private val categoriesState: Any?,
    private val bodyVariables: Any?,
) {
    /**
     * Builds the template form (variant 2). Slots are reused by position: category goes to
     * priorityState, language to activeState, header to blockState, header examples to
     * carrierState, body examples to stateFilter, header variables to payload and footer to
     * categoriesState. invoke() reads each of them back from that same field.
     */
    constructor(
        ruleName: String,
        isComplete: Boolean,
        headerVariables: List<*>,
        bodyVariables: List<*>,
        nameState: MutableState<*>,
        categoryState: MutableState<*>,
        languageState: MutableState<*>,
        headerState: MutableState<*>,
        headerExamplesState: MutableState<*>,
        bodyState: MutableState<*>,
        bodyExamplesState: MutableState<*>,
        footerState: MutableState<*>,
    ) : this(
        2,
        isComplete,
        nameState,
        categoryState,
        languageState,
        headerState,
        headerExamplesState,
        bodyState,
        bodyExamplesState,
        ruleName,
        headerVariables,
        footerState,
        bodyVariables,
    )

    /**
     * Builds the save button (variant 1). The seven template states fill the state slots in the
     * same order as the form constructor. onSave is stored in ruleName, templateName in payload
     * and header variables in categoriesState. This keeps SaveTemplateAction's positional
     * arguments aligned with the form variant's layout.
     */
    constructor(
        onSave: Function1<*, *>,
        templateName: String,
        headerVariables: List<*>,
        bodyVariables: List<*>,
        isComplete: Boolean,
        nameState: MutableState<*>,
        categoryState: MutableState<*>,
        languageState: MutableState<*>,
        headerState: MutableState<*>,
        headerExamplesState: MutableState<*>,
        bodyState: MutableState<*>,
        bodyExamplesState: MutableState<*>,
    ) : this(
        1,
        isComplete,
        nameState,
        categoryState,
        languageState,
        headerState,
        headerExamplesState,
        bodyState,
        bodyExamplesState,
        onSave,
        templateName,
        headerVariables,
        bodyVariables,
    )

    /**
     * Builds the rule form (variant 0). The carrier text draft is stored in bodyState, the rule in
     * ruleName, onDelete in payload, channelState in categoriesState and messageState in
     * bodyVariables.
     */
    constructor(
        isComplete: Boolean,
        rule: OutboundRule?,
        onDelete: (() -> Unit)?,
        nameState: MutableState<*>,
        priorityState: MutableState<*>,
        activeState: MutableState<*>,
        blockState: MutableState<*>,
        carrierState: MutableState<*>,
        carrierInputState: MutableState<*>,
        stateFilter: MutableState<*>,
        channelState: MutableState<*>,
        messageState: MutableState<*>,
    ) : this(
        0,
        isComplete,
        nameState,
        priorityState,
        activeState,
        blockState,
        carrierState,
        carrierInputState,
        stateFilter,
        rule,
        onDelete,
        channelState,
        messageState,
    )

    /**
     * The casts below are unchecked for generic arguments. A state holding the wrong element type
     * therefore passes the cast and only throws a ClassCastException where its value is actually
     * read as that type.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Only 0, 1 and 2 are ever stored, because the primary constructor is private and each
        // public constructor passes a fixed number. The else branch therefore serves the template
        // form.
        when (variant) {
            0 -> {
                val name = nameState as MutableState<String>
                val priority = priorityState as MutableState<Int>
                val active = activeState as MutableState<Boolean>
                val block = blockState as MutableState<Boolean>
                val carriers = carrierState as MutableState<Set<String>>
                // bodyState here holds the free-text carrier draft, not a message body.
                val carrierInput = bodyState as MutableState<String>
                val states = stateFilter as MutableState<Set<String>>
                Column(
                    modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    OutlinedTextField(
                        value = name.value,
                        onValueChange = { name.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = OutboundRuleSingletons.nameLabel,
                        singleLine = true,
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("Prioridade", modifier = Modifier.weight(1f), color = AppColors.textPrimary)
                        // Each tap changes priority by exactly one. Nothing here sets a lower or
                        // upper bound, so repeated taps can take it below zero.
                        IconButton(
                            onClick = { priority.value = priority.value - 1 },
                            content = OutboundRuleSingletons.decreaseIcon,
                        )
                        Text(priority.value.toString(), fontWeight = FontWeight.SemiBold)
                        IconButton(
                            onClick = { priority.value = priority.value + 1 },
                            content = OutboundRuleSingletons.increaseIcon,
                        )
                    }
                    // Both switches write their new checked value directly into the caller's
                    // state, with no further checks.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("Ativa", modifier = Modifier.weight(1f), color = AppColors.textPrimary)
                        Switch(checked = active.value, onCheckedChange = { active.value = it })
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            "Bloquear envio (n\u00e3o manda nada)",
                            modifier = Modifier.weight(1f),
                            color = AppColors.textPrimary,
                        )
                        Switch(checked = block.value, onCheckedChange = { block.value = it })
                    }
                    Text(
                        "Transportadora \u2014 adicione uma ou v\u00e1rias",
                        color = AppColors.textSecondary,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // Toggling a carrier removes it if it is present and adds it if it is absent.
                    // Because the value is a Set, a carrier can never appear twice.
                    ChipSelector(
                        OutboundRuleOptions.carriers,
                        carriers.value,
                        onToggle = { carriers.value = if (it in carriers.value) carriers.value - it else carriers.value + it },
                    )
                    // Carriers typed in by hand, i.e. not part of the predefined list
                    val customCarriers = carriers.value.filter { it !in OutboundRuleOptions.carriers }
                    // Hand-typed carriers are passed as both the options and the selected set.
                    // Every chip in this row therefore shows as selected, and tapping one removes
                    // it from carriers. Example: carriers {A, X} with only A predefined shows X
                    // here, and tapping X leaves {A}.
                    if (customCarriers.isNotEmpty()) {
                        ChipSelector(
                            customCarriers,
                            customCarriers.toSet(),
                            onToggle = { carriers.value = if (it in carriers.value) carriers.value - it else carriers.value + it },
                        )
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(
                            value = carrierInput.value,
                            onValueChange = { carrierInput.value = it },
                            modifier = Modifier.weight(1f),
                            placeholder = OutboundRuleSingletons.carrierPlaceholder,
                            singleLine = true,
                        )
                        // The draft is trimmed before it is added, and the field is then cleared.
                        // Adding a name that is already present leaves the set unchanged. Example:
                        // "  X  " adds "X". The button stays disabled while the trimmed draft is
                        // empty, so whitespace alone cannot be added.
                        TextButton(
                            onClick = {
                                carriers.value = carriers.value + carrierInput.value.trim()
                                carrierInput.value = ""
                            },
                            enabled = carrierInput.value.trim().isNotEmpty(),
                            content = OutboundRuleSingletons.addCarrierLabel,
                        )
                    }
                    Text(
                        "UF (opcional \u2014 qualquer da lista)",
                        color = AppColors.textSecondary,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The state filter uses the same add-or-remove toggle. An empty set is
                    // allowed, since the field is optional.
                    ChipSelector(
                        OutboundRuleOptions.states,
                        states.value,
                        onToggle = { states.value = if (it in states.value) states.value - it else states.value + it },
                        color = AppColors.accent,
                    )
                    Text(
                        "Canal de venda (opcional)",
                        color = AppColors.textSecondary,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // Each salesChannels pair holds the visible label in first and the stored
                    // value in second. Both lists are mapped from the same source, so label i
                    // matches option i, and the selection set stores values, not labels.
                    val channelOptions = OutboundRuleOptions.salesChannels.map { it.second }
                    val channelLabels = OutboundRuleOptions.salesChannels.map { it.first }
                    // The channel selection lives in the categoriesState slot for this variant.
                    val channels = categoriesState as MutableState<Set<String>>
                    ChipSelector(
                        channelOptions,
                        channels.value,
                        onToggle = { channels.value = if (it in channels.value) channels.value - it else channels.value + it },
                        labels = channelLabels,
                        color = AppColors.secondary,
                    )
                    // The message field and its hint are shown only while blocking is off. Turning
                    // blocking on hides the field, but the message text stays in its state.
                    if (!block.value) {
                        Text(
                            "Mensagem (sobrescreve o template base)",
                            color = AppColors.textSecondary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // The message state comes from the bodyVariables slot.
                        val message = bodyVariables as MutableState<String>
                        OutlinedTextField(
                            value = message.value,
                            onValueChange = { message.value = it },
                            modifier = Modifier.fillMaxWidth().heightIn(min = 90.dp),
                            placeholder = OutboundRuleSingletons.messagePlaceholder,
                        )
                        // The hint shows only when isComplete is false. Inside this branch
                        // block.value is always false, so the text asks for a message.
                        if (!isComplete) {
                            Text(
                                "Defina nome, \u22651 condi\u00e7\u00e3o e " +
                                    (if (block.value) "marque bloquear" else "uma mensagem") + ".",
                                color = AppColors.error,
                                fontSize = 11.sp,
                            )
                        }
                    }
                    // The delete button appears only when an existing rule was passed in. Tapping
                    // it runs the callback stored in payload.
                    if ((ruleName as OutboundRule?) != null) {
                        TextButton(
                            onClick = payload as () -> Unit,
                            content = OutboundRuleSingletons.deleteLabel,
                        )
                    }
                }
            }
            1 -> {
                // Slots are unpacked in save-button order: ruleName holds the callback, payload
                // the name, and categoriesState the header variables.
                val onSave = ruleName as Function1<*, *>
                val templateName = payload as String
                val headerVariables = categoriesState as List<*>
                val bodyVariableList = bodyVariables as List<*>
                // The action is cached across recompositions and rebuilt only when one of the four
                // keys changes. The state slots are not keys, so for a given set of keys the first
                // state objects seen stay captured.
                val saveAction = remember(onSave, templateName, headerVariables, bodyVariableList) {
                    SaveTemplateAction(
                        onSave,
                        templateName,
                        headerVariables,
                        bodyVariableList,
                        nameState,
                        priorityState,
                        activeState,
                        blockState,
                        carrierState,
                        bodyState,
                        stateFilter,
                    )
                }
                val enabled = isComplete
                // isComplete both enables the button and chooses the label's look, so the two
                // always agree.
                TextButton(onClick = saveAction, enabled = enabled) {
                    SaveButtonLabel(enabled)
                }
            }
            else -> {
                // Template-form slots: priorityState holds the category, activeState the language
                // and blockState the header text.
                val name = nameState as MutableState<String>
                val category = priorityState as MutableState<TemplateCategory>
                val language = activeState as MutableState<TemplateLanguage>
                val header = blockState as MutableState<String>
                val body = bodyState as MutableState<String>
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    SectionLabel("Nome")
                    FormTextField(name.value, { name.value = it }, "ex: boas_vindas")
                    // The "will be sent as" note appears only when a name has been typed and the
                    // caller-supplied ruleName differs from it. Example: typing "Boas Vindas" with
                    // ruleName "boas_vindas" shows the note, and an exact match hides it.
                    if (name.value.isNotEmpty()) {
                        val sanitizedName = ruleName as String
                        if (sanitizedName != name.value) {
                            Text(
                                "Ser\u00e1 enviado como: " + sanitizedName,
                                color = AppColors.textSecondary,
                                fontSize = 11.sp,
                            )
                        }
                    }
                    SectionLabel("Categoria")
                    // Options are built from every enum entry, paired with its label, and the
                    // selection is written straight back to the state.
                    OptionSelector(
                        TemplateCategory.entries.map { it to it.label },
                        category.value,
                        { category.value = it },
                    )
                    SectionLabel("Idioma")
                    OptionSelector(
                        TemplateLanguage.entries.map { it to it.label },
                        language.value,
                        { language.value = it },
                    )
                    // When isComplete is true, the editable header, examples, body and footer are
                    // replaced by a fixed explanatory notice, and the preview below also switches
                    // to fixed text.
                    if (isComplete) {
                        Text(
                            "Template de autentica\u00e7\u00e3o tem conte\u00fado fixo definido pela Meta: corpo com o c\u00f3digo de verifica\u00e7\u00e3o (+ aviso de seguran\u00e7a), validade de 10 minutos e bot\u00e3o \"Copiar c\u00f3digo\".",
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(10.dp))
                                .background(AppColors.surface)
                                .padding(10.dp),
                            color = AppColors.textSecondary,
                            fontSize = 12.sp,
                        )
                    } else {
                        SectionLabel("Cabe\u00e7alho (opcional)")
                        FormTextField(header.value, { header.value = it }, "Cabe\u00e7alho")
                        // Editing an example adds or replaces a single key in the map. Earlier
                        // keys are kept even if their variable later disappears from the text.
                        val headerExamples = carrierState as MutableState<Map<String, String>>
                        VariableExamples(
                            "Exemplo das vari\u00e1veis do cabe\u00e7alho",
                            payload as List<String>,
                            headerExamples.value,
                            { key, value -> headerExamples.value = headerExamples.value + (key to value) },
                        )
                        SectionLabel("Corpo")
                        FormTextField(
                            body.value,
                            { body.value = it },
                            "Ol\u00e1 {{1}}, confira nossas ofertas...",
                            minHeight = 100.dp,
                            singleLine = false,
                        )
                        Text(
                            "Use {{1}}, {{2}} para vari\u00e1veis din\u00e2micas. A Meta exige um exemplo de cada uma.",
                            color = AppColors.textSecondary,
                            fontSize = 11.sp,
                        )
                        // Body examples come from the stateFilter slot, and their variable names
                        // come from bodyVariables. They use the same merge-by-key update as the
                        // header examples.
                        val bodyExamples = stateFilter as MutableState<Map<String, String>>
                        VariableExamples(
                            "Exemplo das vari\u00e1veis do corpo",
                            bodyVariables as List<String>,
                            bodyExamples.value,
                            { key, value -> bodyExamples.value = bodyExamples.value + (key to value) },
                        )
                        SectionLabel("Rodap\u00e9 (opcional)")
                        // The footer is read from the categoriesState slot, which this variant's
                        // constructor fills with footerState.
                        val footer = categoriesState as MutableState<String>
                        FormTextField(footer.value, { footer.value = it }, "Rodap\u00e9")
                    }
                    // The preview reads the same states as the fields above, so it updates as the
                    // user types.
                    SectionLabel("Preview")
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(10.dp))
                            .background(AppColors.accent.copy(alpha = 0.1f))
                            .padding(10.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // This fixed preview matches the notice shown in the form when isComplete
                        // is true, and it ignores any header, body or footer state.
                        if (isComplete) {
                            Text(
                                "{{1}} \u00e9 seu c\u00f3digo de verifica\u00e7\u00e3o. Para sua seguran\u00e7a, n\u00e3o o compartilhe.",
                                fontSize = 14.sp,
                            )
                            Text(
                                "Este c\u00f3digo expira em 10 minutos.",
                                color = AppColors.textSecondary,
                                fontSize = 11.sp,
                            )
                            Text(
                                "Copiar c\u00f3digo",
                                color = AppColors.primary,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        } else {
                            // The preview reads the footer again from the same slot as the form
                            // field.
                            val footer = categoriesState as MutableState<String>
                            // The header and footer lines are left out completely when they are
                            // empty, rather than shown blank.
                            if (header.value.isNotEmpty()) {
                                Text(header.value, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                            }
                            val bodyText = body.value
                            // An empty body shows placeholder text in the secondary colour. Any
                            // typed text shows as-is in the primary colour.
                            Text(
                                if (bodyText.isEmpty()) "Corpo da mensagem..." else bodyText,
                                color = if (body.value.isEmpty()) AppColors.textSecondary else AppColors.textPrimary,
                                fontSize = 14.sp,
                            )
                            if (footer.value.isNotEmpty()) {
                                Text(footer.value, color = AppColors.textSecondary, fontSize = 11.sp)
                            }
                        }
                    }
                }
            }
        }
    }
}
