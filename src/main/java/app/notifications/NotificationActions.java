package app.notifications;

import H5.WmsWarehouseHelper;
import app.albetro.theme.AppColors;
import app.albetro.ui4.PriceRuleComposables;
import app.albetro.ui4.ArrowBackIcons;
import app.pelverix.ui.MarkEmailReadIcon;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;

public final class NotificationActions implements Function2 {
    public static final NotificationActions BACK_ACTION = new NotificationActions(0);
    public static final NotificationActions UPDATE_ACTION = new NotificationActions(1);
    public static final NotificationActions LOAD_ACTION = new NotificationActions(2);
    public static final NotificationActions OPTIONS_ACTION = new NotificationActions(3);
    public static final NotificationActions ARCHIVE_ACTION = new NotificationActions(4);
    public static final NotificationActions MARK_ALL_CONFIRM_ACTION = new NotificationActions(5);
    public static final NotificationActions MARK_ALL_ACTION = new NotificationActions(6);
    public static final NotificationActions MORE_OPTIONS_ACTION = new NotificationActions(7);
    public static final NotificationActions MARK_ALL_READ_ACTION = new NotificationActions(8);
    public static final NotificationActions ARCHIVE_ALL_ACTION = new NotificationActions(9);
    public static final NotificationActions ARCHIVE_READ_ACTION = new NotificationActions(10);
    public static final NotificationActions CLEAR_ACTION = new NotificationActions(11);

    public final int actionId;

    public NotificationActions(int actionId) {
        this.actionId = actionId;
    }

    public final Object invoke(Object composerObject, Object changed) {
        switch (actionId) {
            case 0:
                return invokeBack((Composer) composerObject, ((java.lang.Number) changed).intValue());
            case 1:
                return invokeUpdate((Composer) composerObject, ((java.lang.Number) changed).intValue());
            case 2:
                return invokeLoad((Composer) composerObject, ((java.lang.Number) changed).intValue());
            case 3:
                return invokeOptions((Composer) composerObject, ((java.lang.Number) changed).intValue());
            case 4:
                return invokeArchive((Composer) composerObject, ((java.lang.Number) changed).intValue());
            case 5:
                return invokeArchiveOption((Composer) composerObject, ((java.lang.Number) changed).intValue());
            case 6:
                return invokeMarkAllOption((Composer) composerObject, ((java.lang.Number) changed).intValue());
            case 7:
                return invokeMoreOptions((Composer) composerObject, ((java.lang.Number) changed).intValue());
            case 8:
                return invokeMarkAllRead((Composer) composerObject, ((java.lang.Number) changed).intValue());
            case 9:
                return invokeArchiveAll((Composer) composerObject, ((java.lang.Number) changed).intValue());
            case 10:
                return invokeArchiveRead((Composer) composerObject, ((java.lang.Number) changed).intValue());
            default:
                return invokeClear((Composer) composerObject, ((java.lang.Number) changed).intValue());
        }
    }

    private static Unit invokeBack(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            app.ui.T0_2.a(ArrowBackIcons.createArrowBack(), "Voltar às notificações", null, AppColors.BACK_TINT, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit invokeUpdate(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            y0.d4_2.b("Atualizar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit invokeLoad(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            app.ui.T0_2.a(WmsWarehouseHelper.getRefreshIcon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit invokeOptions(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            app.ui.T0_2.a(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "Opções da notificação", null, AppColors.OPTIONS_TINT, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit invokeArchive(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            y0.d4_2.b("Arquivar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit invokeArchiveOption(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            app.ui.T0_2.a(PriceRuleComposables.getArchiveIcon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit invokeMarkAllOption(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            y0.d4_2.b("Marcar todas como lidas?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit invokeMoreOptions(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            app.ui.T0_2.a(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "Mais opções", null, AppColors.MORE_TINT, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit invokeMarkAllRead(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            y0.d4_2.b("Marcar todas como lidas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit invokeArchiveAll(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            app.ui.T0_2.a(MarkEmailReadIcon.getMarkEmailRead(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit invokeArchiveRead(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            y0.d4_2.b("Arquivar lidas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit invokeClear(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            app.ui.T0_2.a(PriceRuleComposables.getArchiveIcon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
