/*
 * Screen listing warehouses, their zones and the locations in each zone. LocationsScreen reads the
 * state flow of its ItemActions and asks it to load the warehouses when it first enters
 * composition. It then shows one of four things: a spinner, a load error with retry, an empty
 * message or the list. Items 0 and 1 of the list are built by LucroItemContent from the same
 * actions and state, and loadError sits between them. WarehouseDropdown turns a tap on a warehouse
 * into its id as an Int. ZoneList groups the locations by zone id and expands only the zone whose
 * id matches selectedZoneId.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.wmslocations.WarehouseLocation
import app.albetro.feature.wmslocations.WmsWarehouse
import app.albetro.feature.wmslocations.WmsZone
import app.albetro.ui2.ItemActions
import app.albetro.ui2.LucroItemContent
import theme.AppColors

/** Endereços (/settings/wms-locations): os galpões, e as zonas do escolhido com os seus endereços. */
@Composable
internal fun LocationsScreen(acoes: ItemActions) {
    // The State object itself is kept and passed to LucroItemContent, so those items can read the
    // latest value.
    val estado = acoes.state.collectAsState()
    // The Unit key makes this run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { acoes.loadWarehouses() }
    val state = estado.value
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Text("Endereços", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(16.dp))
        // This banner appears above every branch below, the list included. Fechar asks the actions
        // to clear it.
        state.actionError?.let { erro ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(erro, color = AppColors.ErrorText, fontSize = 13.sp, modifier = Modifier.weight(1f))
                TextButton(onClick = { acoes.clearError() }) { Text("Fechar") }
            }
        }
        when {
            // The spinner shows only while nothing has loaded yet. A reload that keeps earlier
            // warehouses goes on showing the list.
            state.isLoading && state.warehouses.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // An error is checked before the empty case, so a failed load shows the error with
            // retry rather than "no warehouses". Retry calls loadWarehouses again.
            state.error != null -> ErrorMessage(state.error) { acoes.loadWarehouses() }
            state.warehouses.isEmpty() ->
                Text("Nenhum galpão cadastrado.", color = AppColors.muted, fontSize = 14.sp, modifier = Modifier.padding(16.dp))
            else -> LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // O item 0 escolhe o galpão; o 1 lista as zonas com os seus endereços.
                item(content = LucroItemContent(0, acoes, estado))
                // loadError is separate from error: it appears as its own row between the
                // warehouse picker and the zones, and the list stays on screen.
                state.loadError?.let { erro ->
                    item { Text(erro, color = AppColors.ErrorText, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
                }
                // The zone part is always added after the picker, even when loadError is present.
                item(content = LucroItemContent(1, acoes, estado))
            }
        }
    }
}

/** Os galpões, um chip por galpão; o escolhido fica marcado. */
@Composable
fun WarehouseDropdown(warehouses: List<WmsWarehouse>, selectedId: Int?, onSelect: (Int) -> Unit) {
    // Horizontal scrolling keeps all warehouses on one row however many there are.
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each warehouse id is converted with toInt, both to compare it with selectedId and to
        // report it through onSelect. The selected chip gets the primary color and bold text.
        warehouses.forEach { galpao ->
            val selected = galpao.id.toInt() == selectedId
            Text(
                galpao.name,
                modifier = Modifier.clip(RoundedCornerShape(50)).background(if (selected) AppColors.primary else AppColors.chipBackground)
                    .clickable { onSelect(galpao.id.toInt()) }.padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (selected) Color.White else AppColors.textPrimary,
                fontSize = 13.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
            )
        }
    }
}

/** As zonas do galpão com a contagem de endereços; a zona aberta mostra os seus endereços. */
@Composable
fun ZoneList(zones: List<WmsZone>, locations: List<WarehouseLocation>, selectedZoneId: Long?, onSelectZone: (Long) -> Unit) {
    // Each zone is a white rounded card, spaced 8dp apart.
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // With no zones only this message appears, and the loop below draws nothing.
        if (zones.isEmpty()) Text("Nenhuma zona neste galpão.", color = AppColors.muted, fontSize = 14.sp)
        // Each zone goes through every location, so the count and the list hold only the locations
        // whose zoneId equals that zone's id.
        zones.forEach { zona ->
            val enderecos = locations.filter { it.zoneId == zona.id }
            // A tap anywhere on the card reports the zone id. Whether a second tap closes it
            // depends on what the caller does with selectedZoneId.
            Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Color.White).clickable { onSelectZone(zona.id) }.padding(12.dp)) {
                Text("${zona.code} · ${zona.name}", color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                // The count comes from the filtered list, so it shows even while the zone is
                // closed. For example, 3 of 10 locations matching gives "… · 3 endereços".
                Text("${zona.zoneType} · ${enderecos.size} endereços", color = AppColors.muted, fontSize = 12.sp)
                // Only the zone whose id equals selectedZoneId lists its locations. A null
                // selection leaves every zone closed.
                if (zona.id == selectedZoneId) {
                    enderecos.forEach { endereco ->
                        val codigo = endereco.label ?: listOfNotNull(endereco.aisle, endereco.rack, endereco.shelf, endereco.bin).joinToString("-")
                        // The code shown is the label, or, when that is null, the non-null parts
                        // among aisle, rack, shelf and bin joined by dashes. Aisle "A", rack "03",
                        // shelf null and bin "2" give "A-03-2".
                        Text(codigo, color = AppColors.textPrimary, fontSize = 13.sp, modifier = Modifier.padding(top = 4.dp))
                    }
                }
            }
        }
    }
}
