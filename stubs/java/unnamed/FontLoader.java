// Stand-in for the emoji library's metadata loader interface.
package unnamed;

public interface FontLoader {
    void load(FontResultCallback callback);
}
