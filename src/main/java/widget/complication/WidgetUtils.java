/*
 * Collects static helpers and one object that gives small fixed answers to several callback
 * interfaces. The helpers convert between hex text and bytes, multiply 4x4 float matrices, pin
 * layout widgets to their container, expand a grid widget's start cell into cell ids, format
 * messages leniently, look up frame lengths and mix hash codes. Several helpers write into what
 * they are given: the target matrix, the format argument array and the widget being laid out. The
 * lookup tables and the two instances are built once in the static block, and nothing else writes
 * to them.
 */
package widget.complication;

import logging.LogRecord1;
import logging.LogRecord2;
import logging.LogRecord3;
import logging.LogRecord4;
import logging.LogRecord5;
import logging.LogRecord6;
import logging.LogRecord7;
import logging.LogRecord8;
import logging.LogRecord9;
import logging.ExtraFragment;
import logging.LogRecord11;
import logging.LogRecord12;
import logging.LogRecord13;
import logging.LogRecord14;
import logging.LogRecord15;
import logging.LogRecord16;
import logging.QuickTogglesPreference;
import logging.LogRecord18;
import logging.LogRecord19;
import logging.LogRecord20;
import logging.DismissListener;
import logging.LogRecord22;
import logging.LogRecord23;
import logging.ItemClickListenerD;
import logging.SliderChangeListenerA;
import logging.ThemeObserver;
import logging.StyleRadioListener;
import logging.LogRecord28;
import logging.AdListener;
import logging.LogRecord30;
import logging.RowListenerHolder;
import logging.CancelClickListener;
import logging.LogRecord33;
import logging.LogRecord34;
import logging.LogRecord35;
import logging.LogRecord36;
import logging.LogRecord37;
import logging.LogRecord38;
import logging.ClickListenerE;
import logging.LogRecord40;
import logging.AppSectionFragment;
import logging.LogRecord42;
import logging.CheckedListenerA;
import logging.LogRecord44;
import logging.LogRecord45;
import logging.LogRecord46;
import logging.LogRecord47;
import logging.LogRecord48;
import logging.LogRecord49;
import logging.LogRecord50;
import logging.LogRecord51;
import logging.LogRecord52;
import logging.LogRecord53;
import logging.LogRecord54;
import logging.LogRecord55;
import logging.LogRecord56;
import logging.LogRecord57;
import logging.LogRecord58;
import logging.LogRecord59;
import logging.LogRecord60;
import logging.LogRecord61;
import logging.LogRecord62;
import logging.LogRecord63;
import logging.LogRecord64;
import logging.LogRecord65;
import logging.LogRecord66;
import logging.LogRecord67;
import logging.LogRecord68;
import logging.LogRecord69;
import logging.LogRecord70;
import logging.LogRecord71;
import logging.LogRecord72;
import logging.LogRecord73;
import logging.LogRecord74;
import logging.LogRecord75;
import logging.LogRecord76;
import logging.LogRecord77;
import logging.LogRecord78;
import logging.LogRecord79;
import logging.LogRecord80;
import logging.LogRecord81;
import logging.LogRecord82;
import logging.LogRecord83;
import logging.LogRecord84;
import logging.LogRecord85;
import logging.LogRecord86;
import logging.LogRecord87;
import logging.LogRecord88;
import logging.LogRecord89;
import logging.LogRecord90;
import logging.LogRecord91;
import logging.LogRecord92;
import logging.LogRecord93;
import logging.LogRecord94;
import logging.WidgetState;
import logging.LogRecord96;
import logging.LogRecord97;
import logging.LogRecord98;
import logging.LogRecord99;
import logging.LogRecord100;
import logging.LogRecord101;
import logging.LogRecord102;
import logging.LogRecord103;
import logging.ConfirmClickListener;
import logging.LogRecord105;
import logging.LogRecord106;
import logging.LogRecord107;
import logging.LogRecord108;
import logging.LogRecord109;
import logging.KeyboardLayout;
import logging.LogRecord111;
import logging.LogRecord112;
import logging.LogRecord113;
import logging.LogRecord114;
import logging.ItemHost;
import logging.LogRecord116;
import logging.LogRecord117;
import logging.LogRecord118;
import logging.LogRecord119;
import logging.LogRecord120;
import logging.LogRecord121;
import logging.LogRecord122;
import logging.LogRecord123;
import logging.LogRecord124;
import logging.LogRecord125;
import logging.LogRecord126;
import logging.LogRecord127;
import logging.LogRecord128;
import logging.SliderChangeListenerB;
import logging.ItemClickListenerC;
import logging.ItemClickListenerA;
import logging.ItemClickListenerB;
import logging.LogRecord133;
import logging.LogRecord134;
import logging.LogRecord135;
import logging.LogRecord136;
import logging.QuickTogglesPreferenceAdapter;
import logging.LogRecord138;
import logging.LogRecord139;
import logging.LogRecord140;
import logging.LogRecord141;

import app.ijp.clockface_moto_razr.db.model.MiniWidget;

import com.google.android.gms.internal.ads.dg0;
import com.google.android.gms.internal.ads.eg0;
import com.google.android.gms.internal.ads.tf0;
import com.google.android.gms.internal.ads.xi2;
import com.google.android.gms.internal.ads.yi2;
import com.google.mlkit.common.sdkinternal.Cleaner;
import com.google.mlkit.common.sdkinternal.CloseGuard;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One object answers every interface listed here; each override either returns a constant, builds
 * one result object or writes one file, so an instance carries no fields of its own.
 */
public final class WidgetUtils implements yi2, app.clockface.ClockFaceHost, tasks.ResultContinuation, components.InstanceFactory, imaging.FileResourceEncoder, providers.ValueProvider
{
    /**
     * The static block builds INSTANCE and SECOND_INSTANCE with this constructor, so they are two
     * distinct objects with identical behaviour.
     */
    public WidgetUtils() {
    }

