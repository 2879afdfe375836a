/*
 * Six static ComposableLambda constants for contact section settings, each built once when the
 * class initialises, from a content lambda, a false flag and a fixed key.
 */
package app.contacts.memory;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SettingDefaults {
    public static final ComposableLambda journeyEnabled;
    public static final ComposableLambda journeyPinned;
    public static final ComposableLambda mediaVisible;
    public static final ComposableLambda callHistoryVisible;
    public static final ComposableLambda websiteVisible;
    public static final ComposableLambda notesVisible;

    static {
        // journeyEnabled, journeyPinned, notesVisible and mediaVisible wrap ContentLambdas
        // entries, while websiteVisible and callHistoryVisible wrap ExtraContentLambdas entries;
        // each static final must be assigned exactly once here.
        ContentLambdas journeyEnabledContent = ContentLambdas.journeyEnabledContent;
        journeyEnabled = new ComposableLambda(journeyEnabledContent, false, 1517283621);
        ContentLambdas journeyPinnedContent = ContentLambdas.journeyPinnedContent;
        journeyPinned = new ComposableLambda(journeyPinnedContent, false, -1546840814);
        ContentLambdas notesVisibleContent = ContentLambdas.notesVisibleContent;
        notesVisible = new ComposableLambda(notesVisibleContent, false, -879458924);
        ContentLambdas mediaVisibleContent = ContentLambdas.mediaVisibleContent;
        mediaVisible = new ComposableLambda(mediaVisibleContent, false, 2013230994);
        ExtraContentLambdas websiteVisibleContent = ExtraContentLambdas.websiteVisibleContent;
        websiteVisible = new ComposableLambda(websiteVisibleContent, false, -22580777);
        ExtraContentLambdas callHistoryVisibleContent = ExtraContentLambdas.callHistoryVisibleContent;
        callHistoryVisible = new ComposableLambda(callHistoryVisibleContent, false, 452855592);
    }
}
