package app.lifecycle.local;

/* Default value of the composition local: no owner. */
public final class NoLifecycleOwner extends yq.l implements xq.a_2 {
    public static final NoLifecycleOwner Instance = new NoLifecycleOwner();

    public NoLifecycleOwner() {
        super(0);
    }

    @Override
    public final Object c() {
        return null;
    }
}
