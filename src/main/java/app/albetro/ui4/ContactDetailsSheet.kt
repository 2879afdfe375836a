/*
 * Shows a contact's details in a modal bottom sheet; the file opts into the experimental Material
 * 3 API that ModalBottomSheet needs.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.albetro.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.contacts.ContactListItem
import theme.AppColors.TextMuted

/** Os dados do contato da conversa aberta: nome, telefone, e-mail e canal, o que houver. */
@Composable
fun ContactDetailsSheet(contact: ContactListItem, onDismiss: () -> Unit) {
    // Dismissing the sheet, by swiping it down or tapping outside, only calls onDismiss. The
    // caller must stop composing this sheet to remove it.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)) {
            // Takes the first non-null of name, pushName, verifiedName and phone, else "Contato".
            // A contact with only a phone shows it both here and in the lines below.
            Text(
                text = contact.name ?: contact.pushName ?: contact.verifiedName ?: contact.phone ?: "Contato",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // Null fields are skipped, so the sheet may show no lines under the title.
            for (line in listOfNotNull(contact.phone, contact.email, contact.channel)) {
                Text(text = line, color = TextMuted, modifier = Modifier.padding(top = 6.dp))
            }
        }
    }
}
