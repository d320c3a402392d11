/*
 * Value wrapper around one BasketCustomerResponse, with equality, hashing and text all delegated
 * to that response.
 */
package app.usecase;

import com.galletra.mandp.domain.model.basket.customer.BasketCustomerResponse;

import kotlin.jvm.internal.Intrinsics;

public final class BasketCustomerEntity {
    public final BasketCustomerResponse basketCustomerResponse;

    public BasketCustomerEntity(BasketCustomerResponse basketCustomerResponse) {
        this.basketCustomerResponse = basketCustomerResponse;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // areEqual accepts nulls, so two entities that both hold a null response are equal.
        if ((obj instanceof BasketCustomerEntity) && Intrinsics.areEqual(this.basketCustomerResponse, ((BasketCustomerEntity) obj).basketCustomerResponse)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Unlike equals, this calls a method on the response, so the field must be non-null for
        // hashing.
        return this.basketCustomerResponse.hashCode();
    }

    public String toString() {
        return "BasketCustomerEntity(basketCustomerResponse=" + this.basketCustomerResponse + ')';
    }
}
