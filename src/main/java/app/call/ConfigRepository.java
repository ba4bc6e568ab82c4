/*
 * Gives static access to account settings, fee-rate channel lists, feedback, rate binding and
 * password change, each as an RxJava stream built on a SettingApi client. Reads that accept
 * readCache put a one-shot Realm query ahead of the network call, so a caller may first get a
 * stored value and then the fresh one. Each network success is written into the default Realm
 * before it reaches subscribers, which is what lets the cache queries find it later. Each method
 * opens its own Realm instance and closes it when its work ends, and values handed out are
 * unmanaged copies, so they stay usable after that instance closes.
 */
package app.call;

import com.dalretec.modellib.net.ApiGenerator;

import app.model.AcceptSettings;
import app.model.ChannelItem;

import app.network.api.SettingApi;
import app.net.response.ResponseTransformer;
import app.net.response.InstanceHolder;
import app.resource.RequestSigner;

import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.RealmResults;
import io.realm.Realm;

import org.reactivestreams.Publisher;

import java.util.List;

public class ConfigRepository {

    /**
     * Picks both the fee endpoint and the ChannelItem rows read or replaced: TYPE_ONE selects the
     * audio calls, and any other value, TYPE_ZERO included, selects the video calls.
     */
    public interface RateType {
        int TYPE_ZERO = 0;
        int TYPE_ONE = 1;
    }

    /**
     * Sends the two strings as feedback and turns the reply into an InstanceHolder through
     * ResponseTransformer; nothing is stored locally.
     */
    public static Single<InstanceHolder> sendContactInfo(String contact,String info) {
        return ApiGenerator.create(SettingApi.class)
                        .submitFeedback(contact,info)
                        .compose(ResponseTransformer.getInstance(InstanceHolder.class));
    }

    /**
     * Flowable.concat subscribes to the fetch only after the cache stream completes, so with
     * readCache true up to two lists arrive, cached first and fetched second; an empty cache emits
     * nothing and only the fetched list follows. The fetch is still made when the cache has data.
     */
    public static Flowable<List<ChannelItem>> getRates(int type, boolean readCache) {
        return readCache ? Flowable.concat(queryRatesCache(type),
                fetchRates(type).toFlowable()) : fetchRates(type).toFlowable();
    }

