/*
 * Binds two RecyclerView adapters directly, with no screen launched, and checks what a single
 * bound row shows or keeps. Each test builds its models, creates a view holder against the shared
 * themed parent and calls onBindViewHolder as a RecyclerView would. The second test binds the same
 * holder twice, so it checks that a rebind leaves the values stored on the product models as they
 * were.
 */
package com.galletra.mandp.presentation.view.bag

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import app.bag.PaymentMethodAdapter
import app.delivery.ui.DeliveryOptionsAdapter
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.PaymentMethodCardModel
import com.galletra.mandp.domain.model.basket.SupportedMethods
import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel
import com.galletra.mandp.domain.model.deliveryoptions.HomeDeliveryProductModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rows of the bag and the checkout, bound as their screens bind them: the Tamara card and a gift-options row. */
@RunWith(RobolectricTestRunner::class)
class CheckoutRowsTest {

    /**
     * The ContextThemeWrapper gives the inflated rows the attributes of R.style.AppTheme. Holders
     * are created against this parent but are never attached to a window.
     */
    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun aCartThatAllowsFourInstalmentsSaysSo() {
        // The expected text pairs installmentsCount 4 with "3 more to come", one fewer than the
        // count.
        val card = PaymentMethodCardModel(installmentsCount = 4, supportedMethods = SupportedMethods(is4InstalmentValid = true),
            view_type = 0, drawableIcon = R.drawable.ic_tamara_bag)
        val adapter = PaymentMethodAdapter(arrayListOf(card))
        // The list holds only this card, so position 0 is the card, and it is created with view
        // type 0.
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Pay in 4 instalments, 3 more to come",
            holder.itemView.findViewById<TextView>(R.id.tv_tamara_card_display).text.toString())
    }

    @Test
    fun aGiftRowKeepsWhatWasEnteredWhenItIsBoundAgain() {
        val first = HomeDeliveryProductModel(productName = "Face cream")
        val second = HomeDeliveryProductModel(productName = "Ceramic Vase")
        val adapter = DeliveryOptionsAdapter(null)
        // The list holds one model that carries both products. The holder below is still created
        // with view type 0 and bound at position 0.
        adapter.items = mutableListOf(DeliveryOptionsModel(homeDeliveryProducts = arrayListOf(first, second), viewType = 1))
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        // What the product rows' checkbox and message field store on the product.
        first.checkBoxChecked = true
        first.textValue = "Happy birthday"
        // Scrolling back or a notify binds the row again.
        adapter.onBindViewHolder(holder, 0)
        // Both values are read back from the model, not from the views. A rebind that wrote the
        // fields' empty state back into the product would fail these checks.
        assertTrue(first.checkBoxChecked)
        assertEquals("Happy birthday", first.textValue)
    }
}
