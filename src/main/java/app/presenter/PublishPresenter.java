package app.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import app.call.RemoteApi;
import app.ids.AppContext;
import app.mvp.BasePresenter;
import app.net.response.InstanceHolder;
import app.net.response.TipErrorObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Publishing a blog (PostImgDynamicActivity): each picture is scaled down and uploaded (/nearby/blogs/upload.php),
 * a video with its thumbnail, then the blog is added (/nearby/blogs/add.php) with the uploaded URLs.
 * The view hears: showItemAt(url, 1) per uploaded picture, showDialog(videoUrl, thumbUrl) for a video,
 * showTabItem(tip, 1) when an upload failed (it offers a retry), showNotice when a picture could not be read,
 * showEmpty when the blog is published, showMessage when publishing failed.
 */
public class PublishPresenter extends BasePresenter<HomeActionView> {

    /** Pictures wider than this are scaled down to it. */
    static final int MAX_WIDTH = 1080;

    public PublishPresenter(HomeActionView view) {
        super(view);
    }

    /** Scales the picture at path down (into the cache) and uploads it. */
    public void compressFile(String path, int postType) {
        addDisposable(Single.fromCallable(() -> compress(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> upload(file), e -> view.showNotice(e.getMessage())));
    }

    private void upload(String file) {
        addDisposable(RemoteApi.uploadAvatar(file).toFlowable()
                .subscribeWith(new TipErrorObserver<String>() {
                    @Override
                    public void showTip(String message) {
                        view.showTabItem(message, 1);
                    }

                    @Override
                    public void onNext(String url) {
                        view.showItemAt(url, 1);
                    }
                }));
    }

    /** Uploads a video's thumbnail, then the video. */
    public void uploadVideo(String thumbPath, String videoPath) {
        addDisposable(RemoteApi.uploadAvatar(thumbPath)
                .flatMap(thumb -> RemoteApi.uploadAvatar(videoPath).map(video -> new String[]{video, thumb}))
                .toFlowable()
                .subscribeWith(new TipErrorObserver<String[]>() {
                    @Override
                    public void showTip(String message) {
                        view.showTabItem(message, 2);
                    }

                    @Override
                    public void onNext(String[] urls) {
                        view.showDialog(urls[0], urls[1]);
                    }
                }));
    }

    /** Adds the blog: its text, the uploaded pictures (comma separated) and the video. */
    public void publishContent(String description, String pictures, String videoUrl) {
        addDisposable(RemoteApi.publishVideo(description, pictures, videoUrl, 0).toFlowable()
                .subscribeWith(new TipErrorObserver<InstanceHolder>() {
                    @Override
                    public void showTip(String message) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onNext(InstanceHolder value) {
                        view.showEmpty();
                    }
                }));
    }

    /** The picture itself when it is small enough or not decodable here, else a scaled JPEG copy in the cache. */
    static String compress(String path) throws Exception {
        if (!new File(path).isFile()) throw new java.io.FileNotFoundException(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= MAX_WIDTH) return path;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return path;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, MAX_WIDTH, options.outHeight * MAX_WIDTH / options.outWidth, true);
        File out = new File(AppContext.getContext().getCacheDir(), "blog_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        return out.getPath();
    }
}
