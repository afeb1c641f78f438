/*
 * Accepts every URL as a local file path and returns the path unchanged when that file exists, or
 * null otherwise.
 */
package com.dorronex.sweetlover.utils;

import com.dorronex.sweetlover.utils.imageloader.FSImageIntepretor;

import java.io.File;

public class GeneralFSImageIntepretor extends FSImageIntepretor {

    @Override
    public boolean isValidUrl(String url) {
        return true;
    }

    @Override
    public String translate(String url) {
        File f = new File(url);
        if(!f.exists()) {
            return null;
        }
        return url;
    }

}
