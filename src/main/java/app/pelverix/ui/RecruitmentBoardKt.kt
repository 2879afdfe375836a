/*
 * Draws the recruitment board screen in Compose and sends every user action to
 * RecruitmentViewModel. RecruitmentScreen collects the view model's uiState and passes it down to
 * the stage columns, the unstaged section and the candidate cards. Card menus, dialogs and the
 * stage sheet then call view-model methods such as moveCandidate, confirmMove, addStage or
 * createRecruitment, and the screen redraws from the next uiState. Flags remembered in each
 * composable open and close the menus, dialogs and sheets, while the pending-move dialog is driven
 * by uiState.pendingMove. A lazily built file icon is cached in a top-level variable.
 */
package app.pelverix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.recruitment.Candidate
import app.albetro.feature.recruitment.RecruitmentStage
import app.albetro.ui4.ErrorMessage
import app.albetro.ui4.PullRefreshBox
import app.recruitment.RecruitmentBoardState
import app.recruitment.RecruitmentStatus
import app.ui.components.scoreColor
import recruitment.PendingMove
import recruitment.RecruitmentViewModel
import theme.AppColors

/**
 * Stays null until insertDriveFileIcon is first read, then holds the built vector so later reads
 * reuse the same instance.
 */
private var cachedInsertDriveFile: ImageVector? = null

/**
 * Shows one candidate as a tappable row: an initials avatar, the name and headline, an optional
 * score badge and an overflow menu. Tapping the row calls onOpenProfile. Picking a menu entry
 * calls vm.moveCandidate with that stage's id. Every stage in stages becomes an entry, including
 * the one the candidate is already in. With an empty list the menu opens with no items.
 */
@Composable
fun CandidateCard(candidate: Candidate, stages: List<RecruitmentStage>, rescoring: Boolean, vm: RecruitmentViewModel, onOpenProfile: () -> Unit) {
    // Each card remembers its own menu flag, so opening one card's menu leaves the others closed.
    var menuOpen by remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface).clickable(onClick = onOpenProfile).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(40.dp).clip(CircleShape).background(AppColors.primary.copy(alpha = 0.15f)), contentAlignment = Alignment.Center) {
            // Up to two initials taken from the first words of the name
            val initials = candidate.name.trim().split(" ").filter { it.isNotBlank() }.take(2).mapNotNull { it.firstOrNull()?.toString() }.joinToString("").uppercase()
            Text(initials, color = AppColors.primary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(candidate.name, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // Null parts are dropped before joining. Title "Dev" with a null company gives "Dev",
            // and both null give "", which hides the line below.
            val headline = listOfNotNull(candidate.currentTitle, candidate.currentCompany).joinToString(" · ")
            if (headline.isNotEmpty()) Text(headline, color = AppColors.textSecondary, fontSize = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // The caller decides rescoring from whether the candidate's id is in its analyzing
            // set, so this hint appears only for queued candidates.
            if (rescoring) Text("Reanálise na fila…", color = AppColors.primary, fontSize = 12.sp)
        }
        // Copied into a local so the null check smart-casts it. The same scoreColor value colors
        // the text and, at 15% alpha, the badge background.
        val score = candidate.aiScore
        if (score != null) {
            Box(Modifier.clip(CircleShape).background(Color(scoreColor(score)).copy(alpha = 0.15f)).padding(horizontal = 8.dp, vertical = 4.dp)) { Text("$score", color = Color(scoreColor(score)), fontSize = 12.sp, fontWeight = FontWeight.Bold) }
        }
        // The Box anchors the dropdown to the overflow button, so the menu opens next to it.
        Box {
            IconButton(onClick = { menuOpen = true }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                // The menu closes before the move is requested, so it is already gone if the view
                // model then opens a pending-move dialog.
                stages.forEach { s -> DropdownMenuItem(text = { Text("→ ${s.name}", color = AppColors.textSecondary, fontSize = 13.sp) }, onClick = { menuOpen = false; vm.moveCandidate(candidate, s.id) }) }
            }
        }
    }
}

/**
 * Collects a new recruitment's fields in local state and hands them to onCreate as raw strings.
 * The argument order is title, department, location, description, openings, which differs from the
 * on-screen order, where openings comes before description. Create stays disabled until the title
 * has a non-blank character. No field is trimmed or parsed here.
 */
@Composable
fun CreateRecruitmentDialog(onDismiss: () -> Unit, onCreate: (String, String, String, String, String) -> Unit) {
    var title by remember { mutableStateOf("") }
    var department by remember { mutableStateOf("") }
    var location by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    // Openings is kept as text starting at "1". Any text, including non-numbers or an empty
    // string, reaches onCreate unchanged.
    var openings by remember { mutableStateOf("1") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onCreate(title, department, location, description, openings) }, enabled = title.isNotBlank()) { Text("Criar") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text("Criar recrutamento") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(value = title, onValueChange = { title = it }, singleLine = true)
                OutlinedTextField(value = department, onValueChange = { department = it }, singleLine = true)
                OutlinedTextField(value = location, onValueChange = { location = it }, singleLine = true)
                OutlinedTextField(value = openings, onValueChange = { openings = it }, singleLine = true)
                OutlinedTextField(value = description, onValueChange = { description = it })
            }
        }
    )
}

