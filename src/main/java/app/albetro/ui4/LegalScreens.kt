/*
 * Draws the legal-document acceptance UI in Compose and builds two small helpers: an image-only
 * picker request and a cached vector icon. The warning banner and the full acceptance screen both
 * read state from TermsAcceptanceManager.uiStateFlow. The banner draws only when that state's mode
 * is FAIXA. The acceptance screen also reads ReaceiteViewModel state: it loads once, then shows a
 * spinner, an error with retry, or the HTML. A checkbox, the loaded page and the absence of an
 * in-flight or changed-text condition together gate the acceptAll button.
 */
package app.albetro.ui4

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bridge.LegalUiStatus as AcceptanceMode
import app.bridge.ReaceiteViewModel
import app.bridge.TermsAcceptanceManager
import theme.AppColors

/**
 * Cache behind filledScience: null until the getter first runs, then holds the built icon for
 * every later read.
 */
var scienceIcon: ImageVector? = null

/** Exibe o HTML dos documentos; links tocados são repassados para [onLink]. */
@Composable
fun showHtmlContent(html: String, onLink: (String) -> Unit) {
    // The HTML is loaded only inside factory, which runs once when the view is created; with no
    // update block, a new html value on recomposition does not reach the existing WebView.
    AndroidView(
        factory = { ctx ->
            WebView(ctx).apply {
                // Every navigation the page tries is intercepted here, so tapped links go to
                // onLink instead of loading inside this view.
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        onLink(request.url.toString())
                        // Returning true cancels the WebView's own navigation, keeping the
                        // document on screen.
                        return true
                    }
                }
                // A null base URL means relative links in the HTML have no origin to resolve
                // against; the text is decoded as UTF-8.
                loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}

/** Faixa de aviso exibida quando um administrador da conta ainda precisa aceitar os documentos legais. */
@Composable
fun showStatusMessage() {
    // Each new value emitted by the manager's flow triggers recomposition, so the banner appears
    // or disappears as the mode changes.
    val status by TermsAcceptanceManager.uiStateFlow.collectAsState()
    when (status.mode) {
        AcceptanceMode.FAIXA -> {
            // The safe calls make this Boolean nullable, and only false selects the first text. An
            // empty pendentes list gives false; a pending item with a non-null latest gives true;
            // a missing status or list gives null. Both true and null fall to the "updated"
            // message.
            val texto = when (status.status?.pendentes?.any { it.latest != null }) {
                false -> "Os Termos de Uso, a Política de Privacidade e o DPA precisam ser aceitos por um administrador da conta."
                else -> "Os documentos legais foram atualizados e um administrador da conta precisa aceitar a nova versão."
            }
            // The Box fills the screen below the status bar, and the Row sits at its top edge as a
            // floating strip.
            Box(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 6.dp)
                        .background(
                            if (status.mode == AcceptanceMode.FAIXA) AppColors.BannerHighlight else AppColors.Background,
                            RoundedCornerShape(16.dp),
                        )
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                ) {
                    // The description is null because the text beside the icon carries the
                    // message.
                    Icon(imageVector = alertIcon(), contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.Warning)
                    Spacer(Modifier.padding(horizontal = 4.dp))
                    Text(
                        text = texto,
                        color = AppColors.TextPrimary,
                        fontSize = 13.sp,
                    )
                }
            }
        }
        else -> return
    }
}

