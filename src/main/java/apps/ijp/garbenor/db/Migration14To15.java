package apps.ijp.garbenor.db;

public final class Migration14To15 extends v5.a_2 {
    public final GarbeNorDatabase.IndexMigration indexMigration = new GarbeNorDatabase.IndexMigration();

    public Migration14To15() {
        super(14, 15);
    }

    @Override
    public final void a(z5.c_2 db) {
        indexMigration.getClass();
        // Not inside a try, so an exception here propagates, unlike most of the neighbouring
        // migrations.
        db.v("UPDATE os_properties SET puree=true");
    }
}
