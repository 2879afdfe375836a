package app.ai;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Shared time-of-day formatter. */
public abstract class TimeFormats {
    /**
     * SimpleDateFormat is not thread-safe, so use this shared instance from one thread only. The
     * locale is fixed when the class loads.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    static {
        // Built and discarded; only the time format is kept.
        new SimpleDateFormat("dd/MM", Locale.getDefault());
    }
}
