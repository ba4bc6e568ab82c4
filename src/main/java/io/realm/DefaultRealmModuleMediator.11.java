/*
 * Writes a batch of model objects into a realm through per-class helper routines, choosing the
 * helper from the class of the batch's first object. A single iterator over the collection feeds
 * both phases. The first object goes to that class's single-object routine, then the same partly
 * consumed iterator goes to the class's iterator routine, so the rest are written without being
 * routed again. One map, created per call, is passed to every helper call in the batch. A class
 * with no branch ends the call with the exception the base mediator builds.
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
import app.model.ColumnInfo;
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
import app.model.PhotoItem;
import app.model.Photo;
import app.model.PreviewSize;
import app.model.PronInfo;
import app.model.ProductInfo;
import app.model.ProductList2;
import app.model.RankHeaderRealm;
import app.model.RankListCache;
import app.model.RealmItemList;
import app.model.ResourceList;
import app.model.RewardCounts;
import app.model.StatusInfo;
import app.model.StatusRecord;
import app.model.TextBlock;
import app.model.ThumbnailSize;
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
import app.model.AdminStatus;
import app.model.dynamic.DynamicBlogList;
import app.model.dynamic.DynamicTopic;
import app.chat.model.ChatBubbleInfo;
import app.chat.model.ChatInfoWrapper;
import app.chat.model.ChatMessageData;
import app.chat.model.RealNameAuth;

import app.model2.AddressRealmProxy;
import app.model2.AlbumPhotoProxy;
import app.model2.Banner2RealmProxy;
import app.model2.BannerInfo;
import app.model2.CharmRealmProxy;
import app.model2.ChatInfoWrapperRealmProxy;
import app.model2.ChatMessageDataRealmProxy;
import app.model2.ChatMessageRealmProxy;
import app.model2.DataListRealmProxy;
import app.model2.DeviceRealmProxy;
import app.model2.DynamicBlogListRealmProxy;
import app.model2.DynamicInfoRealmProxy;
import app.model2.FeeRateRealmProxy;
import app.model2.FrameStatsRealmProxy;
import app.model2.FriendRealmProxy;
import app.model2.FriendTagsRealmProxy;
import app.model2.FriendTuhaoRealmProxy;
import app.model2.GreetingsButtonRealmProxy;
import app.model2.GreetingsRealmProxy;
import app.model2.GuardianIconRealmProxy;
import app.model2.HomeFloatRealmProxy;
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

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes each model object to the proxy that inserts or updates it in the realm.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Batch insert-or-update entry point. Only the first element's class is examined, so the
     * collection is taken to hold objects of one model class; later elements reach the helper
     * chosen for that class without any check here. An empty collection returns without calling
     * any helper. A null collection fails with a NullPointerException at the iterator call, before
     * any write.
     */
    @SuppressWarnings("cast")
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases: next() takes the first object below, and the helper in
        // the second chain receives the same iterator already past that element. No object is
        // therefore handed to two helpers or routed twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The same map instance goes to the single-object call and to the iterator call, so
        // whatever the first call records is still there while the rest are processed. The
        // collection size is only the starting capacity; the map grows if more entries are added,
        // and a size of 0 is accepted.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());

        // Guard for the empty collection: with no first element there is no class to route on, so
        // the method returns having created the map but written nothing.
        if (iterator.hasNext()) {
            // access the first element to figure out the clazz for the routing below
            RealmModel first = iterator.next();
            // A generated proxy's superclass is the model class; any other object is the model class itself
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass());

            // For each type, call the matching insertOrUpdate of its proxy
            if (clazz.equals(RealmItemList.class)) {
                // Matching uses equals on exact classes, which does not accept subclasses; that is
                // why clazz was first reduced from a generated proxy to its model class. A
                // RealmItemList batch starts here and continues in the matching iterator branch of
                // the second chain.
                AlbumPhotoProxy.insertOrUpdateRow(realm, (RealmItemList) first, cache);
            } else if (clazz.equals(BannerConfig.class)) {
                // The cast cannot fail: first is either a BannerConfig or a generated subclass
                // whose superclass is BannerConfig. Any further BannerConfig objects are handled
                // by BannerInfo's iterator overload in the second chain.
                BannerInfo.insertOrUpdate(realm, (BannerConfig) first, cache);
            } else if (clazz.equals(Banner2.class)) {
                // Each class appears exactly once in this chain, so branch order never changes
                // which helper is picked; it only changes how many equals tests run before a
                // match.
                Banner2RealmProxy.insertOrUpdate(realm, (Banner2) first, cache);
            } else if (clazz.equals(ButtonInfo.class)) {
                com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insertOrUpdate(realm, (ButtonInfo) first, cache);
            } else if (clazz.equals(ChatRequest.class)) {
                // A ChatRequest and each nested ChatRequest_ type below are separate classes, so
                // an object of one of them matches only its own branch, never the ChatRequest
                // branch.
                com_dalretec_modellib_data_model_ChatRequestRealmProxy.insertOrUpdate(realm, (ChatRequest) first, cache);
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                // For a ChatRequest_Chatcell batch, this call writes the first cell, and the cell
                // helper's iterator overload in the second chain continues with the remaining
                // cells.
                com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell) first, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellFrom) first, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellTo) first, cache);
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                // ChatRequest_Guardian is routed on its own class, independent of any ChatRequest
                // that may hold it; a batch of guardians starts here.
                com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, (ChatRequest_Guardian) first, cache);
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg) first, cache);
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                // Same pattern for ChatRequest_SendMsg_Button: one object here, the rest through
                // the iterator branch for the same class.
                com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg_Button) first, cache);
            } else if (clazz.equals(TextBlock.class)) {
                // TextBlock from the app model package is written through TextBlockRealmProxy in
                // both phases, keeping the first and later objects on one helper.
                TextBlockRealmProxy.insertOrUpdate(realm, (TextBlock) first, cache);
            } else if (clazz.equals(BlogCommentInfo.class)) {
                com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.insertOrUpdate(realm, (BlogCommentInfo) first, cache);
            } else if (clazz.equals(BlogLabelInfo.class)) {
                com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.insertOrUpdate(realm, (BlogLabelInfo) first, cache);
            } else if (clazz.equals(DynamicTopic.class)) {
                // DynamicTopic is written through DynamicInfoRealmProxy; the DynamicTopic branch
                // in the second chain names the same helper, so every object of the batch goes
                // through one helper class.
                DynamicInfoRealmProxy.insertOrUpdate(realm, (DynamicTopic) first, cache);
            } else if (clazz.equals(DynamicModel.class)) {
                // DynamicModel and DynamicBlogList are different classes with their own branches;
                // a DynamicModel batch matches only here.
                com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insertOrUpdate(realm, (DynamicModel) first, cache);
            } else if (clazz.equals(DynamicBlogList.class)) {
                DynamicBlogListRealmProxy.insertOrUpdate(realm, (DynamicBlogList) first, cache);
            } else if (clazz.equals(ChannelItem.class)) {
                // For ChannelItem the first object uses insertSingleOrUpdate, while later ones go
                // to FeeRateRealmProxy's iterator overload; both calls are on the same helper
                // class and receive the same map.
                FeeRateRealmProxy.insertSingleOrUpdate(realm, (ChannelItem) first, cache);
            } else if (clazz.equals(PreviewSize.class)) {
                PreviewSizeRealmProxy.insertOrUpdate(realm, (PreviewSize) first, cache);
            } else if (clazz.equals(UserDetail.class)) {
                // For UserDetail the first object goes to insertRowOrUpdate and the rest to
                // FriendRealmProxy's iterator overload in the second chain.
                FriendRealmProxy.insertRowOrUpdate(realm, (UserDetail) first, cache);
            } else if (clazz.equals(LevelInfo.class)) {
                LevelInfoRealmProxy.insertOrUpdate(realm, (LevelInfo) first, cache);
            } else if (clazz.equals(app.model.PhotoItem.class)) {
                // The fully qualified class here and the imported PhotoItem tested in the second
                // chain are the same class, so a PhotoItem batch reaches FriendTagsRealmProxy in
                // both phases.
                FriendTagsRealmProxy.insertOrUpdate(realm, (PhotoItem) first, cache);
            } else if (clazz.equals(LevelLabel.class)) {
                // A LevelLabel batch: the first object is passed to insertOrUpdateObject, and
                // later objects go to the iterator overload of FriendTuhaoRealmProxy.
                FriendTuhaoRealmProxy.insertOrUpdateObject(realm, (LevelLabel) first, cache);
            } else if (clazz.equals(Gift.class)) {
                com_dalretec_modellib_data_model_GiftRealmProxy.insertOrUpdate(realm, (Gift) first, cache);
            } else if (clazz.equals(GiftInMsg.class)) {
                com_dalretec_modellib_data_model_GiftInMsgRealmProxy.insertOrUpdate(realm, (GiftInMsg) first, cache);
            } else if (clazz.equals(GreetingConfig.class)) {
                // GreetingConfig and ButtonItem, on the next branch, are separate classes, each
                // with its own helper; a batch of one does not reach the other's branch.
                GreetingsRealmProxy.insertObjectOrUpdate(realm, (GreetingConfig) first, cache);
            } else if (clazz.equals(ButtonItem.class)) {
                GreetingsButtonRealmProxy.insertOrUpdateObject(realm, (ButtonItem) first, cache);
            } else if (clazz.equals(AdPopup.class)) {
                HomeFloatRealmProxy.insertOrUpdate(realm, (AdPopup) first, cache);
            } else if (clazz.equals(AppConfig.class)) {
                // For AppConfig the first object goes to insertOrUpdateRow and the rest to
                // InitConfigProxy's iterator overload; LiveConfig, on the next branch, is a
                // different class with a different helper.
                InitConfigProxy.insertOrUpdateRow(realm, (AppConfig) first, cache);
            } else if (clazz.equals(LiveConfig.class)) {
                InitConfigInfoRealmProxy.insertOrUpdateObject(realm, (LiveConfig) first, cache);
            } else if (clazz.equals(VideoInfo.class)) {
                // With a list of three VideoInfo objects, the first is written here; hasNext is
                // then true, and the iterator, with two objects left, goes to
                // VideoInfoRealmProxy's iterator overload in the second chain.
                VideoInfoRealmProxy.insertOrUpdate(realm, (VideoInfo) first, cache);
            } else if (clazz.equals(ProductInfo.class)) {
                // ProductInfo here and Product from the shared model package further down are
                // distinct classes; equals keeps them on separate helpers.
                InitConfigProductProxy.insertOrUpdateSingle(realm, (ProductInfo) first, cache);
            } else if (clazz.equals(PronInfo.class)) {
                InitConfigPronProxy.insertRowOrUpdate(realm, (PronInfo) first, cache);
            } else if (clazz.equals(ColumnInfo.class)) {
                InitConfigTabProxy.insertOrUpdateObject(realm, (ColumnInfo) first, cache);
            } else if (clazz.equals(UpgradeInfo.class)) {
                InitConfigUpgradeRealmProxy.insertOrUpdateRow(realm, (UpgradeInfo) first, cache);
            } else if (clazz.equals(KeyedIcon.class)) {
                InitConfigIconProxy.insertOrUpdate(realm, (KeyedIcon) first, cache);
            } else if (clazz.equals(Photo.class)) {
                // For Photo the first object goes to insertObjectNullable and any later ones to
                // IconConfigProxy's iterator overload; both receive the shared map.
                IconConfigProxy.insertObjectNullable(realm, (Photo) first, cache);
            } else if (clazz.equals(KeyValue.class)) {
                LabelInfoRealmProxy.insertOrUpdate(realm, (KeyValue) first, cache);
            } else if (clazz.equals(AnchorInfo.class)) {
                // The three live-model classes, AnchorInfo, LiveAdInfo and PkUserInfo, each have
                // their own branch here and a matching branch in the second chain.
                com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insertOrUpdate(realm, (AnchorInfo) first, cache);
            } else if (clazz.equals(LiveAdInfo.class)) {
                com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.insertOrUpdate(realm, (LiveAdInfo) first, cache);
            } else if (clazz.equals(PkUserInfo.class)) {
                com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.insertOrUpdate(realm, (PkUserInfo) first, cache);
            } else if (clazz.equals(AccountInfo.class)) {
                // An AccountInfo batch is written through LoginInfoProxy in both phases.
                LoginInfoProxy.insertOrUpdate(realm, (AccountInfo) first, cache);
            } else if (clazz.equals(BadgeItem.class)) {
                // For BadgeItem the first object goes to insertObjectWithNulls and the rest to
                // MedalModelRealmProxy's iterator overload; BadgeInfo, further down, is a separate
                // class with its own helper.
                MedalModelRealmProxy.insertObjectWithNulls(realm, (BadgeItem) first, cache);
            } else if (clazz.equals(RankHeaderRealm.class)) {
                MedalsInfoRealmProxy.insertOrUpdate(realm, (RankHeaderRealm) first, cache);
            } else if (clazz.equals(app.chat.model.ChatMessageData.class)) {
                // The fully qualified name and the imported ChatMessageData in the second chain
                // are the same class; ChatMessage, further down, is a different class and never
                // matches here.
                ChatMessageDataRealmProxy.insertOrUpdate(realm, (ChatMessageData) first, cache);
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, (SendMsgBtnInfo) first, cache);
            } else if (clazz.equals(SendMsgInfo.class)) {
                // SendMsgInfo and SendMsgBtnInfo are separate classes; a batch of one is written
                // only through its own helper.
                com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.insertOrUpdate(realm, (SendMsgInfo) first, cache);
            } else if (clazz.equals(ChatInfoWrapper.class)) {
                ChatInfoWrapperRealmProxy.insertOrUpdate(realm, (ChatInfoWrapper) first, cache);
            } else if (clazz.equals(ChatBubbleInfo.class)) {
                TeamMsgInfoProxy.insertOrUpdateObject(realm, (ChatBubbleInfo) first, cache);
            } else if (clazz.equals(RealNameAuth.class)) {
                // RealNameAuth is written through FrameStatsRealmProxy in both phases, so all
                // objects of the batch share one helper.
                FrameStatsRealmProxy.insertOrUpdate(realm, (RealNameAuth) first, cache);
            } else if (clazz.equals(ConversationRealm.class)) {
                MsgHeaderProxy.insertObjectOrUpdate(realm, (ConversationRealm) first, cache);
            } else if (clazz.equals(DataList.class)) {
                // DataList goes to DataListRealmProxy; the next branches, UserCounter and
                // WalletInfo, follow the same pattern with their own helpers.
                DataListRealmProxy.insertOrUpdate(realm, (DataList) first, cache);
            } else if (clazz.equals(UserCounter.class)) {
                UserCounterRealmProxy.insertOrUpdate(realm, (UserCounter) first, cache);
            } else if (clazz.equals(WalletInfo.class)) {
                MyAccountRealmProxy.insertOrUpdateObject(realm, (WalletInfo) first, cache);
            } else if (clazz.equals(WithdrawAccount.class)) {
                MyAccountWithdrawRealmProxy.insertOrUpdate(realm, (WithdrawAccount) first, cache);
            } else if (clazz.equals(RewardCounts.class)) {
                // A RewardCounts batch is written through DeviceRealmProxy in both phases.
                DeviceRealmProxy.insertOrUpdate(realm, (RewardCounts) first, cache);
            } else if (clazz.equals(UserBrief.class)) {
                PlacementSenduserProxy.insertObjectOrUpdate(realm, (UserBrief) first, cache);
            } else if (clazz.equals(StatusRecord.class)) {
                PlistRealmProxy.insertObjectOrUpdate(realm, (StatusRecord) first, cache);
            } else if (clazz.equals(Product.class)) {
                // Product from the shared model package is matched only by its exact class;
                // ProductList2, on the next branch, is a different class.
                com_dalretec_modellib_data_model_ProductRealmProxy.insertOrUpdate(realm, (Product) first, cache);
            } else if (clazz.equals(ProductList2.class)) {
                QuickListResultRealmProxy.insertOrUpdateObject(realm, (ProductList2) first, cache);
            } else if (clazz.equals(ChatSession.class)) {
                RecentHeaderRealmProxy.insertOrUpdate(realm, (ChatSession) first, cache);
            } else if (clazz.equals(RankListCache.class)) {
                SearchResultRealmProxy.insertOrUpdateObject(realm, (RankListCache) first, cache);
            } else if (clazz.equals(AcceptSettings.class)) {
                SystemSettingsRealmProxy.insertOrUpdateObject(realm, (AcceptSettings) first, cache);
            } else if (clazz.equals(ChatMessage.class)) {
                // ChatMessage batches are written through ChatMessageRealmProxy; ChatMessageData
                // objects matched their own branch earlier and never reach this one.
                ChatMessageRealmProxy.insertOrUpdate(realm, (ChatMessage) first, cache);
            } else if (clazz.equals(ResourceList.class)) {
                TeamMsgResultProxy.insertOrUpdateObject(realm, (ResourceList) first, cache);
            } else if (clazz.equals(BannerTitle.class)) {
                TopicInfoRealmProxy.insertOrUpdateObject(realm, (BannerTitle) first, cache);
            } else if (clazz.equals(StatusInfo.class)) {
                // StatusInfo and StatusRecord, matched earlier, are distinct classes, each tied to
                // a different helper.
                StatusInfoRealmProxy.insertOrUpdate(realm, (StatusInfo) first, cache);
            } else if (clazz.equals(UserInfo2.class)) {
                UserInfoRealmProxy.insertOrUpdate(realm, (UserInfo2) first, cache);
            } else if (clazz.equals(Charm.class)) {
                CharmRealmProxy.insertOrUpdate(realm, (Charm) first, cache);
            } else if (clazz.equals(ImageInfo.class)) {
                // For ImageInfo the first object goes to insertRowWithNulls and later ones to
                // UserInfoProxy's iterator overload.
                UserInfoProxy.insertRowWithNulls(realm, (ImageInfo) first, cache);
            } else if (clazz.equals(UserProfile.class)) {
                UserInfoGuardianRealmProxy.insertOrUpdate(realm, (UserProfile) first, cache);
            } else if (clazz.equals(ThumbnailSize.class)) {
                GuardianIconRealmProxy.insertOrUpdate(realm, (ThumbnailSize) first, cache);
            } else if (clazz.equals(GuardInfo.class)) {
                AddressRealmProxy.insertOrUpdate(realm, (GuardInfo) first, cache);
            } else if (clazz.equals(LiveRoom.class)) {
                // For LiveRoom the first object goes to insertRowOrUpdate and the rest to
                // UserInfoLiveRealmProxy's iterator overload.
                UserInfoLiveRealmProxy.insertRowOrUpdate(realm, (LiveRoom) first, cache);
            } else if (clazz.equals(CoverSize.class)) {
                TagRealmProxy.insertOrUpdate(realm, (CoverSize) first, cache);
            } else if (clazz.equals(BadgeInfo.class)) {
                // BadgeInfo is written through RankRealmProxy, separately from BadgeItem above.
                RankRealmProxy.insertOrUpdate(realm, (BadgeInfo) first, cache);
            } else if (clazz.equals(VipInfo.class)) {
                UserInfoVipListProxy.insertOrUpdateRow(realm, (VipInfo) first, cache);
            } else if (clazz.equals(AdminStatus.class)) {
                UserManagerInfoRealmProxy.insertOrUpdateObject(realm, (AdminStatus) first, cache);
            } else if (clazz.equals(WxpayArgs.class)) {
                // Last branch, so a WxpayArgs batch is matched only after every earlier equals
                // test has failed.
                com_dalretec_modellib_data_model_WxpayArgsRealmProxy.insertOrUpdate(realm, (WxpayArgs) first, cache);
            } else {
                // Reached when the first object's class, after proxy unwrapping, has no branch.
                // Examples are a model class not listed here, or a plain subclass of a listed
                // model that is not a generated proxy, since getClass then returns the subclass.
                // No helper has run yet, so nothing from this batch has been written.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, so the second chain is skipped and only the
            // single-object call above runs.
            if (iterator.hasNext()) {
                // The remaining objects are routed by the first object's class
                if (clazz.equals(RealmItemList.class)) {
                    // The iterator is handed over with the first element already taken, along with
                    // the same map used for the first object, so both phases of a RealmItemList
                    // batch share it.
                    AlbumPhotoProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BannerConfig.class)) {
                    // Same helper class as the first BannerConfig call, here through its iterator
                    // overload.
                    BannerInfo.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Banner2.class)) {
                    Banner2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ButtonInfo.class)) {
                    // ButtonInfo batches continue on the helper used for their first object; only
                    // the overload differs.
                    com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest.class)) {
                    com_dalretec_modellib_data_model_ChatRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                    // The remaining ChatRequest_Chatcell objects are passed on together as the
                    // iterator, not one call per element.
                    com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Guardian.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TextBlock.class)) {
                    // TextBlock's later objects use the iterator overload of the same helper as
                    // the first.
                    TextBlockRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BlogCommentInfo.class)) {
                    com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BlogLabelInfo.class)) {
                    com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DynamicTopic.class)) {
                    DynamicInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DynamicModel.class)) {
                    com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DynamicBlogList.class)) {
                    DynamicBlogListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChannelItem.class)) {
                    // Later ChannelItem objects go to FeeRateRealmProxy's iterator overload, the
                    // partner of insertSingleOrUpdate above.
                    FeeRateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PreviewSize.class)) {
                    PreviewSizeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserDetail.class)) {
                    // Later UserDetail objects go to FriendRealmProxy, the same helper used for
                    // the first one.
                    FriendRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LevelInfo.class)) {
                    LevelInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PhotoItem.class)) {
                    // Plain PhotoItem here is the class named app.model.PhotoItem in the first
                    // chain, so both phases of the batch agree.
                    FriendTagsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LevelLabel.class)) {
                    FriendTuhaoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Gift.class)) {
                    com_dalretec_modellib_data_model_GiftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GiftInMsg.class)) {
                    com_dalretec_modellib_data_model_GiftInMsgRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GreetingConfig.class)) {
                    // GreetingConfig's later objects go to the same helper as its first object,
                    // through its iterator overload.
                    GreetingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ButtonItem.class)) {
                    GreetingsButtonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdPopup.class)) {
                    HomeFloatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppConfig.class)) {
                    // Later AppConfig objects go to InitConfigProxy's iterator overload, the
                    // partner of insertOrUpdateRow above.
                    InitConfigProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveConfig.class)) {
                    InitConfigInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoInfo.class)) {
                    VideoInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductInfo.class)) {
                    InitConfigProductProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PronInfo.class)) {
                    InitConfigPronProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ColumnInfo.class)) {
                    InitConfigTabProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UpgradeInfo.class)) {
                    InitConfigUpgradeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KeyedIcon.class)) {
                    InitConfigIconProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    // Later Photo objects go to IconConfigProxy's iterator overload, the partner
                    // of insertObjectNullable above.
                    IconConfigProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KeyValue.class)) {
                    LabelInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AnchorInfo.class)) {
                    com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveAdInfo.class)) {
                    com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PkUserInfo.class)) {
                    com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo.class)) {
                    LoginInfoProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BadgeItem.class)) {
                    // Later BadgeItem objects go to MedalModelRealmProxy's iterator overload, the
                    // partner of insertObjectWithNulls above.
                    MedalModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RankHeaderRealm.class)) {
                    MedalsInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatMessageData.class)) {
                    // ChatMessageData here is the same class as app.chat.model.ChatMessageData in
                    // the first chain.
                    ChatMessageDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SendMsgBtnInfo.class)) {
                    com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SendMsgInfo.class)) {
                    com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatInfoWrapper.class)) {
                    ChatInfoWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatBubbleInfo.class)) {
                    TeamMsgInfoProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealNameAuth.class)) {
                    FrameStatsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConversationRealm.class)) {
                    // Later ConversationRealm objects go to MsgHeaderProxy, the helper already
                    // used for the first one.
                    MsgHeaderProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DataList.class)) {
                    DataListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserCounter.class)) {
                    UserCounterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WalletInfo.class)) {
                    MyAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WithdrawAccount.class)) {
                    MyAccountWithdrawRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RewardCounts.class)) {
                    DeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserBrief.class)) {
                    PlacementSenduserProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StatusRecord.class)) {
                    PlistRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    // Product's remaining objects stay on the Product helper, separate from
                    // ProductInfo and ProductList2.
                    com_dalretec_modellib_data_model_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductList2.class)) {
                    QuickListResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatSession.class)) {
                    RecentHeaderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RankListCache.class)) {
                    SearchResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AcceptSettings.class)) {
                    SystemSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatMessage.class)) {
                    // Remaining ChatMessage objects stay on ChatMessageRealmProxy, the same helper
                    // used for the first object.
                    ChatMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ResourceList.class)) {
                    TeamMsgResultProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BannerTitle.class)) {
                    TopicInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StatusInfo.class)) {
                    StatusInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfo2.class)) {
                    UserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Charm.class)) {
                    CharmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ImageInfo.class)) {
                    // Later ImageInfo objects go to UserInfoProxy's iterator overload, the partner
                    // of insertRowWithNulls above.
                    UserInfoProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserProfile.class)) {
                    UserInfoGuardianRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ThumbnailSize.class)) {
                    GuardianIconRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GuardInfo.class)) {
                    AddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveRoom.class)) {
                    // Later LiveRoom objects go to UserInfoLiveRealmProxy's iterator overload, the
                    // partner of insertRowOrUpdate above.
                    UserInfoLiveRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CoverSize.class)) {
                    TagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BadgeInfo.class)) {
                    RankRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VipInfo.class)) {
                    UserInfoVipListProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdminStatus.class)) {
                    UserManagerInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WxpayArgs.class)) {
                    // Last branch of the second chain, so WxpayArgs pays the most equals tests
                    // here as well.
                    com_dalretec_modellib_data_model_WxpayArgsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Both chains test the same classes in the same order, so a class that passed
                    // the first chain matches here too. A new model class needs a branch in each
                    // chain. A class present only in the first chain would have its first object
                    // written before the call stops here, with the rest of the batch left
                    // unwritten.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
