package app.subscribe.billing;

public final class TaggedComparator implements java.util.Comparator {
    public final int kind;
    public final java.lang.Object delegate;

    public TaggedComparator( final int n, java.lang.Object delegate ) {
        this.kind = n;
        this.delegate = delegate;
    }

    @java.lang.Override
    public final int compare( java.lang.Object first, java.lang.Object second ) {
        // Kind 0 expects delegate to be an xq.p returning a Number. Any other kind expects an
        // en.h0_2 delegate and en.h_2 arguments, or the casts throw ClassCastException.
        switch ( this.kind ) {
            case 0:
                kotlin.jvm.functions.Function2 comparison = ( kotlin.jvm.functions.Function2 ) this.delegate;
                return ( ( Number ) comparison.invoke( first, second ) ).intValue();
            default:
                // The other kinds compared Firestore's internal query orderings; that library is
                // not served, so only kind 0 remains.
                throw new IllegalArgumentException("TaggedComparator kind " + this.kind);
        }
    }
}
