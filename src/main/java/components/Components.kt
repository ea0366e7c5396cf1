/*
 * Renders the notification screens in Compose: a list of cards with one card per app, a
 * full-screen list of one app's notifications, and a detail view of a single notification. Every
 * screen takes groups shaped as Pair(package string, notifications). The screens look up the
 * selected group or notification in the latest list on each recomposition, so removals show up at
 * once. Shared bounds keys tie the screens together and animate elements between them:
 * "appIcon/<package>", "appName/<package>", "arrowIcon", "notificationTitle/<key>" and
 * "notificationText/<key>". User actions (swipe, tap, pull-down, reply) go out through the
 * callbacks, and state here is only local UI state.
 */
package components

import android.app.Notification
import android.app.RemoteInput
import android.graphics.Bitmap
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import app.notification.ui.ConfigState
import app.notification.ui.NotificationData
import com.google.mlkit.nl.smartreply.SmartReply
import com.google.mlkit.nl.smartreply.SmartReplySuggestion
import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult
import com.google.mlkit.nl.smartreply.TextMessage
import kotlinx.coroutines.launch

/**
 * One card in the main list for one app's group. The card shows the app icon, plus up to two
 * preview rows when expanded is true. A swipe from start to end past half the width sends the keys
 * of all the group's notifications to removeCard, and a tap calls onAppClickListener. If the group
 * has no notifications, the card composes nothing at all.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.SwipeDismissAppCard(
    animatedVisibilityScope: AnimatedVisibilityScope,
    configState: ConfigState,
    expanded: Boolean,
    appNotificationHolder: Pair<String, List<NotificationData>>,
    removeCard: (List<String>) -> Unit,
    onAppClickListener: () -> Unit
) {
    // The swipe confirm lambda is kept by rememberSwipeToDismissBoxState, and the icon effect runs
    // later. Reading the pair through this updated state means both see the current group rather
    // than the one passed on first composition.
    val notificationsForApp by rememberUpdatedState(appNotificationHolder)

    if (notificationsForApp.second.isNotEmpty()) {
        val coroutineScope = rememberCoroutineScope()
        // The icon starts as null, so the first frame draws the card without an image. The effect
        // below is keyed on Unit, so the icon is converted once per card and is not refreshed if
        // the group's first notification changes later.
        val appIcon = remember { mutableStateOf<ImageBitmap?>(null) }

        LaunchedEffect(Unit) {
            coroutineScope.launch {
                appIcon.value = notificationsForApp.second.firstOrNull()?.let { it.icon.toBitmap().asImageBitmap() }
            }
        }

        // Only a StartToEnd target is accepted, and it calls removeCard first. For example, a
        // group with keys a, b and c produces removeCard([a, b, c]). Any other target returns
        // false, so the box stays put. With the 0.5 threshold, a 300 px wide card must be dragged
        // past 150 px before the dismissal counts.
        val dismissState = rememberSwipeToDismissBoxState(
            confirmValueChange = { newValue ->
                when (newValue) {
                    SwipeToDismissBoxValue.StartToEnd -> {
                        removeCard(notificationsForApp.second.map { notification -> notification.key })
                        true
                    }

                    else -> false
                }
            },
            positionalThreshold = { totalDistance -> totalDistance * 0.5f }
        )

        // The background is empty, so nothing appears behind the card while it slides. Dismissing
        // toward the start is turned off, so only the start-to-end swipe does anything.
        SwipeToDismissBox(
            state = dismissState,
            backgroundContent = {},
            enableDismissFromEndToStart = false
        ) {
            // Once a dismissal is confirmed, the state stays at StartToEnd. Resetting it to
            // Settled brings the card back into place whenever the card is still composed, for
            // example if the caller keeps the group in the list.
            LaunchedEffect(dismissState.currentValue) {
                if (dismissState.currentValue != SwipeToDismissBoxValue.Settled) {
                    dismissState.reset()
                }
            }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAppClickListener() },
                colors = CardDefaults.cardColors(containerColor = configState.cardContainerColor())
            ) {
                // The key "appIcon/<package>" is the same one AppHeader builds from its
                // packageName. This lets the icon fly between this card and the header of the app
                // or detail screen.
                appIcon.value?.let { icon ->
                    Image(
                        bitmap = icon,
                        contentDescription = null,
                        modifier = Modifier
                            .size(configState.appIconSize)
                            .sharedBounds(
                                rememberSharedContentState("appIcon/${notificationsForApp.first}"),
                                animatedVisibilityScope,
                                boundsTransform = { _, _ -> tween() }
                            )
                    )
                }
                // The preview rows are composed only when the list is expanded, so collapsed cards
                // show the icon alone.
                if (expanded) {
                    SimpleNotificationList(
                        configState = configState,
                        notificationList = notificationsForApp.second,
                        animatedVisibilityScope = animatedVisibilityScope
                    )
                }
            }
        }
    }
}

/**
 * Full-screen list of every notification for selectedApp, drawn on black with a header and one
 * swipeable card per notification. On each recomposition the group is looked up again by its
 * package string, so removals show at once. The screen closes through dismissScreen in three ways:
 * when the count falls to one or none, when the user pulls down at the top, or when the header is
 * tapped.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.NotificationsForApp(
    modifier: Modifier = Modifier,
    animatedVisibilityScope: AnimatedVisibilityScope,
    notifications: List<Pair<String, List<NotificationData>>>,
    selectedApp: String,
    configState: ConfigState,
    removeNotification: (String) -> Unit,
    onSelectNotification: (NotificationData) -> Unit,
    dismissScreen: () -> Unit,
) {
    val viewConfiguration = LocalViewConfiguration.current
    val notificationsState by rememberUpdatedState(notifications)
    val coroutineScope = rememberCoroutineScope()

    // The remember is keyed on the list, so each new list instance gets a fresh derived count. The
    // count is 0 when no group matches selectedApp. For example, a group of 3 counts 3, and after
    // two swipes it counts 1, which triggers the effect below.
    val currentNumberOfNotificationsForApp = remember(notificationsState) {
        derivedStateOf {
            notificationsState.find { it.first == selectedApp }?.second?.count() ?: 0
        }
    }

    val screenDismissed = remember { mutableStateOf(false) }
    // Keyed on the count, so it runs again only when the count changes. The flag still keeps
    // dismissScreen from being called a second time if the count drops again later. One left
    // closes the screen too (as the compiled AppScreenDismissCoroutine does), since nothing is
    // drawn for it below.
    LaunchedEffect(currentNumberOfNotificationsForApp.value) {
        if (currentNumberOfNotificationsForApp.value <= 1 && !screenDismissed.value) {
            screenDismissed.value = true
            dismissScreen()
        }
    }

    // With a single notification or none nothing is drawn here; the effect above closes the
    // screen.
    if (currentNumberOfNotificationsForApp.value > 1) {
        // Both values are null until the effect below fills them. While they are null, AppHeader
        // leaves out the icon and the name and shows only the arrow.
        val appIcon = remember { mutableStateOf<ImageBitmap?>(null) }
        val appName = remember { mutableStateOf<String?>(null) }

        // The app's icon and name are taken from its first notification
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                // If the group is already gone when the effect runs, both values stay null. The
                // effect is keyed on Unit, so they are never read again for this screen.
                val firstNotification = notificationsState.find { it.first == selectedApp }?.second?.firstOrNull()
                appIcon.value = firstNotification?.let { it.icon.toBitmap().asImageBitmap() }
                appName.value = firstNotification?.appName
            }
        }

        // The same scroll state drives the scrolling column and the canScrollBackward check inside
        // the connection. So "at the top" means the column's own offset is 0.
        val scrollState = rememberScrollState()
        // Latches after the first pull-down so that dismissScreen is called at most once from this
        // gesture. It is never reset while this composable stays composed.
        val swipeDismissFired = remember { mutableStateOf(false) }

        val nestedScrollConnection = remember {
            object : NestedScrollConnection {
                /**
                 * onPreScroll sees each drag delta before the scrolling column does. A positive y
                 * with no room to scroll back means the user is pulling down at the top. A delta
                 * of 20 px triggers the dismissal, while one of 10 px does not. Offset.Zero is
                 * returned, so nothing is consumed and normal scrolling goes on.
                 */
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    // Pulling down while the list is already at its top closes the screen once
                    if (available.y > 15f && !scrollState.canScrollBackward) {
                        if (!swipeDismissFired.value) {
                            swipeDismissFired.value = true
                            dismissScreen()
                        }
                    }
                    return Offset.Zero
                }
            }
        }

        Surface(
            modifier = modifier.fillMaxSize(),
            color = Color.Black
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(configState.detailPadding),
                verticalArrangement = Arrangement.spacedBy(configState.detailOuterSpacing)
            ) {
                // The header is fixed above the scrolling column here. When
                // headerScrollsWithContent is set, it is placed as the first item inside the
                // column below instead.
                if (!configState.headerScrollsWithContent) {
                    AppHeader(
                        packageName = selectedApp,
                        animatedVisibilityScope = animatedVisibilityScope,
                        labelIcon = appIcon.value,
                        appName = appName.value,
                        configState = configState,
                        labelKey = "appName/$selectedApp",
                        arrowClickListener = { dismissScreen() }
                    )
                }

                // imePadding keeps the content clear of the on-screen keyboard. The nested scroll
                // connection must sit before verticalScroll so that it sees the deltas the column
                // is about to consume.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .imePadding()
                        .nestedScroll(nestedScrollConnection)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(configState.detailInnerSpacing)
                ) {
                    if (configState.headerScrollsWithContent) {
                        // The extra bottom padding makes the gap under the header equal to the
                        // outer spacing in both layouts. For example, with outer 12 dp and inner 4
                        // dp, the padding is 8 dp, and the column's 4 dp spacing brings the total
                        // to 12 dp.
                        AppHeader(
                            modifier = Modifier.padding(
                                bottom = configState.detailOuterSpacing - configState.detailInnerSpacing
                            ),
                            packageName = selectedApp,
                            animatedVisibilityScope = animatedVisibilityScope,
                            labelIcon = appIcon.value,
                            appName = appName.value,
                            configState = configState,
                            labelKey = "appName/$selectedApp",
                            arrowClickListener = { dismissScreen() }
                        )
                    }

                    // Each card is wrapped in key(notification.key), so its remembered swipe state
                    // follows its notification. Without the key, removing the first card would
                    // pass its dismissed state on to the card that moves into its slot.
                    notificationsState.find { it.first == selectedApp }?.second?.forEachIndexed { _, notification ->
                        key(notification.key) {
                            // No reset is done here. A dismissed card leaves the screen when
                            // removeNotification drops its key from the list and the rows
                            // recompose.
                            val dismissState = rememberSwipeToDismissBoxState(
                                confirmValueChange = { newValue ->
                                    if (newValue == SwipeToDismissBoxValue.StartToEnd) {
                                        removeNotification(notification.key)
                                        true
                                    } else {
                                        false
                                    }
                                },
                                positionalThreshold = { totalDistance -> totalDistance * 0.5f }
                            )
                            // Every value is passed through from the outer configuration except
                            // touchSlop, which is five times larger. If the platform slop were 8
                            // px, a drag would have to travel 40 px before the swipe box claims
                            // it, so vertical scrolls over a card stay scrolls.
                            CompositionLocalProvider(
                                LocalViewConfiguration provides object : ViewConfiguration {
                                    override val longPressTimeoutMillis: Long
                                        get() = viewConfiguration.longPressTimeoutMillis
                                    override val doubleTapTimeoutMillis: Long
                                        get() = viewConfiguration.doubleTapTimeoutMillis
                                    override val doubleTapMinTimeMillis: Long
                                        get() = viewConfiguration.doubleTapMinTimeMillis
                                    override val minimumTouchTargetSize: DpSize
                                        get() = viewConfiguration.minimumTouchTargetSize
                                    override val maximumFlingVelocity: Float
                                        get() = viewConfiguration.maximumFlingVelocity
                                    override val touchSlop: Float
                                        get() = viewConfiguration.touchSlop * 5f
                                }
                            ) {
                                SwipeToDismissBox(
                                    state = dismissState,
                                    backgroundContent = {},
                                    enableDismissFromEndToStart = false
                                ) {
                                    // Tapping a card hands the whole NotificationData to
                                    // onSelectNotification. The title and text inside use the same
                                    // shared keys as the detail view, so they animate into it.
                                    Card(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable { onSelectNotification(notification) },
                                        colors = CardDefaults.cardColors(containerColor = configState.cardContainerColor())
                                    ) {
                                        NotificationTitleAndText(
                                            notification = notification,
                                            configState = configState,
                                            animatedVisibilityScope = animatedVisibilityScope
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Header row with a back arrow, an optional app icon and an optional app name. The whole row is
 * clickable and calls arrowClickListener, so the tap target is wider than the arrow. Each element
 * has a shared bounds key, so the header animates between the screens that draw it.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.AppHeader(
    modifier: Modifier = Modifier,
    packageName: String,
    animatedVisibilityScope: AnimatedVisibilityScope,
    labelIcon: ImageBitmap?,
    appName: String?,
    configState: ConfigState,
    labelKey: String,
    arrowClickListener: () -> Unit
) {
    val showAppName = remember { mutableStateOf(false) }

    Row(
        modifier = modifier
            .clickable { arrowClickListener() }
            .padding(horizontal = configState.headerHorizontalPadding)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The "arrowIcon" key is the same for every package, so the arrow matches whichever header
        // is on the other side of the transition.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier
                .size(configState.arrowIconSize)
                .sharedBounds(
                    rememberSharedContentState("arrowIcon"),
                    animatedVisibilityScope,
                    boundsTransform = { _, _ -> tween() }
                ),
            tint = Color.White
        )
        // A null icon or a null name is simply left out. The row then starts with the arrow,
        // followed by whatever parts are present.
        if (labelIcon != null) {
            Image(
                bitmap = labelIcon,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = configState.appIconStartPadding)
                    .size(configState.appIconSize)
                    .sharedBounds(
                        rememberSharedContentState("appIcon/$packageName"),
                        animatedVisibilityScope,
                        boundsTransform = { _, _ -> tween() }
                    )
            )
        }
        if (appName != null) {
            // sizeType 100 uses labelMedium at 9 sp semibold, 101 uses labelMedium at medium
            // weight, and any other value uses titleMedium.
            val appNameStyle = when (configState.sizeType) {
                100 -> MaterialTheme.typography.labelMedium.copy(fontSize = 9.sp, fontWeight = FontWeight.SemiBold)
                101 -> MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Medium)
                else -> MaterialTheme.typography.titleMedium
            }
            // labelKey comes from the caller. Both callers in this file pass "appName/<package>",
            // which keeps the name paired across the app screen and the detail screen.
            Text(
                text = appName,
                modifier = Modifier
                    .padding(start = configState.labelStartPadding)
                    .sharedBounds(
                        rememberSharedContentState(labelKey),
                        animatedVisibilityScope,
                        boundsTransform = { _, _ -> tween() }
                    ),
                color = Color.White,
                style = appNameStyle
            )
        }
    }
}

/**
 * Round badge with a number, meant to sit at the end of a Row. For a count of 1 or less it draws
 * nothing. Otherwise a weighted spacer first pushes the badge to the row's far end.
 */
@Composable
fun RowScope.NotificationCountBadge(
    configState: ConfigState,
    count: Int
) {
    if (count > 1) {
        // weight is only available in RowScope. This is why the function is an extension on
        // RowScope and must be called from inside a Row.
        Spacer(modifier = Modifier.weight(1f))
        val badgeColor = MaterialTheme.colorScheme.primaryContainer
        Surface(
            modifier = Modifier.size(configState.badgeSize),
            shape = CircleShape,
            color = badgeColor
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The number is always drawn in the primary color. sizeType 100 uses 8 sp, 101
                // uses 10 sp, and other values keep labelSmall's own size.
                val countStyle = when (configState.sizeType) {
                    100 -> MaterialTheme.typography.labelSmall.copy(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 8.sp
                    )

                    101 -> MaterialTheme.typography.labelSmall.copy(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 10.sp
                    )

                    else -> MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.primary)
                }
                Text(
                    text = count.toString(),
                    style = countStyle
                )
            }
        }
    }
}

/**
 * Full view of one notification. The optional header comes first, then a body chosen from the
 * template string, then the buttons: smart replies for messaging templates, "Open on Cover
 * Screen", "Open on Phone", and the notification's own actions. The scroll state and the nested
 * scroll connection come from the caller, so the caller's pull-down check and this column read the
 * same scroll position.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalLayoutApi::class)
@Composable
fun SharedTransitionScope.DetailedNotificationCard(
    modifier: Modifier = Modifier,
    animatedVisibilityScope: AnimatedVisibilityScope,
    notification: NotificationData,
    configState: ConfigState,
    columnStateDetailedNotification: ScrollState,
    nestedScrollConnection: NestedScrollConnection,
    listOfActionsPerformed: List<Notification.Action>,
    onSmartReplyClickListener: (SmartReplySuggestion, Notification.Action) -> Unit,
    openOnPhoneClickListener: (NotificationData) -> Unit,
    openOnCSOSClickListener: (NotificationData) -> Unit,
    onRemoteInputActionButtonClickListener: (Notification.Action, RemoteInput) -> Unit,
    onActionIntentButtonClickListener: (Notification.Action) -> Unit,
    onDismiss: () -> Unit
) {
    val currentNotification by rememberUpdatedState(notification)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(configState.detailOuterSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!configState.headerScrollsWithContent) {
            AppHeader(
                packageName = currentNotification.packageName,
                animatedVisibilityScope = animatedVisibilityScope,
                labelIcon = currentNotification.icon.toBitmap().asImageBitmap(),
                appName = currentNotification.appName,
                configState = configState,
                labelKey = "appName/${currentNotification.packageName}",
                arrowClickListener = onDismiss
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .imePadding()
                .nestedScroll(nestedScrollConnection)
                .verticalScroll(columnStateDetailedNotification),
            verticalArrangement = Arrangement.spacedBy(configState.detailInnerSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (configState.headerScrollsWithContent) {
                // maxOf keeps the padding at 0 dp or more. With outer 4 dp and inner 8 dp, the
                // plain difference of -4 dp becomes 0 dp, so the gap is then just the inner
                // spacing.
                AppHeader(
                    modifier = Modifier.padding(
                        bottom = maxOf(configState.detailOuterSpacing - configState.detailInnerSpacing, 0.dp)
                    ),
                    packageName = currentNotification.packageName,
                    animatedVisibilityScope = animatedVisibilityScope,
                    labelIcon = currentNotification.icon.toBitmap().asImageBitmap(),
                    appName = currentNotification.appName,
                    configState = configState,
                    labelKey = "appName/${currentNotification.packageName}",
                    arrowClickListener = onDismiss
                )
            }

            // The body of the notification depends on its style
            val template = currentNotification.template
            // The branches are tried in order and the first substring match wins. A null template
            // matches none of the checks and falls to the else branch, which draws title and text
            // like the first branch does.
            when {
                template?.contains("BigTextStyle") == true ||
                        template?.contains("InboxStyle") == true ||
                        template?.contains("Default") == true -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(configState.notificationContentPadding)
                    ) {
                        // The title prefers titleContent when it is not null and falls back to
                        // title. The text below prefers textContent in the same way.
                        Text(
                            text = (currentNotification.titleContent ?: currentNotification.title).toString(),
                            modifier = Modifier
                                .padding(bottom = configState.titleBottomPadding)
                                .sharedBounds(
                                    rememberSharedContentState("notificationTitle/${currentNotification.key}"),
                                    animatedVisibilityScope,
                                    boundsTransform = { _, _ -> tween() }
                                ),
                            color = Color.White,
                            style = configState.detailTitleStyle()
                        )
                        Text(
                            text = (currentNotification.textContent ?: currentNotification.text).toString(),
                            modifier = Modifier.sharedBounds(
                                rememberSharedContentState("notificationText/${notification.key}"),
                                animatedVisibilityScope,
                                boundsTransform = { _, _ -> tween() }
                            ),
                            color = Color.White,
                            style = configState.detailTextStyle()
                        )
                    }
                }

                template?.contains("MessagingStyle") == true -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(configState.notificationContentPadding),
                        verticalArrangement = Arrangement.spacedBy(configState.messageSpacing)
                    ) {
                        // Each entry of messages must be a Bundle, or the cast fails. A message
                        // with no "sender" entry is labelled with the notification's title
                        // instead.
                        currentNotification.messages?.forEachIndexed { index, parcelable ->
                            FlowRow(modifier = Modifier.fillMaxWidth()) {
                                val bundle = parcelable as Bundle
                                // Only the last message takes part in the shared transition
                                val isLastMessage = index == (currentNotification.messages?.size ?: 0) - 1
                                // For 3 messages, only index 2 gets the shared keys, so the list
                                // row's title and text fly into the newest message. The earlier
                                // messages appear without a transition.
                                Text(
                                    text = "${bundle.get("sender") ?: currentNotification.title}: ",
                                    modifier = if (isLastMessage)
                                        Modifier.sharedBounds(
                                            rememberSharedContentState("notificationTitle/${notification.key}"),
                                            animatedVisibilityScope,
                                            boundsTransform = { _, _ -> tween() }
                                        )
                                    else
                                        Modifier,
                                    color = Color.White,
                                    style = configState.detailTitleStyle()
                                )
                                Text(
                                    text = bundle.get("text").toString(),
                                    modifier = if (isLastMessage)
                                        Modifier.sharedBounds(
                                            rememberSharedContentState("notificationText/${notification.key}"),
                                            animatedVisibilityScope,
                                            boundsTransform = { _, _ -> tween() }
                                        )
                                    else
                                        Modifier,
                                    color = Color.White,
                                    style = configState.detailTextStyle()
                                )
                            }
                        }
                    }
                }

                // This branch needs extraContent to be a Bitmap, because the cast below fails for
                // any other type. The title and text sit above the image, separated by
                // bigPictureSpacing.
                template?.contains("BigPictureStyle") == true -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(configState.notificationContentPadding),
                        verticalArrangement = Arrangement.spacedBy(configState.bigPictureSpacing)
                    ) {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                text = (currentNotification.titleContent ?: currentNotification.title).toString(),
                                modifier = Modifier
                                    .padding(bottom = configState.titleBottomPadding)
                                    .sharedBounds(
                                        rememberSharedContentState("notificationTitle/${currentNotification.key}"),
                                        animatedVisibilityScope,
                                        boundsTransform = { _, _ -> tween() }
                                    ),
                                color = Color.White,
                                style = configState.detailTitleStyle()
                            )
                            Text(
                                text = (currentNotification.textContent ?: currentNotification.text).toString(),
                                modifier = Modifier.sharedBounds(
                                    rememberSharedContentState("notificationText/${notification.key}"),
                                    animatedVisibilityScope,
                                    boundsTransform = { _, _ -> tween() }
                                ),
                                color = Color.White,
                                style = configState.detailTextStyle()
                            )
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // ContentScale.Fit scales the picture to fit inside the padded area
                            // while keeping its aspect ratio.
                            Image(
                                bitmap = (currentNotification.extraContent as Bitmap).asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier.padding(configState.notificationContentPadding),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }

                else -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(configState.notificationContentPadding)
                    ) {
                        Text(
                            text = (currentNotification.titleContent ?: currentNotification.title).toString(),
                            modifier = Modifier
                                .padding(bottom = configState.titleBottomPadding)
                                .sharedBounds(
                                    rememberSharedContentState("notificationTitle/${currentNotification.key}"),
                                    animatedVisibilityScope,
                                    boundsTransform = { _, _ -> tween() }
                                ),
                            color = Color.White,
                            style = configState.detailTitleStyle()
                        )
                        Text(
                            text = (currentNotification.textContent ?: currentNotification.text).toString(),
                            modifier = Modifier.sharedBounds(
                                rememberSharedContentState("notificationText/${notification.key}"),
                                animatedVisibilityScope,
                                boundsTransform = { _, _ -> tween() }
                            ),
                            color = Color.White,
                            style = configState.detailTextStyle()
                        )
                    }
                }
            }

            val context = LocalContext.current

            // Both flags start as false and are set to true by the effect below. The two buttons
            // therefore appear right after the first composition. rememberSaveable keeps them
            // visible across configuration changes, and nothing in this function sets them back to
            // false.
            var isCoverButtonVisible by rememberSaveable { mutableStateOf(false) }
            var isPhoneButtonVisible by rememberSaveable { mutableStateOf(false) }

            LaunchedEffect(Unit) {
                isCoverButtonVisible = true
                isPhoneButtonVisible = true
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(configState.actionSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Smart reply suggestions are requested only for messaging templates, because
                // SmartReplyResults builds its conversation from the message bundles.
                if (currentNotification.template?.contains("MessagingStyle") == true) {
                    SmartReplyResults(
                        notification = currentNotification,
                        configState = configState,
                        onClick = onSmartReplyClickListener
                    )
                }

                if (isCoverButtonVisible) {
                    // This button and the phone button below pass the notification parameter
                    // itself, not the updated-state copy. Both refer to the same object within a
                    // single composition.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { openOnCSOSClickListener(notification) },
                        shape = RoundedCornerShape(25),
                        color = MaterialTheme.colorScheme.primary
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "Open on Cover Screen",
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
                                style = configState.buttonTextStyle()
                            )
                        }
                    }
                }

                if (isPhoneButtonVisible) {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { openOnPhoneClickListener(notification) },
                        shape = RoundedCornerShape(25),
                        color = MaterialTheme.colorScheme.primary
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "Open on Phone",
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
                                style = configState.buttonTextStyle()
                            )
                        }
                    }
                }

                // The notification's own actions come last, under the smart replies and the two
                // open buttons.
                NotificationActions(
                    notification = currentNotification,
                    configState = configState,
                    listOfPerformedActions = listOfActionsPerformed,
                    onRemoteInputActionButtonClickListener = onRemoteInputActionButtonClickListener,
                    onActionIntentButtonClickListener = onActionIntentButtonClickListener
                )
            }
        }
    }
}

/**
 * Detail screen for the selected notification. The notification is looked up again in the current
 * list by package and key, and the screen closes once it has been shown and then disappears. The
 * card is wrapped in a start-to-end swipe that removes the notification. A pull-down at the top
 * and a header tap both call dismissScreen.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.NotificationDetails(
    modifier: Modifier = Modifier,
    animatedVisibilityScope: AnimatedVisibilityScope,
    notifications: List<Pair<String, List<NotificationData>>>,
    configState: ConfigState,
    selectedNotification: NotificationData?,
    listOfPerformedActions: List<Notification.Action>,
    removeNotification: (String) -> Unit,
    onSmartReplyClickListener: (SmartReplySuggestion, Notification.Action) -> Unit,
    openOnPhoneClickListener: (NotificationData) -> Unit,
    openOnCSOSClickListener: (NotificationData) -> Unit,
    onRemoteInputActionButtonClickListener: (Notification.Action, RemoteInput) -> Unit,
    onActionIntentButtonClickListener: (Notification.Action) -> Unit,
    dismissScreen: () -> Unit
) {
    val viewConfiguration = LocalViewConfiguration.current
    val selectedNotificationState by rememberUpdatedState(selectedNotification)

    // The selected notification as it is in the current list, null once it is gone
    val currentNotification = remember(notifications) {
        // The group is matched on packageName and the entry on key, so an updated copy with the
        // same key replaces the shown content. For example, if group p no longer holds key k, the
        // value becomes null. A null selectedNotification also gives null, unless a group's
        // package string is itself null.
        derivedStateOf {
            notifications.find { it.first == selectedNotificationState?.packageName }
                ?.second
                ?.find { it.key == selectedNotificationState?.key }
        }
    }

    // This flag is set to true during composition whenever a notification is drawn. The effect
    // closes the screen only for a null that follows a shown notification. A selection that never
    // resolved leaves a blank black screen open instead of closing it at once.
    val notificationShown = remember { mutableStateOf(false) }
    LaunchedEffect(currentNotification.value) {
        if (currentNotification.value == null && notificationShown.value) {
            dismissScreen()
        }
    }

    val scrollState = rememberScrollState()
    val swipeDismissFired = remember { mutableStateOf(false) }

    // Same pull-down rule as the app screen. The flag latches after the first call, and returning
    // Offset.Zero lets the content keep scrolling normally.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Pulling down while the content is already at its top closes the screen once
                if (available.y > 15f && !scrollState.canScrollBackward) {
                    if (!swipeDismissFired.value) {
                        swipeDismissFired.value = true
                        dismissScreen()
                    }
                }
                return Offset.Zero
            }
        }
    }

    Surface(
        modifier = modifier.fillMaxSize(),
        color = Color.Black
    ) {
        val notification = currentNotification.value
        if (notification != null) {
            notificationShown.value = true
            // Accepting StartToEnd calls removeNotification. When the list then drops the key, the
            // lookup turns null and the effect above closes the screen.
            val dismissState = rememberSwipeToDismissBoxState(
                confirmValueChange = { newValue ->
                    if (newValue == SwipeToDismissBoxValue.StartToEnd) {
                        removeNotification(notification.key)
                        true
                    } else {
                        false
                    }
                },
                positionalThreshold = { totalDistance -> totalDistance * 0.5f }
            )
            // The five-times touch slop lets vertical scrolls through the long detail content
            // start without being taken as a horizontal swipe. All other values are passed through
            // unchanged.
            CompositionLocalProvider(
                LocalViewConfiguration provides object : ViewConfiguration {
                    override val longPressTimeoutMillis: Long
                        get() = viewConfiguration.longPressTimeoutMillis
                    override val doubleTapTimeoutMillis: Long
                        get() = viewConfiguration.doubleTapTimeoutMillis
                    override val doubleTapMinTimeMillis: Long
                        get() = viewConfiguration.doubleTapMinTimeMillis
                    override val minimumTouchTargetSize: DpSize
                        get() = viewConfiguration.minimumTouchTargetSize
                    override val maximumFlingVelocity: Float
                        get() = viewConfiguration.maximumFlingVelocity
                    override val touchSlop: Float
                        get() = viewConfiguration.touchSlop * 5f
                }
            ) {
                SwipeToDismissBox(
                    state = dismissState,
                    backgroundContent = {},
                    enableDismissFromEndToStart = false
                ) {
                    // dismissScreen is passed as onDismiss, so tapping the header closes the
                    // screen, just like the pull-down and the removal do.
                    DetailedNotificationCard(
                        animatedVisibilityScope = animatedVisibilityScope,
                        notification = notification,
                        configState = configState,
                        columnStateDetailedNotification = scrollState,
                        nestedScrollConnection = nestedScrollConnection,
                        listOfActionsPerformed = listOfPerformedActions,
                        onSmartReplyClickListener = onSmartReplyClickListener,
                        openOnPhoneClickListener = openOnPhoneClickListener,
                        openOnCSOSClickListener = openOnCSOSClickListener,
                        onRemoteInputActionButtonClickListener = onRemoteInputActionButtonClickListener,
                        onActionIntentButtonClickListener = onActionIntentButtonClickListener,
                        onDismiss = dismissScreen
                    )
                }
            }
        }
    }
}

/**
 * Main scrolling list with one SwipeDismissAppCard per group, followed by a "Clear All" button. A
 * tap on a card reports the group's package, its count, and the key of its first notification.
 * Each card's swipe removes that group's keys through removeCard. clearAll is handed to the button
 * unchanged.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.NotificationList(
    animatedVisibilityScope: AnimatedVisibilityScope,
    configState: ConfigState,
    expanded: Boolean,
    notifications: List<Pair<String, List<NotificationData>>>,
    scrollState: ScrollState,
    removeCard: (List<String>) -> Unit,
    clearAll: () -> Unit,
    onAppClickListener: (String, Int, String) -> Unit
) {
    val viewConfiguration = LocalViewConfiguration.current
    val notificationsState by rememberUpdatedState(notifications)
    val selectedCardIndex = remember { mutableIntStateOf(-1) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(configState.listPadding)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(configState.listSpacing)
    ) {
        // key(item.first) keeps each card's remembered icon and swipe state with its app when
        // groups are reordered or removed.
        notificationsState.forEachIndexed { index, item ->
            key(item.first) {
                // A larger touch slop keeps vertical scrolling from starting a swipe on the cards
                CompositionLocalProvider(
                    LocalViewConfiguration provides object : ViewConfiguration {
                        override val longPressTimeoutMillis: Long
                            get() = viewConfiguration.longPressTimeoutMillis
                        override val doubleTapTimeoutMillis: Long
                            get() = viewConfiguration.doubleTapTimeoutMillis
                        override val doubleTapMinTimeMillis: Long
                            get() = viewConfiguration.doubleTapMinTimeMillis
                        override val minimumTouchTargetSize: DpSize
                            get() = viewConfiguration.minimumTouchTargetSize
                        override val maximumFlingVelocity: Float
                            get() = viewConfiguration.maximumFlingVelocity
                        override val touchSlop: Float
                            get() = viewConfiguration.touchSlop * 5f
                    }
                ) {
                    // A tap on the group ("p", [n1, n2]) calls onAppClickListener("p", 2, n1.key).
                    // Reading item.second[0] needs a non-empty group. An empty group composes
                    // nothing, so it has no card to tap.
                    SwipeDismissAppCard(
                        animatedVisibilityScope = animatedVisibilityScope,
                        configState = configState,
                        expanded = expanded,
                        appNotificationHolder = item,
                        removeCard = removeCard,
                        onAppClickListener = {
                            selectedCardIndex.intValue = index
                            onAppClickListener(
                                item.first,
                                item.second.count(),
                                item.second[0].key
                            )
                        }
                    )
                }
            }
        }

        // The button takes 40% of the row's width, and clearAllRowArrangement from the config
        // decides where in the row it sits.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = configState.clearAllRowArrangement
        ) {
            Surface(
                onClick = clearAll,
                modifier = Modifier.fillMaxWidth(0.4f),
                shape = RoundedCornerShape(25),
                color = MaterialTheme.colorScheme.surfaceContainerHighest
            ) {
                Text(
                    text = "Clear All",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(configState.clearAllTextPadding),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/**
 * Preview rows for a collapsed app card: at most the first two notifications, each on one line. A
 * one-item list gives one row, and an empty list gives none. The title has weight 1 and the text
 * weight 2, so the title gets a third of the width left after rowSpacing.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.SimpleNotificationList(
    configState: ConfigState,
    notificationList: List<NotificationData>,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    notificationList.take(2).forEachIndexed { index, item ->
        // Row layout for notification title and text
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = configState.rowVerticalPadding),
            horizontalArrangement = Arrangement.spacedBy(configState.rowSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text containing the notification title
            Text(
                modifier = Modifier
                    .weight(1f, true)
                    .sharedBounds(
                        rememberSharedContentState(
                            "notificationTitle/${notificationList[index].key}"
                        ),
                        animatedVisibilityScope,
                        boundsTransform = { _, _ -> tween() }
                    ),
                text = item.title,
                style = configState.listTitleStyle(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Text containing the notification text
            Text(
                modifier = Modifier
                    .weight(2f, true)
                    .sharedBounds(
                        rememberSharedContentState(
                            "notificationText/${notificationList[index].key}"
                        ),
                        animatedVisibilityScope,
                        boundsTransform = { _, _ -> tween() }
                    ),
                text = item.text,
                style = configState.listTextStyle(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * One button per remote input for actions that have remote inputs; a single title button for
 * actions whose remoteInputs is null. An empty remoteInputs array is not null, so the fallback
 * does not run and that action shows no button. A check mark appears on any button whose action is
 * in listOfPerformedActions.
 */
@Composable
fun NotificationActions(
    notification: NotificationData,
    configState: ConfigState,
    listOfPerformedActions: List<Notification.Action>,
    onRemoteInputActionButtonClickListener: (Notification.Action, RemoteInput) -> Unit,
    onActionIntentButtonClickListener: (Notification.Action) -> Unit
) {
    // A null actions list draws nothing. The buttons follow the order of the actions and, within
    // each action, the order of its inputs.
    notification.actions?.forEach { action ->
        // An action with remote inputs gets a button per input, any other action a single button
        action.remoteInputs?.forEach { remoteInput ->
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onRemoteInputActionButtonClickListener(action, remoteInput) },
                shape = RoundedCornerShape(25),
                color = MaterialTheme.colorScheme.surfaceContainerHighest
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label comes from the RemoteInput, not from the action's title. So a
                    // reply action with one input shows the input's label.
                    Text(
                        text = remoteInput.label.toString(),
                        style = configState.buttonTextStyle()
                    )

                    if (listOfPerformedActions.contains(action)) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            modifier = Modifier.padding(configState.checkIconPadding),
                            tint = MaterialTheme.colorScheme.tertiary
                        )
                    }
                }
            }
        } ?: run {
            // run is reached only when remoteInputs is null. Its button sends the action alone to
            // onActionIntentButtonClickListener.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onActionIntentButtonClickListener(action) },
                shape = RoundedCornerShape(25),
                color = MaterialTheme.colorScheme.surfaceContainerHighest
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = action.title.toString(),
                        style = configState.buttonTextStyle()
                    )
                    if (listOfPerformedActions.contains(action)) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            modifier = Modifier.padding(configState.checkIconPadding),
                            tint = MaterialTheme.colorScheme.tertiary
                        )
                    }
                }
            }
        }
    }
}

