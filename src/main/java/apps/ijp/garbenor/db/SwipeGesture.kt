package apps.ijp.garbenor.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Table of swipe-gesture settings, declared by GarbeNorDatabase; no DAO method reads it yet. */
@Entity(tableName = "SwipeGesture")
data class SwipeGesture(@PrimaryKey @JvmField val id: Int)