/**
 * Renders one stage as a header with its uppercased name and candidate count, followed by a card
 * for each candidate or a placeholder when the list is empty. Each card gets the full stage list
 * as move targets. Its rescoring flag is whether the card's id is in rescoringEmails.
 */
@Composable
fun StageColumn(stage: RecruitmentStage, candidates: List<Candidate>, stages: List<RecruitmentStage>, rescoringEmails: Set<Long>, vm: RecruitmentViewModel, onOpenProfile: (Candidate) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stage.name.uppercase(), color = AppColors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.width(8.dp))
            Box(Modifier.clip(CircleShape).background(AppColors.badge).padding(horizontal = 8.dp, vertical = 2.dp)) { Text("${candidates.size}", color = AppColors.textSecondary, fontSize = 11.sp) }
        }
        // The cards are emitted with forEach inside a single lazy item, so a long stage composes
        // all its cards at once.
        if (candidates.isEmpty()) Text("Nenhum candidato", Modifier.padding(vertical = 4.dp), color = AppColors.textMuted, fontSize = 13.sp)
        else candidates.forEach { c -> CandidateCard(c, stages, c.id in rescoringEmails, vm) { onOpenProfile(c) } }
    }
}

/**
 * Shows the board's unstaged candidates under a fixed "SEM ETAPA" header. The explanation text and
 * the cards' move menus both depend on stageOptions.
 */
@Composable
fun PipelineCandidates(uiState: RecruitmentBoardState, stages: List<RecruitmentStage>, rescoringEmails: Set<Long>, vm: RecruitmentViewModel, onOpenProfile: (Candidate) -> Unit) {
    // Stages are offered as move targets only when the pipeline has stages
    val stageOptions = if (uiState.status != RecruitmentStatus.COM_ETAPAS) emptyList() else stages
    // The candidates come from uiState.unstaged, not from the stages argument, and the header
    // count is their number.
    val candidates = uiState.unstaged
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("SEM ETAPA", color = AppColors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.width(8.dp))
            Box(Modifier.clip(CircleShape).background(AppColors.badge).padding(horizontal = 8.dp, vertical = 2.dp)) { Text("${candidates.size}", color = AppColors.textSecondary, fontSize = 11.sp) }
        }
        // Chosen only by whether stageOptions is empty. If the status is COM_ETAPAS but stages is
        // empty, the first message is still shown.
        Text(if (stageOptions.isEmpty()) "Estes candidatos ainda não estão em nenhuma etapa deste pipeline. Crie as etapas para movê-los." else "Estes candidatos estão numa etapa que não é deste pipeline. Mova-os para uma das etapas abaixo.", color = AppColors.textSecondary, fontSize = 12.sp)
        // When stageOptions is empty, each card's menu opens with no entries, so these candidates
        // cannot be moved from here.
        candidates.forEach { c -> CandidateCard(c, stageOptions, c.id in rescoringEmails, vm) { onOpenProfile(c) } }
    }
}

/**
 * Asks for the extra fields a pending move needs and passes the typed answers to onConfirm, keyed
 * by each field's key. Cancel and outside taps call onDismiss. Whether the dialog closes is up to
 * the caller.
 */
@Composable
fun StageDetailSheet(pendingMove: PendingMove, onDismiss: () -> Unit, onConfirm: (Map<String, String>) -> Unit) {
    // Only fields the user has typed into appear as keys, so onConfirm may get fewer entries than
    // fields when some are optional.
    var answers by remember { mutableStateOf(LinkedHashMap<String, String>()) }
    // The confirm button needs every required field to be non-blank. If fields is empty,
    // all() is true and "Mover" is enabled at once. Answers are passed as typed, without trimming.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(answers) }, enabled = pendingMove.fields.all { !answers[it.key].isNullOrBlank() }) { Text("Mover") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text("Mover candidato") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each edit copies the map and puts the new value into the copy. Assigning a new
                // instance gives the state a changed value, so the field recomposes. A put on the
                // existing map would change nothing the state can see.
                pendingMove.fields.forEach { field ->
                    OutlinedTextField(value = answers[field.key].orEmpty(), onValueChange = { value -> answers = LinkedHashMap(answers).apply { put(field.key, value) } }, label = { Text(field.label) }, modifier = Modifier.fillMaxWidth())
                }
            }
        }
    )
}

