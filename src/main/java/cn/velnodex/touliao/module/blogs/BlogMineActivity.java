/*
 * Shows the signed-in user's own posts by hosting a BlogListFragment of type "myblog" under a
 * titled bar. The bar's right icon opens BlogNewsActivity.
 */
package cn.velnodex.touliao.module.blogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

import app.common.util.ui.click.ClickUtils;
import lib.base.core.ui.FragmentHelper;

/**
 * <p>描述：我的动态</p>
 */
public class BlogMineActivity extends BaseActivity {

    private BlogListFragment listFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_mine;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        initTitleBar();
        setTitle("我的动态");
        getTitleBar().setRightImage(R.mipmap.ic_blog_msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come too soon after the previous one are dropped, so the news screen
                // is not opened twice.
                if (ClickUtils.isFastClick())
                    return;
                startActivity(new Intent(BlogMineActivity.this, BlogNewsActivity.class));
            }
        });
        Bundle bundle = new Bundle();
        // BlogListFragment reads this "type" argument in initArguments to choose which list to
        // load.
        bundle.putString("type", "myblog");
        bundle.putBoolean("autoLoad", true);
        listFragment = (BlogListFragment) FragmentHelper.newInstance(BlogMineActivity.this, BlogListFragment.class, bundle, true);
        // The list fragment is added into R.id.container once, when the views are set up.
        getSupportFragmentManager().beginTransaction().add(R.id.container, listFragment).commit();
    }
}
