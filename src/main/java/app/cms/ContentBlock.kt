package app.cms

/** A content block of a page: its type and the props its editor writes. */
data class ContentBlock(val id: String, val type: String, val props: Map<String, Any?> = emptyMap())
