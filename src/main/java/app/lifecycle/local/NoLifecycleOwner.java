package app.lifecycle.local;

/* Default value of the composition local: no owner. */
public final class NoLifecycleOwner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoLifecycleOwner Instance = new NoLifecycleOwner();

    public NoLifecycleOwner() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
