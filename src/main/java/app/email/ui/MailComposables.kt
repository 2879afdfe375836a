/*
 * Two private composable building blocks: a plain "Ok" label callable only inside a row scope, and
 * a lazy-list item that spans the full width and centres a small spinner, as shown while further
 * entries load.
 */
package app.email.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.OkText(){
    Text("Ok")
}


@Composable
private fun LazyItemScope.LoadingItem(){
    // The 12 dp padding on every side and the 22 dp spinner keep the loading row compact and
    // centred.
    Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier= Modifier.size(22.dp))
    }
}
