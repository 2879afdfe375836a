/*
 * Content lambda that draws one small icon or one text label, chosen by kind. The toggled flag
 * then picks between two labels, two icons or two tints. invoke receives a ComposeHost and an int
 * flags value. Every case first runs the same skip test and, when it passes, only calls skip on
 * the host, so nothing is drawn again. Otherwise the case calls IconView.render or Label.render
 * with fixed arguments, and it returns UnitValue.INSTANCE either way. Beyond the host, the only
 * state touched is the static arrow cache on KeyboardArrowRightIcon, which case 4 fills on first
 * use.
 */
package actions;

import app.callbacks.Lambda2;
import app.albetro.ui4.CartIconsKt;
import app.albetro.ui4.ListConfig;
import app.albetro.ui4.MenuAccessKt;
import app.albetro.ui4.ThemeColors;
import app.core.UnitValue;
import app.functional.ModifierChain;
import app.icons.ArrowUpIcon;
import app.pelverix.ui.CouponDeleteIcon;
import app.pelverix.ui.IconSource;
import app.icons.KeyboardArrowRightIcon;
import app.pelverix.ui.PairingScreens;
import messages.MessageListUtils;
import app.paint.ColorValues;
import app.paint.FlatColorBrush;
import app.runtime.ComposeHost;
import app.albetro.theme.AppColors;
import app.ui.IconView;
import app.ui.Label;
import app.vector.LineCommand;
import app.vector.MoveCommand;
import app.vector.PathCommands;
import app.vector.RelativeLineCommand;
import app.vector.VectorDefaults;
import app.vector.VectorIcon;
import app.vector.VectorIconBuilder;

import java.util.ArrayList;

public final class ActionIconContent implements Lambda2 {
    /**
     * Selects the branch in invoke. Values 0 to 17 have their own cases, and any other value falls
     * to the default "Descer" icon.
     */
    public final int kind;
    /**
     * Chooses between the two texts, icons or tints of the selected case; read once into z at the
     * start of invoke.
     */
    public final boolean toggled;

