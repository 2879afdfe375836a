package app.pelverix.ui;

import api.ApiClient;
import coroutines.SuspendFrame;
import vector.ImageVector;

public abstract class FlagsHelper {
    public static ImageVector cachedIcon;

    public static Object evaluateDefault(ApiClient api, SuspendFrame $completion) {
        // The arguments "true", 100 and "1" are fixed here. The call's result is returned
        // unchanged.
        return api.listUnifiedConversations("true", 100, "1", $completion);
    }
}
