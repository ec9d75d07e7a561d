/*
 * Anything that can hand out its ViewModelStore through one getter.
 */
package unnamed;

public interface ViewModelStoreOwner {
     ViewModelStore getViewModelStore();
}
