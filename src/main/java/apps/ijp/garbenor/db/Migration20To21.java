/*
 * Room migration from 20 to 21 that rebuilds os_properties by copy and swap: it creates
 * _new_os_properties with the full column list, copies every row across, drops the old table and
 * renames the new one into place. This changes the mukKs default from false, as added in the
 * 18-to-19 step, to true, which SQLite's ALTER TABLE cannot do in place. It then sets mukKs true
 * on all rows, and with no try/catch any failure propagates to Room.
 */
package apps.ijp.garbenor.db;

public final class Migration20To21 extends androidx.room.migration.Migration {
  public final GarbeNorDatabase.ColumnMigration columnMigration = new GarbeNorDatabase.ColumnMigration();

  public Migration20To21() {
    super(20, 21);
  }

  @Override
  public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
    // The columns and defaults here must match the OSProperties entity, because Room checks the
    // migrated table against the schema it expects.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_os_properties` (`os_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mte` TEXT NOT NULL DEFAULT '0', `set` TEXT NOT NULL DEFAULT 'ABC', `auKs` TEXT NOT NULL DEFAULT 'ABC', `tuKs` INTEGER NOT NULL DEFAULT false, `mukKs` INTEGER NOT NULL DEFAULT true, `souki` INTEGER NOT NULL DEFAULT 0, `vosamay` INTEGER NOT NULL DEFAULT 1, `haCon` INTEGER NOT NULL DEFAULT false, `ecdef` INTEGER NOT NULL DEFAULT -1, `ecapp` INTEGER NOT NULL DEFAULT false, `ecgrad` INTEGER NOT NULL DEFAULT false, `edur` INTEGER NOT NULL DEFAULT 5, `ewide` INTEGER NOT NULL DEFAULT 6, `veki` INTEGER NOT NULL DEFAULT false, `puree` INTEGER NOT NULL DEFAULT false, `ayesty` INTEGER NOT NULL DEFAULT false, `namardena` INTEGER NOT NULL DEFAULT false, `notadena` INTEGER NOT NULL DEFAULT false, `colgri` INTEGER NOT NULL DEFAULT 0, `kazibi` INTEGER NOT NULL DEFAULT 0, `kolotala` INTEGER NOT NULL DEFAULT false, `defogri` INTEGER NOT NULL DEFAULT 0, `varlomir` INTEGER NOT NULL DEFAULT 0)");
    // Both column lists are in the same order, so each value lands in the column of the same name;
    // a column missing from the old table makes this statement fail.
    db.execSQL("INSERT INTO `_new_os_properties` (`os_id`,`mte`,`set`,`auKs`,`tuKs`,`mukKs`,`souki`,`vosamay`,`haCon`,`ecdef`,`ecapp`,`ecgrad`,`edur`,`ewide`,`veki`,`puree`,`ayesty`,`namardena`,`notadena`,`colgri`,`kazibi`,`kolotala`,`defogri`,`varlomir`) SELECT `os_id`,`mte`,`set`,`auKs`,`tuKs`,`mukKs`,`souki`,`vosamay`,`haCon`,`ecdef`,`ecapp`,`ecgrad`,`edur`,`ewide`,`veki`,`puree`,`ayesty`,`namardena`,`notadena`,`colgri`,`kazibi`,`kolotala`,`defogri`,`varlomir` FROM `os_properties`");
    // The old table is dropped first so that its name is free for the rename below.
    db.execSQL("DROP TABLE `os_properties`");
    db.execSQL("ALTER TABLE `_new_os_properties` RENAME TO `os_properties`");

    columnMigration.getClass();
    // Copied rows keep their old mukKs value, so this update is what turns it on for rows that
    // held false.
    db.execSQL("UPDATE os_properties SET mukKs=true");
  }
}
