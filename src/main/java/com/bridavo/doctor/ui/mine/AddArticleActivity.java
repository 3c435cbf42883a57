/*
 * Opens the article editor with the type and the article id in its extras, and titles the screen
 * from the type: 1 or a missing type gives 添加文章, any other value 编辑文章.
 */
package com.bridavo.doctor.ui.mine;

import android.app.Activity;
import android.content.Intent;

import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;

/**
 * Writes a new article (type 1) or edits the article of the given id (type 2).
 */
public class AddArticleActivity extends BaseActivity {

    public static void start(Activity activity, int type, Long articleId) {
        activity.startActivity(new Intent(activity, AddArticleActivity.class)
                .putExtra("type", type).putExtra("articleId", articleId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_article;
    }

    @Override
    public void initData() {
        setTitleText(getIntent().getIntExtra("type", 1) == 1 ? "添加文章" : "编辑文章");
    }
}
