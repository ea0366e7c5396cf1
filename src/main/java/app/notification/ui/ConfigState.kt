package app.notification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes, spacings and text styles of the notification screens, one instance per preset in
 * NotificationStyles. The arguments are positional (see NotificationStyles); sizes come in as
 * plain dp numbers so that Java can build the presets. styleType picks the card colour (0 light,
 * 1 medium, 2 dark), sizeType the text sizes (100 small, 101 medium, others large).
 */
class ConfigState(
    val styleType: Int,
    val sizeType: Int,
    val previewLines: Int,
    val screenWidth: Float,
    val screenHeight: Float,
    appIconSize: Float,
    arrowIconSize: Float,
    badgeSize: Float,
    detailOuterSpacing: Float,
    detailInnerSpacing: Float,
    listSpacing: Float,
    val headerScrollsWithContent: Boolean,
    val detailPadding: PaddingValues,
    headerHorizontalPadding: Float,
    appIconStartPadding: Float,
    labelStartPadding: Float,
    titleBottomPadding: Float,
    rowVerticalPadding: Float,
    rowSpacing: Float,
    val iconAtEnd: Boolean,
    val notificationContentPadding: PaddingValues,
    messageSpacing: Float,
    bigPictureSpacing: Float,
    actionSpacing: Float,
    titleTextSpacing: Float,
    val listPadding: PaddingValues,
    cardCornerRadius: Float,
    val titleTextPadding: PaddingValues,
    columnSpacing: Float,
    val value30: Float,
    val value31: Float,
    val contentPadding: PaddingValues,
    val value33: Float,
    val value34: Float,
    val value35: Float,
    val clearAllTextPadding: PaddingValues,
    val clearAllRowArrangement: Arrangement.Horizontal,
    val badgeAlignment: Alignment,
    val value39: Float,
    val checkIconPadding: PaddingValues,
    iconSize: Float,
    val value42: Float,
    val value43: Boolean,
    val value44: Boolean,
    val value45: Float,
    val value46: Float,
    val padding47: PaddingValues,
    val padding48: PaddingValues,
    val padding49: PaddingValues,
    val touchSlopMultiplierForDetailedNotificationContent: Float
) {
    val appIconSize: Dp = appIconSize.dp
    val arrowIconSize: Dp = arrowIconSize.dp
    val badgeSize: Dp = badgeSize.dp
    val detailOuterSpacing: Dp = detailOuterSpacing.dp
    val detailInnerSpacing: Dp = detailInnerSpacing.dp
    val listSpacing: Dp = listSpacing.dp
    val headerHorizontalPadding: Dp = headerHorizontalPadding.dp
    val appIconStartPadding: Dp = appIconStartPadding.dp
    val labelStartPadding: Dp = labelStartPadding.dp
    val titleBottomPadding: Dp = titleBottomPadding.dp
    val rowVerticalPadding: Dp = rowVerticalPadding.dp
    val rowSpacing: Dp = rowSpacing.dp
    val messageSpacing: Dp = messageSpacing.dp
    val bigPictureSpacing: Dp = bigPictureSpacing.dp
    val actionSpacing: Dp = actionSpacing.dp
    val titleTextSpacing: Dp = titleTextSpacing.dp
    val cardCornerRadius: Dp = cardCornerRadius.dp
    val columnSpacing: Dp = columnSpacing.dp
    val iconSize: Dp = iconSize.dp

    // Card background by preset
    @Composable
    fun cardContainerColor(): Color = when (styleType) {
        0 -> MaterialTheme.colorScheme.surfaceContainerHighest
        1 -> MaterialTheme.colorScheme.surfaceContainer
        else -> Color.Black
    }

    // Title of a notification; 100 and 101 get label sizes, as in NotificationTitleAndText
    @Composable
    fun titleStyle(): TextStyle = when (sizeType) {
        100 -> MaterialTheme.typography.labelMedium.copy(fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
        101 -> MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold)
        else -> MaterialTheme.typography.titleMedium
    }

    @Composable
    fun textStyle(): TextStyle = when (sizeType) {
        100 -> MaterialTheme.typography.labelMedium.copy(fontSize = 10.sp, fontWeight = FontWeight.Normal)
        101 -> MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Normal)
        else -> MaterialTheme.typography.bodyLarge
    }

    @Composable
    fun detailTitleStyle(): TextStyle = titleStyle()

    @Composable
    fun detailTextStyle(): TextStyle = textStyle()

    @Composable
    fun listTitleStyle(): TextStyle = titleStyle()

    @Composable
    fun listTextStyle(): TextStyle = textStyle()

    @Composable
    fun buttonTextStyle(): TextStyle = when (sizeType) {
        100 -> MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp)
        101 -> MaterialTheme.typography.labelMedium
        else -> MaterialTheme.typography.labelLarge
    }

    companion object {
        // PaddingValues for the Java presets, which cannot call the dp-typed factory
        @JvmStatic
        fun padding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
            PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
    }
}
