/*
 * Answers Realm's two per-class questions for a fixed set of 79 model classes: whether a class is
 * embedded, and which proxy object to build for a stored row. Both methods find the class by
 * comparing it with equals against the same ordered chain of model classes. For any class outside
 * that set, both throw the exception returned by getMissingProxyClassException. newInstance fills
 * the shared object context before it builds the proxy and clears it in a finally block. The
 * context therefore holds this call's realm, row, column info, default-value flag and excluded
 * fields only while the proxy is being built.
 */
package io.realm;

import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.dalretec.modellib.data.model.live.LiveAdInfo;
import com.dalretec.modellib.data.model.live.PkUserInfo;
import com.dalretec.modellib.data.model.msg.SendMsgBtnInfo;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import app.model.AcceptSettings;
import app.model.AdPopup;
import app.model.AccountInfo;
import app.model.AdminStatus;
import app.model.AppConfig;
import app.model.Banner2;
import app.model.BadgeInfo;
import app.model.BadgeItem;
import app.model.BannerConfig;
import app.model.BannerTitle;
import app.model.ButtonItem;
import app.model.Charm;
import app.model.ChannelItem;
import app.model.ChatMessage;
import app.model.ChatSession;
import app.model.ConversationRealm;
import app.model.CoverSize;
import app.model.DataList;
import app.model.GreetingConfig;
import app.model.GuardInfo;
import app.model.ImageInfo;
import app.model.KeyValue;
import app.model.KeyedIcon;
import app.model.LevelInfo;
import app.model.LevelLabel;
import app.model.LiveConfig;
import app.model.LiveRoom;
import app.model.Photo;
import app.model.PhotoItem;
import app.model.PreviewSize;
import app.model.ProductInfo;
import app.model.ProductList2;
import app.model.PronInfo;
import app.model.RankHeaderRealm;
import app.model.RankListCache;
import app.model.RealmItemList;
import app.model.ResourceList;
import app.model.RewardCounts;
import app.model.StatusInfo;
import app.model.StatusRecord;
import app.model.TabInfo;
import app.model.ThumbnailSize;
import app.model.TextBlock;
import app.model.UpgradeInfo;
import app.model.UserBrief;
import app.model.UserCounter;
import app.model.UserDetail;
import app.model.UserInfo2;
import app.model.UserProfile;
import app.model.VideoInfo;
import app.model.VipInfo;
import app.model.WalletInfo;
import app.model.WithdrawAccount;
import app.model.dynamic.DynamicBlogList;
import app.model.dynamic.DynamicTopic;
import app.chat.model.ChatBubbleInfo;
import app.chat.model.ChatInfoWrapper;
import app.chat.model.ChatMessageData;
import app.chat.model.RealNameAuth;

import io.realm.annotations.RealmModule;
import app.model.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import app.model2.a7;
import app.model2.a8;
import app.model2.b5;
import app.model2.b6;
import app.model2.c7;
import app.model2.d4;
import app.model2.d5;
import app.model2.d6;
import app.model2.e7;
import app.model2.f4;
import app.model2.f5;
import app.model2.f6;
import app.model2.f8;
import app.model2.g7;
import app.model2.h4;
import app.model2.h5;
import app.model2.h6;
import app.model2.i7;
import app.model2.i8;
import app.model2.j4;
import app.model2.j5;
import app.model2.j6;
import app.model2.k7;
import app.model2.l4;
import app.model2.l5;
import app.model2.l6;
import app.model2.m7;
import app.model2.n4;
import app.model2.n5;
import app.model2.n6;
import app.model2.n8;
import app.model2.o7;
import app.model2.p3;
import app.model2.p4;
import app.model2.p5;
import app.model2.q6;
import app.model2.q7;
import app.model2.r3;
import app.model2.r5;
import app.model2.r8;
import app.model2.s6;
import app.model2.s7;
import app.model2.t3;
import app.model2.t4;
import app.model2.t5;
import app.model2.t8;
import app.model2.u6;
import app.model2.u7;
import app.model2.v4;
import app.model2.v5;
import app.model2.v8;
import app.model2.w6;
import app.model2.w7;
import app.model2.x4;
import app.model2.x5;
import app.model2.y6;
import app.model2.y7;
import app.model2.z4;
import app.model2.z5;
import java.util.List;

