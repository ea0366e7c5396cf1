package app.collect;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A leaf element that holds a JSON primitive: string, number or boolean.
 */
public final class JsonPrimitive extends JsonElement {

    /**
     * The wrapped value: a {@link Number}, {@link String}, {@link Boolean}, or {@code null}.
     */
    public final Serializable value;

    /**
     * Creates a {@code JsonPrimitive} wrapping the given number.
     *
     * @param value the number value
     */
    public JsonPrimitive(LazyNumber value) {
        // There is no null check here, which is the only way value can become null; equals and
        // hashCode both handle that case.
        this.value = value;
    }

    /**
     * Creates a {@code JsonPrimitive} wrapping the given string.
     *
     * @param string the string value (never {@code null})
     */
    public JsonPrimitive(String string) {
        Objects.requireNonNull(string);
        value = string;
    }

    /**
     * Creates a {@code JsonPrimitive} wrapping the given boolean.
     *
     * @param bool the boolean value (never {@code null})
     */
    public JsonPrimitive(Boolean bool) {
        Objects.requireNonNull(bool);
        value = bool;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // A null argument yields a null class and fails the check below, so only another
        // JsonPrimitive can be equal.
        final Class<?> objClass = obj != null ? obj.getClass() : null;
        if (JsonPrimitive.class != objClass) return false;

        JsonPrimitive that = (JsonPrimitive) obj;
        if (this.value == null) return that.value == null;

        // Integral values compare exactly: as BigInteger when either side is one, else as longs.
        if (isIntegral(this) && isIntegral(that)) {
            // Example: BigInteger 5 equals Long 5, and Integer 7 equals Long 7 through longValue.
            // BigInteger is compared exactly, so values beyond the long range are not truncated.
            if (this.value instanceof BigInteger || that.value instanceof BigInteger) {
                return this.asBigInteger().equals(that.asBigInteger());
            }
            return asNumber().longValue() == that.asNumber().longValue();
        }

        // Generic number comparison via double
        if (this.value instanceof Number && that.value instanceof Number) {
            // Mixed numeric kinds compare by double, so Integer 1 equals Double 1.0 and a
            // LazyNumber equals any number with the same double value.
            double left = asNumber().doubleValue();
            double right = that.asNumber().doubleValue();
            if (left == right) return true;
            // NaN == NaN is false for doubles, but we treat them as equal
            return Double.isNaN(left) && Double.isNaN(right);
        }

        return this.value.equals(that.value);
    }

    /** Returns true if the given primitive holds an integral number type (int/long/short/byte/BigInteger). */
    public static boolean isIntegral(JsonPrimitive primitive) {
        Number n = primitive.value instanceof Number ? (Number) primitive.value : null;
        return n instanceof BigInteger
                || n instanceof Long
                || n instanceof Integer
                || n instanceof Short
                || n instanceof Byte;
    }

    @Override
    public int hashCode() {
        if (value == null) return 31;

        // Integral values hash their double value, as other numbers do.
        if (isIntegral(this)) {
            // Hashing the double value lets Integer 5, Long 5 and Double 5.0 hash alike, just as
            // equals treats them. Adding 0.0 turns -0.0 into 0.0.
            long n = Double.doubleToLongBits(asNumber().doubleValue() + 0.0);
            return (int) (n ^ (n >>> 32));
        }

        if (value instanceof Number) {
            long n = Double.doubleToLongBits(asNumber().doubleValue() + 0.0);
            return (int) (n ^ (n >>> 32));
        }

        return value.hashCode();
    }

    /**
     * Returns the primitive as a {@code long}. If this is a number, uses
     * {@link Number#longValue()}. Otherwise attempts {@link Long#parseLong(String)}.
     */
    public long asLong() {
        // Strings go through Long.parseLong and throw NumberFormatException unless they hold a
        // decimal long; a boolean becomes "true" or "false" and fails the same way.
        return value instanceof Number ? asNumber().longValue() : Long.parseLong(asString());
    }

    // --- Value conversion methods ---

    /**
     * Returns the primitive as a {@link Number}. A held number is returned as is;
     * a string is wrapped in a {@link LazyNumber}.
     *
     * @throws UnsupportedOperationException if this primitive is neither a number nor a string
     */
    public Number asNumber() {
        if (value instanceof Number) return (Number) value;
        // A string is wrapped in a new LazyNumber on every call; a boolean or null value throws.
        if (value instanceof String) return new LazyNumber((String) value);
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    /**
     * Returns the primitive as a {@link String}. Works for strings, numbers and booleans.
     */
    public String asString() {
        if (value instanceof String) return (String) value;
        if (value instanceof Number) return asNumber().toString();
        if (value instanceof Boolean) return ((Boolean) value).toString();
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    /**
     * Returns the primitive as a {@link BigInteger}. For non-integral numbers,
     * the value is parsed from its decimal string representation.
     *
     * @throws NumberFormatException if the value cannot be parsed as a BigInteger
     *         (e.g., it contains a fractional part or is not a valid number)
     */
    public BigInteger asBigInteger() {
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        }
        if (isIntegral(this)) {
            // Byte, Short, Integer and Long widen to long without loss before conversion.
            return BigInteger.valueOf(asNumber().longValue());
        }
        // Fall back to string parsing, which may throw NumberFormatException for non-integral values.
        String s = asString();
        DecimalParser.checkLength(s);
        // Non-integral numbers fail here. For example, Double 2.0 becomes "2.0" and throws
        // NumberFormatException.
        return new BigInteger(s);
    }
}
