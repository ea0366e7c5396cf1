package app.widget.picker

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

// The picker's card colours and icons (WidgetSelection.kt). Written from their callers.

object AppColors {
    @Composable
    fun newCardColors(): CardColors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
}

object AppIcons {
    @Composable
    fun ArrowDown(): Painter = rememberVectorPainter(Icons.Filled.KeyboardArrowDown)

    @Composable
    fun Search(): Painter = rememberVectorPainter(Icons.Filled.Search)
}
