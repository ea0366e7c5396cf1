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
                xq.p comparison = ( xq.p ) this.delegate;
                return ( ( Number ) comparison.o( first, second ) ).intValue();
            default:
                en.h0_2 ordering = (en.h0_2) this.delegate;
                en.h_2 left = (en.h_2) first;
                en.h_2 right = (en.h_2) second;
                int cmp = kn.k_2.b( en.h0_2.b( left ), en.h0_2.b( right ) );
                left.a.compareTo( right.a );
                // Ties on en.h0_2.b are broken by ordering.a.b() applied to the b fields.
                if ( cmp == 0 ) {
                    cmp = ordering.a.b().compare( left.b, right.b );
                }
                return cmp;
        }
    }
}
