/*
 * Declares MessageMarker, an interface with no members to implement.
 */
package app.chat.media;

public interface MessageMarker {}
