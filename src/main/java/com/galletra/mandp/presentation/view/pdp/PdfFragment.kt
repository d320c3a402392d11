/*
 * Displays a PDF from a URL passed in the fragment arguments. onCreate reads the URL and an
 * optional title. onViewCreated then sets up the toolbar, turns off a flag on the host
 * BaseActivity and starts downloading the file into the app's root directory, with
 * PdfDownloadCallback handling the result. onStop turns the flag back on.
 */
package com.galletra.mandp.presentation.view.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.downloader.PRDownloader

import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.utils.FileUtils

import app.databinding.PdfViewerBinding

import extensions.bindClick

import app.pdp.ui.NavigateBackLambda
import app.pdp.ui.PdfDownloadCallback

import androidx.navigation.NavController

class PdfFragment : Fragment() {

    lateinit var dataBinding: PdfViewerBinding
    lateinit var mInvoiceUrl: String
    var invoiceText: String = ""
    var pdfViewer: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The downloader is initialized here, before onViewCreated starts a download.
        activity?.applicationContext?.let { PRDownloader.initialize(it) }
        try {
            val args: Bundle? = arguments
            args?.run {
                // The arguments must carry the URL key, because onViewCreated reads mInvoiceUrl
                // and reading a lateinit before it is assigned throws.
                if (containsKey(getString(R.string.arg_pdf))) mInvoiceUrl = getString(getString(R.string.arg_pdf), "")
                if (containsKey(getString(R.string.arg_pdf_text))) invoiceText = getString(getString(R.string.arg_pdf_text), "") ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdfViewer = Navigation.findNavController(view)
        // An empty or missing title falls back to the order_invoice string, so a title of "" shows
        // that resource's text.
        dataBinding.toolbarBinding.toolbarTitle.text = invoiceText.isEmpty().let { if (it) getString(R.string.order_invoice) else invoiceText }
        dataBinding.toolbarBinding.toolbarBackButton bindClick NavigateBackLambda(this)
        (activity as BaseActivity).setFlagEnabled(false)
        val extension = getString(R.string.pdf_format)
        val context = requireContext()
        val dirPath = FileUtils.getRootDirPath(context)
        // The pdf_format string is passed as the file name under dirPath, and PdfDownloadCallback
        // receives that same path and name.
        PRDownloader.download(mInvoiceUrl, dirPath, extension).build()
            .start(PdfDownloadCallback(dirPath, extension, this))
    }

    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).setFlagEnabled(true)
    }
}
