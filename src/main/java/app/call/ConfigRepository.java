package app.call;

import com.dalretec.modellib.net.ApiGenerator;

import app.model.AcceptSettings;
import app.model.ChannelItem;

import app.network.api.SettingApi;
import app.net.response.ResponseTransformer;
import app.net.response.InstanceHolder;
import app.resource.RequestSigner;

import j.a.i0;
import j.a.j_2;
import j.a.u0.a_2;
import j.a.u0.g_2;
import j.a.u0.o_2;
import j.a.u0.r;
import app.model2.u2;
import app.model2.w1;

import o.e.b_2;

import java.util.List;

public class ConfigRepository {

    public interface RateType {
        int TYPE_ZERO = 0;
        int TYPE_ONE = 1;
    }

    public static i0<InstanceHolder> sendContactInfo(String contact,String info) {
        return ApiGenerator.create(SettingApi.class)
                        .sendContactInfo(contact,info)
                        .l(ResponseTransformer.getInstance(InstanceHolder.class));
    }

    public static j_2<List<ChannelItem>> getRates(int type, boolean readCache) {
        return readCache ? j_2.x0(queryRatesCache(type),
                fetchRates(type).r1()) : fetchRates(type).r1();
    }

    private static j_2<List<ChannelItem>> queryRatesCache(int type) {
        final w1 realm = w1.V1();
        return realm.p2(ChannelItem.class)
                .f0("type", type).q0().l()
                .j2(new r<u2<ChannelItem>>() {
                    @Override
                    public boolean test(u2<ChannelItem> rates) throws Exception {
                        return rates.isLoaded();
                    }
                })
                .m2()
                .r1()
                .n2(new o_2<u2<ChannelItem>, b_2<List<ChannelItem>>>() {
                    @Override
                    public b_2<List<ChannelItem>> apply(u2<ChannelItem> rates) throws Exception {
                        if (rates.isValid() && !rates.isEmpty()) {
                            return j_2.r3(realm.k1(rates));
                        } else {
                            return j_2.g2();
                        }
                    }
                }).c2(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .S1(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    private static i0<List<ChannelItem>> fetchRates(final int type) {
        return (type == RateType.TYPE_ONE ?
                ApiGenerator.create(SettingApi.class)
                        .getTypeOneRates() :
                ApiGenerator.create(SettingApi.class)
                        .getDefaultRates())
                .l(ResponseTransformer.getInstance(new g.j.b.t.a_2<List<ChannelItem>>() {
        }.h())).U(new g_2<List<ChannelItem>>() {
                    @Override
                    public void accept(final List<ChannelItem> rates) throws Exception {
                        final w1 realm = w1.V1();
                        realm.O1(new w1.d_2() {
                            @Override
                            public void a(w1 bgrealm) {
                                bgrealm.p2(ChannelItem.class)
                                        .f0("type", type)
                                        .p0()
                                        .Y1();
                                for (ChannelItem channel : rates) {
                                    channel.setType(type);
                                }
                                bgrealm.h2(rates);
                            }
                        });
                        realm.close();
                    }
                });
    }

    public static j_2<AcceptSettings> getSettings(boolean readCache) {
        return readCache ? j_2.x0(querySettingsCache(), fetchSettings().r1()) :
                fetchSettings().r1();
    }

    public static j_2<AcceptSettings> querySettingsCache() {
        final w1 realm = w1.V1();
        return realm.p2(AcceptSettings.class)
                .s0().asFlowable()
                .j2(new r<AcceptSettings>() {
                    @Override
                    public boolean test(AcceptSettings setting) throws Exception {
                        return setting.isLoaded();
                    }
                })
                .m2()
                .r1()
                .n2(new o_2<AcceptSettings, b_2<AcceptSettings>>() {
                    @Override
                    public b_2<AcceptSettings> apply(AcceptSettings setting) throws Exception {
                        if (setting.isValid()) {
                            return j_2.r3(realm.i1(setting));
                        } else {
                            return j_2.g2();
                        }
                    }
                }).c2(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .S1(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    public static i0<AcceptSettings> fetchSettings() {
        return ApiGenerator.create(SettingApi.class).get()
                .l(ResponseTransformer.getInstance(AcceptSettings.class))
                .U(new g_2<AcceptSettings>() {
                    @Override
                    public void accept(final AcceptSettings settings) throws Exception {
                        final w1 realm = w1.V1();
                        realm.O1(new w1.d_2() {
                            @Override
                            public void a(w1 bgRealm) {
                                bgRealm.i2(settings);
                            }
                        });
                        realm.close();
                    }
                });
    }

    public static i0<InstanceHolder> saveSettings(final Integer receive_text, final Integer receive_voice, final Integer no_online_charging) {
        return ApiGenerator.create(SettingApi.class)
                .saveSettings(receive_text, receive_voice,
                        no_online_charging)
                .l(ResponseTransformer.getInstance(InstanceHolder.class))
                .U(new g_2<InstanceHolder>() {
                    @Override
                    public void accept(final InstanceHolder result) throws Exception {
                        w1 realm = w1.V1();
                        realm.O1(new w1.d_2() {
                            @Override
                            public void a(w1 bgRealm) {
                                AcceptSettings settings = bgRealm.p2(AcceptSettings.class).r0();
                                if (settings != null) {
                                    settings = bgRealm.i1(settings);
                                } else {
                                    settings = new AcceptSettings();
                                    settings.setReceiveVoice(1);
                                    settings.setReceiveText(1);
                                    settings.setNoOnlineCharging(2);
                                }

                                if (receive_text != null) {
                                    settings.setReceiveText(receive_text);
                                }
                                if (receive_voice != null) {
                                    settings.setReceiveVoice(receive_voice);
                                }
                                if (no_online_charging != null) {
                                    settings.setNoOnlineCharging(no_online_charging);
                                }

                                bgRealm.i2(settings);
                            }
                        });
                        realm.close();
                    }
                });
    }

    public static i0<InstanceHolder> requestBinding(final int type, String cid) {
                return (type == RateType.TYPE_ONE ?
                ApiGenerator.create(SettingApi.class)
                        .bindTypeOne(cid) :
                ApiGenerator.create(SettingApi.class)
                        .bindDefault(cid))
                .l(ResponseTransformer.getInstance(InstanceHolder.class));
    }

    public static i0<InstanceHolder> changePassword(String passwd_one, String passwd_two) {
        String new_nm_md5 = RequestSigner.encode(passwd_one);
        String confirm_password_md5 = RequestSigner.encode(passwd_two);
        return ApiGenerator.create(SettingApi.class)
                        .changePassword(new_nm_md5, confirm_password_md5)
                        .l(ResponseTransformer.getInstance(InstanceHolder.class));
    }



}
