package com.lenovo.vcs.sqlcode.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How a model's table is carried over when the database version changes.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface UpgradeStrategy {

    public enum Strategy {
        /** keep the table as it is */
        NONE,
        /** copy the old rows into the new table */
        IMPORT,
        /** drop the table and create it anew */
        RECREATE
    }

    Strategy strategy() default Strategy.NONE;
}