/**
 * Title and one-line text of a notification inside the app screen's cards. The shared keys match
 * the list rows and the detail view, so both texts move between all three screens.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.NotificationTitleAndText(
    modifier: Modifier = Modifier,
    notification: NotificationData,
    configState: ConfigState,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(configState.titleTextPadding),
        verticalArrangement = Arrangement.spacedBy(configState.titleTextSpacing)
    ) {
        // sizeType 100 gives a 10 sp semibold label, 101 gives a semibold labelMedium, and any
        // other value gives titleMedium. The title has no line limit, so it wraps.
        val titleStyle = when (configState.sizeType) {
            100 -> MaterialTheme.typography.labelMedium.copy(fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
            101 -> MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold)
            else -> MaterialTheme.typography.titleMedium
        }
        Text(
            text = notification.title,
            modifier = Modifier
                .sharedBounds(
                    rememberSharedContentState(
                        "notificationTitle/${notification.key}"
                    ),
                    animatedVisibilityScope,
                    boundsTransform = { _, _ -> tween() }
                ),
            style = titleStyle
        )

        // The text styles follow the same three cases at normal weight, with bodyLarge as the
        // default. The text is cut to one line with an ellipsis.
        val textStyle = when (configState.sizeType) {
            100 -> MaterialTheme.typography.labelMedium.copy(fontSize = 10.sp, fontWeight = FontWeight.Normal)
            101 -> MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Normal)
            else -> MaterialTheme.typography.bodyLarge
        }
        Text(
            text = notification.text,
            modifier = Modifier
                .fillMaxWidth()
                .sharedBounds(
                    rememberSharedContentState(
                        "notificationText/${notification.key}"
                    ),
                    animatedVisibilityScope,
                    boundsTransform = { _, _ -> tween() }
                ),
            style = textStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Smart Reply Analysis For Notification Text
 */
