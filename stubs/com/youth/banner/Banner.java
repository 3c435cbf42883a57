/*
 * setImages fills the item list, and start copies it into a new ImagesAdapter, rebuilds the dots
 * and arms the turnPage Runnable. Autoplay re-arms on attach and on scroll idle, and stops on
 * detach and on drag.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Banner 1.4.x (not served): an image pager on ViewPager, usable from XML. start()
 * makes one ImageView per item and asks the ImageLoader to show the item in it; a click calls the
 * OnBannerListener with the item's position. With more than one item it turns the page every
 * 2 seconds (held while the user drags) and shows dots for the current page.
 */
public class Banner extends FrameLayout {

    private static final int DELAY_MS = 2000;

    private final ViewPager pager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private boolean started;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                // After the last page this smooth-scrolls back to page 0 across every page
                // between, unlike the library, which adds edge pages so the loop wraps without a
                // visible jump.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, DELAY_MS);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes reach only FrameLayout: unlike the library, which reads its own attributes
     * such as the delay time and indicator size, this stub always uses the fixed 2-second delay
     * and 6 dp white dots.
     */
    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(-1, -1));
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER);
        int pad = dp(6);
        dots.setPadding(pad, pad, pad, pad);
        addView(dots, new LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    stopAutoPlay();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startAutoPlay();
                }
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** Items to show; each is handed as-is to the ImageLoader. Shown on start(). */
    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the pages from the items set and starts turning them. */
    public Banner start() {
        started = true;
        pager.setAdapter(new ImagesAdapter(new ArrayList<>(images)));
        dots.removeAllViews();
        if (images.size() > 1) {
            for (int i = 0; i < images.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = lp.rightMargin = dp(3);
                dots.addView(dot, lp);
            }
        }
        markDot(0);
        startAutoPlay();
        return this;
    }

    /** setImages and start in one call, for new data. */
    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        start();
    }

    private void startAutoPlay() {
        handler.removeCallbacks(turnPage);
        if (started && images.size() > 1) {
            handler.postDelayed(turnPage, DELAY_MS);
        }
    }

    private void stopAutoPlay() {
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private void markDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            dots.getChildAt(i).setBackground(d);
        }
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    private final class ImagesAdapter extends PagerAdapter {
        private final List<Object> items;

        ImagesAdapter(List<Object> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, new ViewGroup.LayoutParams(-1, -1));
            if (imageLoader != null) {
                imageLoader.displayImage(container.getContext(), items.get(position), imageView);
            }
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
