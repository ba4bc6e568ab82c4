/*
 * Bulk-inserts a collection of Realm model objects by working out the model class of the first
 * element and passing the work to static methods of the proxy class that the branch chains pair
 * with that model. The single public method, insert, walks the collection through one iterator.
 * The first element goes to a per-object method, and any remaining elements go to an
 * iterator-taking method of the same proxy class, so each element is handed on exactly once. One
 * HashMap keyed by model objects is created per call and passed to every proxy call, so they all
 * work against the same map. A model class with no branch ends in the exception built by the
 * inherited getMissingProxyClassException, and in that case no proxy method runs.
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
import app.model.AdminStatus;
import app.model.AppConfig;
import app.model.BadgeInfo;
import app.model.BadgeItem;
import app.model.Banner2;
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
import app.model.TextBlock;
import app.model.ThumbnailSize;
import app.model.UpgradeInfo;
import app.model.UserBrief;
import app.model.UserCounter;
import app.model.UserInfo2;
import app.model.UserProfile;
import app.model.UserDetail;
import app.model.VideoInfo;
import app.model.VipInfo;
import app.model.WalletInfo;
import app.model.WithdrawAccount;
import app.model.AccountInfo;
import app.model.dynamic.DynamicBlogList;
import app.model.dynamic.DynamicTopic;
import app.chat.model.ChatBubbleInfo;
import app.chat.model.ChatInfoWrapper;
import app.chat.model.ChatMessageData;
import app.chat.model.RealNameAuth;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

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
import app.model2.RealNameAuthRealmProxy;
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

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Marked with Realm's RealmModule annotation and extends RealmProxyMediator, so it inherits
 * getMissingProxyClassException. It only overrides the collection form of insert. The pairing
 * between model classes and proxy classes lives entirely in the two if-else chains below, not in
 * any field or table.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Precondition: every element should be of one model class, because the class is taken from
     * the first element only and the rest are routed by that choice. For example, with three Gift
     * objects a, b, c, a goes to the Gift proxy's per-object insert, and b and c go to its
     * iterator-taking insert. A null collection fails at objects.iterator() with a
     * NullPointerException, and an empty one returns without doing anything.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {

        // This one iterator is shared by both stages. After the first next() it is positioned on
        // the second element, which is why passing it on later does not hand over the first
        // element a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if so the name exists for the whole method, but it is only given a
        // value inside the if. For an empty collection it stays null and is never read.
        RealmModel object = null;

        // Sized from the collection so the map starts large enough for one entry per element. The
        // same map instance is passed to the first-element call and to the iterator call, so
        // anything the first call records is visible to the second. It lives only for this call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());

        // An empty collection skips everything, so no proxy is called and no exception is raised
        // even though the class is never checked.
        if (iterator.hasNext()) {
            // Sneak a peek to get the first object so we have something to work with.
            object = iterator.next();
            // A proxy instance is a subclass of its model class
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            // Dispatch uses Class.equals, not isAssignableFrom, so only the exact model class
            // matches. A managed proxy has already been reduced to its superclass above. A plain
            // subclass of a model that is not a RealmObjectProxy matches nothing and reaches the
            // throw. If the first element is null, instanceof is false and object.getClass()
            // throws a NullPointerException before this chain is reached.
            if (clazz.equals(RealmItemList.class)) {
                // The first element only is passed here as a typed object. The cast is safe
                // because clazz equals RealmItemList.class, which means object is either a
                // RealmItemList or a proxy subclass of it.
                AlbumPhotoProxy.insertRow(realm, (RealmItemList) object, cache);
            } else if (clazz.equals(BannerConfig.class)) {
                // The proxy class is picked by this branch, not by its name: BannerConfig objects
                // go through BannerInfo from app.model2. When renaming or moving a model, update
                // this branch and its counterpart in the second chain together.
                BannerInfo.insertObject(realm, (BannerConfig) object, cache);
            } else if (clazz.equals(Banner2.class)) {
                Banner2RealmProxy.insertObject(realm, (Banner2) object, cache);
            } else if (clazz.equals(ButtonInfo.class)) {
                // The com_dalretec_ proxy classes are used unqualified without an import. Java
                // therefore resolves them in this file's own package, io.realm, while the model
                // classes they handle come from the modellib packages.
                com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insert(realm, (ButtonInfo) object, cache);
            } else if (clazz.equals(ChatRequest.class)) {
                com_dalretec_modellib_data_model_ChatRequestRealmProxy.insert(realm, (ChatRequest) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.insert(realm, (ChatRequest_Chatcell) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, (ChatRequest_Chatcell_CellFrom) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.insert(realm, (ChatRequest_Chatcell_CellTo) object, cache);
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.insert(realm, (ChatRequest_Guardian) object, cache);
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.insert(realm, (ChatRequest_SendMsg) object, cache);
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, (ChatRequest_SendMsg_Button) object, cache);
            } else if (clazz.equals(TextBlock.class)) {
                // TextBlock is handled by TextBlockRealmProxy, one of the few pairs here where the
                // proxy name matches the model name. Many pairs in this chain do not match, so the
                // name alone cannot be used to find the right branch.
                TextBlockRealmProxy.insertObject(realm, (TextBlock) object, cache);
            } else if (clazz.equals(BlogCommentInfo.class)) {
                com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.insert(realm, (BlogCommentInfo) object, cache);
            } else if (clazz.equals(BlogLabelInfo.class)) {
                com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.insert(realm, (BlogLabelInfo) object, cache);
            } else if (clazz.equals(DynamicTopic.class)) {
                DynamicInfoRealmProxy.insertObject(realm, (DynamicTopic) object, cache);
            } else if (clazz.equals(DynamicModel.class)) {
                com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insert(realm, (DynamicModel) object, cache);
            } else if (clazz.equals(DynamicBlogList.class)) {
                DynamicBlogListRealmProxy.insertObject(realm, (DynamicBlogList) object, cache);
            } else if (clazz.equals(ChannelItem.class)) {
                // ChannelItem uses a per-object entry point named insertSingle, while its
                // remaining elements go through FeeRateRealmProxy.insert in the second chain. The
                // per-object method name varies by proxy (insert, insertObject, insertRow,
                // insertSingle), so copy the exact name when adding a branch.
                FeeRateRealmProxy.insertSingle(realm, (ChannelItem) object, cache);
            } else if (clazz.equals(PreviewSize.class)) {
                PreviewSizeRealmProxy.insertObject(realm, (PreviewSize) object, cache);
            } else if (clazz.equals(UserDetail.class)) {
                // UserDetail uses FriendRealmProxy.insertRow for the first element. The iterator
                // stage calls FriendRealmProxy.insert, so the two stages call differently named
                // methods on the same proxy class.
                FriendRealmProxy.insertRow(realm, (UserDetail) object, cache);
            } else if (clazz.equals(LevelInfo.class)) {
                LevelInfoRealmProxy.insertObject(realm, (LevelInfo) object, cache);
            } else if (clazz.equals(PhotoItem.class)) {
                FriendTagsRealmProxy.insertObject(realm, (PhotoItem) object, cache);
            } else if (clazz.equals(LevelLabel.class)) {
                FriendTuhaoRealmProxy.insertObject(realm, (LevelLabel) object, cache);
            } else if (clazz.equals(Gift.class)) {
                com_dalretec_modellib_data_model_GiftRealmProxy.insert(realm, (Gift) object, cache);
            } else if (clazz.equals(GiftInMsg.class)) {
                com_dalretec_modellib_data_model_GiftInMsgRealmProxy.insert(realm, (GiftInMsg) object, cache);
            } else if (clazz.equals(GreetingConfig.class)) {
                GreetingsRealmProxy.insertObject(realm, (GreetingConfig) object, cache);
            } else if (clazz.equals(ButtonItem.class)) {
                GreetingsButtonRealmProxy.insertObject(realm, (ButtonItem) object, cache);
            } else if (clazz.equals(AdPopup.class)) {
                HomeFloatRealmProxy.insertObject(realm, (AdPopup) object, cache);
            } else if (clazz.equals(AppConfig.class)) {
                // AppConfig and LiveConfig go to two different proxies, InitConfigProxy and
                // InitConfigInfoRealmProxy. Since both names start alike, check which model each
                // branch names before editing either one.
                InitConfigProxy.insertRow(realm, (AppConfig) object, cache);
            } else if (clazz.equals(LiveConfig.class)) {
                InitConfigInfoRealmProxy.insertObject(realm, (LiveConfig) object, cache);
            } else if (clazz.equals(VideoInfo.class)) {
                VideoInfoRealmProxy.insertObject(realm, (VideoInfo) object, cache);
            } else if (clazz.equals(ProductInfo.class)) {
                // ProductInfo (app.model) and Product (modellib) are different classes. Exact
                // equals sends them to different proxies, InitConfigProductProxy here and
                // com_dalretec_modellib_data_model_ProductRealmProxy further down.
                InitConfigProductProxy.insertSingle(realm, (ProductInfo) object, cache);
            } else if (clazz.equals(PronInfo.class)) {
                InitConfigPronProxy.insertRow(realm, (PronInfo) object, cache);
            } else if (clazz.equals(ColumnInfo.class)) {
                InitConfigTabProxy.insertObject(realm, (ColumnInfo) object, cache);
            } else if (clazz.equals(UpgradeInfo.class)) {
                InitConfigUpgradeRealmProxy.insertRow(realm, (UpgradeInfo) object, cache);
            } else if (clazz.equals(KeyedIcon.class)) {
                InitConfigIconProxy.insertObject(realm, (KeyedIcon) object, cache);
            } else if (clazz.equals(Photo.class)) {
                IconConfigProxy.insertObject(realm, (Photo) object, cache);
            } else if (clazz.equals(KeyValue.class)) {
                LabelInfoRealmProxy.insertObject(realm, (KeyValue) object, cache);
            } else if (clazz.equals(AnchorInfo.class)) {
                // The three live-package models, AnchorInfo, LiveAdInfo and PkUserInfo, each have
                // their own branch. A collection mixing them would be routed entirely by whichever
                // type comes first.
                com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insert(realm, (AnchorInfo) object, cache);
            } else if (clazz.equals(LiveAdInfo.class)) {
                com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.insert(realm, (LiveAdInfo) object, cache);
            } else if (clazz.equals(PkUserInfo.class)) {
                com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.insert(realm, (PkUserInfo) object, cache);
            } else if (clazz.equals(AccountInfo.class)) {
                LoginInfoProxy.insertObject(realm, (AccountInfo) object, cache);
            } else if (clazz.equals(BadgeItem.class)) {
                MedalModelRealmProxy.insertObject(realm, (BadgeItem) object, cache);
            } else if (clazz.equals(RankHeaderRealm.class)) {
                MedalsInfoRealmProxy.insertObject(realm, (RankHeaderRealm) object, cache);
            } else if (clazz.equals(ChatMessageData.class)) {
                ChatMessageDataRealmProxy.insertObject(realm, (ChatMessageData) object, cache);
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.insert(realm, (SendMsgBtnInfo) object, cache);
            } else if (clazz.equals(SendMsgInfo.class)) {
                com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.insert(realm, (SendMsgInfo) object, cache);
            } else if (clazz.equals(ChatInfoWrapper.class)) {
                ChatInfoWrapperRealmProxy.insertObject(realm, (ChatInfoWrapper) object, cache);
            } else if (clazz.equals(ChatBubbleInfo.class)) {
                TeamMsgInfoProxy.insertObject(realm, (ChatBubbleInfo) object, cache);
            } else if (clazz.equals(RealNameAuth.class)) {
                RealNameAuthRealmProxy.insertObject(realm, (RealNameAuth) object, cache);
            } else if (clazz.equals(ConversationRealm.class)) {
                MsgHeaderProxy.insertObject(realm, (ConversationRealm) object, cache);
            } else if (clazz.equals(DataList.class)) {
                DataListRealmProxy.insertObject(realm, (DataList) object, cache);
            } else if (clazz.equals(UserCounter.class)) {
                UserCounterRealmProxy.insertObject(realm, (UserCounter) object, cache);
            } else if (clazz.equals(WalletInfo.class)) {
                MyAccountRealmProxy.insertObject(realm, (WalletInfo) object, cache);
            } else if (clazz.equals(WithdrawAccount.class)) {
                MyAccountWithdrawRealmProxy.insertObject(realm, (WithdrawAccount) object, cache);
            } else if (clazz.equals(RewardCounts.class)) {
                DeviceRealmProxy.insertObject(realm, (RewardCounts) object, cache);
            } else if (clazz.equals(UserBrief.class)) {
                PlacementSenduserProxy.insertObject(realm, (UserBrief) object, cache);
            } else if (clazz.equals(StatusRecord.class)) {
                PlistRealmProxy.insertObject(realm, (StatusRecord) object, cache);
            } else if (clazz.equals(Product.class)) {
                // Only an object whose class is exactly Product arrives here. ProductInfo and
                // ProductList2 were matched by their own branches, so branch order does not change
                // the outcome for these.
                com_dalretec_modellib_data_model_ProductRealmProxy.insert(realm, (Product) object, cache);
            } else if (clazz.equals(ProductList2.class)) {
                QuickListResultRealmProxy.insertObject(realm, (ProductList2) object, cache);
            } else if (clazz.equals(ChatSession.class)) {
                RecentHeaderRealmProxy.insertObject(realm, (ChatSession) object, cache);
            } else if (clazz.equals(RankListCache.class)) {
                SearchResultRealmProxy.insertObject(realm, (RankListCache) object, cache);
            } else if (clazz.equals(AcceptSettings.class)) {
                SystemSettingsRealmProxy.insertObject(realm, (AcceptSettings) object, cache);
            } else if (clazz.equals(ChatMessage.class)) {
                ChatMessageRealmProxy.insertObject(realm, (ChatMessage) object, cache);
            } else if (clazz.equals(ResourceList.class)) {
                TeamMsgResultProxy.insertObject(realm, (ResourceList) object, cache);
            } else if (clazz.equals(BannerTitle.class)) {
                TopicInfoRealmProxy.insertObject(realm, (BannerTitle) object, cache);
            } else if (clazz.equals(StatusInfo.class)) {
                StatusInfoRealmProxy.insertObject(realm, (StatusInfo) object, cache);
            } else if (clazz.equals(UserInfo2.class)) {
                // UserInfo2 goes to UserInfoRealmProxy, while ImageInfo two branches below goes to
                // UserInfoProxy. The proxy names differ only by the word Realm, so take care not
                // to swap them when editing.
                UserInfoRealmProxy.insertObject(realm, (UserInfo2) object, cache);
            } else if (clazz.equals(Charm.class)) {
                CharmRealmProxy.insertObject(realm, (Charm) object, cache);
            } else if (clazz.equals(ImageInfo.class)) {
                UserInfoProxy.insertRow(realm, (ImageInfo) object, cache);
            } else if (clazz.equals(UserProfile.class)) {
                UserInfoGuardianRealmProxy.insertObject(realm, (UserProfile) object, cache);
            } else if (clazz.equals(ThumbnailSize.class)) {
                GuardianIconRealmProxy.insertObject(realm, (ThumbnailSize) object, cache);
            } else if (clazz.equals(GuardInfo.class)) {
                AddressRealmProxy.insertObject(realm, (GuardInfo) object, cache);
            } else if (clazz.equals(LiveRoom.class)) {
                UserInfoLiveRealmProxy.insertRow(realm, (LiveRoom) object, cache);
            } else if (clazz.equals(CoverSize.class)) {
                TagRealmProxy.insertObject(realm, (CoverSize) object, cache);
            } else if (clazz.equals(BadgeInfo.class)) {
                RankRealmProxy.insertObject(realm, (BadgeInfo) object, cache);
            } else if (clazz.equals(VipInfo.class)) {
                UserInfoVipListProxy.insertRow(realm, (VipInfo) object, cache);
            } else if (clazz.equals(AdminStatus.class)) {
                UserManagerInfoRealmProxy.insertObject(realm, (AdminStatus) object, cache);
            } else if (clazz.equals(WxpayArgs.class)) {
                // Last recognized model in this chain. Any class not equal to one of the listed
                // models falls through to the throw below.
                com_dalretec_modellib_data_model_WxpayArgsRealmProxy.insert(realm, (WxpayArgs) object, cache);
            } else {
                // getMissingProxyClassException is inherited and returns the exception that is
                // thrown here. Because insert declares no checked exceptions, what it returns must
                // be unchecked. This happens before any proxy method is called, so an unknown
                // class leaves nothing handed over, not even the first element.
                throw getMissingProxyClassException(clazz);
            }
            // Only collections with two or more elements reach this stage. For a single element,
            // the per-object call above did all the work, and the iterator is never passed on.
            if (iterator.hasNext()) {
                // This chain must list the same model classes with the same proxy classes as the
                // first chain, and it does so in the same order. If a model were added only to the
                // first chain, its first element would be handed on and then this chain would
                // throw for the rest.
                if (clazz.equals(RealmItemList.class)) {
                    // The iterator is passed already advanced past the first element, so
                    // AlbumPhotoProxy.insert receives only the second element onward. It also gets
                    // the same cache map that the first-element call used.
                    AlbumPhotoProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BannerConfig.class)) {
                    // Same pairing as the first chain: the remaining BannerConfig elements go
                    // through BannerInfo, matching the first element's branch.
                    BannerInfo.insert(realm, iterator, cache);
                } else if (clazz.equals(Banner2.class)) {
                    Banner2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ButtonInfo.class)) {
                    com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest.class)) {
                    com_dalretec_modellib_data_model_ChatRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Guardian.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TextBlock.class)) {
                    TextBlockRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BlogCommentInfo.class)) {
                    com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BlogLabelInfo.class)) {
                    com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DynamicTopic.class)) {
                    DynamicInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DynamicModel.class)) {
                    com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DynamicBlogList.class)) {
                    DynamicBlogListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChannelItem.class)) {
                    // The remaining ChannelItem elements go to FeeRateRealmProxy.insert, even
                    // though the first element went through insertSingle on the same class.
                    FeeRateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PreviewSize.class)) {
                    PreviewSizeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserDetail.class)) {
                    // The remaining UserDetail elements go through FriendRealmProxy.insert. The
                    // first element used insertRow, so both stages stay on one proxy class.
                    FriendRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LevelInfo.class)) {
                    LevelInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PhotoItem.class)) {
                    FriendTagsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LevelLabel.class)) {
                    FriendTuhaoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Gift.class)) {
                    com_dalretec_modellib_data_model_GiftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GiftInMsg.class)) {
                    com_dalretec_modellib_data_model_GiftInMsgRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GreetingConfig.class)) {
                    GreetingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ButtonItem.class)) {
                    GreetingsButtonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdPopup.class)) {
                    HomeFloatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppConfig.class)) {
                    // The remaining AppConfig elements go to InitConfigProxy.insert, the same
                    // class whose insertRow handled the first element.
                    InitConfigProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LiveConfig.class)) {
                    InitConfigInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoInfo.class)) {
                    VideoInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductInfo.class)) {
                    // The remaining ProductInfo elements go to InitConfigProductProxy.insert,
                    // after the first element went through its insertSingle.
                    InitConfigProductProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PronInfo.class)) {
                    InitConfigPronProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ColumnInfo.class)) {
                    InitConfigTabProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UpgradeInfo.class)) {
                    InitConfigUpgradeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KeyedIcon.class)) {
                    InitConfigIconProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    IconConfigProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KeyValue.class)) {
                    LabelInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnchorInfo.class)) {
                    com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LiveAdInfo.class)) {
                    com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PkUserInfo.class)) {
                    com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo.class)) {
                    LoginInfoProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BadgeItem.class)) {
                    MedalModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RankHeaderRealm.class)) {
                    MedalsInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatMessageData.class)) {
                    ChatMessageDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SendMsgBtnInfo.class)) {
                    com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SendMsgInfo.class)) {
                    com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatInfoWrapper.class)) {
                    ChatInfoWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatBubbleInfo.class)) {
                    TeamMsgInfoProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealNameAuth.class)) {
                    RealNameAuthRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConversationRealm.class)) {
                    MsgHeaderProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DataList.class)) {
                    DataListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserCounter.class)) {
                    UserCounterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WalletInfo.class)) {
                    MyAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WithdrawAccount.class)) {
                    MyAccountWithdrawRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RewardCounts.class)) {
                    DeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserBrief.class)) {
                    PlacementSenduserProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StatusRecord.class)) {
                    PlistRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    // Product's remaining elements reach its com_dalretec_ proxy here. Every
                    // com_dalretec_ proxy uses the name insert in both stages, told apart only by
                    // the argument type: a model object in the first stage, an Iterator in the
                    // second.
                    com_dalretec_modellib_data_model_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductList2.class)) {
                    QuickListResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatSession.class)) {
                    RecentHeaderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RankListCache.class)) {
                    SearchResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AcceptSettings.class)) {
                    SystemSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatMessage.class)) {
                    ChatMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ResourceList.class)) {
                    TeamMsgResultProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BannerTitle.class)) {
                    TopicInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StatusInfo.class)) {
                    StatusInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfo2.class)) {
                    // The remaining UserInfo2 elements go to UserInfoRealmProxy, and ImageInfo
                    // below goes to UserInfoProxy. The pairing matches the first chain.
                    UserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Charm.class)) {
                    CharmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImageInfo.class)) {
                    UserInfoProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserProfile.class)) {
                    UserInfoGuardianRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ThumbnailSize.class)) {
                    GuardianIconRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GuardInfo.class)) {
                    AddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LiveRoom.class)) {
                    UserInfoLiveRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CoverSize.class)) {
                    TagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BadgeInfo.class)) {
                    RankRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VipInfo.class)) {
                    UserInfoVipListProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdminStatus.class)) {
                    UserManagerInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WxpayArgs.class)) {
                    // Each elements after the first in a WxpayArgs collection goes through the
                    // iterator overload of the WxpayArgs proxy, sharing the cache map filled by
                    // the first element's call.
                    com_dalretec_modellib_data_model_WxpayArgsRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
