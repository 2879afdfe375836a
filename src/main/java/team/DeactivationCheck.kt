package team

/**
 * Written from its caller (MemberEditor in app/albetro/ui4/TeamComposables.kt): the value the
 * deactivation check holds while no check has run.
 */
object DeactivationCheck
