/*
 * Lists the files in a log directory for a view and uploads up to five of them as one multipart
 * request. uploadLogs only inspects the directory and reports through UploadView. uploadLogFiles
 * turns each file into a form part with createFilePart, then reports an error tip or completion to
 * the view.
 */
package app.presenter;

import com.dalretec.modellib.net.ApiGenerator;

import app.contract.UploadView;
import app.mvp.BasePresenter;
import app.network.api.UserService2;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.BaseResponse;
import app.net.response.InstanceHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LogUploadPresenter extends BasePresenter<UploadView> {

    public LogUploadPresenter(UploadView view) {
        super(view);
    }

    /**
     * 加载目录下的文件
     */
    public void uploadLogs(String dir) {
        File file = new File(dir);
        File[] files = new File[0];
        // A missing directory, a path that is not a directory (listFiles returns null) or an empty
        // directory all lead to onStart; otherwise the files go to onFilesSelected.
        if (file.exists()) {
            files = file.listFiles();
        }
        if (files == null || files.length == 0) {
            view.onStart();
        } else {
            view.onFilesSelected(files);
        }
    }

    /**
     * 日志上传（最多5个文件）
     */
    public void uploadLogFiles(File[] files) {
        List<MultipartBody.Part> fileParts = new ArrayList<>();
        int num = 0;
        // Only the first five files are sent, under the keys err_log1 to err_log5. With seven
        // files, files[0] to files[4] are sent and the rest are skipped. An empty array still
        // sends a request with no parts.
        for (int i = 0; i < files.length && i < 5; ++i) {
            MultipartBody.Part part = createFilePart(String.format("err_log%s", i + 1), files[i].getAbsolutePath());
            fileParts.add(part);
            num++;
        }
        MultipartBody.Part[] parts = new MultipartBody.Part[num];

        ApiGenerator.create(UserService2.class).uploadErrorLog(fileParts.toArray(parts))
                .subscribe(new AbstractTipSingleObserver<BaseResponse<InstanceHolder>>() {
                    @Override
                    public void showTip(String msg) {
                        view.showErrorTip(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<InstanceHolder> voidObjectBaseResp) {
                        view.onFinish();
                    }
                });
    }

    private MultipartBody.Part createFilePart(String key, String path) {
        File file = new File(path);
        MediaType mediaType = MediaType.parse("application/octet-stream");
        RequestBody requestBody = RequestBody.create(mediaType, file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestBody);
    }
}
