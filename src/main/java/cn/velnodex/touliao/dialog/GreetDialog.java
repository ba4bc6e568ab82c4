package cn.velnodex.touliao.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mo.chat.R;

import app.contract.ResultView;
import app.model.MessageListResponse;
import app.model.NoticeMessage;
import app.presenter.GreetPresenter;
import app.ui.adapter.GreetUserAdapter;
import app.util3.DensityUtils;
import app.util3.ToastUtils;

import app.common.util.ui.click.ClickUtils;
import app.core.main.Navigator;
import app.main.core.decoration.GridSpacingDecoration;

import app.ids.base.BaseDialogFragment;

import java.util.List;

/**
 * 打招呼弹窗
 */

public class GreetDialog extends BaseDialogFragment implements ResultView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_setting)
    public TextView tv_setting;

    @BindView(R.id.tv_next)
    public TextView tv_next;

    @BindView(R.id.rv_greet)
    public RecyclerView rv_greet;

    @BindView(R.id.sp_content)
    public Spinner sp_content;

    @BindView(R.id.btn_greet)
    public Button btn_greet;

    @BindView(R.id.iv_close)
    public ImageView iv_close;

    @BindView(R.id.v_bg)
    public View v_bg;


    private GreetUserAdapter adapter;

    private GreetPresenter presenter;
    private MessageListResponse greetResult;
    private boolean dismissing;


    private void bindResult() {
        if (greetResult != null) {
            if (greetResult.list != null) {
                adapter.setNewData(greetResult.list);
            }
            if (greetResult.sendMessage != null) {
                ArrayAdapter<String> contentAdapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner_greet, greetResult.sendMessage);
                sp_content.setAdapter(contentAdapter);
            }

        }
    }


    @Override
    public void showError(String tips) {
        ToastUtils.showToast(tips);
    }

    @Override
    public void showTipRes(int res) {

    }

    @Override
    public int getDialogWidth() {
        return DensityUtils.screenWidth - DensityUtils.dpToPx(50);
    }

    @Override
    public void onResult(MessageListResponse  greetUserInfo) {
        if (greetUserInfo != null) {
            if (greetUserInfo.list != null) {
                adapter.setNewData(greetUserInfo.list);
            }
            if (greetUserInfo.sendMessage != null) {
                ArrayAdapter<String> contentAdapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner_greet, greetUserInfo.sendMessage);
                sp_content.setAdapter(contentAdapter);
            }

        }
    }


    public GreetDialog setGreetResult(MessageListResponse result) {
        greetResult = result;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_greet;
    }

    @Override
    public void init() {
        presenter = new GreetPresenter(this);

        ViewGroup.LayoutParams bgParams = v_bg.getLayoutParams();
        int count = greetResult != null && greetResult.list != null ? greetResult.list.size() : 0;
        int heightLine = count % 3 == 0 ? 0 : 1;
        bgParams.height = (count / 3 + heightLine) * DensityUtils.dpToPx(120);
        v_bg.setLayoutParams(bgParams);

        adapter = new GreetUserAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        rv_greet.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_greet.setAdapter(adapter);
        GridSpacingDecoration sp = new GridSpacingDecoration(3, DensityUtils.dpToPx(10), true);
        rv_greet.addItemDecoration(sp);
        tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openWebPage(getActivity(), "https://chatapp.example/setting/setprivacy.php", getString(R.string.private_settings), true);
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
        bindResult();
    }

    @OnClick({R.id.tv_next, R.id.btn_greet})
    public void onClick(View view) {
        if (dismissing || ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_next:

                dismissDialog();
                break;
            case R.id.btn_greet:

                List<NoticeMessage> infoList = adapter.getData();
                for (int i = 0; i < infoList.size(); i++) {
                    if (!infoList.get(i).unchecked && infoList.get(i).userInfo != null && sp_content.getSelectedItem() != null) {
                        CommonTextMsg msg = new CommonTextMsg();
                        msg.text_ext = "say_hello";
                        msg.msg = sp_content.getSelectedItem().toString();
                        presenter.sendCustomMsg(infoList.get(i).userInfo.userId, msg);
                    }
                }
                dismissDialog();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissing = true;
        presenter.detachView();
        if (resultCallback != null) {
            resultCallback.onActivityResult(10, null);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        NoticeMessage infos = (NoticeMessage) quickAdapter.getItem(position);
        if (infos == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_check:
                infos.unchecked = !infos.unchecked;
                quickAdapter.setData(position, infos);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        NoticeMessage infos = (NoticeMessage) quickAdapter.getItem(position);
        if (infos == null) {
            return;
        }
        if (!TextUtils.isEmpty(infos.target)) {
            Navigator.openUri(getActivity(), infos.target);
        } else if (infos.userInfo != null) {
            Navigator.openUserHome(getActivity(), infos.userInfo.userId);
        }
    }
}
