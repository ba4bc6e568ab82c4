/*
 * Shows a horizontally auto-scrolling three-row grid of users fetched for the cached current user.
 * Tapping a user, or pressing the speed button for a randomly chosen one, opens a chat with them.
 * init sets up the grid and adapter, then calls loadData, which subscribes to requestUsers. The
 * first non-empty result replaces the users list and fills the adapter, and the speed button reads
 * that same list. Request errors are shown as a toast and end the stream without data.
 */
package cn.velnodex.touliao.module.start;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.velnodex.touliao.module.start.recycleview.AutoRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import app.ui.base.BaseFragment;
import app.planet.data.UserAdapter;

import app.util3.ToastUtils;
import app.call.RemoteApi;
import app.call.UserRepository;
import app.model.UserInfo2;
import app.model.UserDetail;
import app.model.RankListCache;
import app.network.ErrorMessages;
import app.net.response.AbstractTipSubscriber;
import app.im.kit.ui.api.ChatNavigator;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.realm.RealmList;

import java.util.Random;

import org.reactivestreams.Publisher;

public class StartFragment extends BaseFragment {


    @BindView(R.id.recycler)
    public AutoRecyclerView recycler;
    @BindView(R.id.btn_speed)
    public TextView btn_speed;
    @BindView(R.id.title_txt)
    public TextView title_txt;

    private int page = 0;
    private UserInfo2 userInfo;
    private RealmList<UserDetail> users = new RealmList<>();
    private String matchType = "pipei_chat";
    private UserAdapter adapter;

    @Override
    public void init() {
        // With HORIZONTAL orientation the span count of 3 is the number of rows, and items flow
        // sideways, which is the direction the auto-scroll moves through them.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);

        recycler.setLayoutManager(gridLayoutManager);

        recycler.startAutoScroll();
        adapter = new UserAdapter();
        recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's item is cast to UserDetail; a null item opens nothing.
                UserDetail userDetail = (UserDetail) adapter.getItem(position);
                if (userDetail != null) {
                    ChatNavigator.startChat(getContext(), userDetail.realmGet$userid(), null);
                }

            }
        });

        loadData();
    }

    private void loadData() {
        userInfo = UserRepository.getCachedUserInfo();
        // Without a cached user there is nothing to query with, so no request is made and the list
        // stays empty.
        if (userInfo == null) return;
        boolean limited = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.LIMITED, false);
        title_txt.setVisibility(limited ? View.GONE : View.VISIBLE);//隐藏入口
        boolean materialRefresh = page == 0;
        // Merging with an empty Flowable leaves only the request's emissions, so onNext runs once
        // per result from requestUsers.
        Flowable.<Object>merge(requestUsers(false, userInfo, materialRefresh),
                Flowable.empty()
        ).subscribe(new AbstractTipSubscriber<Object>() {

            @Override
            public void showTip(String str) {
                ToastUtils.showToast(str);
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onNext(Object o) {
                // Only the first result is used: once users is non-empty, later emissions are
                // ignored. The emitted object is cast to RankListCache, and its data list becomes
                // users, so the speed button picks from what the adapter shows.
                if (adapter == null || users.size() == 0) {
                    RankListCache rankListCache = (RankListCache) o;
                    users = rankListCache.realmGet$data();
                    adapter.addData(users);
                }
            }
        });

    }

    /**
     * Queries RemoteApi.searchWithCache with matchType, the user's gender and video verification
     * flag, and the current page. On failure the error is turned into a message, shown as a toast,
     * and replaced by an empty stream, so the subscriber completes without onNext.
     */
    private Flowable<RankListCache> requestUsers(boolean materialRefresh, UserInfo2 userInfo1, final boolean cache) {
        return RemoteApi.searchWithCache(matchType, userInfo1.realmGet$gender(), userInfo1.realmGet$videoVerified(), 0, 0, page, 0, 40, materialRefresh, false, 2)
                .onErrorResumeNext(new Function<Throwable, Publisher<RankListCache>>() {
                    @Override
                    public Publisher<RankListCache> apply(Throwable t) throws Exception {
                        ToastUtils.showToast(ErrorMessages.toErrorMessage(t));
                        return Flowable.empty();
                    }
                });
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View v, int position) {
            if (isClickAllowed()) {
                if (getActivity() == null) return;
                if (users.size() > 0)
                    ChatNavigator.startChat(getContext(), users.get(position).realmGet$userid(), null);
            }
        }
    };


    /**
     * Rejects a click less than 1000 ms after the last allowed one, and only allowed clicks move
     * lastClickTime. For example, after a click allowed at 5000 ms, a click at 5600 gives 600 and
     * is refused, while one at 6100 gives 1100 and passes. The time is static, so it is shared by
     * every instance.
     */
    public static boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastClickTime;
        if (interval < 1000) {
            return false;
        } else {
            lastClickTime = currentTime;
            return true;
        }
    }

    @Override
    public View getContentView() {
        return null;
    }

    private static long lastClickTime;

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.start_fragment;
    }

    @Override
    public void initView() {
        btn_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (users != null && users.size() > 0) {
                    int maxNum = users.size() - 1;
                    int minNum = 0;
                    // nextInt(size) picks an index from 0 to size-1. With 5 users maxNum is 4 and
                    // the bound is 5, so any index 0 to 4 can be chosen.
                    int randNum = new Random().nextInt(maxNum - minNum + 1) + minNum;
                    ChatNavigator.startChat(getContext(), users.get(randNum).realmGet$userid(), null);

                }
            }
        });
    }
}
