package app.notification.ui

import com.google.mlkit.nl.smartreply.TextMessage

// Ordena mensajes de ML Kit por timestamp de forma ascendente (menor timestamp primero).
object TextMessageTimestampComparator : java.util.Comparator<TextMessage> {
    override fun compare(o1: TextMessage, o2: TextMessage): Int {
        // Sorts ascending: a timestamp of 100 comes before 200, and equal timestamps compare as 0.
        return compareValues(o1.timestampMillis, o2.timestampMillis)
    }
}
