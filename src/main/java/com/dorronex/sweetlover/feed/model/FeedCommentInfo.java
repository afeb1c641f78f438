/*
 * Extends FeedComment without adding fields and differs only in its annotations. Its Parcel
 * constructor reads exactly the parent's layout.
 */
package com.dorronex.sweetlover.feed.model;

import android.os.Parcel;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.ExposeSuperClass;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

@Cached
@ExposeSuperClass
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.IMPORT)
public class FeedCommentInfo extends FeedComment {
    public FeedCommentInfo() {
    }

    public FeedCommentInfo(Parcel in) {
        super(in);
    }
}
