/*
 * Creates objects of one fixed class for Gson without running any of its constructors, by passing
 * the class to UnsafeAllocator; any failure comes back as a RuntimeException that names the class.
 */
package co;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

public final class ClassInstanceCreator implements ObjectConstructor<Object> {
    public final Class type;

    public ClassInstanceCreator(Class cls) {
        this.type = cls;
    }

    @Override
    public final Object construct() {
        Class cls = this.type;
        try {
            return UnsafeAllocator.INSTANCE.newInstance(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }
}
