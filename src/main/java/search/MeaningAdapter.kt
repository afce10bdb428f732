/*
 * Shows a word's meanings as a RecyclerView list that mixes two kinds of row: type headings, whose
 * text comes from a string resource, and meaning rows with plain text. getItemViewType maps each
 * item to 0 or 1, and onCreateViewHolder inflates the matching binding for that number.
 * onBindViewHolder then casts the holder back by the item's class, so all three methods must
 * agree.
 */
package search

import android.view.LayoutInflater
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemMeaningBinding
import app.binding.TextBinding
import com.synorio.maldictionary.R
import android.view.ViewGroup

class MeaningAdapter : ListAdapter<ViewItem, RecyclerView.ViewHolder>(ViewItemDiffCallback.INSTANCE) {

    class MeaningViewHolder(val binding: ListItemMeaningBinding) :
        RecyclerView.ViewHolder(binding.root) {
        object MeaningViewHolderFactory {
            fun create(parent: ViewGroup): MeaningViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ListItemMeaningBinding.inflate(inflater, parent, false)
                return MeaningViewHolder(binding)
            }
        }
    }

    class TypeViewHolder(val binding: TextBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * Each cast holds only because getItemViewType gave this position the view type whose
         * holder onCreateViewHolder built; a new ViewItem kind needs a case in all three methods.
         */
        when (item) {
            is ViewItem.TypeViewItem -> {
                val typeHolder = holder as TypeViewHolder
                typeHolder.binding.text = typeHolder.binding.root.context.getString(item.textRes)
                typeHolder.binding.executePendingBindings()
            }
            is ViewItem.MeaningViewItem -> {
                val meaningHolder = holder as MeaningViewHolder
                meaningHolder.binding.text = item.text
                meaningHolder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than 0 inflates a meaning row, so only type headings may use 0.
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = TextBinding.inflate(inflater, parent, false)
                TypeViewHolder(binding)
            }
            else -> MeaningViewHolder.MeaningViewHolderFactory.create(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ViewItem.TypeViewItem -> 0
            is ViewItem.MeaningViewItem -> 1
        }
    }
}
