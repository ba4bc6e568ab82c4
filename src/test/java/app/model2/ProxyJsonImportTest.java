package app.model2;

import static org.junit.Assert.assertEquals;

import android.util.JsonReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;

import app.model.KeyedIcon;
import io.realm.Realm;
import io.realm.RealmConfiguration;

@RunWith(RobolectricTestRunner.class)
public class ProxyJsonImportTest {

    /** A generated proxy's JSON import stores the object and the object it links (InitConfig_Icon -> its Photo). */
    @Test
    public void jsonStreamImportStoresTheIconWithItsPhoto() throws Exception {
        RealmConfiguration config = new RealmConfiguration.Builder().name("proxyImport.realm").inMemory().build();
        Realm realm = Realm.getInstance(config);
        try {
            realm.executeTransaction(r -> {
                try {
                    InitConfigIconProxy.createUsingJsonStream(r, new JsonReader(new StringReader(
                            "{\"key\":\"vip\",\"icon\":{\"url\":\"http://img/vip.png\",\"w\":32,\"h\":16}}")));
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            KeyedIcon stored = realm.copyFromRealm(realm.where(KeyedIcon.class).equalTo("key", "vip").findFirst());
            assertEquals("http://img/vip.png", stored.icon.url);
            assertEquals(32, stored.icon.width);
        } finally {
            realm.close();
            Realm.deleteRealm(config);
        }
    }
}
