/*
 * Routes Realm's request for a detached, unmanaged copy of a stored object to the generated proxy
 * class for that object's model type. createDetachedCopy finds the model class by taking the
 * superclass of the runtime class of the object it is given. It then compares that class against
 * each registered model, one branch at a time. The matching proxy's static createDetachedCopy does
 * the copy, starting at depth 0 and receiving the caller's depth limit and cache map unchanged. If
 * no branch matches, the exception from RealmProxyMediator is thrown, so every model that can be
 * detached needs a branch here.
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
import app.model.AccountInfo;
import app.model.AdPopup;
import app.model.AdminStatus;
import app.model.AppConfig;
import app.model.BadgeInfo;
import app.model.BadgeItem;
import app.model.BannerConfig;
import app.model.BannerSlide;
import app.model.BannerTitle;
import app.model.ButtonItem;
import app.model.ChannelItem;
import app.model.Charm;
import app.chat.model.ChatInfoWrapper;
import app.model.ChatMessage;
import app.model.ChatSession;
import app.model.CoverSize;
import app.model.DataList;
import app.model.GreetingConfig;
import app.model.GuardInfo;
import app.model.KeyValue;
import app.model.KeyedIcon;
import app.model.LevelInfo;
import app.model.LevelLabel;
import app.model.LiveConfig;
import app.model.LiveRoom;
import app.model.Photo;
import app.model.PhotoItem;
import app.model.PreviewSize;
import app.model.PriceInfo;
import app.model.ProductGroup;
import app.model.ProductInfo;
import app.model.RankHeader;
import app.model.RankListCache;
import app.chat.model.RealNameAuth;
import app.model.RealmItemList;
import app.model.ResourceList;
import app.model.RewardCounts;
import app.model.StatusInfo;
import app.model.StatusRecord;
import app.model.TabColumn;
import app.model.TextBlock;
import app.model.ThumbnailSize;
import app.model.UpgradeInfo;
import app.model.UserBrief;
import app.model.UserCounter;
import app.model.UserDetail;
import app.model.UserProfile;
import app.model.UserSummary;
import app.model.VideoInfo;
import app.model.VipInfo;
import app.model.WalletInfo;
import app.model.WithdrawAccount;
import app.model.dynamic.DynamicImage;
import app.model.dynamic.DynamicVideo;
import app.model.msg.MsgAttachment;
import app.model.msg.MsgNotice;
import app.model.msg.MsgTemplate;
import app.model.msg.MsgTip;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The Realm module annotation marks this mediator as covering a schema, and extending
 * RealmProxyMediator is how Realm reaches the per-class proxy code. The class keeps no state of
 * its own, so one instance can serve any number of copy calls.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds a copy of the passed object that no longer belongs to a Realm and returns it typed as
     * the caller's E. maxDepth limits how far the proxy follows references to other objects. cache
     * is handed to the proxy untouched, so the proxy, and any nested copies it makes, share one
     * map for the whole call. The method itself neither reads nor changes maxDepth or cache.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A managed object is an instance of a generated proxy class that extends the model, so
        // the superclass is the model class that the branches compare against. For example, an
        // instance of PhotoRealmProxy yields Photo and takes the Photo branch. An object whose
        // class directly subclasses none of the listed models, such as a plain model instance,
        // yields some other class, matches nothing and reaches the final exception.
        Class clazz = realmObject.getClass().getSuperclass();

        // Every branch follows the same pattern. It casts the object down to the model type the
        // proxy's method expects, passes 0 as the current depth so the copy counts levels from the
        // top object, and forwards maxDepth and cache. The branches use exact Class equality
        // rather than instanceof, so a subclass of a listed model never takes its parent's branch.
        if (clazz.equals(RealmItemList.class)) {
            // clazz.cast checks at run time that the proxy returned an instance of the model
            // class. The outer (E) cast is unchecked and only satisfies the generic return type. A
            // proxy returning the wrong type would therefore fail at clazz.cast with a
            // ClassCastException instead of later at the caller.
            return (E) clazz.cast(RealmItemListRealmProxy.createDetachedCopy((RealmItemList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BannerConfig.class)) {
            return (E) clazz.cast(BannerConfigRealmProxy.createDetachedCopy((BannerConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BannerSlide.class)) {
            return (E) clazz.cast(BannerSlideRealmProxy.createDetachedCopy((BannerSlide) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
            // Models imported from the com.dalretec packages are served by proxies whose names
            // spell out the package and class with underscores. Models from the app packages use
            // proxies named by the simple class name plus RealmProxy. Renaming or moving a model
            // changes which proxy name this branch must call.
            return (E) clazz.cast(com_dalretec_modellib_data_model_ButtonInfoRealmProxy.createDetachedCopy((ButtonInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequestRealmProxy.createDetachedCopy((ChatRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            // The nested chat request types, Chatcell, CellFrom, CellTo, Guardian, SendMsg and its
            // Button, each have their own branch. A nested object detached on its own, rather than
            // reached through its parent, is therefore dispatched here directly. Dropping any of
            // these branches would make a direct call for that type throw.
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.createDetachedCopy((ChatRequest_Chatcell) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellFrom) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellTo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.createDetachedCopy((ChatRequest_Guardian) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.createDetachedCopy((ChatRequest_SendMsg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.createDetachedCopy((ChatRequest_SendMsg_Button) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TextBlock.class)) {
            // The branches are not grouped by package: app and com.dalretec models are
            // interleaved. Because each test is an exact equality and each model appears in only
            // one branch, reordering them does not change which proxy is chosen, only how many
            // comparisons a lookup needs before it matches.
            return (E) clazz.cast(TextBlockRealmProxy.createDetachedCopy((TextBlock) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.createDetachedCopy((BlogCommentInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createDetachedCopy((BlogLabelInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicImage.class)) {
            // DynamicImage and DynamicVideo come from the app dynamic package and use short proxy
            // names. DynamicModel, BlogCommentInfo and BlogLabelInfo come from the com.dalretec
            // dynamic package and use the long form, even though the branches sit next to each
            // other.
            return (E) clazz.cast(DynamicImageRealmProxy.createDetachedCopy((DynamicImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createDetachedCopy((DynamicModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicVideo.class)) {
            return (E) clazz.cast(DynamicVideoRealmProxy.createDetachedCopy((DynamicVideo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PriceInfo.class)) {
            return (E) clazz.cast(PriceInfoRealmProxy.createDetachedCopy((PriceInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TabColumn.class)) {
            return (E) clazz.cast(TabColumnRealmProxy.createDetachedCopy((TabColumn) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Photo.class)) {
            return (E) clazz.cast(PhotoRealmProxy.createDetachedCopy((Photo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealNameAuth.class)) {
            // RealNameAuth lives in the app.chat.model package but still uses the short proxy
            // naming, the same as the app.model classes around it.
            return (E) clazz.cast(RealNameAuthRealmProxy.createDetachedCopy((RealNameAuth) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PhotoItem.class)) {
            return (E) clazz.cast(PhotoItemRealmProxy.createDetachedCopy((PhotoItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LevelLabel.class)) {
            return (E) clazz.cast(LevelLabelRealmProxy.createDetachedCopy((LevelLabel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Gift.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_GiftRealmProxy.createDetachedCopy((Gift) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiftInMsg.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_GiftInMsgRealmProxy.createDetachedCopy((GiftInMsg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GreetingConfig.class)) {
            return (E) clazz.cast(GreetingConfigRealmProxy.createDetachedCopy((GreetingConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ButtonItem.class)) {
            return (E) clazz.cast(ButtonItemRealmProxy.createDetachedCopy((ButtonItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdPopup.class)) {
            return (E) clazz.cast(AdPopupRealmProxy.createDetachedCopy((AdPopup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppConfig.class)) {
            return (E) clazz.cast(AppConfigRealmProxy.createDetachedCopy((AppConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StatusRecord.class)) {
            return (E) clazz.cast(StatusRecordRealmProxy.createDetachedCopy((StatusRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ThumbnailSize.class)) {
            return (E) clazz.cast(ThumbnailSizeRealmProxy.createDetachedCopy((ThumbnailSize) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GuardInfo.class)) {
            return (E) clazz.cast(GuardInfoRealmProxy.createDetachedCopy((GuardInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductGroup.class)) {
            return (E) clazz.cast(ProductGroupRealmProxy.createDetachedCopy((ProductGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CoverSize.class)) {
            return (E) clazz.cast(CoverSizeRealmProxy.createDetachedCopy((CoverSize) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatSession.class)) {
            return (E) clazz.cast(ChatSessionRealmProxy.createDetachedCopy((ChatSession) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VipInfo.class)) {
            return (E) clazz.cast(VipInfoRealmProxy.createDetachedCopy((VipInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdminStatus.class)) {
            return (E) clazz.cast(AdminStatusRealmProxy.createDetachedCopy((AdminStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KeyValue.class)) {
            return (E) clazz.cast(KeyValueRealmProxy.createDetachedCopy((KeyValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            // The three live-streaming models from the com.dalretec live package follow the long
            // proxy naming, like the other com.dalretec models.
            return (E) clazz.cast(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createDetachedCopy((AnchorInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.createDetachedCopy((LiveAdInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.createDetachedCopy((PkUserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountInfo.class)) {
            return (E) clazz.cast(AccountInfoRealmProxy.createDetachedCopy((AccountInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BadgeItem.class)) {
            return (E) clazz.cast(BadgeItemRealmProxy.createDetachedCopy((BadgeItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankHeader.class)) {
            return (E) clazz.cast(RankHeaderRealmProxy.createDetachedCopy((RankHeader) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MsgAttachment.class)) {
            // MsgAttachment, MsgNotice, MsgTemplate and MsgTip are app msg models with short proxy
            // names. SendMsgBtnInfo and SendMsgInfo, in between, come from the com.dalretec msg
            // package and use the long names.
            return (E) clazz.cast(MsgAttachmentRealmProxy.createDetachedCopy((MsgAttachment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.createDetachedCopy((SendMsgBtnInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.createDetachedCopy((SendMsgInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MsgNotice.class)) {
            return (E) clazz.cast(MsgNoticeRealmProxy.createDetachedCopy((MsgNotice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MsgTemplate.class)) {
            return (E) clazz.cast(MsgTemplateRealmProxy.createDetachedCopy((MsgTemplate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MsgTip.class)) {
            return (E) clazz.cast(MsgTipRealmProxy.createDetachedCopy((MsgTip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatInfoWrapper.class)) {
            // ChatInfoWrapper is the second model taken from app.chat.model, and like RealNameAuth
            // it uses the short proxy name.
            return (E) clazz.cast(ChatInfoWrapperRealmProxy.createDetachedCopy((ChatInfoWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataList.class)) {
            return (E) clazz.cast(DataListRealmProxy.createDetachedCopy((DataList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserCounter.class)) {
            return (E) clazz.cast(UserCounterRealmProxy.createDetachedCopy((UserCounter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WalletInfo.class)) {
            return (E) clazz.cast(WalletInfoRealmProxy.createDetachedCopy((WalletInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WithdrawAccount.class)) {
            return (E) clazz.cast(WithdrawAccountRealmProxy.createDetachedCopy((WithdrawAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RewardCounts.class)) {
            return (E) clazz.cast(RewardCountsRealmProxy.createDetachedCopy((RewardCounts) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserBrief.class)) {
            return (E) clazz.cast(UserBriefRealmProxy.createDetachedCopy((UserBrief) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfile.class)) {
            return (E) clazz.cast(UserProfileRealmProxy.createDetachedCopy((UserProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            // Product is the com.dalretec product model with the long proxy name. ProductInfo and
            // ProductGroup are separate app models with their own branches, so each of the three
            // must be matched exactly and none stands in for another.
            return (E) clazz.cast(com_dalretec_modellib_data_model_ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveRoom.class)) {
            return (E) clazz.cast(LiveRoomRealmProxy.createDetachedCopy((LiveRoom) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BadgeInfo.class)) {
            return (E) clazz.cast(BadgeInfoRealmProxy.createDetachedCopy((BadgeInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankListCache.class)) {
            return (E) clazz.cast(RankListCacheRealmProxy.createDetachedCopy((RankListCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AcceptSettings.class)) {
            return (E) clazz.cast(AcceptSettingsRealmProxy.createDetachedCopy((AcceptSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatMessage.class)) {
            return (E) clazz.cast(ChatMessageRealmProxy.createDetachedCopy((ChatMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ResourceList.class)) {
            return (E) clazz.cast(ResourceListRealmProxy.createDetachedCopy((ResourceList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BannerTitle.class)) {
            return (E) clazz.cast(BannerTitleRealmProxy.createDetachedCopy((BannerTitle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StatusInfo.class)) {
            return (E) clazz.cast(StatusInfoRealmProxy.createDetachedCopy((StatusInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserSummary.class)) {
            return (E) clazz.cast(UserSummaryRealmProxy.createDetachedCopy((UserSummary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Charm.class)) {
            return (E) clazz.cast(CharmRealmProxy.createDetachedCopy((Charm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveConfig.class)) {
            return (E) clazz.cast(LiveConfigRealmProxy.createDetachedCopy((LiveConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoInfo.class)) {
            return (E) clazz.cast(VideoInfoRealmProxy.createDetachedCopy((VideoInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductInfo.class)) {
            return (E) clazz.cast(ProductInfoRealmProxy.createDetachedCopy((ProductInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChannelItem.class)) {
            return (E) clazz.cast(ChannelItemRealmProxy.createDetachedCopy((ChannelItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PreviewSize.class)) {
            return (E) clazz.cast(PreviewSizeRealmProxy.createDetachedCopy((PreviewSize) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return (E) clazz.cast(UpgradeInfoRealmProxy.createDetachedCopy((UpgradeInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KeyedIcon.class)) {
            return (E) clazz.cast(KeyedIconRealmProxy.createDetachedCopy((KeyedIcon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserDetail.class)) {
            return (E) clazz.cast(UserDetailRealmProxy.createDetachedCopy((UserDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LevelInfo.class)) {
            return (E) clazz.cast(LevelInfoRealmProxy.createDetachedCopy((LevelInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WxpayArgs.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_WxpayArgsRealmProxy.createDetachedCopy((WxpayArgs) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the derived class matches no registered model, for example when the
            // model was left out of this chain or the object was not a proxy instance. No copy is
            // made and the exception is thrown instead of returning null.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
