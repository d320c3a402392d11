package ui.fragment.actions

import android.os.Handler
import android.os.Looper
import androidx.core.app.a_2
import com.airbnb.lottie.LottieAnimationView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.categories.giftCard.GiftCardFragment
import kotlin.jvm.internal.Lambda

/**
 * Invoked with the basket response after gift cards are added. A null response makes the !! throw
 * NullPointerException.
 */
internal class GiftCardBasketCallback(
    private val fragment: GiftCardFragment,
) : Lambda<Unit>(1), (BasketResponse?) -> Unit {

    override fun invoke(p1: BasketResponse?) {

        val bResponse = p1
        val f = fragment

        (f.activity as MainActivity).updateBasket(bResponse!!)

        (f.binding?.loaderLayout?.lottieLoader as LottieAnimationView?)?.setAnimation(R.raw.add_to_bag_new)

        (f.binding?.loaderLayout?.lottieLoader as LottieAnimationView?)?.f()

        val handler = Handler(Looper.getMainLooper())
        // a_2(f, 3) runs on the main thread 1000 ms later, after the new animation has started.
        handler.postDelayed(a_2(f, 3), 1_000L)
    }
}
