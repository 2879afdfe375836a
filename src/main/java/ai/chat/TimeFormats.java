package ai.chat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class TimeFormats {
    /**
     * SimpleDateFormat holds mutable state, so use this shared instance from one thread at a time.
     * The locale is fixed at class load.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    static {
        // o formato dd/MM é criado mas não é guardado
        new SimpleDateFormat("dd/MM", Locale.getDefault());
    }
}