    /**
     * Reads two characters at a time as one base-16 byte; for example "0aFF" becomes {10, -1},
     * because 0xFF cast to byte is -1. Both upper and lower case digits parse, and an empty string
     * gives an empty array.
     */
    public static byte[] hexToBytes(String str) {
        int length = str.length();
        // An odd length is rejected before any allocation, so a trailing half byte is never
        // silently dropped.
        if (length % 2 == 0) {
            int size = length / 2;
            byte[] result = new byte[size];
            int index = 0;
            while (index < length) {
                // Each output byte comes from input positions index and index + 1, so output slot
                // index / 2 is always in range when the length is even.
                int byteIndex = index / 2;
                int end = index + 2;
                String substring = str.substring(index, end);
                // Characters that are not base-16 make parseInt throw NumberFormatException, which
                // is not caught here.
                result[byteIndex] = (byte) Integer.parseInt(substring, 16);
                index = end;
            }
            return result;
        }
        // Only reached when the length is odd.
        throw new IllegalArgumentException("Hex string has odd number of characters");
    }

    // Dot product of a row of the first 4x4 matrix with a column of the second.
    public static final float dotRowColumn(int row, int column, float[] left, float[] right) {
        // Both matrices are flat row-major arrays of 16, so row r of left starts at r * 4 and
        // column c of right is read at c, c + 4, c + 8 and c + 12. For example, row 1 and column 2
        // multiply left[4..7] by right[2], right[6], right[10] and right[14] and sum the four
        // products.
        int rowStart = row * 4;
        return (right[8 + column] * left[rowStart + 2]) + ((right[4 + column] * left[rowStart + 1]) + (right[column + 0] * left[rowStart + 0])) + (right[12 + column] * left[rowStart + 3]);
    }

    // Replaces target with other * target (4x4 matrices, row-major).
    public static final void multiplyInPlace(float[] target, float[] other) {
        // Every dot product reads from target, so all sixteen results are held in locals before
        // any slot is written back. Writing target[0] early would change the input of the
        // remaining products in row 0 and corrupt the result.
        float m00 = dotRowColumn(0, 0, other, target);
        float m01 = dotRowColumn(0, 1, other, target);
        float m02 = dotRowColumn(0, 2, other, target);
        float m03 = dotRowColumn(0, 3, other, target);
        float m10 = dotRowColumn(1, 0, other, target);
        float m11 = dotRowColumn(1, 1, other, target);
        float m12 = dotRowColumn(1, 2, other, target);
        float m13 = dotRowColumn(1, 3, other, target);
        float m20 = dotRowColumn(2, 0, other, target);
        float m21 = dotRowColumn(2, 1, other, target);
        float m22 = dotRowColumn(2, 2, other, target);
        float m23 = dotRowColumn(2, 3, other, target);
        float m30 = dotRowColumn(3, 0, other, target);
        float m31 = dotRowColumn(3, 1, other, target);
        float m32 = dotRowColumn(3, 2, other, target);
        float m33 = dotRowColumn(3, 3, other, target);
        // Results are written back in row-major order, so target now holds other multiplied by the
        // old target, with other on the left.
        target[0] = m00;
        target[1] = m01;
        target[2] = m02;
        target[3] = m03;
        target[4] = m10;
        target[5] = m11;
        target[6] = m12;
        target[7] = m13;
        target[8] = m20;
        target[9] = m21;
        target[10] = m22;
        target[11] = m23;
        target[12] = m30;
        target[13] = m31;
        target[14] = m32;
        target[15] = m33;
    }

    @Override
    public boolean K() {
        return false;
    }

    @Override
    public xi2 a(final Class clazz) {
        // Throws for every class it is given; b answers false for every class.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean b(final Class clazz) {
        return false;
    }

    /**
     * Fields are declared here but assigned in the static block further down; that block fixes
     * their contents and their order.
     */
    public static final int NONE;
    public static final WidgetUtils INSTANCE;
    /**
     * Sixteen-entry digit tables indexed by a 4-bit value; bytesToUpperHex reads the upper-case
     * table and bytesToLowerHex reads the lower-case one.
     */
    public static final char[] HEX_UPPER_DIGITS;
    public static final char[] HEX_LOWER_DIGITS;
    public static final boolean[] FLAGS;
    public static final byte[] EMPTY_BYTES;
    public static final int[] BLOCK_COUNTS;
    /**
     * The index into this three-entry table is the sampleRateIndex that getFrameLength accepts, so
     * reordering it changes which branch getFrameLength takes.
     */
    public static final int[] SAMPLE_RATES;
    public static final int[] LOW_SAMPLE_RATES;
    public static final int[] CHANNEL_COUNTS;
    /**
     * BITRATES and FRAME_SIZES_44100 both have 19 entries, which is where getFrameLength's
     * bitrateIndex < 19 bound comes from.
     */
    public static final int[] BITRATES;
    public static final int[] FRAME_SIZES_44100;
    public static final eg0 FIRST_ENCODER;
    public static final dg0 SECOND_ENCODER;
    public static final tf0 THIRD_ENCODER;
    public static final int[] TEMPLATE_TYPES;
    public static final WidgetUtils SECOND_INSTANCE;

    @Override
    public Object create(final components.InstanceContainer container) {
        // The container is cast unconditionally, so a container of any other type throws
        // ClassCastException. The Cleaner looked up from it is handed to the new
        // CloseGuard.Factory.
        return new CloseGuard.Factory(((components.GuardedContainer)container).get(Cleaner.class));
    }

    @Override
    public void refresh() {
    }
    
