// Stand-in for the fragment library's view-lifecycle observer of a DialogFragment: only the member the app's code names.
package unnamed;

public interface FragmentViewListener {
    void onFragmentViewCreated(Object owner);
}
