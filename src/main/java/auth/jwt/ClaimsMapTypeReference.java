package auth.jwt;

import java.util.Map;

import w8.k_2;

/**
 * Subclassing keeps Map<String, k_2> in the generic superclass, where reflection can read it.
 */
public final class ClaimsMapTypeReference extends u8.b_2<Map<String, k_2>> {
}
