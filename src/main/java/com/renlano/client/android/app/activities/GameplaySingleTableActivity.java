/*
 * Single-table variant of the gameplay screen. It sets the active_tables layout only when the base
 * onCreate ran to the end, and finishes once the changed table, or the first loaded one, is null.
 * Its lookups return null, so visibility callbacks and picked contacts reach no fragment.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

public class GameplaySingleTableActivity extends GameplayActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isChangingConfigurations() || isFinishing())
            return;
        setContentView(R.layout.active_tables);
    }

    @Override
    public final Fragment getTableFragment(long tableId) {
        return null;
    }

    @Override
    public final Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public final void onTableChanged(Table oldTable, Table newTable, int inPosition) {
        if (newTable != null) {
            // An ITableInfo is built from the non-null table but not kept.
            new ITableInfo(newTable.tableInfo);
        } else {
            finish();
        }
    }

    @Override
    public final void onTablesLoaded(Table[] tables) {
        // tables must have at least one element, and only the first is looked at.
        Table table = tables[0];
        if (table != null) {
            new ITableInfo(table.tableInfo);
        } else {
            finish();
        }
    }
}
