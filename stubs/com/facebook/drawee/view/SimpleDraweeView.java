/*
 * Stand-in for Fresco's com.facebook.drawee.view.SimpleDraweeView. The served Fresco
 * (com.facebook.fresco:fresco) needs its native libraries and its own initialisation, which the
 * Robolectric host does not have. This is a plain ImageView: local pictures (content, file,
 * android.resource) are shown, a network address is only kept (the view's background shows).
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {
    private Uri uri;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString == null ? null : Uri.parse(uriString));
    }

    @Override
    public void setImageURI(Uri uri) {
        this.uri = uri;
        String scheme = uri == null ? null : uri.getScheme();
        if (scheme != null && (scheme.equals("http") || scheme.equals("https"))) {
            setImageDrawable(null);
        } else {
            super.setImageURI(uri);
        }
    }

    public Uri getImageUri() {
        return uri;
    }
}
