/*
 * Stateless class with no fields; only a no-argument constructor exists.
 */
package com.galletra.mandp.domain.model.amber;

public final class CAmberCustomerDetails {
    
    public CAmberCustomerDetails() {
        super();
    }
}
