/*
 * Immutable pair of a text label and a boolean flag, both fixed in the constructor and read
 * through getters.
 */
package com.synerex.wallpapers.data.entities;

public class LabeledFlag {
    private final String label;
    private final boolean flagged;

    public LabeledFlag(String label, boolean flagged) {
        this.label = label;
        this.flagged = flagged;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public String getLabel() {
        return label;
    }
}
