package com.galletra.mandp.presentation.view.onboarding

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import app.databinding.ListItemBinding
import app.usecase.OnBoardingUseCase
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.onboarding.OnBoarding
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.onboarding.changelocale.ChangeLocaleActivity
import com.bumptech.glide.Glide
import extensions.click
import app.di.AppPreferences

class CountrySelectionActivity : BaseActivity() {
    private lateinit var dataBinding: ListItemBinding
    private var onboarding: OnBoarding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_country_selection, null, false)
        setContentView(dataBinding.root)

        // The cast throws if the extra is missing or of another type; the failure is swallowed, so
        // onboarding stays null and the screen keeps its layout defaults while both buttons still
        // work.
        try {
            onboarding =
                intent.getParcelableExtra<Parcelable>(getString(R.string.arg_onboarding_object)) as OnBoarding
        } catch (_: Exception) { }

        onboarding?.let { data ->
            // Asset image
            data.widgetData?.properties?.asset_image?.let {
                val imagePath = if (AppPreferences.getDefaultLanguage() == "ar") it.ar else it.en
                Glide.with(this).load(imagePath).into(dataBinding.iconEnd)
            }

            // Logo image
            data.widgetData?.properties?.logo_image?.let {
                val logoFilePath = if (AppPreferences.isArabic()) it.ar else it.en
                Glide.with(this).load(logoFilePath).into(dataBinding.iconStart)
            }

            // Modal box label
            data.widgetData?.widgets?.get(0)?.userLocationWidgets?.get(0)?.modal_box?.label?.let {
                dataBinding.subtitle.text = if (AppPreferences.isArabic()) it.ar else it.en
            }

            // Default country
            val countryList = OnBoardingUseCase.findCountryList(data)
            // Only the "en_AE" entry is marked selected; if none exists, the icon and label keep
            // their layout defaults.
            countryList?.find { it?.locale == "en_AE" }?.apply {
                selected = true
                Glide.with(this@CountrySelectionActivity).load(image).into(dataBinding.icon)
                dataBinding.label.text = getString(R.string.default_country_language)
            }

            // Change button
            data.widgetData?.widgets?.get(0)?.userLocationWidgets?.get(1)?.cta_button?.let {
                // formatting text color
                it.text_color?.let { textColor ->
                    dataBinding.titleText.setTextColor(Color.parseColor(textColor))
                }
                // formatting border color
                it.button_color?.let { borderColor ->
                    val gradientDrawableBtn = GradientDrawable().apply {
                        // Color.parseColor throws on a malformed color string, and nothing here
                        // catches it. The stroke is 1 pixel and the fill is left unset, so only
                        // the border shows.
                        setStroke(1, Color.parseColor(borderColor))
                    }
                    dataBinding.titleText.background = gradientDrawableBtn
                }
                // set button label
                it.label?.let { btnTitleText ->
                    dataBinding.titleText.text =
                        if (AppPreferences.isArabic()) btnTitleText.ar else btnTitleText.en
                }
            }

            // Continue button
            data.widgetData?.widgets?.get(0)?.userLocationWidgets?.get(2)?.cta_button?.let {
                // formatting text color
                it.text_color?.let { textColor ->
                    dataBinding.actionButton.setTextColor(Color.parseColor(textColor))
                }
                // formatting background color
                it.button_color?.let { buttonColor ->
                    dataBinding.actionButton.setBackgroundColor(Color.parseColor(buttonColor))
                }
                // set button label
                it.label?.let { btnText ->
                    dataBinding.actionButton.text =
                        if (AppPreferences.isArabic()) btnText.ar else btnText.en
                }
            }
        }

        dataBinding.titleText.click {
            val intent =
                Intent(this@CountrySelectionActivity, ChangeLocaleActivity::class.java)
            // Passes on the same object under the same key, even when it is null.
            intent.putExtra(
                getString(R.string.arg_onboarding_object),
                onboarding
            )
            startActivity(intent)
            // Called right after startActivity so the slide animation applies to this transition.
            overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }

        dataBinding.actionButton.click {
            val editor = AppPreferences.preferences.edit()
            editor.putBoolean("is_app_first_run", false)
            editor.apply()

            val intent = Intent(this@CountrySelectionActivity, MainActivity::class.java)
            startActivity(intent)
            // Finishing removes this screen, so Back from MainActivity does not return here.
            finish()
        }
    }
}
