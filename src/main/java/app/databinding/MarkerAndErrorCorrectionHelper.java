package app.databinding;

/**
 * View-binding holder for a layout of which only the root is kept (the empty_layout include of
 * fragment_cancel_order_details): both fields hold what was passed, the root twice. The
 * decompiled class also carried Reed-Solomon, Crashlytics, messaging and FIDO code merged into it
 * from the libraries; those libraries keep their own copies, so only the binding role stands here.
 */
public final class MarkerAndErrorCorrectionHelper {
  public Object mFirstArgument;
  public Object mTaskArgument;

  public MarkerAndErrorCorrectionHelper(Object obj, Object obj2) {
    mFirstArgument = obj;
    mTaskArgument = obj2;
  }
}
