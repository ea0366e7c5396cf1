package app.collect;

import java.util.Arrays;

public final class AppendableArray extends GrowableArray {

    // Grows the array when full, or copies it first while it is still shared.
    public final void append(Object element) {
        // Needs room for one more element; for example, size 4 in a length-4 array forces growth.
        int minCapacity = size + 1;
        int oldCapacity = contents.length;
        if (oldCapacity < minCapacity) {
            int newCapacity = GrowableArray.expandedCapacity(oldCapacity, minCapacity);
            contents = Arrays.copyOf(contents, newCapacity);
            // copyOf already produced a private array, so no second copy is needed.
            forceCopy = false;
        } else if (forceCopy) {
            contents = contents.clone();
            forceCopy = false;
        }
        contents[size++] = element;
    }

}
