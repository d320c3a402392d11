/*
 * Request body that streams a file's bytes under a fixed media type, opening the file only when
 * writeTo runs.
 */
package rh;

import java.io.File;
import java.io.IOException;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class z_2 extends RequestBody {

    public final File a;

    public final MediaType b;

    @Override
    public final long contentLength() {
        // Read from the file on each call, so it matches what writeTo sends only if the file does
        // not change in between.
        return this.a.length();
    }

    @Override
    public final MediaType contentType() {
        return b;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        Intrinsics.checkNotNullParameter(bufferedSink, "sink");
        Source source = Okio.source(a);
        try {
            bufferedSink.writeAll(source);
        } catch (Throwable th) {
            // The source is closed on success and on failure; on failure a close error is attached
            // to the thrown exception.
            CloseableKt.closeFinally(source, th);
            throw th;
        }
        CloseableKt.closeFinally(source, null);
    }

    public z_2(File file, MediaType mediaType) {
        this.a = file;
        this.b = mediaType;
    }
}
