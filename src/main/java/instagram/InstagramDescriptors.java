/*
 * Builds 33 shared e_2 instances once, during class initialisation. Each pairs one content value
 * with false and a fixed int. Nine sources are static fields of ArmazenarApi: the refresh icon,
 * the section titles and the empty-list texts. The other 24 come from CadenceStepUiState: buttons
 * and filter chips. Callers read these public static finals, so every use refers to the same
 * instance and nothing is rebuilt per call.
 */
package instagram;

import K0.e_2;

/**
 * The class is abstract and has only static members, so it cannot be instantiated and serves
 * purely as a holder.
 */
public abstract class InstagramDescriptors {
    /**
     * Every field here is final, so each must be assigned exactly once in the static block below.
     * A new field declared without an assignment there fails to compile.
     */
    public static final e_2 refreshIconContent;
    public static final e_2 approveButtonContent;
    public static final e_2 hideButtonContent;
    public static final e_2 deleteButtonContent;
    public static final e_2 cancelButtonContent;
    public static final e_2 confirmButtonContent;
    public static final e_2 publishButtonContent;
    /**
     * The three empty-text entries are separate instances, one per list, built the same way as the
     * button entries but from ArmazenarApi sources.
     */
    public static final e_2 emptyScheduledTextContent;
    public static final e_2 emptyModerationTextContent;
    public static final e_2 emptyCommentsTextContent;
    public static final e_2 scheduleButtonContent;
    public static final e_2 syncButtonContent;
    public static final e_2 insightsTitleContent;
    public static final e_2 analyticsTitleContent;
    public static final e_2 ambassadorsTitleContent;
    public static final e_2 addAmbassadorButtonContent;
    public static final e_2 requestRightsButtonContent;
    public static final e_2 refreshDiagnosisButtonContent;
    public static final e_2 loadMoreButtonContent;
    public static final e_2 retryButtonContent;
    public static final e_2 moderationTitleContent;
    public static final e_2 selectAllButtonContent;
    public static final e_2 clearSelectionButtonContent;
    /**
     * The three filter-chip entries are distinct instances, each with its own int, even though
     * they are constructed identically.
     */
    public static final e_2 pendingFilterChipContent;
    public static final e_2 approvedFilterChipContent;
    public static final e_2 hiddenFilterChipContent;
    public static final e_2 scheduledTitleContent;
    public static final e_2 saveButtonContent;
    public static final e_2 dismissButtonContent;
    public static final e_2 openPostButtonContent;
    public static final e_2 replyButtonContent;
    public static final e_2 viewCommentsButtonContent;
    public static final e_2 closeButtonContent;

