package com.galletra.mandp.presentation.view.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import bf.p_2

import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.utils.FileUtils

import app.databinding.PdfViewerBinding

import extensions.bind

import app.pdp.ui.NavigateBackLambda
import app.pdp.ui.PdfDownloadCallback

import java.io.File
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import androidx.navigation.NavController

class PdfFragment : Fragment() {

    lateinit var dataBinding: PdfViewerBinding
    lateinit var mInvoiceUrl: String
    var invoiceText: String = ""
    var pdfViewer: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.applicationContext
        val factory = g7.a_2()
        h7.a_2.f.apply {
            a = 20000
            b = 20000
            c = "PRDownloader"
            d = factory
            e = f6.a_2(1)
        }
        h7.b_2.a()
        try {
            val args: Bundle? = arguments
            args?.run {
                // Without the pdf argument mInvoiceUrl stays uninitialized, and onViewCreated then
                // throws when building the request.
                if (containsKey(getString(R.string.arg_pdf))) mInvoiceUrl = getString(getString(R.string.arg_pdf), "")
                // A missing or null text leaves invoiceText empty, which selects the default
                // toolbar title.
                if (containsKey(getString(R.string.arg_pdf_text))) invoiceText = getString(getString(R.string.arg_pdf_text), "") ?: ""
            }
        } catch (e: Exception) {
            // Argument errors are only logged; fragment creation still continues.
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.dataBinding = p_2.c(inflater, "inflater", inflater, R.layout.fragment_pdf, container, false, null, "inflate(...)") as PdfViewerBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdfViewer = a8.b_2.u(view)
        // Empty invoiceText falls back to the order_invoice string.
        dataBinding.toolbarBinding.toolbarTitle.text = invoiceText.isEmpty().let { if (it) getString(R.string.order_invoice) else invoiceText }
        dataBinding.toolbarBinding.toolbarBackButton.bind(NavigateBackLambda(this))
        (activity as BaseActivity).setFlagEnabled(false)
        val extension = getString(R.string.pdf_format)
        val context = requireContext()
        val dirPath = FileUtils.getRootDirPath(context)
        val request = j7.a_2(j7.d_2(mInvoiceUrl, dirPath, extension)).also { downloadRequest ->
            downloadRequest.k = PdfDownloadCallback(dirPath, extension, this)
        }
        // Download id: hash of the MD5 hex digest of the request's three path parts
        val hashCode = "${request.b}${File.separator}${request.c}${File.separator}${request.d}".let { input ->
            try {
                val digest = MessageDigest.getInstance("MD5")
                val messageDigest = digest.digest(input.toByteArray(charset("UTF-8")))
                // Two hex characters per byte: a 16-byte MD5 digest gives 32 characters.
                StringBuilder(messageDigest.size * 2).also { stringBuilder ->
                    messageDigest.forEach { byte ->
                        val unsignedInt = byte.toInt() and 0xff
                        // Pads values below 16, so 0x0a becomes "0a" rather than "a", keeping
                        // every byte two characters.
                        if (unsignedInt < 16) stringBuilder.append("0")
                        stringBuilder.append(Integer.toHexString(unsignedInt))
                    }
                }.toString()
            } catch (e: NoSuchAlgorithmException) {
                // Checked lookup failures are rethrown unchecked, aborting view setup.
                throw RuntimeException("NoSuchAlgorithmException", e)
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("UnsupportedEncodingException", e)
            }
        }.hashCode()
        request.apply {
            l = hashCode
        }
        h7.b_2.a().also {
            // Registered and marked QUEUED before submit, so this state already exists when the
            // task runs.
            it.a.put(request.l, request)
            request.m = d7.c_2.QUEUED
            // Each request takes the next number from the shared counter.
            request.e = it.b.incrementAndGet()
        }
        e7.a_2.a().a.a.submit(h7.c_2(request))
    }

    /**
     * Re-enables the flag disabled in onViewCreated; the two calls must stay paired.
     */
    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).setFlagEnabled(true)
    }
}
