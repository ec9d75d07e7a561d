// Stand-in for the data-transport library's Encoding: a named encoding.
package unnamed;

public final class Encoding {
    public final String name;

    /**
     * A null name is accepted here, unlike the data-transport library, which throws on it.
     */
    public Encoding(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Encoding && ((Encoding) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
