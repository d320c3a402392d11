package com.galletra.mandp.presentation.view.bag

import com.galletra.mandp.presentation.view.pdp.UserSteps
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the start: a furniture product in the bag offers the assembly service, and ticking it adds the fee. */
@RunWith(RobolectricTestRunner::class)
class AssemblyJobsTest : UserSteps() {
    @Test
    fun assemblyIsAddedForFurniture() {
        // The home page's mini navigation (above the tab bar's own "Home") opens the Home category's list.
        wait(30) { shows("Women") || scrollDown(top()?.view).let { false } }
        tapText("Home")
        val bag = addToBagAndOpenBag(openProduct("Oak Side Table"))
        val assembly = bag.dataBinding.cartLayout.assemblyChargesLayout
        wait(30) { assembly.root.isShown && !assembly.checkBox.isChecked }
        tap(assembly.checkBox)
        // The server's basket now has the service applied, and the bag shows it ticked from that basket.
        wait(30) { bag.basketViewModel.basketLiveData.value?.c_assemblyFeeSettings?.applied == true && assembly.checkBox.isChecked }
    }
}
