/*
 * Derives thumbnail names placed next to their source image and writes 150x150 center-cropped
 * thumbnails using Thumbnailator.
 */
package com.evronia.core.util;

import java.io.File;
import java.io.IOException;

import net.coobird.thumbnailator.Thumbnails;
import net.coobird.thumbnailator.geometry.Positions;

import org.apache.log4j.Logger;

public class ThumbnailUtil {

    /**
     * Logger.
     */
    protected static final Logger LOGGER = Logger.getLogger(ThumbnailUtil.class);

    /**
     * Prohibit the instantiation of this class.
     */
    private ThumbnailUtil() {
    }

    public static File getThumbnailFile(File img) {
        return new File(img.getParentFile(), getThumbnailName(img.getName()));
    }

    /**
     * Case-insensitive "jpg" endings keep their name: "IMG.JPG" gives "thumb.IMG.JPG", while
     * "a.png" gives "thumb.a.png.jpg".
     */
    public static String getThumbnailName(String imgFileName) {
        String thumbImageFile;
        if (imgFileName.toLowerCase().endsWith("jpg")) {
            thumbImageFile = "thumb." + imgFileName;
        } else {
            thumbImageFile = "thumb." + imgFileName + ".jpg";
        }
        return thumbImageFile;
    }

    public static void generateThumbnailFile(File srcImageFile, File thumbImageFile) throws IOException {
        // Scales to fit 150x150 and crops around the center.
        Thumbnails.of(srcImageFile).size(150, 150).crop(Positions.CENTER).toFile(thumbImageFile);
    }
}
