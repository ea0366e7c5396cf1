/*
 * Supplies a fixed A-to-Z list to a RecyclerView, one item per letter. Each item is inflated from
 * one of three layouts picked by device checks, always under the force-dark theme. Each bound item
 * carries its letter both as text and as a view tag, and every item root gets the same click
 * listener, so that listener can tell from the tag which letter was tapped.
 */
package app.garbenor.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.subscribe.billing.BillingSkus
import apps.garbenor.R

class AlphabetAdapter(private val context: Context, private val clickListener: View.OnClickListener) :
    RecyclerView.Adapter<AlphabetAdapter.AlphabetViewHolder>() {

    private val alphabets = arrayOf("A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z").asList()

    override fun getItemCount(): Int {
        return alphabets.size
    }

    override fun onBindViewHolder(holder: AlphabetViewHolder, position: Int) {
        val sectionValue = alphabets[position]
        // The tag goes on the letter's parent because the listener is set on the item root, so
        // this works only while alphaBubble is a direct child of that root.
        holder.letterView.text = sectionValue
        (holder.letterView.parent as View).tag = alphabets[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphabetViewHolder {
        val layout = if(BillingSkus.isZeekrDevice()){
            R.layout.razr_alphabets
        }else{
            if(BillingSkus.isListedDevice())
                R.layout.alphabets_z5
            else
                R.layout.alphabets
        }
        val view = LayoutInflater.from(androidx.appcompat.view.ContextThemeWrapper(context, R.style.Theme_GarbeNor_ForceDark))
            .inflate(layout, parent, false)
        return AlphabetViewHolder(clickListener, view)
    }

    class AlphabetViewHolder(onIconClickListener: View.OnClickListener,view: View) :
        RecyclerView.ViewHolder(view) {
        val letterView: TextView = view.findViewById(R.id.alphaBubble)
        init {
            view.setOnClickListener(onIconClickListener)
        }
    }
}
