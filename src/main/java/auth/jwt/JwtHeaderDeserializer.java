/*
 * Turns a JSON header into a JwtHeaderMap: d reads the parser's object as a string-keyed map
 * through ClaimsMapTypeReference, rejects a null result, and wraps the map; JwtReaderFactory
 * registers it for b6.a_2.
 */
package auth.jwt;

import b9.z_2;

import com.fasterxml.jackson.core.i_2;
import com.fasterxml.jackson.core.j;

import j9.m_2;

import java.io.IOException;
import java.util.Map;

import w8.k_2;
import w8.t_2;

public final class JwtHeaderDeserializer extends z_2 {

    public JwtHeaderDeserializer(t_2 headerReader) {
        super((Class<?>) null);
    }

    public final String getHeaderValue(String key, Map<String, k_2> headerMap) {
        k_2 node = headerMap.get(key);
        // Absent keys and nodes whose x() is m_2.NULL both yield null; otherwise n() supplies the
        // value.
        return node == null || node.x() == m_2.NULL ? null : node.n();
    }

    @Override
    public final Object d(i_2 parser, w8.f deserializationContext) throws IOException, j {
        Map<String, k_2> headerMap = parser.l().a(parser, new ClaimsMapTypeReference());
        if (headerMap == null) {
            throw new z5.a_2("Parsing the Header's JSON resulted on a Null map");
        }

        getHeaderValue("alg", headerMap);
        getHeaderValue("typ", headerMap);
        getHeaderValue("cty", headerMap);
        getHeaderValue("kid", headerMap);

        return new JwtHeaderMap(headerMap);
    }
}
