/*
 * A bounded stack of reusable instances: release pushes onto a fixed array and acquire pops the
 * most recently released instance, with size counting the stored items.
 */
package app.pool

open class ObjectPool<T : Any>(maxSize: Int) : Pool<T> {
    private val items: Array<Any?>
    var size = 0

    init {
        if (maxSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        this.items = arrayOfNulls<Any?>(maxSize)
    }

    override fun release(instance: T): Boolean {
        val size = this.size

        val items = this.items
        // The identity scan is linear in size, and releasing the same object twice throws.
        for (i in 0..<size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        if (size < items.size) {
            items[size] = instance
            this.size = size + 1
            return true
        }

        // When the pool is full, the instance is not stored.
        return false
    }

    override fun acquire(): T? {
        if (size > 0) {
            --size

            val items = this.items

            @Suppress("UNCHECKED_CAST") val result = items[size] as T
            // Clearing the slot drops the pool's reference to the handed-out instance.
            items[size] = null
            return result
        } else {
            return null
        }
    }
}
