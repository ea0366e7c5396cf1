package mapper;

import c9.m_2;

import ir.p;

public final class ImageFieldMapper implements Mapper {
    @Override
    public final Object map(Object obj, m_2 requestOptions) {
        // Casts the input to p and returns its i field. Any other input type throws
        // ClassCastException.
        return ((p) obj).i;
    }
}
