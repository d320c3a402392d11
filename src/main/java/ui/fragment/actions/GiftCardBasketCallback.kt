/*
 * Runs as a one-argument function on a basket response after a gift card is added: it updates the
 * activity's basket badge, swaps the loader to its closing animation, and hides the loader one
 * second later.
 */
package ui.fragment.actions

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.categories.giftCard.GiftCardFragment
import kotlin.jvm.internal.Lambda

internal class GiftCardBasketCallback(
    private val fragment: GiftCardFragment,
) : Lambda<Unit>(1), (BasketResponse?) -> Unit {

    /**
     * A null response throws at the badge update, before any animation changes.
     */
    override fun invoke(p1: BasketResponse?) {

        val bResponse = p1
        val f = fragment

        (f.activity as MainActivity).updateBasketBadge(bResponse!!)

        (f.binding?.loaderLayout?.animationView as LottieAnimationView?)?.setAnimation(R.raw.add_to_bag_new)

        (f.binding?.loaderLayout?.animationView as LottieAnimationView?)?.playAnimation()

        val handler = Handler(Looper.getMainLooper())
        // The loader is hidden on the main thread 1000 ms later, after the new animation has played.
        handler.postDelayed({
            (f.binding?.loaderLayout?.rootView as ConstraintLayout?)?.visibility = View.GONE
        }, 1_000L)
    }
}
