package app.cover.animation

/** One Lottie wallpaper of the theme sheet: its label, its asset file and whether it is a pro theme. */
class AnimationTheme(@JvmField val name: String, @JvmField val resourceFile: String, @JvmField val isPro: Boolean)
