/*
 * Composable content for the notifications screen, made as twelve shared instances that differ
 * only in caseIndex. When invoked with a Composer and its changed flags, an instance either takes
 * the skip path or makes one call. Indices 1, 4, 6, 8 and 10 pass a fixed label string to y5_2.b.
 * Indices 0, 2, 3, 5, 7, 9 and 11 pass an icon to j2_2.a. ComposableLambdas wraps each of the
 * twelve once.
 */
package app.notifications;

import C0.Composer;

import K5.NavIcons;
import K5.PipelineFlags;

import L5.AiImageConfigJson;
import L5.ArchiveReadIcons;
import L5.RecurrenceProvider;

import app.albetro.theme.AppColors;

import f7.Unit;

import y0.j2_2;
import y0.y5_2;

public final class NotificationsScreenLambda implements t7.Function2 {
    public static final NotificationsScreenLambda backToNotificationsLambda = new NotificationsScreenLambda(0);
    public static final NotificationsScreenLambda updateLambda = new NotificationsScreenLambda(1);
    public static final NotificationsScreenLambda iconLambda = new NotificationsScreenLambda(2);
    public static final NotificationsScreenLambda optionsLambda = new NotificationsScreenLambda(3);
    public static final NotificationsScreenLambda archiveLambda = new NotificationsScreenLambda(4);
    public static final NotificationsScreenLambda archiveReadLambda = new NotificationsScreenLambda(5);
    public static final NotificationsScreenLambda markAllReadConfirmLambda = new NotificationsScreenLambda(6);
    public static final NotificationsScreenLambda moreOptionsLambda = new NotificationsScreenLambda(7);
    public static final NotificationsScreenLambda markAllReadLambda = new NotificationsScreenLambda(8);
    public static final NotificationsScreenLambda archiveIconLambda = new NotificationsScreenLambda(9);
    public static final NotificationsScreenLambda archiveReadItemsLambda = new NotificationsScreenLambda(10);
    public static final NotificationsScreenLambda defaultLambda = new NotificationsScreenLambda(11);
    /**
     * Fixed at construction; the singletons use 0 to 11. Any value outside 0 to 10 takes the
     * default branch, and index 11 relies on this.
     */
    public final int caseIndex;

    public NotificationsScreenLambda(int type) {
        this.caseIndex = type;
    }

    @Override
    public final Object invoke(
            Object p0,
            Object p1) {
        int type = caseIndex;
        Composer composer = (Composer) p0;
        // p1 must be a Number holding the changed flags, and only its low two bits are tested
        // below.
        int changed = ((Number) p1).intValue();
        // Skip the content when the composer reports nothing changed.
        if ((changed & 3) != 2 || !composer.D()) {
            switch (type) {
                case 0:
                    // Icons that have a description (indices 0, 3 and 7) pass it together with an
                    // AppColors tint; the other icons pass null and 0L.
                    j2_2.a(NavIcons.backIcon(), "Voltar às notificações", null, AppColors.backTint, composer, 3120, 4);
                    break;
                case 1:
                    // Each label case passes only its string and the composer, and the trailing
                    // integers are the same for all five label cases.
                    y5_2.b("Atualizar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                    break;
                case 2:
                    j2_2.a(PipelineFlags.refreshIcon(), null, null, 0L, composer, 48, 12);
                    break;
                case 3:
                    // Indices 3 and 7 use the same options icon and differ only in description and
                    // tint.
                    j2_2.a(RecurrenceProvider.optionsIcon(), "Opções da notificação", null, AppColors.optionsTint, composer, 3120, 4);
                    break;
                case 4:
                    y5_2.b("Arquivar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                    break;
                case 5:
                    // Index 5 makes the same call as the default branch.
                    j2_2.a(AiImageConfigJson.getArchiveIcon(), null, null, 0L, composer, 48, 12);
                    break;
                case 6:
                    y5_2.b("Marcar todas como lidas?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                    break;
                case 7:
                    j2_2.a(RecurrenceProvider.optionsIcon(), "Mais opções", null, AppColors.moreOptionsTint, composer, 3120, 4);
                    break;
                case 8:
                    y5_2.b("Marcar todas como lidas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                    break;
                case 9:
                    j2_2.a(ArchiveReadIcons.archiveReadIcon(), null, null, 0L, composer, 48, 12);
                    break;
                case 10:
                    y5_2.b("Arquivar lidas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                    break;
                default:
                    j2_2.a(AiImageConfigJson.getArchiveIcon(), null, null, 0L, composer, 48, 12);
                    break;
            }
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
