/*
 * Drives the GIF drawer's open animation. When the animation starts, the base view is placed at
 * its resting offset, shown and refreshed, and the grid gets its content and its result,
 * selection, long-press, profile and scroll listeners. When it ends, the waterfall style turns the
 * sheet's translation into a top margin, while other styles focus the search field and raise the
 * keyboard. If attribution is enabled and the style is not carousel, an attribution panel is
 * inflated, bound and placed off-screen to the right, then given a slide animator, click handlers
 * and theme colors.
 */
package giphy.ui

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import apps.garbenor.R
import com.giphy.sdk.ui.pagination.GPHContent
import com.giphy.sdk.ui.views.GifView
import giphy.databinding.AttributionViews
import giphy.enums.ThemeStyle
import giphy.settings.ThemeUtils

class AttributionAnimatorListener(private val sheet: DrawerObserver) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // The view is moved to restingY before it becomes visible (0 is View.VISIBLE), so it first
        // appears at the animation's starting offset.
        sheet.baseView.setTranslationY(sheet.restingY)
        sheet.baseView.setVisibility(0)
        sheet.refresh()
        // Only the waterfall style applies the configured rendition types to the grid.
        if (sheet.giphySettings.style == ThemeStyle.waterfall) {
            sheet.gifsRecyclerView.setRenditionType(sheet.giphySettings.renditionType)
            sheet.gifsRecyclerView.setClipsPreviewRenditionType(sheet.giphySettings.clipsRenditionType)
        }
        // Mode ordinals 4 and 5 select the emoji and recents feeds; any other mode requests
        // trending content of the mode's type, filtered by the configured rating.
        val content = when (sheet.mode.ordinal) {
            4 -> GPHContent.emoji
            5 -> GPHContent.recents
            else -> GPHContent.trending(sheet.mode.type(), sheet.giphySettings.rating)
        }
        sheet.gifsRecyclerView.s0(content)
        sheet.gifsRecyclerView.setOnResultsUpdateListener(ResultsListener(sheet))
        sheet.gifsRecyclerView.setOnItemSelectedListener(ItemSelectedListener(sheet))
        sheet.gifsRecyclerView.setOnItemLongPressListener(ItemLongPressListener(sheet))
        sheet.gifsRecyclerView.setOnUserProfileInfoPressListener(UserProfileListener(sheet))
        sheet.gifsRecyclerView.h(ScrollListener(sheet))
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (sheet.giphySettings.style == ThemeStyle.waterfall) {
            // Translation is reset to 0 and the current translationValue moves into topMargin, so
            // the sheet keeps its offset through layout; toInt truncates, so 120.7f becomes 120.
            sheet.baseView.setTranslationY(0f)
            val layoutParams = sheet.baseView.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = sheet.translationValue.toInt()
            sheet.baseView.requestLayout()
        } else {
            sheet.searchBar?.searchInput?.requestFocus()
            val inputMethodManager = sheet.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(sheet.searchBar?.searchInput, 1)
        }
        if (sheet.giphySettings.showAttribution) {
            // Carousel returns here, so no attribution panel is built for that style.
            if (sheet.giphySettings.style == ThemeStyle.carousel) return
            // attachToRoot is false, so baseView only supplies layout params; the panel is added
            // later.
            val attributionView = LayoutInflater.from(sheet.context).inflate(R.layout.gph_attribution_view, sheet.baseView, false)
            val attributionLayout = attributionView as ConstraintLayout
            // Each required child is looked up by ID; a missing one throws a NullPointerException
            // naming the resource, built by missingView.
            val channelAvatar = attributionView.findViewById<GifView>(R.id.channelAvatar)
                ?: throw missingView(attributionView, R.id.channelAvatar)
            val channelName = attributionView.findViewById<TextView>(R.id.channelName)
                ?: throw missingView(attributionView, R.id.channelName)
            val giphyHandle = attributionView.findViewById<TextView>(R.id.giphyHandle)
                ?: throw missingView(attributionView, R.id.giphyHandle)
            val attributionBack = attributionView.findViewById<LinearLayout>(R.id.gphAttributionBack)
                ?: throw missingView(attributionView, R.id.gphAttributionBack)
            val backArrow = attributionView.findViewById<ImageView>(R.id.gphBackArrow)
                ?: throw missingView(attributionView, R.id.gphBackArrow)
            val backText = attributionView.findViewById<TextView>(R.id.gphBackText)
                ?: throw missingView(attributionView, R.id.gphBackText)
            val channelView = attributionView.findViewById<ConstraintLayout>(R.id.gphChannelView)
                ?: throw missingView(attributionView, R.id.gphChannelView)
            val gifView = attributionView.findViewById<GifView>(R.id.gphGifView)
                ?: throw missingView(attributionView, R.id.gphGifView)
            val selectGifButton = attributionView.findViewById<Button>(R.id.gphSelectGifBtn)
                ?: throw missingView(attributionView, R.id.gphSelectGifBtn)
            // topHandle is only checked for presence and is not kept in the binding.
            if (attributionView.findViewById<ImageView>(R.id.topHandle) == null) {
                throw missingView(attributionView, R.id.topHandle)
            }
            val verifiedBadge = attributionView.findViewById<ImageView>(R.id.verifiedBadge)
                ?: throw missingView(attributionView, R.id.verifiedBadge)
            val binding = AttributionViews(
                attributionLayout,
                attributionLayout,
                channelAvatar,
                channelName,
                giphyHandle,
                attributionBack,
                backArrow,
                backText,
                channelView,
                gifView,
                selectGifButton,
                verifiedBadge
            )
            sheet.attribution = binding
            sheet.attributionRoot = attributionLayout
            // The panel starts one sheet width to the right, off-screen; a 1080-pixel-wide base
            // puts it at translationX 1080.
            attributionLayout.setTranslationX(sheet.baseView.getWidth().toFloat())
            if (sheet.giphySettings.style == ThemeStyle.carousel) {
                sheet.containerView.addView(sheet.attributionRoot, -1, -1)
                c4.l0_2.d_2.s(sheet.attributionRoot!!, sheet.elevation)
            } else {
                // Passing -1 for width and height means MATCH_PARENT, so the panel covers the base
                // view.
                sheet.baseView.addView(sheet.attributionRoot, -1, -1)
            }
            // The slide runs from the base width to 0 over 200 ms; it is configured here but not
            // started.
            sheet.slideAnimator.setFloatValues(sheet.baseView.getWidth().toFloat(), 0f)
            sheet.slideAnimator.setDuration(200)
            val slideUpdateListener = SlideUpdateListener(sheet)
            sheet.slideAnimator.addUpdateListener(slideUpdateListener)
            // Each block re-reads the binding that was just assigned and wires the back arrow,
            // verified badge and GIF clicks to their listeners.
            val attribution = sheet.attribution
            if (attribution != null) {
                attribution.backArrow?.setOnClickListener(BackClickListener(sheet))
            }
            val attribution2 = sheet.attribution
            if (attribution2 != null) {
                attribution2.verifiedBadge?.setOnClickListener(BadgeClickListener(sheet))
            }
            val attribution3 = sheet.attribution
            if (attribution3 != null) {
                attribution3.gifView?.setOnClickListener(GifClickListener(sheet))
            }
            val attribution4 = sheet.attribution
            if (attribution4 != null) {
                // Colors come from the current theme: primary for the background, text color for
                // the avatar tint, name and handle, and subtitle color for the back label.
                attribution4.root?.setBackgroundColor(ThemeUtils.theme.primaryColor())
                attribution4.channelAvatar?.setColorFilter(ThemeUtils.theme.textColor())
                attribution4.channelName?.setTextColor(ThemeUtils.theme.textColor())
                attribution4.giphyHandle?.setTextColor(ThemeUtils.theme.textColor())
                attribution4.backText?.setTextColor(ThemeUtils.theme.subtitleColor())
            }
        }
    }

    /**
     * The message carries the resource's full name, so a layout mismatch can be traced to the view
     * it lacks.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
