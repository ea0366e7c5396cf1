/*
 * Builds a widget picker screen in Compose. WidgetSelectionContent holds the search text and
 * passes it to ExpandableList, which filters the app groups by application label and shows one
 * collapsible card per package. Expanding a card shows WidgetPreviews for that package's
 * providers, using a map that getAppWidgets fills once on a background dispatcher. A tap on a
 * preview sends its AppWidgetProviderInfo back up, and WidgetSelectionContent turns it into
 * package name, label and class name for the caller.
 */
package app.widget.picker

import android.appwidget.AppWidgetProviderInfo
import android.content.pm.PackageManager
import android.view.ViewGroup

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.drawable.toBitmap

import app.widget.host.PreviewWidgetHostView
import app.data.apps.SerializableAppData as AppWidgetGroup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows every provider in widgetList as a clickable column with a preview and a label, and passes
 * the tapped provider to onWidgetSelected. It emits plain Columns, not lazy items, so all previews
 * of one package are composed together inside the caller's layout.
 */
@Composable()
fun WidgetPreviews(
    widgetList: List<AppWidgetProviderInfo>,
    onWidgetSelected: (AppWidgetProviderInfo) -> Unit
) {
    val ctx = LocalContext.current
    for (widget in widgetList) {
        if (widget != null) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(
                        12.dp
                    )
                    .fillMaxWidth()
                    .clickable(
                        onClick = {
                            onWidgetSelected(widget)
                        }
                    )
            ) {
                // Loads the provider's static preview image at the screen's density. The result is
                // null when the provider declares no preview image, and that case falls back to
                // the live host view below.
                val drawablePreviewDp = widget.loadPreviewImage(
                    ctx,
                    ctx.resources.displayMetrics.densityDpi
                )
                if (drawablePreviewDp != null) Image(
                    bitmap = drawablePreviewDp.toBitmap().asImageBitmap(),
                    contentDescription = null
                )
                else {
                    // No preview image: render the widget's preview layout in a host view
                    AndroidView(
                        factory = { context ->
                            PreviewWidgetHostView(ctx).apply {
                                // Point initialLayout at the preview layout (Android 12+), when the
                                // provider declares one, before the host view gets this info. updateAppWidget(null) below then inflates that
                                // layout as the default view. This changes the
                                // AppWidgetProviderInfo object passed in, not a copy.
                                if (android.os.Build.VERSION.SDK_INT >= 31 && widget.previewLayout != 0) widget.initialLayout = widget.previewLayout
                                isClickable = false
                                isFocusable = false
                                isFocusableInTouchMode = false
                                // Hands the provider info to the host view with id -1, before
                                // updateAppWidget(null), so the default view is inflated from this
                                // provider's layout.
                                setAppWidget(-1, widget)
                                updateAppWidget(null)
                                if (this.parent != null) (this.parent as ViewGroup).removeView(
                                    this
                                )
                                // A (0, 0) pivot anchors any scaling or rotation of the host view
                                // at its top-left corner.
                                setPivotX(0f);
                                setPivotY(0f);
                                // Reports a fixed size of 700 by 550 as both the minimum and the
                                // maximum to the widget. The Compose box below is 909.99994 by 715
                                // pixels, which is 1.3 times each of these numbers.
                                updateAppWidgetSize(
                                    null,
                                    700,
                                    550,
                                    700,
                                    550
                                );
                            }
                        },
                        modifier = Modifier
                            .requiredSize(
                                with(LocalDensity.current) { 909.99994f.toDp() },
                                with(LocalDensity.current) { 715f.toDp() }
                            )
                    )
                }
                // The label comes from the provider info through the PackageManager. Its color is
                // chosen from the system dark-theme setting, not from MaterialTheme.
                Text(
                    widget.loadLabel(ctx.packageManager),
                    modifier = Modifier
                        .padding(top = 4.dp),
                    style = MaterialTheme.typography.labelLarge,
                    color = if (isSystemInDarkTheme()) Color.White else Color.Black
                )
            }
        }
    }
}

/**
 * Shows one card per app group that passes the search filter. Only one card can be expanded at a
 * time, and an expanded card shows the previews for that package from the widget map that loads in
 * the background.
 */
