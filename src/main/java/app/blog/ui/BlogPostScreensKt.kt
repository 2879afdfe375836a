/*
 * Builds the Compose UI for editing one blog post, plus a row of status filter tabs and a summary
 * card for one StorefrontBlogPost. BlogPostEditorScreen collects BlogViewModel state and asks the
 * view model to load the post for siteId. It passes the same state and view model to EditorForm
 * and to a bottom sheet panel. Every field edit and every publish, archive or save tap goes back
 * to the view model, and the next emitted state redraws the form. statusStyle is the shared colour
 * map behind the badge, the editor header and, through StatusBadge, the cards. An error in the
 * state is shown as a dialog until the view model resets it.
 */
package app.blog.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Article
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.storefront.blog.StorefrontBlogPost
import app.albetro.ui4.IconLibrary
import app.albetro.ui4.PriceRuleComposables
import app.ui.image.TextLabel
import shared.BatchesViewModel
import theme.AppColors

/**
 * Fixed order of the filter tabs drawn by StatusTabs: the key is compared to the selected value
 * and the label is the text shown. The "all" key has no branch in statusStyle or StatusBadge, so
 * both would treat it as a draft.
 */
val statusOptions = listOf(
    StatusOption("all", "Todos"),
    StatusOption("draft", "Rascunho"),
    StatusOption("published", "Publicado"),
    StatusOption("archived", "Arquivado"),
)

/**
 * Returns a (foreground, background) pair. Any status other than "published" or "archived" falls
 * to the draft pair, so statusStyle("scheduled") yields DraftPrimary to DraftSecondary.
 */
fun statusStyle(status: String): Pair<Color, Color> = when (status) {
    "published" -> AppColors.Success to AppColors.SuccessAlt
    "archived" -> AppColors.TextSecondary to AppColors.Border
    else -> AppColors.DraftPrimary to AppColors.DraftSecondary
}

@Composable
fun StatusBadge(status: String) {
    // Clip comes before background so the fill follows the 50% rounded corners, and the padding
    // then sits inside the fill.
    val (fg, bg) = statusStyle(status)
    Box(
        modifier = Modifier.clip(RoundedCornerShape(50)).background(bg).padding(horizontal = 8.dp, vertical = 2.dp),
    ) {
        // The label mapping uses the same fallback as statusStyle, so an unrecognised status shows
        // "rascunho" in draft colours rather than its raw value.
        Text(
            text = when (status) { "published" -> "publicado"; "archived" -> "arquivado"; else -> "rascunho" },
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            color = fg,
        )
    }
}

@Composable
fun SectionTitle(text: String) {
    Text(
        text = text,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        color = AppColors.TextSecondary,
        modifier = Modifier.padding(bottom = 6.dp),
    )
}

