package app.shared.core.util.image;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

/**
 * Loads a picture by its URL ahead of its showing: it is fetched into Glide's cache, so the grid
 * that shows it next finds it there.
 */
public class ImageHelper {

    public void load(String url) {
        Glide.with(Utils.getApp()).load(url).preload();
    }
}
