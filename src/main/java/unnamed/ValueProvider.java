/*
 * Supplier that returns one of three GoogleSignInManager fields chosen by kind: 0, 1, or any other
 * value.
 */
package unnamed;

public final class ValueProvider implements Supplier {
  public final int kind;
  public final GoogleSignInManager source;

  public ValueProvider(GoogleSignInManager source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    // The field is read on each call, so the result reflects the manager's current value.
    switch (this.kind) {
      case 0:
        return (ClubServiceProxy) source.clubServiceProxy;
      case 1:
        return (ProtoTypeB) source.protoTypeB;
      default:
        return (ProtoTypeC) source.protoTypeC;
    }
  }
}
