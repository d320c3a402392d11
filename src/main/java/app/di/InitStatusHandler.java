/*
 * Acts as a one-argument Kotlin function that takes an SFMC InitializationStatus, checks it is
 * non-null, and otherwise ignores it, returning Unit.
 */
package app.di;

import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Callback to handle SFMC SDK initialization status
public final class InitStatusHandler extends Lambda implements Function1 {
  public static final InitStatusHandler INSTANCE = new InitStatusHandler();

  public InitStatusHandler() {
    super(1);
  }

  @Override
  public final Object invoke(Object initStatus) {
    // A non-status argument fails at the cast; a null passes the cast and fails at the check.
    Intrinsics.checkNotNullParameter((InitializationStatus) initStatus, "initStatus");
    return Unit.INSTANCE;
  }
}
