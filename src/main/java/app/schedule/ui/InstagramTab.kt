package app.schedule.ui

/**
 * As abas do Instagram, na ordem de que [ModerationViewModel.selectTab] depende: o feed, o
 * desempenho, a agenda e os embaixadores.
 */
enum class InstagramTab { FEED, ANALYTICS, SCHEDULING, AMBASSADORS }
