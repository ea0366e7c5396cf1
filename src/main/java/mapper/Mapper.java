/*
 * Generic contract for converting an input of one type into another, given Coil request options.
 */
package mapper;

import coil.request.Options;

public interface Mapper<T, V> {
    V map(T t, Options requestOptions);
}
