/*
 * Message content variant that carries only an image URL string.
 */
package ai.chat

data class Img(val url: String) : MessageContent
