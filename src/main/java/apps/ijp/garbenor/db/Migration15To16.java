package apps.ijp.garbenor.db;

public final class Migration15To16 extends v5.a_2 {
    public Migration15To16() {
        super(15, 16);
    }

    @Override
    public final void a(z5.c_2 db) {
        // Statements run in order and stop at the first exception, so everything after a failing
        // statement is left undone.
        try {
            db.v("ALTER TABLE `os_properties` ADD COLUMN `colgri` INTEGER NOT NULL DEFAULT 0");
            db.v("ALTER TABLE `os_properties` ADD COLUMN `namardena` INTEGER NOT NULL DEFAULT false");
            db.v("ALTER TABLE `os_properties` ADD COLUMN `defogri` INTEGER NOT NULL DEFAULT 0");
            db.v("ALTER TABLE `os_properties` ADD COLUMN `notadena` INTEGER NOT NULL DEFAULT false");
            db.v("ALTER TABLE `os_properties` ADD COLUMN `ayesty` INTEGER NOT NULL DEFAULT false");

            // app_icon is the only added column allowed to hold NULL. Every other added column is
            // NOT NULL with a default, which SQLite requires when adding a column to a table that
            // already has rows.
            db.v("ALTER TABLE `app_data` ADD COLUMN `app_icon` BLOB DEFAULT NULL");
            db.v("ALTER TABLE `app_data` ADD COLUMN `app_selected` INTEGER NOT NULL DEFAULT false");

            db.v("CREATE TABLE IF NOT EXISTS `l_data` (`app_package` TEXT NOT NULL, PRIMARY KEY(`app_package`))");
            db.v("CREATE TABLE IF NOT EXISTS `p_data` (`app_package` TEXT NOT NULL, PRIMARY KEY(`app_package`))");
            db.v("CREATE TABLE IF NOT EXISTS `f_data` (`app_package` TEXT NOT NULL, PRIMARY KEY(`app_package`))");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
