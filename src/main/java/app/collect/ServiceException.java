/*
 * Checked exception that carries a message and, optionally, a causing exception.
 */
package app.collect;

public class ServiceException extends Exception {
    public ServiceException(String str) {
        super(str);
    }

    public ServiceException(String str, Exception e) {
        super(str, e);
    }
}
