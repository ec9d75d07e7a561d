/*
 * Pairs a privacy level with its label; toString returns the label that a spinner displays.
 */
package com.renlano.client.android.app.activities;

import unnamed.PrivacyLevel;

public final class PrivacyValueItem {
    public PrivacyLevel value;
    public String label;

    @Override
    public String toString() {
        return label;
    }
}
