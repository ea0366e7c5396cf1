/*
 * Holds one SecureRandom, created at class load and shared through a static field.
 */
package app.collect;

import java.security.SecureRandom;

public final class SecureRandomHolder {
    public static final SecureRandom random = new SecureRandom();
}
