/*
 * Hand-built value object standing in for a ProtoTag annotation, holding a protobuf field tag and
 * its IntEncoding; the encoder configs create one for tag 1 in their static blocks.
 */
package app.collect;

@SuppressWarnings("unchecked")
public final class ProtobufTagAnnotation implements ProtoTag {

  public ProtobufTagAnnotation(int n, IntEncoding intEncoding) {
    this.tag = n;
    this.intEncoding = intEncoding;
  }

  public final int tag;

  public final IntEncoding intEncoding;

  @Override
  public final Class annotationType() {
    return ProtoTag.class;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProtoTag)) {
      return false;
    }
    ProtoTag other = (ProtoTag) o;
    return (tag == ((ProtobufTagAnnotation) other).tag)
        && intEncoding.equals(((ProtobufTagAnnotation) other).intEncoding);
  }

  @Override
  public final int hashCode() {
    // Each member's hash is XORed with its own constant and the two results are added; for
    // example, tag 1 gives 14552422 ^ 1 = 14552423 as the first term.
    return (14552422 ^ tag)
        + (2041407134 ^ intEncoding.hashCode());
  }

  @Override
  public final String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf("
        + "tag=" + tag + ""
        + "intEncoding=" + intEncoding + ""
        + ")";
  }
}
