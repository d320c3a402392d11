/*
 * Carries no data; only a public no-argument constructor is declared.
 */
package com.galletra.mandp.domain.model.customerProfile.profilekreature;

public final class Fault {
    
    public Fault() {
        super();
    }
}
