/*
 * Wraps the video-call endpoints of VideoService as RxJava Singles. Most calls sign a few key
 * parameters with RequestSigner, send them, and unwrap the reply through ResponseTransformer into
 * JoinInfo or InstanceHolder. The picture path renames a .jpeg file to .jpg, scales it to 320
 * pixels wide, re-encodes it as JPEG, encodes the bytes with CipherUtil and writes them back to
 * the same file. It then signs those bytes, uploads the file as multipart and deletes it on
 * success. uploadVerificationImage also updates the cached user's video-verification fields after
 * a successful upload.
 */
package app.call;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.net.ApiGenerator;

import app.model.UserInfo2;
import app.network.api.VideoService;
import app.net.response.InstanceHolder;
import app.net.response.ResponseTransformer;
import app.resource.RequestSigner;
import app.util3.CipherUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 视频聊天接口
 */
public class CallApi {

    /**
     * 视频相关接口
     */
    public static Single<JoinInfo> startCall(String callerUserId, String calledUserId, String channelId, String streamType) {
        // The caller id, channel id and called id are signed; streamType is passed to the request
        // but is not part of this signature.
        String params = RequestSigner.signMap("caller_userid", callerUserId, "channelid", channelId, "called_userid", calledUserId);
        return ApiGenerator.create(VideoService.class)
                .createSession(callerUserId, calledUserId, channelId, streamType, params)
                .compose(ResponseTransformer.getInstance(JoinInfo.class));
    }

    /**
     * Calls the joinAudio endpoint, unlike getUserJoinInfo which calls getJoinInfo; neither sends
     * a signature.
     */
    public static Single<JoinInfo> getJoinInfo(String userid) {
        return ApiGenerator.create(VideoService.class)
                .joinAudio(userid)
                .compose(ResponseTransformer.getInstance(JoinInfo.class));
    }

    public static Single<JoinInfo> getUserJoinInfo(String userid) {
        return ApiGenerator.create(VideoService.class)
                .getJoinInfo(userid)
                .compose(ResponseTransformer.getInstance(JoinInfo.class));
    }

    /**
     * Signs the same three values as startCall but sends them to verifyCdr.
     */
    public static Single<JoinInfo> joinCall(String callerUserId, String calledUserId, String channelId, String streamType) {
        String params = RequestSigner.signMap("caller_userid", callerUserId, "channelid", channelId, "called_userid", calledUserId);
        return ApiGenerator.create(VideoService.class)
                .verifyCdr(callerUserId, calledUserId, channelId, streamType, params)
                .compose(ResponseTransformer.getInstance(JoinInfo.class));
    }

    /**
     * Signs called id, channel id and status; type is sent but is not part of the signature.
     */
    public static Single<InstanceHolder> reportCallStatus(String calledUserId, String channelId, String status, String type) {
        String params = RequestSigner.signMap("called_userid", calledUserId, "channelid", channelId, "status", status);
        return ApiGenerator.create(VideoService.class)
                .reportCdr(calledUserId, channelId, status, type, params)
                .compose(ResponseTransformer.getInstance(InstanceHolder.class));
    }

