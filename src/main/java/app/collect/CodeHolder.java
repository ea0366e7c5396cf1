/*
 * Wraps one Integer code, cast from the r field of the given object.
 */
package app.collect;

public final class CodeHolder {
    public final Integer code;

    public CodeHolder(androidx.lifecycle.p0_2 auxData) {
        code = (Integer) auxData.r;
    }
}
