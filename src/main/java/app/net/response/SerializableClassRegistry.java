/*
 * Two fixed lookup lists of model classes, filled once in the static initializer and queried by
 * class identity. isResponseClass and isNoWrapClass only answer membership; callers decide what
 * each list means.
 */
package app.net.response;

import com.dalretec.modellib.data.model.BottleSuccess;
import com.dalretec.modellib.data.model.DataSinged;
import com.dalretec.modellib.data.model.SignSuccess;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;

import app.chat.model.DriftBottleInfo;
import app.model.AcceptSettings;
import app.model.ApiResponse;
import app.model.ContentListResponse;
import app.model.DataList;
import app.model.DataListResponse;
import app.model.MessageListResponse;
import app.model.PayInfo;
import app.model.ProductList;
import app.model.ProductList2;
import app.model.QuizItem;
import app.model.RankListCache;
import app.model.ResourceList;
import app.model.ResponseWrapper;
import app.model.TaskResult;
import app.model.UpgradeInfo;
import app.model.UserListResponse;
import app.model.WalletInfo;
import app.model.live.LiveRoomListResponse;
import app.model.live.UserDetailResponse;
import app.model.live.UserProfileResponse;
import app.model.live.VoiceSeatListResponse;
import app.model.live.VoiceSeatListWrapper;

import java.util.ArrayList;
import java.util.List;

public class SerializableClassRegistry {
    /**
     * Private and changed only by the static block below, so the contents are fixed once the class
     * is initialized. Registering a new class means adding a line there.
     */
    private static List<Class> responseClasses = new ArrayList<>();
    /**
     * None of its entries appear in responseClasses, so a class answers true to at most one of the
     * two checks.
     */
    private static List<Class> noWrapClasses = new ArrayList<>();

    static {
        // Matching uses List.contains, which compares Class objects with equals. A subclass of a
        // listed class is therefore not a member; it must be listed itself.
        responseClasses.add(RankListCache.class);
        responseClasses.add(ResourceList.class);
        responseClasses.add(LiveRoomListResponse.class);
        responseClasses.add(LiveInitResult.class);
        responseClasses.add(StartLiveResult.class);
        responseClasses.add(LiveRoomResult.class);
        responseClasses.add(UserProfileResponse.class);
        responseClasses.add(UserDetailResponse.class);
        responseClasses.add(VoiceSeatListWrapper.class);
        responseClasses.add(VoiceSeatListResponse.class);
        responseClasses.add(ProductList.class);
        responseClasses.add(ProductList2.class);
        responseClasses.add(ProductList2.class);
        responseClasses.add(DataList.class);
        responseClasses.add(DataListResponse.class);
        responseClasses.add(ApiResponse.class);
        responseClasses.add(ResponseWrapper.class);
        responseClasses.add(ContentListResponse.class);
        responseClasses.add(TaskResult.class);
        responseClasses.add(DataSinged.class);
        // Classes added below go only into the no-wrap list and are tested by isNoWrapClass.
        noWrapClasses.add(MessageListResponse.class);
        noWrapClasses.add(WalletInfo.class);
        noWrapClasses.add(UpgradeInfo.class);
        noWrapClasses.add(PayInfo.class);
        noWrapClasses.add(AcceptSettings.class);
        noWrapClasses.add(UserListResponse.class);
        noWrapClasses.add(SignSuccess.class);
        noWrapClasses.add(BottleSuccess.class);
        noWrapClasses.add(DriftBottleInfo.class);
        noWrapClasses.add(QuizItem.class);
    }

    /**
     * Linear scan of the list. A null argument returns false because no null entries are ever
     * added.
     */
    public static boolean isResponseClass(Class clazz) {
        return responseClasses.contains(clazz);
    }

    public static boolean isNoWrapClass(Class clazz) {
        return noWrapClasses.contains(clazz);
    }
}
