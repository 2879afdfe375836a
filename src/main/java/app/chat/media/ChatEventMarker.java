/*
 * Empty marker interface; it declares no methods to implement.
 */
package app.chat.media;

public interface ChatEventMarker {
}
