package apps.ijp.garbenor.db;

public final class Migration19To20 extends v5.a_2 {
    public Migration19To20() {
        super(19, 20);
    }

    @Override
    public final void a(z5.c_2 db) {
        // Any exception, such as the column already existing, is dropped without output.
        try {
            db.v("ALTER TABLE `os_properties` ADD COLUMN `varlomir` INTEGER NOT NULL DEFAULT 0");
        } catch (Exception ignored) {
        }
    }
}
