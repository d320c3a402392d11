/*
 * Configures one mapper, registers JwtClaimsDeserializer for b6.b_2 and JwtHeaderDeserializer for
 * b6.a_2 in a module, and takes claimsReader and headerReader last, after those changes.
 */
package auth.jwt;

import o8.r;

import w8.s_2;
import w8.t_2;
import w8.y_2;
import w8.z_2;

public final class JwtReaderFactory {

  public final t_2 claimsReader;
  public final t_2 headerReader;

  public JwtReaderFactory() {
    s_2 mapper = new s_2();
    // turn FAIL_ON_EMPTY_BEANS off in the serialization config
    z_2 feature = z_2.FAIL_ON_EMPTY_BEANS;
    y_2 config = mapper.g;
    int mask = ~feature.b();
    int features = config.q;
    // With features 0b1011 and a feature value of 0b0010, newFeatures is 0b1001, so a new config
    // is built; if the bit was already clear, the same config is reused.
    int newFeatures = features & mask;
    mapper.g = newFeatures != features ? new y_2(config, config.d, newFeatures, config.r, config.s, config.t, config.u) : config;
    // default property inclusion NON_EMPTY
    r.a_2 include = r.a_2.NON_EMPTY;
    r.b_2 empty = r.b_2.h;
    r.a_2 useDefaults = r.a_2.USE_DEFAULTS;
    // NON_EMPTY is neither USE_DEFAULTS nor null, so a new value with it in both first slots is
    // built.
    r.b_2 inclusion = include != useDefaults && include != null || include != useDefaults && include != null ? new r.b_2(include, include, null, null) : r.b_2.h;
    mapper.f_3.d = inclusion;
    i9.b_2 module = new i9.b_2();
    Class<b6.b_2> claimsType = b6.b_2.class;
    w8.e_2 deserializationConfig = mapper.j;
    t_2 reader = new t_2(mapper, deserializationConfig, null);
    module.e(claimsType, new JwtClaimsDeserializer(reader));
    module.e(b6.a_2.class, new JwtHeaderDeserializer(reader));
    mapper.h(module);
    claimsReader = mapper.g(b6.b_2.class);
    headerReader = mapper.g(b6.a_2.class);
  }

  /**
   * Returns the exception rather than throwing it; the message quotes the raw string.
   */
  public static z5.a_2 invalidJsonError(String json) {
    return new z5.a_2(String.format("The string '%s' doesn't have a valid JSON format.", json));
  }
}
