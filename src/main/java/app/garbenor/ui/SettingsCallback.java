/*
 * Bundles several callbacks over one target, whose type depends on the method called. onFailure
 * calls GarbeNorSettings.saveTrialDate with a null value on a settings target. then turns a result
 * into either its b() string or null and passes that to ik.n.e.
 */
package app.garbenor.ui;

import apps.garbenor.GarbeNorSettings;

import java.util.Objects;

public final class SettingsCallback implements ik.g_2, ph.l.a_2, ik.j_2 {
    public final Object target;

    public SettingsCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void b(Object obj) {
        ((ag.b_2) obj).getClass();
    }

    @Override
    public final void onFailure(Exception exc) {
        GarbeNorSettings.saveTrialDate((GarbeNorSettings) this.target, null);
    }

    @Override
    public final ik.k_2 then(Object obj) {
        String str;
        ln.b_2 source = (ln.b_2) this.target;
        dm.a_2 result = (dm.a_2) obj;
        source.getClass();
        // The value is null whenever result.a() is non-null. Only a null a() lets b() through.
        if (result.a() != null) {
            Objects.toString(result.a());
            str = null;
        } else {
            str = result.b();
        }
        return ik.n.e(str);
    }
}
