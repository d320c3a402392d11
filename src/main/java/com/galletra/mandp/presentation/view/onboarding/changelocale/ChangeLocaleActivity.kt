/*
 * Shows a settings screen that lists the countries found in an OnBoarding object passed in the
 * launching intent. The list comes from OnBoardingUseCase and is shown through a LocaleAdapter in
 * a vertical RecyclerView. Back, locale selection and save are handled by action objects that
 * receive this activity.
 */
package com.galletra.mandp.presentation.view.onboarding.changelocale

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.onboarding.OnBoarding
import com.galletra.mandp.presentation.view.onboarding.SplashViewModel
import extensions.onClick
import com.galletra.mandp.BaseActivity
import app.usecase.OnBoardingUseCase
import app.databinding.RecyclerBaseBinding

class ChangeLocaleActivity : BaseActivity() {

    lateinit var dataBinding: RecyclerBaseBinding
    var onBoarding: OnBoarding? = null
    val viewModel by viewModels<SplashViewModel>()

    /**
     * Default language and region; onCreate never changes them.
     */
    var language: String = "en"
    var region: String = "AE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = RecyclerBaseBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)

        // A missing extra makes the cast throw, which is caught here; onBoarding then stays null.
        onBoarding = try {
            intent.getParcelableExtra<Parcelable>(getString(R.string.arg_onboarding_object)) as OnBoarding
        } catch (e: Exception) {
            null
        }

        dataBinding.dependencyView.toolbarTitle.text = getString(R.string.settings)
        dataBinding.dependencyView.toolbarBackButton.onClick(BackClickAction(this))

        // With no OnBoarding, only the toolbar is set up: no list and no save handler.
        onBoarding?.let { onBoarding ->

            val list = OnBoardingUseCase.findCountryList(onBoarding)

            // A null country list leaves the RecyclerView without an adapter, but the save button
            // below is still wired.
            if (list != null) {
                dataBinding.recyclerView.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                val adapter = LocaleAdapter(list)
                dataBinding.recyclerView.adapter = adapter
                adapter.onLocaleSelectListener = LocaleSelectAction(this)
            }

            dataBinding.button.onClick(SaveContinueClickAction(this))
        }
    }
}
