package com.renlano.client.android.services.gameservice.entities;

/**
 * Declares no members, so it offers only the default constructor.
 */
public class TPTableFactory {
}
