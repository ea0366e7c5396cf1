package launcher

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import apps.garbenor.R

/**
 * The cover launcher's row of apps: each item shows its app's icon in [layoutRes] and reports a
 * tap to [onClick]. Callers replace [items] and notify when the stored list changes.
 */
class AppLauncherAdapter(
    private val context: Context,
    var items: List<AppLauncherItem>,
    private val layoutRes: Int,
    private val onClick: (AppLauncherItem) -> Unit
) : RecyclerView.Adapter<AppLauncherAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.app_launcher_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(layoutRes, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // An app that is no longer installed shows no icon but stays tappable.
        val icon = try {
            context.packageManager.getApplicationIcon(item.packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        holder.icon.setImageDrawable(icon)
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
