package com.lenovo.vcs.sqlcode.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the method that tells whether a cached instance holds complete data.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CompletenessTester {
}
