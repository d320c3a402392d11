/*
 * Holds no state; declares just a public no-argument constructor.
 */
package com.galletra.mandp.domain.model.canceldetails;

public final class StatusDetails {
    
    public StatusDetails() {
        super();
    }
}
