/*
 * Wraps each of the 33 lambda objects from FeedScreenLambdas and InstagramUiLambdas in its own
 * ComposableBlock and publishes the blocks through public static final fields. The static
 * initializer builds every block once, when the class loads. Each of the 24 FeedScreenLambdas
 * instances and each of the nine InstagramUiLambdas entries is wrapped exactly once. Every block
 * gets false as its second argument and a different int constant as its third. Reading any field
 * causes both lambda classes to be initialized first, so the wrapped objects already exist when
 * the blocks are built.
 */
package app.schedule.ui;

import compose.ComposableBlock;

// Shared composable lambda instances, each with its fixed group key.
public abstract class ComposableSingletons {
    /**
     * The field order differs from the order of assignment in the static block, and the names do
     * not always follow the wrapped object's name: lambdaDeleteLabel wraps deleteLabel, while
     * lambdaDelete wraps deleteButton.
     */
    public static final ComposableBlock lambdaFirstEntry;
    /**
     * This field wraps FeedScreenLambdas.actionsTitle, index 6, which passes an icon described as
     * "Ações" to IconKt.a rather than a string to TextKt.b.
     */
    public static final ComposableBlock lambdaActionsTitle;
    public static final ComposableBlock lambdaApprove;
    public static final ComposableBlock lambdaHide;
    public static final ComposableBlock lambdaDeleteLabel;
    public static final ComposableBlock lambdaSelect;
    /**
     * This field wraps index 23, which has no case label of its own and so runs the default branch
     * of FeedScreenLambdas.invoke.
     */
    public static final ComposableBlock lambdaLoadingFeed;
    public static final ComposableBlock lambdaEighthEntry;
    public static final ComposableBlock lambdaNinthEntry;
    public static final ComposableBlock lambdaSecondEntry;
    public static final ComposableBlock lambdaSyncFeed;
    public static final ComposableBlock lambdaLoadingIndicatorOne;
    public static final ComposableBlock lambdaThirdEntry;
    public static final ComposableBlock lambdaFourthEntry;
    public static final ComposableBlock lambdaFifthEntry;
    public static final ComposableBlock lambdaRegenerate;
    public static final ComposableBlock lambdaLoadingSchedule;
    public static final ComposableBlock lambdaEmptySchedule;
    public static final ComposableBlock lambdaPublish;
    public static final ComposableBlock lambdaDelete;
    public static final ComposableBlock lambdaSixthEntry;
    public static final ComposableBlock lambdaSchedule;
    public static final ComposableBlock lambdaMediaUrl;
    public static final ComposableBlock lambdaCaption;
    public static final ComposableBlock lambdaLoadingAmbassadors;
    public static final ComposableBlock lambdaEmptyAmbassadors;
    public static final ComposableBlock lambdaSeventhEntry;
    public static final ComposableBlock lambdaNewAmbassador;
    public static final ComposableBlock lambdaName;
    public static final ComposableBlock lambdaInstagram;
    public static final ComposableBlock lambdaTikTok;
    public static final ComposableBlock lambdaDecrease;
    public static final ComposableBlock lambdaIncrease;

