package com.galletra.mandp.presentation.view.onboarding.changelocale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.onboarding.Country

/**
 * The country x language entries of the onboarding country list, one row each; a tap marks the
 * entry selected and hands it to onLocaleSelectListener. Null entries show as empty rows.
 */
class LocaleAdapter(private val list: List<Country?>) : RecyclerView.Adapter<LocaleAdapter.LocaleViewHolder>() {

    var onLocaleSelectListener: ((Country) -> Unit)? = null

    class LocaleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.tv_locale)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocaleViewHolder =
        LocaleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_locale, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: LocaleViewHolder, position: Int) {
        val country = list[position]
        holder.label.text = country?.label
        holder.itemView.isSelected = country?.isSelected == true
        holder.itemView.setOnClickListener {
            if (country != null) {
                list.forEach { it?.isSelected = it === country }
                notifyDataSetChanged()
                onLocaleSelectListener?.invoke(country)
            }
        }
    }
}
