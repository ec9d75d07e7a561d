/*
 * Builds a holder that shares a ConfigSource's clock and all fourteen state sets by reference, so
 * a change made to a set through either object shows in both.
 */
package unnamed;

import java.util.HashSet;

public final class ConfigCopy {
   /**
    * The constructor never assigns this field, so it stays null until a caller sets it.
    */
   public Session session;
   public final Clock clock;
   public final HashSet pending;
   public final HashSet queued;
   public final HashSet ready;
   public final HashSet active;
   public final HashSet waiting;
   public final HashSet archived;
   public final HashSet failed;
   public final HashSet blocked;
   public final HashSet completed;
   public final HashSet retried;
   public final HashSet expired;
   public final HashSet scheduled;
   public final HashSet cancelled;
   public final HashSet paused;

   /**
    * Only references are copied: no new HashSet is created, and a null field in the source stays
    * null here.
    */
   public ConfigCopy(ConfigSource source) {
      this.pending = source.pending;
      this.queued = source.queued;
      this.active = source.active;
      this.failed = source.failed;
      this.completed = source.completed;
      this.cancelled = source.cancelled;
      this.paused = source.paused;
      this.retried = source.retried;
      this.blocked = source.blocked;
      this.expired = source.expired;
      this.archived = source.archived;
      this.scheduled = source.scheduled;
      this.clock = source.clock;
      this.waiting = source.waiting;
      this.ready = source.ready;
   }
}
