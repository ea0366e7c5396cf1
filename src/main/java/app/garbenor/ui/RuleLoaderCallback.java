/*
 * One callback class that serves several unrelated interfaces. Each method casts the shared target
 * to the type that method needs, so an instance only works through the interface it was built for.
 * a(File) parses a binary file into named float arrays, renames the keys through hb.b_2.m, builds
 * an hb.b_2 from them, and then for each slave in the target list either downloads a rule file
 * through gb.k_2 or hands the local file straight to an hb.f_2. apply walks a cursor and marks
 * each row with MAX_RETRIES_REACHED; b and c pass work on to members of the target.
 */
package app.garbenor.ui;

import android.database.Cursor;

import apps.garbenor.GarbeNorSettings;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class RuleLoaderCallback implements
        ik.g_2,
        gb.k_2.a_2,
        wf.b_2.a_2,
        vf.r_2.a_2,
        ph.l.a_2 {

    /**
     * Its runtime type depends on the method called: a List for a(File), and vf.r_2, zf.f0_2,
     * uf.o_2 or GarbeNorSettings for the others. A mismatch throws ClassCastException at the cast.
     */
    public final Object target;

    public RuleLoaderCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void a(File file) {
        List slaves = (List) target;
        Intrinsics.checkNotNullParameter(slaves, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        HashMap keyMapping = hb.b_2.m;
        hb.h_2 instance = hb.h_2.a;
        // When td.a_2.b returns true for hb.h_2.class, parsing is skipped and readResult ends up
        // null.
        boolean crashing = td.a_2.b(hb.h_2.class);
        int keyIndex = 0;
        HashMap readResult;
        parse: {
            if (!crashing) {
                try {
                    // Layout: 4-byte little-endian header length, JSON header of shapes, then little-endian floats.
                    InputStream fis = new FileInputStream(file);
                    // available() on a freshly opened FileInputStream is taken as the whole file
                    // length.
                    int size = fis.available();
                    DataInputStream dis = new DataInputStream(fis);
                    byte[] bytes = new byte[size];
                    dis.readFully(bytes);
                    dis.close();
                    if (size >= 4) {
                        ByteBuffer bb = ByteBuffer.wrap(bytes, 0, 4);
                        bb.order(ByteOrder.LITTLE_ENDIAN);
                        // For example, a header int of 16 puts the JSON in bytes 4 to 19, and the
                        // first float block starts at offset 20.
                        int jsonSize = bb.getInt();
                        int offset = jsonSize + 4;
                        if (size >= offset) {
                            String jsonString = new String(bytes, 4, jsonSize, gr.a_2.b);
                            JSONObject json = new JSONObject(jsonString);
                            JSONArray array = json.names();
                            int arrayLen = array.length();
                            String[] keys = new String[arrayLen];
                            int last = arrayLen - 1;
                            if (last >= 0) {
                                int i = 0;
                                while (true) {
                                    keys[i] = array.getString(i);
                                    if (i + 1 > last) break;
                                    i++;
                                }
                            }
                            // Float blocks are read in sorted key order, not JSON order, so the
                            // file must store them in that order.
                            if (arrayLen > 1) {
                                Arrays.sort(keys);
                            }
                            readResult = new HashMap<>();
                            int expectedCount = 1;
                            int j = 0;
                            while (true) {
                                // Running out of keys is the only way to leave with readResult
                                // kept. Every other exit (file shorter than 4 bytes, JSON past the
                                // end, a truncated block, an exception) falls through to
                                // readResult = null.
                                if (keyIndex >= arrayLen) {
                                    break parse;
                                }
                                String key = keys[keyIndex];
                                keyIndex++;
                                if (key == null) continue;
                                JSONArray dims = json.getJSONArray(key);
                                int dimsLen = dims.length();
                                int[] shape = new int[dimsLen];
                                int dimLast = dimsLen - 1;
                                // The float count is the product of the dimensions; for example,
                                // shape [2, 3] needs 6 floats, i.e. 24 bytes. An empty shape
                                // counts as one float.
                                if (dimLast >= 0) {
                                    while (true) {
                                        int dval = dims.getInt(j);
                                        shape[j] = dval;
                                        expectedCount *= dval;
                                        if (j + 1 > dimLast) break;
                                        j++;
                                    }
                                } else {
                                    expectedCount = 1;
                                }
                                int byteCount = expectedCount * 4;
                                int end = offset + byteCount;
                                // A block that would run past the end of the file stops the loop
                                // and discards all blocks read so far.
                                if (end > size) break;
                                ByteBuffer fbuf = ByteBuffer.wrap(bytes, offset, byteCount);
                                fbuf.order(ByteOrder.LITTLE_ENDIAN);
                                hb.a_2 ruleData = new hb.a_2(shape);
                                fbuf.asFloatBuffer().get(ruleData.c, 0, expectedCount);
                                readResult.put(key, ruleData);
                                expectedCount = 1;
                                offset = end;
                                j = 0;
                            }
                        }
                    }
                } catch (Exception e) {
                } catch (Throwable t) {
                    td.a_2.a(hb.h_2.class, t);
                }
            }
            readResult = null;
        }

        HashMap ruleData;
        if (readResult != null) {
            HashMap renamed = new HashMap<>();
            Map mapping;
            if (!td.a_2.b(hb.b_2.class)) {
                try {
                    mapping = hb.b_2.m;
                } catch (Throwable t) {
                    td.a_2.a(hb.b_2.class, t);
                    mapping = null;
                }
            } else {
                mapping = null;
            }
            // Keys found in the mapping are replaced by their mapped names, and unmapped keys keep
            // their own. For example, a mapping of "w" to "weight" turns "w" into "weight", but a
            // key mapped to null discards the whole result.
            boolean complete = true;
            for (Map.Entry entry : (Set<Map.Entry>) readResult.entrySet()) {
                String key = (String) entry.getKey();
                if (mapping != null && mapping.containsKey(entry.getKey())) {
                    key = (String) mapping.get(entry.getKey());
                    if (key == null) {
                        complete = false;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
            ruleData = complete ? renamed : null;
        } else {
            ruleData = null;
        }

        hb.b_2 ruleSet = null;
        if (ruleData != null) {
            try {
                // Any exception from the constructor leaves ruleSet null, and then no slave is
                // processed.
                ruleSet = new hb.b_2(ruleData);
            } catch (Exception e) {
                ruleSet = null;
            }
        }

        if (ruleSet != null) {
            for (hb.e.b_2 slave : (List<hb.e.b_2>) slaves) {
                // The local file name joins slave.a, slave.d and "_rule"; for example, "x" and 2
                // give "x_2_rule" in the directory returned by hb.h_2.a().
                String task = new StringBuilder().append(slave.a).append('_').append(slave.d).append("_rule").toString();
                hb.f_2 ruleCb = new hb.f_2(slave, ruleSet);
                File localFile = new File(hb.h_2.a(), task);
                String url = slave.c;
                // A download starts only when a URL is set and the file is missing. Otherwise the
                // callback receives the local file directly, even if it does not exist because the
                // URL is null.
                if (url != null && !localFile.exists()) {
                    new gb.k_2(url, localFile, ruleCb).execute(new String[0]);
                } else {
                    ruleCb.a(localFile);
                }
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        vf.r_2 self = (vf.r_2) target;
        Cursor cursor = (Cursor) obj;
        lf.b_2 storeConstant = vf.r_2.P;
        // Every remaining row is processed, with column 0 read as the row id and column 1 as the
        // task name; the result is always null.
        while (cursor.moveToNext()) {
            int rowId = cursor.getInt(0);
            String taskName = cursor.getString(1);
            self.n(rowId, rf.c_2.a_2.MAX_RETRIES_REACHED, taskName);
        }
        return null;
    }

    @Override
    public final void b(Object obj) {
        // Hands the target's K field to E on the received object.
        zf.f0_2 self = (zf.f0_2) target;
        ((zf.g1_2.b_2) obj).E(self.K);
    }

    @Override
    public final Object c() {
        uf.o_2 self = (uf.o_2) target;
        // Passes each task from self.b.J() to self.c.a with 1, then returns null.
        for (of.s_2 task : self.b.J()) {
            self.c.a(task, 1);
        }
        return null;
    }

    @Override
    public final void onFailure(Exception e) {
        // Here target must be GarbeNorSettings. Any failure passes null to saveTrialDate, and the
        // exception itself is not inspected.
        GarbeNorSettings.saveTrialDate((GarbeNorSettings) target, null);
    }
}
