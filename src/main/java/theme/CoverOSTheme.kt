package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The cover overlay's Material theme, called in the compiled form (content, composer, changed
 * flags, default mask) that GarbeNorEngine.EngineContentComposable uses.
 */
object CoverOSTheme {
    fun Content(
        darkTheme: Boolean,
        dynamicColor: Boolean,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val body: @Composable () -> Unit = {
            MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()) {
                (content as Any as @Composable () -> Unit)()
            }
        }
        (body as Any as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
