package com.galletra.mandp.presentation.view.onboarding.changelocale

import com.galletra.mandp.domain.model.onboarding.Country

/**
 * Keeps the picked entry's language and region ("en_AE" gives "en" and "AE") on the activity
 * until save; an entry without both parts leaves the activity's values unchanged.
 */
class LocaleSelectAction(private val activity: ChangeLocaleActivity) : (Country) -> Unit {
    override fun invoke(country: Country) {
        val parts = country.locale?.split("_", "-") ?: return
        if (parts.size >= 2 && parts[0].isNotEmpty() && parts[1].isNotEmpty()) {
            activity.language = parts[0]
            activity.region = parts[1]
        }
    }
}
