package com.renlano.client.android.services.gameservice.entities;

import com.renlano.client.android.app.AppService;

/**
 * Makes the tables of this game: poker tables. Named in the resources (class_TableFactory_name)
 * and created through its default constructor.
 */
public class TPTableFactory {

    public Table createTable(long tableId, AppService service) {
        return new TPTable(tableId, service);
    }
}
