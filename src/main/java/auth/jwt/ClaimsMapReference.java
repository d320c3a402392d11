package auth.jwt;

import java.util.Map;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Subclassing keeps Map<String, JsonNode> in the generic superclass, where reflection can read it.
 */
public final class ClaimsMapReference extends TypeReference<Map<String, JsonNode>> {
}
