@file:JvmName("ComposeCalls")

package app.subscribe.billing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign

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

/*
 * The paywall's SKU screens (jetcom and its lambdas) inline Box/Column/Row: the node steps below
 * are Updater.set and SkippableUpdater calls (value-class members, hashed for Java), and Dp
 * arguments make padding/size/spacedBy/Icon hashed as well. Values are in dp.
 */

/** Updater.set: writes value to the current node when inserting or when it changed. */
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }
}

/**
 * The modifier materializer of an inlined layout (setModifier: ComposeUiNode.SetModifier, which
 * Kotlin cannot name here), followed by its content's two groups.
 */
fun <T> materialize(composer: Composer, modifier: Modifier, setModifier: T.(Modifier) -> Unit, contentKey: Int) {
    updaterSet(composer, composer.materialize(modifier), setModifier)
    composer.startReplaceableGroup(2058660585)
    composer.startReplaceableGroup(contentKey)
}

/** Ends an inlined layout opened as above: content groups, the node and the layout group. */
fun endLayout(composer: Composer) {
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
}

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** An icon without description, in the theme's onSurfaceVariant colour (the active plan's check). */
@Composable
fun icon(image: ImageVector, modifier: Modifier) {
    Icon(image, null, modifier, MaterialTheme.colorScheme.onSurfaceVariant)
}

/** Ends the given groups in order; true ends a node (the closing steps of inlined layouts). */
fun endGroups(composer: Composer, vararg isNode: Boolean) {
    isNode.forEach { if (it) composer.endNode() else composer.endReplaceableGroup() }
}

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** AlertDialog with a modifier and no dismiss button (the plan list's dialog). */
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?
) {
    AlertDialog(onDismissRequest, confirmButton, modifier, title = title, text = text)
}

/** Text in italics (FontStyle.Italic), as the plan list's and lifetime card's loaded titles. */
@Composable
fun italicText(text: String, modifier: Modifier?, fontWeight: FontWeight?, style: TextStyle) {
    Text(text, modifier ?: Modifier, fontStyle = FontStyle.Italic, fontWeight = fontWeight, style = style)
}

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Centred text (TextAlign.Center), as the SKU list's prices. */
@Composable
fun centeredText(text: String, modifier: Modifier, style: TextStyle) {
    Text(text, modifier, textAlign = TextAlign.Center, style = style)
}
