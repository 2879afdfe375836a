package app.albetro.flow

import io.livekit.android.room.Room

/**
 * Repassa os eventos da sala a [RoomEventCollector]; não termina por conta própria.
 */
internal suspend fun observeRoomEvents(room: Room) {
    val events = room.events.events
    // Suspends for as long as the room emits events; cancel the coroutine to stop it.
    events.collect(RoomEventCollector(1, room))
}