    private static Flowable<List<ChannelItem>> queryRatesCache(int type) {
        // The callbacks below capture this instance, so it has to stay open until the pipeline
        // ends; it is closed in doFinally rather than here.
        final Realm realm = Realm.getDefaultInstance();
        // findAllAsync can emit before the query has finished; the isLoaded filter waits for the
        // finished set and firstElement keeps just that one, turning a live query into a single
        // emission that completes.
        return realm.where(ChannelItem.class)
                .equalTo("type", type).findAllAsync().asFlowable()
                .filter(new Predicate<RealmResults<ChannelItem>>() {
                    @Override
                    public boolean test(RealmResults<ChannelItem> rates) throws Exception {
                        return rates.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<RealmResults<ChannelItem>, Publisher<List<ChannelItem>>>() {
                    @Override
                    public Publisher<List<ChannelItem>> apply(RealmResults<ChannelItem> rates) throws Exception {
                        // An empty or invalid result completes with no value, so concat goes
                        // straight on to the network fetch.
                        if (rates.isValid() && !rates.isEmpty()) {
                            // copyFromRealm detaches the rows, so the emitted list can still be
                            // read after realm is closed in doFinally.
                            return Flowable.just(realm.copyFromRealm(rates));
                        } else {
                            return Flowable.empty();
                        }
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs on completion, error and cancellation, so the instance
                        // opened above is closed on each of those paths.
                        realm.close();
                    }
                });
    }

    /**
     * The type both selects the endpoint and is stamped onto every stored row, which ties the
     * fetched list to the rows queryRatesCache reads for the same type.
     */
    private static Single<List<ChannelItem>> fetchRates(final int type) {
        return (type == RateType.TYPE_ONE ?
                ApiGenerator.create(SettingApi.class)
                        .getAudioFeeRates() :
                ApiGenerator.create(SettingApi.class)
                        .getVideoFeeRates())
                .compose(ResponseTransformer.getInstance(new com.google.gson.reflect.TypeToken<List<ChannelItem>>() {}.getType())).doOnSuccess(new Consumer<List<ChannelItem>>() {
                    // Runs before subscribers get the list; if the transaction throws, Realm
                    // cancels it and the exception turns the Single into an error.
                    @Override
                    public void accept(final List<ChannelItem> rates) throws Exception {
                        final Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm bgrealm) {
                                // Deleting before inserting makes rows of this type that are
                                // missing from the response leave the cache; rows of the other
                                // type stay as they are.
                                bgrealm.where(ChannelItem.class)
                                        .equalTo("type", type)
                                        .findAll()
                                        .deleteAllFromRealm();
                                // Stamps the requested type on each item, so fetching with type 1
                                // stores every item with type 1 and the equalTo("type", type)
                                // queries find them.
                                for (ChannelItem channel : rates) {
                                    channel.setType(type);
                                }
                                bgrealm.insertOrUpdate(rates);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Same order as getRates: a stored settings object, if any, is emitted first, then the fetched
     * one.
     */
    public static Flowable<AcceptSettings> getSettings(boolean readCache) {
        return readCache ? Flowable.concat(querySettingsCache(), fetchSettings().toFlowable()) :
                fetchSettings().toFlowable();
    }

    public static Flowable<AcceptSettings> querySettingsCache() {
        final Realm realm = Realm.getDefaultInstance();
        // findFirstAsync returns an object that is not loaded until the query finishes; the filter
        // skips that state and firstElement keeps the first loaded emission.
        return realm.where(AcceptSettings.class)
                .findFirstAsync().<AcceptSettings>asFlowable()
                .filter(new Predicate<AcceptSettings>() {
                    @Override
                    public boolean test(AcceptSettings setting) throws Exception {
                        return setting.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<AcceptSettings, Publisher<AcceptSettings>>() {
                    @Override
                    public Publisher<AcceptSettings> apply(AcceptSettings setting) throws Exception {
                        // When no row is stored, the loaded object is not valid, so the cache
                        // stream completes empty and only the fetch emits.
                        if (setting.isValid()) {
                            return Flowable.just(realm.copyFromRealm(setting));
                        } else {
                            return Flowable.empty();
                        }
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * The fetched settings are written to Realm before subscribers receive them, so
     * querySettingsCache, which reads the first stored row, can return them on a later call.
     */
    public static Single<AcceptSettings> fetchSettings() {
        return ApiGenerator.create(SettingApi.class).get()
                .compose(ResponseTransformer.getInstance(AcceptSettings.class))
                .doOnSuccess(new Consumer<AcceptSettings>() {
                    @Override
                    public void accept(final AcceptSettings settings) throws Exception {
                        final Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm bgRealm) {
                                bgRealm.insertOrUpdate(settings);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * A null argument leaves that setting unchanged. After the server accepts the update, the same
     * changes are applied to the stored settings so the cache matches without a refetch.
     */
    public static Single<InstanceHolder> saveSettings(final Integer receive_text, final Integer receive_voice, final Integer no_online_charging) {
        return ApiGenerator.create(SettingApi.class)
                .updateSettings(receive_text, receive_voice,
                        no_online_charging)
                .compose(ResponseTransformer.getInstance(InstanceHolder.class))
                .doOnSuccess(new Consumer<InstanceHolder>() {
                    @Override
                    public void accept(final InstanceHolder result) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm bgRealm) {
                                // The stored row is copied out to an unmanaged object so the
                                // setters below change the copy, and insertOrUpdate writes it
                                // back.
                                AcceptSettings settings = bgRealm.where(AcceptSettings.class).findFirst();
                                if (settings != null) {
                                    settings = bgRealm.copyFromRealm(settings);
                                } else {
                                    // With nothing stored yet, the fields start at 1, 1 and 2. For
                                    // example, saveSettings(0, null, null) on an empty cache
                                    // stores msgAccept 0, callAccept 1 and msgCharge 2.
                                    settings = new AcceptSettings();
                                    settings.setCallAccept(1);
                                    settings.setMsgAccept(1);
                                    settings.setMsgCharge(2);
                                }

                                // Arguments map to fields as receive_text to msgAccept,
                                // receive_voice to callAccept and no_online_charging to msgCharge.
                                if (receive_text != null) {
                                    settings.setMsgAccept(receive_text);
                                }
                                if (receive_voice != null) {
                                    settings.setCallAccept(receive_voice);
                                }
                                if (no_online_charging != null) {
                                    settings.setMsgCharge(no_online_charging);
                                }

                                bgRealm.insertOrUpdate(settings);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Sends cid to the audio endpoint for TYPE_ONE and to the video endpoint for any other type;
     * the result is not cached.
     */
    public static Single<InstanceHolder> requestBinding(final int type, String cid) {
                return (type == RateType.TYPE_ONE ?
                ApiGenerator.create(SettingApi.class)
                        .setAudioFee(cid) :
                ApiGenerator.create(SettingApi.class)
                        .setVideoFee(cid))
                .compose(ResponseTransformer.getInstance(InstanceHolder.class));
    }

    /**
     * Each value goes through RequestSigner.encryptString before it is sent; the two strings are
     * not compared with each other here.
     */
    public static Single<InstanceHolder> changePassword(String passwd_one, String passwd_two) {
        String new_nm_md5 = RequestSigner.encryptString(passwd_one);
        String confirm_password_md5 = RequestSigner.encryptString(passwd_two);
        return ApiGenerator.create(SettingApi.class)
                        .resetPassword(new_nm_md5, confirm_password_md5)
                        .compose(ResponseTransformer.getInstance(InstanceHolder.class));
    }



}
