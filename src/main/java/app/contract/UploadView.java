package app.contract;

import java.io.File;

/** A file upload as its presenter reports it (UploadNimLogService, LogUploadPresenter). */
public interface UploadView {

    /** The files found to upload. */
    void onFilesSelected(File[] files);

    void onUploadFailed(String tips);

    void onProgress(int progress);

    /** Started with nothing to upload. */
    void onStart();

    void onFinish();

    /** The server refused the upload: reported as a failure. */
    default void showErrorTip(String tips) {
        onUploadFailed(tips);
    }
}
