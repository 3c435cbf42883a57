/*
 * Clears and measures Glide's image caches. clearAllCache wipes Glide's disk cache, then its
 * memory cache, then recursively deletes Glide's default cache folder under the external cache
 * directory. The disk clear moves to a worker thread when called on the main thread, and the
 * memory clear runs only on the main thread. getCacheSize walks the internal cache's
 * image_manager_disk_cache folder with getFileSize and turns the byte total into text with
 * formatFileSize. All callers share one lazily created instance.
 */
package app.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.math.BigDecimal;

/**
 * 清理缓存的管理器
 */

public class CacheManager {

    /**
     * Public and non-final; getInstance fills it on first use.
     */
    public static CacheManager instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /**
     * 清理所有存储数据（Glide）
     *
     * @param context 上下文
     */
    public void clearAllCache(Context context) {
        clearDiskCache(context);
        clearMemoryCache(context);
        String path = context.getExternalCacheDir() + File.separator + DiskCache.Factory.DEFAULT_DISK_CACHE_DIR;
        // The disk clear started above may still be running on its worker thread while this folder
        // is being deleted.
        deleteFiles(path, true);
    }

    /**
     * 清理硬盘缓存
     */
    public void clearDiskCache(Context context) {
        try {
            // Glide's clearDiskCache must run off the main thread, so a main-thread call starts a
            // new thread and returns at once; other threads clear synchronously.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(() -> clearGlideDiskCache(context)).start();
            } else {
                clearGlideDiskCache(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理Glide磁盘缓存
     *
     * @param context 上下文
     */
    public static void clearGlideDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    /**
     * 清理内存缓存
     */
    public void clearMemoryCache(Context context) {
        try {
            // Glide's clearMemory must run on the main thread; from any other thread this method
            // does nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件或目录
     *
     * @param filePath      文件路径
     * @param deleteThisPath 是否删除自己
     */
    public final void deleteFiles(String filePath, boolean deleteThisPath) {
        // A null or empty path is ignored.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                // Children are deleted first so that the emptiness check below can then remove the
                // directory itself.
                if (file.isDirectory()) {// 如果当前是文件夹,进入递归删除里面的文件
                    // An unreadable directory gives a null listing; the exception this raises is
                    // caught below and the rest of the tree stays in place.
                    File[] files = file.listFiles();
                    for (File file1 : files) {
                        deleteFiles(file1.getAbsolutePath(), true);// 递归调用删除
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件删除
                        file.delete();
                    } else {// 目录
                        // The directory is removed only when every child was deleted; one leftover
                        // file keeps it.
                        if (file.listFiles().length == 0) {// 目录下没有文件或者目录,删除
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                // Errors are printed and swallowed, so callers get no signal that deletion stopped
                // early.
                e.printStackTrace();
            }
        }
    }

    public String getCacheSize(Context context) {
        String cacheSize = "";
        try {
            // Measures the internal cache directory's folder, not the external one removed by
            // clearAllCache; any failure leaves the result as an empty string.
            cacheSize = formatFileSize(getFileSize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    @SuppressWarnings("deprecation")
    public static String formatFileSize(double fileS) {
        double kiloByte = fileS / 1024;
        if (kiloByte < 1) {
            return fileS + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(kiloByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(megaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result = new BigDecimal(Double.toString(gigaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result = new BigDecimal(teraBytes);
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    public final long getFileSize(File file) throws Exception {
        long size = 0;
        try {
            // Sums file lengths recursively; a null listing throws inside the try, is caught, and
            // the size gathered so far is returned instead of an error.
            File[] fileList = file.listFiles();
            for (File value : fileList) {
                // 如果下面还有文件
                if (value.isDirectory()) {
                    size = size + getFileSize(value);
                } else {
                    size = size + value.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }
}
