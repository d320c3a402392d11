/*
 * Three states of a load: still running, succeeded or failed.
 */
package com.galletra.mandp.presentation.view.plp.paging;

public enum Status {
    RUNNING,
    SUCCESS,
    FAILED;
}
