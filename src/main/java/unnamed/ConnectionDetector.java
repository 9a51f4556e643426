package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network. Each call of getInstance asks the given
 * Context's ConnectivityManager, so no screen sees the connectivity of an earlier one.
 */
public class ConnectionDetector {

	private final Context context;

	private ConnectionDetector(Context context) {
		this.context = context;
	}

	public static ConnectionDetector getInstance(Context context) {
		return new ConnectionDetector(context);
	}

	public boolean isConnected() {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}
}
