/*
 * Contract for an object pool: acquire hands out an instance and release returns one, reporting
 * whether the pool took it.
 */
package app.pool;

public interface Pool<T> {
    public T acquire();

    public boolean release(T instance);
}
