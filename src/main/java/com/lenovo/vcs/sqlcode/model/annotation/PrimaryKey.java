package com.lenovo.vcs.sqlcode.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the field that is the primary key of a persisted model.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PrimaryKey {
}
