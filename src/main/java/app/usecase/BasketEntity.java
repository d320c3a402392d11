/*
 * Value wrapper around one BasketResponse. Two entities are equal exactly when their responses are
 * equal, and hashing and toString also delegate to it.
 */
package app.usecase;

import com.galletra.mandp.domain.model.basket.BasketResponse;

import kotlin.jvm.internal.Intrinsics;

public final class BasketEntity {
    public final BasketResponse basketResponse;

    public BasketEntity(BasketResponse basketResponse) {
        this.basketResponse = basketResponse;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof BasketEntity) && Intrinsics.areEqual(this.basketResponse, ((BasketEntity) obj).basketResponse)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Calls hashCode on the response directly, so a null response throws here even though
        // equals accepts it.
        return this.basketResponse.hashCode();
    }

    public String toString() {
        return "BasketEntity(basketResponse=" + this.basketResponse + ')';
    }
}
