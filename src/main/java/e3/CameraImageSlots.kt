/*
 * Provides the two slot lambdas, typed with the receiver and state that Coil's
 * SubcomposeAsyncImage expects, for a camera snapshot: a spinner while the image loads, and an
 * icon with a short notice when loading fails. Both fill the slot and center what they draw. Both
 * use translucent white, which reads best over a dark tile.
 */
package e3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NoPhotography
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Slot de carregamento do snapshot: spinner centralizado. */
val loadingContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Fixed at 24dp so the spinner stays small whatever size the image slot gives the Box that
        // surrounds it.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color.White.copy(alpha = 0.65f),
        )
    }
}

/** Slot de erro do snapshot: ícone com o aviso "Sem snapshot". */
val noSnapshotContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The content description is null because the text below already states the problem.
            Icon(
                imageVector = Icons.Filled.NoPhotography,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.White.copy(alpha = 0.55f),
            )
            Text(
                "Sem snapshot",
                color = Color.White.copy(alpha = 0.55f),
                fontSize = 9.sp,
            )
        }
    }
}
