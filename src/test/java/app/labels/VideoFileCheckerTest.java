/*
 * Checks that VideoFileChecker accepts file names with video suffixes such as .mp4 and .wmv, and
 * rejects an image file name and null.
 */
package app.labels;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VideoFileCheckerTest {

    @Test
    public void recognisesVideoSuffixes() {
        VideoFileChecker v = VideoFileChecker.INSTANCE;
        assertTrue(v.isVideoFile("clip.mp4"));
        assertTrue(v.isVideoFile("clip.wmv")); // the last suffix in the list
        assertFalse(v.isVideoFile("photo.jpg"));
        assertFalse(v.isVideoFile(null));
    }
}