/** Tela cheia com os documentos legais e o aceite explícito pelo usuário. */
@Composable
fun showAcceptanceScreen(viewModel: ReaceiteViewModel = viewModel()) {
    // Screen state comes from the view model, while company and role for the declaration come from
    // the shared manager state.
    val state by viewModel.state.collectAsState()
    val statusState by TermsAcceptanceManager.uiStateFlow.collectAsState()
    val context = LocalContext.current

    // O botão voltar não faz nada nesta tela.
    BackHandler(enabled = true) { }

    // The Unit key runs load once when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    // Both values are null when the manager has no status yet, and the declaration then falls back
    // to generic wording.
    val empresa = statusState.status?.empresa
    val quem = statusState.status?.quem
    // Só habilita o aceite com a caixa marcada, o texto carregado e nenhum envio em andamento.
    val canAccept = state.checked && !state.accepting && state.page != null && !state.textChanged

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background)
            .statusBarsPadding(),
    ) {
        // weight(1f) gives the document area all height left over after the bottom panel is
        // measured.
        Box(modifier = Modifier.weight(1.0f).fillMaxWidth()) {
            // Order matters: loading wins over everything, and a missing page after loading is
            // treated as the error view.
            if (state.loading) {
                Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(color = AppColors.Primary)
                }
            } else if (state.page == null) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                ) {
                    Icon(imageVector = alertIcon(), contentDescription = null, tint = AppColors.Warning)
                    Spacer(Modifier.size(12.dp))
                    // Falls back to a generic message when the view model left error null.
                    Text(
                        text = state.error ?: "Não foi possível carregar os documentos.",
                        color = AppColors.TextPrimary,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.size(8.dp))
                    TextButton(onClick = { viewModel.reload() }) {
                        Text("Tentar novamente")
                    }
                }
            } else {
                // This branch is reached only after page was checked non-null. Link taps are
                // passed with the context to openInternalLink.
                showHtmlContent(html = state.page!!.html) { href -> viewModel.openInternalLink(context, href) }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.Surface)
                .navigationBarsPadding()
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Row(verticalAlignment = Alignment.Top) {
                // The box can be toggled only with a page shown and no acceptance being
                // registered.
                Checkbox(
                    checked = state.checked,
                    onCheckedChange = { viewModel.toggleChecked() },
                    enabled = state.page != null && !state.accepting,
                    colors = CheckboxDefaults.colors(checkedColor = AppColors.Primary),
                )
                // Example: with empresa "E" and quem "Q" this yields "Li e aceito, em nome da E,
                // como Q, os documentos acima."; a blank empresa gives "da empresa", and a blank
                // quem drops the ", como" clause.
                val builder = StringBuilder("Li e aceito, em nome ")
                builder.append(if (empresa != null && !empresa.isBlank()) "da ".plus(empresa) else "da empresa")
                if (quem != null && !quem.isBlank()) {
                    builder.append(", como ".plus(quem))
                }
                val declaracao = builder.append(", os documentos acima.").toString()
                Text(
                    declaracao,
                    modifier = Modifier.padding(top = 12.dp),
                    color = AppColors.TextPrimary,
                    fontSize = 14.sp,
                )
            }
            // The error appears here only when a page is loaded; without a page, the centered
            // error view shows it instead.
            if (state.page != null && state.error != null) {
                Text(
                    state.error!!,
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = AppColors.Error,
                    fontSize = 13.sp,
                )
                // When the text changed, canAccept is false, so this reload is the way to get the
                // latest text before accepting.
                if (state.textChanged) {
                    TextButton(onClick = { viewModel.reloadLatest() }) {
                        Text("Recarregar")
                    }
                }
            }
            Spacer(Modifier.size(6.dp))
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    "Role até o fim de cada documento para conferir o texto integral.",
                    modifier = Modifier.weight(1.0f).padding(end = 12.dp),
                    color = AppColors.TextSecondary,
                    fontSize = 12.sp,
                )
                // A 999.dp radius is clamped to half the button height, giving a pill shape.
                Button(
                    onClick = { viewModel.acceptAll() },
                    enabled = canAccept,
                    shape = RoundedCornerShape(999.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary, contentColor = Color.White),
                ) {
                    // The label shows progress while state.accepting is true; the button is
                    // disabled then through canAccept.
                    Text(if (state.accepting) "Registrando..." else "Aceitar Todos os Termos")
                }
            }
        }
    }
}

/**
 * Restricts the system photo picker to images; pass the request to a launcher registered with the
 * PickVisualMedia contract.
 */
fun imagePickRequest(): PickVisualMediaRequest =
    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)

/**
 * Builds the vector on first read and serves the cached instance afterwards. Path coordinates are
 * in the 24 by 24 viewport that materialIcon sets up.
 */
val filledScience: ImageVector
    get() {
        // Returns early once the icon exists, skipping the path construction.
        scienceIcon?.let { return it }
        val icon = materialIcon(name = "Filled.Science") {
            materialPath {
                moveTo(19.8f, 18.4f)
                lineTo(14.0f, 10.67f)
                verticalLineTo(6.5f)
                lineToRelative(1.35f, -1.69f)
                curveTo(15.61f, 4.48f, 15.38f, 4.0f, 14.96f, 4.0f)
                horizontalLineTo(9.04f)
                curveTo(8.62f, 4.0f, 8.39f, 4.48f, 8.65f, 4.81f)
                lineTo(10.0f, 6.5f)
                verticalLineToRelative(4.17f)
                lineTo(4.2f, 18.4f)
                curveTo(3.71f, 19.06f, 4.18f, 20.0f, 5.0f, 20.0f)
                horizontalLineToRelative(14.0f)
                curveTo(19.82f, 20.0f, 20.29f, 19.06f, 19.8f, 18.4f)
                close()
            }
        }
        // Stored before returning so the next read takes the early-return path.
        scienceIcon = icon
        return icon
    }
