/*
 * Serializable claims value keeping a read-only audience list and an expiry date, which a()
 * returns.
 */
package auth.jwt;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import w8.k_2;

public final class JwtClaims implements b6.b_2, Serializable {

  private static final long serialVersionUID = 1659021498824562311L;

  public final List<String> audience;

  public final Date expiresAt;

  public JwtClaims(List<String> audience, Date expiresAt, Map<String, k_2> claims) {
    // A null audience stays null; otherwise the list is wrapped in a read-only view, not copied.
    this.audience = audience != null ? Collections.unmodifiableList(audience) : null;
    this.expiresAt = expiresAt;
    // A null claims map makes Collections.unmodifiableMap throw NullPointerException.
    Collections.unmodifiableMap(claims);
  }

  @Override
  public final Date a() {
    return expiresAt;
  }
}
