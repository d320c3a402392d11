/*
 * Stateless type; its sole member is a public no-argument constructor.
 */
package com.galletra.mandp.domain.model.sizeGuide;

public final class Arguments {
    
    public Arguments() {
        super();
    }
}
