/*
 * Routes transition-listener callbacks to a TransitionOwner. A start extracts a tag from the error
 * and passes it along with tagB. An end passes the transition values along with both stored tags.
 */
package unnamed;

public final class TransitionCallback extends TransitionListenerBase {
   public final TransitionOwner owner;
   public final String tagA;
   public final String tagB;

   public TransitionCallback(TransitionOwner owner, String tagA, String tagB) {
      this.owner = owner;
      this.tagA = tagA;
      this.tagB = tagB;
   }

   @Override
   public final void onTransitionStart(ResponseError error) {
      String tag = TransitionOwner.extractTag(error);
      String second = this.tagB;
      this.owner.startTransition(tag, second);
   }

   @Override
   public final void onTransitionEnd(Object value) {
      // The cast expects TransitionValues; a value of any other type throws ClassCastException
      // before the owner is called.
      TransitionValues values = (TransitionValues)value;
      String first = this.tagA;
      String second = this.tagB;
      TransitionOwner owner = this.owner;
      owner.endTransition(values, first, second);
   }
}
