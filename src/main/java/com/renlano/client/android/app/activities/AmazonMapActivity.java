package com.renlano.client.android.app.activities;

import com.amazon.geo.maps.MapActivity;

/**
 * Base for activities that display an Amazon map.
 */
public abstract class AmazonMapActivity extends MapActivity {}