    /**
     * Registers 141 pairs, each class with the INSTANCE of its matching encoder class. A class
     * left out here has no encoder in the registry; adding a class needs both the import and a
     * line here.
     */
    public void registerTypeAdapters(final encoders.EncoderRegistry registry) {
        registry.register(LogRecord1.class, logging.LogRecord1Encoder.INSTANCE);
        registry.register(LogRecord2.class, logging.LogRecord2Encoder.INSTANCE);
        registry.register(LogRecord3.class, logging.LogRecord3Encoder.INSTANCE);
        registry.register(LogRecord4.class, logging.LogRecord4Encoder.INSTANCE);
        registry.register(LogRecord5.class, logging.LogRecord5Encoder.INSTANCE);
        registry.register(LogRecord6.class, logging.LogRecord6Encoder.INSTANCE);
        registry.register(LogRecord7.class, logging.LogRecord7Encoder.INSTANCE);
        registry.register(LogRecord8.class, logging.LogRecord8Encoder.INSTANCE);
        registry.register(LogRecord9.class, logging.LogRecord9Encoder.INSTANCE);
        registry.register(ExtraFragment.class, logging.ExtraFragmentEncoder.INSTANCE);
        registry.register(LogRecord11.class, logging.LogRecord11Encoder.INSTANCE);
        registry.register(LogRecord12.class, logging.LogRecord12Encoder.INSTANCE);
        registry.register(LogRecord13.class, logging.LogRecord13Encoder.INSTANCE);
        registry.register(LogRecord14.class, logging.LogRecord14Encoder.INSTANCE);
        registry.register(LogRecord15.class, logging.LogRecord15Encoder.INSTANCE);
        registry.register(LogRecord16.class, logging.LogRecord16Encoder.INSTANCE);
        registry.register(QuickTogglesPreference.class, logging.QuickTogglesPreferenceEncoder.INSTANCE);
        registry.register(LogRecord18.class, logging.LogRecord18Encoder.INSTANCE);
        registry.register(LogRecord19.class, logging.LogRecord19Encoder.INSTANCE);
        registry.register(LogRecord20.class, logging.LogRecord20Encoder.INSTANCE);
        registry.register(DismissListener.class, logging.DismissListenerEncoder.INSTANCE);
        registry.register(LogRecord22.class, logging.LogRecord22Encoder.INSTANCE);
        registry.register(LogRecord23.class, logging.LogRecord23Encoder.INSTANCE);
        registry.register(ItemClickListenerD.class, logging.ItemClickListenerDEncoder.INSTANCE);
        registry.register(SliderChangeListenerA.class, logging.SliderChangeListenerAEncoder.INSTANCE);
        registry.register(ThemeObserver.class, logging.ThemeObserverEncoder.INSTANCE);
        registry.register(StyleRadioListener.class, logging.StyleRadioListenerEncoder.INSTANCE);
        registry.register(LogRecord28.class, logging.LogRecord28Encoder.INSTANCE);
        registry.register(AdListener.class, logging.AdListenerEncoder.INSTANCE);
        registry.register(LogRecord30.class, logging.LogRecord30Encoder.INSTANCE);
        registry.register(RowListenerHolder.class, logging.RowListenerHolderEncoder.INSTANCE);
        registry.register(CancelClickListener.class, logging.CancelClickListenerEncoder.INSTANCE);
        registry.register(LogRecord33.class, logging.LogRecord33Encoder.INSTANCE);
        registry.register(LogRecord34.class, logging.LogRecord34Encoder.INSTANCE);
        registry.register(LogRecord35.class, logging.LogRecord35Encoder.INSTANCE);
        registry.register(LogRecord36.class, logging.LogRecord36Encoder.INSTANCE);
        registry.register(LogRecord37.class, logging.LogRecord37Encoder.INSTANCE);
        registry.register(LogRecord38.class, logging.LogRecord38Encoder.INSTANCE);
        registry.register(ClickListenerE.class, logging.ClickListenerEEncoder.INSTANCE);
        registry.register(LogRecord40.class, logging.LogRecord40Encoder.INSTANCE);
        registry.register(AppSectionFragment.class, logging.AppSectionFragmentEncoder.INSTANCE);
        registry.register(LogRecord42.class, logging.LogRecord42Encoder.INSTANCE);
        registry.register(CheckedListenerA.class, logging.CheckedListenerAEncoder.INSTANCE);
        registry.register(LogRecord44.class, logging.LogRecord44Encoder.INSTANCE);
        registry.register(LogRecord45.class, logging.LogRecord45Encoder.INSTANCE);
        registry.register(LogRecord46.class, logging.LogRecord46Encoder.INSTANCE);
        registry.register(LogRecord47.class, logging.LogRecord47Encoder.INSTANCE);
        registry.register(LogRecord48.class, logging.LogRecord48Encoder.INSTANCE);
        registry.register(LogRecord49.class, logging.LogRecord49Encoder.INSTANCE);
        registry.register(LogRecord50.class, logging.LogRecord50Encoder.INSTANCE);
        registry.register(LogRecord51.class, logging.LogRecord51Encoder.INSTANCE);
        registry.register(LogRecord52.class, logging.LogRecord52Encoder.INSTANCE);
        registry.register(LogRecord53.class, logging.LogRecord53Encoder.INSTANCE);
        registry.register(LogRecord54.class, logging.LogRecord54Encoder.INSTANCE);
        registry.register(LogRecord55.class, logging.LogRecord55Encoder.INSTANCE);
        registry.register(LogRecord56.class, logging.LogRecord56Encoder.INSTANCE);
        registry.register(LogRecord57.class, logging.LogRecord57Encoder.INSTANCE);
        registry.register(LogRecord58.class, logging.LogRecord58Encoder.INSTANCE);
        registry.register(LogRecord59.class, logging.LogRecord59Encoder.INSTANCE);
        registry.register(LogRecord60.class, logging.LogRecord60Encoder.INSTANCE);
        registry.register(LogRecord61.class, logging.LogRecord61Encoder.INSTANCE);
        registry.register(LogRecord62.class, logging.LogRecord62Encoder.INSTANCE);
        registry.register(LogRecord63.class, logging.LogRecord63Encoder.INSTANCE);
        registry.register(LogRecord64.class, logging.LogRecord64Encoder.INSTANCE);
        registry.register(LogRecord65.class, logging.LogRecord65Encoder.INSTANCE);
        registry.register(LogRecord66.class, logging.LogRecord66Encoder.INSTANCE);
        registry.register(LogRecord67.class, logging.LogRecord67Encoder.INSTANCE);
        registry.register(LogRecord68.class, logging.LogRecord68Encoder.INSTANCE);
        registry.register(LogRecord69.class, logging.LogRecord69Encoder.INSTANCE);
        registry.register(LogRecord70.class, logging.LogRecord70Encoder.INSTANCE);
        registry.register(LogRecord71.class, logging.LogRecord71Encoder.INSTANCE);
        registry.register(LogRecord72.class, logging.LogRecord72Encoder.INSTANCE);
        registry.register(LogRecord73.class, logging.LogRecord73Encoder.INSTANCE);
        registry.register(LogRecord74.class, logging.LogRecord74Encoder.INSTANCE);
        registry.register(LogRecord75.class, logging.LogRecord75Encoder.INSTANCE);
        registry.register(LogRecord76.class, logging.LogRecord76Encoder.INSTANCE);
        registry.register(LogRecord77.class, logging.LogRecord77Encoder.INSTANCE);
        registry.register(LogRecord78.class, logging.LogRecord78Encoder.INSTANCE);
        registry.register(LogRecord79.class, logging.LogRecord79Encoder.INSTANCE);
        registry.register(LogRecord80.class, logging.LogRecord80Encoder.INSTANCE);
        registry.register(LogRecord81.class, logging.LogRecord81Encoder.INSTANCE);
        registry.register(LogRecord82.class, logging.LogRecord82Encoder.INSTANCE);
        registry.register(LogRecord83.class, logging.LogRecord83Encoder.INSTANCE);
        registry.register(LogRecord84.class, logging.LogRecord84Encoder.INSTANCE);
        registry.register(LogRecord85.class, logging.LogRecord85Encoder.INSTANCE);
        registry.register(LogRecord86.class, logging.LogRecord86Encoder.INSTANCE);
        registry.register(LogRecord87.class, logging.LogRecord87Encoder.INSTANCE);
        registry.register(LogRecord88.class, logging.LogRecord88Encoder.INSTANCE);
        registry.register(LogRecord89.class, logging.LogRecord89Encoder.INSTANCE);
        registry.register(LogRecord90.class, logging.LogRecord90Encoder.INSTANCE);
        registry.register(LogRecord91.class, logging.LogRecord91Encoder.INSTANCE);
        registry.register(LogRecord92.class, logging.LogRecord92Encoder.INSTANCE);
        registry.register(LogRecord93.class, logging.LogRecord93Encoder.INSTANCE);
        registry.register(LogRecord94.class, logging.LogRecord94Encoder.INSTANCE);
        registry.register(WidgetState.class, logging.WidgetStateEncoder.INSTANCE);
        registry.register(LogRecord96.class, logging.LogRecord96Encoder.INSTANCE);
        registry.register(LogRecord97.class, logging.LogRecord97Encoder.INSTANCE);
        registry.register(LogRecord98.class, logging.LogRecord98Encoder.INSTANCE);
        registry.register(LogRecord99.class, logging.LogRecord99Encoder.INSTANCE);
        registry.register(LogRecord100.class, logging.LogRecord100Encoder.INSTANCE);
        registry.register(LogRecord101.class, logging.LogRecord101Encoder.INSTANCE);
        registry.register(LogRecord102.class, logging.LogRecord102Encoder.INSTANCE);
        registry.register(LogRecord103.class, logging.LogRecord103Encoder.INSTANCE);
        registry.register(ConfirmClickListener.class, logging.ConfirmClickListenerEncoder.INSTANCE);
        registry.register(LogRecord105.class, logging.LogRecord105Encoder.INSTANCE);
        registry.register(LogRecord106.class, logging.LogRecord106Encoder.INSTANCE);
        registry.register(LogRecord107.class, logging.LogRecord107Encoder.INSTANCE);
        registry.register(LogRecord108.class, logging.LogRecord108Encoder.INSTANCE);
        registry.register(LogRecord109.class, logging.LogRecord109Encoder.INSTANCE);
        registry.register(KeyboardLayout.class, logging.KeyboardLayoutEncoder.INSTANCE);
        registry.register(LogRecord111.class, logging.LogRecord111Encoder.INSTANCE);
        registry.register(LogRecord112.class, logging.LogRecord112Encoder.INSTANCE);
        registry.register(LogRecord113.class, logging.LogRecord113Encoder.INSTANCE);
        registry.register(LogRecord114.class, logging.LogRecord114Encoder.INSTANCE);
        registry.register(ItemHost.class, logging.ItemHostEncoder.INSTANCE);
        registry.register(LogRecord116.class, logging.LogRecord116Encoder.INSTANCE);
        registry.register(LogRecord117.class, logging.LogRecord117Encoder.INSTANCE);
        registry.register(LogRecord118.class, logging.LogRecord118Encoder.INSTANCE);
        registry.register(LogRecord119.class, logging.LogRecord119Encoder.INSTANCE);
        registry.register(LogRecord120.class, logging.LogRecord120Encoder.INSTANCE);
        registry.register(LogRecord121.class, logging.LogRecord121Encoder.INSTANCE);
        registry.register(LogRecord122.class, logging.LogRecord122Encoder.INSTANCE);
        registry.register(LogRecord123.class, logging.LogRecord123Encoder.INSTANCE);
        registry.register(LogRecord124.class, logging.LogRecord124Encoder.INSTANCE);
        registry.register(LogRecord125.class, logging.LogRecord125Encoder.INSTANCE);
        registry.register(LogRecord126.class, logging.LogRecord126Encoder.INSTANCE);
        registry.register(LogRecord127.class, logging.LogRecord127Encoder.INSTANCE);
        registry.register(LogRecord128.class, logging.LogRecord128Encoder.INSTANCE);
        registry.register(SliderChangeListenerB.class, logging.SliderChangeListenerBEncoder.INSTANCE);
        registry.register(ItemClickListenerC.class, logging.ItemClickListenerCEncoder.INSTANCE);
        registry.register(ItemClickListenerA.class, logging.ItemClickListenerAEncoder.INSTANCE);
        registry.register(ItemClickListenerB.class, logging.ItemClickListenerBEncoder.INSTANCE);
        registry.register(LogRecord133.class, logging.LogRecord133Encoder.INSTANCE);
        registry.register(LogRecord134.class, logging.LogRecord134Encoder.INSTANCE);
        registry.register(LogRecord135.class, logging.LogRecord135Encoder.INSTANCE);
        registry.register(LogRecord136.class, logging.LogRecord136Encoder.INSTANCE);
        registry.register(QuickTogglesPreferenceAdapter.class, logging.QuickTogglesPreferenceAdapterEncoder.INSTANCE);
        registry.register(LogRecord138.class, logging.LogRecord138Encoder.INSTANCE);
        registry.register(LogRecord139.class, logging.LogRecord139Encoder.INSTANCE);
        registry.register(LogRecord140.class, logging.LogRecord140Encoder.INSTANCE);
        registry.register(LogRecord141.class, logging.LogRecord141Encoder.INSTANCE);
    }

