package apps.ijp.garbenor.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Table of the quotes widget, declared by GarbeNorDatabase; no DAO method reads it yet. */
@Entity(tableName = "QuotesWidgetTable")
data class QuotesWidgetTable(@PrimaryKey @JvmField val id: Int)
