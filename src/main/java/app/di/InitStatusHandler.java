package app.di;

import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus;

// Callback to handle SFMC SDK initialization status
public final class InitStatusHandler extends yg.k_2 implements xg.l_2 {
  /**
   * Shared single instance. invoke returns the same value for every status it receives.
   */
  public static final InitStatusHandler INSTANCE = new InitStatusHandler();

  public InitStatusHandler() {
    super(1);
  }

  @Override
  public final Object invoke(Object initStatus) {
    yg.j.g((InitializationStatus) initStatus, "initStatus");
    return lg.o_2.a;
  }
}
