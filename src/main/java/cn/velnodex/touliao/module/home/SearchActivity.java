package cn.velnodex.touliao.module.home;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

import app.call.UserRepository;
import app.core.main.Navigator;
import app.image.transform.ImageLoaderUtils;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The user search of the home tab's search button (the first commit has no search screen; HomeFragment opens it
 * through Navigator.startSearch): a user's ID (username) is looked up with UserRepository.getUserByName
 * (/user/viewinfo.php); the user found is shown as a row that opens the profile.
 */
public class SearchActivity extends BaseActivity {

    private EditText input;
    private View resultRow;
    private ImageView avatar;
    private TextView nickname;
    private TextView userIdView;
    private TextView emptyView;
    private UserInfo2 found;
    private Disposable request;

    @Override
    public int getContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        setTitle(R.string.search_title);
        setBack();
        input = findViewById(R.id.et_search);
        resultRow = findViewById(R.id.ll_search_result);
        avatar = findViewById(R.id.iv_search_avatar);
        nickname = findViewById(R.id.tv_search_nick);
        userIdView = findViewById(R.id.tv_search_id);
        emptyView = findViewById(R.id.tv_search_empty);
        findViewById(R.id.btn_do_search).setOnClickListener(v -> search());
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        resultRow.setOnClickListener(v -> {
            if (found != null) Navigator.openUserHome(this, found.realmGet$userid());
        });
    }

    @Override
    public void init() {
    }

    private void search() {
        String key = input.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            emptyView.setText(R.string.search_hint);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        if (request != null) request.dispose();
        UserRepository.getUserByName(key).subscribe(new AbstractTipSingleObserver<UserInfo2>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                request = d;
            }

            @Override
            public void onSuccess(UserInfo2 user) {
                found = user;
                ImageLoaderUtils.loadCircle(user.realmGet$avatar(), avatar);
                nickname.setText(user.realmGet$nickname());
                userIdView.setText(getString(R.string.search_user_id, user.realmGet$username()));
                resultRow.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }

            @Override
            public void showTip(String tip) {
                found = null;
                resultRow.setVisibility(View.GONE);
                emptyView.setText(TextUtils.isEmpty(tip) ? getString(R.string.search_none) : tip);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (request != null) request.dispose();
    }
}
