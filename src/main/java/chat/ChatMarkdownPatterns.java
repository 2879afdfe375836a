/*
 * Precompiled regexes for three patterns: an HTML comment reading cb-agent: followed by an ID of 1
 * to 128 letters, digits, underscores or hyphens; a leading details element whose class contains
 * the exact token cb-think; and three or more consecutive newlines.
 */
package chat;

import kotlin.text.Regex;

public final class ChatMarkdownPatterns {
    public static final ChatMarkdownPatterns INSTANCE = new ChatMarkdownPatterns();
    public static final Regex CB_AGENT_TAG = new Regex("[\\t\\n\\x0B\\f\\r\\u2028\\u2029\\uFEFF\\p{Zs}]*<!--[\\t\\n\\x0B\\f\\r\\u2028\\u2029\\uFEFF\\p{Zs}]*cb-agent:[A-Za-z0-9_-]{1,128}[\\t\\n\\x0B\\f\\r\\u2028\\u2029\\uFEFF\\p{Zs}]*-->");
    public static final Regex THINK_BLOCK = new Regex("^<details class=\"[^\"]*(?<![A-Za-z0-9_])cb-think(?![A-Za-z0-9_])");
    public static final Regex BLANK_LINES = new Regex("\n{3,}");
}
