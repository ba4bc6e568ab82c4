/*
 * Routes a Realm model class to the generated proxy that knows its table layout, so the Realm
 * runtime can get column metadata for each model it manages. The single override, getColumnInfo,
 * checks the class and then walks an if-else chain that compares it with each supported model
 * class. On a match it hands the caller's OsSchemaInfo to that proxy's static createColumnInfo
 * factory. No state is kept between calls, so each result depends only on the two arguments.
 * Proxies for the app model classes are imported from app.model2, while proxies for the modellib
 * classes carry package-flattened names and need no import.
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

import app.model.RealmItemList;
import app.model.AcceptSettings;
import app.model.GreetingConfig;
import app.model.UserCounter;
import app.model.ChatMessage;
import app.model.ButtonItem;
import app.model.WalletInfo;
import app.model.ResourceList;
import app.model.WithdrawAccount;
import app.model.BannerTitle;
import app.model.BannerConfig;
import app.model.RewardCounts;
import app.model.Banner2;
import app.model.StatusInfo;
import app.model.AdPopup;
import app.model.UserInfo2;
import app.model.Charm;
import app.model.TextBlock;
import app.model.AppConfig;
import app.model.UserBrief;
import app.model.ImageInfo;
import app.model.LiveConfig;
import app.model.StatusRecord;
import app.model.UserProfile;
import app.model.VideoInfo;
import app.model.ThumbnailSize;
import app.model.ProductInfo;
import app.model.GuardInfo;
import app.model.ChannelItem;
import app.model.PronInfo;
import app.model.ProductList2;
import app.model.LiveRoom;
import app.model.PreviewSize;
import app.model.ColumnItem;
import app.model.CoverSize;
import app.model.UpgradeInfo;
import app.model.ChatSession;
import app.model.BadgeInfo;
import app.model.KeyedIcon;
import app.model.VipInfo;
import app.model.UserDetail;
import app.model.Photo;
import app.model.AdminStatus;
import app.model.PhotoItem;
import app.model.KeyValue;
import app.model.LevelInfo;
import app.model.LevelLabel;
import app.model.AccountInfo;
import app.model.RankListCache;
import app.model.BadgeItem;
import app.model.RankHeaderRealm;
import app.model.DataList;
import app.model.ConversationRealm;
import app.chat.model.ChatBubbleInfo;
import app.chat.model.ChatInfoWrapper;
import app.chat.model.ChatMessageData;
import app.chat.model.RealNameAuth;
import app.model.dynamic.DynamicBlogList;
import app.model.dynamic.DynamicTopic;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import app.model2.AcceptSettingsRealmProxy;
import app.model2.AccountInfoRealmProxy;
import app.model2.AdPopupRealmProxy;
import app.model2.AdminStatusRealmProxy;
import app.model2.AppConfigRealmProxy;
import app.model2.BadgeInfoRealmProxy;
import app.model2.BadgeItemRealmProxy;
import app.model2.Banner2RealmProxy;
import app.model2.BannerConfigRealmProxy;
import app.model2.BannerTitleRealmProxy;
import app.model2.ButtonItemRealmProxy;
import app.model2.ChannelItemRealmProxy;
import app.model2.CharmRealmProxy;
import app.model2.ChatBubbleInfoRealmProxy;
import app.model2.ChatInfoWrapperRealmProxy;
import app.model2.ChatMessageDataRealmProxy;
import app.model2.ChatMessageRealmProxy;
import app.model2.ChatSessionRealmProxy;
import app.model2.ColumnItemRealmProxy;
import app.model2.ConversationRealmRealmProxy;
import app.model2.CoverSizeRealmProxy;
import app.model2.DataListRealmProxy;
import app.model2.DynamicBlogListRealmProxy;
import app.model2.DynamicTopicRealmProxy;
import app.model2.GreetingConfigRealmProxy;
import app.model2.GuardInfoRealmProxy;
import app.model2.ImageInfoRealmProxy;
import app.model2.KeyValueRealmProxy;
import app.model2.KeyedIconRealmProxy;
import app.model2.LevelInfoRealmProxy;
import app.model2.LevelLabelRealmProxy;
import app.model2.LiveConfigRealmProxy;
import app.model2.LiveRoomRealmProxy;
import app.model2.PhotoItemRealmProxy;
import app.model2.PhotoRealmProxy;
import app.model2.PreviewSizeRealmProxy;
import app.model2.ProductInfoRealmProxy;
import app.model2.ProductList2RealmProxy;
import app.model2.PronInfoRealmProxy;
import app.model2.RankHeaderRealmRealmProxy;
import app.model2.RankListCacheRealmProxy;
import app.model2.RealNameAuthRealmProxy;
import app.model2.RealmItemListRealmProxy;
import app.model2.ResourceListRealmProxy;
import app.model2.RewardCountsRealmProxy;
import app.model2.StatusInfoRealmProxy;
import app.model2.StatusRecordRealmProxy;
import app.model2.TextBlockRealmProxy;
import app.model2.ThumbnailSizeRealmProxy;
import app.model2.UpgradeInfoRealmProxy;
import app.model2.UserBriefRealmProxy;
import app.model2.UserCounterRealmProxy;
import app.model2.UserDetailRealmProxy;
import app.model2.UserInfo2RealmProxy;
import app.model2.UserProfileRealmProxy;
import app.model2.VideoInfoRealmProxy;
import app.model2.VipInfoRealmProxy;
import app.model2.WalletInfoRealmProxy;
import app.model2.WithdrawAccountRealmProxy;

/**
 * Marks the mediator as a Realm module; RealmProxyMediator, which it extends, supplies checkClass
 * and the exception helper that getColumnInfo relies on, and the model classes getColumnInfo
 * accepts are exactly those with a branch in its chain.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column metadata for one model class by delegating to that class's proxy; the
     * mediator itself reads nothing from schemaInfo. Matching uses Class.equals, which for Class
     * objects is identity, so only the exact model class is found and a subclass of a listed model
     * falls through every branch to the throw. For example, Gift.class fails each comparison
     * before its branch and then returns
     * com_dalretec_modellib_data_model_GiftRealmProxy.createColumnInfo(schemaInfo).
     */
    @Override
    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs the inherited check on clazz before the chain; without a guard ahead of it, a null
        // clazz would reach clazz.equals and fail there with a NullPointerException.
        checkClass(clazz);

        // Branches are tested top to bottom and the first match returns at once, so a class near
        // the end, such as WxpayArgs, costs every earlier comparison. Each model class appears in
        // one branch only, so reordering changes speed but not results; a duplicated class would
        // leave its later branch unreachable.
        if (clazz.equals(RealmItemList.class)) {
            // Every branch follows one pattern: the model's proxy builds the ColumnInfo from the
            // same schemaInfo the caller passed, and whatever it returns or throws goes straight
            // back to the caller.
            return RealmItemListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BannerConfig.class)) {
            return BannerConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Banner2.class)) {
            return Banner2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ButtonInfo.class)) {
            // Proxies for the modellib classes are named after the full package path with dots
            // turned into underscores and have no import line, so they resolve from this file's
            // own io.realm package; the app proxies come from the app.model2 imports instead.
            return com_dalretec_modellib_data_model_ButtonInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest.class)) {
            // The ChatRequest family, from here through ChatRequest_SendMsg_Button, is a set of
            // separate model classes with separate proxies; matching ChatRequest does not cover
            // ChatRequest_Chatcell or the others, which each need their own branch.
            return com_dalretec_modellib_data_model_ChatRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TextBlock.class)) {
            return TextBlockRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DynamicTopic.class)) {
            // DynamicTopic and DynamicBlogList come from app.model.dynamic yet use short proxy
            // names from app.model2, while the neighbouring DynamicModel, from modellib's dynamic
            // package, uses the flattened io.realm form; the proxy form follows the library the
            // model belongs to.
            return DynamicTopicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DynamicModel.class)) {
            return com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DynamicBlogList.class)) {
            return DynamicBlogListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChannelItem.class)) {
            return ChannelItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PreviewSize.class)) {
            return PreviewSizeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserDetail.class)) {
            return UserDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LevelInfo.class)) {
            return LevelInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PhotoItem.class)) {
            return PhotoItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LevelLabel.class)) {
            return LevelLabelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Gift.class)) {
            // Gift and GiftInMsg are distinct classes with distinct proxies; a GiftInMsg argument
            // does not stop at the Gift branch even though that branch is tested first, because
            // equals compares whole Class objects.
            return com_dalretec_modellib_data_model_GiftRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftInMsg.class)) {
            return com_dalretec_modellib_data_model_GiftInMsgRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GreetingConfig.class)) {
            return GreetingConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ButtonItem.class)) {
            return ButtonItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdPopup.class)) {
            return AdPopupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppConfig.class)) {
            return AppConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveConfig.class)) {
            return LiveConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoInfo.class)) {
            return VideoInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductInfo.class)) {
            return ProductInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PronInfo.class)) {
            return PronInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ColumnItem.class)) {
            return ColumnItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UpgradeInfo.class)) {
            return UpgradeInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KeyedIcon.class)) {
            return KeyedIconRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Photo.class)) {
            return PhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KeyValue.class)) {
            return KeyValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AnchorInfo.class)) {
            // AnchorInfo, LiveAdInfo and PkUserInfo come from modellib's live package, so their
            // proxy names include live in the flattened path; the msg classes further down follow
            // the same rule with msg.
            return com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveAdInfo.class)) {
            return com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PkUserInfo.class)) {
            return com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccountInfo.class)) {
            return AccountInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BadgeItem.class)) {
            return BadgeItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RankHeaderRealm.class)) {
            return RankHeaderRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatMessageData.class)) {
            return ChatMessageDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SendMsgInfo.class)) {
            return com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatInfoWrapper.class)) {
            // ChatInfoWrapper, ChatBubbleInfo and RealNameAuth are imported from app.chat.model,
            // but their proxies still come from app.model2 like the other app proxies.
            return ChatInfoWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatBubbleInfo.class)) {
            return ChatBubbleInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealNameAuth.class)) {
            return RealNameAuthRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConversationRealm.class)) {
            return ConversationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DataList.class)) {
            return DataListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserCounter.class)) {
            return UserCounterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WalletInfo.class)) {
            return WalletInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WithdrawAccount.class)) {
            return WithdrawAccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RewardCounts.class)) {
            return RewardCountsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserBrief.class)) {
            return UserBriefRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StatusRecord.class)) {
            return StatusRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            // Product here is the modellib class; ProductInfo and ProductList2 are separate app
            // classes with their own branches, so each must be passed as its own Class to get its
            // columns.
            return com_dalretec_modellib_data_model_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductList2.class)) {
            return ProductList2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatSession.class)) {
            return ChatSessionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RankListCache.class)) {
            return RankListCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AcceptSettings.class)) {
            return AcceptSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatMessage.class)) {
            return ChatMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResourceList.class)) {
            return ResourceListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BannerTitle.class)) {
            return BannerTitleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StatusInfo.class)) {
            return StatusInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserInfo2.class)) {
            return UserInfo2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Charm.class)) {
            return CharmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ImageInfo.class)) {
            return ImageInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserProfile.class)) {
            return UserProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ThumbnailSize.class)) {
            return ThumbnailSizeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GuardInfo.class)) {
            return GuardInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveRoom.class)) {
            return LiveRoomRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoverSize.class)) {
            return CoverSizeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BadgeInfo.class)) {
            return BadgeInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VipInfo.class)) {
            return VipInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdminStatus.class)) {
            return AdminStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WxpayArgs.class)) {
            return com_dalretec_modellib_data_model_WxpayArgsRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any non-null class with no branch above, such as a model class that was
            // never given a branch or a subclass of a listed model. The inherited helper builds
            // the exception from clazz and it is thrown here rather than returned, so callers
            // never receive a null ColumnInfo from this method.
            throw getMissingProxyClassException(clazz);
        }
    }

}
