package apps.ijp.garbenor.db;

public final class Migration11To12 extends v5.a_2 {
    public Migration11To12() {
        super(11, 12);
    }

    @Override
    public final void a(z5.c_2 db) {
        try {
            // DEFAULT false matches the entity's default for haku, so existing rows read false.
            db.v("ALTER TABLE `os_properties` ADD COLUMN `haCon` INTEGER NOT NULL DEFAULT false");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