    @Override
    public Object get() {
        // Returns the boxed Integer 3 on every call.
        return 3;
    }

    @Override
    public imaging.EncodeMode encodeStrategy(final imaging.EncodeOptions options) {
        // Always picks SOURCE, regardless of the options.
        return imaging.EncodeMode.SOURCE;
    }

    @Override
    public boolean encode(final Object o, final File file, final imaging.EncodeOptions options) {
        // The object must be a CachedResource that holds an AnimatedImage; anything else fails the
        // casts with ClassCastException, which is not caught.
        final gif.AnimatedImage image = (gif.AnimatedImage)((cache.CachedResource)o).get();
        boolean written = false;
        try {
            // asReadOnlyBuffer gives a view with its own position and limit over the same bytes,
            // so writing the file does not move the decoder's own buffer position. It also keeps
            // the write from changing that data.
            bytes.ByteBufferFiles.writeToFile(image.state.frameLoader.decoder.getData().asReadOnlyBuffer(), file);
            // Reached only when writeToFile returned without throwing, so true means the whole
            // write call completed.
            written = true;
        } catch (IOException e) {
            // a failed write is reported through the return value
        }
        // False means the write threw IOException. Runtime exceptions from the casts or the write
        // still propagate to the caller.
        return written;
    }

    @Override
    public tasks.AsyncResult then(final Object o) {
        // Ignores its input and returns a result already completed with TRUE.
        return tasks.AsyncResults.forValue(Boolean.TRUE);
    }

