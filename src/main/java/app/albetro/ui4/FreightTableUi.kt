/*
 * Renders a freight-table browser in Compose, with a list of table summaries and a detail view for
 * one table, both driven by AlraVioViewModel. AlraVioScreen holds the selected table id and name
 * in remembered state. It shows the list from vm.listState until a card is tapped, then swaps in
 * TableDetailScreen, which reads vm.formState after vm.openTable loads that table. Back navigation
 * clears the selection and calls vm.closeTable. Rate and surcharge rows parse the decimal strings
 * from the model through FreightFormats and format them by rate or charge type. formatMessage is a
 * standalone "%s" template formatter.
 */
package app.albetro.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.alravio.FreightRate
import app.albetro.feature.alravio.FreightSurcharge
import app.albetro.feature.alravio.FreightTableSummary
import app.pelverix.ui.localShippingIcon
import freight.AlraVioViewModel
import freight.FreightFormats

import java.text.NumberFormat
import java.util.logging.Level
import java.util.logging.Logger
import theme.AppColors

@Composable
fun AlraVioScreen(
    vm: AlraVioViewModel = viewModel(),
) {
    // The list state is collected as Compose state, so every emission from vm.listState recomposes
    // the screen.
    val state by vm.listState.collectAsState()
    // The key is Unit, so the effect runs once per entry into composition; loadIfEmpty is expected
    // to skip work when tables are already loaded.
    LaunchedEffect(Unit) { vm.loadIfEmpty() }
    // The selection lives in remember, so it survives recomposition but not leaving the
    // composition; a null id means the list is showing.
    var selectedId by remember { mutableStateOf<Int?>(null) }
    var selectedName by remember { mutableStateOf("") }

    // While a table is selected, this branch draws the detail screen and returns early, so the
    // list below is not composed at all.
    if (selectedId != null) {
        // The system back gesture and the toolbar back button do the same two steps, clear the
        // selection and tell the view model to close the table, so both paths leave the same
        // state.
        BackHandler {
            selectedId = null
            vm.closeTable()
        }
        // Keyed on selectedId, so picking a different table relaunches the effect and calls
        // openTable with the new id.
        LaunchedEffect(selectedId) { selectedId?.let { vm.openTable(it) } }
        // The id is copied into a local val so the retry lambda reopens the table that was
        // selected when this frame was composed.
        val id = selectedId
        TableDetailScreen(
            vm = vm,
            title = selectedName,
            onBack = {
                selectedId = null
                vm.closeTable()
            },
            onRetry = { id?.let { vm.openTable(it) } },
        )
        return
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(AppColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(AppColors.surface)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "Tabelas de frete",
                color = AppColors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
            )
            // The count badge appears only when at least one table is loaded.
            if (state.tables.isNotEmpty()) {
                Spacer(Modifier.width(8.dp))
                Box(
                    Modifier
                        .clip(CircleShape)
                        .background(AppColors.surfaceVariant)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                ) {
                    Text(
                        "${state.tables.size}",
                        color = AppColors.textSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }

        // The full-screen spinner appears only on a first load with nothing to show; once tables
        // exist, isLoading only drives the refresh indicator of WaveRefreshBox.
        if (state.isLoading && state.tables.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            return
        }

        // An error replaces the content only when the list is empty; with tables already loaded,
        // state.error is not shown here.
        if (state.tables.isEmpty() && state.error != null) {
            ErrorMessage(
                state.error,
                onRetry = {
                    vm.loadTables()
                },
            )
            return
        }
        // Loaded with no error and no tables gives the empty message; each of these three early
        // returns stops the refresh list from being drawn.
        if (state.tables.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("Nenhuma tabela de frete cadastrada.", color = AppColors.textSecondary, fontSize = 15.sp)
            }
            return
        }

        WaveRefreshBox(
            refreshing = state.isLoading,
            onRefresh = { vm.loadTables() },
            modifier = Modifier.fillMaxSize(),
        ) {
            LazyColumn(Modifier.fillMaxSize()) {
                // All cards sit in one lazy item inside a Column, so spacedBy(12.dp) puts the gaps
                // between cards.
                item {
                    Column(
                        Modifier.padding(top = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        state.tables.forEach { t ->
                            TableSummaryCard(t) {
                                // The name is stored before the id so that the detail header has a
                                // title before the loaded detail supplies its own name.
                                selectedName = t.name
                                selectedId = t.id.toInt()
                            }
                        }
                    }
                }
                item { Spacer(Modifier.height(24.dp)) }
            }
        }
    }
}

@Composable
fun TableDetailScreen(
    vm: AlraVioViewModel,
    title: String,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    // Detail data comes from the separate formState flow, not from listState.
    val state by vm.formState.collectAsState()
    val detail = state.detail

    Column(
        Modifier
            .fillMaxSize()
            .background(
                AppColors.background
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(AppColors.surface)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = AppColors.textPrimary)
            }
            // Shows the loaded detail's name, falling back to the name from the tapped card while
            // detail is still null.
            Text(
                detail?.name ?: title,
                color = AppColors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        when {
            // Branch order matters: a spinner only when nothing is loaded yet, then an error with
            // retry, then content; if detail is null, not loading and without an error, none of
            // these branches draws anything below the header.
            state.isLoading && detail == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            detail == null && state.error != null -> ErrorMessage(state.error, onRetry = onRetry)
            detail != null -> {
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    item {
                        // A null carrier or service code shows as a dash, so both rows of this
                        // section always appear.
                        val carrier = detail.carrierName ?: "—"
                        val svc = detail.serviceCode ?: "—"
                        drawTitledSection("Configuração") {
                            LabeledValue("Transportadora", carrier)
                            LabeledValue("Serviço", svc)
                        }
                    }

                    // Each section is added only for a non-null, non-empty list, and its header
                    // shows the item count, e.g. "Faixas de peso (3)".
                    if (!detail.rates.isNullOrEmpty()) {
                        item {
                            drawTitledSection("Faixas de peso (${detail.rates.size})") {
                                // kgCubico is passed as null, so per_kg rates here always show a
                                // per-kg price.
                                detail.rates.forEach { r -> RateRow(r, null) }
                            }
                        }
                    }

                    if (!detail.surcharges.isNullOrEmpty()) {
                        item {
                            drawTitledSection("Taxas especiais (${detail.surcharges.size})") {
                                detail.surcharges.forEach { s -> drawSurchargeRow(s) }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun TableSummaryCard(
    t: FreightTableSummary,
    content: () -> Unit,
) {
    // The shape is clipped before the background and the click, so both the fill and the ripple
    // follow the rounded corners.
    val shape = RoundedCornerShape(14.dp)
    Column(
        Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(AppColors.surface)
            .clickable { content() }
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(t.name, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
            // A null isActive shows no badge; true and false choose both the text and the colour
            // pair.
            val active = t.isActive
            if (active != null) {
                drawLabel(
                    if (active) "ativa" else "inativa",
                    if (active) AppColors.accent else AppColors.textSecondary,
                    if (active) AppColors.accentContainer else AppColors.surfaceVariant
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each piece of metadata shows only when its field is non-null, so a card can have an
            // empty second row.
            t.carrierName?.let { IconTitle(localShippingIcon(), it) }
            t.serviceCode?.let { Text(it, color = AppColors.textSecondary, fontSize = 11.sp, fontFamily = FontFamily.Monospace) }
            t.ratesCount?.let { IconTitle(createListIcon(), "${it} faixas") }
        }
    }
}

/**
 * Draws one rate line. The first row holds an optional postal-code range and the formatted price.
 * The second row holds the weight band, the rate type label, the minimum charge and the
 * delivery-day range.
 */
@Composable
fun RateRow(
    r: FreightRate,
    kgCubico: Double?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The range is shown only when both ends are present; one missing end hides it.
            val cepRange = if (r.postalCodeFrom != null && r.postalCodeTo != null) {
                "CEP ${r.postalCodeFrom} – ${r.postalCodeTo}"
            } else null
            cepRange?.let { Text(it, color = AppColors.textPrimary, fontSize = 13.sp, fontFamily = FontFamily.Monospace) }
            Spacer(Modifier.weight(1f))
            // If rateValue does not parse, lineV is null and no price is shown.
            val lineV = FreightFormats.parseDecimalOrNull(r.rateValue)
            val lineDisplay = lineV?.let { v ->
                val kc = kgCubico?.takeIf { it > 0.0 }
                when (r.rateType) {
                    "per_kg" -> {
                        // With a cubic factor, a per-kg rate is shown as a per-m³ price: kc 300
                        // and v 1.5 give formatCurrency(450.0) followed by "/m³".
                        if (kc != null) "${FreightFormats.formatCurrency(kc * v)}/m³"
                        else "${FreightFormats.formatCurrency(v)}/kg"
                    }
                    "per_m3_fraction" -> "${FreightFormats.formatCurrency(v)}/m³"
                    else -> FreightFormats.formatCurrency(v)
                }
            }
            lineDisplay?.let { Text(it, color = AppColors.accent, fontWeight = FontWeight.Bold) }
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            (r.faixaEmTexto?.let { Text(it, color = AppColors.textSecondary, fontSize = 11.sp) }) ?: run {
                if (r.weightFrom != null && r.weightTo != null) {
                    Text("${r.weightFrom}–${r.weightTo} kg", color = AppColors.textSecondary, fontSize = 11.sp)
                }
            }
            // Known rate types are shown through the label map, and an unknown code is shown as it
            // is.
            r.rateType?.let { t ->
                Text(
                    FreightFormats.rateTypeOptions[t] ?: t,
                    color = AppColors.textSecondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The minimum charge is hidden when it does not parse or equals exactly 0.0.
            FreightFormats.parseDecimalOrNull(r.minimumCharge)?.takeIf { it != 0.0 }?.let { mc ->
                Text(
                    "mín ${FreightFormats.formatCurrency(mc)}",
                    color = AppColors.textSecondary,
                    fontSize = 11.sp
                )
            }
            // The delivery-day range, with its icon, appears only when both the minimum and the
            // maximum are present.
            val days = r.deliveryDaysMin != null && r.deliveryDaysMax != null
            if (days) {
                Row(horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(deliveryDaysIcon(), null, Modifier.size(11.dp), tint = AppColors.textSecondary)
                    Text("${r.deliveryDaysMin}–${r.deliveryDaysMax} d", color = AppColors.textSecondary, fontSize = 11.sp)
                }
            }
        }
    }
}

/**
 * Draws one surcharge: name, type label and comma-joined states on the left, the formatted value
 * on the right.
 */
@Composable
fun drawSurchargeRow(s: FreightSurcharge) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(s.name, color = AppColors.textPrimary)
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                s.surchargeType?.let { t ->
                    Text(
                        FreightFormats.chargeTypeOptions[t] ?: t,
                        color = AppColors.textSecondary,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // An empty states list is handled like null, so no blank text is added.
                s.states?.takeIf { it.isNotEmpty() }?.let {
                    Text(it.joinToString(", "), color = AppColors.textSecondary, fontSize = 11.sp)
                }
            }
        }
        // The value is parsed once; a parse failure falls through to the raw string after the
        // Elvis below.
        val val_ = FreightFormats.parseDecimalOrNull(s.value)
        val valueLabel2: String? = val_?.let { v ->
            when (s.surchargeType) {
                "flat" -> FreightFormats.formatCurrency(v)
                "percentage" -> {
                    // A new formatter is built on each recomposition of this branch; it allows 0
                    // to 4 fraction digits, so 3.0 prints no decimals and 2.125 keeps three.
                    val numberInstance = NumberFormat.getNumberInstance(FreightFormats.localeBrazil)
                    numberInstance.minimumFractionDigits = 0
                    numberInstance.maximumFractionDigits = 4
                    "${numberInstance.format(v)}%"
                }
                "per_kg" -> "${FreightFormats.formatCurrency(v)}/kg"
                else -> s.value
            }
        } ?: s.value?.takeIf { it.isNotBlank() }
        // When the value neither parses nor has visible text, the right side is left empty.
        valueLabel2?.let {
            Text(
                it,
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
private fun LabeledValue(
    label: String,
    value: String,
) {
    // The spacer with weight 1f pushes the value to the right edge of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = AppColors.textSecondary)
        Spacer(Modifier.weight(1f))
        Text(value, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun drawLabel(text: String, fg: Color, bg: Color) {
    // The clip comes before the background, so the pill fill is round.
    Box(
        Modifier
            .clip(CircleShape)
            .background(bg)
            .padding(horizontal = 6.dp, vertical = 2.dp),
    ) {
        Text(text, color = fg, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun IconTitle(
    icon: ImageVector,
    title: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, null, tint = AppColors.textSecondary, modifier = Modifier.size(13.dp))
        Text(title, color = AppColors.textSecondary, fontSize = 12.sp)
    }
}

@Composable
fun drawTitledSection(
    title: String,
    content: @Composable () -> Unit,
) {
    // The title is set outside the rounded card, and the content lambda is drawn inside it.
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            title.uppercase(),
            Modifier.padding(start = 4.dp, bottom = 6.dp),
            color = AppColors.textSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(AppColors.surface)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

// Replaces each "%s" in the template with the next argument; leftover arguments are appended in brackets.
fun formatMessage(string: String, vararg args: Any?): String {
    // The unchecked cast lets the loop write the converted strings back into the same array that
    // holds the arguments.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    var count = 0
    while (count < values.size) {
        val j = values[count]
        // A null argument becomes the text "null" before placement.
        if (j == null) {
            values[count] = "null"
        } else {
            // An exception thrown by an argument's toString does not stop formatting; it is logged
            // at WARNING under a fixed logger name and replaced by a marker.
            try {
                values[count] = j.toString()
            } catch (e: Exception) {
                // The marker uses the class name and the identity hash in hex, which avoids
                // calling the failing toString again.
                val s = j.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(j))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $s",
                        e
                    )
                values[count] = "<" + s + " threw " + e.javaClass.name + ">"
            }
        }
        count++
    }
    // The initial capacity allows roughly 16 characters for each argument.
    val sb = StringBuilder(string.length + values.size * 16)
    // dash is the read position in the template, and indexOf counts the arguments used so far.
    var dash = 0
    var indexOf = 0
    // Stops when either the arguments or the placeholders run out: formatMessage("a %s b %s", 1)
    // gives "a 1 b %s".
    while (indexOf < values.size) {
        val indexOf2 = string.indexOf("%s", dash)
        if (indexOf2 == -1) {
            break
        }
        sb.append(string, dash, indexOf2)
        sb.append(values[indexOf])
        // Skips the two characters of "%s" so the next search starts after this placeholder.
        dash = indexOf2 + 2
        indexOf++
    }
    // Copies the template tail after the last used placeholder, or the whole template if none was
    // found.
    sb.append(string, dash, string.length)
    // Leftover arguments follow in brackets: formatMessage("x %s", 1, 2, 3) gives "x 1 [2, 3]".
    if (indexOf < values.size) {
        sb.append(" [")
        sb.append(values[indexOf])
        for (next in indexOf + 1 until values.size) {
            sb.append(", ")
            sb.append(values[next])
        }
        sb.append(']')
    }
    return sb.toString()
}
