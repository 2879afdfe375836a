/*
 * A chat block holding one code snippet's text in body.
 */
package chat

internal data class Code(val body: String) : ChatBlock