@Composable
fun SaveButton(
    isSaving: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The background turns grey only when the button is disabled and not saving. With
    // enabled=false and isSaving=true it keeps the primary colour behind the spinner, while
    // enabled=false and isSaving=false shows Disabled. The clickable follows enabled, so taps are
    // ignored in both cases.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(50))
            .background(if (!enabled && !isSaving) AppColors.Disabled else AppColors.Primary)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (isSaving) {
            CircularProgressIndicator(color = Color.White, strokeWidth = 2.dp, modifier = Modifier.size(20.dp))
        } else {
            Text("Salvar", color = Color.White, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * viewModel defaults to the viewModel() lookup, and callers may pass their own instance instead.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun BlogPostEditorScreen(siteId: Int, onBack: () -> Unit, viewModel: BlogViewModel = viewModel()) {
    // collectAsState subscribes to the view model's state flow while this composable is in the
    // composition, and each new value recomposes the screen.
    val state by viewModel.state.collectAsState()

    // Keyed on siteId, so the load runs on first composition and restarts only if siteId changes.
    // Its coroutine is cancelled when the screen leaves the composition, and recompositions caused
    // by state changes do not reload.
    LaunchedEffect(siteId) {
        viewModel.loadPost(siteId)
    }

    // The Scaffold only supplies the background colour. EditorForm itself decides between the
    // spinner and the fields.
    Scaffold(containerColor = AppColors.Background) { padding ->
        EditorForm(
            blog = state,
            viewModel = viewModel
        )
    }
    // The editor sheet stays open while a post is selected or still loading.
    if (state.detail != null || state.isLoading) {
        // skipPartiallyExpanded opens the sheet fully expanded, with no half-height stop.
        val editorSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Dismissing the sheet calls toggleTab("conteudo"). Whether the sheet then closes depends
        // on detail and isLoading in the next state, because only the condition above controls its
        // visibility.
        ModalBottomSheet(
            onDismissRequest = { viewModel.toggleTab("conteudo") },
            sheetState = editorSheetState,
        ) {
            EditorBottomPanel(viewModel = viewModel, blog = state)
        }
    }

    // The dialog appears whenever error is non-null. OK and tapping outside both call resetState,
    // and the dialog goes away only once an emitted state carries no error.
    state.error?.let { msg ->
        AlertDialog(
            onDismissRequest = { viewModel.resetState() },
            confirmButton = { TextButton(onClick = { viewModel.resetState() }) { Text("OK") } },
            title = { Text("Erro") },
            text = { Text(msg) },
        )
    }
}


/**
 * The text fields are controlled: each shows the state's value and sends every keystroke to a view
 * model setter. Typed text appears only after the setter puts it back into the state.
 */
@Composable
fun EditorForm(
    blog: BlogUiState,
    viewModel: BlogViewModel,
) {
    val detail = blog.detail
    // verticalScroll sits between the two paddings. The horizontal padding lies outside the scroll
    // area, and the 28 dp bottom padding lies inside it, so it scrolls into view as blank space
    // after the save button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 28.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // There are three cases. Loading with no detail shows a centred spinner, a present detail
        // shows the form even while a reload runs, and no detail while not loading leaves the
        // column empty.
        if (blog.isLoading && detail == null) {
            Box(modifier = Modifier.fillMaxWidth().padding(40.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (detail != null) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Only the foreground of the pair tints the header icon; the background is
                // discarded here.
                val (fg, _) = statusStyle(detail.status)
                val icon = when (detail.status) {
                    "published" -> BatchesViewModel.getPublishedIcon()
                    "archived" -> PriceRuleComposables.getArchiveIcon()
                    else -> IconLibrary.getDraftIcon()
                }
                Icon(icon, null, tint = fg, modifier = Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
                Text(
                    text = when (detail.status) { "published" -> "Publicado"; "archived" -> "Arquivado"; else -> "Rascunho" },
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    color = AppColors.TextPrimary,
                )
                // The weighted spacer takes the remaining width and pushes the read time to the
                // right edge. When readTimeMinutes is null, nothing follows it.
                Spacer(modifier = Modifier.weight(1f))
                detail.readTimeMinutes?.let {
                    Text("$it min de leitura", fontSize = 11.sp, color = AppColors.TextSecondary)
                }
            }
            Spacer(Modifier.height(14.dp))
            // Each button takes weight 1, so a draft shows publish and archive sharing the row
            // equally. A published or archived post shows one button that fills the whole width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // enabled needs all three busy flags false, so any running action disables
                // publish, archive and save together. isLoading, by contrast, turns only the
                // matching button into a spinner.
                if (detail.status != "published") {
                    ActionButton(
                        text = "Publicar agora",
                        icon = BatchesViewModel.getPublishedIcon(),
                        containerColor = AppColors.Success,
                        isLoading = blog.isPublishing,
                        enabled = !blog.isPublishing && !blog.isSaving && !blog.isArchiving,
                        modifier = Modifier.weight(1f),
                        onClick = { viewModel.publish() },
                    )
                }
                if (detail.status != "archived") {
                    ActionButton(
                        text = "Arquivar",
                        icon = PriceRuleComposables.getArchiveIcon(),
                        containerColor = AppColors.ArchiveAction,
                        isLoading = blog.isArchiving,
                        enabled = !blog.isPublishing && !blog.isSaving && !blog.isArchiving,
                        modifier = Modifier.weight(1f),
                        onClick = { viewModel.archive() },
                    )
                }
            }
            Spacer(Modifier.height(16.dp))
            SectionTitle("Identificação")
            OutlinedTextField(
                value = blog.title,
                onValueChange = viewModel::setTitle,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Título") },
                singleLine = true,
            )
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                value = blog.slug,
                onValueChange = viewModel::setSlug,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Slug") },
                singleLine = true,
            )
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                value = blog.category,
                onValueChange = viewModel::setCategory,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Categoria") },
                singleLine = true,
            )
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                value = blog.authorName,
                onValueChange = viewModel::setAuthorName,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Autor") },
                singleLine = true,
            )
            Spacer(Modifier.height(16.dp))
            SectionTitle("SEO")
            OutlinedTextField(
                value = blog.metaDescription,
                onValueChange = viewModel::setMetaDescription,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Meta description") },
                minLines = 2,
            )
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                value = blog.excerpt,
                onValueChange = viewModel::setExcerpt,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Resumo") },
                minLines = 2,
            )
            Spacer(Modifier.height(16.dp))
            SectionTitle("Capa")
            OutlinedTextField(
                value = blog.coverImageUrl,
                onValueChange = viewModel::setCoverImageUrl,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("URL da capa") },
                singleLine = true,
            )
            // The preview appears only for a non-blank URL, so whitespace-only input counts as
            // empty, and its height is capped at 160 dp.
            if (!blog.coverImageUrl.isBlank()) {
                Spacer(Modifier.height(8.dp))
                TextLabel(
                    imageUrl = blog.coverImageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().heightIn(max = 160.dp).clip(RoundedCornerShape(8.dp)),
                )
            }
            Text(
                "URL da imagem. Upload via painel web.",
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 11.sp,
                color = AppColors.TextSecondary,
            )
            Spacer(Modifier.height(16.dp))
            SectionTitle("Conteúdo (Markdown)")
            // The height stays between 200 and 420 dp, so a long body keeps the field at most 420
            // dp tall inside the scrolling column.
            OutlinedTextField(
                value = blog.bodyMarkdown,
                onValueChange = viewModel::setBodyMarkdown,
                modifier = Modifier.fillMaxWidth().heightIn(min = 200.dp, max = 420.dp),
                label = { Text("Markdown") },
            )
            Text(
                "Markdown GFM. HTML é compilado no save.",
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 11.sp,
                color = AppColors.TextSecondary,
            )
            Spacer(Modifier.height(16.dp))
            SectionTitle("Tags")
            // Tags are edited as one comma-separated string; this form does no splitting.
            OutlinedTextField(
                value = blog.tagsCsv,
                onValueChange = viewModel::setTagsCsv,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Tags") },
                singleLine = true,
            )
            Text(
                "Separadas por vírgula.",
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 11.sp,
                color = AppColors.TextSecondary,
            )
            Spacer(Modifier.height(20.dp))
            // Save follows the same busy-flag rule as the action buttons, so it is locked while a
            // publish or archive runs.
            SaveButton(
                isSaving = blog.isSaving,
                enabled = !blog.isSaving && !blog.isPublishing && !blog.isArchiving,
                onClick = { viewModel.save() },
            )
        }

    }
}

