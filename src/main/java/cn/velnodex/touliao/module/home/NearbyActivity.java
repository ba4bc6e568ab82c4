/*
 * Lists nearby users taken from NewHomeListFragment's shared nearby list, with buttons per row to
 * poke a user or open a chat, and row taps that save the user to Realm and open a profile.
 * HomeListPresenter sends pokes and gets this activity as its HomeView, whose callbacks here do
 * nothing. Repeat pokes are held back by the static called flag together with the last poked user
 * id.
 */
package cn.velnodex.touliao.module.home;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

import app.im.kit.ui.api.ChatNavigator;
import app.core.main.Navigator;
import app.contract.HomeView;
import app.presenter.HomeListPresenter;
import app.profile.adapter.list.FriendSimpleAdapter;
import app.cache.ChatRealmV1;
import app.model.BannerConfig;
import app.model.UserDetail;
import app.model.adapter.MultiItemModel;
import app.util3.ToastUtils;

import io.realm.Realm;

import java.util.List;

public class NearbyActivity extends BaseActivity implements HomeView {

    public static final String FRIEND_KEY = "friend";
    private FriendSimpleAdapter adapter;
    private HomeListPresenter callHelper;
    @BindView(R.id.pull_recycler_view)
    public RecyclerView pull_recycler_view;
    private String friendUserId;
    /**
     * Static, so shared by all instances, while friendUserId belongs to each instance; set true
     * only through markCalled and cleared at the start of each poke.
     */
    private static boolean called;


    /**
     * Static entry point to the private inviteFriend of the given activity.
     */
    public static void startInvite(NearbyActivity activity, UserDetail friend) {
        activity.inviteFriend(friend);
    }


    public static FriendSimpleAdapter getAdapter(NearbyActivity activity) {
        return activity.adapter;
    }

    public static void markCalled() {
        called = true;
    }

    //显示接口
    public void showTips(String tips) {
    }

    public void showTips(int tips) {
    }

    @Override
    public void setLoading(boolean b) {
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void showTitle(String msg) {
    }

    @Override
    public void showBanners(List<MultiItemModel> searchResult) {
    }

    @Override
    public void showCategories(List<UserDetail> searchResult) {
    }

    /**
     * Like the other HomeView callbacks here, this is empty, so nothing the presenter reports this
     * way changes the screen.
     */
    @Override
    public void showHomeData(List<MultiItemModel> searchData, List<BannerConfig> webBanner, List<UserDetail> nearby, List<UserDetail> topResult, List<String> rankList) {
    }


    @Override
    public void showLocation(String url, String dur, String id, int position) {

    }

    @Override
    public void onFollowChanged(String errorTips, boolean isRefresh) {

    }


    /**
     * Blocks a poke only when the same user was poked last and markCalled has run since. Example:
     * poke A, markCalled, poke A again shows the toast; poking B then clears the flag and records
     * B, so A can be poked again.
     */
    private void inviteFriend(UserDetail friend) {

        if (TextUtils.equals(friendUserId, friend.realmGet$userid()) && called) {
            ToastUtils.showToast("已经与Ta打过招呼了哦~");

            return;
        }
        called = false;
        friendUserId = friend.realmGet$userid();
        callHelper.sendPoke(friend.realmGet$userid(), null, this);
    }

    @Override
    public void initView() {
        setBack();
        setTitle("附近的人");
        // Created once and reused when initView runs again.
        if (callHelper == null) {
            callHelper = new HomeListPresenter(NearbyActivity.this);
        }
        pull_recycler_view.setClipToPadding(false);
        LinearLayoutManager manager = new LinearLayoutManager(NearbyActivity.this, LinearLayoutManager.VERTICAL, false);
        pull_recycler_view.setLayoutManager(manager);
        adapter = new FriendSimpleAdapter();


        pull_recycler_view.setAdapter(adapter);
        // Reads the list held by NewHomeListFragment; when it is null the adapter stays empty.
        if (NewHomeListFragment.getNearbyList() != null) {
            adapter.setNewData(NewHomeListFragment.getNearbyList());
        }
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final UserDetail data = (UserDetail) adapter.getItem(position);
                if (data == null) return;

                switch (view.getId()) {
                    case R.id.greet_sb:
                        startInvite(NearbyActivity.this, data);
                        break;
                    case R.id.send_msg:
                        // Reads the same item as getItem above through the adapter's data list.
                        UserDetail detail = (UserDetail) adapter.getData().get(position);
                        if (detail == null) return;
                        ChatNavigator.openChat(NearbyActivity.this, detail.realmGet$userid(), null);
                        break;
                }


            }
        });
        // Does the same as a grid tap in the home header: saves the user with insertOrUpdate, then
        // opens a non-empty getBirthday() value as a URI or else the user's home page.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                UserDetail user = getAdapter(NearbyActivity.this).getData().get(position);
                if (user != null) {
                    ChatRealmV1.getInstance().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insertOrUpdate(user);
                        }
                    });
                    if (!TextUtils.isEmpty(user.getBirthday())) {
                        Navigator.openUri(NearbyActivity.this, user.getBirthday());
                    } else {
                        Navigator.openUserHome(NearbyActivity.this, user.realmGet$userid());
                    }
                }
            }
        });

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_nearby;
    }

    @Override
    public void init() {
    }
}