    public ActionIconContent(boolean z, int i) {
        this.kind = i;
        this.toggled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Base modifier that the sized icon cases hand, with 18 or 20, to
        // androidx.compose.foundation.layout.c_2.m. Cases 7, 17 and the default pass null instead.
        ModifierChain modifier = ModifierChain.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        boolean z = this.toggled;
        switch (this.kind) {
            case 0:
                ComposeHost composer = (ComposeHost) obj;
                // The same skip test is repeated in every case. For flags 6, 6 & 3 = 2, so if
                // canSkip returns true only skip runs. For flags 7, 7 & 3 = 3, so the icon is
                // drawn whatever canSkip says.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.canSkip()) {
                    // Toggled gives activeTint and untoggled gives arrowTint. The trailing
                    // integers are passed to IconView.render unchanged.
                    IconView.render(ThemeColors.getIcon(), "Subir", androidx.compose.foundation.layout.c_2.m(modifier, 20), z ? AppColors.activeTint : AppColors.arrowTint, composer, 432, 0);
                } else {
                    composer.skip();
                }
                return unit;
            case 1:
                ComposeHost composer2 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.canSkip()) {
                    // Mirror of case 0, using the ListConfig icon and the "Descer" description
                    // with the same size and tints.
                    IconView.render(ListConfig.getIcon(), "Descer", androidx.compose.foundation.layout.c_2.m(modifier, 20), z ? AppColors.activeTint : AppColors.arrowTint, composer2, 432, 0);
                } else {
                    composer2.skip();
                }
                return unit;
            case 2:
                ComposeHost composer3 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.canSkip()) {
                    // Only the text depends on toggled. Every other Label.render argument is zero,
                    // null or false, and cases 5, 6 and 10 to 14 follow the same pattern.
                    Label.render(z ? "Desafixar dos atalhos" : "Fixar nos atalhos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skip();
                }
                return unit;
            case 3:
                ComposeHost composer4 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.canSkip()) {
                    // Here toggled switches the icon itself, while the tint is always pinTint and
                    // the content description is null.
                    IconView.render(z ? MessageListUtils.getPushPinIcon() : MenuAccessKt.getPushPinIcon(), null, androidx.compose.foundation.layout.c_2.m(modifier, 18), AppColors.pinTint, composer4, 3504, 0);
                } else {
                    composer4.skip();
                }
                return unit;
            case 4:
                ComposeHost composer5 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.canSkip()) {
                    VectorIcon icon;
                    // Toggled reuses the IconSource icon; untoggled uses the right-arrow icon from
                    // the static cache.
                    if (z) {
                        icon = IconSource.getIcon();
                    } else {
                        icon = KeyboardArrowRightIcon.cached;
                        // cached stays null until the first untoggled render builds the arrow.
                        // Every later render reuses that same VectorIcon object.
                        if (icon == null) {
                            // Builds the right arrow once and caches it.
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.KeyboardArrowRight", false);
                            int defaultFill = VectorDefaults.DEFAULT_FILL;
                            FlatColorBrush brush = new FlatColorBrush(ColorValues.BASE);
                            ArrayList nodes = new ArrayList<>(32);
                            // Tracing the path: from (8.59, 16.59) it goes to (13.17, 12), (8.59,
                            // 7.41) and (10, 6). The relative steps +6/+6, −6/+6 and −1.41/−1.41
                            // reach (16, 12), (10, 18) and back to (8.59, 16.59) before CLOSE.
                            nodes.add(new MoveCommand(8.59F, 16.59F));
                            nodes.add(new LineCommand(13.17F, 12.0F));
                            nodes.add(new LineCommand(8.59F, 7.41F));
                            nodes.add(new LineCommand(10.0F, 6.0F));
                            nodes.add(new RelativeLineCommand(6.0F, 6.0F));
                            nodes.add(new RelativeLineCommand(-6.0F, 6.0F));
                            nodes.add(new RelativeLineCommand(-1.41F, -1.41F));
                            nodes.add(PathCommands.CLOSE);
                            // Adds the command list as one path filled with the flat brush built
                            // above; defaultFill is read but not passed.
                            VectorIconBuilder.addPath(builder, nodes, 0, brush);
                            icon = builder.build();
                            KeyboardArrowRightIcon.cached = icon;
                        }
                    }
                    // The content description follows toggled in step with the icon choice, and
                    // the tint is always arrowTint.
                    IconView.render(icon, z ? "Recolher itens" : "Expandir itens", androidx.compose.foundation.layout.c_2.m(modifier, 18), AppColors.arrowTint, composer5, 3456, 0);
                } else {
                    composer5.skip();
                }
                return unit;
            case 5:
                ComposeHost composer6 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.canSkip()) {
                    Label.render(z ? "Filtros… (ativos)" : "Filtros…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skip();
                }
                return unit;
            case 6:
                ComposeHost composer7 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.canSkip()) {
                    Label.render(z ? "Aprovar o ajuste?" : "Recusar o ajuste?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skip();
                }
                return unit;
            case 7:
                ComposeHost composer8 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.canSkip()) {
                    // No size modifier is passed, and the trailing integers differ from the sized
                    // cases (48 and 4 instead of 432 and 0).
                    IconView.render(PairingScreens.getPhotoCameraIcon(), "Tirar foto", null, z ? AppColors.activeTint : AppColors.cameraTint, composer8, 48, 4);
                } else {
                    composer8.skip();
                }
                return unit;
            case 8:
                ComposeHost composer9 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.canSkip()) {
                    // Cases 8 and 9 share the shape of case 0: toggled gives activeTint, otherwise
                    // each case uses its own tint.
                    IconView.render(CartIconsKt.getStarBorderIcon(), "Definir como capa", androidx.compose.foundation.layout.c_2.m(modifier, 20), z ? AppColors.activeTint : AppColors.coverTint, composer9, 432, 0);
                } else {
                    composer9.skip();
                }
                return unit;
            case 9:
                ComposeHost composer10 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.canSkip()) {
                    IconView.render(CouponDeleteIcon.getIcon(), "Excluir imagem", androidx.compose.foundation.layout.c_2.m(modifier, 18), z ? AppColors.activeTint : AppColors.deleteTint, composer10, 432, 0);
                } else {
                    composer10.skip();
                }
                return unit;
            case 10:
                ComposeHost composer11 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.canSkip()) {
                    Label.render(z ? "Criar senha" : "Trocar senha", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skip();
                }
                return unit;
            case 11:
                ComposeHost composer12 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.canSkip()) {
                    Label.render(z ? "Senha" : "Nova senha", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skip();
                }
                return unit;
            case 12:
                ComposeHost composer13 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.canSkip()) {
                    Label.render(z ? "Confirmar senha" : "Confirmar nova senha", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skip();
                }
                return unit;
            case 13:
                ComposeHost composer14 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.canSkip()) {
                    Label.render(z ? "Senha criada" : "Senha alterada", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skip();
                }
                return unit;
            case 14:
                ComposeHost composer15 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.canSkip()) {
                    Label.render(z ? "Pronto: agora você também pode entrar com o seu e-mail e esta senha." : "Sua senha foi atualizada com sucesso.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skip();
                }
                return unit;
            case 15:
                ComposeHost composer16 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.canSkip()) {
                    // The tint order is reversed from the earlier cases: toggled gives moveTint,
                    // and untoggled gives activeTint.
                    IconView.render(ArrowUpIcon.getIcon(), "Mover para cima", androidx.compose.foundation.layout.c_2.m(modifier, 20), z ? AppColors.moveTint : AppColors.activeTint, composer16, 432, 0);
                } else {
                    composer16.skip();
                }
                return unit;
            case 16:
                ComposeHost composer17 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.canSkip()) {
                    IconView.render(IconSource.getIcon(), "Mover para baixo", androidx.compose.foundation.layout.c_2.m(modifier, 20), z ? AppColors.moveTint : AppColors.activeTint, composer17, 432, 0);
                } else {
                    composer17.skip();
                }
                return unit;
            case 17:
                ComposeHost composer18 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.canSkip()) {
                    // Same icon and description as case 0, but with no modifier, the 48 and 4
                    // integers, and pinTint when toggled.
                    IconView.render(ThemeColors.getIcon(), "Subir", null, z ? AppColors.pinTint : AppColors.activeTint, composer18, 48, 4);
                } else {
                    composer18.skip();
                }
                return unit;
            default:
                ComposeHost composer19 = (ComposeHost) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.canSkip()) {
                    // Reached for kind 18 and for any value outside 0 to 17.
                    IconView.render(ListConfig.getIcon(), "Descer", null, z ? AppColors.pinTint : AppColors.activeTint, composer19, 48, 4);
                } else {
                    composer19.skip();
                }
                return unit;
        }
    }
}
