/*
 * Draws the full-screen view of an ongoing call from the state collected from CallSession, and
 * sends the user's actions back to it. RecorderScreen recomposes on each new state and shows the
 * peer's initials and name, the elapsed time or a connecting text, and a recording badge. It also
 * shows mute and hang-up buttons built with CallControlButton and fires onEnded once the call goes
 * inactive. packInts, formatCurrency and roundOffset are standalone helpers that the screen does
 * not call.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material3.Icon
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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calls.CallConnectionManager as CallSession
import io.livekit.android.room.Room
import java.util.Locale

// Round button with a label underneath, used for the call actions.
@Composable
fun CallControlButton(
    label: String,
    icon: ImageVector,
    background: Color,
    tint: Color,
    onClick: () -> Unit,
) {
    // The Column centres the text label under the circle.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // clip comes before background and clickable, so the fill and the click ripple stay inside
        // the circle rather than the 68dp square.
        Box(
            modifier = Modifier
                .size(68.dp)
                .clip(CircleShape)
                .background(background)
                .clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            // The label doubles as the icon's content description for accessibility.
            Icon(icon, label, Modifier.size(30.dp), tint = tint)
        }
        Spacer(Modifier.height(8.dp))
        Text(label, color = Color.White, fontSize = 13.sp)
    }
}

// Packs two ints into one Long, the first in the high 32 bits.
fun packInts(first: Int, second: Int): Long =
    (second.toLong() and 0xFFFFFFFFL) or (first.toLong() shl 32)

/**
 * Passing null for onMinimize hides the minimize button. onEnded is called from the effect below,
 * not from any button.
 */
@Composable
fun RecorderScreen(
    onEnded: () -> Unit,
    onMinimize: (() -> Unit)?,
) {
    // Every text, colour and button below reads this one snapshot, so each new emitted state
    // redraws them together.
    val callState by CallSession.stateReadOnly.collectAsState()
    // This flag makes onEnded fire at most once for this screen, even if the call turns active again
    // and the effect restarts.
    var endHandled by remember { mutableStateOf(false) }

    // The effect also runs on first composition, so opening this screen on a call that is already
    // inactive calls onEnded at once. endHandled lives in remember only while the screen stays in
    // composition.
    LaunchedEffect(callState.active) {
        // Only an ended (inactive) call triggers the callback.
        if (!callState.active && !endHandled) {
            endHandled = true
            onEnded()
        }
    }

    // The minutes are not wrapped into hours: 125 gives "2:05" and 3725 gives "62:05". Locale.US
    // keeps the digits ASCII.
    val duration = String.format(
        Locale.US,
        "%d:%02d",
        callState.durationSecs / 60,
        callState.durationSecs % 60,
    )

    // Up to two initials taken from the words of the contact name.
    val initials = remember(callState.peerName) {
        // Splitting on a single space leaves empty pieces for repeated spaces, and the filter
        // drops them: "  ana  maria silva" gives "AM". An empty name gives "", which is shown as
        // "?". The remember key recomputes this only when the name changes.
        callState.peerName.split(" ")
            .filter { !it.isBlank() }
            .take(2)
            .mapNotNull { it.firstOrNull()?.uppercaseChar() }
            .joinToString("")
    }

    // The Box layers the optional minimize button over the main column.
    Box(Modifier.fillMaxSize().background(Color(0xFF0E1116))) {
        if (onMinimize != null) {
            // statusBarsPadding keeps the button below the system status bar.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .statusBarsPadding()
                    .padding(12.dp)
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(Color(0x33FFFFFF))
                    .clickable { onMinimize() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Filled.KeyboardArrowDown,
                    "Minimizar",
                    Modifier.size(26.dp),
                    tint = Color.White,
                )
            }
        }

        // SpaceBetween pushes the contact block to the top and the buttons to the bottom.
        Column(
            modifier = Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 72.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .size(110.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF2BBF61)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        if (initials.isBlank()) "?" else initials,
                        color = Color.White,
                        fontSize = 40.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                Spacer(Modifier.height(22.dp))
                Text(
                    callState.peerName,
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.height(8.dp))
                // Any connection state other than CONNECTED shows the connecting text instead of
                // the timer.
                Text(
                    if (callState.connectionState == Room.State.CONNECTED) duration else "Conectando\u2026",
                    color = Color(0xFF9AA4B2),
                    fontSize = 15.sp,
                )
                // The badge and its spacer are added only while recording is true, so the layout
                // shifts when recording starts or stops.
                if (callState.recording) {
                    Spacer(Modifier.height(6.dp))
                    Text(
                        "\u25cf Gravando",
                        color = Color(0xFFE5484D),
                        fontSize = 12.sp,
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 40.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label, icon and both colours switch together on muted. The click only asks
                // CallSession to toggle, and the new look appears once the next state is emitted.
                CallControlButton(
                    label = if (callState.muted) "Ativar" else "Mudo",
                    icon = if (callState.muted) Icons.Filled.MicOff else Icons.Filled.Mic,
                    background = if (callState.muted) Color.White else Color(0xFF2A2F3A),
                    tint = if (callState.muted) Color.Black else Color.White,
                    onClick = { CallSession.toggleMute() },
                )
                // This click only calls hangUp. Leaving the screen happens through the effect
                // above when the state reports inactive.
                CallControlButton(
                    label = "Desligar",
                    icon = Icons.Filled.CallEnd,
                    background = Color(0xFFE5484D),
                    tint = Color.White,
                    onClick = { CallSession.hangUp() },
                )
            }
        }
    }
}

// Formats a value in cents as whole Brazilian reais.
fun formatCurrency(cents: Long?): String {
    // cents must not be null, because !! throws NullPointerException. Integer division truncates
    // toward zero and drops the leftover cents: 12345 gives 123, and -150 gives -1.
    val reais = cents!! / 100
    val locale = Locale("pt", "BR")
    // Grouped digits end up separated by '.', so 123456789 cents becomes "R$ 1.234.567".
    return "R$ " + String.format(locale, "%,d", reais).replace(',', '.')
}

/**
 * Math.round on a Float rounds half up to an Int, so (2.5, -2.5) becomes (3, -2).
 */
fun roundOffset(offset: Offset): IntOffset =
    IntOffset(Math.round(offset.x), Math.round(offset.y))