    static {
        // This first read of ArmazenarApi triggers that class's initialisation if it has not yet
        // run. The first read of CadenceStepUiState two lines below does the same for that class.
        ArmazenarApi refreshIcon = ArmazenarApi.refreshIcon;
        // The second argument is false in all 33 constructions, and the third is a different int
        // in each. The values are passed through exactly as written.
        refreshIconContent = new e_2(refreshIcon, false, -888234300);
        // Each entry copies its source into a local and passes the local, which behaves exactly
        // like passing the static field directly.
        CadenceStepUiState approveButton = CadenceStepUiState.approveButton;
        approveButtonContent = new e_2(approveButton, false, -2068310370);
        CadenceStepUiState hideButton = CadenceStepUiState.hideButton;
        hideButtonContent = new e_2(hideButton, false, 2057790374);
        CadenceStepUiState deleteButton = CadenceStepUiState.deleteButton;
        deleteButtonContent = new e_2(deleteButton, false, 1776075677);
        CadenceStepUiState cancelButton = CadenceStepUiState.cancelButton;
        cancelButtonContent = new e_2(cancelButton, false, -1296288994);
        CadenceStepUiState confirmButton = CadenceStepUiState.confirmButton;
        confirmButtonContent = new e_2(confirmButton, false, -998976773);
        CadenceStepUiState publishButton = CadenceStepUiState.publishButton;
        publishButtonContent = new e_2(publishButton, false, 587839005);
        ArmazenarApi emptyScheduledText = ArmazenarApi.emptyScheduledText;
        emptyScheduledTextContent = new e_2(emptyScheduledText, false, -497595850);
        ArmazenarApi emptyModerationText = ArmazenarApi.emptyModerationText;
        emptyModerationTextContent = new e_2(emptyModerationText, false, -1865874572);
        ArmazenarApi emptyCommentsText = ArmazenarApi.emptyCommentsText;
        emptyCommentsTextContent = new e_2(emptyCommentsText, false, -1004040970);
        // No entry reads another entry, so these assignments can be reordered without changing any
        // result.
        CadenceStepUiState scheduleButton = CadenceStepUiState.scheduleButton;
        scheduleButtonContent = new e_2(scheduleButton, false, -674320069);
        CadenceStepUiState syncButton = CadenceStepUiState.syncButton;
        syncButtonContent = new e_2(syncButton, false, -1877801156);
        ArmazenarApi insightsTitle = ArmazenarApi.insightsTitle;
        insightsTitleContent = new e_2(insightsTitle, false, 722936497);
        ArmazenarApi analyticsTitle = ArmazenarApi.analyticsTitle;
        analyticsTitleContent = new e_2(analyticsTitle, false, -399722447);
        ArmazenarApi ambassadorsTitle = ArmazenarApi.ambassadorsTitle;
        ambassadorsTitleContent = new e_2(ambassadorsTitle, false, -1997406068);
        CadenceStepUiState addAmbassadorButton = CadenceStepUiState.addAmbassadorButton;
        addAmbassadorButtonContent = new e_2(addAmbassadorButton, false, 826237717);
        CadenceStepUiState requestRightsButton = CadenceStepUiState.requestRightsButton;
        requestRightsButtonContent = new e_2(requestRightsButton, false, 878886208);
        CadenceStepUiState refreshDiagnosisButton = CadenceStepUiState.refreshDiagnosisButton;
        refreshDiagnosisButtonContent = new e_2(refreshDiagnosisButton, false, 1597321416);
        CadenceStepUiState loadMoreButton = CadenceStepUiState.loadMoreButton;
        loadMoreButtonContent = new e_2(loadMoreButton, false, -1859763583);
        CadenceStepUiState retryButton = CadenceStepUiState.retryButton;
        retryButtonContent = new e_2(retryButton, false, 68050346);
        ArmazenarApi moderationTitle = ArmazenarApi.moderationTitle;
        moderationTitleContent = new e_2(moderationTitle, false, -1807388011);
        CadenceStepUiState selectAllButton = CadenceStepUiState.selectAllButton;
        selectAllButtonContent = new e_2(selectAllButton, false, -1442671056);
        CadenceStepUiState clearSelectionButton = CadenceStepUiState.clearSelectionButton;
        clearSelectionButtonContent = new e_2(clearSelectionButton, false, 1775022911);
        CadenceStepUiState pendingFilterChip = CadenceStepUiState.pendingFilterChip;
        pendingFilterChipContent = new e_2(pendingFilterChip, false, -141921880);
        CadenceStepUiState approvedFilterChip = CadenceStepUiState.approvedFilterChip;
        approvedFilterChipContent = new e_2(approvedFilterChip, false, 303069767);
        CadenceStepUiState hiddenFilterChip = CadenceStepUiState.hiddenFilterChip;
        hiddenFilterChipContent = new e_2(hiddenFilterChip, false, -770430001);
        ArmazenarApi scheduledTitle = ArmazenarApi.scheduledTitle;
        scheduledTitleContent = new e_2(scheduledTitle, false, -483348101);
        CadenceStepUiState saveButton = CadenceStepUiState.saveButton;
        saveButtonContent = new e_2(saveButton, false, -2062024384);
        CadenceStepUiState dismissButton = CadenceStepUiState.dismissButton;
        dismissButtonContent = new e_2(dismissButton, false, -1097759215);
        CadenceStepUiState openPostButton = CadenceStepUiState.openPostButton;
        openPostButtonContent = new e_2(openPostButton, false, -393505592);
        CadenceStepUiState replyButton = CadenceStepUiState.replyButton;
        replyButtonContent = new e_2(replyButton, false, 1078773001);
        CadenceStepUiState viewCommentsButton = CadenceStepUiState.viewCommentsButton;
        viewCommentsButtonContent = new e_2(viewCommentsButton, false, 458819448);
        CadenceStepUiState closeButton = CadenceStepUiState.closeButton;
        // This is the last final to be assigned. Once it runs, class initialisation completes and
        // none of these references change again.
        closeButtonContent = new e_2(closeButton, false, -58468049);
    }
}
