/*
 * Sends each Realm insert-or-update request to the static write method that handles that object's
 * model class. insertOrUpdate first works out the model class, stepping from a managed proxy up to
 * its superclass. It then compares that class with each registered model in turn and calls the
 * matching method, passing the same realm, object and cache. The cache map is neither read nor
 * changed here; it is handed on exactly as received, so the caller's map reaches whichever
 * per-model method runs. A class with no matching branch ends in the exception that
 * RealmProxyMediator supplies.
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
import app.model.AddressInfo;
import app.model.AdminStatus;
import app.model.AppConfig;
import app.model.Banner2;
import app.model.BannerConfig;
import app.model.BannerTitle;
import app.model.BadgeInfo;
import app.model.BadgeItem;
import app.model.ButtonItem;
import app.model.Charm;
import app.model.ChannelItem;
import app.model.ChatMessage;
import app.model.ChatSession;
import app.model.ColumnInfo;
import app.model.ConversationRealm;
import app.model.CoverSize;
import app.model.DataList;
import app.model.GreetingConfig;
import app.model.ImageInfo;
import app.model.KeyedIcon;
import app.model.KeyValue;
import app.model.LevelLabel;
import app.model.LiveConfig;
import app.model.LiveRoom;
import app.model.PhotoItem;
import app.model.Photo;
import app.model.PreviewSize;
import app.model.PronInfo;
import app.model.ProductInfo;
import app.model.ProductList2;
import app.model.RankHeaderRealm;
import app.model.RankListCache;
import app.model.RealmItemList;
import app.model.RewardCounts;
import app.model.ResourceList;
import app.model.StatusInfo;
import app.model.StatusRecord;
import app.model.TagItem;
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
import app.model.LevelInfo;
import app.chat.model.ChatBubbleInfo;
import app.chat.model.ChatInfoWrapper;
import app.chat.model.ChatMessageData;
import app.chat.model.RealNameAuth;
import app.model.dynamic.DynamicBlogList;
import app.model.dynamic.DynamicTopic;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import app.model2.AddressRealmProxy;
import app.model2.AdPopupRealmProxy;
import app.model2.AlbumPhotoProxy;
import app.model2.Banner2RealmProxy;
import app.model2.BannerInfo;
import app.model2.ChatInfoWrapperRealmProxy;
import app.model2.ChatMessageDataRealmProxy;
import app.model2.ChatMessageRealmProxy;
import app.model2.CharmRealmProxy;
import app.model2.DataListRealmProxy;
import app.model2.DeviceRealmProxy;
import app.model2.DynamicBlogListRealmProxy;
import app.model2.DynamicInfoRealmProxy;
import app.model2.FeeRateRealmProxy;
import app.model2.FriendRealmProxy;
import app.model2.FriendTagsRealmProxy;
import app.model2.FriendTuhaoRealmProxy;
import app.model2.FrameStatsRealmProxy;
import app.model2.GreetingsButtonRealmProxy;
import app.model2.GreetingsRealmProxy;
import app.model2.GuardianIconRealmProxy;
import app.model2.IconConfigProxy;
import app.model2.InitConfigIconProxy;
import app.model2.InitConfigInfoRealmProxy;
import app.model2.InitConfigPronProxy;
import app.model2.InitConfigProductProxy;
import app.model2.InitConfigProxy;
import app.model2.InitConfigTabProxy;
import app.model2.InitConfigUpgradeRealmProxy;
import app.model2.LabelInfoRealmProxy;
import app.model2.LevelInfoRealmProxy;
import app.model2.LoginInfoProxy;
import app.model2.MedalModelRealmProxy;
import app.model2.MedalsInfoRealmProxy;
import app.model2.MsgHeaderProxy;
import app.model2.MyAccountRealmProxy;
import app.model2.MyAccountWithdrawRealmProxy;
import app.model2.PlacementSenduserProxy;
import app.model2.PlistRealmProxy;
import app.model2.PreviewSizeRealmProxy;
import app.model2.QuickListResultRealmProxy;
import app.model2.RankRealmProxy;
import app.model2.RecentHeaderRealmProxy;
import app.model2.SearchResultRealmProxy;
import app.model2.StatusInfoRealmProxy;
import app.model2.SystemSettingsRealmProxy;
import app.model2.TagRealmProxy;
import app.model2.TeamMsgInfoProxy;
import app.model2.TeamMsgResultProxy;
import app.model2.TextBlockRealmProxy;
import app.model2.TopicInfoRealmProxy;
import app.model2.UserCounterRealmProxy;
import app.model2.UserInfoGuardianRealmProxy;
import app.model2.UserInfoLiveRealmProxy;
import app.model2.UserInfoProxy;
import app.model2.UserInfoRealmProxy;
import app.model2.UserInfoVipListProxy;
import app.model2.UserManagerInfoRealmProxy;
import app.model2.VideoInfoRealmProxy;

import java.util.Map;

//实体类insertOrUpdate注册中转者
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns, unchanged, whatever long the chosen per-model method returns; this method adds
     * nothing beyond picking that method. obj must not be null: for null, instanceof yields false,
     * so obj.getClass() throws NullPointerException before any branch is tested.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Managed objects are generated subclasses of their model that implement RealmObjectProxy,
        // so exactly one level up is taken. For example, a managed ChatMessage proxy yields
        // ChatMessage and reaches the ChatMessage branch, while an unmanaged ChatMessage already
        // is its own class. Without this step every managed object would skip all branches and
        // reach the throw at the end.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Matching uses equals, so only the exact model class matches. A plain subclass of a model
        // that is not a proxy matches nothing and reaches the throw. No class is tested twice, so
        // the order of tests changes only how many comparisons run, never which method is chosen.
        // Each cast cannot fail, because clazz is either obj's own class or its direct superclass.
        if
                (clazz.equals(RealmItemList.class)) {
            // Here, and in many later branches, the target class and method names do not echo the
            // model name (insertOrUpdateRow, insertOrUpdate4, insert2 and so on). The pairing is
            // written out branch by branch, so renaming a target class or method means editing the
            // branch that calls it.
            return AlbumPhotoProxy.insertOrUpdateRow(realm, (RealmItemList) obj, cache);
        }

        if
                (clazz.equals(BannerConfig.class)) {
            // BannerInfo is imported from the same package as the other write targets and is the
            // callee here. The model being matched is BannerConfig.
            return BannerInfo.insertOrUpdate4(realm, (BannerConfig) obj, cache);
        }

        if
                (clazz.equals(Banner2.class)) {
            return Banner2RealmProxy.insertOrUpdate(realm, (Banner2) obj, cache);
        }

        if
                (clazz.equals(ButtonInfo.class)) {
            // Models from the library package use targets named after the model's full package
            // path, with underscores in place of dots. These targets are not imported, so they
            // resolve from this io.realm package itself.
            return com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insertOrUpdate(realm, (ButtonInfo) obj, cache);
        }

        if
                (clazz.equals(ChatRequest.class)) {
            // ChatRequest and its nested types Chatcell, CellFrom, CellTo, Guardian, SendMsg and
            // SendMsg_Button each have their own branch. Registering the outer type does not cover
            // the others, because matching is by exact class.
            return com_dalretec_modellib_data_model_ChatRequestRealmProxy.insertOrUpdate(realm, (ChatRequest) obj, cache);
        }

        if
                (clazz.equals(ChatRequest_Chatcell.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell) obj, cache);
        }

        if
                (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellFrom) obj, cache);
        }

        if
                (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellTo) obj, cache);
        }

        if
                (clazz.equals(ChatRequest_Guardian.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, (ChatRequest_Guardian) obj, cache);
        }

        if
                (clazz.equals(ChatRequest_SendMsg.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg) obj, cache);
        }

        if
                (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg_Button) obj, cache);
        }

        if
                (clazz.equals(TextBlock.class)) {
            return TextBlockRealmProxy.insertOrUpdate(realm, (TextBlock) obj, cache);
        }

        if
                (clazz.equals(BlogCommentInfo.class)) {
            return com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.insertOrUpdate(realm, (BlogCommentInfo) obj, cache);
        }

        if
                (clazz.equals(BlogLabelInfo.class)) {
            return com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.insertOrUpdate(realm, (BlogLabelInfo) obj, cache);
        }

        if
                (clazz.equals(DynamicTopic.class)) {
            // DynamicTopic and DynamicModel are separate classes with separate targets. A
            // DynamicModel never reaches DynamicInfoRealmProxy, and a DynamicTopic never reaches
            // the fully qualified dynamic proxy.
            return DynamicInfoRealmProxy.insertOrUpdate(realm, (DynamicTopic) obj, cache);
        }

        if
                (clazz.equals(DynamicModel.class)) {
            return com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insertOrUpdate(realm, (DynamicModel) obj, cache);
        }

        if
                (clazz.equals(DynamicBlogList.class)) {
            return DynamicBlogListRealmProxy.insertOrUpdate(realm, (DynamicBlogList) obj, cache);
        }

        if
                (clazz.equals(ChannelItem.class)) {
            // ChannelItem is written through FeeRateRealmProxy.insertSingleOrUpdate, a method name
            // unlike the plain insertOrUpdate used by most branches.
            return FeeRateRealmProxy.insertSingleOrUpdate(realm, (ChannelItem) obj, cache);
        }

        if
                (clazz.equals(PreviewSize.class)) {
            return PreviewSizeRealmProxy.insertOrUpdate(realm, (PreviewSize) obj, cache);
        }

        if
                (clazz.equals(UserDetail.class)) {
            // UserDetail goes to FriendRealmProxy.insertRowOrUpdate. Any change to how UserDetail
            // rows are written belongs in that target, not here.
            return FriendRealmProxy.insertRowOrUpdate(realm, (UserDetail) obj, cache);
        }

        if
                (clazz.equals(LevelInfo.class)) {
            return LevelInfoRealmProxy.insertOrUpdate(realm, (LevelInfo) obj, cache);
        }

        if
                (clazz.equals(PhotoItem.class)) {
            // PhotoItem and LevelLabel, in this branch and the next, are each sent to a
            // Friend-prefixed target with its own method name. Keep each model tied to its own
            // target when reordering or adding branches.
            return FriendTagsRealmProxy.insertOrUpdate(realm, (PhotoItem) obj, cache);
        }

        if
                (clazz.equals(LevelLabel.class)) {
            return FriendTuhaoRealmProxy.insertOrUpdateObject(realm, (LevelLabel) obj, cache);
        }

        if
                (clazz.equals(Gift.class)) {
            return com_dalretec_modellib_data_model_GiftRealmProxy.insertOrUpdate(realm, (Gift) obj, cache);
        }

        if
                (clazz.equals(GiftInMsg.class)) {
            return com_dalretec_modellib_data_model_GiftInMsgRealmProxy.insertOrUpdate(realm, (GiftInMsg) obj, cache);
        }

        if
                (clazz.equals(GreetingConfig.class)) {
            // GreetingConfig and ButtonItem, in this branch and the next, go to two different
            // Greetings targets. ButtonItem is a separate model from ButtonInfo and
            // ChatRequest_SendMsg_Button, which have branches of their own.
            return GreetingsRealmProxy.insertObjectOrUpdate(realm, (GreetingConfig) obj, cache);
        }

        if
                (clazz.equals(ButtonItem.class)) {
            return GreetingsButtonRealmProxy.insertOrUpdateObject(realm, (ButtonItem) obj, cache);
        }

        if
                (clazz.equals(AdPopup.class)) {
            return AdPopupRealmProxy.insertOrUpdate(realm, (AdPopup) obj, cache);
        }

        if
                (clazz.equals(AppConfig.class)) {
            // AppConfig begins a run of configuration models (LiveConfig, ProductInfo, PronInfo,
            // ColumnInfo, UpgradeInfo, KeyedIcon) that go to InitConfig-prefixed targets.
            // VideoInfo sits between them with its own target. Each target has a differently named
            // method, so check the exact name when calling or renaming.
            return InitConfigProxy.insertOrUpdateRow(realm, (AppConfig) obj, cache);
        }

        if
                (clazz.equals(LiveConfig.class)) {
            return InitConfigInfoRealmProxy.insertOrUpdateObject(realm, (LiveConfig) obj, cache);
        }

        if
                (clazz.equals(VideoInfo.class)) {
            return VideoInfoRealmProxy.insertOrUpdate(realm, (VideoInfo) obj, cache);
        }

        if
                (clazz.equals(ProductInfo.class)) {
            return InitConfigProductProxy.insertOrUpdateSingle(realm, (ProductInfo) obj, cache);
        }

        if
                (clazz.equals(PronInfo.class)) {
            return InitConfigPronProxy.insertRowOrUpdate(realm, (PronInfo) obj, cache);
        }

        if (clazz.equals(ColumnInfo.class)) {
            return InitConfigTabProxy.insertOrUpdateObject(realm, (ColumnInfo) obj, cache);
        }

        if (clazz.equals(UpgradeInfo.class)) {
            return InitConfigUpgradeRealmProxy.insertOrUpdateRow(realm, (UpgradeInfo) obj, cache);
        }

        if (clazz.equals(KeyedIcon.class)) {
            return InitConfigIconProxy.insertOrUpdate3(realm, (KeyedIcon) obj, cache);
        }

        if (clazz.equals(Photo.class)) {
            // Photo goes to IconConfigProxy.insertObjectNullable, and PhotoItem has a branch of
            // its own above. How an existing row is treated for Photo is decided in that target;
            // this method only forwards the call.
            return IconConfigProxy.insertObjectNullable(realm, (Photo) obj, cache);
        }

        if (clazz.equals(KeyValue.class)) {
            return LabelInfoRealmProxy.insertOrUpdate5(realm, (KeyValue) obj, cache);
        }

        if (clazz.equals(AnchorInfo.class)) {
            // AnchorInfo, LiveAdInfo and PkUserInfo, here and in the next two branches, come from
            // the library's live package. They follow the full-path target naming described at the
            // ButtonInfo branch.
            return com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insertOrUpdate(realm, (AnchorInfo) obj, cache);
        }

        if (clazz.equals(LiveAdInfo.class)) {
            return com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.insertOrUpdate(realm, (LiveAdInfo) obj, cache);
        }

        if (clazz.equals(PkUserInfo.class)) {
            return com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.insertOrUpdate(realm, (PkUserInfo) obj, cache);
        }

        if (clazz.equals(AccountInfo.class)) {
            return LoginInfoProxy.insertOrUpdateObject(realm, (AccountInfo) obj, cache);
        }

        if (clazz.equals(BadgeItem.class)) {
            // BadgeItem goes to MedalModelRealmProxy.insertObjectWithNulls, while BadgeInfo
            // further down goes to RankRealmProxy. The similar model names do not share a target.
            return MedalModelRealmProxy.insertObjectWithNulls(realm, (BadgeItem) obj, cache);
        }

        if (clazz.equals(RankHeaderRealm.class)) {
            return MedalsInfoRealmProxy.insertOrUpdate7(realm, (RankHeaderRealm) obj, cache);
        }

        // ChatMessageData and ChatMessage, further down, are separate models with separate
        // targets. ChatInfoWrapper and ChatBubbleInfo likewise each have their own branch.
        if (clazz.equals(ChatMessageData.class)) {
            return ChatMessageDataRealmProxy.insertOrUpdate(realm, (ChatMessageData) obj, cache);
        }

        if (clazz.equals(SendMsgBtnInfo.class)) {
            return com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, (SendMsgBtnInfo) obj, cache);
        }

        // SendMsgInfo and SendMsgBtnInfo come from the library's msg package. They are different
        // classes from ChatRequest_SendMsg and ChatRequest_SendMsg_Button, so each pair is matched
        // and written independently.
        if (clazz.equals(SendMsgInfo.class)) {
            return com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.insertOrUpdate(realm, (SendMsgInfo) obj, cache);
        }

        if (clazz.equals(ChatInfoWrapper.class)) {
            return ChatInfoWrapperRealmProxy.insertOrUpdate(realm, (ChatInfoWrapper) obj, cache);
        }

        if (clazz.equals(ChatBubbleInfo.class)) {
            return TeamMsgInfoProxy.insertOrUpdateObject(realm, (ChatBubbleInfo) obj, cache);
        }

        if (clazz.equals(RealNameAuth.class)) {
            return FrameStatsRealmProxy.insertOrUpdate(realm, (RealNameAuth) obj, cache);
        }

        if (clazz.equals(ConversationRealm.class)) {
            return MsgHeaderProxy.insertObjectOrUpdate(realm, (ConversationRealm) obj, cache);
        }

        if (clazz.equals(DataList.class)) {
            return DataListRealmProxy.insertOrUpdate(realm, (DataList) obj, cache);
        }

        if (clazz.equals(UserCounter.class)) {
            return UserCounterRealmProxy.insertOrUpdate(realm, (UserCounter) obj, cache);
        }

        if (clazz.equals(WalletInfo.class)) {
            // WalletInfo and WithdrawAccount, here and in the next branch, go to two
            // MyAccount-prefixed targets whose method names differ (insertOrUpdateObject versus
            // insertOrUpdate).
            return MyAccountRealmProxy.insertOrUpdateObject(realm, (WalletInfo) obj, cache);
        }

        if (clazz.equals(WithdrawAccount.class)) {
            return MyAccountWithdrawRealmProxy.insertOrUpdate(realm, (WithdrawAccount) obj, cache);
        }

        if (clazz.equals(RewardCounts.class)) {
            return DeviceRealmProxy.insertOrUpdate(realm, (RewardCounts) obj, cache);
        }

        if (clazz.equals(UserBrief.class)) {
            return PlacementSenduserProxy.insertObjectOrUpdate(realm, (UserBrief) obj, cache);
        }

        if (clazz.equals(StatusRecord.class)) {
            return PlistRealmProxy.insertObjectOrUpdate(realm, (StatusRecord) obj, cache);
        }

        if (clazz.equals(Product.class)) {
            // Product, ProductInfo and ProductList2 are three distinct models with three distinct
            // targets. Only an exact class match selects this branch.
            return com_dalretec_modellib_data_model_ProductRealmProxy.insertOrUpdate(realm, (Product) obj, cache);
        }

        if (clazz.equals(ProductList2.class)) {
            return QuickListResultRealmProxy.insertOrUpdateObject(realm, (ProductList2) obj, cache);
        }

        if (clazz.equals(ChatSession.class)) {
            // ChatSession goes to RecentHeaderRealmProxy.insertOrUpdate6, and RankListCache in the
            // next branch goes to SearchResultRealmProxy. Here too the target names do not follow
            // the model names.
            return RecentHeaderRealmProxy.insertOrUpdate6(realm, (ChatSession) obj, cache);
        }

        if (clazz.equals(RankListCache.class)) {
            return SearchResultRealmProxy.insertOrUpdateObject(realm, (RankListCache) obj, cache);
        }

        if (clazz.equals(AcceptSettings.class)) {
            return SystemSettingsRealmProxy.insertOrUpdateObject(realm, (AcceptSettings) obj, cache);
        }

        if (clazz.equals(ChatMessage.class)) {
            return ChatMessageRealmProxy.insertOrUpdate(realm, (ChatMessage) obj, cache);
        }

        if (clazz.equals(ResourceList.class)) {
            return TeamMsgResultProxy.insertOrUpdateObject(realm, (ResourceList) obj, cache);
        }

        if (clazz.equals(BannerTitle.class)) {
            return TopicInfoRealmProxy.insertOrUpdateObject(realm, (BannerTitle) obj, cache);
        }

        if (clazz.equals(StatusInfo.class)) {
            return StatusInfoRealmProxy.insertOrUpdate(realm, (StatusInfo) obj, cache);
        }

        if (clazz.equals(UserInfo2.class)) {
            // UserInfo2 goes to UserInfoRealmProxy.insert2, while ImageInfo further down goes to
            // the similarly named UserInfoProxy. Take care not to swap these two targets when
            // editing.
            return UserInfoRealmProxy.insert2(realm, (UserInfo2) obj, cache);
        }

        if (clazz.equals(Charm.class)) {
            return CharmRealmProxy.insertOrUpdate(realm, (Charm) obj, cache);
        }

        if (clazz.equals(ImageInfo.class)) {
            return UserInfoProxy.insertRowWithNulls(realm, (ImageInfo) obj, cache);
        }

        if (clazz.equals(UserProfile.class)) {
            // UserProfile and CoverSize, here and in the next branches, go to
            // UserInfoGuardianRealmProxy and GuardianIconRealmProxy, with different method names.
            return UserInfoGuardianRealmProxy.insertOrUpdate2(realm, (UserProfile) obj, cache);
        }

        if (clazz.equals(CoverSize.class)) {
            return GuardianIconRealmProxy.insertOrUpdate(realm, (CoverSize) obj, cache);
        }

        if (clazz.equals(AddressInfo.class)) {
            return AddressRealmProxy.insertOrUpdateObject(realm, (AddressInfo) obj, cache);
        }

        if (clazz.equals(LiveRoom.class)) {
            // LiveRoom uses UserInfoLiveRealmProxy.insertRowOrUpdate. It is a different model and
            // target from the library's live-package classes handled above.
            return UserInfoLiveRealmProxy.insertRowOrUpdate(realm, (LiveRoom) obj, cache);
        }

        if (clazz.equals(TagItem.class)) {
            return TagRealmProxy.insertOrUpdate(realm, (TagItem) obj, cache);
        }

        if (clazz.equals(BadgeInfo.class)) {
            return RankRealmProxy.insertOrUpdate(realm, (BadgeInfo) obj, cache);
        }

        if (clazz.equals(VipInfo.class)) {
            // VipInfo, AdminStatus and the final payment-argument model each have one branch. Any
            // model added to the schema needs a branch in this chain before the throw.
            return UserInfoVipListProxy.insertOrUpdateRow(realm, (VipInfo) obj, cache);
        }

        if (clazz.equals(AdminStatus.class)) {
            return UserManagerInfoRealmProxy.insertOrUpdateObject(realm, (AdminStatus) obj, cache);
        }

        if (clazz.equals(WxpayArgs.class)) {
            return com_dalretec_modellib_data_model_WxpayArgsRealmProxy.insertOrUpdate(realm, (WxpayArgs) obj, cache);
        }

        // Reached only when no branch matched the resolved class. The helper returns the exception
        // and this line throws it, so the method never returns a value for an unregistered class.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }
}
