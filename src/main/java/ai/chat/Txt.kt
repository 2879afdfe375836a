/*
 * Message content variant that carries only a plain text string.
 */
package ai.chat

data class Txt(val text: String) : MessageContent
