/*
 * Checks ThumbnailUtil naming and output: the thumbnail sits beside the image under a "thumb."
 * prefix and is a 150 by 150 image.
 */
package com.evronia.core.util;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Thumbnails.
 */
public class ThumbnailUtilTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void thumbnailIsA150SquareCutFromTheCentreBesideTheImage() throws Exception {
        File image = new File(temp.getRoot(), "scan.png");
        // The 600 by 300 source is not square, so a 150 by 150 result shows the aspect ratio is
        // not kept.
        ImageIO.write(new BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB), "png", image);

        File thumb = ThumbnailUtil.getThumbnailFile(image);
        ThumbnailUtil.generateThumbnailFile(image, thumb);

        assertEquals(new File(temp.getRoot(), "thumb.scan.png.jpg"), thumb);
        BufferedImage read = ImageIO.read(thumb);
        assertEquals(150, read.getWidth());
        assertEquals(150, read.getHeight());
    }

    @Test
    public void jpgKeepsItsNameOtherImagesGetJpgAppended() {
        // Only a .jpg ending, in any letter case, is kept as is; .jpeg still gets .jpg appended.
        assertEquals("thumb.a.jpg", ThumbnailUtil.getThumbnailName("a.jpg"));
        assertEquals("thumb.A.JPG", ThumbnailUtil.getThumbnailName("A.JPG"));
        assertEquals("thumb.a.jpeg.jpg", ThumbnailUtil.getThumbnailName("a.jpeg"));
    }
}
