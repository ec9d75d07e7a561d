/*
 * Holds one game table and creates its fragment through the host's factory on the first
 * getFragment call. Holders count as equal when their tableIndex matches.
 */
package unnamed;

import android.app.Fragment;

import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

public final class TableFragmentHolder {
   public GameFragment fragment;
   public boolean attached;
   public Table table;
   public int tableIndex;
   /** The table plays for jm rather than chips. */
   public boolean jmMoney;
   public final FragmentManagerHolder host;

   public TableFragmentHolder(FragmentManagerHolder host) {
      this.host = host;
   }

   public final Fragment getFragment() {
      // table must be set before the first call, because its tableInfo seeds the fragment; later
      // calls return the same fragment even if table changes.
      if (this.fragment == null) {
         ITableInfo rpcObject = new ITableInfo(this.table.tableInfo);
         this.fragment = this.host.fragmentFactory.createTableFragment(rpcObject);
      }

      return this.fragment;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TableFragmentHolder) {
         return this.tableIndex == ((TableFragmentHolder)other).tableIndex;
      } else {
         // Anything that is not a holder falls back to identity comparison.
         return super.equals(other);
      }
   }

   @Override
   public final String toString() {
      // Creating the string forces fragment creation, so toString also needs table set.
      return this.getFragment().toString();
   }
}
