/*
 * Implements the two-argument Function2 with a single class whose int index chooses which of 24
 * bodies invoke runs; each public static instance fixes one index from 0 to 23. invoke casts its
 * first argument to Composer and its second to Number. Each branch first checks whether the
 * composer may skip its body; otherwise it emits one text, icon, section header or captioned image
 * with Portuguese labels for the feed, schedule and ambassador screens. Two branches build vector
 * icons lazily and cache them in static fields of StudioScreens and AmbassadorIcons.
 * ComposableSingletons wraps each instance, and every call returns Unit.INSTANCE.
 */
package app.schedule.ui;

import app.functional.EmptyModifier;
import app.path.PathShapes;
import app.ui.graphics.Color2;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import H5.WmsWarehouseHelper;
import app.pelverix.ui.CouponDeleteIcon;
import icons.SelectIcon;
import material.IconKt;
import material.TextKt;
import androidx.compose.runtime.Composer;
import runtime.PathBuilder;
import screens.AmbassadorIcons;
import app.albetro.ui4.ClipModifiers;
import app.albetro.ui4.CycleCountScreensKt;
import app.albetro.ui4.GateScreens;
import app.albetro.ui4.StudioScreens;
import app.albetro.theme.AppColors;
import util.SetUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

// Composable bodies for the feed, schedule and ambassador screens, selected by index.
public final class FeedScreenLambdas implements Function2 {

    /**
     * These are the 24 shared instances, indices 0 through 23. The number passed to each
     * constructor is the only thing that sets which branch invoke takes.
     */
    public static final FeedScreenLambdas syncFeedButton = new FeedScreenLambdas(0);
    public static final FeedScreenLambdas loadingIndicatorOne = new FeedScreenLambdas(1);
    public static final FeedScreenLambdas regenerateButton = new FeedScreenLambdas(2);
    public static final FeedScreenLambdas loadingScheduleText = new FeedScreenLambdas(3);
    public static final FeedScreenLambdas emptyScheduledIcon = new FeedScreenLambdas(4);
    public static final FeedScreenLambdas publishButton = new FeedScreenLambdas(5);
    public static final FeedScreenLambdas actionsTitle = new FeedScreenLambdas(6);
    public static final FeedScreenLambdas deleteButton = new FeedScreenLambdas(7);
    public static final FeedScreenLambdas scheduleButton = new FeedScreenLambdas(8);
    public static final FeedScreenLambdas mediaUrlField = new FeedScreenLambdas(9);
    public static final FeedScreenLambdas captionField = new FeedScreenLambdas(10);
    public static final FeedScreenLambdas loadingAmbassadors = new FeedScreenLambdas(11);
    public static final FeedScreenLambdas emptyAmbassadorsIcon = new FeedScreenLambdas(12);
    public static final FeedScreenLambdas newAmbassadorButton = new FeedScreenLambdas(13);
    public static final FeedScreenLambdas nameField = new FeedScreenLambdas(14);
    public static final FeedScreenLambdas approveButton = new FeedScreenLambdas(15);
    public static final FeedScreenLambdas instagramField = new FeedScreenLambdas(16);
    public static final FeedScreenLambdas tiktokField = new FeedScreenLambdas(17);
    public static final FeedScreenLambdas decreaseButton = new FeedScreenLambdas(18);
    public static final FeedScreenLambdas increaseButton = new FeedScreenLambdas(19);
    public static final FeedScreenLambdas hideButton = new FeedScreenLambdas(20);
    public static final FeedScreenLambdas deleteLabel = new FeedScreenLambdas(21);
    public static final FeedScreenLambdas selectButton = new FeedScreenLambdas(22);
    /**
     * Index 23 has no case label of its own and is rendered by the default branch.
     */
    public static final FeedScreenLambdas loadingFeed = new FeedScreenLambdas(23);

    /**
     * This field is read by the switch on every call. It is final, so an instance always renders
     * the same body.
     */
    public final int index;

