package app.subscribe.billing;

/** Creates the initial empty text state. */
public final class DefaultStringProvider extends yq.l implements xq.a_2 {
  public static final DefaultStringProvider INSTANCE = new DefaultStringProvider();

  public DefaultStringProvider() {
    super(0);
  }

  @Override
  public final Object c() {
    // The name field starts empty; one shared instance serves every dialog.
    return kj.a_2.K("");
  }
}
