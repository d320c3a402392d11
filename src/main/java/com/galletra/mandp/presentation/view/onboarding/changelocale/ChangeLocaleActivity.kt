package com.galletra.mandp.presentation.view.onboarding.changelocale

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.onboarding.OnBoarding
import com.galletra.mandp.presentation.view.onboarding.SplashViewModel
import i4.clicks
import j5.BackClickAction
import j5.BaseActivity
import j5.LocaleAdapter
import j5.LocaleSelectAction
import j5.SaveContinueClickAction
import app.databinding.RecyclerBaseBinding

class ChangeLocaleActivity : BaseActivity() {

    lateinit var dataBinding: RecyclerBaseBinding
    var onBoarding: OnBoarding? = null
    val viewModel by viewModels<SplashViewModel>()

    var language: String = "en"
    var region: String = "AE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = RecyclerBaseBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)

        // A missing extra or one of another type fails the non-null cast; the catch turns either
        // into null instead of a crash.
        onBoarding = try {
            intent.getParcelableExtra<Parcelable>(getString(R.string.arg_onboarding_object)) as OnBoarding
        } catch (e: Exception) {
            null
        }

        dataBinding.dependencyView.appsTitle.text = getString(R.string.settings)
        dataBinding.dependencyView.toolbarBackButton.clicks(BackClickAction(this))

        // With no onboarding object the screen shows only the title and back button, and save is
        // never wired.
        onBoarding?.let { onBoarding ->

            val list = viewModel.repository.findCountryList(onBoarding)

            // A null country list leaves the list empty, but save still gets its click action.
            if (list != null) {
                dataBinding.recyclerView.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                val adapter = LocaleAdapter(list)
                dataBinding.recyclerView.adapter = adapter
                adapter.onLocaleSelectListener = LocaleSelectAction(this)
            }

            dataBinding.btnSaveContinue.clicks(SaveContinueClickAction(this))
        }
    }
}
