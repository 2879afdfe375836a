/*
 * Compose UI for the onboarding flow. OnboardingRoute reads an OnboardingUiState flow from an
 * OnboardingRepository view model and calls start once on entry. It then shows one of three
 * things: a full-screen spinner, an error view, or a scrolling list. The list holds the welcome
 * header, the four step cards, a progress card when progress is present, and the skip button. The
 * remaining composables are building blocks, most of them drawn on the shared OnboardingCard
 * surface. Apart from the parameters passed in, the only shared state is that view-model flow, and
 * the skip button hands the state to onFinish.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.onboarding.OnboardingProfileResponse
import app.albetro.feature.onboarding.OnboardingProgressResponse
import onboarding.OnboardingRepository
import onboarding.OnboardingUiState
import app.albetro.ui.icons.CheckIcon
import theme.AppColors

/**
 * Rounded card surface that stacks its content vertically.
 */
@Composable
fun OnboardingCard(content: @Composable ColumnScope.() -> Unit) {
    // Modifier order matters here: clip comes before background so the fill takes the rounded
    // shape, and padding comes after background so the 16dp inset sits inside the coloured area
    // rather than around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.CardBackground)
            .padding(16.dp),
    ) {
        // The slot runs in this Column's scope, so each child the caller emits is stacked
        // vertically with no spacing added.
        content()
    }
}

/**
 * Horizontally scrollable row of pill-shaped labels.
 */
