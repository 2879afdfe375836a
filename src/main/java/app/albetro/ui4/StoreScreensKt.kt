/*
 * Shows the list of e-commerce store connectors held by EcommerceStoresViewModel and starts a load
 * when the screen first composes. StoresScreen observes the view model's uiState and picks one
 * body: a spinner, an error with retry, an empty message, or the store list. Each list row is
 * drawn by StoreItem, whose StoreStatusBadge turns the store's status and auth-state strings into
 * a label and a colour level. toDisplayString is a standalone formatter that prints whole Double
 * values without a decimal part.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.ecommercestores.EcommerceStore
import app.stores.EcommerceStoresViewModel
import app.stores.StoreStatusLevel
import theme.AppColors

@Composable
fun StoresScreen(onBack: () -> Unit, viewModel: EcommerceStoresViewModel = viewModel()) {
    // collectAsState recomposes the screen each time the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on Unit, this effect runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load() }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text("Conectores e-commerce", color = AppColors.title, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        }
        when {
            // Branch order matters: the spinner and the error replace the content only while there
            // are no stores yet. Once stores exist, a reload or an error falls through to the list
            // branch, which receives isLoading.
            uiState.isLoading && uiState.stores.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // The !! holds because this branch is only taken when error is not null.
            uiState.error != null && uiState.stores.isEmpty() ->
                ErrorMessage(uiState.error!!) { viewModel.retry() }
            // Reached when the list is empty and the state is neither loading nor in error, for
            // example after a load that returned no stores.
            uiState.stores.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("Nenhuma loja conectada. Conecte um conector no painel web.", color = AppColors.muted, fontSize = 14.sp, modifier = Modifier.padding(32.dp))
                }
            else ->
                StoresList(uiState.isLoading, { viewModel.refresh() }) {
                    // The same shape is used for both the background and the clip, so the white
                    // card and its rows share the rounded corners.
                    val shape = RoundedCornerShape(12.dp)
                    Column(modifier = Modifier.fillMaxWidth().background(Color.White, shape).clip(shape)) {
                        uiState.stores.forEachIndexed { index, store ->
                            if (index > 0) Divider(thickness = 0.5.dp, color = AppColors.soft)
                            StoreItem(store)
                        }
                    }
                }
        }
    }
}

@Composable
fun StoreItem(store: EcommerceStore) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The title falls back from storeName to storeIdentifier to "Loja <id>". For example,
            // a null name with identifier "abc" shows "abc".
            Text(text = store.storeName ?: store.storeIdentifier ?: "Loja ${store.id}", modifier = Modifier.weight(1f), color = AppColors.title, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            StoreStatusBadge(store)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (!store.storeIdentifier.isNullOrEmpty()) Text(text = store.storeIdentifier, color = AppColors.muted, fontSize = 12.sp, fontFamily = FontFamily.SansSerif)
            // headlessEnabled is nullable, and null is treated as not headless.
            if (store.headlessEnabled == true) {
                // The gap is added only when the identifier text precedes the marker, so a
                // headless-only row starts flush.
                if (!store.storeIdentifier.isNullOrEmpty()) Spacer(Modifier.width(8.dp))
                Icon(imageVector = StoreIcons.headless(), contentDescription = null, modifier = Modifier.size(13.dp), tint = AppColors.muted)
                Spacer(Modifier.width(3.dp))
                Text("headless", color = AppColors.muted, fontSize = 12.sp)
            }
        }
    }
}

@Composable
fun StoreStatusBadge(store: EcommerceStore) {
    // Null status and authState become "" so the lowercase comparisons below work. An empty status
    // yields the dash label.
    val status = store.status ?: ""
    val authState = store.authState ?: ""
    // Auth-state checks win over status. For example, status "connected" with authState
    // "revoked_by_user" shows "acesso revogado" at FALHA. A "degraded" auth state only overrides a
    // connected status, so "degraded" with "pending" shows "pendente". An unknown status is shown
    // as received, in its original casing, at NEUTRO.
    val (label, level) = when {
        authState.lowercase() == "revoked_by_user" -> Pair("acesso revogado", StoreStatusLevel.FALHA)
        authState.lowercase() == "reauth_required" -> Pair("reconectar", StoreStatusLevel.ATENCAO)
        authState.lowercase() == "degraded" && status.lowercase() == "connected" -> Pair("instável", StoreStatusLevel.ATENCAO)
        else -> when (status.lowercase()) {
            "connected" -> Pair("conectado", StoreStatusLevel.OK)
            "pending" -> Pair("pendente", StoreStatusLevel.INFO)
            "uninstalled" -> Pair("desinstalado", StoreStatusLevel.NEUTRO)
            "suspended" -> Pair("suspenso", StoreStatusLevel.ATENCAO)
            "degraded" -> Pair("instável", StoreStatusLevel.ATENCAO)
            "pausada_pelo_pacote" -> Pair("pausada pelo plano", StoreStatusLevel.ATENCAO)
            "" -> Pair("—", StoreStatusLevel.NEUTRO)
            else -> Pair(status, StoreStatusLevel.NEUTRO)
        }
    }
    // This when has no else branch, so adding a StoreStatusLevel value requires adding its colour
    // here.
    val color = when (level) {
        StoreStatusLevel.OK -> AppColors.ok
        StoreStatusLevel.INFO -> AppColors.info
        StoreStatusLevel.ATENCAO -> AppColors.warning
        StoreStatusLevel.FALHA -> AppColors.failure
        StoreStatusLevel.NEUTRO -> AppColors.muted
    }
    // RoundedCornerShape(50) means 50 percent corners, which makes a pill. The fill is the level
    // colour at 15% alpha behind full-strength text.
    Text(text = label, modifier = Modifier.clip(RoundedCornerShape(50)).background(color.copy(alpha = 0.15f)).padding(horizontal = 8.dp, vertical = 3.dp), color = color, fontSize = 11.sp, fontWeight = FontWeight.Medium)
}

/**
 * Null stays null and strings pass through unchanged. A Double prints without ".0" when it is
 * whole: 3.0 gives "3" while 3.5 gives "3.5". Any other type uses toString.
 */
fun toDisplayString(value: Any?): String? = when (value) {
    null -> null
    is String -> value
    is Double -> if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
    else -> value.toString()
}
