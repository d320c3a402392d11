/*
 * Stand-in for the Salesforce Marketing Cloud SDK's sfmcsdk InitializationStatus (not served): what
 * SFMCSdk.configure reports. FAILURE means the push module is not initialised.
 */
package com.salesforce.marketingcloud.sfmcsdk;

public final class InitializationStatus {
    public enum Status { SUCCESS, FAILURE }

    private final Status status;

    InitializationStatus(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