// Maps each realm model class to its proxy.
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // None of the model classes is embedded.
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Class.equals matches only the exact class object. A subclass of a listed model matches
        // no branch and ends at the exception. A null clazz throws NullPointerException on this
        // first comparison. A new model class needs a branch here and a matching branch in
        // newInstance; without them both methods throw for it.
        if (clazz.equals(RealmItemList.class)) {
            // In Realm, false means objects of this class live as standalone objects, not as
            // objects owned by a parent. Every branch in this chain returns false, so no class in
            // this schema is embedded.
            return false;
        } else if (clazz.equals(BannerConfig.class)) {
            return false;
        } else if (clazz.equals(Banner2.class)) {
            return false;
        } else if (clazz.equals(ButtonInfo.class)) {
            return false;
        } else if (clazz.equals(ChatRequest.class)) {
            return false;
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return false;
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return false;
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return false;
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return false;
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return false;
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return false;
        } else if (clazz.equals(TextBlock.class)) {
            // Worked example: TextBlock is the 12th class tested, so isEmbedded(TextBlock.class)
            // does 12 comparisons before it returns false.
            return false;
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return false;
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return false;
        } else if (clazz.equals(DynamicTopic.class)) {
            return false;
        } else if (clazz.equals(DynamicModel.class)) {
            return false;
        } else if (clazz.equals(DynamicBlogList.class)) {
            return false;
        } else if (clazz.equals(ChannelItem.class)) {
            return false;
        } else if (clazz.equals(PreviewSize.class)) {
            return false;
        } else if (clazz.equals(UserDetail.class)) {
            return false;
        } else if (clazz.equals(LevelInfo.class)) {
            return false;
        } else if (clazz.equals(PhotoItem.class)) {
            return false;
        } else if (clazz.equals(LevelLabel.class)) {
            return false;
        } else if (clazz.equals(Gift.class)) {
            return false;
        } else if (clazz.equals(GiftInMsg.class)) {
            return false;
        } else if (clazz.equals(GreetingConfig.class)) {
            return false;
        } else if (clazz.equals(ButtonItem.class)) {
            return false;
        } else if (clazz.equals(AdPopup.class)) {
            return false;
        } else if (clazz.equals(AppConfig.class)) {
            return false;
        } else if (clazz.equals(LiveConfig.class)) {
            return false;
        } else if (clazz.equals(VideoInfo.class)) {
            return false;
        } else if (clazz.equals(ProductInfo.class)) {
            return false;
        } else if (clazz.equals(PronInfo.class)) {
            return false;
        } else if (clazz.equals(TabInfo.class)) {
            return false;
        } else if (clazz.equals(UpgradeInfo.class)) {
            return false;
        } else if (clazz.equals(KeyedIcon.class)) {
            return false;
        } else if (clazz.equals(Photo.class)) {
            return false;
        } else if (clazz.equals(KeyValue.class)) {
            return false;
        } else if (clazz.equals(AnchorInfo.class)) {
            return false;
        } else if (clazz.equals(LiveAdInfo.class)) {
            return false;
        } else if (clazz.equals(PkUserInfo.class)) {
            return false;
        } else if (clazz.equals(AccountInfo.class)) {
            return false;
        } else if (clazz.equals(BadgeItem.class)) {
            return false;
        } else if (clazz.equals(RankHeaderRealm.class)) {
            // The order of the branches only sets how many comparisons a lookup costs. Each class
            // appears once, so reordering the branches does not change any result.
            return false;
        } else if (clazz.equals(ChatMessageData.class)) {
            return false;
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return false;
        } else if (clazz.equals(SendMsgInfo.class)) {
            return false;
        } else if (clazz.equals(ChatInfoWrapper.class)) {
            return false;
        } else if (clazz.equals(ChatBubbleInfo.class)) {
            return false;
        } else if (clazz.equals(RealNameAuth.class)) {
            return false;
        } else if (clazz.equals(ConversationRealm.class)) {
            return false;
        } else if (clazz.equals(DataList.class)) {
            return false;
        } else if (clazz.equals(UserCounter.class)) {
            return false;
        } else if (clazz.equals(WalletInfo.class)) {
            return false;
        } else if (clazz.equals(WithdrawAccount.class)) {
            return false;
        } else if (clazz.equals(RewardCounts.class)) {
            return false;
        } else if (clazz.equals(UserBrief.class)) {
            return false;
        } else if (clazz.equals(StatusRecord.class)) {
            return false;
        } else if (clazz.equals(Product.class)) {
            return false;
        } else if (clazz.equals(ProductList2.class)) {
            return false;
        } else if (clazz.equals(ChatSession.class)) {
            return false;
        } else if (clazz.equals(RankListCache.class)) {
            return false;
        } else if (clazz.equals(AcceptSettings.class)) {
            return false;
        } else if (clazz.equals(ChatMessage.class)) {
            return false;
        } else if (clazz.equals(ResourceList.class)) {
            return false;
        } else if (clazz.equals(BannerTitle.class)) {
            return false;
        } else if (clazz.equals(StatusInfo.class)) {
            return false;
        } else if (clazz.equals(UserInfo2.class)) {
            return false;
        } else if (clazz.equals(Charm.class)) {
            return false;
        } else if (clazz.equals(ImageInfo.class)) {
            return false;
        } else if (clazz.equals(UserProfile.class)) {
            return false;
        } else if (clazz.equals(ThumbnailSize.class)) {
            return false;
        } else if (clazz.equals(GuardInfo.class)) {
            return false;
        } else if (clazz.equals(LiveRoom.class)) {
            return false;
        } else if (clazz.equals(CoverSize.class)) {
            return false;
        } else if (clazz.equals(BadgeInfo.class)) {
            return false;
        } else if (clazz.equals(VipInfo.class)) {
            return false;
        } else if (clazz.equals(AdminStatus.class)) {
            return false;
        } else if (clazz.equals(WxpayArgs.class)) {
            // WxpayArgs is the 79th and last class tested. A lookup for it, or for an unknown
            // class, does all 79 comparisons.
            return false;
        } else {
            // Reached only for a class that is not in the schema; a known class never gets here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * baseRealm is typed as Object and is cast to BaseRealm inside the try. Any other object fails
     * with ClassCastException, and the finally block still runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and used both to set and to clear values, so this call
        // resets the same context it filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context must be set before a proxy is built, because the constructor runs while
            // these values are in place. Values set here stay until the finally block clears them.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs after the context is set and inside the try. If this check throws, the context
            // is still cleared.
            checkClass(clazz);
            // Tests the same classes in the same order as isEmbedded, so a class is accepted by
            // one method exactly when the other accepts it.
            if (clazz.equals(RealmItemList.class)) {
                // clazz.cast throws ClassCastException if the new object is not an instance of
                // clazz, so each proxy built here must be assignable to the class it is paired
                // with.
                return clazz.cast(new p3());
            } else if (clazz.equals(BannerConfig.class)) {
                return clazz.cast(new r3());
            } else if (clazz.equals(Banner2.class)) {
                return clazz.cast(new t3());
            } else if (clazz.equals(ButtonInfo.class)) {
                // Model classes from the imported model library get the long-named proxy classes
                // in this package. The other model classes are paired with classes in app.model2,
                // and both kinds go through the same cast.
                return clazz.cast(new com_dalretec_modellib_data_model_ButtonInfoRealmProxy());
            } else if (clazz.equals(ChatRequest.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ChatRequestRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy());
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy());
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy());
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy());
            } else if (clazz.equals(TextBlock.class)) {
                // Worked example: for TextBlock.class the 12th comparison matches, a d4 is built
                // while the context holds this call's row, and the cast returns it typed as
                // TextBlock.
                return clazz.cast(new d4());
            } else if (clazz.equals(BlogCommentInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy());
            } else if (clazz.equals(BlogLabelInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy());
            } else if (clazz.equals(DynamicTopic.class)) {
                return clazz.cast(new f8());
            } else if (clazz.equals(DynamicModel.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy());
            } else if (clazz.equals(DynamicBlogList.class)) {
                return clazz.cast(new i8());
            } else if (clazz.equals(ChannelItem.class)) {
                return clazz.cast(new f4());
            } else if (clazz.equals(PreviewSize.class)) {
                return clazz.cast(new h4());
            } else if (clazz.equals(UserDetail.class)) {
                return clazz.cast(new j4());
            } else if (clazz.equals(LevelInfo.class)) {
                return clazz.cast(new l4());
            } else if (clazz.equals(PhotoItem.class)) {
                return clazz.cast(new n4());
            } else if (clazz.equals(LevelLabel.class)) {
                return clazz.cast(new p4());
            } else if (clazz.equals(Gift.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_GiftRealmProxy());
            } else if (clazz.equals(GiftInMsg.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_GiftInMsgRealmProxy());
            } else if (clazz.equals(GreetingConfig.class)) {
                return clazz.cast(new v4());
            } else if (clazz.equals(ButtonItem.class)) {
                return clazz.cast(new t4());
            } else if (clazz.equals(AdPopup.class)) {
                return clazz.cast(new x4());
            } else if (clazz.equals(AppConfig.class)) {
                return clazz.cast(new h5());
            } else if (clazz.equals(LiveConfig.class)) {
                return clazz.cast(new z4());
            } else if (clazz.equals(VideoInfo.class)) {
                return clazz.cast(new b5());
            } else if (clazz.equals(ProductInfo.class)) {
                return clazz.cast(new d5());
            } else if (clazz.equals(PronInfo.class)) {
                return clazz.cast(new f5());
            } else if (clazz.equals(TabInfo.class)) {
                return clazz.cast(new j5());
            } else if (clazz.equals(UpgradeInfo.class)) {
                return clazz.cast(new l5());
            } else if (clazz.equals(KeyedIcon.class)) {
                return clazz.cast(new n5());
            } else if (clazz.equals(Photo.class)) {
                return clazz.cast(new p5());
            } else if (clazz.equals(KeyValue.class)) {
                return clazz.cast(new r5());
            } else if (clazz.equals(AnchorInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy());
            } else if (clazz.equals(LiveAdInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy());
            } else if (clazz.equals(PkUserInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy());
            } else if (clazz.equals(AccountInfo.class)) {
                return clazz.cast(new t5());
            } else if (clazz.equals(BadgeItem.class)) {
                return clazz.cast(new v5());
            } else if (clazz.equals(RankHeaderRealm.class)) {
                return clazz.cast(new x5());
            } else if (clazz.equals(ChatMessageData.class)) {
                return clazz.cast(new n8());
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy());
            } else if (clazz.equals(SendMsgInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy());
            } else if (clazz.equals(ChatInfoWrapper.class)) {
                return clazz.cast(new r8());
            } else if (clazz.equals(ChatBubbleInfo.class)) {
                return clazz.cast(new t8());
            } else if (clazz.equals(RealNameAuth.class)) {
                return clazz.cast(new v8());
            } else if (clazz.equals(ConversationRealm.class)) {
                return clazz.cast(new z5());
            } else if (clazz.equals(DataList.class)) {
                return clazz.cast(new b6());
            } else if (clazz.equals(UserCounter.class)) {
                return clazz.cast(new d6());
            } else if (clazz.equals(WalletInfo.class)) {
                return clazz.cast(new f6());
            } else if (clazz.equals(WithdrawAccount.class)) {
                return clazz.cast(new h6());
            } else if (clazz.equals(RewardCounts.class)) {
                return clazz.cast(new j6());
            } else if (clazz.equals(UserBrief.class)) {
                return clazz.cast(new l6());
            } else if (clazz.equals(StatusRecord.class)) {
                return clazz.cast(new n6());
            } else if (clazz.equals(Product.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ProductRealmProxy());
            } else if (clazz.equals(ProductList2.class)) {
                // Each pairing is one to one. Pointing a model class at the wrong proxy fails at
                // the cast, or builds an object whose type does not fit the row.
                return clazz.cast(new q6());
            } else if (clazz.equals(ChatSession.class)) {
                return clazz.cast(new s6());
            } else if (clazz.equals(RankListCache.class)) {
                return clazz.cast(new u6());
            } else if (clazz.equals(AcceptSettings.class)) {
                return clazz.cast(new w6());
            } else if (clazz.equals(ChatMessage.class)) {
                return clazz.cast(new y6());
            } else if (clazz.equals(ResourceList.class)) {
                return clazz.cast(new a7());
            } else if (clazz.equals(BannerTitle.class)) {
                return clazz.cast(new c7());
            } else if (clazz.equals(StatusInfo.class)) {
                return clazz.cast(new e7());
            } else if (clazz.equals(UserInfo2.class)) {
                return clazz.cast(new g7());
            } else if (clazz.equals(Charm.class)) {
                return clazz.cast(new i7());
            } else if (clazz.equals(ImageInfo.class)) {
                return clazz.cast(new k7());
            } else if (clazz.equals(UserProfile.class)) {
                return clazz.cast(new m7());
            } else if (clazz.equals(ThumbnailSize.class)) {
                return clazz.cast(new o7());
            } else if (clazz.equals(GuardInfo.class)) {
                return clazz.cast(new q7());
            } else if (clazz.equals(LiveRoom.class)) {
                return clazz.cast(new s7());
            } else if (clazz.equals(CoverSize.class)) {
                return clazz.cast(new u7());
            } else if (clazz.equals(BadgeInfo.class)) {
                return clazz.cast(new w7());
            } else if (clazz.equals(VipInfo.class)) {
                return clazz.cast(new y7());
            } else if (clazz.equals(AdminStatus.class)) {
                return clazz.cast(new a8());
            } else if (clazz.equals(WxpayArgs.class)) {
                // Last branch, reached after 79 comparisons, just as in isEmbedded.
                return clazz.cast(new com_dalretec_modellib_data_model_WxpayArgsRealmProxy());
            } else {
                // At this point the context still holds this call's values. The finally block
                // clears them before the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on success, on the missing-class exception and on any failure in a constructor
            // or in checkClass. This way, values from this call are not left in the shared context
            // for the next object built from it.
            objectContext.clear();
        }
    }
}
