/*
 * Contract for a URL handler: cache access, init with a Context, downloading bytes with progress
 * into an AtomicReference, URL validation and translation.
 */
package com.dorronex.sweetlover.utils.imageloader;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public interface ProtocolIntepretor {
    ByteCache getCache();
    boolean init(Context context);
    int intepret(String addr, URLProgress progress, AtomicReference<byte[]> out) throws Exception;
    boolean isValidUrl(String urlstring);
    String translate(String idx);
}
