/*
 * Callback taking an image URL, its ImageView and prior Drawable, returning a boolean.
 */
package com.dorronex.sweetlover.utils.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageUpdateChance {
    boolean imageUpdateChance(String imageUrl, ImageView imgv, Drawable old);
}