/**
 * Pill button used for publish and archive. Unlike SaveButton, it keeps containerColor whenever it
 * is loading or enabled, so only an idle disabled button turns grey.
 */
@Composable
fun ActionButton(
    text: String,
    icon: ImageVector,
    containerColor: Color,
    isLoading: Boolean,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier.clip(RoundedCornerShape(50))
            .background(if (isLoading || enabled) containerColor else AppColors.Disabled)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // While loading, an 18 dp spinner replaces the icon and label, so the button's width comes
        // from the caller's weight modifier, not from its text.
        if (isLoading) {
            CircularProgressIndicator(color = Color.White, strokeWidth = 2.dp, modifier = Modifier.size(18.dp))
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(icon, null, tint = Color.White, modifier = Modifier.size(16.dp))
                Text(text, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

// ─── Helpers ───

@Composable
fun StatusTabs(selected: String, onSelect: (StatusOption) -> Unit) {
    // Draws one equally weighted pill per statusOptions entry and picks the selected one by
    // comparing each key to selected, so a value matching no key highlights no tab. Taps pass the
    // whole StatusOption, and every tab stays clickable, including the selected one.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        statusOptions.forEach { opt ->
            val isSel = opt.key == selected
            val bg = if (isSel) AppColors.Primary else AppColors.Border
            val fg = if (isSel) Color.White else AppColors.TextSecondary
            Box(
                modifier = Modifier.weight(1f).clip(RoundedCornerShape(50)).background(bg)
                    .clickable { onSelect(opt) }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = opt.label,
                    fontSize = 12.sp,
                    fontWeight = if (isSel) FontWeight.Bold else FontWeight.Normal,
                    color = fg,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Summary row for one StorefrontBlogPost, where the whole row is a single click target.
 */
@Composable
fun BlogPostCard(post: StorefrontBlogPost, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.Card)
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 44 dp thumbnail box shows the cover when coverImageUrl has non-blank text, or else a
        // grey article icon, with the box background behind either.
        Box(
            modifier = Modifier.size(44.dp).clip(RoundedCornerShape(8.dp)).background(AppColors.IconBackground),
            contentAlignment = Alignment.Center,
        ) {
            if (!post.coverImageUrl.isNullOrBlank()) {
                TextLabel(imageUrl = post.coverImageUrl, contentDescription = null, modifier = Modifier.size(44.dp))
            } else {
                Icon(Icons.Filled.Article, null, tint = AppColors.Disabled, modifier = Modifier.size(20.dp))
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f, fill = true)) {
            // A null title becomes "(sem título)", and long titles are cut after two lines with an
            // ellipsis.
            Text(
                text = post.title ?: "(sem título)",
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = AppColors.TextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(Modifier.height(3.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The badge always shows, while category and read time follow only when present,
                // so a post with neither shows the badge alone.
                StatusBadge(post.status)
                if (!post.category.isNullOrBlank()) {
                    Text(
                        post.category,
                        fontSize = 11.sp,
                        color = AppColors.TextSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                post.readTimeMinutes?.let {
                    Text("$it min", fontSize = 11.sp, color = AppColors.TextSecondary)
                }
            }
            // The excerpt and its 2 dp gap are both skipped when blank, so no empty space is left
            // under the metadata row.
            if (!post.excerpt.isNullOrBlank()) {
                Spacer(Modifier.height(2.dp))
                Text(
                    post.excerpt,
                    fontSize = 12.sp,
                    color = AppColors.TextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
    }
}
