/*
 * Stateless Compose forms for editing a cadence step and a contact. Each field reads from a
 * MutableState that the caller owns and writes edits straight back to it. The caller reads the
 * same states when it saves, so nothing is copied or checked here.
 */
package app.cadences.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.ChannelSelector
import app.ui.components.NumberStepper
import theme.AppColors.MutedText

/**
 * Step form: a channel picker, day and hour delay steppers, an email-only subject field, and a
 * body field.
 */
@Composable
internal fun CadenceFormContent(
    channel: MutableState<String>,
    delayDays: MutableState<Int>,
    delayHours: MutableState<Int>,
    subject: MutableState<String>,
    body: MutableState<String>
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(text = "Canal", color = MutedText, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        // Picking a channel rewrites channel.value, which recomposes the form, so the subject
        // field and the body label follow the new choice.
        ChannelSelector(channel.value) { channel.value = it }
        Text(text = "Aguardar antes de enviar", color = MutedText, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        // The steppers pass 90 for days and 23 for hours as their third argument, and each writes
        // its new value back into the caller's state.
        NumberStepper("Dias", delayDays.value, 90) { delayDays.value = it }
        NumberStepper("Horas", delayHours.value, 23) { delayHours.value = it }
        // O assunto só existe para passos de e-mail
        if (channel.value == "email") {
            // When the channel is not email, the field is hidden but subject.value is not cleared,
            // so switching back to email shows the earlier text again.
            OutlinedTextField(
                value = subject.value,
                onValueChange = { subject.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(text = "Assunto") },
                singleLine = true
            )
        }
        // The body has no singleLine flag and a 100 dp minimum height, so it grows for longer
        // messages; the placeholder lists the template variables that can be used.
        OutlinedTextField(
            value = body.value,
            onValueChange = { body.value = it },
            modifier = Modifier.fillMaxWidth().heightIn(min = 100.dp),
            label = { Text(text = if (channel.value == "email") "Corpo do e-mail" else "Mensagem") },
            placeholder = { Text(text = "Use {{first_name}}, {{mission_title}}...") }
        )
    }
}

/**
 * Contact form with five fields, where each field is bound to its own state in the same way as the
 * step form.
 */
@Composable
internal fun ContactFormContent(
    name: MutableState<String>,
    email: MutableState<String>,
    phone: MutableState<String>,
    company: MutableState<String>,
    notes: MutableState<String>
) {
    // The column scrolls, unlike the step form, so all five fields stay reachable on short
    // screens.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Nome") },
            singleLine = true
        )
        OutlinedTextField(
            value = email.value,
            onValueChange = { email.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "E-mail") },
            singleLine = true
        )
        OutlinedTextField(
            value = phone.value,
            onValueChange = { phone.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Telefone") },
            singleLine = true
        )
        OutlinedTextField(
            value = company.value,
            onValueChange = { company.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Empresa") },
            singleLine = true
        )
        // Notes is the only contact field that is not single-line, and it has an 80 dp minimum
        // height.
        OutlinedTextField(
            value = notes.value,
            onValueChange = { notes.value = it },
            modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp),
            label = { Text(text = "Observações") }
        )
    }
}
