/*
 * Contract for loading images in the image viewer popup: loadImage fills a PhotoView, getImageFile
 * resolves a source object to a File, and createView builds the view for the item at a given
 * index.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface PopupImageLoader {
    void loadImage(Object uri, PhotoView imageView, ImageView rawView);

    File getImageFile(Context context, Object uri);
    View createView(int index, Object item, ImageViewerPopupView imageViewerPopup, PhotoView photoView, ProgressBar progressBar);
}
