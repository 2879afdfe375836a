/*
 * Five functions each return one fixed Material icon vector: add, add in a circle, delete, photo
 * and search.
 */
package app.albetro.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Photo
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.DeleteOutline
import androidx.compose.ui.graphics.vector.ImageVector

fun addIcon(): ImageVector = Icons.Filled.Add

fun addCircleIcon(): ImageVector = Icons.Filled.AddCircle

/**
 * This is the only outlined icon; the other four are filled.
 */
fun deleteOutlineIcon(): ImageVector = Icons.Outlined.DeleteOutline

fun photoIcon(): ImageVector = Icons.Filled.Photo

fun searchIcon(): ImageVector = Icons.Filled.Search
