package com.galletra.mandp.utils

import android.content.Context

/** Where downloaded files (invoices) are kept. */
object FileUtils {
    /** The app's external files folder, or its internal files folder when there is no external storage. */
    @JvmStatic
    fun getRootDirPath(context: Context): String =
        (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
}
