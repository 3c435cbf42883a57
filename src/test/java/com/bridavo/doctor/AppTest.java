/*
 * Starts App under Robolectric and checks its start-up work: App is the object that every instance
 * and context accessor returns, Fresco is initialised, and AutoSizeConfig excludes font scale. It
 * then checks that the image loader registered with CosGetSignUtil passes an outside URL straight
 * back.
 */
package com.bridavo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.qcloud.tim.uikit.utils.CosGetSignUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsWithItsInitialisers() {
        // Robolectric creates the manifest's application class before the test runs, so this cast
        // holds only while App is that class.
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertSame(app, App.getAppContext());
        assertSame(app, Utils.getApp());
        assertTrue(Fresco.hasBeenInitialized());
        assertTrue(AutoSizeConfig.getInstance().isExcludeFontScale());

        // The registered loader hands a URL outside the cloud storage back unchanged.
        List<String> loaded = new ArrayList<>();
        // The callback collects what the loader hands back, and the assertion reads it at once, so
        // for this URL the loader must answer synchronously.
        CosGetSignUtil.newInstance().loadImg("https://example.org/a.png", loaded::add);
        assertEquals("https://example.org/a.png", loaded.get(0));
    }
}