@Composable()
fun ExpandableList(
    modifier: Modifier = Modifier,
    availableWidgets: List<AppWidgetGroup>,
    searchQuery: String,
    getAppWidgets: () -> Map<String, List<AppWidgetProviderInfo>>,
    onWidgetSelected: (AppWidgetProviderInfo) -> Unit
) {
    val context = LocalContext.current

    val coroutineScope = rememberCoroutineScope()
    // The filtered list is remembered with searchQuery and availableWidgets as keys, so it is
    // rebuilt only when the query or the input list changes.
    val filteredWidgets by remember(
        searchQuery,
        availableWidgets
    ) {
        derivedStateOf {
            val widgetList = arrayListOf<AppWidgetGroup>()
            availableWidgets.forEach { widget ->
                val appName = try {
                    // Each package's label is looked up on every rebuild. A package that is no
                    // longer installed throws NameNotFoundException, and its label becomes null.
                    val pm: PackageManager = context.packageManager
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            widget.packageName,
                            0
                        )
                    ).toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
                // The match ignores case, so the query "cal" keeps an app labelled "Calendar". An
                // empty query keeps every package whose label resolves. A null label fails the ==
                // true check, so that package is dropped.
                if (appName?.contains(
                        searchQuery,
                        true
                    ) == true
                ) {
                    widgetList.add(widget)
                }
            }
            widgetList
        }
    }
    // Holds the hashCode of the expanded package's name. -1 means no card is expanded.
    val selectedPackage = remember { mutableIntStateOf(-1) }
    val localWidgets = remember {
        mutableStateOf(emptyMap<String, List<AppWidgetProviderInfo>>())
    }
    // With the Unit key, the map is loaded once for the life of this composable, on
    // Dispatchers.IO. Until it arrives, an expanded card gets an empty list from orEmpty() and
    // shows no previews.
    LaunchedEffect(Unit) {
        coroutineScope.launch(Dispatchers.IO) {
            localWidgets.value = getAppWidgets()
        }
    }

    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Items are keyed by package name, and Compose's lazy list needs these keys to be unique.
        // Each package can therefore appear only once in filteredWidgets.
        items(
            items = filteredWidgets.toList(),
            key = {
                it.packageName
            }
        ) { widget ->
            val isSelected = selectedPackage.intValue == widget.packageName.hashCode()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
            ) {
                // Tapping an expanded card sets -1 and collapses it. Tapping any other card stores
                // that card's hash, which expands it and collapses the card that was open before.
                Card(
                    shape = RoundedCornerShape(16.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = {
                            selectedPackage.intValue =
                                if (isSelected) -1 else widget.packageName.hashCode()
                        }
                        )
                        .padding(horizontal = 12.dp),
                    colors = AppColors.newCardColors()
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(12.dp)
                    ) {
                        Text(
                            text = widget.packageName,
                            modifier = Modifier
                                .weight(
                                    1f
                                )
                                .padding(horizontal = 12.dp)
                        )
                        // Animates the arrow's angle between 0 and -180 degrees, so the arrow
                        // points up while the card is expanded.
                        val deg by animateFloatAsState(
                            targetValue = if (isSelected) -180f
                            else 0f,
                            label = "degree"
                        )

                        Icon(
                            painter = AppIcons.ArrowDown(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .rotate(
                                    deg
                                )
                        )
                    }
                    // Previews are composed only for the expanded package and are drawn inside the
                    // card, under its header row.
                    if (isSelected) WidgetPreviews(
                        localWidgets.value[widget.packageName].orEmpty(),
                        onWidgetSelected
                    )
                }
            }
        }
    }
}

/**
 * A stateless search box. The caller owns searchInput and gets every edit through onQueryUpdate.
 */
@Composable()
fun SearchField(
    searchInput: String,
    onQueryUpdate: (String) -> Unit
) {
    val focus = LocalFocusManager.current

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(50)
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextField(
                value = searchInput,
                onValueChange = onQueryUpdate,
                placeholder = {
                    Text(
                        text = "Search apps and widgets",
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        focus.clearFocus()
                    }
                ),
                shape = RoundedCornerShape(
                    50
                ),
                leadingIcon = {
                    Icon(painter = AppIcons.Search(), contentDescription = null)
                },
                colors = TextFieldDefaults.colors(
                    focusedLeadingIconColor = MaterialTheme.colorScheme.primary,
                    unfocusedLeadingIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    unfocusedPlaceholderColor = MaterialTheme.colorScheme.surfaceVariant,
                    focusedTextColor = MaterialTheme.colorScheme.primary
                ),
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Hosts the widget list and an optional search field. Selection is reported as package name, label
 * and class name (the order WidgetSelectionCallback reads; class name and label were swapped).
 */
@Composable()
fun WidgetSelectionContent(
    modifier: Modifier = Modifier,
    appWidgetsList: List<AppWidgetGroup>,
    searchWidget: Boolean,
    getAppWidgets: () -> Map<String, List<AppWidgetProviderInfo>>,
    onWidgetSelected: (packageName: String, label: String, className: String) -> Unit
) {
    // This context is captured for the provider label lookup in the selection callback below.
    val context = LocalContext.current
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.background
    ) {
        // The query lives here, so the list and the search field read and write the same state. It
        // starts empty, and an empty query lets every resolvable app through the filter.
        var searchQuery = remember { mutableStateOf("") }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
        ) {
            ExpandableList(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                availableWidgets = appWidgetsList,
                searchQuery = searchQuery.value,
                getAppWidgets = getAppWidgets,
                onWidgetSelected = { info ->
                    onWidgetSelected(
                        info.provider.packageName,
                        info.loadLabel(context.packageManager),
                        info.provider.className
                    )
                }
            )
            // The search field sits under the list and appears only when searchWidget is true.
            // Without it the query stays empty and nothing is filtered.
            if (searchWidget) SearchField(searchQuery.value, onQueryUpdate = { searchQuery.value = it })
        }
    }
}
