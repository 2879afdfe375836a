/*
 * Holds shared ComposableSlot instances, each wrapping one content function with the flag false
 * and a fixed integer, so screens can reuse the same slot object instead of building a new one
 * each time.
 */
package app.automations.runs;

import app.composition.ComposableSlot;

/**
 * Lambdas de composição usados nos slots das telas de automações.
 */
public abstract class AutomationComposables {

    /**
     * The V2 pair wraps CopyButtonContent's copyLinkButton and copySnippetButton, and the six
     * slots below wrap the AutomationScreenContent singletons with indexes 0 to 5.
     */
    public static final ComposableSlot filterLambdaV2  = new ComposableSlot(CopyButtonContent.copyLinkButton,  false, 1227606266);

    public static final ComposableSlot closeLambdaV2   = new ComposableSlot(CopyButtonContent.copySnippetButton,   false, -954414286);

    public static final ComposableSlot titleLambda   = new ComposableSlot(AutomationScreenContent.titleSlot,   false, 146424253);

    public static final ComposableSlot filterLambda  = new ComposableSlot(AutomationScreenContent.filterSlot,  false, -1146155649);

    public static final ComposableSlot approveLambda = new ComposableSlot(AutomationScreenContent.approveSlot, false, -565381857);

    public static final ComposableSlot searchLambda  = new ComposableSlot(AutomationScreenContent.searchSlot,  false, 339265816);

    public static final ComposableSlot emptyLambda   = new ComposableSlot(AutomationScreenContent.emptySlot,   false, -843751719);

    public static final ComposableSlot closeLambda   = new ComposableSlot(AutomationScreenContent.closeSlot,   false, 796793871);
}
