/*
 * Binds a list fixed at construction into RecyclerView rows, one row per entry, so the row count
 * is always that list's size. Each row reads its three TextViews once in the holder, and any
 * missing field is shown as empty text rather than left unset.
 */
package com.galletra.mandp.presentation.view.home.account.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.storeCredits.StoreCredit
import com.galletra.mandp.utils.priceWithCurrency

/**
 * Rows of the online-credit history: when each credit was created, what it was (its status text,
 * else its type) and its amount in the store currency.
 */
class StoreCreditAdapter(private val storeCredits: List<StoreCredit>) :
    RecyclerView.Adapter<StoreCreditAdapter.StoreCreditViewHolder>() {

    class StoreCreditViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dateText: TextView = view.findViewById(R.id.tv_credit_date)
        val typeText: TextView = view.findViewById(R.id.tv_credit_type)
        val amountText: TextView = view.findViewById(R.id.tv_credit_amount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreCreditViewHolder =
        StoreCreditViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_store_credit, parent, false)
        )

    override fun onBindViewHolder(holder: StoreCreditViewHolder, position: Int) {
        val credit = storeCredits[position]
        holder.dateText.text = credit.creationDate ?: ""
        // The status text wins over the type: a status of null with a type of "Refund" shows
        // "Refund", and both null shows empty text.
        holder.typeText.text = credit.statusInString ?: credit.type ?: ""
        // The amount goes through its string form before priceWithCurrency; a null amount skips
        // formatting entirely.
        holder.amountText.text = credit.amount?.toString()?.priceWithCurrency() ?: ""
    }

    override fun getItemCount(): Int = storeCredits.size
}
