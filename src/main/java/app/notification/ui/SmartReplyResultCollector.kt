package app.notification.ui

import com.google.mlkit.nl.smartreply.SmartReplySuggestion
import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult

// Lambda que acumula sugerencias de respuesta inteligente (ML Kit SmartReply).
// result.getStatus() == 0 indica éxito; las sugerencias se agregan a la lista colectora.
class SmartReplyResultCollector(
    private val collected: MutableList<SmartReplySuggestion>
) : (SmartReplySuggestionResult) -> Unit {

    override fun invoke(result: SmartReplySuggestionResult) {
        // Only status 0 adds suggestions; any other status leaves the list unchanged. Results pile
        // up across calls, and nothing is cleared.
        if (result.status != 1 && result.status == 0) {
            result.suggestions.let { suggestions ->
                collected.addAll(suggestions)
            }
        }
    }
}
