package app.cover.animation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apps.garbenor.R
import com.airbnb.lottie.LottieAnimationView

/** The Lottie theme sheet's grid: each cell plays its theme's asset; a tap hands the theme to onSelect. */
class AnimationGridAdapter(
    private val context: Context,
    private val themes: List<AnimationTheme>,
    private val onSelect: (AnimationTheme) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_animation_theme, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val theme = themes[position]
        holder.itemView.findViewById<LottieAnimationView>(R.id.lottie_theme).setAnimation(theme.resourceFile)
        holder.itemView.findViewById<TextView>(R.id.txt_theme_name).text = theme.name
        holder.itemView.setOnClickListener { onSelect(theme) }
    }
}
