/*
 * Read side of an event stream: exposes only the Flow to collect.
 */
package app.events;

import kotlinx.coroutines.flow.Flow;

public interface EventSource {
    Flow getEvents();
}
