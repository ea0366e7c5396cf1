/*
 * Value provider that asks a TransportSource for a transport under the FIREBASE_ML_SDK name. The
 * kind passed at construction selects the encoding: 0 gives JSON with JsonPayloads.TO_BYTES, and
 * any other kind gives proto with ProtoPayloads.TO_BYTES.
 */
package app.collect;

import codec.EncodingName;
import delivery.TransportSource;
import providers.Value;
import transformers.JsonPayloads;

public final class TransportFactory implements Value {
    public final int kind;
    public final TransportSource transport;

    public TransportFactory(TransportSource transport, int kind) {
        this.kind = kind;
        this.transport = transport;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        TransportSource transport = this.transport;
        switch(kind) {
            case 0:
                return transport.getTransport("FIREBASE_ML_SDK", new EncodingName("json"), JsonPayloads.TO_BYTES);
            // Every kind other than 0, negatives included, falls through to proto.
            default:
                return transport.getTransport("FIREBASE_ML_SDK", new EncodingName("proto"), ProtoPayloads.TO_BYTES);
        }
    }
}