    /**
     * Sends the file as a multipart part named stream with an octet-stream body. Ordinary uploads
     * put the channel id in the third argument and live uploads put it in the fourth, with null in
     * the other slot; bodyString, the signature, is the last part in both branches.
     */
    private static Single<InstanceHolder> uploadMedia(String url, File stream, String channelId, String bodyString, boolean isLiveType) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), stream);
        MultipartBody.Part body = MultipartBody.Part.createFormData("stream", stream.getName(), requestBody);

        if (isLiveType) {
            return ApiGenerator.create(VideoService.class)
                    .uploadVideoPart(
                            url,
                            body,
                            null,
                            RequestBody.create(MultipartBody.FORM, channelId),
                            RequestBody.create(MultipartBody.FORM, bodyString)
                    ).compose(ResponseTransformer.getInstance(InstanceHolder.class));
        }

        return ApiGenerator.create(VideoService.class)
                .uploadVideoPart(
                        url,
                        body,
                        RequestBody.create(MultipartBody.FORM, channelId),
                        null,
                        RequestBody.create(MultipartBody.FORM, bodyString)
                ).compose(ResponseTransformer.getInstance(InstanceHolder.class));
    }

    /**
     * Non-live picture upload; delegates with isLiveType false.
     */
    public static Single<InstanceHolder> uploadPicture(String url, String path, String channelId) {
        return compressAndUpload(url, path, channelId, false);
    }

    /**
     * Precondition: path names a decodable image file. The rename happens at call time, before
     * subscription, while decoding, encoding and upload run when the Single is subscribed.
     */
    public static Single<InstanceHolder> compressAndUpload(final String url, String path, final String channelId, final boolean isLiveType) {
        // For "/a/b.jpeg", jpegIndex is 4 and the target becomes "/a/b.jpg"; a path without
        // ".jpeg" gives a target equal to the source.
        int jpegIndex = path.lastIndexOf(".jpeg");
        File target = new File(jpegIndex < 0 ? path : String.format("%s.jpg", path.substring(0, jpegIndex)));
        File source = new File(path);
        // If the rename fails, work goes on with the original file, so tempFile is whichever of
        // the two names is in use.
        final File tempFile = source.renameTo(target) ? target : source;
        return Single.create(new SingleOnSubscribe<byte[]>() {
            @Override
            public void subscribe(SingleEmitter<byte[]> emitter) throws Exception {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // First pass fills options with the image size only, without decoding pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(tempFile.getPath(), options);
                int outWidth = 320;
                // Scale factor to a fixed 320-pixel width; a 1280x960 source gives ratio 0.25 and
                // outHeight 240.
                float ratio = (float) 1.0 * outWidth  / options.outWidth;
                int outHeight = (int) (options.outHeight * ratio);
                // Second pass decodes the full bitmap with the same options, then scales it to 320
                // by outHeight without filtering.
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(tempFile.getPath(), options);
                bitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, false);
                // Overwrites the image file with the scaled JPEG at quality 100.
                FileOutputStream writer = new FileOutputStream(tempFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, writer);
                writer.close();
                bitmap.recycle();
                // Reads the freshly written JPEG back into memory so that these exact bytes can be
                // encoded.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                FileInputStream fileInputStream = new FileInputStream(tempFile);
                int bytesRead;
                byte[] buffer = new byte[2048];
                while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                    bos.write(buffer, 0, bytesRead);
                }
                fileInputStream.close();
                byte[] encodedData = bos.toByteArray();
                bos.close();
                // The encoded bytes replace the file content, so the uploaded file and the signed
                // bytes are the same data.
                encodedData = CipherUtil.encode(encodedData, RequestSigner.libCode);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(encodedData);
                FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                while ((bytesRead = byteArrayInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, bytesRead);
                }
                byteArrayInputStream.close();
                fileOutputStream.close();
                // Emits the encoded bytes, which the next step signs.
                emitter.onSuccess(encodedData);
            }
        }).flatMap(new Function<byte[], SingleSource<InstanceHolder>>() {
            @Override
            public SingleSource<InstanceHolder> apply(byte[] bytes) throws Exception {
                // The signature covers the encoded bytes together with the channel id.
                String sign = RequestSigner.signBytes(bytes, channelId);
                // The file is deleted only after a successful upload; if the upload fails, it
                // stays on disk.
                return uploadMedia(url, tempFile, channelId, sign, isLiveType).doOnSuccess(new Consumer<InstanceHolder>() {
                    @Override
                    public void accept(InstanceHolder holder) throws Exception {
                        if (tempFile != null && tempFile.exists()) {
                            tempFile.delete();
                        }
                    }
                });
            }
        });
    }

    /**
     * Uploads the file as a multipart part named image, with no signature.
     */
    public static Single<InstanceHolder> uploadVerificationImage(File image) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), image);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", image.getName(), requestBody);
        return ApiGenerator.create(VideoService.class)
                .verifyVideo(body)
                .compose(ResponseTransformer.getInstance(InstanceHolder.class))
                .doOnSuccess(new Consumer<InstanceHolder>() {
                    @Override
                    public void accept(InstanceHolder data) throws Exception {
                        // After a successful upload, sets the cached user's videoVerified to 2 and
                        // videoVerifyTip to 0 and saves it; nothing changes when no user is
                        // cached.
                        UserInfo2 userInfo = UserRepository.getCachedUserInfo();
                        if (userInfo != null) {
                            userInfo.realmSet$videoVerified(2);
                            userInfo.realmSet$videoVerifyTip(0);
                            UserRepository.saveUserInfo(userInfo);
                        }
                    }
                });
    }

    /**
     * Hang-up reasons, kept as plain string values.
     */
    public interface HangupReason {

        /**
         *  呼叫方取消
         */
        String CALLER_HANGUP = "caller_hangup";

        /**
         * 被呼叫方拒接
         */
        String REJECT = "reject";

        /**
         *  超时
         */
        String TIMEOUT = "timeout";
    }
}
