/*
 * A chat block made of an ordered list of text lines.
 */
package chat

internal data class Prose(val lines: List<String>) : ChatBlock
