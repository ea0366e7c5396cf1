/*
 * Runs a prepared Room query and rebuilds each row as an OSProperties object, collecting them in
 * cursor order into an ArrayList. call() first resolves all 24 column indices, then walks the
 * cursor converting each column by type: three text columns keep SQL NULL as null, eleven integer
 * columns become booleans, eight stay int and varlomir is read as a long. The cursor is closed in
 * a finally block, and finalize() releases the query back to Room's pool.
 */
package app.widget.data;

import android.database.Cursor;

import apps.ijp.garbenor.db.OSProperties;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Reads every OSProperties row returned by the query.
public final class OSPropertiesQuery implements Callable
{
    public final WidgetDaoImpl database;
    public final RoomSQLiteQuery query;

    public OSPropertiesQuery(WidgetDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    public final Object call() {
        // Opens the cursor without copying it and with no cancellation signal.
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);

        ArrayList list;
        try {
            // Indices are looked up by name once, before the loop, so column order in the SELECT
            // does not matter; any missing column throws here and no row is read.
            int osIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "os_id");
            int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mte");
            int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set");
            int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auKs");
            int firstFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tuKs");
            int secondFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mukKs");
            int firstNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "souki");
            int secondNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vosamay");
            int thirdFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "haCon");
            int thirdNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ecdef");
            int fourthFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ecapp");
            int fifthFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ecgrad");
            int fourthNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "edur");
            int fifthNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ewide");
            int sixthFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "veki");
            int seventhFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "puree");
            int eighthFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ayesty");
            int ninthFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "namardena");
            int tenthFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notadena");
            int sixthNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colgri");
            int seventhNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kazibi");
            int eleventhFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kolotala");
            int eighthNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defogri");
            int longValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "varlomir");
            // Presized to the row count so filling it needs no regrowth.
            list = new ArrayList(cursor.getCount());

            // moveToNext starts before the first row and returns false when rows run out, so an
            // empty result yields an empty list.
            while (cursor.moveToNext()) {
                int osId = cursor.getInt(osIdIndex);
                String firstText;
                // NULL is tested explicitly so it maps to null; mte, set and auKs are the only
                // columns handled this way.
                if (cursor.isNull(firstTextIndex))
                    firstText = null;
                else
                    firstText = cursor.getString(firstTextIndex);

                String secondText;
                if (cursor.isNull(secondTextIndex))
                    secondText = null;
                else
                    secondText = cursor.getString(secondTextIndex);

                String thirdText;
                if (cursor.isNull(thirdTextIndex))
                    thirdText = null;
                else
                    thirdText = cursor.getString(thirdTextIndex);

                boolean firstFlag;
                // Flags are stored as integers: 0 gives false and every other value, for example 1
                // or -1, gives true. tuKs and the ten other flag columns use the same test.
                if (cursor.getInt(firstFlagIndex) != 0)
                    firstFlag = true;
                else
                    firstFlag = false;

                boolean secondFlag;
                if (cursor.getInt(secondFlagIndex) != 0)
                    secondFlag = true;
                else
                    secondFlag = false;

                // souki and vosamay are copied as plain ints with no conversion, as are ecdef,
                // edur, ewide, colgri, kazibi and defogri further down.
                int firstNumber = cursor.getInt(firstNumberIndex);
                int secondNumber = cursor.getInt(secondNumberIndex);
                boolean thirdFlag;
                if (cursor.getInt(thirdFlagIndex) != 0)
                    thirdFlag = true;
                else
                    thirdFlag = false;

                int thirdNumber = cursor.getInt(thirdNumberIndex);
                boolean fourthFlag;
                if (cursor.getInt(fourthFlagIndex) != 0)
                    fourthFlag = true;
                else
                    fourthFlag = false;

                boolean fifthFlag;
                if (cursor.getInt(fifthFlagIndex) != 0)
                    fifthFlag = true;
                else
                    fifthFlag = false;

                int fourthNumber = cursor.getInt(fourthNumberIndex);
                int fifthNumber = cursor.getInt(fifthNumberIndex);
                boolean sixthFlag;
                if (cursor.getInt(sixthFlagIndex) != 0)
                    sixthFlag = true;
                else
                    sixthFlag = false;

                boolean seventhFlag;
                if (cursor.getInt(seventhFlagIndex) != 0)
                    seventhFlag = true;
                else
                    seventhFlag = false;

                boolean eighthFlag;
                if (cursor.getInt(eighthFlagIndex) != 0)
                    eighthFlag = true;
                else
                    eighthFlag = false;

                boolean ninthFlag;
                if (cursor.getInt(ninthFlagIndex) != 0)
                    ninthFlag = true;
                else
                    ninthFlag = false;

                boolean tenthFlag;
                if (cursor.getInt(tenthFlagIndex) != 0)
                    tenthFlag = true;
                else
                    tenthFlag = false;

                int sixthNumber = cursor.getInt(sixthNumberIndex);
                int seventhNumber = cursor.getInt(seventhNumberIndex);
                boolean eleventhFlag;
                if (cursor.getInt(eleventhFlagIndex) != 0)
                    eleventhFlag = true;
                else
                    eleventhFlag = false;

                int eighthNumber = cursor.getInt(eighthNumberIndex);
                // varlomir is the only column read with getLong, so it can carry values beyond the
                // int range.
                long longValue = cursor.getLong(longValueIndex);
                // Values are passed in the same order the columns are read: os_id, the three
                // texts, tuKs, mukKs, souki, vosamay, haCon, ecdef, ecapp, ecgrad, edur, ewide,
                // veki, puree, ayesty, namardena, notadena, colgri, kazibi, kolotala, defogri,
                // varlomir.
                list.add(new OSProperties(osId, firstText, secondText, thirdText, firstFlag, secondFlag, firstNumber,
                    secondNumber, thirdFlag, thirdNumber, fourthFlag, fifthFlag, fourthNumber, fifthNumber, sixthFlag,
                    seventhFlag, eighthFlag, ninthFlag, tenthFlag, sixthNumber, seventhNumber, eleventhFlag,
                    eighthNumber, longValue));
            }
        } finally {
            // Closing in finally releases the cursor even when a lookup or constructor throws
            // partway through.
            cursor.close();
        }

        return list;
    }

    /**
     * Runs when the garbage collector reclaims this object, returning the query to Room's shared
     * pool; the query must not be used after that.
     */
    public final void finalize() {
        this.query.release();
    }
}
