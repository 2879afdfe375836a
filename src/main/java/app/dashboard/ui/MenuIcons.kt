/*
 * Converts stored text values into Compose types for menu entries: icon names become Material
 * icons, and hex strings become opaque colors. Both functions return null for null input. For a
 * non-null value they differ: iconForName falls back to defaultMenuIcon for any unknown name,
 * while parseColor returns null for any malformed string.
 */
package app.dashboard.ui

import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon used for names that have no mapping. */
val defaultMenuIcon: ImageVector = Icons.Filled.Apps

/**
 * Names match exactly and are case-sensitive, so "checklist" or "Checklist " falls through to
 * defaultMenuIcon. Only the key "AutoMirrored:Chat" maps to the auto-mirrored icon variant, which
 * flips in right-to-left layouts.
 */
fun iconForName(name: String?): ImageVector? {
    return when (name) {
        null -> null
        "BackHand" -> Icons.Filled.BackHand
        "ConfirmationNumber" -> Icons.Filled.ConfirmationNumber
        "PhotoCamera" -> Icons.Filled.PhotoCamera
        "People" -> Icons.Filled.People
        "Checklist" -> Icons.Filled.Checklist
        "Shield" -> Icons.Filled.Shield
        "AccountTree" -> Icons.Filled.AccountTree
        "BarChart" -> Icons.Filled.BarChart
        "EmojiEvents" -> Icons.Filled.EmojiEvents
        "PriceChange" -> Icons.Filled.PriceChange
        "ShoppingCart" -> Icons.Filled.ShoppingCart
        "SupportAgent" -> Icons.Filled.SupportAgent
        "RemoveShoppingCart" -> Icons.Filled.RemoveShoppingCart
        "AssignmentReturn" -> Icons.Filled.AssignmentReturn
        "TrackChanges" -> Icons.Filled.TrackChanges
        "VerifiedUser" -> Icons.Filled.VerifiedUser
        "LocalShipping" -> Icons.Filled.LocalShipping
        "LocationOn" -> Icons.Filled.LocationOn
        "FileCopy" -> Icons.Filled.FileCopy
        "Schedule" -> Icons.Filled.Schedule
        "AutoFixHigh" -> Icons.Filled.AutoFixHigh
        "Inventory2" -> Icons.Filled.Inventory2
        "AutoAwesome" -> Icons.Filled.AutoAwesome
        "SyncProblem" -> Icons.Filled.SyncProblem
        "DirectionsWalk" -> Icons.Filled.DirectionsWalk
        "Campaign" -> Icons.Filled.Campaign
        "Description" -> Icons.Filled.Description
        "Inventory" -> Icons.Filled.Inventory
        "Flag" -> Icons.Filled.Flag
        "Link" -> Icons.Filled.Link
        "Sell" -> Icons.Filled.Sell
        "Brush" -> Icons.Filled.Brush
        "Email" -> Icons.Filled.Email
        "Handyman" -> Icons.Filled.Handyman
        "Inbox" -> Icons.Filled.Inbox
        "Phone" -> Icons.Filled.Phone
        "Store" -> Icons.Filled.Store
        "AddPhotoAlternate" -> Icons.Filled.AddPhotoAlternate
        "Podcasts" -> Icons.Filled.Podcasts
        "GridView" -> Icons.Filled.GridView
        "ShoppingBag" -> Icons.Filled.ShoppingBag
        "QuestionAnswer" -> Icons.Filled.QuestionAnswer
        "MoveToInbox" -> Icons.Filled.MoveToInbox
        "SwapHoriz" -> Icons.Filled.SwapHoriz
        "Palette" -> Icons.Filled.Palette
        "PinDrop" -> Icons.Filled.PinDrop
        "Videocam" -> Icons.Filled.Videocam
        "AutoMirrored:Chat" -> Icons.AutoMirrored.Filled.Chat
        "DynamicFeed" -> Icons.Filled.DynamicFeed
        "Payments" -> Icons.Filled.Payments
        "Settings" -> Icons.Filled.Settings
        "NotificationsActive" -> Icons.Filled.NotificationsActive
        "PhotoLibrary" -> Icons.Filled.PhotoLibrary
        "Notifications" -> Icons.Filled.Notifications
        "Groups" -> Icons.Filled.Groups
        else -> defaultMenuIcon
    }
}

/** Parses "#RRGGBB" or "RRGGBB"; anything else gives null. */
fun parseColor(hex: String?): Color? {
    val result = hex?.let {
        // removePrefix strips at most one leading '#'. For example, "##FF0000" keeps one '#', has
        // length 7 and gives null.
        val stripped = it.removePrefix("#")
        // Only six-digit RGB is accepted, so three-digit short forms and eight-digit forms with
        // alpha give null.
        if (stripped.length == 6) {
            // toInt(16) throws on non-hex characters such as those in "GG0000", and getOrNull
            // turns that failure into null.
            runCatching {
                // The channels are ints from 0 to 255, with alpha at full. For example, "#1E88E5"
                // gives red 0x1E = 30, green 0x88 = 136 and blue 0xE5 = 229.
                Color(
                    stripped.substring(0, 2).toInt(16),
                    stripped.substring(2, 4).toInt(16),
                    stripped.substring(4, 6).toInt(16),
                )
            }.getOrNull()
        } else null
    }
    return result
}
