/*
 * Shows a web page in a WebView after wiping earlier web state and seeding cookies passed in the
 * intent. WebNavigator.start puts the URL and title into the intent, and onCreate reads them back.
 * onCreate then registers a JavaScript bridge, clears cookies, storage and cache, and sets the new
 * cookies before loading the URL. When page script calls signupAmber, the bridge callback
 * refreshes Amber details for registered users and closes the screen. The observer on
 * amberDetailsLiveData publishes the result to MainActivity and AmberUseCase.
 */
package com.galletra.mandp.presentation.view.webView

import app.usecase.AmberUseCase
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebStorage
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.WebPageBinding
import app.di.AppPreferences
import app.security.SecurePreferences
import app.webview.support.ComponentBaseActivity
import app.webview.support.WebActivityClient
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.amber.AmberDetails
import com.galletra.mandp.domain.model.dalrerex.CookiesList
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.amber.AmberViewModel
import com.galletra.mandp.utils.Utils
import extensions.bindClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WebActivity : ComponentBaseActivity()
{
    object WebNavigator
    {
        // The extras are keyed by the literal strings webview_url and webview_title, which
        // onCreate uses as its fallback keys.
        fun start(context : Context,webviewUrl : String,toolbatTitle : String)
        {
            context.startActivity(
              Intent(context,WebActivity::class.java)
                .putExtra("webview_url",webviewUrl)
                .putExtra("webview_title",toolbatTitle)
            )
        }
    }

    lateinit var dataBinding : WebPageBinding
    var cookies: CookiesList? = null
    var webUrl: String = ""
    var toolbarTitle = ""
    var sessionToken: String = ""
    var clientId: String = ""

    /**
     * The lambda hands over the activity's own default factory, so the view model is created in
     * and kept by this activity's store.
     */
    val amberViewModel : AmberViewModel  by viewModels {
        defaultViewModelProviderFactory
    }


    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_web, null, false)
        setContentView(dataBinding.root)

        // Fetch intent extras
        webUrl  = intent.getStringExtra(getString(R.string.arg_webview_url)).toString()
       // getStringExtra returns null for a missing key, and toString turns that into the text
       // "null". So a value that is empty or "null" triggers a second lookup under the literal
       // key, and the same holds for the title below.
       if(webUrl.isEmpty() || webUrl == "null")
           webUrl = intent?.getStringExtra("webview_url").toString()
        toolbarTitle = intent.getStringExtra(getString(R.string.arg_webview_toolbar_title)).toString()
        if(toolbarTitle.isEmpty() || toolbarTitle == "null")
            toolbarTitle = intent?.getStringExtra("webview_title").toString()
        sessionToken = SecurePreferences.getPassword()
        clientId = "${AppPreferences.getCustomerEmail()}"

        // Setup JavaScript Interface (needed for webView to call Kotlin methods)
        val webAppInterface = WebAppInterface(this) { isSignedUp ->
            if(AppPreferences.isRegisteredUser()) {
                // The result arrives asynchronously through amberDetailsLiveData, which is
                // observed below.
                amberViewModel.getAmberDetails(AmberDetails().apply { c_setAmberRewards = true })
            }
            // The screen closes whether or not the user is registered.
            onBackPressed()

        }
        // Page script reaches signupAmber through the global object name CallJavaAdapter.
        dataBinding.webView.addJavascriptInterface(webAppInterface, "CallJavaAdapter")

        amberViewModel.amberDetailsLiveData.observe(this@WebActivity) {
            // Only a detail that has both card and phone and is linked is stored in MainActivity.
            // The flag is written on every emission, so an invalid result sets it back to false.
            val detailValid = AmberUseCase.hasCardAndPhone(it)
                    && AmberUseCase.isLinked(it)
            if (detailValid)
                MainActivity.amberDetail = it
            AmberUseCase.amberDetailValid = detailValid
        }

        try {
            // A missing or unreadable extra leaves cookies null, and the seeding loop below then
            // does nothing.
            cookies = intent.getParcelableExtra<CookiesList>("ARG_COOKIES")
        } catch (e : Exception) {}


        // Webview settings
        dataBinding.webView.settings.javaScriptEnabled = true
        dataBinding.webView.settings.loadWithOverviewMode = true
        // The whole user agent string is replaced with the fixed value, not appended to.
        dataBinding.webView.settings.userAgentString = "amber"
        dataBinding.webView.settings.useWideViewPort = true
        dataBinding.webView.settings.domStorageEnabled = true

        // delete the cookies
            val cookieManager = CookieManager.getInstance()
            // Cookies, databases, form data, history, web storage and cache are cleared before
            // setAcceptCookie and the seeding loop. This keeps state from earlier sessions out of
            // this page.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            deleteDatabase("webview.db")
            deleteDatabase("webviewCache.db")
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            dataBinding.webView.clearFormData()
            dataBinding.webView.clearHistory()
            dataBinding.webView.clearSslPreferences()
            val webStorage = WebStorage.getInstance()
            webStorage.deleteAllData()
            dataBinding.webView.clearCache(true)
            // sync with new cookies
        cookieManager.setAcceptCookie(true)
        // An empty page is loaded first, replacing whatever the WebView held before the real URL
        // is requested.
        dataBinding.webView.loadData("", "text/html", null)
        cookies?.cookie?.forEach {
            // Each cookie string is set against the URL from Utils.INSTANCE.getDalreRexUrl(), not
            // against webUrl.
            cookieManager.setCookie(Utils.INSTANCE.getDalreRexUrl(), it)
        }

        dataBinding.webView.loadUrl(webUrl)
        dataBinding.webView.webViewClient = WebActivityClient(this)
        dataBinding.summaryLayout.toolbarTitle.text = toolbarTitle

        dataBinding.summaryLayout.toolbarBackButton bindClick  {
              onBackPressed()
        }
    }


    // JavaScript Interface bridge between Webview and Kotlin
    class WebAppInterface(context : Context,private val onSignupCallback : (Boolean) -> Unit)
    {
        /**
         * JavaScript interface methods run on a WebView background thread. The callback is
         * therefore posted to the main dispatcher before it touches the view model or closes the
         * activity. The token is not passed on, and the callback always receives true.
         */
        @JavascriptInterface
        fun signupAmber( token : String)
        {
            GlobalScope.launch(Dispatchers.Main) {
                onSignupCallback(true)
            }
        }
    }

    /**
     * When progressLayout is null, nothing changes. GONE, unlike INVISIBLE, also frees the layout
     * space.
     */
    fun setProgressVisible(visible : Boolean)
    {
        val container = dataBinding.progressLayout?.root
        container?.visibility = if(visible) View.VISIBLE else View.GONE
    }

    override fun onStop()
    {
        super.onStop()
        // Hiding the progress view on stop means no spinner is left showing when the user returns.
        setProgressVisible(false)
    }

    companion object {
        // Read by the shared click and observer classes
        const val NO_VALUE = 0
    }
}
