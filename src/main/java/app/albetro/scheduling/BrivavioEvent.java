/*
 * Common shape for scheduling events: a display label and the instant each one happened.
 */
package app.albetro.scheduling;

import java.time.Instant;

public interface BrivavioEvent {
    String getLabel();

    Instant getTimestamp();
}
