package unnamed;

/**
 * Computes an index as the remainder of a division.
 */
public final class ModuloIndexer extends AbstractIndexer {

  public ModuloIndexer(int size) {
    super(size);
  }

  @Override
  public final int modulo(int index, int internalIndex) {
    return index % internalIndex;
  }

  @Override
  public final int count(int id) {
    return 1;
  }
}
