package app.chat.media;

import java.util.Collections;
import java.util.List;

/**
 * The list that the chat's effect classes read as they start (UpdateTimeoutEffect); none of them uses it.
 */
public final class ChatDefaults {
    public static final List items = Collections.emptyList();

    private ChatDefaults() {
    }
}
