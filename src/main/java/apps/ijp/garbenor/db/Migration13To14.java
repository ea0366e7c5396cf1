package apps.ijp.garbenor.db;

public final class Migration13To14 extends v5.a_2 {
    public Migration13To14() {
        super(13, 14);
    }

    @Override
    public final void a(z5.c_2 db) {
        try {
            db.v("ALTER TABLE `os_properties` ADD COLUMN `puree` INTEGER NOT NULL DEFAULT false");
            // Marks every existing row, since the column just added would otherwise read false.
            db.v("UPDATE os_properties SET puree=true");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
