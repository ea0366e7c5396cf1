/*
 * Gathers unrelated static helpers and a few callback methods. Many helpers share one layout, a
 * long holding two 32-bit halves: int start and end for text ranges, or raw float bits for
 * offsets. Values must therefore be built by the pack helpers here before the readers use them.
 * Other helpers parse bit fields from a q51 buffer with a table-driven CRC, throw on failed
 * preconditions, cache coroutine dispatchers in a RoomDatabase's backingFieldMap, pick and set up
 * an ad adapter, hash cache keys, and check a permission together with its app op. The instance
 * methods answer callbacks: storing a parsed profile, making maps and starting a handler thread.
 */
package co;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Base64;

import androidx.appcompat.widget.m0_2;

import app.ijp.clockface_moto_razr.db.model.ClockFace;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import apps.premium.subscribe.MessageListener;

import bi.AdRequestParcel;
import bi.AdsSdkSettings;

import com.google.android.gms.internal.ads.bq1;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.fp_2;
import com.google.android.gms.internal.ads.fy1;
import com.google.android.gms.internal.ads.gq1;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.he0;
import com.google.android.gms.internal.ads.iq_2;
import com.google.android.gms.internal.ads.lc1;
import com.google.android.gms.internal.ads.lt0;
import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.ads.qq_2;
import com.google.android.gms.internal.ads.qv;
import com.google.android.gms.internal.ads.rq1;
import com.google.android.gms.internal.ads.sr1;
import com.google.android.gms.internal.ads.zp1;

import dr.RandomUtils;

import h5.CountObserver;
import h5.NavOptions;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import li.RequestMapper;

import lq.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import p1.Offset;

import p2.DrawerObserver;

import q1.CoverDefaults;

import app.room.RoomDatabase;
import app.room.SerialExecutor;

import v2.CardStyle;

import x0.GestureListener;

import xq.Function1;

import ya.FacebookException;
import ya.Profile;
import ya.ProfileManager;

import yj.ExtraFragment;

import yq.Intrinsics;

public class DrawableUtils implements ObjectConstructor, fy1, MessageListener, com.facebook.internal.u_2.a_2 {

    @Override
    public void onResult(String name) {
        // Nothing to handle for a result here.
    }


    public static boolean enabledFlag = true;

    public static final lt0 sharedLock = new lt0();
    public static final qv pool = new qv(3);
    public static final he0 holder = new he0(3);
    public static final r1.WhitePoint whitePointC = new r1.WhitePoint(0.31006f, 0.31616f);
    public static final r1.WhitePoint whitePointD50 = new r1.WhitePoint(0.34567f, 0.3585f);
    public static final r1.WhitePoint whitePointD60 = new r1.WhitePoint(0.32168f, 0.33767f);
    public static final r1.WhitePoint whitePointD65 = new r1.WhitePoint(0.31271f, 0.32902f);
    public static final float[] whitePointXyzD50 = {0.964212f, 1.0f, 0.825188f};
    /**
     * Lowercase digits indexed by nibble value, so hexDigits[11] is 'b'; hexDigitValue reverses
     * this and also accepts uppercase.
     */
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * Static, so this one 1024-element array is shared by every caller in the process, as is
     * intBuffer below.
     */
    public static final byte[] byteBuffer = new byte[1024];
    public static final int[] intBuffer = new int[1024];