    @Override
    public void release() {
    }

    static {
        // Runs once, when the class is first initialised, and assigns every static final field
        // declared above.
        NONE = 0;
        INSTANCE = new WidgetUtils();
        // Four-entry table; nothing in the methods here reads it.
        BLOCK_COUNTS = new int[] { 1, 2, 3, 6 };
        SAMPLE_RATES = new int[] { 48000, 44100, 32000 };
        LOW_SAMPLE_RATES = new int[] { 24000, 22050, 16000 };
        // Eight-entry table; nothing in the methods here reads it.
        CHANNEL_COUNTS = new int[] { 2, 1, 2, 3, 3, 4, 4, 5 };
        BITRATES = new int[] { 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640 };
        FRAME_SIZES_44100 = new int[] { 69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393 };
        // The three encoder objects are built once here and shared by every reader of these
        // fields.
        FIRST_ENCODER = new eg0(2);
        SECOND_ENCODER = new dg0(3);
        THIRD_ENCODER = new tf0(5);
        // A single zero-length array shared by everyone who reads this field.
        EMPTY_BYTES = new byte[0];
        HEX_UPPER_DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
        HEX_LOWER_DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        // Three booleans, all false by Java's default array initialisation.
        FLAGS = new boolean[3];
        // A one-element array that holds a single attribute id.
        TEMPLATE_TYPES = new int[] { apps.garbenor.R.attr.gnt_template_type };
        // A second instance, separate from INSTANCE; the two are never the same object.
        SECOND_INSTANCE = new WidgetUtils();
    }

