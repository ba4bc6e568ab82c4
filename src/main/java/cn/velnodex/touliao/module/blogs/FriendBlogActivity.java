/*
 * Shows one friend's blog posts in a vertical list and routes taps to like, share, delete,
 * profile, chat and detail actions. initView reads the friend id from the intent, fetches that
 * user through UserRepository and fills the adapter with the user's blog list. The presenter built
 * in init performs the network actions and calls back through the DynamicListView methods.
 * clickedPosition, set on every child tap, is the shared state that onCountChanged later uses to
 * drop a row.
 */
package cn.velnodex.touliao.module.blogs;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.core.main.Navigator;
import app.blog.ui.BlogInfoAdapter;
import app.blog.ui.BlogShareDialog;
import app.contract.DynamicListView;
import app.presenter.BlogPresenter;

import app.util3.GsonUtils;

import cn.luck.picture.lib.tools.DoubleUtils;
import cn.velnodex.touliao.dialog.BlogPerfectDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.realm.RealmList;

import app.model.UserInfo2;
import app.model.dynamic.DynamicWrapper;
import app.call.UserRepository;

import app.im.kit.ui.api.ChatNavigator;
import uikit.common.ui.dialog.CommonDialog;

public class FriendBlogActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, DynamicListView {

    /**
     * Assigned by FriendBlogActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.rl_friend_blog)
    public RecyclerView rl_friend_blog;
    private BlogInfoAdapter blogAdapter;
    /**
     * Intent extra key; its value must be a string, or initView closes the screen.
     */
    public static final String EXTRA_FRIEND_ID = "friendid";
    private BlogPresenter presenter;
    /**
     * Position of the last child tap; onCountChanged removes this row, not the position it is
     * given.
     */
    private int clickedPosition;

    @Override
    public int getContentViewId() {
        return R.layout.activity_friend_blog;
    }

    /**
     * Opens the detail screen with the wrapped blog serialized to JSON and its list position,
     * after onItemClick has asked the presenter for the detail.
     */
    @Override
    public void onItemUpdated(DynamicWrapper dynamicDetailModel, int position) {
        Navigator.openBlogDetail(FriendBlogActivity.this, GsonUtils.toJson(dynamicDetailModel.blog), position);
    }

    @Override
    public void init() {
        presenter = new BlogPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("动态");
        String friendId = getIntent().getStringExtra(EXTRA_FRIEND_ID);
        // With no friend id the screen closes before the adapter or listeners are set up.
        if (friendId == null) {
            finish();
            return;
        }
        rl_friend_blog.setLayoutManager(new LinearLayoutManager(this));
        blogAdapter = new BlogInfoAdapter();
        rl_friend_blog.setAdapter(blogAdapter);

        // Both the subscription and error callbacks are empty, so a failed lookup leaves the list
        // empty and shows no message.
        UserRepository.getUserById(friendId).subscribe(new SingleObserver<UserInfo2>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(UserInfo2 userInfo) {
                // Replaces any existing data with the user's blog list, reaching the adapter
                // through the static accessor from inside the anonymous observer.
                getBlogAdapter(FriendBlogActivity.this).setNewData(userInfo.blog.list);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
        blogAdapter.setOnItemChildClickListener(this);
        blogAdapter.setOnItemClickListener(this);
    }

    @Override
    public void showDynamics(RealmList<DynamicModel> dynamicList) {

    }

    /**
     * 点赞回调
     *
     * @param position 点赞的动态下标
     */
    @Override
    public void onDeleteSuccess(int position) {
        // Updates the row in place without reloading; returns quietly if the position no longer
        // holds an item.
        DynamicModel item = blogAdapter.getItem(position);
        if(item == null)return;
        // For example, 4 praises become 5, and setting praised to 1 makes later tv_praise taps on
        // this row return early.
        item.realmSet$praises(item.realmGet$praises() + 1); // 点赞数+1
        item.realmSet$praised(1);
        blogAdapter.notifyItemChanged(position);
    }

    @Override
    public void showMessage(String tips) {
    }

    @Override
    public void showMessageRes(int tipResId) {

    }

    @Override
    public void showToast(String errorTips) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching this destroyed view.
        if (presenter != null)
            presenter.detachView();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Recorded before the null check, so a tap on a missing item still changes it.
        this.clickedPosition = position;
        DynamicModel item = (DynamicModel) adapter.getItem(position);
        if (item != null) {
            if (DoubleUtils.isFastDoubleClick()) return;
            switch (view.getId()) {
                case R.id.tv_praise:
                    // Posts already marked praised (1) are ignored, so each post can be liked only
                    // once from here; success comes back through onDeleteSuccess.
                    if (1 == item.realmGet$praised()) return;
                    presenter.likeBlog(item.realmGet$blogid(),position);
                    break;
                case R.id.tv_share:
                    new BlogShareDialog().setBlogId(item.realmGet$blogid()).showDialog(getSupportFragmentManager(),null);
                    break;
                case R.id.tv_delete:
                    // Deletion runs only on confirm; item and position are captured at tap time.
                    CommonDialog.create(this, null, "该条内容删除后不可恢复，确定删除吗？", true, new CommonDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            presenter.deleteBlogAt(item.realmGet$blogid(), position);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show();
                    break;
                case R.id.iv_head:
                    Navigator.openUserHome(this, item.realmGet$userid());
                    break;
                case R.id.tv_chat:
                    ChatNavigator.startChat(this, item.realmGet$userid(), null);
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) return;
        // Every item tap first checks the cached current user's avatar; if it contains the
        // default-icon path, a dialog asks the user to complete the profile instead of opening the
        // post.
        if (UserRepository.getCachedUserInfo().realmGet$avatar().contains("iconurl/default")) {
            new BlogPerfectDialog().showDialog(getSupportFragmentManager(), null);// 提示先完善头像和其他资料
            return;
        }
        DynamicModel item = (DynamicModel) adapter.getItem(position);
        if (item == null) return;
        // The presenter answers through onItemUpdated with the same position.
        presenter.loadBlogDetail(item.realmGet$blogid(), position);
    }

    /**
     * Static accessors let anonymous classes reach the private adapter and presenter.
     */
    public static BlogInfoAdapter getBlogAdapter(FriendBlogActivity friendBlogActivity) {
        return friendBlogActivity.blogAdapter;
    }

    public static BlogPresenter getBlogPresenter(FriendBlogActivity friendBlogActivity) {
        return friendBlogActivity.presenter;
    }

    @Override
    public void onCountChanged(int position) {
        // For example, tapping delete on row 2 sets clickedPosition to 2, and this removes index 2
        // and redraws the whole list.
        blogAdapter.getData().remove(clickedPosition);
        blogAdapter.notifyDataSetChanged();
    }
}
