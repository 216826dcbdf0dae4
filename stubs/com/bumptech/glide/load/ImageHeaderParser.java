// Stand-in for Glide's ImageHeaderParser: only the members this project calls.
package com.bumptech.glide.load;

/**
 * This stub declares only the enum, none of Glide's parsing methods.
 */
public interface ImageHeaderParser {

    enum ImageType { GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, ANIMATED_WEBP, AVIF, ANIMATED_AVIF, UNKNOWN }
}
