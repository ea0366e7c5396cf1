package app.ijp.clockface_moto_razr.db.model

// Kotlin callers copy the Java models with named arguments, as of a data class.

fun ClockFace.copy(
    id: Int = this.id, layoutID: Int = this.layoutID, wallpaperCombo: List<WallPaperItem>? = this.wallpaperCombo,
    activationTime: Long = this.activationTime, isEnabled: Boolean = this.isEnabled, backgroundColor: Int = this.backgroundColor,
    isRemoveWallpaperAfterTimeoutEnabled: Boolean = this.isRemoveWallpaperAfterTimeoutEnabled,
    showBatteryPercentage: Boolean = this.showBatteryPercentage, showSignalMeter: Boolean = this.showSignalMeter,
    timeFormat: Int = this.timeFormat, textColor: Int = this.textColor, clockFaceTimeout: Int = this.clockFaceTimeout,
    complications: List<MiniWidget>? = this.complications, statusBarVisibility: Boolean = this.statusBarVisibility,
    notificationEnabled: Boolean = this.notificationEnabled, widgetMode: String = this.widgetMode
) = ClockFace(
    id, layoutID, wallpaperCombo, activationTime, isEnabled, backgroundColor, isRemoveWallpaperAfterTimeoutEnabled,
    showBatteryPercentage, showSignalMeter, timeFormat, textColor, clockFaceTimeout, complications, statusBarVisibility,
    notificationEnabled, widgetMode
)

fun WallPaperItem.copy(
    panX: Float? = this.panX, panY: Float? = this.panY, zoom: Float? = this.zoom,
    startPoint: Long? = this.startPoint, endPoint: Long? = this.endPoint, duration: Long? = this.duration
) = WallPaperItem.`copy$default`(this, panX, panY, zoom, startPoint, endPoint, duration, 16131)

fun CoverScreenWallPaperCombo.copy(wallpaperList: List<WallPaperItem> = this.wallpaperList, activationTime: Long = this.activationTime) =
    CoverScreenWallPaperCombo(activationTime, wallpaperList, id)
