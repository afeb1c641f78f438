/*
 * Stores a single label string that is itself the primary key, so a label is its own key and equal
 * labels share one key.
 */
package com.dorronex.sweetlover.model;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Cached
public class InputLabels {
    @PrimaryKey
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
