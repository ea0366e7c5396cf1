package apps.garbenor;

/**
 * Forwards one key to cancelNotification, with no batch call afterwards.
 */
public final class CancelNotificationAction extends yq.Lambda implements xq.Function1 {
    public final GarbeNorEngine engine;

    public CancelNotificationAction(GarbeNorEngine garbeNorEngine) {
        super(1);
        this.engine = garbeNorEngine;
    }

    @Override // xq.Function1
    public final Object invoke(Object value) {
        String it = (String) value;
        yq.Intrinsics.g(it, "it");
        this.engine.cancelNotification(it);
        return kq.Unit.a;
    }
}