/**
 * A bottom sheet for managing stages. It lists each stage with its candidate count and edit and
 * delete buttons, and has a field for adding a stage. The edit and delete buttons only set editing
 * or pendingDelete. The matching dialog below then shows, and only its confirm button calls the
 * view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StageSelector(stages: List<RecruitmentStage>, candidateCount: (RecruitmentStage) -> Int, vm: RecruitmentViewModel, onClose: () -> Unit) {
    // With skipPartiallyExpanded the sheet opens fully expanded instead of stopping at half
    // height.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var name by remember { mutableStateOf("") }
    // When non-null, this is the stage shown in the rename dialog. Null hides the dialog.
    var editing by remember { mutableStateOf<RecruitmentStage?>(null) }
    // When non-null, this is the stage awaiting delete confirmation. Null hides the dialog.
    var pendingDelete by remember { mutableStateOf<RecruitmentStage?>(null) }
    ModalBottomSheet(onDismissRequest = onClose, sheetState = state, containerColor = AppColors.background) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Etapas do pipeline", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            stages.forEach { s ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(s.name, Modifier.weight(1f), color = AppColors.textPrimary)
                    Text("${candidateCount(s)}", color = AppColors.textSecondary, fontSize = 12.sp)
                    IconButton(onClick = { editing = s }) { Icon(Icons.Filled.Edit, contentDescription = null) }
                    IconButton(onClick = { pendingDelete = s }) { Icon(Icons.Filled.Delete, contentDescription = null) }
                }
            }
            OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("Nome da etapa") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            // The button is enabled only for non-blank input, so the trimmed name is never empty.
            // For example, "  Triagem " is added as "Triagem". The field is then cleared for the
            // next entry.
            TextButton(onClick = { vm.addStage(name.trim()); name = "" }, enabled = name.isNotBlank()) { Text("+ Adicionar etapa") }
        }
    }
    // Both dialogs are composed after the sheet, so they appear over it. The rename text is
    // remembered per stage id, so opening a different stage starts from that stage's current name
    // instead of the last typed text.
    editing?.let { e ->
        var ns by remember(e.id) { mutableStateOf(e.name) }
        AlertDialog(
            onDismissRequest = { editing = null },
            confirmButton = { TextButton(onClick = { vm.renameStage(e, ns.trim()); editing = null }, enabled = ns.isNotBlank()) { Text("Salvar") } },
            dismissButton = { TextButton(onClick = { editing = null }) { Text("Cancelar") } },
            title = { Text("Renomear etapa") },
            text = { OutlinedTextField(value = ns, onValueChange = { ns = it }, singleLine = true) }
        )
    }
    // Deletion happens only after this confirmation. vm.deleteStage runs first, then the dialog
    // closes.
    pendingDelete?.let { s ->
        AlertDialog(
            onDismissRequest = { pendingDelete = null },
            confirmButton = { TextButton(onClick = { vm.deleteStage(s); pendingDelete = null }) { Text("Excluir", color = AppColors.error) } },
            dismissButton = { TextButton(onClick = { pendingDelete = null }) { Text("Cancelar") } },
            title = { Text("Excluir etapa?") },
            text = { Text(s.name, fontSize = 13.sp) }
        )
    }
}

/**
 * Builds the screen from vm.uiState: a header menu, job filter chips, dismissible error and notice
 * banners, then a body chosen by loading and error state. The body lists the unstaged section
 * followed by each stage column. The create dialog, pending-move dialog, profile sheet and stage
 * sheet are composed after the main column, so they overlay it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecruitmentScreen(vm: RecruitmentViewModel = viewModel()) {
    val uiState by vm.uiState.collectAsState()
    // Keyed on Unit, so load runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { vm.load() }
    var showCreate by remember { mutableStateOf(false) }
    var showStages by remember { mutableStateOf(false) }
    var menuOpen by remember { mutableStateOf(false) }
    // Set by tapping any card in the unstaged section or a stage column. Non-null shows the
    // profile sheet, and its dismiss resets this to null.
    var profileCandidate by remember { mutableStateOf<Candidate?>(null) }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Recrutamento", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.weight(1f))
            Box {
                IconButton(onClick = { menuOpen = true }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
                DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                    DropdownMenuItem(text = { Text("Criar recrutamento") }, onClick = { menuOpen = false; showCreate = true })
                    DropdownMenuItem(text = { Text("Etapas do pipeline") }, onClick = { menuOpen = false; showStages = true })
                }
            }
        }
        if (uiState.jobs.isNotEmpty()) {
            LazyRow(Modifier.fillMaxWidth().padding(bottom = 8.dp), contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A chip is selected when its job id equals selectedJobId. Tapping a chip only
                // calls vm.selectJob, so the highlight moves once uiState changes.
                items(uiState.jobs) { job -> FilterChip(selected = job.id == uiState.selectedJobId, onClick = { vm.selectJob(job.id) }, label = { Text(job.title) }) }
            }
        }
        val error = uiState.error
        if (error != null) {
            // Tapping the banner calls vm.clearError. It stays on screen until uiState.error
            // becomes null.
            Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clip(RoundedCornerShape(10.dp)).background(AppColors.error.copy(alpha = 0.12f)).clickable { vm.clearError() }.padding(12.dp)) {
                Text(error, color = AppColors.error, fontSize = 13.sp)
            }
        }
        val notice = uiState.notice
        if (notice != null) {
            Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clip(RoundedCornerShape(10.dp)).background(AppColors.banner).clickable { vm.clearNotice() }.padding(12.dp)) {
                Text(notice, color = AppColors.textPrimary, fontSize = 13.sp)
            }
        }
        // Branch order matters. The spinner, the jobs error and the empty text appear only while
        // jobs is empty. With 3 jobs loaded and isLoading true, the last branch runs, the list
        // stays visible and PullRefreshBox shows refreshing.
        if (uiState.isLoading && uiState.jobs.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = AppColors.primary) }
        } else if (uiState.jobsError != null && uiState.jobs.isEmpty()) {
            // The jobs error is shown full-screen only when there are no jobs to fall back on.
            // Retry calls load again.
            ErrorMessage(uiState.jobsError, onRetry = { vm.load() })
        } else if (uiState.jobs.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("Nenhuma vaga cadastrada", color = AppColors.textSecondary) }
        } else {
            PullRefreshBox(refreshing = uiState.isLoading, onRefresh = { vm.refresh() }) {
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // Read once into a local so the null check smart-casts it. The unstaged
                    // section appears only when a board exists and has unstaged candidates.
                    val board = uiState.board
                    if (board != null && board.unstaged.isNotEmpty()) {
                        // uiState.analyzing is the set passed down as rescoringEmails. Cards use
                        // it to show the queued-rescore hint.
                        item { PipelineCandidates(board, uiState.stages, uiState.analyzing, vm) { profileCandidate = it } }
                    }
                    items(uiState.stages) { stage ->
                        StageColumn(stage, uiState.candidatesByStage[stage.id].orEmpty(), uiState.stages, uiState.analyzing, vm) { profileCandidate = it }
                    }
                }
            }
        }
    }
    // The dialog closes right after createRecruitment is called, without waiting for its result.
    // Any failure would have to reach the screen through uiState.
    if (showCreate) {
        CreateRecruitmentDialog(onDismiss = { showCreate = false }, onCreate = { title, department, location, description, openings ->
            vm.createRecruitment(title, department, location, description, openings)
            showCreate = false
        })
    }
    // This dialog is driven by view-model state. It stays until uiState.pendingMove becomes null
    // after cancelMove or confirmMove.
    uiState.pendingMove?.let { move -> StageDetailSheet(move, onDismiss = { vm.cancelMove() }, onConfirm = { vm.confirmMove(it) }) }
    profileCandidate?.let { c -> CandidateProfileSheet(c, uiState.stages, vm, onDismiss = { profileCandidate = null }) }
    if (showStages) {
        // The count comes from the same candidatesByStage map as the columns. A stage without an
        // entry shows 0.
        StageSelector(uiState.stages, { stage -> uiState.candidatesByStage[stage.id]?.size ?: 0 }, vm, onClose = { showStages = false })
    }
}

/**
 * Builds the icon on the first read and caches it in cachedInsertDriveFile, so every later read
 * returns the same ImageVector. The path has two closed subpaths drawn in materialIcon's 24 by 24
 * viewport and filled by materialPath.
 */
val insertDriveFileIcon: ImageVector
    get() {
        // Returns the cached icon when present, so the vector is built at most once per cache
        // fill.
        cachedInsertDriveFile?.let { return it }
        val icon = materialIcon(name = "Filled.InsertDriveFile") {
            materialPath {
                moveTo(6.0f, 2.0f)
                curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                lineTo(4.0f, 20.0f)
                curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
                lineTo(18.0f, 22.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                lineTo(20.0f, 8.0f)
                lineToRelative(-6.0f, -6.0f)
                lineTo(6.0f, 2.0f)
                close()
                moveTo(13.0f, 9.0f)
                lineTo(13.0f, 3.5f)
                lineTo(18.5f, 9.0f)
                lineTo(13.0f, 9.0f)
                close()
            }
        }
        // Caches the result before returning, so the next read takes the early return above.
        cachedInsertDriveFile = icon
        return icon
    }
