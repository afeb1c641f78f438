package com.lenovo.vcs.sqlcode.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the field that splits one persisted sorted list into several (one per value).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PersistMultiplex {
}
