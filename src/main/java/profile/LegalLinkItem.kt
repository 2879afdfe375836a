/*
 * Adds two rows to a lazy list; each LinkRow shows an outlined icon and a title, and its click
 * passes a URL constant to the supplied UriHandler.
 */
package profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Icon
import androidx.compose.ui.platform.UriHandler

/** Itens da lista com os links de Política de Privacidade e Termos de Uso. */
internal fun LazyListScope.legalLinkItems(uriHandler: UriHandler) {
    // Each link gets its own item, so the list lays out the rows separately.
    item {
        LinkRow(
            { Icon(Icons.Outlined.Lock, contentDescription = null) },
            "Política de Privacidade",
            onClick = { uriHandler.openUri(PrivacyPolicyUrl) },
        )
    }
    item {
        LinkRow(
            { Icon(Icons.Outlined.Info, contentDescription = null) },
            "Termos de Uso",
            onClick = { uriHandler.openUri(TermsOfUseUrl) },
        )
    }
}
