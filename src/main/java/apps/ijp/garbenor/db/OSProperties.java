/*
 * Room entity for the os_properties table, holding one row of settings as mutable fields. Each
 * field is bound to a column with a different name and to the same default the migrations use when
 * adding that column. Room can only build instances through the full constructor, because the
 * other one is marked Ignore. equals, hashCode and toString all walk the fields in declaration
 * order, so a new column has to be added to each of them and to both constructors.
 */
package apps.ijp.garbenor.db;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "os_properties")
public final class OSProperties {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "os_id")
    public final int id;
    /**
     * Field and column names differ throughout, so SQL in the migrations has to use the column
     * name, here mte, not the field name.
     */
    @ColumnInfo(name = "mte", defaultValue = "0")
    @Keep
    @NonNull
    private String daler;
    /**
     * SET is an SQL keyword, so every SQL statement naming this column keeps it backquoted.
     */
    @ColumnInfo(name = "set", defaultValue = "ABC")
    @Keep
    @NonNull
    private String valer;
    /**
     * The column default is ABC, but the convenience constructor stores an empty string.
     */
    @ColumnInfo(name = "auKs", defaultValue = "ABC")
    @Keep
    @NonNull
    private String auki;
    @ColumnInfo(name = "tuKs", defaultValue = "false")
    @Keep
    private boolean tuki;
    /**
     * The true default matches the table built by the 20-to-21 migration.
     */
    @ColumnInfo(name = "mukKs", defaultValue = "true")
    @Keep
    private boolean ruki;
    @ColumnInfo(name = "souki", defaultValue = "0")
    @Keep
    private int samay;
    /**
     * Defaults to 1 in the column, in the 18-to-19 migration and in the convenience constructor.
     */
    @ColumnInfo(name = "vosamay", defaultValue = "1")
    @Keep
    private int mayan;
    @ColumnInfo(name = "haCon", defaultValue = "false")
    @Keep
    private boolean haku;
    /**
     * At -1 this is the only negative column default; the convenience constructor uses the same
     * value.
     */
    @ColumnInfo(name = "ecdef", defaultValue = "-1")
    @Keep
    private int rangdef;
    @ColumnInfo(name = "ecapp", defaultValue = "false")
    @Keep
    private boolean rangapp;
    @ColumnInfo(name = "ecgrad", defaultValue = "false")
    @Keep
    private boolean ranggrad;
    @ColumnInfo(name = "edur", defaultValue = "5")
    @Keep
    private int rangdur;
    @ColumnInfo(name = "ewide", defaultValue = "6")
    @Keep
    private int rangwide;
    @ColumnInfo(name = "veki", defaultValue = "false")
    @Keep
    private boolean vanisb;
    /**
     * The 13-to-14, 14-to-15 and 16-to-17 migrations set this true on every row; resetPurePend is
     * its only setter in this class and can only clear it.
     */
    @ColumnInfo(name = "puree", defaultValue = "false")
    @Keep
    private boolean purePend;
    @ColumnInfo(name = "ayesty", defaultValue = "false")
    @Keep
    private boolean loinSty;
    @ColumnInfo(name = "namardena", defaultValue = "false")
    @Keep
    private boolean namarGriko;
    @ColumnInfo(name = "notadena", defaultValue = "false")
    @Keep
    private boolean notaDena;
    /**
     * colgri, kazibi and defogri are ints defaulting to 0, added by the 15-to-16 and 16-to-17
     * migrations.
     */
    @ColumnInfo(name = "colgri", defaultValue = "0")
    @Keep
    private int colGri;
    @ColumnInfo(name = "kazibi", defaultValue = "0")
    @Keep
    private int kaziBi;
    @ColumnInfo(name = "kolotala", defaultValue = "false")
    @Keep
    private boolean koloTala;
    @ColumnInfo(name = "defogri", defaultValue = "0")
    @Keep
    private int defoGri;
    /**
     * The only long field; hashCode folds it to an int with Long.hashCode.
     */
    @ColumnInfo(name = "varlomir", defaultValue = "0")
    @Keep
    private long varMirSam;

    /**
     * The constructor Room uses for rows read from os_properties, taking every column in
     * declaration order; a null string is stored as given and would make hashCode throw.
     */
    public OSProperties(final int id, @NonNull String daler, @NonNull String valer, @NonNull String auki, boolean tuki, boolean ruki, int samay, int mayan, boolean haku, int rangdef, boolean rangapp, boolean ranggrad, int rangdur, int rangwide, boolean vanisb, boolean purePend, boolean loinSty, boolean namarGriko, boolean notaDena, int colGri, int kaziBi, boolean koloTala, int defoGri, long varMirSam) {
        this.id = id;
        this.daler = daler;
        this.valer = valer;
        this.auki = auki;
        this.tuki = tuki;
        this.ruki = ruki;
        this.samay = samay;
        this.mayan = mayan;
        this.haku = haku;
        this.rangdef = rangdef;
        this.rangapp = rangapp;
        this.ranggrad = ranggrad;
        this.rangdur = rangdur;
        this.rangwide = rangwide;
        this.vanisb = vanisb;
        this.purePend = purePend;
        this.loinSty = loinSty;
        this.namarGriko = namarGriko;
        this.notaDena = notaDena;
        this.colGri = colGri;
        this.kaziBi = kaziBi;
        this.koloTala = koloTala;
        this.defoGri = defoGri;
        this.varMirSam = varMirSam;
    }

    /**
     * Builds a starting row with id 1 and the given valer. Its values match the column defaults
     * except daler, which is -1 instead of 0, and auki, which is empty instead of ABC.
     */
    @Ignore
    public OSProperties(@NonNull String valer) {
        this(1, "-1", valer, "", false, true, 0, 1, false, -1, false, false, 5, 6, false, false, false, false, false, 0, 0, false, 0, 0L);
    }

    /**
     * Setters store the value as given, with no range check, and change only this object, not the
     * stored row.
     */
    public final void setKaziBi(int kaziBi) {
        this.kaziBi = kaziBi;
    }

    public final void setKoloTala(boolean koloTala) {
        this.koloTala = koloTala;
    }

    public final void setLoinSty(boolean loinSty) {
        this.loinSty = loinSty;
    }

    public final void setMayan(int mayan) {
        this.mayan = mayan;
    }

    public final void setNamarGriko(boolean namarGriko) {
        this.namarGriko = namarGriko;
    }

    public final void setNotaDena(boolean notaDena) {
        this.notaDena = notaDena;
    }

    /**
     * Sets purePend to false.
     */
    public final void resetPurePend() {
        this.purePend = false;
    }

    public final void setRangapp(boolean rangapp) {
        this.rangapp = rangapp;
    }

    public final void setRangdef(int rangdef) {
        this.rangdef = rangdef;
    }

    public final void setRangdur(int rangdur) {
        this.rangdur = rangdur;
    }

    public final void setRanggrad(boolean ranggrad) {
        this.ranggrad = ranggrad;
    }

    public final void setRangwide(int rangwide) {
        this.rangwide = rangwide;
    }

    public final void setRuki(boolean ruki) {
        this.ruki = ruki;
    }

    public final void setSamay(int samay) {
        this.samay = samay;
    }

    public final void setTuki(boolean tuki) {
        this.tuki = tuki;
    }

    public final void setVanisb(boolean vanisb) {
        this.vanisb = vanisb;
    }

    public final void setVarMirSam(long varMirSam) {
        this.varMirSam = varMirSam;
    }

    /**
     * daler, valer and auki have getters but no setters, so they stay as constructed.
     */
    @NonNull
    public final String getAuki() {
        return this.auki;
    }

    public final int getColGri() {
        return this.colGri;
    }

    @NonNull
    public final String getDaler() {
        return this.daler;
    }

    public final int getDefoGri() {
        return this.defoGri;
    }

    public final boolean getHaku() {
        return this.haku;
    }

    public final int getKaziBi() {
        return this.kaziBi;
    }

    public final boolean getKoloTala() {
        return this.koloTala;
    }

    public final boolean getLoinSty() {
        return this.loinSty;
    }

    public final int getMayan() {
        return this.mayan;
    }

    public final boolean getNamarGriko() {
        return this.namarGriko;
    }

    public final boolean getNotaDena() {
        return this.notaDena;
    }

    public final boolean getPurePend() {
        return this.purePend;
    }

    public final boolean getRangapp() {
        return this.rangapp;
    }

    public final int getRangdef() {
        return this.rangdef;
    }

    public final int getRangdur() {
        return this.rangdur;
    }

    public final boolean getRanggrad() {
        return this.ranggrad;
    }

    public final int getRangwide() {
        return this.rangwide;
    }

    public final boolean getRuki() {
        return this.ruki;
    }

    public final int getSamay() {
        return this.samay;
    }

    public final boolean getTuki() {
        return this.tuki;
    }

    @NonNull
    public final String getValer() {
        return this.valer;
    }

    public final boolean getVanisb() {
        return this.vanisb;
    }

    public final long getVarMirSam() {
        return this.varMirSam;
    }

    public final void setColGri(int colGri) {
        this.colGri = colGri;
    }

    public final void setDefoGri(int defoGri) {
        this.defoGri = defoGri;
    }

    public final void setHaku(boolean haku) {
        this.haku = haku;
    }

    /**
     * True only for another OSProperties with the same id and the same value in every field;
     * strings go through Intrinsics.areEqual, which also counts two nulls as equal.
     */
    @Override
    @SuppressWarnings("RedundantIfStatement")
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OSProperties)) return false;
        OSProperties other = (OSProperties) obj;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.daler, other.daler)) return false;
        if (!Intrinsics.areEqual(this.valer, other.valer)) return false;
        if (!Intrinsics.areEqual(this.auki, other.auki)) return false;
        if (this.tuki != other.tuki) return false;
        if (this.ruki != other.ruki) return false;
        if (this.samay != other.samay) return false;
        if (this.mayan != other.mayan) return false;
        if (this.haku != other.haku) return false;
        if (this.rangdef != other.rangdef) return false;
        if (this.rangapp != other.rangapp) return false;
        if (this.ranggrad != other.ranggrad) return false;
        if (this.rangdur != other.rangdur) return false;
        if (this.rangwide != other.rangwide) return false;
        if (this.vanisb != other.vanisb) return false;
        if (this.purePend != other.purePend) return false;
        if (this.loinSty != other.loinSty) return false;
        if (this.namarGriko != other.namarGriko) return false;
        if (this.notaDena != other.notaDena) return false;
        if (this.colGri != other.colGri) return false;
        if (this.kaziBi != other.kaziBi) return false;
        if (this.koloTala != other.koloTala) return false;
        if (this.defoGri != other.defoGri) return false;
        if (this.varMirSam != other.varMirSam) return false;
        return true;
    }

    /**
     * Folds every field that equals compares, in the same order, multiplying by 31 at each step,
     * so equal objects get equal hashes. Example: with id 1 and daler "-1", whose String hash is
     * 45*31+49 = 1444, the result after daler is 1*31 + 1444 = 1475. Int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int result = this.id;
        result = result * 31 + this.daler.hashCode();
        result = result * 31 + this.valer.hashCode();
        result = result * 31 + this.auki.hashCode();
        // Booleans add 1 for true and 0 for false.
        result = result * 31 + (this.tuki ? 1 : 0);
        result = result * 31 + (this.ruki ? 1 : 0);
        result = result * 31 + this.samay;
        result = result * 31 + this.mayan;
        result = result * 31 + (this.haku ? 1 : 0);
        result = result * 31 + this.rangdef;
        result = result * 31 + (this.rangapp ? 1 : 0);
        result = result * 31 + (this.ranggrad ? 1 : 0);
        result = result * 31 + this.rangdur;
        result = result * 31 + this.rangwide;
        result = result * 31 + (this.vanisb ? 1 : 0);
        result = result * 31 + (this.purePend ? 1 : 0);
        result = result * 31 + (this.loinSty ? 1 : 0);
        result = result * 31 + (this.namarGriko ? 1 : 0);
        result = result * 31 + (this.notaDena ? 1 : 0);
        result = result * 31 + this.colGri;
        result = result * 31 + this.kaziBi;
        result = result * 31 + (this.koloTala ? 1 : 0);
        result = result * 31 + this.defoGri;
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)), so a value of 0 adds 0.
        result = result * 31 + Long.hashCode(this.varMirSam);
        return result;
    }

    /**
     * Lists every field by its Java name, not its column name, in declaration order.
     */
    @Override
    public final String toString() {
        return "OSProperties(id=" + this.id +
                ", daler=" + this.daler +
                ", valer=" + this.valer +
                ", auki=" + this.auki +
                ", tuki=" + this.tuki +
                ", ruki=" + this.ruki +
                ", samay=" + this.samay +
                ", mayan=" + this.mayan +
                ", haku=" + this.haku +
                ", rangdef=" + this.rangdef +
                ", rangapp=" + this.rangapp +
                ", ranggrad=" + this.ranggrad +
                ", rangdur=" + this.rangdur +
                ", rangwide=" + this.rangwide +
                ", vanisb=" + this.vanisb +
                ", purePend=" + this.purePend +
                ", loinSty=" + this.loinSty +
                ", namarGriko=" + this.namarGriko +
                ", notaDena=" + this.notaDena +
                ", colGri=" + this.colGri +
                ", kaziBi=" + this.kaziBi +
                ", koloTala=" + this.koloTala +
                ", defoGri=" + this.defoGri +
                ", varMirSam=" + this.varMirSam + ")";
    }
}
