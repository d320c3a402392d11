package app.checkout.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Row holders of the order confirmation lists; the adapters look their views up by id. */
class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

class ProductsViewHolder(view: View) : RecyclerView.ViewHolder(view)

class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view)

class PaymentViewHolder(view: View) : RecyclerView.ViewHolder(view)

class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view)

class PaymentMethodViewHolder(view: View) : RecyclerView.ViewHolder(view)
