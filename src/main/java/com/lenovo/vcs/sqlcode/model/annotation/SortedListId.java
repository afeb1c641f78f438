package com.lenovo.vcs.sqlcode.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the field a sorted persisted list is ordered by.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SortedListId {
}
