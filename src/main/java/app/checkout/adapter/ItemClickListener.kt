package app.checkout.adapter

/** Taps of the order confirmation header: order details, account creation for a guest, invoice. */
interface ItemClickListener {
    fun viewOrder()

    fun createAccount(headerHolder: HeaderViewHolder, password: String)

    fun viewInvoice()
}
