/*
 * Hook that may rewrite a requested FontWeight before lookup; the default returns it unchanged.
 */
package font;

public interface FontResolveInterceptor {
    // Initializing the interface loads AutomationListState.
    boolean INITIALIZED = initialize();

    static boolean initialize() {
        AutomationListState automationListState = AutomationListState.INSTANCE;
        return true;
    }

    default FontWeight intercept(FontWeight fontWeight) {
        return fontWeight;
    }
}
