package app.cache;

import static org.junit.Assert.*;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.Charm;
import app.model.CoverSize;
import app.model.UserInfo2;
import app.model.UserProfile;
import io.realm.Realm;
import io.realm.RealmConfiguration;

@RunWith(RobolectricTestRunner.class)
public class ChatRealmTest {

    @After
    public void dropStores() {
        Realm.deleteRealm(Realm.getDefaultConfiguration());
    }

    @Test
    public void defaultConfigurationMigratesVersionOneToTwo() {
        ChatRealmV1.init(RuntimeEnvironment.getApplication());
        Realm.getDefaultInstance().close();

        ChatRealmV2.init(RuntimeEnvironment.getApplication());
        RealmConfiguration config = Realm.getDefaultConfiguration();
        assertEquals(2, config.getSchemaVersion());
        assertTrue(config.getPath().endsWith("moChat.realm"));
        Realm realm = Realm.getDefaultInstance();
        assertTrue(realm.getSchema().get("UserInfo").hasField("is_app_save"));
        realm.close();
    }

    @Test
    public void inMemoryRealmIsSharedAndKeepsWhatIsInserted() {
        ChatRealmV2.init(RuntimeEnvironment.getApplication());
        Realm mem = ChatRealmV2.getInstance();
        assertSame(mem, ChatRealmV2.getInstance());
        UserInfo2 user = new Gson().fromJson("{\"userid\":\"7\",\"nickname\":\"Mo\"}", UserInfo2.class);
        mem.executeTransaction(r -> r.insertOrUpdate(user));
        assertEquals("Mo", mem.where(UserInfo2.class).equalTo("userId", "7").findFirst().nickname);
        Realm realm = Realm.getDefaultInstance();
        assertNull(realm.where(UserInfo2.class).findFirst());
        realm.close();
    }

    @Test
    public void modelGraphIsSavedCopiedOutAndCascadeDeleted() {
        ChatRealmV2.init(RuntimeEnvironment.getApplication());
        UserInfo2 user = new Gson().fromJson("{\"userid\":\"42\",\"nickname\":\"Lin\","
                + "\"charm\":{\"level\":3,\"name\":\"star\"},\"guardian\":{\"nickname\":\"G\",\"icon\":{\"url\":\"g.png\"}},"
                + "\"tags\":[{\"url\":\"a.png\",\"w\":10},{\"url\":\"b.png\"}]}", UserInfo2.class);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealm(user));

        UserInfo2 managed = realm.where(UserInfo2.class).equalTo("userId", "42").findFirst();
        assertTrue(managed.isManaged());
        UserInfo2 copy = realm.copyFromRealm(managed);
        assertFalse(copy.isManaged());
        assertEquals(3, copy.realmGet$charm().realmGet$level());
        assertEquals(2, copy.realmGet$tags().size());
        assertEquals("a.png", copy.tags.get(0).realmGet$url());
        assertFalse(copy.realmGet$tags().isManaged());

        realm.executeTransaction(r -> r.where(UserInfo2.class).equalTo("userId", "42").findFirst().cascadeDelete());
        assertNull(realm.where(UserInfo2.class).findFirst());
        assertTrue(realm.where(Charm.class).findAll().isEmpty());
        assertTrue(realm.where(CoverSize.class).findAll().isEmpty());
        assertTrue(realm.where(UserProfile.class).findAll().isEmpty());
        assertFalse(managed.isValid());
        assertEquals("Lin", copy.nickname);
        realm.close();
    }
}