@Composable
fun ChipRow(items: List<String>, textColor: Color, chipColor: Color) {
    // rememberScrollState keeps the scroll offset across recompositions. Chips wider than the
    // available width scroll sideways instead of wrapping or being clipped.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // One chip is emitted per string, in list order, with duplicates kept. An empty list
        // leaves an empty row that still fills the width.
        items.forEach { item ->
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(chipColor)
                    .padding(horizontal = 8.dp, vertical = 3.dp),
            ) {
                Text(item, color = textColor, fontSize = 11.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}

/**
 * Full-width skip button with a fixed explanatory caption below it. When visible is true the
 * button is disabled and shows a small spinner instead of its label, so onSkip cannot fire; when
 * false it is enabled and reads "Pular". OnboardingRoute passes isLoading here, which blocks
 * skipping while a load is in flight.
 */
@Composable
fun SkipHint(visible: Boolean, onSkip: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Button(
            onClick = onSkip,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            enabled = !visible,
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
        ) {
            if (visible) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text("Pular", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
        }
        Spacer(Modifier.height(10.dp))
        Text(
            text = "Você pode pular qualquer etapa e completar depois nas Configurações.",
            color = AppColors.TextSecondary,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Wraps ChipRow in the standard card, using the primary text colour on muted chips.
 */
@Composable
fun ChipListCard(items: List<String>) {
    OnboardingCard {
        ChipRow(items = items, textColor = AppColors.TextPrimary, chipColor = AppColors.Muted)
    }
}

/**
 * Static header with no parameters or state. The same three elements render on every call.
 */
@Composable
fun SetupWelcome() {
    Column {
        // The null contentDescription leaves the icon out of accessibility services, so it is
        // treated as decoration.
        Icon(
            imageVector = CopilotIcon,
            contentDescription = null,
            modifier = Modifier.size(38.dp),
            tint = AppColors.ReadyAccent,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            "Vamos configurar o BOOM",
            color = AppColors.TextPrimary,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "Em poucos minutos vamos conectar seu WhatsApp, importar seus contatos e deixar tudo pronto pra você vender hoje.",
            color = AppColors.TextSecondary,
            fontSize = 14.sp,
        )
    }
}

/**
 * Entry composable for onboarding. The holder defaults to the view model scoped to the current
 * ViewModelStoreOwner, so callers normally pass only onFinish. onFinish receives the current
 * OnboardingUiState when the user taps skip.
 */
@Composable
fun OnboardingRoute(holder: OnboardingRepository = viewModel(), onFinish: (OnboardingUiState) -> Unit) {
    // Each new value emitted by cachedInstance recomposes this route, which re-evaluates the
    // branch below.
    val state by holder.cachedInstance.collectAsState()
    // The Unit key runs start once when the route enters composition, not on every recomposition.
    // It runs again only if the route leaves and re-enters composition.
    LaunchedEffect(Unit) {
        holder.start()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background),
    ) {
        // Branches are checked in order, so the spinner wins over the error view. For example,
        // isLoading true, no activity, no progress and a non-null error still shows the spinner.
        // The error view appears only once isLoading turns false. Any recorded activity or
        // existing progress always falls through to the list, even during loading or after an
        // error.
        when {
            // First load with nothing to show yet
            state.isLoading && !state.hasAnyActivity && state.progress == null ->
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            // Nothing loaded and the request failed
            !state.hasAnyActivity && state.progress == null && state.error != null ->
                ErrorMessage(message = state.error, onRetry = { holder.retry() })
            else ->
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(22.dp),
                ) {
                    item { SetupWelcome() }
                    item { SetupSteps() }
                    // The progress card item is added only when progress is non-null. Otherwise
                    // the list holds three items.
                    state.progress?.let { progress ->
                        item { ProgressCard(progress) }
                    }
                    item {
                        // onFinish is given the state as read when the tap happens, which lets the
                        // caller see how far setup went.
                        SkipHint(visible = state.isLoading, onSkip = { onFinish(state) })
                    }
                }
        }
    }
}

/**
 * Renders nothing at all when plan is null, because the early return happens before the card is
 * emitted. A plan without a pipeline template still shows the card with an empty value.
 */
@Composable
fun PlanCard(response: OnboardingProfileResponse) {
    val plan = response.plan ?: return
    OnboardingCard {
        LabelValueRow(label = "Plano", value = plan.pipelineTemplate?.name.orEmpty())
    }
}

/**
 * Big number with a small caption underneath.
 */
@Composable
fun StatItem(value: Int, label: String, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(
            value.toString(),
            color = AppColors.TextPrimary,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(label, color = AppColors.TextSecondary, fontSize = 11.sp)
    }
}

/**
 * Unlike PlanCard, this always draws the card; a missing plan or template yields an empty value
 * next to "Plano".
 */
@Composable
fun ProfileCard(response: OnboardingProfileResponse) {
    OnboardingCard {
        LabelValueRow(label = "Plano", value = response.plan?.pipelineTemplate?.name.orEmpty())
    }
}

/**
 * Label on the left, value pushed to the right edge.
 */
@Composable
fun LabelValueRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = AppColors.TextSecondary, fontSize = 12.sp)
        // The weighted spacer takes all width left after both texts are measured. This puts the
        // value at the end of the row whatever its length.
        Spacer(Modifier.weight(1f))
        Text(value, color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * Shows the completed-step count. A null completed value is shown as 0 rather than hiding the
 * card.
 */
@Composable
fun ProgressCard(response: OnboardingProgressResponse) {
    OnboardingCard {
        StatItem(value = response.completed ?: 0, label = "etapas concluídas", modifier = Modifier)
    }
}

/**
 * Card with an icon tile on the left and a heading + subtitle on the right.
 */
@Composable
fun StepCard(
    accent: Color,
    bg: Color,
    heading: String,
    subtitle: String,
) {
    // The icon tile is a fixed 42dp square tinted with bg, and the icon inside uses accent.
    // Callers pick a matching soft/strong colour pair.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.CardBackground)
            .padding(14.dp),
    ) {
        Box(
            modifier = Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(bg),
            contentAlignment = Alignment.Center,
        ) {
            Icon(CopilotIcon, contentDescription = null, modifier = Modifier.size(20.dp), tint = accent)
        }
        Spacer(Modifier.width(12.dp))
        // The weight gives the text column exactly the width left after the tile and gap. Long
        // headings or subtitles wrap inside it instead of pushing the row past the card edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(heading, color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(2.dp))
            Text(subtitle, color = AppColors.TextSecondary, fontSize = 12.sp)
        }
    }
}

/**
 * Circle showing either a check mark (done) or the step number, with a label below.
 */
@Composable
fun StepIndicator(label: String, done: Boolean, number: Int, modifier: Modifier) {
    // With done true, the circle uses the soft success fill and a check icon, and number is
    // ignored. With done false, the muted fill shows number as text.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(if (done) AppColors.SuccessSoft else AppColors.Muted),
            contentAlignment = Alignment.Center,
        ) {
            if (done) {
                Icon(CheckIcon, contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.Success)
            } else {
                Text(
                    number.toString(),
                    color = AppColors.TextSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        // The label is limited to two lines with an ellipsis, so long labels keep a bounded height
        // under the circle. It is brighter when the step is done.
        Text(
            label,
            color = if (done) AppColors.TextPrimary else AppColors.TextSecondary,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * Four fixed step cards in a set order, each with its own accent/soft colour pair. The content is
 * static, so it does not reflect the progress in the state.
 */
@Composable
fun SetupSteps() {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        StepCard(
            accent = AppColors.BusinessAccent,
            bg = AppColors.BusinessAccentSoft,
            heading = "Conte sobre seu negócio",
            subtitle = "O agente IA vai te perguntar setor, tamanho do time e canais.",
        )
        StepCard(
            accent = AppColors.Success,
            bg = AppColors.SuccessSoft,
            heading = "Conecte canais",
            subtitle = "WhatsApp, Instagram e e-mail conectados em segundos.",
        )
        StepCard(
            accent = AppColors.ContactsAccent,
            bg = AppColors.ContactsAccentSoft,
            heading = "Importe contatos",
            subtitle = "Suba CSV, conecte Google Contatos ou comece do zero.",
        )
        StepCard(
            accent = AppColors.ReadyAccent,
            bg = AppColors.ReadyAccentSoft,
            heading = "Tudo pronto",
            subtitle = "Pipeline + automações configuradas. Bora vender.",
        )
    }
}