    /**
     * Returns, in the map's iteration order, the keys whose NavArgument is non-null, not nullable
     * and has no default value, and for which predicate returns true; null values are skipped.
     * Keys are cast to String before the predicate runs, so any other key type throws
     * ClassCastException. Example: {a: required, b: nullable} with a predicate that always returns
     * true gives [a].
     */
    @NotNull
    public static final ArrayList filterKeys(@NotNull Map map, @NotNull Function1 predicate) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            h5.NavArgument argument = (h5.NavArgument) entry.getValue();
            boolean missing = false;
            if (argument != null && !argument.isNullable && !argument.isDefaultValuePresent) {
                missing = true;
            }
            if (missing) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Object key : (Iterable) linkedHashMap.keySet()) {
            String name = (String) key;
            if ((Boolean) predicate.invoke(name)) {
                arrayList.add(key);
            }
        }
        return arrayList;
    }

    /**
     * Runs builderAction on a fresh CountObserver first, so every setting it makes is in place
     * before the fields are copied into NavOptions; the fourth constructor argument is always
     * false here.
     */
    public static final NavOptions buildConfig(@NotNull Function1 builderAction) {
        CountObserver countObserver = new CountObserver();
        builderAction.invoke(countObserver);
        boolean launchSingleTop = countObserver.launchSingleTop;
        NavOptions.Builder builder = countObserver.builder;
        return new NavOptions(launchSingleTop, countObserver.restoreState, countObserver.popUpToId, false,
                countObserver.saveState, builder.enterAnim, builder.exitAnim, builder.popEnterAnim, builder.popExitAnim);
    }

    /**
     * Hashes the key's URI string as UTF-8 with SHA-1 and Base64-encodes the 20-byte digest. Flags
     * 11 are URL_SAFE, NO_WRAP and NO_PADDING, so the result is always 27 characters, with '-' and
     * '_' in place of '+' and '/'.
     */
    public static String sha1Base64(lb.CacheKey cacheKey) throws UnsupportedEncodingException {
        byte[] bytes = cacheKey.getUriString().getBytes("UTF-8");
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(bytes, 0, bytes.length);
            return Base64.encodeToString(messageDigest.digest(), 11);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, so callers can use it where control must not continue.
     */
    public static final void throwIllegalArgument(@NotNull String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Moves or shrinks range according to how other overlaps it, reading both through
     * DrawerObserver's getMin, getMax and getLength, and repacks the result with packRange.
     */
    public static final long unionRange(long range, long other) {
        int start = DrawerObserver.getMin(range);
        int end = DrawerObserver.getMax(range);
        // Overlap test on half-open spans, so spans that only touch do not overlap. Example: range
        // 5..10 and other 2..4 do not overlap; since 10 > 2 the else branch below moves range back
        // by other's length 2, giving 3..8.
        if (DrawerObserver.getMin(other) < DrawerObserver.getMax(range) && DrawerObserver.getMin(range) < DrawerObserver.getMax(other)) {
            // other covers all of range, so range collapses to an empty span at other's start.
            if (DrawerObserver.getMin(other) <= DrawerObserver.getMin(range) && DrawerObserver.getMax(range) <= DrawerObserver.getMax(other)) {
                int otherStart = DrawerObserver.getMin(other);
                end = otherStart;
                start = otherStart;
            } else {
                // other lies inside range, so only the end moves back by other's length; for
                // example, range 2..8 with other 4..6 gives 2..6.
                if (DrawerObserver.getMin(range) <= DrawerObserver.getMin(other) && DrawerObserver.getMax(other) <= DrawerObserver.getMax(range)) {
                    end -= DrawerObserver.getLength(other);
                } else {
                    boolean startsAfterOther = start >= DrawerObserver.getMax(other);
                    int otherStart = DrawerObserver.getMin(other);
                    // other overlaps one side only. If other starts after range's start, range is
                    // cut at other's start (2..6 with 4..8 gives 2..4). Otherwise the start moves
                    // to other's start and the end moves back by other's length (4..8 with 2..6
                    // gives 2..4).
                    if (startsAfterOther || otherStart > start) {
                        end = DrawerObserver.getMin(other);
                    } else {
                        start = DrawerObserver.getMin(other);
                        end -= DrawerObserver.getLength(other);
                    }
                }
            }
        } else if (end > DrawerObserver.getMin(other)) {
            start -= DrawerObserver.getLength(other);
            end -= DrawerObserver.getLength(other);
        }
        return packRange(start, end);
    }

    /**
     * Maps a 4-bit block-size key to a count. Key 1 gives 192. Keys 2 to 5 give 576 doubled per
     * step, so key 3 gives 1152. Keys 8 to 15 give 256 doubled per step, so key 10 gives 1024.
     * Keys 6 and 7 take data's v() or y() result plus one. Key 0 and anything else give -1, which
     * matchesHeader rejects.
     */
    public static int getSamplesPerFrame(int blockSizeKey, q51 data) {
        switch (blockSizeKey) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (blockSizeKey - 2);
            case 6:
                return data.v() + 1;
            case 7:
                return data.y() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (blockSizeKey - 8);
            default:
                return -1;
        }
    }

    /**
     * Returns a bq1 only when gq1.a() is true and the flag chosen by type is true; every other
     * case, including types with no flag, gets a new rq1.
     */
    public static zp1 createAdapter(Context context, int type) {
        if (gq1.a()) {
            iq_2 flag = null;
            boolean known = true;
            // Cases are offsets from type. Type 7 selects qq_2.b; types 4, 5, 8, 9 and 10 select
            // qq_2.c; types 6 and 11 to 15 select qq_2.d; types 22 and 23 select qq_2.e.
            switch (type - 2) {
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                    flag = qq_2.c;
                    break;
                case 4:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    flag = qq_2.d;
                    break;
                case 5:
                    flag = qq_2.b;
                    break;
                case 20:
                case 21:
                    flag = qq_2.e;
                    break;
                default:
                    known = false;
                    break;
            }
            // known guards the call on flag, which stays null in the default branch.
            if (known && ((Boolean) flag.c()).booleanValue()) {
                return new bq1(context, type);
            }
        }
        return new rq1();
    }

    /**
     * Adds a fixed offset in seconds, then scales to milliseconds; an input of 2082844800 gives
     * Date(0). Inputs above about Long.MAX_VALUE / 1000 wrap in the long multiplication.
     */
    public static Date dateFromMp4Time(long seconds) {
        return new Date((seconds + -2082844800) * 1000);
    }

    /**
     * Reading the static Boolean forces sr1's class initialization on the first call, and unboxing
     * throws NullPointerException if it is null; the value itself is discarded.
     */
    public static void ensureInitialized() {
        sr1.a.booleanValue();
    }

    /**
     * Accepts only 0 <= index < size; with size 0 or less, every index throws.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Every rejection returns the same sentinel, Long.MIN_VALUE + 1, while an accepted result is
     * at most 33 bits and never negative, so callers compare against that sentinel.
     */
    public static long findValidHeader(q51 data, int offset, int pid) {
        data.j(offset);
        if (data.c - data.b < 5) {
            return -9223372036854775807L;
        }
        int header = data.q();
        // The 32-bit word must have bit 23 clear, bit 5 set, and the 13 bits starting at bit 8
        // (mask 8191) equal to pid; with pid 256, (header >> 8) & 8191 must be 256.
        if ((8388608 & header) != 0 || ((header >> 8) & 8191) != pid || (header & 32) == 0 || data.v() < 7 || data.c - data.b < 7) {
            return -9223372036854775807L;
        }
        if ((data.v() & 16) == 16) {
            byte[] bytes = new byte[6];
            data.f(bytes, 0, 6);
            // Builds a 33-bit value from the first five bytes, each masked with 255L to be
            // unsigned. Byte 0 fills bits 32 to 25 and bytes 1 to 3 follow. Only the top bit of
            // byte 4 is used, and the sixth byte is read but ignored. Example: bytes 0, 0, 0, 1,
            // 0x80 give 2 + 1 = 3.
            return ((bytes[0] & 255L) << 25) | ((bytes[1] & 255L) << 17) | ((bytes[2] & 255L) << 9) | ((bytes[3] & 255L) << 1) | ((bytes[4] & 255L) >> 7);
        }
        return -9223372036854775807L;
    }

    /**
     * Only a bq1 is configured, in the order f, b(format), a(mapped request source), then
     * L(requestId); an rq1 from createAdapter is returned untouched.
     */
    public static zp1 createWithOptions(Context context, int type, int format, AdRequestParcel request) {
        zp1 adapter = createAdapter(context, type);
        if (adapter instanceof bq1) {
            adapter.f();
            adapter.b(format);
            adapter.a(RequestMapper.map(request.requestSource));
            String requestId = request.requestId;
            // Pattern.matches needs the whole id to match the pattern stored under fp_2.f8.
            // TextUtils.isEmpty treats null as empty, so a null or empty id skips the regex and
            // never reaches L.
            boolean matches = !TextUtils.isEmpty(requestId) && Pattern.matches((String) AdsSdkSettings.instance.flags.get(fp_2.f8), requestId);
            if (matches) {
                adapter.L(requestId);
            }
        }
        return adapter;
    }

    /**
     * Null is reported as IllegalStateException with no message, not as NullPointerException.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
    }

    /**
     * Shifts a 16-byte block left by one bit as a single big-endian 128-bit number, then folds the
     * bit shifted out of byte 0 back into byte 15. Any other length throws
     * IllegalArgumentException.
     */
    public static byte[] doubleBlock(byte[] block) {
        if (block.length == 16) {
            byte[] doubled = new byte[16];
            for (int i = 0; i < 16; i++) {
                // Adding the byte to itself shifts it left by one, and & 254 keeps the result
                // within eight bits. The next byte's top bit is then carried into the low bit.
                doubled[i] = (byte) ((block[i] + block[i]) & 254);
                if (i < 15) {
                    doubled[i] = (byte) (doubled[i] | ((block[i + 1] >> 7) & 1));
                }
            }
            // block[0] >> 7 is -1 when its top bit is set and 0 otherwise, so the mask yields 135
            // or 0. Example: 0x80 followed by fifteen zero bytes doubles to fifteen zeros and a
            // final 135.
            doubled[15] = (byte) ((((byte) (block[0] >> 7)) & 135) ^ doubled[15]);
            return doubled;
        }
        throw new IllegalArgumentException("value must be a block.");
    }

    /**
     * TextUtils.isEmpty treats null as empty, so neither a null nor an empty flag value is added.
     */
    public static void addIfNotEmpty(ArrayList list, iq_2 flag) {
        String value = (String) flag.c();
        if (TextUtils.isEmpty(value)) {
            return;
        }
        list.add(value);
    }

    /**
     * Reads a header through data and accepts it only if every field agrees with metadata and the
     * CRC over the bytes read matches; any mismatch returns false. sampleNumberHolder.a is written
     * as soon as the coded number parses, even if a later check then fails.
     */
    public static boolean matchesHeader(q51 data, h1_2 metadata, int frameStartMarker, e1_2 sampleNumberHolder) {
        int position = data.b;
        long frameHeader = data.C();
        // The bits above 16 must equal frameStartMarker exactly; the lowest bit of that marker
        // then selects variable block size.
        long syncCode = frameHeader >>> 16;
        if (syncCode != frameStartMarker) {
            return false;
        }
        boolean variableBlockSize = (syncCode & 1L) == 1L;
        // Fields sit at fixed offsets: block size in bits 12 to 15, sample rate in 8 to 11,
        // channels in 4 to 7, sample size in 1 to 3, and a reserved bit 0 that must be clear.
        long blockSizeBits = frameHeader >> 12;
        long sampleRateBits = frameHeader >> 8;
        long sampleSizeBits = frameHeader >> 1;
        long reservedBit = frameHeader & 1L;
        int channelAssignment = (int) ((frameHeader >> 4) & 15L);
        // Channel codes 0 to 7 must equal metadata.g minus one, codes 8 to 10 require metadata.g
        // to be 2, and codes 11 to 15 always fail.
        if (channelAssignment <= 7 ? channelAssignment == metadata.g - 1 : channelAssignment <= 10 && metadata.g == 2) {
            int sampleSizeKey = (int) (sampleSizeBits & 7L);
            // Sample-size code 0 is accepted for any metadata.i; any other code must equal it.
            if ((sampleSizeKey == 0 || sampleSizeKey == metadata.i) && reservedBit != 1L) {
                boolean numberRead = false;
                try {
                    long number = data.E();
                    // With a fixed block size the coded number is multiplied by metadata.b, so 10
                    // with metadata.b 4096 gives 40960; with a variable block size it is stored as
                    // read.
                    sampleNumberHolder.a = variableBlockSize ? number : number * metadata.b;
                    numberRead = true;
                } catch (NumberFormatException ignored) {
                    // Not a valid coded number, so this is no frame header.
                }
                if (numberRead) {
                    int blockSize = getSamplesPerFrame((int) (blockSizeBits & 15L), data);
                    // The block size must come from a known key and be at most metadata.b.
                    if (blockSize != -1 && blockSize <= metadata.b) {
                        int sampleRateKey = (int) (sampleRateBits & 15L);
                        // Sample-rate code 0 accepts any rate, and codes 1 to 11 must equal
                        // metadata.f. Code 12 compares data.v() times 1000, 13 compares data.y(),
                        // and 14 compares data.y() times 10 against metadata.e; code 15 fails.
                        // Example: code 14 with 4410 matches a metadata.e of 44100.
                        if (sampleRateKey != 0) {
                            if (sampleRateKey <= 11) {
                                if (sampleRateKey != metadata.f) {
                                    return false;
                                }
                            } else {
                                int sampleRate = metadata.e;
                                if (sampleRateKey == 12) {
                                    if (data.v() * 1000 != sampleRate) {
                                        return false;
                                    }
                                } else {
                                    if (sampleRateKey > 14) {
                                        return false;
                                    }
                                    int value = data.y();
                                    if ((sampleRateKey == 14 ? value * 10 : value) != sampleRate) {
                                        return false;
                                    }
                                }
                            }
                        }
                        // The CRC runs from the header's starting position up to data.b - 1, the
                        // index just before the current position. Each step indexes lc1.m with the
                        // running value XOR the next unsigned byte.
                        int expectedCrc = data.v();
                        int end = data.b;
                        byte[] bytes = data.a;
                        int crcEnd = end - 1;
                        int tableInit = lc1.a;
                        int crc = 0;
                        for (; position < crcEnd; position++) {
                            crc = lc1.m[crc ^ (bytes[position] & 255)];
                        }
                        if (expectedCrc == crc) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentMessage(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * String.valueOf turns a null message into the text "null".
     */
    public static void checkStateMessage(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * Puts value in the high 32 bits and leaves the low half zero; 1 packs to 4294967296 and -1 to
     * 0xFFFFFFFF00000000.
     */
    public static final long packInt(int value) {
        int stable = z1.PackedValue.stable;
        return ((long) value << 32) | (0 & 4294967295L);
    }

    /**
     * Stores the raw IEEE bits of x in the high half and y in the low half, keeping NaN bit
     * patterns as they are. Masking y stops its sign bit from spreading into the high half.
     * packFloats(1f, 0f) is 0x3F800000 shifted left 32, 4575657222473777152.
     */
    public static final long packFloats(float x, float y) {
        long packed = (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
        int stable = Offset.stable;
        return packed;
    }

    // Packs start into the high and end into the low 32 bits.
    public static final long packRange(int start, int end) {
        boolean endValid = true;
        // Both checks run before packing, so no negative half is ever stored. Example:
        // packRange(3, 7) is 3 * 2^32 + 7 = 12884901895.
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        if (end < 0) {
            endValid = false;
        }
        if (!endValid) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        int stable = DrawerObserver.stable;
        return (end & 4294967295L) | ((long) start << 32);
    }

    /**
     * Same layout as packFloats, with first in the high half and second in the low half.
     */
    public static final long packFloatPair(float first, float second) {
        long packed = (Float.floatToRawIntBits(second) & 4294967295L) | ((long) Float.floatToRawIntBits(first) << 32);
        int stable = d3.PackedSize.stable;
        return packed;
    }

    /**
     * Returns 0 to 15 for 0-9, a-f and A-F. ':' and 'g'/'G' are the first characters past each
     * run, so the upper bounds are exclusive. Example: 'C' gives 12; any other char throws.
     */
    public static final int hexDigitValue(char c) {
        boolean isDigit = '0' <= c && c < ':';
        if (isDigit) {
            return c - '0';
        }
        boolean isLower = 'a' <= c && c < 'g';
        if (isLower) {
            return (c - 'a') + 10;
        }
        boolean isUpper = 'A' <= c && c < 'G';
        if (isUpper) {
            return (c - 'A') + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /**
     * Returns -1 if the runtime permission is denied for this process or no package name can be
     * found. Returns -2 if the permission has an app op whose mode is not 0
     * (AppOpsManager.MODE_ALLOWED). Returns 0 otherwise, including for permissions with no app op.
     */
    public static int checkAppPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1;
        }
        String op = r3.AppOpsHelper.permissionToOp(permission);
        if (op != null) {
            // When getPackageName gives null, the first package registered for this uid is used
            // instead. The second getPackageName then again gives null, the equality check below
            // fails, and the proxy-op path is taken.
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }
            int currentUid = android.os.Process.myUid();
            String currentPackageName = context.getPackageName();
            int mode;
            // For this app's own package the op is checked first for the Binder calling uid, and
            // only if that passes with mode 0 also for this uid under the context's op package
            // name.
            if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                AppOpsManager manager = r3.AppOpsApi29Helper.getSystemService(context);
                mode = r3.AppOpsApi29Helper.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = r3.AppOpsApi29Helper.checkOpNoThrow(manager, op, myUid, r3.AppOpsApi29Helper.getOpPackageName(context));
                }
            } else {
                mode = r3.AppOpsHelper.noteProxyOpNoThrow(r3.AppOpsHelper.getSystemService(context, AppOpsManager.class), op, packageName);
            }
            if (mode != 0) {
                return -2;
            }
        }
        return 0;
    }

    @NotNull
    public static final androidx.compose.ui.e withGraphicsLayer(@NotNull androidx.compose.ui.e modifier, @NotNull CoverDefaults coverDefaults) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, coverDefaults, true, 124927);
    }

    @NotNull
    public static final androidx.compose.ui.e withDefaultGraphicsLayer(@NotNull androidx.compose.ui.e modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975);
    }

    /**
     * Clamps start (the high half) and end into 0..max with RandomUtils.coerceIn. The original
     * long is returned when nothing changed, so no new value is packed. Example: max 5 and range
     * 3..9 give 3..5.
     */
    public static final long coerceRange(int max, long range) {
        int stable = DrawerObserver.stable;
        int start = (int) (range >> 32);
        int coercedStart = RandomUtils.coerceIn(start, 0, max);
        int coercedEnd = RandomUtils.coerceIn(DrawerObserver.getEnd(range), 0, max);
        return (coercedStart == start && coercedEnd == DrawerObserver.getEnd(range)) ? range : packRange(coercedStart, coercedEnd);
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        return m0_2.c().e(context, resId);
    }

    /**
     * Builds a dispatcher from internalQueryExecutor on first use and stores it in backingFieldMap
     * under "QueryDispatcher", so later calls return that same instance. A missing executor raises
     * an error instead of returning.
     */
    @NotNull
    public static final CoroutineDispatcher getQueryDispatcher(@NotNull RoomDatabase roomDatabase) {
        CoroutineDispatcher coroutineDispatcher;
        Map map = roomDatabase.backingFieldMap;
        Object value = map.get("QueryDispatcher");
        if (value == null) {
            Executor executor = roomDatabase.internalQueryExecutor;
            if (executor == null) {
                Intrinsics.throwUninitialized("internalQueryExecutor");
                throw null;
            }
            coroutineDispatcher = ExecutorsKt.a(executor);
            map.put("QueryDispatcher", coroutineDispatcher);
        } else {
            coroutineDispatcher = (CoroutineDispatcher) value;
        }
        return (CoroutineDispatcher) coroutineDispatcher;
    }

    /**
     * A plain key yields a one-element list: its raw URI string when isResourceIdForDebugging is
     * true, otherwise its hash from sha1Base64.
     */
    public static ArrayList toStringList(lb.CacheKey cacheKey) {
        try {
            if (!(cacheKey instanceof lb.MultiCacheKey)) {
                ArrayList arrayList = new ArrayList(1);
                arrayList.add(cacheKey.isResourceIdForDebugging() ? cacheKey.getUriString() : sha1Base64(cacheKey));
                return arrayList;
            }
            // A multi-part key gives the SHA-1 of each of its parts, in order.
            List<lb.CacheKey> parts = ((lb.MultiCacheKey) cacheKey).getCacheKeys();
            ArrayList arrayList = new ArrayList(parts.size());
            for (lb.CacheKey part : parts) {
                arrayList.add(sha1Base64(part));
            }
            return arrayList;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    @NotNull
    public static final p2.AnnotatedString getSelectedText(@NotNull CardStyle cardStyle) {
        p2.AnnotatedString annotatedString = cardStyle.annotatedString;
        long selection = cardStyle.selection;
        return annotatedString.subSequence(DrawerObserver.getMin(selection), DrawerObserver.getMax(selection));
    }

    @NotNull
    public static final ClockFace createDefaultClockFace() {
        return new ClockFace(0, 6, ArraysKt.listOf(new WallPaperItem(4, "welcome.json", null, null, 1.0f, null, null, null, null, null, null, null, null, null)), System.currentTimeMillis(), true, -16777216, true, false, true, 1, -1, 0, EmptyList.INSTANCE, true, true, "SNAPGRID");
    }

    /**
     * Takes up to count characters after the selection's max, capped at the text length. With text
     * length 10 and selection 4..6, count 3 gives 6..9 and count 10 gives 6..10.
     */
    @NotNull
    public static final p2.AnnotatedString getTextAfter(@NotNull CardStyle cardStyle, int count) {
        p2.AnnotatedString annotatedString = cardStyle.annotatedString;
        long selection = cardStyle.selection;
        return annotatedString.subSequence(DrawerObserver.getMax(selection), Math.min(DrawerObserver.getMax(selection) + count, cardStyle.annotatedString.text.length()));
    }

    /**
     * Takes up to count characters before the selection's min, floored at 0. With selection 4..6,
     * count 3 gives 1..4 and count 10 gives 0..4.
     */
    @NotNull
    public static final p2.AnnotatedString getTextBefore(@NotNull CardStyle cardStyle, int count) {
        p2.AnnotatedString annotatedString = cardStyle.annotatedString;
        long selection = cardStyle.selection;
        return annotatedString.subSequence(Math.max(0, DrawerObserver.getMin(selection) - count), DrawerObserver.getMin(selection));
    }

    /**
     * Same caching as getQueryDispatcher, but under its own key and built from
     * internalTransactionExecutor, so query and transaction work never share a dispatcher.
     */
    @NotNull
    public static final CoroutineDispatcher getTransactionDispatcher(@NotNull RoomDatabase roomDatabase) {
        CoroutineDispatcher coroutineDispatcher;
        Map map = roomDatabase.backingFieldMap;
        Object value = map.get("TransactionDispatcher");
        if (value == null) {
            SerialExecutor serialExecutor = roomDatabase.internalTransactionExecutor;
            if (serialExecutor == null) {
                Intrinsics.throwUninitialized("internalTransactionExecutor");
                throw null;
            }
            coroutineDispatcher = ExecutorsKt.a(serialExecutor);
            map.put("TransactionDispatcher", coroutineDispatcher);
        } else {
            coroutineDispatcher = (CoroutineDispatcher) value;
        }
        return (CoroutineDispatcher) coroutineDispatcher;
    }

    // Neither coordinate may have all exponent bits set (infinite or NaN).
    public static final boolean isFiniteOffset(long offset) {
        // The unspecified sentinel fails through ExtraFragment.fail instead of returning false.
        // Example: packFloats(Float.POSITIVE_INFINITY, 0f) returns false and packFloats(1f, 2f)
        // returns true.
        if (offset == 9205357640488583168L) {
            ExtraFragment.fail("Offset is unspecified");
            throw null;
        }
        return ((offset >> 32) & 2139095040L) != 2139095040L && (offset & 2139095040L) != 2139095040L;
    }

    /**
     * Compares twelve properties: wallpaper combo and widget mode with null-safe equality, the
     * rest with ==; nothing else on ClockFace affects the result. Only the second argument is
     * null-checked up front, so a null first argument fails at its first getter with
     * NullPointerException.
     */
    public static final boolean isSameClockFace(ClockFace clockFace, @NotNull ClockFace clockFace2) {
        Intrinsics.checkNotNullParameter(clockFace2, "clockFace");
        return clockFace.getLayoutID() == clockFace2.getLayoutID() && Intrinsics.areEqual(clockFace.getWallpaperCombo(), clockFace2.getWallpaperCombo()) && clockFace.getShowSignalMeter() == clockFace2.getShowSignalMeter() && clockFace.getShowBatteryPercentage() == clockFace2.getShowBatteryPercentage() && clockFace.getClockFaceTimeout() == clockFace2.getClockFaceTimeout() && clockFace.getNotificationEnabled() == clockFace2.getNotificationEnabled() && clockFace.isEnabled() == clockFace2.isEnabled() && clockFace.isRemoveWallpaperAfterTimeoutEnabled() == clockFace2.isRemoveWallpaperAfterTimeoutEnabled() && clockFace.getTimeFormat() == clockFace2.getTimeFormat() && clockFace.getTextColor() == clockFace2.getTextColor() && clockFace.getStatusBarVisibility() == clockFace2.getStatusBarVisibility() && Intrinsics.areEqual(clockFace.getWidgetMode(), clockFace2.getWidgetMode());
    }

    public static final boolean isSpecified(long offset) {
        // Only the single sentinel value counts as unspecified; any other bit pattern, NaN
        // included, is specified.
        return offset != 9205357640488583168L;
    }

    /**
     * When enabled, builds a k0.ScrollableModifier from the five inputs and reuses the remembered
     * one until any input changes; when disabled, modifier is returned unchanged. On every path
     * each startReplaceableGroup has a matching endReplaceableGroup, closed in reverse order.
     */
    @NotNull
    public static final androidx.compose.ui.e rememberComposedModifier(@NotNull androidx.compose.ui.e modifier, @NotNull k0.ScrollableState state, @NotNull k0.Orientation orientation, boolean reverse, @NotNull d3.LayoutDirection layoutDirection, @NotNull f0.InteractionSource interactionSource, boolean enabled, @NotNull GestureListener composer) {
        composer.startReplaceableGroup(1331498025);
        if (enabled) {
            Object[] keys = {state, orientation, Boolean.valueOf(reverse), layoutDirection, interactionSource};
            composer.startReplaceableGroup(-568225417);
            boolean changed = false;
            for (int i = 0; i < 5; i++) {
                // |= rather than || calls changed on every key each time, not just until the first
                // change.
                changed |= composer.changed(keys[i]);
            }
            Object remembered = composer.rememberedValue();
            // A fresh modifier is also built when nothing has been remembered yet, which
            // GestureListener.Companion.Empty signals.
            if (changed || remembered == GestureListener.Companion.Empty) {
                remembered = new k0.ScrollableModifier(state, orientation, reverse, layoutDirection, interactionSource);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            modifier = modifier.e((androidx.compose.ui.e) remembered);
        }
        composer.endReplaceableGroup();
        return modifier;
    }

    public static final long lerpOffset(float fraction, long start, long stop) {
        // Either endpoint being the unspecified sentinel fails through ExtraFragment.fail.
        // Otherwise the x halves and the y halves are unpacked separately, each pair is passed
        // with fraction to androidx.lifecycle.s_2.n, and the results are repacked by packFloats
        // with x high.
        if (start == 9205357640488583168L || stop == 9205357640488583168L) {
            ExtraFragment.fail("Offset is unspecified");
            throw null;
        }
        return packFloats(androidx.lifecycle.s_2.n(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (stop >> 32)), fraction), androidx.lifecycle.s_2.n(Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (stop & 4294967295L)), fraction));
    }

    @Override
    public void b(JSONObject jsonObject) {
        // A null object stops here and leaves the current profile unchanged. Otherwise a Profile
        // is built from the name fields and the link and picture URIs, then set as
        // ProfileManager's current profile.
        String id = jsonObject == null ? null : jsonObject.optString("id");
        if (id == null) {
            return;
        }
        String link = jsonObject.optString("link");
        // The null fallback means an absent picture gives a null Uri instead of a parsed string.
        String pictureUri = jsonObject.optString("profile_picture", null);
        Profile profile = new Profile(id, jsonObject.optString("first_name"), jsonObject.optString("middle_name"), jsonObject.optString("last_name"), jsonObject.optString("name"), link != null ? Uri.parse(link) : null, pictureUri != null ? Uri.parse(pictureUri) : null);
        ProfileManager.companion.getInstance().setCurrentProfile(profile, true);
    }

    @Override
    public void c(FacebookException exception) {
        Intrinsics.stringPlus(exception, "Got unexpected exception: ");
    }

    @Override
    public Object create() {
        // Each call returns a new empty map; with no comparator, its keys must be Comparable and
        // are kept in their natural order.
        return new ConcurrentSkipListMap();
    }

    @Override
    public Object zza() {
        // start() must come before getLooper(), which gives a looper only once the thread is
        // alive; each call starts another thread.
        HandlerThread handlerThread = new HandlerThread("OverlayDisplayService", 10);
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }
}
