package apps.garbenor;

/**
 * Clears every notification in one engine call, with no per-key handling.
 */
public final class CancelAllNotificationsAction extends yq.Lambda implements xq.Function0 {
    public final GarbeNorEngine engine;

    public CancelAllNotificationsAction(GarbeNorEngine garbeNorEngine) {
        super(0);
        this.engine = garbeNorEngine;
    }

    @Override // xq.Function0
    public final Object invoke() {
        this.engine.cancelAllNotifications();
        return kq.Unit.a;
    }
}
