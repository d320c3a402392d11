/*
 * Serializable value that JwtHeaderDeserializer returns for a parsed header; a null header map
 * makes the constructor throw NullPointerException.
 */
package auth.jwt;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

import w8.k_2;

public final class JwtHeaderMap implements b6.a_2, Serializable {

  private static final long serialVersionUID = -4659137688548605095L;

  public JwtHeaderMap(Map<String, k_2> header) {
    Collections.unmodifiableMap(header);
  }
}
