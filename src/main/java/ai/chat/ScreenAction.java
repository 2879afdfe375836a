/*
 * Marker interface with no methods, implemented by screen action values such as OpenRunAction.
 */
package ai.chat;

public interface ScreenAction {}