    /**
     * The constructor accepts any int. Every value outside 0 to 22, including 23, negative numbers
     * and large numbers, falls into the default "Carregando feed..." branch.
     */
    public FeedScreenLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        // The cast fails with ClassCastException if the first argument is not a Composer. The
        // second argument must be a non-null Number, or the intValue call in each branch fails.
        Composer composer = (Composer) param;
        // The branches differ only in what they emit. Each one repeats the same skip check and
        // returns Unit.INSTANCE.
        switch (this.index) {
            case 0:
                // Only the low two bits of the flag are tested. For a flag of 6, 6 & 3 = 2, so the
                // body is skipped when the composer reports skipping. For a flag of 1, 1 & 3 = 1,
                // so the body always runs.
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The bold-style labels (cases 0, 8 and 13) pass FontWeight.e0 with flags
                    // 196614 and 131038. The plain labels pass null for the weight, with flags 6
                    // and 131070.
                    TextKt.b(
                            "Sincronizar feed",
                            null,
                            0L,
                            0L,
                            null,
                            FontWeight.e0,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            196614,
                            0,
                            131038);
                }
                // Unit.INSTANCE is returned even when the body was skipped, so callers always
                // receive a non-null result.
                return Unit.INSTANCE;
            case 1:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This call passes 0 and 1 and null text. The loading branches (3, 11 and the
                    // default) pass 6, 0 and a message string instead.
                    GateScreens.SectionHeader(0, 1, composer, null);
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The sized icons (cases 2, 5, 7, 18 and 19) pass a modifier built from
                    // EmptyModifier with 18, plus flags 3504 and 0. This one uses the secondary
                    // color.
                    IconKt.a(WmsWarehouseHelper.getRefreshIcon(), "Regerar", androidx.compose.foundation.layout.c_2.m(EmptyModifier.INSTANCE, 18), AppColors.secondary, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            case 3:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This branch shows the schedule loading message; it uses the same argument
                    // pattern as the ambassador and feed loading branches.
                    GateScreens.SectionHeader(6, 0, composer, "Carregando agenda...");
                }
                return Unit.INSTANCE;
            case 4:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Any vector already held in StudioScreens.sharedState is reused, so later
                    // calls skip all of the path building below.
                    ImageVector imageVector = StudioScreens.sharedState;
                    // Build the icon once and cache it.
                    if (imageVector == null) {
                        // The builder is named "Outlined.CalendarMonth" and receives false as its
                        // second argument.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CalendarMonth", false);
                        // The default fill type is read into a local that nothing below passes on.
                        int i = VectorDefaults.defaultFillType;
                        SolidColor solidColor = new SolidColor(Color2.Black);
                        // This path starts from a new PathBuilder(3), whereas the group icon in
                        // case 12 obtains its builder from PathShapes.createPath.
                        PathBuilder pathBuilder = new PathBuilder(3);
                        pathBuilder.m(19.0F, 4.0F);
                        pathBuilder.j(-1.0F);
                        pathBuilder.r(2.0F);
                        pathBuilder.j(-2.0F);
                        pathBuilder.s(2.0F);
                        pathBuilder.i(8.0F);
                        pathBuilder.r(2.0F);
                        pathBuilder.i(6.0F);
                        pathBuilder.s(2.0F);
                        pathBuilder.i(5.0F);
                        pathBuilder.g(3.89F, 4.0F, 3.01F, 4.9F, 3.01F, 6.0F);
                        pathBuilder.k(3.0F, 20.0F);
                        pathBuilder.h(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.j(14.0F);
                        pathBuilder.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.r(6.0F);
                        pathBuilder.g(21.0F, 4.9F, 20.1F, 4.0F, 19.0F, 4.0F);
                        pathBuilder.f();
                        pathBuilder.m(19.0F, 20.0F);
                        pathBuilder.i(5.0F);
                        pathBuilder.r(10.0F);
                        // PathShapes helpers add shared segment shapes using the float arguments
                        // given. The same helpers appear several times in this path.
                        PathShapes.addRoundedTab(pathBuilder, 14.0F, 20.0F, 19.0F, 8.0F);
                        pathBuilder.i(5.0F);
                        pathBuilder.r(6.0F);
                        pathBuilder.j(14.0F);
                        pathBuilder.r(8.0F);
                        pathBuilder.f();
                        pathBuilder.m(9.0F, 14.0F);
                        pathBuilder.i(7.0F);
                        pathBuilder.s(-2.0F);
                        PathShapes.addRoundedTab(pathBuilder, 2.0F, 14.0F, 13.0F, 14.0F);
                        pathBuilder.j(-2.0F);
                        pathBuilder.s(-2.0F);
                        pathBuilder.j(2.0F);
                        pathBuilder.r(14.0F);
                        pathBuilder.f();
                        PathShapes.addBezier(pathBuilder, 17.0F, 14.0F, -2.0F, -2.0F);
                        PathShapes.addRoundedTab(pathBuilder, 2.0F, 14.0F, 9.0F, 18.0F);
                        pathBuilder.i(7.0F);
                        pathBuilder.s(-2.0F);
                        pathBuilder.j(2.0F);
                        pathBuilder.r(18.0F);
                        pathBuilder.f();
                        PathShapes.addBezier(pathBuilder, 13.0F, 18.0F, -2.0F, -2.0F);
                        PathShapes.addRoundedTab(pathBuilder, 2.0F, 18.0F, 17.0F, 18.0F);
                        pathBuilder.j(-2.0F);
                        pathBuilder.s(-2.0F);
                        pathBuilder.j(2.0F);
                        pathBuilder.r(18.0F);
                        pathBuilder.f();
                        // The finished path is added to the builder with a black SolidColor fill
                        // and 0 as the third argument; build then produces the vector.
                        ImageVectorBuilder.addPath(builder, pathBuilder.Z, 0, solidColor);
                        imageVector = builder.build();
                        // The new vector is stored so the null check above fails on later calls
                        // and this path is built only once per process, unless another class
                        // resets the field.
                        StudioScreens.sharedState = imageVector;
                    }
                    // The cached calendar vector is passed with the "Nenhum post agendado"
                    // caption; case 12 uses the same call with flag 48.
                    GateScreens.CaptionedImage(imageVector, "Nenhum post agendado", composer, 48);
                }
                return Unit.INSTANCE;
            case 5:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the publish icon, sized 18 and drawn in the primary color.
                    IconKt.a(CycleCountScreensKt.getSendIcon(), "Publicar", androidx.compose.foundation.layout.c_2.m(EmptyModifier.INSTANCE, 18), AppColors.primary, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            case 6:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This call passes null instead of the 18-size modifier, with flags 3120 and
                    // 4, matching the select icon in case 22.
                    IconKt.a(SetUtils.getActionsIcon(), "Ações", null, AppColors.primary, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 7:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the delete icon, sized 18 and drawn in the error color.
                    IconKt.a(CouponDeleteIcon.get(), "Excluir", androidx.compose.foundation.layout.c_2.m(EmptyModifier.INSTANCE, 18), AppColors.error, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            case 8:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // "Agendar post" uses the bold-style argument set, like cases 0 and 13.
                    TextKt.b(
                            "Agendar post",
                            null,
                            0L,
                            0L,
                            null,
                            FontWeight.e0,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            196614,
                            0,
                            131038);
                }
                return Unit.INSTANCE;
            case 9:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The form field labels (cases 9, 10, 14, 16 and 17) and the plain labels
                    // (cases 15, 20 and 21) all use the plain argument set, with null weight and
                    // flags 6 and 131070.
                    TextKt.b(
                            "URL da mídia (https://…)",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131070);
                }
                return Unit.INSTANCE;
            case 10:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.b(
                            "Legenda",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131070);
                }
                return Unit.INSTANCE;
            case 11:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This branch shows the loading text for the ambassador list in the same way
                    // case 3 does for the schedule.
                    GateScreens.SectionHeader(6, 0, composer, "Carregando embaixadores...");
                }
                return Unit.INSTANCE;
            case 12:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Any vector already held in AmbassadorIcons.groupIcon is reused; the path is
                    // built only while that field is null.
                    ImageVector imageVector2 = AmbassadorIcons.groupIcon;
                    // Build the icon once and cache it.
                    if (imageVector2 == null) {
                        // The builder is named "Outlined.Group" and, like the calendar builder,
                        // receives false as its second argument.
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Outlined.Group", false);
                        int i2 = VectorDefaults.defaultFillType;
                        SolidColor solidColor2 = new SolidColor(Color2.Black);
                        // This builder comes from PathShapes.createPath with a start point of 9,
                        // 13.75 instead of a new PathBuilder.
                        PathBuilder pathBuilder2 = PathShapes.createPath(9.0F, 13.75F);
                        pathBuilder2.h(-2.34F, 0.0F, -7.0F, 1.17F, -7.0F, 3.5F);
                        PathShapes.addSpan(pathBuilder2, 2.0F, 19.0F, 14.0F, -1.75F);
                        pathBuilder2.h(0.0F, -2.33F, -4.66F, -3.5F, -7.0F, -3.5F);
                        pathBuilder2.f();
                        pathBuilder2.m(4.34F, 17.0F);
                        pathBuilder2.h(0.84F, -0.58F, 2.87F, -1.25F, 4.66F, -1.25F);
                        pathBuilder2.p(3.82F, 0.67F, 4.66F, 1.25F);
                        pathBuilder2.k(4.34F, 17.0F);
                        pathBuilder2.f();
                        pathBuilder2.m(9.0F, 12.0F);
                        pathBuilder2.h(1.93F, 0.0F, 3.5F, -1.57F, 3.5F, -3.5F);
                        pathBuilder2.o(10.93F, 5.0F, 9.0F, 5.0F);
                        pathBuilder2.o(5.5F, 6.57F, 5.5F, 8.5F);
                        pathBuilder2.o(7.07F, 12.0F, 9.0F, 12.0F);
                        pathBuilder2.f();
                        pathBuilder2.m(9.0F, 7.0F);
                        pathBuilder2.h(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                        pathBuilder2.o(9.83F, 10.0F, 9.0F, 10.0F);
                        pathBuilder2.p(-1.5F, -0.67F, -1.5F, -1.5F);
                        pathBuilder2.o(8.17F, 7.0F, 9.0F, 7.0F);
                        pathBuilder2.f();
                        pathBuilder2.m(16.04F, 13.81F);
                        pathBuilder2.h(1.16F, 0.84F, 1.96F, 1.96F, 1.96F, 3.44F);
                        PathShapes.addSpan(pathBuilder2, 18.0F, 19.0F, 4.0F, -1.75F);
                        pathBuilder2.h(0.0F, -2.02F, -3.5F, -3.17F, -5.96F, -3.44F);
                        pathBuilder2.f();
                        pathBuilder2.m(15.0F, 12.0F);
                        pathBuilder2.h(1.93F, 0.0F, 3.5F, -1.57F, 3.5F, -3.5F);
                        pathBuilder2.o(16.93F, 5.0F, 15.0F, 5.0F);
                        pathBuilder2.h(-0.54F, 0.0F, -1.04F, 0.13F, -1.5F, 0.35F);
                        pathBuilder2.h(0.63F, 0.89F, 1.0F, 1.98F, 1.0F, 3.15F);
                        pathBuilder2.p(-0.37F, 2.26F, -1.0F, 3.15F);
                        pathBuilder2.h(0.46F, 0.22F, 0.96F, 0.35F, 1.5F, 0.35F);
                        pathBuilder2.f();
                        // The group path is added with the black fill in the same way as in case
                        // 4, then built into the vector.
                        ImageVectorBuilder.addPath(builder2, pathBuilder2.Z, 0, solidColor2);
                        imageVector2 = builder2.build();
                        // Storing the vector means later renders of this branch skip straight to
                        // the CaptionedImage call.
                        AmbassadorIcons.groupIcon = imageVector2;
                    }
                    // The vector is shown with the caption "Nenhum embaixador cadastrado" and flag
                    // 48.
                    GateScreens.CaptionedImage(imageVector2, "Nenhum embaixador cadastrado", composer, 48);
                }
                return Unit.INSTANCE;
            case 13:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // "Novo embaixador" uses the bold-style argument set, like cases 0 and 8.
                    TextKt.b(
                            "Novo embaixador",
                            null,
                            0L,
                            0L,
                            null,
                            FontWeight.e0,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            196614,
                            0,
                            131038);
                }
                return Unit.INSTANCE;
            case 14:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.b(
                            "Nome",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131070);
                }
                return Unit.INSTANCE;
            case 15:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.b(
                            "Aprovar",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131070);
                }
                return Unit.INSTANCE;
            case 16:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The handle field labels for Instagram and TikTok differ only in their text.
                    TextKt.b(
                            "Instagram (@usuario)",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131070);
                }
                return Unit.INSTANCE;
            case 17:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.b(
                            "TikTok (@usuario)",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131070);
                }
                return Unit.INSTANCE;
            case 18:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This icon has the same source and size as the delete icon in case 7, but is
                    // drawn in the muted color.
                    IconKt.a(CouponDeleteIcon.get(), "Diminuir", androidx.compose.foundation.layout.c_2.m(EmptyModifier.INSTANCE, 18), AppColors.muted, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            case 19:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The increase icon is sized 18 and drawn in the primary color, alongside the
                    // muted decrease icon in case 18.
                    IconKt.a(ClipModifiers.getIncreaseIcon(), "Aumentar", androidx.compose.foundation.layout.c_2.m(EmptyModifier.INSTANCE, 18), AppColors.primary, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            case 20:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.b(
                            "Ocultar",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131070);
                }
                return Unit.INSTANCE;
            case 21:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.b(
                            "Excluir",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131070);
                }
                return Unit.INSTANCE;
            case 22:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The select icon uses the null-modifier argument set, like case 6, and is
                    // drawn in the muted color.
                    IconKt.a(SelectIcon.get(), "Selecionar", null, AppColors.muted, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            // The default branch handles index 23 and any index without a case label, so an
            // out-of-range index never throws here.
            default:
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The feed loading text uses the same header call as cases 3 and 11.
                    GateScreens.SectionHeader(6, 0, composer, "Carregando feed...");
                }
                return Unit.INSTANCE;
        }
    }
}
