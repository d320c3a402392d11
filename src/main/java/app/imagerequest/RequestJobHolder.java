/*
 * RequestHolder that keeps the job it is constructed with in a final field.
 */
package app.imagerequest;

import hh.c2_2;
import hh.l1;

public final class RequestJobHolder implements RequestHolder {

    public final l1 job;

    public RequestJobHolder(c2_2 job) {
        this.job = job;
    }
}
