/*
 * Shows a client chooser with two layouts: the chosen client with a button that clears it, or a
 * search field whose query drives a contact lookup and lists the matches as tappable rows. Tapping
 * a match or the clear button reports through onEscolher. The caller passes the new value back as
 * selectedClient, which switches between the two layouts. Search state lives in remembered values
 * local to the search layout and is written by the callbacks handed to ContactSearchCoroutine. A
 * lazily built arrow icon is also cached here after its first use.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors.CardBackground
import theme.AppColors.ErrorText
import theme.AppColors.TextMuted
import app.albetro.ui5.ContactSearchCoroutine
import app.albetro.ui5.DialogFieldLambdas
import app.albetro.ui5.SelectedClient

/**
 * Holds the icon after the first read of sendIcon; null until then.
 */
private var cachedSendIcon: ImageVector? = null

/**
 * Builds the vector on first access and returns the same instance afterwards, so repeated reads do
 * not rebuild the path.
 */
internal val sendIcon: ImageVector
    get() {
        var icon = cachedSendIcon
        if (icon != null) return icon
        // autoMirror lets the icon flip horizontally in right-to-left layouts; the 24 by 24
        // viewport matches the dp size, so path coordinates map one to one onto dp.
        icon = ImageVector.Builder(
            name = "AutoMirrored.Filled.Send",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true
        ).apply {
            // One filled path: an arrow with its tip at (23, 12) and its back on the left edge,
            // notched by the two relative lines that go from (2, 10) to (17, 12) and on to (2, 14)
            // before closing.
            addPath(
                pathData = listOf(PathNode.MoveTo(2.01f, 21.0f),
                    PathNode.LineTo(23.0f, 12.0f),
                    PathNode.LineTo(2.01f, 3.0f),
                    PathNode.LineTo(2.0f, 10.0f),
                    PathNode.RelativeLineTo(15.0f, 2.0f),
                    PathNode.RelativeLineTo(-15.0f, 2.0f),
                    PathNode.Close
                ),
                fill = SolidColor(Color.Black)
            )
        }.build()
        cachedSendIcon = icon
        return icon
    }

@Composable
internal fun ClientPicker(selectedClient: SelectedClient?, onEscolher: (SelectedClient?) -> Unit) {
    // A non-null selection replaces the search layout entirely; the search state below is
    // remembered only inside the else branch, so it is dropped while a client is shown and starts
    // empty again after clearing.
    if (selectedClient != null) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(CardBackground)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The name column takes the remaining width, so the button stays visible and long
            // names are cut to one ellipsized line.
            Column(modifier = Modifier.weight( weight = 1.0f, fill = true)) {
                Text("Cliente", fontSize = 11.sp, color = TextMuted)
                Text(
                    selectedClient.clientName,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Passing null asks the caller to clear the choice, which brings the search field
            // back.
            TextButton(onClick = { onEscolher(null) }, content = DialogFieldLambdas.selectedClientButtonContent)
        }
    } else {
        var query by remember { mutableStateOf("") }
        var results by remember { mutableStateOf<List<SelectedClient>>(emptyList()) }
        var loading by remember { mutableStateOf(false) }
        var error by remember { mutableStateOf<String?>(null) }
        // Keyed on query: each edit cancels the running effect and starts a new one with the
        // current text.
        LaunchedEffect(query) { ContactSearchCoroutine(query, { results = it }, { error = it }, { loading = it }) }
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            TextField(
                value = query,
                onValueChange = { query = it },
                label = DialogFieldLambdas.clientFieldLabel,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
            // At most one status line shows, checked in this order: error, loading, no matches,
            // then the hint.
            if (error != null) {
                // error is a delegated state property and cannot be smart-cast, hence the
                // fallback.
                Text(error ?: "", fontSize = 12.sp, color = ErrorText)
            } else if (loading) {
                Text(
                    "Buscando\u2026",
                    fontSize = 12.sp,
                    color = TextMuted
                )
            } else if (android.gov.nist.javax.sip.clientauthutils.a_2.e(query) >= 2 && results.isEmpty()) {
                // Reached when a_2.e(query) is at least 2, there is no error, nothing is loading
                // and the result list is empty.
                Text(
                    "Nenhum contato encontrado. Crie o contato antes (Contatos) e volte aqui.", fontSize = 12.sp, color = TextMuted
                )
            } else if (android.gov.nist.javax.sip.clientauthutils.a_2.e(query) < 2) {
                // Shown while a_2.e(query) is below 2; when it is 2 or more and results exist, no
                // status line appears.
                Text(
                    "Todo negócio é de um cliente: busque o contato.", fontSize = 12.sp, color = TextMuted
                )
            }
            // The list does not depend on error or loading, so it can appear together with either
            // message.
            if (results.isNotEmpty()) {
                // Height is capped at 180 dp, so long result lists scroll instead of pushing other
                // content down.
                LazyColumn(
                    modifier = Modifier.heightIn(max = 180.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Each row reports its contact through onEscolher; the click area spans the
                    // full width, padding included.
                    items(results) { contact ->
                        Text(
                            contact.clientName,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onEscolher(contact) }
                                .padding(8.dp)
                        )
                    }
                }
            }
        }
    }
}
