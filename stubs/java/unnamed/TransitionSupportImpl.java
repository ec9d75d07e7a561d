// Stand-in for AndroidX Transition's FragmentTransitionSupport: only the members the app's kind-switch classes call.
// The transition library is not in the build, so this class cannot be made and the reflective lookup finds none.
package unnamed;

public abstract class TransitionSupportImpl extends TransitionHelper {
}