@Composable
fun SmartReplyResults(
    notification: NotificationData,
    configState: ConfigState,
    onClick: (SmartReplySuggestion, Notification.Action) -> Unit,
) {
    // The client is created once and kept for as long as this composable stays composed.
    val smartReply = remember {
        SmartReply.getClient()
    }

    // This list is not keyed on the notification. It is replaced only when a request succeeds, so
    // it holds the last successful suggestions until then.
    val replySuggestions =
        remember {
            mutableStateListOf<SmartReplySuggestion>()
        }

    // Keyed on the notification, so a new notification starts with no action until the effect
    // below picks one.
    val remoteInputAction = remember(notification) {
        mutableStateOf<Notification.Action?>(null)
    }

    // Runs for each notification passed in. Suggestions are computed only when some action has the reply semantic and at
    // least one remote input that accepts free-form text; otherwise no buttons are shown.
    LaunchedEffect(notification) {
        // The first reply action that accepts free-form text
        remoteInputAction.value = notification.actions?.firstOrNull { action ->
            action.semanticAction == Notification.Action.SEMANTIC_ACTION_REPLY &&
                    action.remoteInputs?.firstOrNull { remoteInput -> remoteInput.allowFreeFormInput } != null
        }

        if (remoteInputAction.value != null) {
            // Without messages no request is made, so the list keeps whatever it already holds.
            val messages = notification.messages
            if (messages != null) {
                val conversationAccumulator = ArrayList<TextMessage>()
                for (message in messages) {
                    val convoMessage = message as Bundle
                    // A sender equal to "you", ignoring case, becomes the local user. For example,
                    // "YOU" counts. Any other sender, including a missing one, becomes a remote
                    // user whose id is the sender prefixed with "s". So sender "B" gets the id
                    // "sB".
                    conversationAccumulator += if (convoMessage.getCharSequence("sender").toString().equals("you", true)) {
                        TextMessage.createForLocalUser(
                            convoMessage.getCharSequence("text").toString(),
                            convoMessage.getLong("time")
                        )
                    } else {
                        TextMessage.createForRemoteUser(
                            convoMessage.getCharSequence("text").toString(),
                            convoMessage.getLong("time"),
                            "s${convoMessage.getCharSequence("sender")}"
                        )
                    }
                }
                if (conversationAccumulator.isNotEmpty()) {
                    // The messages are sorted oldest first by time. For example, bundles with
                    // times 300 and 100 are passed as 100, then 300.
                    conversationAccumulator.sortBy { it.timestampMillis }

                    // The request finishes asynchronously. Only a result with STATUS_SUCCESS
                    // replaces the list, and any other status leaves it as it was. A failure only
                    // prints the stack trace, so the buttons already shown stay.
                    smartReply?.suggestReplies(conversationAccumulator)
                        ?.addOnSuccessListener { result ->
                            if (result.status == SmartReplySuggestionResult.STATUS_SUCCESS) {
                                replySuggestions.clear()
                                replySuggestions.addAll(result.suggestions)
                            }
                        }
                        ?.addOnFailureListener { exception ->
                            exception.printStackTrace()
                        }
                }
            }
        }
    }

    // One button per suggestion. A tap sends the suggestion together with the reply action found
    // above, and does nothing while that action is null.
    replySuggestions.forEach { suggestion ->
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { remoteInputAction.value?.let { onClick(suggestion, it) } },
            shape = RoundedCornerShape(25),
            color = MaterialTheme.colorScheme.surfaceContainerHighest
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = suggestion.text,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
                    style = configState.buttonTextStyle()
                )
            }
        }
    }
}
