/*
 * Supplies ScrollNotRenderingListener with the image URLs of one feed item, in order: the first
 * picture in wall-small size, the author's portrait in mid size if there is an author, then each
 * praising user's portrait in small size.
 */
package com.dorronex.sweetlover.view;

import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.common.Picture;

import java.util.ArrayList;
import java.util.Iterator;

public class FeedListCtrl extends ScrollNotRenderingListener<Object>  {
	
	public FeedListCtrl(double maxelement) {
		super(maxelement);
		
	}

    @Override
    protected ArrayList<String> getItemPicUrl(Object item) {
        ArrayList<String> list = null;
        // A null item or one that is not a FeedItem returns null, not an empty list.
        if (item != null && item instanceof FeedItem) {
            list = new ArrayList<String>();
            String furl = Picture.getPictureUrl(((FeedItem)item).getFirstPicUrl(), Picture.PICTURE.PHONE_PIC_WALL_SMALL);
            list.add(furl);
            FriendItem f = ((FeedItem)item).getAuthor();
            // The author portrait is optional, so after the first picture the list positions shift
            // depending on whether an author exists. Example: a feed with an author and two
            // praisers gives 4 URLs; without an author it gives 3.
            if (f != null) {
                String purl = Picture.getPictureUrl(f.getPortraitUrl(), Picture.PICTURE.PHONE_MID);
                list.add(purl);
            }
            ArrayList<FeedPraiseUser> flist = ((FeedItem)item).getPraiseUser();
            if (flist != null) {
                Iterator<FeedPraiseUser> iter = flist.iterator();
                while (iter.hasNext()) {
                	FeedPraiseUser fpr = iter.next();
                    list.add(Picture.getPictureUrl(fpr.getPortrait(), Picture.PICTURE.PHONE_SMALL));
                }
            }            
        }
        return list;
    }

}
