package com.galletra.mandp.presentation.view.onboarding.changelocale

/** Closes the screen, back to the country selection. */
class BackClickAction(private val activity: ChangeLocaleActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
