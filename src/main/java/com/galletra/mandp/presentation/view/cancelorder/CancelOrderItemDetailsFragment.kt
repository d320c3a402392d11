/*
 * Shows the details of one cancelled order. onCreate reads a CancelResult from the
 * ARG_CANCEL_DETAILS argument into mOrderDetails. onViewCreated then binds the toolbar,
 * credit-note and product-click actions and fills the order header, item count, product list and
 * money fields from that object. onCreate must assign mOrderDetails before onViewCreated reads it.
 * Nullable fields are applied only when present, so otherwise their views keep whatever the layout
 * set.
 */
package com.galletra.mandp.presentation.view.cancelorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cancelreturn.CancelItemDetailsMainAction
import app.cancelreturn.CancelPopBackAction
import app.cancelreturn.CancelProductClick
import app.cancelreturn.CreditNoteAction
import app.cancelreturn.OrderItemAdapter
import com.galletra.mandp.R
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.canceldetails.CancelResult
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.priceWithCurrency
import app.databinding.CreditNoteBaseBinding
import androidx.navigation.NavController
import app.util.ViewClickBinder
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

class CancelOrderItemDetailsFragment : Hilt_CancelOrderItemDetailsFragment() {
    private val viewModel: OrdersViewModel by viewModels()

    /**
     * Created empty with the fragment; it receives its items only in onViewCreated, once
     * product_items is known.
     */
    private val adapter = OrderItemAdapter(0)
    lateinit var dataBinding: CreditNoteBaseBinding
    lateinit var navController: NavController

    /**
     * Assigned only in onCreate from the arguments. If the key is missing or holds the wrong type,
     * the first read in onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var mOrderDetails: CancelResult

    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DataBindingUtil.inflate<CreditNoteBaseBinding>(inflater, R.layout.fragment_cancel_order_item_details, container, false).apply {
        dataBinding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = view.findNavController()

        dataBinding.toolbar.titleView.text = getString(R.string.cancelled_order_details)

        ViewClickBinder.bind(
            dataBinding.toolbar.backButton,
            CancelPopBackAction(
                this
            )
        )

        (dataBinding.productsSection.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context)
        (dataBinding.productsSection.recyclerView as RecyclerView).adapter = adapter
        // Each click builds a new CancelProductClick bound to this fragment and passes it the
        // clicked item.
        adapter.itemClickListener = { CancelProductClick(this).invoke(it) }

        ViewClickBinder.bind(dataBinding.btnViewCreditNote, CreditNoteAction(this))

        ViewClickBinder.bind(
            dataBinding.toolbar.closeButton,
            CancelItemDetailsMainAction(
                this
            )
        )

        viewModel.repository.apply {
            val orderDetails = mOrderDetails
            // A throw while reading credit_note_url is logged and treated like a missing URL,
            // which hides the button below.
            val creditNoteUrl = try {
                orderDetails.credit_note_url
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (creditNoteUrl != null)
                dataBinding.btnViewCreditNote.visibility = View.VISIBLE
            else
                dataBinding.btnViewCreditNote.visibility = View.GONE

            dataBinding.orderInfo.root.findViewById<TextView>(R.id.tv_order_no).text = "${getString(R.string.order_no)} ${
                mOrderDetails.order_id
            }"
            // The raw date is passed with an ISO-style input pattern and a space-separated output
            // pattern. A null date skips conversion and leaves cancellationDate null.
            val cancellationDate = mOrderDetails.cancellation_date?.let {
                activity as MainActivity
                Utils.INSTANCE.addGmtHours(
                    it,
                    MainActivity.getPriceDecimals(),
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "yyyy-MM-dd HH:mm:ss",
                    "en"
                )
            }

            dataBinding.orderInfo.root.findViewById<TextView>(R.id.tv_creation_date).text =
                "${getString(R.string.creation_date)}${cancellationDate}"
            dataBinding.orderInfo.root.findViewById<TextView>(R.id.tv_status).text = getString(R.string.cancelled)
            dataBinding.orderInfo.root.findViewById<TextView>(R.id.tv_status).setBackgroundColor(
                resources.getColor(
                    R.color.red,
                    null
                )
            )
            dataBinding.orderInfo.root.findViewById<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.white, null))

            mOrderDetails.product_items?.let {
                // The count picks the plural string only above one. For example, 3 gives
                // items_placeholder, while 1 and also 0 give item_placeholder.
                mOrderDetails.product_items?.size?.let { count ->
                    if (count > 1) {
                        dataBinding.productsSection.amountView.text =
                            String.format(getString(R.string.items_placeholder), count)
                    } else {
                        dataBinding.productsSection.amountView.text =
                            String.format(getString(R.string.item_placeholder), count)
                    }
                }

                adapter.items = it
                // The whole list is swapped in at once, so the adapter is told that all of its
                // data changed.
                adapter.notifyDataSetChanged()

                // The list becomes visible only when product_items is non-null. Otherwise it keeps
                // its layout visibility.
                dataBinding.productsSection.recyclerView.visibility = View.VISIBLE
            }

            mOrderDetails.sub_total?.let {
                // The value goes through a Double before formatting. For example, 12 becomes
                // "12.0" before priceWithCurrency is applied, and the same holds for the two
                // fields below.
                dataBinding.subTotal.text = it.toDouble().toString().priceWithCurrency()
            }

            mOrderDetails.shipping_fee?.let {
                dataBinding.shippingFee.text = it.toDouble().toString().priceWithCurrency()
            }

            mOrderDetails.refund_amount?.let {
                dataBinding.refundAmount.text = it.toDouble().toString().priceWithCurrency()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A value of the wrong type under the key throws ClassCastException, which is caught here.
        // That leaves mOrderDetails unassigned.
        try {
            arguments?.let {
                if (it.containsKey("ARG_CANCEL_DETAILS"))
                    mOrderDetails = it.get("ARG_CANCEL_DETAILS") as CancelResult
            }
        } catch (e: Exception) {
            // Wraps the failure; the result is not used
            Result2.Error<Any>(e)
        }
    }
}
