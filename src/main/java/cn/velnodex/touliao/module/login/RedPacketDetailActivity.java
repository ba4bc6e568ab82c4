/*
 * Shows the detail list for a red packet identified by the string in the intent's "data" extra.
 * init starts the presenter's load and prepares the list adapter. The presenter returns results
 * through onSearchResult, which adds a header describing the sender and fills the list. The
 * presenter is detached in onDestroy.
 */
package cn.velnodex.touliao.module.login;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

import app.ui.adapter.PacketDetailAdapter;
import app.contract.SearchView;
import app.presenter.RedPacketDetailPresenter;

import app.util3.StatusBarUtils;
import app.util3.ToastUtils;
import app.model.UserBrief2;
import app.model.UserListResponse;

public class RedPacketDetailActivity extends BaseActivity implements SearchView {

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    private RedPacketDetailPresenter redPacketPresenter;
    private PacketDetailAdapter adapter;

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void showToast(String tips) {
        ToastUtils.showToast(tips);
    }

    @Override
    public int getContentViewId() {
        StatusBarUtils.setTransparent(this);
        return R.layout.activity_red_packet_detail;
    }

    @Override
    public void init() {
        String data = getIntent().getStringExtra("data");
        // With no data, the screen shows a toast and stays open without a presenter or adapter, so
        // onDestroy checks the presenter for null before detaching.
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showToast("获取红包信息失败");
            return;
        }

        redPacketPresenter = new RedPacketDetailPresenter(this);
        redPacketPresenter.loadRedPacketDetail(data);

        adapter = new PacketDetailAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (redPacketPresenter != null) {
            redPacketPresenter.detachView();
        }
    }

    @Override
    public void onSearchResult(UserListResponse redPacketDetailResult) {
        // The header is added only when the response carries sender info; setNewData fills the
        // list in either case.
        if (redPacketDetailResult != null) {
            UserBrief2 self = redPacketDetailResult.userInfo;
            if (self != null) {
                RedPacketDetailHeadView headView = new RedPacketDetailHeadView(this);
                headView.setData(self);
                adapter.addHeaderView(headView);
            }
            adapter.setNewData(redPacketDetailResult.list);
        }
    }

    @Override
    public void onTipsShown(int tips) {

    }
}
