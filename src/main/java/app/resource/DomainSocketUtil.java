package app.resource;

import com.dalretec.modellib.net.ApiGenerator;

import app.model.AppConfig2;
import app.net.response.ResponseTransformer;
import app.network.ApiConfig;
import app.network.api.InitApi;
import io.reactivex.functions.Consumer;

/**
 * Domain failover: when the API host cannot be reached, asks the backup list for another host.
 */
public class DomainSocketUtil {

    private static final DomainSocketUtil instance = new DomainSocketUtil();
    private boolean requesting;

    public static DomainSocketUtil getInstance() {
        return instance;
    }

    public synchronized void requestGeocoder() {
        if (requesting) return;
        requesting = true;
        ApiGenerator.create(InitApi.class).getServerList()
                .compose(ResponseTransformer.<AppConfig2>getInstance(AppConfig2.class))
                .subscribe(new Consumer<AppConfig2>() {
                    @Override
                    public void accept(AppConfig2 list) {
                        if (list.hosts != null && !list.hosts.isEmpty()) ApiConfig.serverHost = list.hosts.get(0);
                        requesting = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        requesting = false;
                    }
                });
    }
}