    // Pins widgets that match the parent directly to the container bounds on each axis.
    public static void applyMatchParentDimensions(final constraints.WidgetContainer container, final solver.EquationSystem system, final constraints.LayoutWidget widget) {
        // Both resolutions are reset to -1 first. An axis that the checks below skip therefore
        // stays unresolved instead of keeping a value from an earlier pass.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        // Index 0 of dimensionBehaviours is the horizontal axis. The pin applies only when the
        // widget's behaviour is 4 and the container's is not 2.
        if (container.dimensionBehaviours[0] != 2 && widget.dimensionBehaviours[0] == 4) {
            final constraints.WidgetAnchor left = widget.leftAnchor;
            final int leftMargin = left.margin;
            // The right edge is measured back from the container width. For example, width 400
            // with left margin 10 and right margin 20 gives a left edge at 10 and a right edge at
            // 380.
            int bound = container.getWidth() - widget.rightAnchor.margin;
            // A solver variable must exist for each anchor before addEquality can bind it, so the
            // variables are created first.
            left.solverVariable = system.createVariable(left);
            final constraints.WidgetAnchor right = widget.rightAnchor;
            right.solverVariable = system.createVariable(right);
            // Both edges are fixed to constants rather than related to other widgets, so this axis
            // is settled without further solving.
            system.addEquality(widget.leftAnchor.solverVariable, leftMargin);
            system.addEquality(widget.rightAnchor.solverVariable, bound);
            // Marking the axis with 2 records that the position and size written below come from
            // this direct pin.
            widget.horizontalResolution = 2;
            widget.x = leftMargin;
            final int width = bound - leftMargin;
            widget.width = width;
            // The minimum width overrides the computed width but leaves the anchors where they
            // are. With the example above, a width of 370 and minWidth 400 give width 400 while
            // the edges stay at 10 and 380.
            bound = widget.minWidth;
            if (width < bound) {
                widget.width = bound;
            }
        }
        // Index 1 is the vertical axis; it goes through the same checks and the same pinning as
        // the horizontal one.
        if (container.dimensionBehaviours[1] != 2 && widget.dimensionBehaviours[1] == 4) {
            final constraints.WidgetAnchor top = widget.topAnchor;
            final int topMargin = top.margin;
            // Same calculation as horizontally: for example, height 300 with top margin 5 and
            // bottom margin 15 puts the bottom edge at 285.
            final int bottomEdge = container.getHeight() - widget.bottomAnchor.margin;
            top.solverVariable = system.createVariable(top);
            final constraints.WidgetAnchor bottom = widget.bottomAnchor;
            bottom.solverVariable = system.createVariable(bottom);
            system.addEquality(widget.topAnchor.solverVariable, topMargin);
            system.addEquality(widget.bottomAnchor.solverVariable, bottomEdge);
            // A baseline anchor is created only when the widget reports a positive baseline
            // distance or its visibility is 8. It is then fixed at topMargin plus that distance,
            // so top 5 and distance 12 place it at 17.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                final constraints.WidgetAnchor baseline = widget.baselineAnchor;
                baseline.solverVariable = system.createVariable(baseline);
                system.addEquality(widget.baselineAnchor.solverVariable, widget.baselineDistance + topMargin);
            }
            widget.verticalResolution = 2;
            widget.y = topMargin;
            // As on the horizontal axis, the minimum height may raise the height without moving
            // the top and bottom anchors.
            final int height = bottomEdge - topMargin;
            widget.height = height;
            final int minHeight = widget.minHeight;
            if (height < minHeight) {
                widget.height = minHeight;
            }
        }
    }

    /**
     * A null type fails the parameter check before the switch. Any string that matches no case
     * returns SINGLE_CELL_TOGGLE.
     */
    public static final cells.CellSpaceType parseCellSpaceType(String string) {
        checks.ArgumentChecks.checkParameterNotNull(string, "type");
        // The switch picks a branch by String.hashCode. Each branch then confirms the text with
        // equals, so another string with the same hash falls through to the default.
        switch (string.hashCode()) {
            case 2029552202: {
                if (!string.equals("SINGLE_CELL_WIDGET")) {
                    break;
                }
                return cells.CellSpaceType.SINGLE_CELL_WIDGET;
            }
            case 1949295450: {
                // The result of this comparison is discarded, so "SINGLE_CELL_TOGGLE" reaches the
                // final return just like an unknown name does.
                string.equals("SINGLE_CELL_TOGGLE");
                break;
            }
            case 1101948436: {
                if (!string.equals("GRID_2X3")) {
                    break;
                }
                return cells.CellSpaceType.GRID_2X3;
            }
            case 1101948435: {
                if (!string.equals("GRID_2X2")) {
                    break;
                }
                return cells.CellSpaceType.GRID_2X2;
            }
            case 1101948434: {
                if (!string.equals("GRID_2X1")) {
                    break;
                }
                return cells.CellSpaceType.GRID_2X1;
            }
            case 1005337866: {
                if (!string.equals("GRID4X4")) {
                    break;
                }
                return cells.CellSpaceType.GRID4X4;
            }
            case 1005337865: {
                if (!string.equals("GRID4X3")) {
                    break;
                }
                return cells.CellSpaceType.GRID4X3;
            }
            case 1005337864: {
                if (!string.equals("GRID4X2")) {
                    break;
                }
                return cells.CellSpaceType.GRID4X2;
            }
            case 1005337863: {
                if (!string.equals("GRID4X1")) {
                    break;
                }
                return cells.CellSpaceType.GRID4X1;
            }
            case 1005336905: {
                if (!string.equals("GRID3X4")) {
                    break;
                }
                return cells.CellSpaceType.GRID3X4;
            }
            case 1005336904: {
                if (!string.equals("GRID3X3")) {
                    break;
                }
                return cells.CellSpaceType.GRID3X3;
            }
            case 1005336903: {
                if (!string.equals("GRID3X2")) {
                    break;
                }
                return cells.CellSpaceType.GRID3X2;
            }
            case 1005336902: {
                if (!string.equals("GRID3X1")) {
                    break;
                }
                return cells.CellSpaceType.GRID3X1;
            }
            case 1005335944: {
                if (!string.equals("GRID2X4")) {
                    break;
                }
                return cells.CellSpaceType.GRID2X4;
            }
            case 625687441: {
                if (!string.equals("HORIZONTAL_TWO")) {
                    break;
                }
                return cells.CellSpaceType.HORIZONTAL_TWO;
            }
            case -10232413: {
                if (!string.equals("HORIZONTAL_THREE")) {
                    break;
                }
                return cells.CellSpaceType.HORIZONTAL_THREE;
            }
            case -2078950303: {
                if (!string.equals("HORIZONTAL_FOUR")) {
                    break;
                }
                return cells.CellSpaceType.HORIZONTAL_FOUR;
            }
        }
        return cells.CellSpaceType.SINGLE_CELL_TOGGLE;
    }

    /**
     * Caches a CornerRadii with fixed corners of 6, 12, 8 and 8 in the composer's group slots, and
     * returns the same object on later passes while none of the keys changes.
     */
    public static shapes.CornerRadii rememberRoundedCornerShape(final composition.GroupComposer composer) {
        // The outer and inner startGroup calls are each matched by an endGroup below. Leaving one
        // out would leave the composer's group nesting unbalanced.
        composer.startGroup(380403812);
        float topStart = 6;
        float topEnd = 12;
        float bottomEnd = 8;
        float bottomStart = 8;
        Object[] keys = new Object[4];
        keys[0] = new units.Dimension(topStart);
        keys[1] = new units.Dimension(topEnd);
        keys[2] = new units.Dimension(bottomEnd);
        keys[3] = new units.Dimension(bottomStart);
        composer.startGroup(-568225417);
        boolean changed = false;
        // The loop calls changed for all four keys on every pass, because |= on booleans does not
        // short-circuit. That keeps the composer's slot sequence the same length and order each
        // time.
        for (int i = 0; i < 4; i++) {
            changed |= composer.changed(keys[i]);
        }
        Object remembered = composer.rememberedValue();
        // A new value is built only when a key changed or the slot still holds the EMPTY sentinel,
        // which is the case on the first pass.
        if (changed || remembered == composition.GroupComposer.Sentinel.EMPTY) {
            remembered = new shapes.CornerRadii(topStart, topEnd, bottomEnd, bottomStart);
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup();
        // The remembered slot is cast back to CornerRadii, so that slot must only ever hold a
        // CornerRadii.
        final shapes.CornerRadii shape = (shapes.CornerRadii) remembered;
        composer.endGroup();
        return shape;
    }
    
    /**
     * True only when every bit set in flags is also set in value. For example, value 0b1011 with
     * flags 0b0011 gives true, and value 0b1001 gives false. Flags 0 always gives true.
     */
    public static final boolean hasFlags(final int value, final int flags) {
        return (value & flags) == flags;
    }

    // Cell ids covered by a widget: row letter and column letter, counted from its start cell.
    public static final ArrayList getComplicationCellIds(final MiniWidget miniWidget) {
        // The start index must have at least two characters and getType must not be null.
        // Otherwise charAt throws StringIndexOutOfBoundsException and the string switch throws
        // NullPointerException.
        checks.ArgumentChecks.checkParameterNotNull(miniWidget, "complicationItem");
        final ArrayList<String> list = new ArrayList<>();
        // Rows and columns are stepped by adding to the character code. For example, a start of
        // "B3" with GRID3X2 gives B3, B4, C3, C4, D3 and D4, listed row by row.
        final int row = miniWidget.getStartIndex().charAt(0);
        final int column = miniWidget.getStartIndex().charAt(1);
            // In each GRIDaXb type, a is the number of rows and b the number of columns; the
            // HORIZONTAL types cover a single row.
            switch (miniWidget.getType()) {
                // Sixteen cells, four rows by four columns, starting at the start cell.
                case "GRID4X4": {
                    list.add(String.valueOf((char)row) + (char)column);
                    list.add(String.valueOf((char)row) + (char)(column + 1));
                    list.add(String.valueOf((char)row) + (char)(column + 2));
                    list.add(String.valueOf((char)row) + (char)(column + 3));
                    list.add(String.valueOf((char)(row + 1)) + (char)column);
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 2));
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 3));
                    list.add(String.valueOf((char)(row + 2)) + (char)column);
                    list.add(String.valueOf((char)(row + 2)) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 2)) + (char)(column + 2));
                    list.add(String.valueOf((char)(row + 2)) + (char)(column + 3));
                    list.add(String.valueOf((char)(row + 3)) + (char)column);
                    list.add(String.valueOf((char)(row + 3)) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 3)) + (char)(column + 2));
                    list.add(String.valueOf((char)(row + 3)) + (char)(column + 3));
                    return list;
                }
                // Four rows of three columns, giving twelve cells.
                case "GRID4X3": {
                    list.add(String.valueOf((char)row) + (char)column);
                    list.add(String.valueOf((char)row) + (char)(column + 1));
                    list.add(String.valueOf((char)row) + (char)(column + 2));
                    list.add(String.valueOf((char)(row + 1)) + (char)column);
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 2));
                    list.add(String.valueOf((char)(row + 2)) + (char)column);
                    list.add(String.valueOf((char)(row + 2)) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 2)) + (char)(column + 2));
                    list.add(String.valueOf((char)(row + 3)) + (char)column);
                    list.add(String.valueOf((char)(row + 3)) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 3)) + (char)(column + 2));
                    return list;
                }
                case "GRID4X2": {
                    list.add(String.valueOf((char)row) + (char)column);
                    list.add(String.valueOf((char)row) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 1)) + (char)column);
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 2)) + (char)column);
                    list.add(String.valueOf((char)(row + 2)) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 3)) + (char)column);
                    list.add(String.valueOf((char)(row + 3)) + (char)(column + 1));
                    return list;
                }
                case "GRID4X1": {
                    list.add(String.valueOf((char)row) + (char)column);
                    list.add(String.valueOf((char)(row + 1)) + (char)column);
                    list.add(String.valueOf((char)(row + 2)) + (char)column);
                    list.add(String.valueOf((char)(row + 3)) + (char)column);
                    return list;
                }
                // Three rows of four columns; compare GRID4X3, which covers four rows of three.
                case "GRID3X4": {
                    list.add(String.valueOf((char)row) + (char)column);
                    list.add(String.valueOf((char)row) + (char)(column + 1));
                    list.add(String.valueOf((char)row) + (char)(column + 2));
                    list.add(String.valueOf((char)row) + (char)(column + 3));
                    list.add(String.valueOf((char)(row + 1)) + (char)column);
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 2));
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 3));
                    list.add(String.valueOf((char)(row + 2)) + (char)column);
                    list.add(String.valueOf((char)(row + 2)) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 2)) + (char)(column + 2));
                    list.add(String.valueOf((char)(row + 2)) + (char)(column + 3));
                    return list;
                }
                case "GRID3X3": {
                    list.add(String.valueOf((char)row) + (char)column);
                    list.add(String.valueOf((char)row) + (char)(column + 1));
                    list.add(String.valueOf((char)row) + (char)(column + 2));
                    list.add(String.valueOf((char)(row + 1)) + (char)column);
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 2));
                    list.add(String.valueOf((char)(row + 2)) + (char)column);
                    list.add(String.valueOf((char)(row + 2)) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 2)) + (char)(column + 2));
                    return list;
                }
                case "GRID3X2": {
                    list.add(String.valueOf((char)row) + (char)column);
                    list.add(String.valueOf((char)row) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 1)) + (char)column);
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 2)) + (char)column);
                    list.add(String.valueOf((char)(row + 2)) + (char)(column + 1));
                    return list;
                }
                case "GRID3X1": {
                    list.add(String.valueOf((char)row) + (char)column);
                    list.add(String.valueOf((char)(row + 1)) + (char)column);
                    list.add(String.valueOf((char)(row + 2)) + (char)column);
                    return list;
                }
                case "GRID2X4": {
                    list.add(String.valueOf((char)row) + (char)column);
                    list.add(String.valueOf((char)row) + (char)(column + 1));
                    list.add(String.valueOf((char)row) + (char)(column + 2));
                    list.add(String.valueOf((char)row) + (char)(column + 3));
                    list.add(String.valueOf((char)(row + 1)) + (char)column);
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 2));
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 3));
                    return list;
                }
                // The underscore forms use the same rows-then-columns reading: GRID_2X3 is two
                // rows of three cells.
                case "GRID_2X3": {
                    list.add(String.valueOf((char)row) + (char)column);
                    list.add(String.valueOf((char)row) + (char)(column + 1));
                    list.add(String.valueOf((char)row) + (char)(column + 2));
                    list.add(String.valueOf((char)(row + 1)) + (char)column);
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 2));
                    return list;
                }
                case "GRID_2X2": {
                    list.add(String.valueOf((char)row) + (char)column);
                    list.add(String.valueOf((char)row) + (char)(column + 1));
                    list.add(String.valueOf((char)(row + 1)) + (char)column);
                    list.add(String.valueOf((char)(row + 1)) + (char)(column + 1));
                    return list;
                }
                case "GRID_2X1": {
                    list.add(String.valueOf((char)row) + (char)column);
                    list.add(String.valueOf((char)(row + 1)) + (char)column);
                    return list;
                }
                // The HORIZONTAL types cover the start cell and the next cells to its right in the
                // same row.
                case "HORIZONTAL_FOUR": {
                    list.add(String.valueOf((char)row) + (char)column);
                    list.add(String.valueOf((char)row) + (char)(column + 1));
                    list.add(String.valueOf((char)row) + (char)(column + 2));
                    list.add(String.valueOf((char)row) + (char)(column + 3));
                    return list;
                }
                case "HORIZONTAL_THREE": {
                    list.add(String.valueOf((char)row) + (char)column);
                    list.add(String.valueOf((char)row) + (char)(column + 1));
                    list.add(String.valueOf((char)row) + (char)(column + 2));
                    return list;
                }
                case "HORIZONTAL_TWO": {
                    list.add(String.valueOf((char)row) + (char)column);
                    list.add(String.valueOf((char)row) + (char)(column + 1));
                    return list;
                }
                // Both single-cell types cover only the start cell.
                case "SINGLE_CELL_TOGGLE":
                case "SINGLE_CELL_WIDGET": {
                    list.add(String.valueOf((char)row) + (char)column);
                    return list;
                }
            }
        // A type that matches no case gives an empty list rather than an exception.
        return list;
    }
    
    // Replaces each %s with the next argument; arguments left over are appended in square brackets.
    public static String formatMessage(String key, Object... args) {
        // String.valueOf turns a null template into the text "null", so formatting a null template
        // never throws.
        String pattern = String.valueOf(key);
        // The capacity is only an estimate of sixteen characters per argument; the builder grows
        // if more is needed.
        StringBuilder builder = new StringBuilder(args.length * 16 + pattern.length());
        int start = 0;
        int index = 0;
        while (true) {
            int count = args.length;
            if (index >= count) {
                break;
            }
            Object arg = args[index];
            // A null argument becomes the text "null".
            if (arg == null) {
                key = "null";
            } else {
                try {
                    // Each argument is turned into a string once, up front, so the substitution
                    // loop below appends plain strings.
                    key = arg.toString();
                }
                catch (Exception e) {
                    // When toString throws, the argument is described as its class name, '@' and
                    // its identity hash in base 16, and the failure is logged at WARNING.
                    String typeName = String.valueOf(arg.getClass().getName());
                    String hashHex = Integer.toHexString(System.identityHashCode(arg));
                    int nameLength = typeName.length() + 1;
                    String hash = hashHex;
                    StringBuilder sb = new StringBuilder(nameLength + String.valueOf(hash).length());
                    sb.append(typeName);
                    sb.append('@');
                    sb.append(hash);
                    String description = sb.toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    StringBuilder message = new StringBuilder(String.valueOf(description).length() + 35);
                    message.append("Exception during lenientFormat for ");
                    message.append(description);
                    String messageText = message.toString();
                    logger.log(level, messageText, e);
                    String className = e.getClass().getName();
                    int prefixLength = String.valueOf(description).length() + 9;
                    StringBuilder replacement = new StringBuilder(className.length() + prefixLength);
                    replacement.append("<");
                    replacement.append(description);
                    replacement.append(" threw ");
                    replacement.append(className);
                    replacement.append(">");
                    // Instead of the exception propagating, the output shows the description and
                    // the exception class inside angle brackets.
                    key = replacement.toString();
                }
            }
            // The caller's argument array is overwritten in place with these strings.
            args[index] = key;
            ++index;
        }
        int argIndex;
        for (argIndex = 0; argIndex < args.length; ++argIndex) {
            // Placeholders are consumed left to right, one per argument. The scan stops early when
            // the template has no more "%s", leaving the remaining arguments for the bracket list.
            int placeholder = pattern.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(pattern, start, placeholder);
            builder.append(args[argIndex]);
            // start moves past the two characters of "%s", so the next search and the final copy
            // continue after it.
            start = placeholder + 2;
        }
        // Copies the rest of the template, including any "%s" that had no argument left and so
        // stays as written.
        builder.append(pattern, start, pattern.length());
        // Arguments left over are appended after the text. For example, "a %s b" with arguments 1
        // and 2 gives "a 1 b [2]", and "%s and %s" with one argument x gives "x and %s".
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex++]);
            while (argIndex < args.length) {
                builder.append(", ");
                builder.append(args[argIndex]);
                argIndex++;
            }
            builder.append(']');
        }
        return builder.toString();
    }

    // Frame length in bytes for a sample-rate index and frame-size code, or -1 when out of range.
    public static int getFrameLength(final int sampleRateIndex, final int frameSizeCode) {
        // Sample rate indexes outside 0 to 2 and negative codes give -1 before any table is read.
        if (sampleRateIndex < 0 || sampleRateIndex >= 3 || frameSizeCode < 0) {
            return -1;
        }
        // The low bit of the code is kept for the 44100 branch, and the remaining bits select one
        // of the 19 table entries.
        final int bitrateIndex = frameSizeCode >> 1;
        if (bitrateIndex >= 19) {
            return -1;
        }
        final int sampleRate = WidgetUtils.SAMPLE_RATES[sampleRateIndex];
        // The 44100 rate uses its own table plus the low bit, and the sum is doubled. For example,
        // index 1 with code 3 gives bitrateIndex 1, so (87 + 1) * 2 = 176.
        if (sampleRate == 44100) {
            final int words = WidgetUtils.FRAME_SIZES_44100[bitrateIndex] + (frameSizeCode & 0x1);
            return words + words;
        }
        // The other two rates scale the BITRATES entry and ignore the low bit. For example, code 4
        // gives bitrateIndex 2 and the entry 48, so 32000 returns 288 and 48000 returns 192.
        final int bitrate = WidgetUtils.BITRATES[bitrateIndex];
        if (sampleRate == 32000) {
            return bitrate * 6;
        }
        return bitrate * 4;
    }

    /**
     * Builds two upper-case digits per byte, high nibble first. For example, {0x1F, (byte) 0xA0}
     * gives "1FA0", and an empty array gives "".
     */
    public static String bytesToUpperHex(final byte[] array) {
        final int length = array.length;
        int i = 0;
        final StringBuilder sb = new StringBuilder(length + length);
        while (i < length) {
            final char[] digits = WidgetUtils.HEX_UPPER_DIGITS;
            // Masking with 0xF0 before the unsigned shift drops the sign bits that a negative byte
            // would otherwise bring in, so the index stays between 0 and 15.
            sb.append(digits[(array[i] & 0xF0) >>> 4]);
            sb.append(digits[array[i] & 0xF]);
            ++i;
        }
        return sb.toString();
    }
    
    /**
     * Writes into a char array sized at exactly two characters per byte; for example, {0x1F,
     * (byte) 0xA0} gives "1fa0".
     */
    public static String bytesToLowerHex(byte[] array) {
        final int length = array.length;
        final char[] chars = new char[length + length];
        int position = 0;
        for (int i = 0; i < array.length; ++i) {
            // The 0xFF mask turns a negative byte into 0 to 255 first, so value >>> 4 is a valid
            // index into the 16-entry table.
            final int value = array[i] & 0xFF;
            final int next = position + 1;
            final char[] digits = WidgetUtils.HEX_LOWER_DIGITS;
            chars[position] = digits[value >>> 4];
            chars[next] = digits[value & 0xF];
            position = next + 1;
        }
        return new String(chars);
    }

    // Murmur3-style mixing of a hash code.
    public static int mixHashCode(final int value) {
        // Multiplies by the first constant in 64 bits and truncates to int, rotates left by 15,
        // then multiplies by the second constant and truncates again. Equal inputs always give
        // equal outputs.
        return (int)(Integer.rotateLeft((int)(value * -862048943L), 15) * 461845907L);
    }
}
