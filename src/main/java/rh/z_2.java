package rh;

import java.io.File;
import java.io.IOException;

/**
 * File-backed body whose content type is fixed at construction.
 */
public final class z_2 extends c0 {

    public final File a;

    public final u_2 b;

    @Override
    public final long contentLength() {
        // Read from disk on each call; File.length gives 0 for a missing file.
        return this.a.length();
    }

    @Override
    public final u_2 contentType() {
        return b;
    }

    @Override
    public final void writeTo(ei.h_2 bufferedSink) throws IOException {
        yg.j.g(bufferedSink, "sink");
        ei.p_2 source = ei.q_2.f(a);
        try {
            bufferedSink.s(source);
        } catch (Throwable th) {
            a8.f.s(source, th);
            throw th;
        }
        a8.f.s(source, null);
    }

    public z_2(File file, u_2 mediaType) {
        this.a = file;
        this.b = mediaType;
    }
}
