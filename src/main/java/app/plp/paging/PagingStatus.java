/*
 * Fixed paging states SUCCESS, RUNNING and FAILED, each pairing a Status value with a message; the
 * constructor requires a non-null status.
 */
package app.plp.paging;

import com.galletra.mandp.presentation.view.plp.paging.Status;

import kotlin.jvm.internal.Intrinsics;

public final class PagingStatus {
    public static final PagingStatus SUCCESS = new PagingStatus(Status.SUCCESS, "SUCCESS");
    public static final PagingStatus RUNNING = new PagingStatus(Status.RUNNING, "RUNNING");
    public static final PagingStatus FAILED = new PagingStatus(Status.FAILED, "SOMETHING WENT WRONG");

    static {
        new PagingStatus(Status.FAILED, "YOU HAVE REACHED THE END");
    }

    public PagingStatus(Status status, String str) {
        Intrinsics.checkNotNullParameter(status, "status");
    }
}
