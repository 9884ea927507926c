// Stand-in for the ad network behind ADUtil: never has an ad, every banner request reports an error.
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdNetwork {

    public interface BannerListener {
        void onLoaded(View banner);

        void onError(String message);

        void onClose();

        void onClick();
    }

    public static void loadBanner(Activity activity, String adId, final BannerListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError("no ad");
            }
        });
    }
}
