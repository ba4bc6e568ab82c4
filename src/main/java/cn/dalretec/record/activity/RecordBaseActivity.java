package cn.dalretec.record.activity;

import androidx.appcompat.app.AppCompatActivity;

import f.g.a.loading.LoadingDialog;

/** The recorder screens' base: a loading dialog while a recording is being finished. */
public class RecordBaseActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    public void showLoading(String tips) {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this, tips, false);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}
