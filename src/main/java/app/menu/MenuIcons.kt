/*
 * Turns stored strings into display values for menu items: iconByName maps an icon name to a
 * Material icon, and parseColor turns a hex color string into a Compose Color. Both return null
 * for null input, so callers can choose their own default. For non-null input, iconByName always
 * returns an icon, while parseColor returns null for any string it cannot read.
 */
package app.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object MenuIcons {
    /**
     * Returned for any non-null name that is not listed, so an unknown name still draws an icon.
     */
    val fallbackIcon: ImageVector = Icons.Filled.Apps

    /**
     * Names must match exactly, case included: "settings" gives fallbackIcon, not the Settings
     * icon, while null gives null.
     */
    fun iconByName(name: String?): ImageVector? {
        if (name == null) return null
        // The one auto-mirrored icon is keyed with an "AutoMirrored:" prefix, and it mirrors in
        // right-to-left layouts.
        return when (name) {
            "AccountTree" -> Icons.Filled.AccountTree
            "AddPhotoAlternate" -> Icons.Filled.AddPhotoAlternate
            "AutoAwesome" -> Icons.Filled.AutoAwesome
            "AutoFixHigh" -> Icons.Filled.AutoFixHigh
            "BackHand" -> Icons.Filled.BackHand
            "Brush" -> Icons.Filled.Brush
            "BarChart" -> Icons.Filled.BarChart
            "Campaign" -> Icons.Filled.Campaign
            "Checklist" -> Icons.Filled.Checklist
            "ConfirmationNumber" -> Icons.Filled.ConfirmationNumber
            "DirectionsWalk" -> Icons.Filled.DirectionsWalk
            "Description" -> Icons.Filled.Description
            "DynamicFeed" -> Icons.Filled.DynamicFeed
            "EmojiEvents" -> Icons.Filled.EmojiEvents
            "Email" -> Icons.Filled.Email
            "FileCopy" -> Icons.Filled.FileCopy
            "Flag" -> Icons.Filled.Flag
            "Groups" -> Icons.Filled.Groups
            "GridView" -> Icons.Filled.GridView
            "Handyman" -> Icons.Filled.Handyman
            "Inbox" -> Icons.Filled.Inbox
            "Inventory" -> Icons.Filled.Inventory
            "Inventory2" -> Icons.Filled.Inventory2
            "Link" -> Icons.Filled.Link
            "LocalShipping" -> Icons.Filled.LocalShipping
            "LocationOn" -> Icons.Filled.LocationOn
            "MoveToInbox" -> Icons.Filled.MoveToInbox
            "NotificationsActive" -> Icons.Filled.NotificationsActive
            "Notifications" -> Icons.Filled.Notifications
            "People" -> Icons.Filled.People
            "Palette" -> Icons.Filled.Palette
            "Payments" -> Icons.Filled.Payments
            "PhotoCamera" -> Icons.Filled.PhotoCamera
            "PhotoLibrary" -> Icons.Filled.PhotoLibrary
            "Phone" -> Icons.Filled.Phone
            "PinDrop" -> Icons.Filled.PinDrop
            "PriceChange" -> Icons.Filled.PriceChange
            "Podcasts" -> Icons.Filled.Podcasts
            "QuestionAnswer" -> Icons.Filled.QuestionAnswer
            "RemoveShoppingCart" -> Icons.Filled.RemoveShoppingCart
            "Schedule" -> Icons.Filled.Schedule
            "Shield" -> Icons.Filled.Shield
            "ShoppingCart" -> Icons.Filled.ShoppingCart
            "ShoppingBag" -> Icons.Filled.ShoppingBag
            "Settings" -> Icons.Filled.Settings
            "SupportAgent" -> Icons.Filled.SupportAgent
            "SwapHoriz" -> Icons.Filled.SwapHoriz
            "Sell" -> Icons.Filled.Sell
            "Store" -> Icons.Filled.Store
            "SyncProblem" -> Icons.Filled.SyncProblem
            "TrackChanges" -> Icons.Filled.TrackChanges
            "VerifiedUser" -> Icons.Filled.VerifiedUser
            "Videocam" -> Icons.Filled.Videocam
            "AssignmentReturn" -> Icons.Filled.AssignmentReturn
            "AutoMirrored:Chat" -> Icons.AutoMirrored.Filled.Chat
            else -> fallbackIcon
        }
    }

    /**
     * Accepts exactly six hex digits, with or without a leading '#': "#1E88E5" gives r=30, g=136,
     * b=229 and a fully opaque color.
     */
    fun parseColor(value: String?): Color? {
        if (value == null) return null
        // Only a single leading '#' is removed.
        val hex = value.removePrefix("#")
        // Three-digit shorthand and eight-digit forms with alpha fail this check and return null
        // without being parsed.
        if (hex.length != 6) return null
        // A non-hex pair makes toInt throw, and runCatching turns that failure into null.
        return runCatching {
            val r = hex.substring(0, 2).toInt(16)
            val g = hex.substring(2, 4).toInt(16)
            val b = hex.substring(4, 6).toInt(16)
            Color(r, g, b)
        }.getOrNull()
    }
}
