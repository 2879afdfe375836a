/*
 * Builds three ComposableLambda constants in the static initialiser. Each wraps a content lambda
 * from ContentLambdas or ExtraContentLambdas, with false as the second argument and a fixed
 * integer key.
 */
package app.contacts.memory;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class NoteSettingDefaults {
    public static final ComposableLambda contactExportMode;
    public static final ComposableLambda contactSortOrder;
    public static final ComposableLambda contactAutoSync;

    static {
        // Only contactAutoSync comes from ContentLambdas. Reading a static field of another class
        // initialises that class first, so the referenced lambdas exist before being wrapped.
        ContentLambdas contactAutoSyncContent = ContentLambdas.contactAutoSyncContent;
        contactAutoSync = new ComposableLambda(contactAutoSyncContent, false, -914927399);
        ExtraContentLambdas contactSortOrderContent = ExtraContentLambdas.contactSortOrderContent;
        contactSortOrder = new ComposableLambda(contactSortOrderContent, false, -1648005538);
        ExtraContentLambdas contactExportModeContent = ExtraContentLambdas.contactExportModeContent;
        contactExportMode = new ComposableLambda(contactExportModeContent, false, 1830125006);
    }
}