    static {
        // Each pair of lines creates one block and assigns it to its field. Java requires every
        // static final field to be assigned exactly once here, so a new field that has no matching
        // assignment will not compile.
        ComposableBlock composableLambda = new ComposableBlock(InstagramUiLambdas.firstEntry, false, -888234300);
        lambdaFirstEntry = composableLambda;
        // The int constant is different on every line. Reusing another line's value would give two
        // blocks the same third argument.
        ComposableBlock composableLambda2 = new ComposableBlock(FeedScreenLambdas.actionsTitle, false, -2068310370);
        lambdaActionsTitle = composableLambda2;
        ComposableBlock composableLambda3 = new ComposableBlock(FeedScreenLambdas.approveButton, false, 2057790374);
        lambdaApprove = composableLambda3;
        ComposableBlock composableLambda4 = new ComposableBlock(FeedScreenLambdas.hideButton, false, 1776075677);
        lambdaHide = composableLambda4;
        ComposableBlock composableLambda5 = new ComposableBlock(FeedScreenLambdas.deleteLabel, false, -1296288994);
        lambdaDeleteLabel = composableLambda5;
        ComposableBlock composableLambda6 = new ComposableBlock(FeedScreenLambdas.selectButton, false, -998976773);
        lambdaSelect = composableLambda6;
        // This block wraps the object that FeedScreenLambdas.invoke handles in its default branch,
        // which renders the "Carregando feed..." header.
        ComposableBlock composableLambda7 = new ComposableBlock(FeedScreenLambdas.loadingFeed, false, 587839005);
        lambdaLoadingFeed = composableLambda7;
        ComposableBlock composableLambda8 = new ComposableBlock(InstagramUiLambdas.eighthEntry, false, -497595850);
        lambdaEighthEntry = composableLambda8;
        ComposableBlock composableLambda9 = new ComposableBlock(InstagramUiLambdas.ninthEntry, false, -1865874572);
        lambdaNinthEntry = composableLambda9;
        ComposableBlock composableLambda10 = new ComposableBlock(InstagramUiLambdas.secondEntry, false, -1004040970);
        lambdaSecondEntry = composableLambda10;
        // The wrapped object is index 0, the bold "Sincronizar feed" label.
        ComposableBlock composableLambda11 = new ComposableBlock(FeedScreenLambdas.syncFeedButton, false, -674320069);
        lambdaSyncFeed = composableLambda11;
        // The wrapped object is index 1, which calls SectionHeader with null in place of text.
        ComposableBlock composableLambda12 = new ComposableBlock(FeedScreenLambdas.loadingIndicatorOne, false, -1877801156);
        lambdaLoadingIndicatorOne = composableLambda12;
        ComposableBlock composableLambda13 = new ComposableBlock(InstagramUiLambdas.thirdEntry, false, 722936497);
        lambdaThirdEntry = composableLambda13;
        ComposableBlock composableLambda14 = new ComposableBlock(InstagramUiLambdas.fourthEntry, false, -399722447);
        lambdaFourthEntry = composableLambda14;
        ComposableBlock composableLambda15 = new ComposableBlock(InstagramUiLambdas.fifthEntry, false, -1997406068);
        lambdaFifthEntry = composableLambda15;
        ComposableBlock composableLambda16 = new ComposableBlock(FeedScreenLambdas.regenerateButton, false, 826237717);
        lambdaRegenerate = composableLambda16;
        ComposableBlock composableLambda17 = new ComposableBlock(FeedScreenLambdas.loadingScheduleText, false, 878886208);
        lambdaLoadingSchedule = composableLambda17;
        // The wrapped object is index 4. It builds or reuses the cached calendar vector held in
        // StudioScreens.sharedState.
        ComposableBlock composableLambda18 = new ComposableBlock(FeedScreenLambdas.emptyScheduledIcon, false, 1597321416);
        lambdaEmptySchedule = composableLambda18;
        ComposableBlock composableLambda19 = new ComposableBlock(FeedScreenLambdas.publishButton, false, -1859763583);
        lambdaPublish = composableLambda19;
        // lambdaDelete holds the red delete icon (index 7); the "Excluir" text is held separately
        // in lambdaDeleteLabel.
        ComposableBlock composableLambda20 = new ComposableBlock(FeedScreenLambdas.deleteButton, false, 68050346);
        lambdaDelete = composableLambda20;
        ComposableBlock composableLambda21 = new ComposableBlock(InstagramUiLambdas.sixthEntry, false, -1807388011);
        lambdaSixthEntry = composableLambda21;
        ComposableBlock composableLambda22 = new ComposableBlock(FeedScreenLambdas.scheduleButton, false, -1442671056);
        lambdaSchedule = composableLambda22;
        ComposableBlock composableLambda23 = new ComposableBlock(FeedScreenLambdas.mediaUrlField, false, 1775022911);
        lambdaMediaUrl = composableLambda23;
        ComposableBlock composableLambda24 = new ComposableBlock(FeedScreenLambdas.captionField, false, -141921880);
        lambdaCaption = composableLambda24;
        ComposableBlock composableLambda25 = new ComposableBlock(FeedScreenLambdas.loadingAmbassadors, false, 303069767);
        lambdaLoadingAmbassadors = composableLambda25;
        // The wrapped object is index 12. It builds or reuses the group vector cached in
        // AmbassadorIcons.groupIcon.
        ComposableBlock composableLambda26 = new ComposableBlock(FeedScreenLambdas.emptyAmbassadorsIcon, false, -770430001);
        lambdaEmptyAmbassadors = composableLambda26;
        ComposableBlock composableLambda27 = new ComposableBlock(InstagramUiLambdas.seventhEntry, false, -483348101);
        lambdaSeventhEntry = composableLambda27;
        ComposableBlock composableLambda28 = new ComposableBlock(FeedScreenLambdas.newAmbassadorButton, false, -2062024384);
        lambdaNewAmbassador = composableLambda28;
        ComposableBlock composableLambda29 = new ComposableBlock(FeedScreenLambdas.nameField, false, -1097759215);
        lambdaName = composableLambda29;
        ComposableBlock composableLambda30 = new ComposableBlock(FeedScreenLambdas.instagramField, false, -393505592);
        lambdaInstagram = composableLambda30;
        ComposableBlock composableLambda31 = new ComposableBlock(FeedScreenLambdas.tiktokField, false, 1078773001);
        lambdaTikTok = composableLambda31;
        // The decrease and increase blocks wrap indices 18 and 19, a pair of icons of size 18.
        ComposableBlock composableLambda32 = new ComposableBlock(FeedScreenLambdas.decreaseButton, false, 458819448);
        lambdaDecrease = composableLambda32;
        // This is the last assignment, so every field has been set once the static block
        // completes.
        ComposableBlock composableLambda33 = new ComposableBlock(FeedScreenLambdas.increaseButton, false, -58468049);
        lambdaIncrease = composableLambda33;
    }
}
