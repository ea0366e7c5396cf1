@file:JvmName("ComposeCalls")

package app.subscribe.billing

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/*
 * Material 3's Text and AlertDialog take value-class parameters (colours, sizes), so their JVM
 * names carry a hash suffix (Text--4IGK_g, AlertDialog-Oix01E0) that the paywall's
 * compiled-Compose Java cannot name. These pass the arguments that Java sets through to them.
 */

@Composable
fun text(text: String, modifier: Modifier?, fontWeight: FontWeight?, style: TextStyle?) {
    Text(text, modifier ?: Modifier, fontWeight = fontWeight, style = style ?: LocalTextStyle.current)
}

@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?
) {
    AlertDialog(onDismissRequest, confirmButton, dismissButton = dismissButton, title = title, text = text)
}

/** Text in the theme's outline colour (ColorScheme.outline), as the SKIP and CANCEL labels use. */
@Composable
fun outlineText(text: String, style: TextStyle) {
    Text(text, color = MaterialTheme.colorScheme.outline, style = style)
}
