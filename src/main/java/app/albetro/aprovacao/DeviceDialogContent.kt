/*
 * Holds fixed Compose content lambdas for the registered-phones screen, one field per label or
 * card, all on a single object. The RowScope lambdas draw a single Text each. The ColumnScope
 * lambdas stack a Text, or a title, a 6dp Spacer and a body Text. @JvmField exposes each lambda to
 * Java as a plain static field with no getter.
 */
package app.albetro.aprovacao

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Textos da tela de celulares cadastrados: os de botão são conteúdo de
 * `TextButton`, os de cartão são o conteúdo do cartão.
 */
object DeviceDialogContent {

    /**
     * Drawn in the danger color, like removeButton. This label is the longer one that names the
     * phone being removed.
     */
    @JvmField val removeDeviceButton: @Composable RowScope.() -> Unit = {
        Text(
            "Remover este celular",
            color = AppColors.danger
        )
    }

    /**
     * One 14sp line in the secondary color with no title, unlike the titled cards below.
     */
    @JvmField val noOtherDeviceCard: @Composable ColumnScope.() -> Unit = {
        Text(
            "Nenhum outro aparelho cadastrado.",
            color = AppColors.textSecondary,
            fontSize = 14.sp
        )
    }

    @JvmField val removeButton: @Composable RowScope.() -> Unit = {
        Text("Remover", color = AppColors.danger)
    }

    /**
     * Uses Text's default color and size, while every other button here sets a color.
     */
    @JvmField val cancelButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    /**
     * The secondary color and 14sp size make this action smaller and dimmer than the danger and
     * accent buttons.
     */
    @JvmField val decideLaterButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Decidir depois",
            color = AppColors.textSecondary,
            fontSize = 14.sp
        )
    }

    /**
     * Title at 16sp Medium in the primary color, a 6dp gap, then a 14sp secondary body.
     * registerDeviceCard and waitingApprovalCard use the same layout.
     */
    @JvmField val securityFactorCard: @Composable ColumnScope.() -> Unit = {
        Text(
            "Este celular é o seu fator de segurança",
            color = AppColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = "A partir de agora, entrar e aprovar pedem só a sua biometria aqui.",
            color = AppColors.textSecondary,
            fontSize = 14.sp
        )
    }

    @JvmField val registerDeviceCard: @Composable ColumnScope.() -> Unit = {
        Text(
            "Cadastre este celular",
            color = AppColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = "Uma chave de segurança nasce dentro do chip deste celular e só funciona com a sua biometria. É ela que confirma quando você entra e quando aprova algo — sem código para digitar e sem app autenticador.",
            color = AppColors.textSecondary,
            fontSize = 14.sp
        )
    }

    /**
     * The only content here drawn in the accent color.
     */
    @JvmField val biometricSettingsButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Abrir as configurações de biometria",
            color = AppColors.accent
        )
    }

    @JvmField val waitingApprovalCard: @Composable ColumnScope.() -> Unit = {
        Text(
            "Celular cadastrado — falta a liberação",
            color = AppColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = "Aguardando outro administrador liberar — os administradores já foram avisados. Até lá não confirma entrada nem pagamento.",
            color = AppColors.textSecondary,
            fontSize = 14.sp
        )
    }

    /**
     * Styled like decideLaterButton, with the secondary color at 14sp.
     */
    @JvmField val signOutButton: @Composable RowScope.() -> Unit = {
        Text(
            "Sair da conta",
            color = AppColors.textSecondary,
            fontSize = 14.sp
        )
    }

    /**
     * A body-only card: no title or Spacer, just one 14sp secondary Text, like siteStepCard.
     */
    @JvmField val sessionContinuesCard: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "Sua sessão continua válida — o que está bloqueado são as ações. Se o acesso for liberado, toque em “Tentar de novo” e o app volta a funcionar sem precisar sair.",
            color = AppColors.textSecondary,
            fontSize = 14.sp
        )
    }

    @JvmField val siteStepCard: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "Esta etapa é feita no site — o app abre a página certa e volta a funcionar assim que ela for concluída.",
            color = AppColors.textSecondary,
            fontSize = 14.sp
        )
    }
}
