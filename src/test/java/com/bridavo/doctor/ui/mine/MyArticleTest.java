/*
 * Drives the article list screen under Robolectric. After a logged-in setup it checks the title,
 * then clicks the two title-bar buttons and reads the intents the activity started. It also opens
 * the editor from its intent to check that screen's title.
 */
package com.bridavo.doctor.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 我的文章 (an orphan, started by its intent). Its loadData asks the server for nothing, so the
 * list stays empty; its title-bar buttons open the article editor and the consultation-room preview.
 */
@RunWith(RobolectricTestRunner.class)
public class MyArticleTest {

    @Test
    public void addOpensTheEditorAndPreviewOpensTheRoom() throws Exception {
        TestServer.loggedIn("13800008521");
        MyArticleActivity articles = Robolectric.buildActivity(MyArticleActivity.class).setup().get();
        assertEquals("我的文章", ((TextView) articles.findViewById(R.id.tv_title_global)).getText().toString());

        TextView add = articles.findViewById(R.id.tv_right_second_global);
        assertEquals("添加", add.getText().toString());
        add.performClick();
        Intent editor = shadowOf(articles).getNextStartedActivity();
        assertEquals(AddArticleActivity.class.getName(), editor.getComponent().getClassName());
        // The editor is told it is adding through the int extra type. With 0 as the default here,
        // a missing extra fails the assertion instead of passing.
        assertEquals(1, editor.getIntExtra("type", 0));
        AddArticleActivity page = Robolectric.buildActivity(AddArticleActivity.class, editor).setup().get();
        assertEquals("添加文章", ((TextView) page.findViewById(R.id.tv_title_global)).getText().toString());

        TextView preview = articles.findViewById(R.id.tv_left_global);
        assertEquals("预览", preview.getText().toString());
        // getNextStartedActivity already consumed the editor intent above, so the next one read is
        // the preview's.
        preview.performClick();
        assertEquals(DoctorDiagnosisRoomActivity.class.getName(),
                shadowOf(articles).getNextStartedActivity().getComponent().getClassName());
    }
}
