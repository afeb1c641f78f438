package com.lenovo.vcs.sqlcode.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a persisted model and how its lists are stored.
 * single: one row per key (true) or a list of rows (false);
 * stampedList: the list carries a data stamp;
 * sortedList / sortedListMultiplex / sortedListMultiplexAsc: a list sorted by its {@link SortedListId}
 * field, keeping at most the given number of rows (0 = not such a list), the multiplex forms
 * split by the {@link PersistMultiplex} field.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Persistent {
    boolean single() default true;

    boolean stampedList() default true;

    int sortedList() default 0;

    int sortedListMultiplex() default 0;

    int sortedListMultiplexAsc() default 0;
}
