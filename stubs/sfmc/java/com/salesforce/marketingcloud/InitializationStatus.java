/*
 * Stand-in for the Salesforce Marketing Cloud SDK's push-module InitializationStatus (not served): what
 * MarketingCloudSdk.init reports to its InitializationListener.
 */
package com.salesforce.marketingcloud;

public final class InitializationStatus {
    public enum Status { SUCCESS, COMPLETED_WITH_DEGRADED_FUNCTIONALITY, FAILED }

    private final Status status;

    InitializationStatus(Status status) {
        this.status = status;
    }

    public Status status() {
        return status;
    }
}
