package com.lenovo.vcs.sqlcode.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field that is not persisted.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TransientField {
}
